/*
 * Stand-in backend for tests and local runs: one parsed request. Parameters come from the query,
 * a form body (x-www-form-urlencoded), a multipart body (text parts; file parts kept as bytes) or a
 * JSON object body, all in one map; path variables ({name} in a route) too.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Req {
    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    final String method;
    final String path;
    final Headers headers;
    final Map<String, String> params = new LinkedHashMap<>();
    final Map<String, byte[]> files = new LinkedHashMap<>();
    final Map<String, String> pathVars = new HashMap<>();
    JsonObject json;
    final String host;

    Req(HttpExchange ex) throws IOException {
        method = ex.getRequestMethod().toUpperCase();
        headers = ex.getRequestHeaders();
        String h = headers.getFirst("Host");
        host = h != null ? h : "127.0.0.1";
        // The request target as sent (URI would read "//api/..." as a host). Bases end with '/' and
        // callers add "/api/...", so "//" is folded into one.
        String target = ex.getRequestURI().toString().replaceFirst("^[a-zA-Z]+://[^/]*", "");
        int q = target.indexOf('?');
        String p = (q < 0 ? target : target.substring(0, q)).replaceAll("/{2,}", "/");
        path = p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
        parseForm(q < 0 ? null : target.substring(q + 1));
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = headers.getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        if (body.length == 0) return;
        if (type.startsWith("multipart/")) {
            parseMultipart(body, headers.getFirst("Content-Type"));
        } else if (type.contains("json") || (body[0] == '{' && !type.contains("urlencoded"))) {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (e.isJsonObject()) {
                json = e.getAsJsonObject();
                for (Map.Entry<String, JsonElement> en : json.entrySet()) {
                    JsonElement v = en.getValue();
                    if (v.isJsonPrimitive()) params.put(en.getKey(), v.getAsString());
                }
            }
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8));
        }
    }

    String param(String name) {
        String v = pathVars.get(name);
        return v != null ? v : params.get(name);
    }

    String param(String name, String def) {
        String v = param(name);
        return v == null || v.isEmpty() ? def : v;
    }

    int intParam(String name, int def) {
        try {
            return Integer.parseInt(param(name, String.valueOf(def)).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** Gateway token: header "token", header "Authorization" (with or without "Bearer "), or query/body "token". */
    String gatewayToken() {
        String t = headers.getFirst("token");
        if (t == null || t.isEmpty()) {
            String a = headers.getFirst("Authorization");
            if (a != null) t = a.startsWith("Bearer ") ? a.substring(7) : a;
        }
        if (t == null || t.isEmpty()) t = params.get("token");
        return t == null ? null : t.trim();
    }

    /** Legacy session: header "sso_cookie" (what the app sends), else the form field or the cookie of that name. */
    String ssoCookie() {
        String t = headers.getFirst("sso_cookie");
        if (t == null || t.isEmpty()) t = params.get("sso_cookie");
        if ((t == null || t.isEmpty()) && headers.getFirst("Cookie") != null) {
            for (String c : headers.getFirst("Cookie").split(";")) {
                String[] kv = c.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals("sso_cookie")) t = kv[1];
            }
        }
        return t == null ? null : t.trim();
    }

    private void parseForm(String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            String[] kv = pair.split("=", 2);
            params.put(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private void parseMultipart(byte[] body, String contentType) {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!m.find()) return;
        // ISO-8859-1 keeps one char per byte, so part bodies can be cut out and turned back to bytes.
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + Pattern.quote(m.group(1)))) {
            if (part.startsWith("\r\n")) part = part.substring(2);
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            Matcher name = NAME.matcher(head);
            if (!name.find()) continue;
            byte[] bytes = value.getBytes(StandardCharsets.ISO_8859_1);
            if (FILENAME.matcher(head).find()) {
                files.put(name.group(1), bytes);
            } else {
                params.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }
}
