/*
 * Stand-in backend for tests and local runs: the front door on the backend's port. The JDK's
 * HttpServer cannot switch a connection to a web socket, so each connection is read here first: a
 * web socket request for /ws/chat is served here (the token must be a logged-in session; the text
 * "ping" is answered "pong"; pushToUser sends a JSON text frame to the user's open sockets), every
 * other request is handed on to the HttpServer on its own port, one request a connection.
 */
package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

final class ChatSocket {
    static final String PATH = "/ws/chat";
    private static final String GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";

    /** An open web socket and the user whose session opened it. */
    private static final class Conn {
        final String userId;
        final Socket socket;
        final OutputStream out;

        Conn(String userId, Socket socket) throws IOException {
            this.userId = userId;
            this.socket = socket;
            this.out = socket.getOutputStream();
        }
    }

    private final Store store;
    private final ServerSocket front;
    private final int httpPort;
    private final ExecutorService pool;
    private final List<Conn> open = new CopyOnWriteArrayList<>();

    ChatSocket(int port, int httpPort, Store store, ExecutorService pool) throws IOException {
        this.store = store;
        this.httpPort = httpPort;
        this.pool = pool;
        front = new ServerSocket();
        front.setReuseAddress(true);
        front.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        pool.execute(this::accept);
    }

    int port() {
        return front.getLocalPort();
    }

    /** Stops taking connections and drops the open sockets. */
    void close() {
        try {
            front.close();
            for (Conn c : open) c.socket.close();
        } catch (IOException ignored) {
        }
    }

    /** Sends the text to every open socket of the user; the number of sockets it went to. */
    int pushToUser(String userId, String text) {
        int sent = 0;
        for (Conn c : open) {
            if (c.userId.equals(userId)) {
                try {
                    writeFrame(c.out, 0x1, text.getBytes(StandardCharsets.UTF_8));
                    sent++;
                } catch (IOException e) {
                    open.remove(c);
                }
            }
        }
        return sent;
    }

    private void accept() {
        while (!front.isClosed()) {
            try {
                Socket s = front.accept();
                pool.execute(() -> serve(s));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket s) {
        try (Socket client = s) {
            InputStream in = client.getInputStream();
            String head = readHead(in);
            if (head == null) return;
            String[] lines = head.split("\r\n");
            String upgrade = header(lines, "upgrade");
            if (upgrade != null && upgrade.equalsIgnoreCase("websocket")) {
                webSocket(client, lines);
            } else {
                handOn(client, lines, in);
            }
        } catch (IOException ignored) {
            // the client went away
        }
    }

    /** The request line and headers, up to the empty line; null at the end of the stream. */
    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) >= 0) {
            head.write(b);
            byte[] h = head.toByteArray();
            int n = h.length;
            if (n >= 4 && h[n - 4] == '\r' && h[n - 3] == '\n' && h[n - 2] == '\r' && h[n - 1] == '\n') {
                return new String(h, 0, n - 4, StandardCharsets.ISO_8859_1);
            }
        }
        return null;
    }

    private static String header(String[] lines, String name) {
        for (int i = 1; i < lines.length; i++) {
            int colon = lines[i].indexOf(':');
            if (colon > 0 && lines[i].substring(0, colon).trim().toLowerCase(Locale.ROOT).equals(name)) {
                return lines[i].substring(colon + 1).trim();
            }
        }
        return null;
    }

    /** Forwards the request with "Connection: close" to the HttpServer and its answer back. */
    private void handOn(Socket client, String[] lines, InputStream in) throws IOException {
        StringBuilder head = new StringBuilder(lines[0]).append("\r\n");
        for (int i = 1; i < lines.length; i++) {
            if (!lines[i].toLowerCase(Locale.ROOT).startsWith("connection:")) head.append(lines[i]).append("\r\n");
        }
        head.append("Connection: close\r\n\r\n");
        try (Socket upstream = new Socket(InetAddress.getLoopbackAddress(), httpPort)) {
            upstream.getOutputStream().write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
            pool.execute(() -> {
                try {
                    in.transferTo(upstream.getOutputStream());
                } catch (IOException ignored) {
                    // the answer ended the exchange
                }
            });
            upstream.getInputStream().transferTo(client.getOutputStream());
        }
    }

    private void webSocket(Socket client, String[] lines) throws IOException {
        OutputStream out = client.getOutputStream();
        String target = lines[0].split(" ")[1];
        int q = target.indexOf('?');
        // Bases end with '/' and callers add "/ws/chat", so "//" is folded into one (as in Req).
        String path = (q < 0 ? target : target.substring(0, q)).replaceAll("/{2,}", "/");
        String token = null;
        if (q >= 0) {
            for (String pair : target.substring(q + 1).split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv[0].equals("token") && kv.length > 1) token = URLDecoder.decode(kv[1], StandardCharsets.UTF_8);
            }
        }
        Store.Session session = store.session(token);
        String key = header(lines, "sec-websocket-key");
        if (!path.equals(PATH) || session == null || key == null) {
            String status = !path.equals(PATH) ? "404 Not Found" : session == null ? "401 Unauthorized" : "400 Bad Request";
            out.write(("HTTP/1.1 " + status + "\r\nContent-Length: 0\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            return;
        }
        out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                + "Sec-WebSocket-Accept: " + accept(key) + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        Conn conn = new Conn(session.userId, client);
        open.add(conn);
        try {
            InputStream in = client.getInputStream();
            while (true) {
                int b0 = in.read();
                int b1 = in.read();
                if (b0 < 0 || b1 < 0) return;
                long len = b1 & 0x7f;
                if (len == 126) len = (in.read() << 8) | in.read();
                else if (len == 127) len = new java.io.DataInputStream(in).readLong();
                byte[] mask = (b1 & 0x80) != 0 ? in.readNBytes(4) : null;
                byte[] payload = in.readNBytes((int) len);
                if (mask != null) {
                    for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i % 4];
                }
                int opcode = b0 & 0x0f;
                if (opcode == 0x8) {
                    writeFrame(out, 0x8, payload);
                    return;
                } else if (opcode == 0x9) {
                    writeFrame(out, 0xA, payload);
                } else if (opcode == 0x1 && new String(payload, StandardCharsets.UTF_8).equals("ping")) {
                    writeFrame(out, 0x1, "pong".getBytes(StandardCharsets.UTF_8));
                }
            }
        } finally {
            open.remove(conn);
        }
    }

    private static String accept(String key) {
        try {
            byte[] sha1 = MessageDigest.getInstance("SHA-1").digest((key + GUID).getBytes(StandardCharsets.ISO_8859_1));
            return Base64.getEncoder().encodeToString(sha1);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** One unmasked, final frame (servers do not mask). */
    private static void writeFrame(OutputStream out, int opcode, byte[] payload) throws IOException {
        synchronized (out) {
            out.write(0x80 | opcode);
            if (payload.length < 126) {
                out.write(payload.length);
            } else {
                out.write(126);
                out.write(payload.length >> 8);
                out.write(payload.length & 0xff);
            }
            out.write(payload);
            out.flush();
        }
    }
}
