/*
 * Stand-in backend for tests and local runs: the in-memory store. It is seeded from
 * stubs/server/seed.json (users, orgs, projects, works, the version record, work permission ranges)
 * and also keeps what the requests create: registered users, sessions (tokens) and the SMS codes
 * sent; for the settings module the articles, collect folders, web logins waiting for a scan; and
 * the earlier version's items (g2* keys: platform resources, applications, help requests, cases;
 * EarlierVersionRoutes) as they are added.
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
    /** Per org id: per work permission range (ENTRUST_WORK, TRUSTEE_WORK, ...), the ids of the users who hold it. */
    private final JsonObject workRanges;
    /** The seed file as read, for the areas that keep their own rows (ltlqSeed, records). */
    private final JsonObject seed;
    private final Map<String, List<JsonObject>> records = new HashMap<>();
    /** The personal main screen's data (seed key "mainScreen"); MainRoutes reads and changes it while holding this store. */
    private final JsonObject mainScreen;

    Store(JsonObject seed) {
        this.seed = seed;
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            usersByMobile.put(u.get("mobile").getAsString(), u);
        }
        for (JsonElement e : seed.getAsJsonArray("orgs")) {
            JsonObject o = e.getAsJsonObject();
            orgs.put(o.get("orgId").getAsInt(), o);
        }
        version = seed.getAsJsonObject("version");
        workRanges = seed.has("workRanges") ? seed.getAsJsonObject("workRanges") : new JsonObject();
        chat = seed.has("chat") ? seed.getAsJsonObject("chat") : new JsonObject();
        for (JsonElement e : seed.getAsJsonArray("projects")) {
            projects.put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("works")) {
            works.put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject());
        }
        initSettings(seed);
        mainScreen = seed.has("mainScreen") ? seed.getAsJsonObject("mainScreen") : new JsonObject();
    }

    /** The main screen's data, to be read and changed only inside synchronized (store). */
    JsonObject mainScreen() {
        return mainScreen;
    }

    // ---- chat (ChatRoutes): seed "chat" and what the chat requests add ----

    private final JsonObject chat;
    /** The IM service the chat rows send through (StubServer.useIm), or null. */
    volatile StubServer.Im im;

    /** The chat section's entry (an array or object of seed "chat"; an empty array if absent). */
    synchronized JsonElement chat(String key) {
        JsonElement e = chat.get(key);
        return e != null ? e : new JsonArray();
    }

    /** Adds an item to the chat section's array (created on first use). */
    synchronized void chatAdd(String key, JsonElement item) {
        if (!chat.has(key)) chat.add(key, new JsonArray());
        chat.getAsJsonArray(key).add(item);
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

    /** The users who hold the permission range in the org, in seed order; null for a range the org does not know. */
    synchronized List<JsonObject> rangeHolders(int orgId, String rangeType) {
        JsonObject ranges = workRanges.getAsJsonObject(String.valueOf(orgId));
        if (ranges == null || rangeType == null || !ranges.has(rangeType)) return null;
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement id : ranges.getAsJsonArray(rangeType)) {
            JsonObject u = userById(id.getAsString());
            if (u != null) list.add(u);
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

    // ---- settings module: articles, collect folders, web logins by scanned code ----

    /** Published articles (ArticleVo fields plus menuId). */
    private final List<JsonObject> articles = new ArrayList<>();
    /** Collect folders: id, userId, name, image, introduction, isOpen, isDefault, articleIds. */
    private final List<JsonObject> collects = new ArrayList<>();
    /** Web logins shown as a QR code, by uuid: type, status (waiting, scanned, confirmed, cancelled), userId. */
    private final Map<String, JsonObject> webLogins = new LinkedHashMap<>();
    private int nextCollectId = 1;

    private void initSettings(JsonObject seed) {
        for (JsonElement e : seed.getAsJsonArray("articles")) articles.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("collects")) {
            collects.add(e.getAsJsonObject());
            nextCollectId = Math.max(nextCollectId, e.getAsJsonObject().get("id").getAsInt() + 1);
        }
        for (JsonElement e : seed.getAsJsonArray("webLogins")) webLogins.put(e.getAsJsonObject().get("uuid").getAsString(), e.getAsJsonObject());
    }

    /** Gives the user another phone number (the login name). */
    synchronized void changeMobile(JsonObject user, String mobile) {
        usersByMobile.remove(user.get("mobile").getAsString());
        user.addProperty("mobile", mobile);
        usersByMobile.put(mobile, user);
    }

    /** Ends every session of the user (after a password change or unregistering). */
    synchronized void endSessionsOf(String userId) {
        sessions.values().removeIf(s -> s.userId.equals(userId));
    }

    /** Removes the user's account and sessions; the phone is free to register again. */
    synchronized void removeUser(JsonObject user) {
        usersByMobile.remove(user.get("mobile").getAsString());
        endSessionsOf(user.get("userId").getAsString());
    }

    synchronized List<JsonObject> articles() {
        return new ArrayList<>(articles);
    }

    synchronized JsonObject article(int id) {
        for (JsonObject a : articles) {
            if (a.get("id").getAsInt() == id) return a;
        }
        return null;
    }

    synchronized List<JsonObject> collects() {
        return new ArrayList<>(collects);
    }

    synchronized JsonObject collect(String id) {
        for (JsonObject c : collects) {
            if (c.get("id").getAsString().equals(id)) return c;
        }
        return null;
    }

    synchronized JsonObject addCollect(String userId) {
        JsonObject c = new JsonObject();
        c.addProperty("id", nextCollectId++);
        c.addProperty("userId", userId);
        c.addProperty("isDefault", 0);
        c.add("articleIds", new JsonArray());
        collects.add(c);
        return c;
    }

    synchronized void removeCollect(JsonObject collect) {
        collects.remove(collect);
    }

    synchronized JsonObject webLogin(String uuid) {
        return uuid == null ? null : webLogins.get(uuid);
    }

    // ---- the ltlq screens' rows (LtlqRoutes) ----

    /** A deep copy of the seed's array under the key (an area keeps and changes its copy), or an empty array. */
    synchronized JsonArray ltlqSeed(String key) {
        return seed.has(key) ? seed.getAsJsonArray(key).deepCopy() : new JsonArray();
    }

    private JsonArray folders;

    /** The project folders (seed "ltlqFolders": id, userId, folderType, name, createDate, objectIds), kept and changed in memory. */
    synchronized JsonArray folders() {
        if (folders == null) folders = ltlqSeed("ltlqFolders");
        return folders;
    }

    // ---- earlier version (/App/Home, EarlierVersionRoutes): platform resources, applications, help requests ----

    // ---- the lists of ModuleRoutes and EarlierVersionRoutes (g2* keys) ----

    /**
     * The live list under a top-level seed key (a copy of the seeded objects, or empty for a key
     * the seed lacks); requests add to it. Callers synchronize on the store while they use it.
     */
    synchronized List<JsonObject> records(String key) {
        return records.computeIfAbsent(key, k -> copies(seed, k));
    }

    /** Copies of the objects of the array under the key of that part of the seed (none when either is absent). */
    private static List<JsonObject> copies(JsonObject part, String key) {
        List<JsonObject> list = new ArrayList<>();
        if (part != null && part.has(key)) {
            for (JsonElement e : part.getAsJsonArray(key)) list.add(e.getAsJsonObject().deepCopy());
        }
        return list;
    }

    /** Every user, seeded and registered (the person search of ModuleRoutes, EarlierVersionRoutes). */
    synchronized List<JsonObject> users() {
        return new ArrayList<>(usersByMobile.values());
    }

    // ---- company main screen and office (CloudRoutes), seed key "cloud" ----

    /** The rows under seed "cloud".<key>, kept (changed and added to) from first use; an unknown key has none. */
    synchronized List<JsonObject> cloudRows(String key) {
        return records.computeIfAbsent("cloud." + key, k -> copies(seed.getAsJsonObject("cloud"), key));
    }

    /** The projects the user is a member of, in seed order. */
    synchronized List<JsonObject> projectsOf(String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : projects.values()) {
            for (JsonElement id : p.getAsJsonArray("memberIds")) {
                if (id.getAsString().equals(userId)) list.add(p);
            }
        }
        return list;
    }
}
