/*
 * Stand-in backend for tests and local runs: the in-memory store. It is seeded from
 * stubs/server/seed.json (users, orgs, the version record) and also keeps what the requests create:
 * registered users, sessions (tokens) and the SMS codes sent.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class Store {

    /** A logged-in session: who, and in which org. The same token serves the gateway and the legacy calls. */
    static final class Session {
        final String userId;
        final int orgId;

        Session(String userId, int orgId) {
            this.userId = userId;
            this.orgId = orgId;
        }
    }

    private final Map<String, JsonObject> usersByMobile = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> orgs = new LinkedHashMap<>();
    private final JsonObject version;
    /** Projects and works by id, each with the ids of its members. */
    private final Map<String, JsonObject> projects = new LinkedHashMap<>();
    private final Map<String, JsonObject> works = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    /** Phones of registered lawyers added to the chat telephone list. */
    private final List<String> chatTelephones = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int nextUserId = 20001;
    /** The personal main screen's data (seed key "mainScreen"); MainRoutes reads and changes it while holding this store. */
    private final JsonObject mainScreen;

    Store(JsonObject seed) {
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            usersByMobile.put(u.get("mobile").getAsString(), u);
        }
        for (JsonElement e : seed.getAsJsonArray("orgs")) {
            JsonObject o = e.getAsJsonObject();
            orgs.put(o.get("orgId").getAsInt(), o);
        }
        version = seed.getAsJsonObject("version");
        for (JsonElement e : seed.getAsJsonArray("projects")) {
            projects.put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("works")) {
            works.put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject());
        }
        mainScreen = seed.has("mainScreen") ? seed.getAsJsonObject("mainScreen") : new JsonObject();
    }

    /** The main screen's data, to be read and changed only inside synchronized (store). */
    JsonObject mainScreen() {
        return mainScreen;
    }

    synchronized JsonObject project(String id) {
        return id == null ? null : projects.get(id);
    }

    synchronized JsonObject work(String id) {
        return id == null ? null : works.get(id);
    }

    /** Seed file: system property stub.seed, else stubs/server/seed.json in the working folder or a parent of it. */
    static Store fromSeedFile() {
        String prop = System.getProperty("stub.seed");
        Path file = prop != null ? Paths.get(prop) : null;
        for (Path dir = Paths.get("").toAbsolutePath(); file == null && dir != null; dir = dir.getParent()) {
            Path p = dir.resolve("stubs/server/seed.json");
            if (Files.isRegularFile(p)) file = p;
        }
        if (file == null) throw new IllegalStateException("stubs/server/seed.json not found (set -Dstub.seed=<file>)");
        try (Reader r = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return new Store(JsonParser.parseReader(r).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + file, e);
        }
    }

    // ---- users ----

    synchronized JsonObject userByMobile(String mobile) {
        return mobile == null ? null : usersByMobile.get(mobile);
    }

    synchronized JsonObject userById(String userId) {
        for (JsonObject u : usersByMobile.values()) {
            if (u.get("userId").getAsString().equals(userId)) return u;
        }
        return null;
    }

    /** Stores a new user; registrations wait for review (status "review") until approved. */
    synchronized JsonObject createUser(String mobile, String password, String name, String companyName, String email) {
        JsonObject u = new JsonObject();
        String id = String.valueOf(nextUserId++);
        u.addProperty("userId", id);
        u.addProperty("mobile", mobile);
        u.addProperty("password", password);
        u.addProperty("status", "review");
        u.addProperty("name", name);
        u.addProperty("username", mobile);
        u.addProperty("avatar", "");
        u.addProperty("introduction", "");
        u.addProperty("imUserName", "im_" + id);
        u.addProperty("userSig", "sig_" + id);
        u.addProperty("type", 2);
        u.addProperty("identity", 2);
        u.addProperty("isLawyer", 1);
        u.addProperty("isCompany", 0);
        u.addProperty("companyName", companyName);
        u.addProperty("email", email);
        u.addProperty("fansNum", 0);
        u.addProperty("followNum", 0);
        u.add("orgIds", new JsonArray());
        usersByMobile.put(mobile, u);
        return u;
    }

    synchronized void setPassword(JsonObject user, String password) {
        user.addProperty("password", password);
    }

    synchronized boolean approve(String mobile) {
        JsonObject u = usersByMobile.get(mobile);
        if (u == null) return false;
        u.addProperty("status", "active");
        return true;
    }

    // ---- orgs ----

    synchronized List<JsonObject> orgsOf(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement id : user.getAsJsonArray("orgIds")) {
            JsonObject o = orgs.get(id.getAsInt());
            if (o != null) list.add(o);
        }
        return list;
    }

    static int firstOrgId(JsonObject user) {
        JsonArray ids = user.getAsJsonArray("orgIds");
        return ids.size() > 0 ? ids.get(0).getAsInt() : 0;
    }

    synchronized JsonObject version() {
        return version;
    }

    synchronized void publishVersion(String number, boolean force) {
        version.addProperty("number", number);
        version.addProperty("force", force);
    }

    // ---- chat telephones ----

    /** False when the phone is already on the list. */
    synchronized boolean addChatTelephone(String telephone) {
        if (chatTelephones.contains(telephone)) return false;
        chatTelephones.add(telephone);
        return true;
    }

    synchronized List<String> chatTelephones() {
        return new ArrayList<>(chatTelephones);
    }

    // ---- sessions ----

    synchronized String newSession(String userId, int orgId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, new Session(userId, orgId));
        return token;
    }

    synchronized Session session(String token) {
        return token == null || token.isEmpty() ? null : sessions.get(token);
    }

    synchronized void endSession(String token) {
        if (token != null) sessions.remove(token);
    }

    // ---- SMS codes ----

    /** Makes a new 6-digit code for the phone, keeps it (the last one counts) and prints it as a phone would show it. */
    synchronized String sendSmsCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(mobile, code);
        System.out.println("SMS code for " + mobile + ": " + code);
        return code;
    }

    synchronized String lastSmsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** True when the code is the last one sent to the phone; a code that matched is used up. */
    synchronized boolean useSmsCode(String mobile, String code) {
        String sent = smsCodes.get(mobile);
        if (sent == null || !sent.equals(code)) return false;
        smsCodes.remove(mobile);
        return true;
    }
}
