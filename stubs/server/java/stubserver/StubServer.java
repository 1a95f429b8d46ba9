/*
 * Stand-in backend for tests and local runs: the app's backend is not part of the project, so this
 * small server (JDK HttpServer on 127.0.0.1, behind ChatSocket, which also serves /ws/chat) answers
 * the app's calls from an in-memory store
 * seeded from stubs/server/seed.json. Started by the tests (StubServer.start(0)) and alone with
 * `java -cp <classes>:<gson.jar> stubserver.StubServer [port]` (default 8787). SMS codes are printed
 * as "SMS code for <phone>: <code>" and can be read with lastSmsCode(phone).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
    public static final int DEFAULT_PORT = 8787;
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final Routes routes;
    private final ChatSocket front;

    private StubServer(int port, Store store) throws IOException {
        this.store = store;
        this.routes = new Routes(store);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        front = new ChatSocket(port, http.getAddress().getPort(), store, pool);
    }

    /** Starts on 127.0.0.1:port (0 = any free port) with a fresh store from the seed file. */
    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(port, Store.fromSeedFile());
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the stand-in backend on port " + port, e);
        }
    }

    public int port() {
        return front.port();
    }

    public void stop() {
        front.close();
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code sent to the phone (what was printed), or null. */
    public String lastSmsCode(String phone) {
        return store.lastSmsCode(phone);
    }

    /** Ends the review of a registered user, so the phone can log in. False if no such user. */
    public boolean approve(String phone) {
        return store.approve(phone);
    }

    /** Offers a new version at /api/sys/version/version: number, and whether the update is forced. */
    public void publishVersion(String number, boolean force) {
        store.publishVersion(number, force);
    }

    /** The phones added to the chat telephone list (after a lawyer registered). */
    public java.util.List<String> chatTelephones() {
        return store.chatTelephones();
    }

    /** What the module rows stored under a seed key (e.g. "teamBuildingApplies"), as JSON texts. */
    public java.util.List<String> recorded(String key) {
        return ModuleRoutes.recorded(store, key);
    }

    /** The complaints stored by the chat's report screen, as "imUserName: content". */
    public java.util.List<String> chatComplaints() {
        java.util.List<String> list = new java.util.ArrayList<>();
        for (com.google.gson.JsonElement e : store.chat("complaints").getAsJsonArray()) {
            list.add(e.getAsJsonObject().get("imUserName").getAsString() + ": " + e.getAsJsonObject().get("content").getAsString());
        }
        return list;
    }

    /** Starts a consult between the two IM users with the seconds left (what /api/im/consult/duration then answers). */
    public void startConsult(String imUserName, String otherImUserName, long second) {
        ChatRoutes.startConsult(store, imUserName, otherImUserName, second);
    }

    /** Sends a JSON text frame to the user's open /ws/chat sockets; how many it went to. */
    public int pushChat(String userId, String json) {
        return front.pushToUser(userId, json);
    }

    /** The IM service the backend sends chat messages through (its server-side send, from one IM user to another). */
    public interface Im {
        void send(String fromImUser, String toImUser, String text);
    }

    /** Sends the backend's chat messages (a seat's answers) through this IM service; with none they are only stored. */
    public void useIm(Im im) {
        store.im = im;
    }

    /** The status of a web login by scanned code (waiting, scanned, confirmed, cancelled), or null. */
    public String webLoginStatus(String uuid) {
        com.google.gson.JsonObject login = store.webLogin(uuid);
        return login == null ? null : login.get("status").getAsString();
    }

    /** Puts up the home advertising popup that /api/home/popup/nl/web/popup answers (null image: none). */
    public void publishPopup(String title, String image, String url) {
        MainRoutes.publishPopup(store, title, image, url);
    }

    private void handle(HttpExchange ex) throws IOException {
        Routes.Reply reply;
        try {
            Req r = new Req(ex);
            Routes.Op op = routes.find(r);
            if (op == null) {
                System.err.println("stand-in backend: no route for " + r.method + " " + r.path);
                reply = new Routes.Reply(404, Routes.envelope(404, "no route: " + r.method + " " + r.path, null));
            } else {
                reply = op.handle(r);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = new Routes.Reply(500, Routes.envelope(500, String.valueOf(e), null));
        }
        byte[] body = reply.raw != null ? reply.raw : GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply.raw != null ? reply.contentType : "application/json;charset=UTF-8");
        ex.sendResponseHeaders(reply.status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("Stand-in backend on http://127.0.0.1:" + s.port() + "/ (Ctrl-C stops it)");
        Thread.currentThread().join();
    }
}
