/*
 * Stand-in for the video SDK's AsyncHttpURLConnection: one HTTP request on a thread of its own;
 * the body of a 200 answer goes to onHttpComplete, anything else to onHttpError.
 */
package com.sohu.jch.rloud.util.https;

import com.sohu.jch.rloud.util.RLError;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Each send starts a new thread, so both callbacks run on that worker thread. A non-null message
 * is written as the UTF-8 request body, and the timeout is used in milliseconds for both connect
 * and read. A status other than 200 yields RLERROR_CODE_NET_NoResponse, and any thrown exception
 * yields RLERROR_CODE_NET_NOT_ACCESS with its message.
 */
public class AsyncHttpURLConnection {

    public enum HTTPMETHOD { GET, POST }

    public interface AsyncHttpEvents {
        void onHttpError(RLError error);

        void onHttpComplete(String response);
    }

    private final HTTPMETHOD method;
    private final URL url;
    private final String message;
    private final AsyncHttpEvents events;
    private final int timeout;

    public AsyncHttpURLConnection(HTTPMETHOD method, String url, String message, AsyncHttpEvents events, int timeout)
            throws MalformedURLException {
        this.method = method;
        this.url = new URL(url);
        this.message = message;
        this.events = events;
        this.timeout = timeout;
    }

    public void send() {
        new Thread(this::sendSync, "AsyncHttpURLConnection").start();
    }

    private void sendSync() {
        try {
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod(method.name());
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            if (message != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(message.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            if (code != 200) {
                events.onHttpError(new RLError(RLError.RLERROR_CODE_NET_NoResponse, "HTTP " + code, RLError.RLErrorLevel.ERROR));
                return;
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                in.transferTo(body);
            }
            events.onHttpComplete(body.toString("UTF-8"));
        } catch (Exception e) {
            events.onHttpError(new RLError(RLError.RLERROR_CODE_NET_NOT_ACCESS, String.valueOf(e.getMessage()), RLError.RLErrorLevel.ERROR));
        }
    }
}
