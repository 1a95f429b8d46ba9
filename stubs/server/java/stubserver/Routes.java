/*
 * Stand-in backend for tests and local runs: the route table (method + path -> operation) and the
 * operations of the start chain and login (version check and the update package, SMS codes, log in
 * by password and by code, log out, register and the chat telephone list, reset password, org list
 * and selectOrg, user info). Answers are computed
 * from the request and the store. Envelopes, all {"code","msg","data"}
 * in that key order:
 *   gateway  /api/...       code 0 = success; a missing or unknown token where one is needed
 *                           answers code 401, msg "帐号已过期".
 *   legacy   /App/...       code 10000 = success; session from the sso_cookie header (10001 = not logged in).
 *   RetrofitFactory calls   /App/Home/<methodName>; the login bodies start with {"code":0, and a
 *                           refused login has a one-digit code (6 = account under review); an
 *                           unregistered phone is an HTTP 404, which RetrofitFactory hands to onFail.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Routes {

    /** One operation: request in, reply out. */
    interface Op {
        Reply handle(Req r);
    }

    /** HTTP status and JSON body, or (a file) raw bytes of a content type. */
    static final class Reply {
        final int status;
        final JsonObject body;
        final byte[] raw;
        final String contentType;

        Reply(int status, JsonObject body) {
            this.status = status;
            this.body = body;
            this.raw = null;
            this.contentType = null;
        }

        Reply(int status, byte[] raw, String contentType) {
            this.status = status;
            this.body = null;
            this.raw = raw;
            this.contentType = contentType;
        }
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Op op;

        Route(String method, String path, Op op) {
            this.method = method;
            this.segments = path.split("/");
            this.op = op;
        }

        /** Matches the method and path; a {name} segment matches any one segment and is kept in r.pathVars. */
        boolean matches(Req r) {
            String[] segs = r.path.split("/");
            if (segments[segments.length - 1].equals("**")) {
                if (!method.equals(r.method) || segs.length < segments.length - 1) return false;
                for (int i = 0; i < segments.length - 1; i++) {
                    if (!segments[i].equals(segs[i])) return false;
                }
                return true;
            }
            if (!method.equals(r.method) || segs.length != segments.length) return false;
            for (int i = 0; i < segs.length; i++) {
                boolean var = segments[i].startsWith("{") && segments[i].endsWith("}");
                if (!var && !segments[i].equals(segs[i])) return false;
            }
            for (int i = 0; i < segs.length; i++) {
                if (segments[i].startsWith("{")) r.pathVars.put(segments[i].substring(1, segments[i].length() - 1),
                        URLDecoder.decode(segs[i].replace("+", "%2B"), StandardCharsets.UTF_8));
            }
            return true;
        }
    }

    static final int GW_OK = 0, GW_EXPIRED = 401, GW_FAIL = 500;
    static final int LEGACY_OK = 10000, LEGACY_NOT_LOGGED_IN = 10001, LEGACY_BAD_CODE = 10003, LEGACY_NOT_REGISTERED = 10004,
            LEGACY_UNDER_REVIEW = 10005, LEGACY_REGISTERED = 10006;
    static final String NOT_REGISTERED = "此号码还未注册，请先注册";

    private final Store store;
    final Oss oss = new Oss();
    private final List<Route> table = new ArrayList<>();

    Routes(Store store) {
        this.store = store;
        // gateway api/... (Retrofit base = settings "server"; OkHttp callers use MyHttpUrl.newJavaInterface)
        add("GET", "/api/sys/version/version", this::version);
        add("GET", "/download/{file}", this::download);
        add("POST", "/api/post/addChatTelephone", this::addChatTelephone);
        add("GET", "/api/latApiUser/sys/org/multi/org/list", authed(this::orgList));
        add("POST", "/api/latApiUser/sys/org/multi/org/select", authed(this::selectOrg));
        add("GET", "/api/sys/user/getPersonalData", authed(this::userInfo));
        add("POST", "/api/web/logout", this::gatewayLogout);
        add("GET", "/api/web/change", authed(this::changeIdentity));
        // upload: the signed policy, then the form post to the bucket (Oss), and the stored files
        add("GET", "/api/sys/oss/policy", authed((r, s, t) -> ok(GW_OK, "success", oss.policy(r))));
        add("POST", Oss.BUCKET_PATH, oss::upload);
        add("GET", Oss.BUCKET_PATH + "/**", oss::file);
        // H5 pages (settings "h5"): a plain page for any path under /h5
        add("GET", "/h5/**", this::h5Page);
        add("GET", "/api/latApiProjectWork/project/findLoginUserHasProjectPermission",
                authed((r, s, t) -> memberOf(store.project(r.param("projectId", null)), s, "项目不存在")));
        add("GET", "/api/latApiProjectWork/work/findLoginUserHasWorkPermission",
                authed((r, s, t) -> memberOf(store.work(r.param("workId", null)), s, "作业不存在")));
        // legacy /App/... (loopj form posts; GlobleConstant.ROOT_URL, MyHttpUrl.ltsq)
        add("POST", "/App/User/sendCode", this::legacySendCode);
        add("POST", "/App/User/login", this::legacyLogin);
        add("POST", "/App/User/logout", this::legacyLogout);
        // RetrofitFactory /App/Home/<methodName> (multipart)
        add("POST", "/App/Home/yanzhengma", this::sendLoginCode);
        add("POST", "/App/Home/sendRegisterCode", this::sendRegisterCode);
        add("POST", "/App/Home/pasdLogin", this::passwordLogin);
        add("POST", "/App/Home/yanzhengmaLogin", this::codeLogin);
        add("POST", "/App/Home/resetpassword", this::resetPassword);
        add("POST", "/App/Home/registerSmsPassword", this::register);
        SettingRoutes.addTo(this, store);
        PeopleRoutes.addTo(this, store);
        LtlqRoutes.addTo(this, store);
        EarlierVersionRoutes.addTo(this, store);
        ModuleRoutes.addTo(this, store);
        CloudRoutes.addTo(this, store);
        ChatRoutes.addTo(this, store);
        MainRoutes.addTo(this, store);
        VideoRoutes.addTo(this, store);
        EarlierVersionMoreRoutes.addTo(this, store);
        OldestVersionRoutes.addTo(this, store);
        OldestVersionMoreRoutes.addTo(this, store);
        HomeTabRoutes.addTo(this, store);
    }

    /** A field of a stored or seeded object as text; "" when it is absent or null. */
    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    void add(String method, String path, Op op) {
        table.add(new Route(method, path, op));
    }

    /** The operation for the request, or null. */
    Op find(Req r) {
        for (Route route : table) {
            if (route.matches(r)) return route.op;
        }
        return null;
    }

    // ---- envelopes ----

    static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    static Reply ok(int code, String msg, JsonElement data) {
        return new Reply(200, envelope(code, msg, data));
    }

    /** PageVo from the page (1-based) and limit parameters: {list,total,totalPage,currPage,size}. */
    static JsonObject page(List<? extends JsonElement> items, Req r) {
        int limit = Math.max(1, r.intParam("limit", 10));
        int page = Math.max(1, r.intParam("page", 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(items.size(), page * limit); i++) list.add(items.get(i));
        JsonObject p = new JsonObject();
        p.add("list", list);
        p.addProperty("total", items.size());
        p.addProperty("totalPage", (items.size() + limit - 1) / limit);
        p.addProperty("currPage", page);
        p.addProperty("size", limit);
        return p;
    }

    /** Gateway operations that need a logged-in token. */
    private interface AuthedOp {
        Reply handle(Req r, Store.Session s, String token);
    }

    private Op authed(AuthedOp op) {
        return r -> {
            String token = r.gatewayToken();
            Store.Session s = store.session(token);
            return s == null ? ok(GW_EXPIRED, "帐号已过期", null) : op.handle(r, s, token);
        };
    }

    /** UserVo: the stored user without its password/status, with the session's org. */
    private JsonObject userVo(JsonObject user, int orgId) {
        JsonObject u = new JsonObject();
        for (Map.Entry<String, JsonElement> e : user.entrySet()) {
            if (!e.getKey().equals("password") && !e.getKey().equals("status") && !e.getKey().equals("orgIds")) u.add(e.getKey(), e.getValue());
        }
        u.addProperty("id", user.get("userId").getAsString());
        u.addProperty("imUsername", user.get("imUserName").getAsString());
        u.addProperty("orgId", orgId);
        u.addProperty("isLogin", 1);
        return u;
    }

    // ---- gateway ----

    /** Whether the session's user is a member of the project or work; an unknown one is refused. */
    private static Reply memberOf(JsonObject item, Store.Session s, String unknown) {
        if (item == null) return ok(GW_FAIL, unknown, null);
        boolean member = false;
        for (JsonElement id : item.getAsJsonArray("memberIds")) member |= id.getAsString().equals(s.userId);
        return ok(GW_OK, "success", new com.google.gson.JsonPrimitive(member));
    }

    /** ?type=1&number=<app versionName>: isUpdate 1 = forced update, 0 = optional update, 2 = up to date. */
    private Reply version(Req r) {
        JsonObject v = store.version();
        boolean newer = compareVersions(v.get("number").getAsString(), r.param("number", "0")) > 0;
        JsonObject d = new JsonObject();
        d.addProperty("id", v.get("id").getAsInt());
        d.addProperty("number", v.get("number").getAsString());
        d.addProperty("address", "http://" + r.host + "/" + v.get("address").getAsString());
        d.add("desc", v.get("desc"));
        d.addProperty("isUpdate", !newer ? 2 : v.get("force").getAsBoolean() ? 1 : 0);
        return ok(GW_OK, "success", d);
    }

    /**
     * The package at the version record's address (what /api/sys/version/version offers): a file
     * standing for that version's installer; any other file is an HTTP 404.
     */
    private Reply download(Req r) {
        JsonObject v = store.version();
        if (!("download/" + r.param("file")).equals(v.get("address").getAsString())) {
            return new Reply(404, envelope(404, "文件不存在", null));
        }
        byte[] pkg = ("stand-in installer package, version " + v.get("number").getAsString() + "\n").getBytes(StandardCharsets.UTF_8);
        return new Reply(200, pkg, "application/vnd.android.package-archive");
    }

    /** telephone: a registered lawyer's phone is added to the chat telephone list (after registration). */
    private Reply addChatTelephone(Req r) {
        String telephone = r.param("telephone", "");
        if (telephone.isEmpty()) return ok(GW_FAIL, "手机号不可为空", null);
        if (!store.addChatTelephone(telephone)) return ok(GW_FAIL, "该手机号已添加", null);
        return ok(GW_OK, "添加成功", null);
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(number(x, i), number(y, i));
            if (c != 0) return c;
        }
        return 0;
    }

    private static int number(String[] parts, int i) {
        if (i >= parts.length) return 0;
        try {
            return Integer.parseInt(parts[i].replaceAll("\\D.*", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The orgs of the logged-in user (LegalPersonVo: orgId, orgName, logo, webType{code,desc,value,name}). */
    private Reply orgList(Req r, Store.Session s, String token) {
        JsonArray list = new JsonArray();
        for (JsonObject o : store.orgsOf(store.userById(s.userId))) list.add(o);
        return ok(GW_OK, "success", list);
    }

    /** Body orgId, webType: a new token for the user in that org; LoginVo {token, user}. */
    private Reply selectOrg(Req r, Store.Session s, String token) {
        JsonObject user = store.userById(s.userId);
        int orgId = r.intParam("orgId", -1);
        boolean member = false;
        for (JsonObject o : store.orgsOf(user)) member |= o.get("orgId").getAsInt() == orgId;
        if (!member) return ok(GW_FAIL, "无权切换到该组织", null);
        JsonObject d = new JsonObject();
        d.addProperty("token", store.newSession(s.userId, orgId));
        d.add("user", userVo(user, orgId));
        return ok(GW_OK, "success", d);
    }

    /** UserVo of the userId (or id) parameter, else of the logged-in user. */
    private Reply userInfo(Req r, Store.Session s, String token) {
        JsonObject user = store.userById(r.param("userId", r.param("id", s.userId)));
        if (user == null) return ok(GW_FAIL, "用户不存在", null);
        return ok(GW_OK, "success", userVo(user, user.get("userId").getAsString().equals(s.userId) ? s.orgId : Store.firstOrgId(user)));
    }

    private Reply gatewayLogout(Req r) {
        store.endSession(r.gatewayToken());
        return ok(GW_OK, "退出成功", null);
    }

    /**
     * mobile, type=2: the logged-in user switches to the company identity of the same account (the
     * user must belong to an org), type=3: to the lawyer identity (the user must be a lawyer),
     * type=4: to the personal identity; the mobile must be the session user's; a new token and the
     * user, LawyerLoginBean / ChangeRoleVo {token, user}.
     */
    private Reply changeIdentity(Req r, Store.Session s, String token) {
        String type = r.param("type", "");
        if (!"2".equals(type) && !"3".equals(type) && !"4".equals(type)) return ok(GW_FAIL, "不支持的身份", null);
        JsonObject user = store.userById(s.userId);
        if (!user.get("mobile").getAsString().equals(r.param("mobile", ""))) return ok(GW_FAIL, "未找到该律师账号", null);
        if ("2".equals(type) && store.orgsOf(user).isEmpty()) return ok(GW_FAIL, "该账号不属于企业", null);
        if ("3".equals(type) && user.get("isLawyer").getAsInt() != 1) return ok(GW_FAIL, "该账号不是律师", null);
        JsonObject d = new JsonObject();
        d.addProperty("token", store.newSession(s.userId, s.orgId));
        d.add("user", userVo(user, s.orgId));
        return ok(GW_OK, "success", d);
    }

    /**
     * A plain H5 page for a path under /h5 (the hash route after '#' stays in the browser): its
     * title is the last segment of the path, and in the browser the last segment of the hash route
     * when there is one; the page shows the address it was opened with.
     */
    private Reply h5Page(Req r) {
        String rest = r.path.length() > 3 ? r.path.substring(3) : "";
        String title = rest.isEmpty() ? "H5" : rest.substring(rest.lastIndexOf('/') + 1);
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<title>" + escapeHtml(title) + "</title></head><body>"
                + "<h3 id=\"title\">" + escapeHtml(title) + "</h3><p id=\"address\">" + escapeHtml(r.path) + "</p>"
                + "<script>var h=location.hash.split('?')[0];if(h.length>2){var t=h.substring(h.lastIndexOf('/')+1);"
                + "document.title=t;document.getElementById('title').textContent=t;}"
                + "document.getElementById('address').textContent=location.pathname+location.hash;</script>"
                + "</body></html>";
        return new Reply(200, html.getBytes(StandardCharsets.UTF_8), "text/html;charset=UTF-8");
    }

    private static String escapeHtml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ---- legacy /App/User (the oldest version's login: mobile + SMS code) ----

    private Reply legacySendCode(Req r) {
        String mobile = r.param("mobile", "");
        // act 1 = log in (a registered phone), 2 = register a lawyer (OldestVersionRoutes registerLawyer; a new phone)
        boolean registering = "2".equals(r.param("act", ""));
        if (registering && store.userByMobile(mobile) != null) return ok(LEGACY_REGISTERED, "该手机号码已入驻", new JsonArray());
        if (!registering && store.userByMobile(mobile) == null) return ok(LEGACY_NOT_REGISTERED, "您还未注册律师，请注册", new JsonArray());
        store.sendSmsCode(mobile);
        return ok(LEGACY_OK, "验证码已发送", new JsonArray());
    }

    private Reply legacyLogin(Req r) {
        String mobile = r.param("mobile", "");
        JsonObject user = store.userByMobile(mobile);
        if (user == null) return ok(LEGACY_NOT_REGISTERED, NOT_REGISTERED, null);
        if (!store.useSmsCode(mobile, r.param("verify_code", ""))) return ok(LEGACY_BAD_CODE, "验证码错误", null);
        if (!"active".equals(user.get("status").getAsString())) return ok(LEGACY_UNDER_REVIEW, "账号审核中", null);
        String token = store.newSession(user.get("userId").getAsString(), Store.firstOrgId(user));
        JsonObject d = new JsonObject();
        d.addProperty("uid", user.get("userId").getAsString());
        d.addProperty("userName", user.get("name").getAsString());
        d.addProperty("mobile", mobile);
        d.addProperty("userHeadImg", user.get("avatar").getAsString());
        d.addProperty("sso_cookie", token);
        d.addProperty("isLawyer", user.get("isLawyer").getAsInt());
        d.addProperty("netease_accid", user.get("imUserName").getAsString());
        d.addProperty("netease_token", user.get("userSig").getAsString());
        d.addProperty("hxUserName", user.get("imUserName").getAsString());
        d.addProperty("hxPassword", user.get("userSig").getAsString());
        return ok(LEGACY_OK, "登录成功", d);
    }

    private Reply legacyLogout(Req r) {
        String token = r.ssoCookie();
        if (store.session(token) == null) return ok(LEGACY_NOT_LOGGED_IN, "请先登录", null);
        store.endSession(token);
        return ok(LEGACY_OK, "退出成功", null);
    }

    // ---- RetrofitFactory /App/Home/<methodName> (the earlier version's login, register, reset password) ----

    /** yanzhengma: mobile, sign (not checked). A code for any phone; whether it is registered is told at login/reset. */
    private Reply sendLoginCode(Req r) {
        String mobile = r.param("mobile", "");
        if (mobile.isEmpty()) return ok(LEGACY_BAD_CODE, "手机号不可为空", null);
        store.sendSmsCode(mobile);
        return ok(LEGACY_OK, "验证码已发送", null);
    }

    /** sendRegisterCode: mobile, sign (not checked); refused for a phone already registered. */
    private Reply sendRegisterCode(Req r) {
        String mobile = r.param("mobile", "");
        if (mobile.isEmpty()) return ok(LEGACY_BAD_CODE, "手机号不可为空", null);
        if (store.userByMobile(mobile) != null) return ok(LEGACY_REGISTERED, "该手机号已注册", null);
        store.sendSmsCode(mobile);
        return ok(LEGACY_OK, "验证码已发送", null);
    }

    private Reply passwordLogin(Req r) {
        String mobile = r.param("mobile", "");
        JsonObject user = store.userByMobile(mobile);
        if (user == null) return new Reply(404, envelope(2, NOT_REGISTERED, null));
        if (!user.get("password").getAsString().equals(r.param("password", ""))) return ok(1, "密码错误", null);
        return login(user);
    }

    private Reply codeLogin(Req r) {
        String mobile = r.param("mobile", "");
        JsonObject user = store.userByMobile(mobile);
        if (user == null) return new Reply(404, envelope(2, NOT_REGISTERED, null));
        if (!store.useSmsCode(mobile, r.param("verify_code", ""))) return ok(3, "验证码错误", null);
        return login(user);
    }

    /** {"code":0,"msg":..,"data":{uid,username,mobile,userHeadImg,sso_cookie,token,user}}; code 6 while under review. */
    private Reply login(JsonObject user) {
        if (!"active".equals(user.get("status").getAsString())) return ok(6, "账号审核中", null);
        int orgId = Store.firstOrgId(user);
        String token = store.newSession(user.get("userId").getAsString(), orgId);
        JsonObject d = new JsonObject();
        d.addProperty("uid", user.get("userId").getAsString());
        d.addProperty("username", user.get("name").getAsString());
        d.addProperty("mobile", user.get("mobile").getAsString());
        d.addProperty("userHeadImg", user.get("avatar").getAsString());
        d.addProperty("sso_cookie", token);
        d.addProperty("token", token);
        d.add("user", userVo(user, orgId));
        return ok(0, "登录成功", d);
    }

    /** resetpassword: mobile, verify_code, password. */
    private Reply resetPassword(Req r) {
        String mobile = r.param("mobile", "");
        JsonObject user = store.userByMobile(mobile);
        if (user == null) return ok(LEGACY_NOT_REGISTERED, NOT_REGISTERED, null);
        String password = r.param("password", "");
        if (password.isEmpty()) return ok(LEGACY_BAD_CODE, "密码不可为空", null);
        if (!store.useSmsCode(mobile, r.param("verify_code", ""))) return ok(LEGACY_BAD_CODE, "验证码错误", null);
        store.setPassword(user, password);
        return ok(LEGACY_OK, "密码修改成功", null);
    }

    /**
     * registerSmsPassword: name, work_years, work_no, company_name, email, mobile, password,
     * verify_code, ... The caller reads the digit before the first comma: 10000 ends in 0 (success),
     * the refusals end in another digit. The new user waits for review.
     */
    private Reply register(Req r) {
        String mobile = r.param("mobile", "");
        if (store.userByMobile(mobile) != null) return ok(LEGACY_REGISTERED, "该手机号已注册", null);
        if (!store.useSmsCode(mobile, r.param("verify_code", ""))) return ok(LEGACY_BAD_CODE, "验证码错误", null);
        JsonObject user = store.createUser(mobile, r.param("password", ""), r.param("name", mobile),
                r.param("company_name", ""), r.param("email", ""));
        JsonObject d = new JsonObject();
        d.addProperty("uid", user.get("userId").getAsString());
        return ok(LEGACY_OK, "注册成功等待审核", d);
    }
}
