/*
 * Stand-in backend for tests and local runs: the rows of the oldest version (loopj form posts
 * to /App/..., RequestNetManager) for platform resources and work invitations. The caller is the
 * session of the sso_cookie header (the token the oldest version's login hands out); without one the answer is
 * code 10001 ("请先登录"). Answers {"code","msg","data"}, code 10000 = success; an empty required
 * field is refused with 10002 and the field's message. The data is the same as the earlier version's
 * (EarlierVersionRoutes): resources are the seed's g2Resources (type 1..5 = bool_id, relation 紧密/一般 = type,
 * area = address; the platform lists status "2" = passed), help requests are g2Business (resource =
 * business_content, score = business_price), work invitations are g2Cases (category = type_name,
 * assessmentIndex = criteria, deadline = end_time, the invited lawyers = parties; a work submitted
 * for review, status "5", is passed ("6") or sent back ("4", with unpassed_reason) by its publisher;
 * only the publisher edits or deletes a work).
 */
package stubserver;

import static stubserver.Routes.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class OldestVersionRoutes {

    static final int MISSING = 10002;

    /** An operation for a user logged in to the oldest version. */
    private interface UserOp {
        Routes.Reply handle(Req r, JsonObject user);
    }

    private final Store store;

    private OldestVersionRoutes(Store store) {
        this.store = store;
    }

    static void addTo(Routes routes, Store store) {
        OldestVersionRoutes g = new OldestVersionRoutes(store);
        routes.add("POST", "/App/Zhonghui/platformResourceInfo", g.user(g::resourceInfo));
        routes.add("POST", "/App/Zhonghui/classifiedPlatformResourceList", g.user(g::resourceList));
        routes.add("POST", "/App/Zhonghui/searchPlatformResource", g.user(g::searchResources));
        routes.add("POST", "/App/Zhonghui/platformResourceDetail", g.user((r, u) -> g.resourceDetail(r, u, false)));
        routes.add("POST", "/App/Zhonghui/myPlatformResourceDetail", g.user((r, u) -> g.resourceDetail(r, u, true)));
        routes.add("POST", "/App/Zhonghui/createSharedResource", g.user(g::shareResource));
        routes.add("POST", "/App/Zhonghui/shareResourceList", g.user(g::myShared));
        routes.add("POST", "/App/Zhonghui/applyPlatformResource", g.user(g::apply));
        routes.add("POST", "/App/Zhonghui/appliedPlatformResourceList", g.user(g::applications));
        routes.add("POST", "/App/Zhonghui/appliedPlatformResourceDetail", g.user(g::applicationDetail));
        routes.add("POST", "/App/Zhonghui/payAppliedPlatformResource", g.user(g::payApplication));
        routes.add("POST", "/App/Zhonghui/resourceSeekList", g.user(g::seeks));
        routes.add("POST", "/App/Zhonghui/myResourceSeekList", g.user(g::mySeeks));
        routes.add("POST", "/App/Zhonghui/createResourceSeek", g.user(g::createSeek));
        routes.add("POST", "/App/Sws/resourceSeekDetail", g.user(g::seekDetail));
        routes.add("POST", "/App/Zhonghui/provideResource", g.user(g::provide));
        routes.add("POST", "/App/Zhonghui/payResourceSeek", g.user(g::paySeek));
        routes.add("POST", "/App/Sws/myMutualAid", g.user(g::myMutualAid));
        routes.add("POST", "/App/Zhonghui/workInviteList", g.user(g::workDashboard));
        routes.add("POST", "/App/Zhonghui/allLawyerList", g.user((r, u) -> g.lawyers(u, "")));
        routes.add("POST", "/App/Zhonghui/searchLawyer", g.user((r, u) -> g.lawyers(u, r.param("keyWord", ""))));
        routes.add("POST", "/App/Zhonghui/createWorkInvite", g.user(g::publishWork));
        routes.add("POST", "/App/Zhonghui/myWorkInviteList", g.user(g::myPublishedWorks));
        routes.add("POST", "/App/Zhonghui/updateWorkInvite", g.user(g::updateWork));
        routes.add("POST", "/App/Zhonghui/deleteWorkInvite", g.user(g::deleteWork));
        routes.add("POST", "/App/Zhonghui/workInviteDetail", g.user(g::workDetail));
        routes.add("POST", "/App/Zhonghui/approvalWorkInvite", g.user(g::answerWork));
        routes.add("POST", "/App/Zhonghui/myWorkList", g.user(g::myWorks));
        routes.add("POST", "/App/Zhonghui/createWorkLog", g.user(g::addWorkLog));
        routes.add("POST", "/App/Zhonghui/invitedLawyerInfo", g.user(g::invitedLawyer));
        routes.add("POST", "/App/Zhonghui/workLogDetail", g.user(g::workLog));
        routes.add("POST", "/App/Zhonghui/auditWork", g.user(g::auditWork));
        routes.add("POST", "/App/Zhonghui/auditDetail", g.user(g::unpassedReason));
        routes.add("POST", "/App/Zhonghui/uploadHeadImg", g::uploadPicture);
        routes.add("GET", "/App/Zhonghui/picture/{id}", g::picture);
        routes.add("POST", "/App/Zhonghui/registerLawyer", g::registerLawyer);
    }

    /** The uploaded pictures' bytes by pictureId (their records: g1Pictures). */
    private final Map<String, byte[]> pictures = new HashMap<>();

    private Routes.Op user(UserOp op) {
        return r -> {
            Store.Session s = store.session(r.ssoCookie());
            JsonObject user = s == null ? null : store.userById(s.userId);
            return user == null ? Routes.ok(Routes.LEGACY_NOT_LOGGED_IN, "请先登录", null) : op.handle(r, user);
        };
    }

    private static Routes.Reply data(JsonElement data) {
        return Routes.ok(Routes.LEGACY_OK, "请求成功", data);
    }


    private static Routes.Reply refuse(String msg) {
        return Routes.ok(MISSING, msg, null);
    }

    // ---- registration (the lawyer's photo, then the lawyer) ----

    /** A multipart "file": kept, answered with its pictureId and the address it is served at. */
    private Routes.Reply uploadPicture(Req r) {
        byte[] file = r.files.get("file");
        if (file == null || file.length == 0) return refuse("请选择图片");
        JsonObject p = new JsonObject();
        synchronized (store) {
            List<JsonObject> items = store.records("g1Pictures");
            p.addProperty("pictureId", items.size() + 1);
            p.addProperty("headImgUrl", "http://" + r.host + "/App/Zhonghui/picture/" + (items.size() + 1));
            items.add(p);
            pictures.put(str(p, "pictureId"), file);
        }
        return data(p);
    }

    private Routes.Reply picture(Req r) {
        byte[] file;
        synchronized (store) {
            file = pictures.get(r.pathVars.get("id"));
        }
        return file == null ? new Routes.Reply(404, Routes.envelope(404, "not found", null)) : new Routes.Reply(200, file, "image/*");
    }

    /**
     * mobile, verify_code (a code sent for it), name, exp, firm, email, license_number, picture_id:
     * a new lawyer awaiting review, logged in at once (sso_cookie, the IM account). A registered
     * phone answers 10003 (the screen offers the login).
     */
    private Routes.Reply registerLawyer(Req r) {
        String mobile = r.param("mobile", "");
        if (mobile.isEmpty()) return refuse("请填写律师手机号");
        for (String[] f : new String[][]{{"name", "请填写律师真实姓名"}, {"exp", "请输入律师执业年限"}, {"firm", "请填写律师事务所"}}) {
            if (r.param(f[0], "").trim().isEmpty()) return refuse(f[1]);
        }
        if (store.userByMobile(mobile) != null) return Routes.ok(10003, "该手机号码已入驻", null);
        if (!store.useSmsCode(mobile, r.param("verify_code", ""))) return refuse("验证码错误");
        JsonObject user = store.createUser(mobile, "", r.param("name", ""), r.param("firm", ""), r.param("email", ""));
        synchronized (store) {
            user.addProperty("exp", r.param("exp", ""));
            user.addProperty("licenseNumber", r.param("license_number", ""));
            user.addProperty("pictureId", r.param("picture_id", "0"));
            for (JsonObject p : store.records("g1Pictures")) {
                if (str(p, "pictureId").equals(r.param("picture_id", ""))) user.addProperty("avatar", str(p, "headImgUrl"));
            }
        }
        String token = store.newSession(str(user, "userId"), Store.firstOrgId(user));
        JsonObject d = new JsonObject();
        d.addProperty("uid", str(user, "userId"));
        d.addProperty("userName", str(user, "name"));
        d.addProperty("mobile", mobile);
        d.addProperty("sso_cookie", token);
        d.addProperty("isLawyer", 1);
        d.addProperty("netease_accid", str(user, "imUserName"));
        d.addProperty("netease_token", str(user, "userSig"));
        d.addProperty("hxUserName", str(user, "imUserName"));
        d.addProperty("hxPassword", str(user, "userSig"));
        return Routes.ok(Routes.LEGACY_OK, "注册成功", d);
    }

    // ---- platform resources (g2Resources) ----

    private List<JsonObject> passed() {
        return EarlierVersionRoutes.passed(store);
    }

    private List<JsonObject> openSeeks() {
        List<JsonObject> list = EarlierVersionRoutes.openBusiness(store);
        list.sort(Comparator.comparing((JsonObject o) -> str(o, "business_time")).reversed());
        return list;
    }

    /** A resource as the oldest version's lists show it: id, resource, type 1..5, area, relation, canApply (1 = not the user's own). */
    private JsonObject item(JsonObject res, JsonObject user) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(res, "resources_id"));
        o.addProperty("resource", str(res, "resources_title"));
        o.addProperty("type", str(res, "bool_id"));
        o.addProperty("area", str(res, "address"));
        o.addProperty("relation", str(res, "type"));
        o.addProperty("canApply", str(res, "lawyer_id").equals(str(user, "userId")) ? 0 : 1);
        return o;
    }

    /** A help request as the oldest version's lists show it: id, resource, score, the poster's name, uid and head image. */
    private JsonObject seek(JsonObject b) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(b, "business_id"));
        o.addProperty("resource", str(b, "business_content"));
        o.addProperty("score", Integer.parseInt(str(b, "business_price")));
        JsonObject poster = store.userById(str(b, "lawyer_id"));
        o.addProperty("lawyerUid", str(b, "lawyer_id"));
        o.addProperty("lawyerName", poster == null ? "" : str(poster, "name"));
        o.addProperty("lawyerHeadImgUrl", poster == null ? "" : str(poster, "avatar"));
        return o;
    }

    /** The counts of passed resources (all, last 7 and 30 days), open help requests, the types and the newest requests. */
    private Routes.Reply resourceInfo(Req r, JsonObject user) {
        List<JsonObject> passed = passed();
        int week = EarlierVersionRoutes.passedWithin(passed, 7), month = EarlierVersionRoutes.passedWithin(passed, 30);
        JsonObject d = new JsonObject();
        d.addProperty("resourceCount", String.valueOf(passed.size()));
        d.addProperty("resourceWeekNewCount", String.valueOf(week));
        d.addProperty("resourceMonthNewCount", String.valueOf(month));
        List<JsonObject> seeks = openSeeks();
        d.addProperty("resourceSeekCount", String.valueOf(seeks.size()));
        JsonArray types = new JsonArray();
        for (int i = 0; i < EarlierVersionRoutes.CATEGORIES.length; i++) {
            JsonObject t = new JsonObject();
            t.addProperty("name", EarlierVersionRoutes.CATEGORIES[i]);
            t.addProperty("type", i + 1);
            types.add(t);
        }
        d.add("resourceType", types);
        JsonArray list = new JsonArray();
        for (JsonObject b : seeks) list.add(seek(b));
        d.add("resourceSeekList", list);
        return data(d);
    }

    /** type 1..5 (0: all), area (part of the place; empty: all), relation 1 紧密 / 2 一般 (0: all), sort 2 = by name, else newest first. */
    private Routes.Reply resourceList(Req r, JsonObject user) {
        String type = r.param("type", "0"), area = r.param("area", ""), relation = r.param("relation", "0");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : passed()) {
            if (!type.equals("0") && !type.equals(str(o, "bool_id"))) continue;
            if (!str(o, "address").contains(area)) continue;
            if (relation.equals("1") && !str(o, "type").equals("紧密")) continue;
            if (relation.equals("2") && !str(o, "type").equals("一般")) continue;
            list.add(o);
        }
        if (r.param("sort", "0").equals("2")) list.sort(Comparator.comparing((JsonObject o) -> str(o, "resources_title")));
        else list.sort(Comparator.comparing((JsonObject o) -> str(o, "resources_time")).reversed());
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(item(o, user));
        return data(a);
    }

    private static String today() {
        return LocalDate.now().toString();
    }

    private static String nextId(List<JsonObject> items, String key) {
        int max = 0;
        for (JsonObject o : items) max = Math.max(max, Integer.parseInt(str(o, key)));
        return String.valueOf(max + 1);
    }

    private JsonObject resource(String id) {
        for (JsonObject o : store.records("g2Resources")) if (str(o, "resources_id").equals(id)) return o;
        return null;
    }

    private static String reviewText(String status) {
        return "2".equals(status) ? "已通过" : "3".equals(status) ? "未通过" : "待审核";
    }

    /** type 1..5 (0: all), keyWord: part of the resource; the passed resources, newest first. */
    private Routes.Reply searchResources(Req r, JsonObject user) {
        String type = r.param("type", "0"), key = r.param("keyWord", "");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : passed()) {
            if (!type.equals("0") && !type.equals(str(o, "bool_id"))) continue;
            if (str(o, "resources_title").contains(key)) list.add(o);
        }
        list.sort(Comparator.comparing((JsonObject o) -> str(o, "resources_time")).reversed());
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(item(o, user));
        return data(a);
    }

    /** resourceId: a passed resource, or (mine) one of the user's own in any state. */
    private Routes.Reply resourceDetail(Req r, JsonObject user, boolean mine) {
        JsonObject res = resource(r.param("resourceId", ""));
        boolean visible = res != null && (mine ? str(res, "lawyer_id").equals(str(user, "userId")) : "2".equals(str(res, "status")));
        if (!visible) return refuse("资源不存在");
        return data(item(res, user));
    }

    /** area, type 1..5, relation 1 紧密 / 2 一般, resource: a shared resource, awaiting review. */
    private Routes.Reply shareResource(Req r, JsonObject user) {
        String resource = r.param("resource", "").trim(), type = r.param("type", ""), relation = r.param("relation", "");
        if (resource.isEmpty()) return refuse("请填写资源名称");
        if (!type.matches("[1-5]")) return refuse("请选择资源类型");
        if (r.param("area", "").isEmpty()) return refuse("请选择资源所在地");
        if (!relation.matches("[12]")) return refuse("请选择资源所在地紧密度");
        synchronized (store) {
            List<JsonObject> items = store.records("g2Resources");
            JsonObject o = new JsonObject();
            o.addProperty("resources_id", nextId(items, "resources_id"));
            o.addProperty("lawyer_id", str(user, "userId"));
            o.addProperty("bool_id", type);
            o.addProperty("resources_title", resource);
            o.addProperty("address", r.param("area", ""));
            o.addProperty("type", relation.equals("1") ? "紧密" : "一般");
            o.addProperty("resources_time", today());
            o.addProperty("status", "1");
            items.add(o);
        }
        return Routes.ok(Routes.LEGACY_OK, "提交成功", null);
    }

    /** The user's shared resources with their review state (待审核, 已通过, 未通过). */
    private Routes.Reply myShared(Req r, JsonObject user) {
        JsonArray a = new JsonArray();
        for (JsonObject o : store.records("g2Resources")) {
            if (!str(o, "lawyer_id").equals(str(user, "userId"))) continue;
            JsonObject m = item(o, user);
            m.remove("canApply");
            m.addProperty("status", reviewText(str(o, "status")));
            a.add(m);
        }
        return data(a);
    }

    // ---- applications (g2Applications; the oldest version's id is the place in the list, from 1) ----

    /** An application's state in the oldest version: "0" awaiting review, "1" passed and to be paid, "2" paid. */
    private static String applicationState(JsonObject a) {
        return "1".equals(str(a, "paid")) ? "2" : "2".equals(str(a, "status")) ? "1" : "0";
    }

    private JsonObject application(Req r, JsonObject user) {
        List<JsonObject> items = store.records("g2Applications");
        String id = r.param("applyId", "");
        if (!id.matches("\\d+") || Integer.parseInt(id) < 1 || Integer.parseInt(id) > items.size()) return null;
        JsonObject a = items.get(Integer.parseInt(id) - 1);
        return str(a, "lawyer_id").equals(str(user, "userId")) ? a : null;
    }

    private JsonObject applicationItem(JsonObject a, int index, boolean stateText) {
        JsonObject m = new JsonObject();
        m.addProperty("id", String.valueOf(index + 1));
        JsonObject res = resource(str(a, "resources_id"));
        m.addProperty("resource", res == null ? "" : str(res, "resources_title"));
        m.addProperty("reason", str(a, "get_reason"));
        m.addProperty("score", Integer.parseInt(str(a, "get_score")));
        String state = applicationState(a);
        m.addProperty("status", !stateText ? state : state.equals("0") ? "待审核" : state.equals("1") ? "待支付" : "已支付");
        return m;
    }

    /** resourceId, reason, score (points, above 0): an application for a passed resource, once per lawyer (else 10003). */
    private Routes.Reply apply(Req r, JsonObject user) {
        JsonObject res = resource(r.param("resourceId", ""));
        if (res == null || !"2".equals(str(res, "status"))) return refuse("资源不存在");
        if (r.param("reason", "").trim().isEmpty()) return refuse("请填写申请理由");
        if (!r.param("score", "").matches("[1-9]\\d*")) return refuse("请填写支付积分");
        synchronized (store) {
            for (JsonObject a : store.records("g2Applications")) {
                if (str(a, "resources_id").equals(str(res, "resources_id")) && str(a, "lawyer_id").equals(str(user, "userId"))) {
                    return Routes.ok(10003, "您已经申请过此资源", null);
                }
            }
            JsonObject a = new JsonObject();
            a.addProperty("resources_id", str(res, "resources_id"));
            a.addProperty("lawyer_id", str(user, "userId"));
            a.addProperty("get_reason", r.param("reason", ""));
            a.addProperty("get_score", r.param("score", ""));
            a.addProperty("status", "1");
            store.records("g2Applications").add(a);
        }
        return Routes.ok(Routes.LEGACY_OK, "资源申请成功", null);
    }

    /** The user's applications, with their state as text. */
    private Routes.Reply applications(Req r, JsonObject user) {
        JsonArray a = new JsonArray();
        List<JsonObject> items = store.records("g2Applications");
        for (int i = 0; i < items.size(); i++) {
            if (str(items.get(i), "lawyer_id").equals(str(user, "userId"))) a.add(applicationItem(items.get(i), i, true));
        }
        return data(a);
    }

    /** applyId: one of the user's applications, state "0"/"1"/"2". */
    private Routes.Reply applicationDetail(Req r, JsonObject user) {
        JsonObject a = application(r, user);
        if (a == null) return refuse("申请不存在");
        return data(applicationItem(a, store.records("g2Applications").indexOf(a), false));
    }

    /** applyId: pays the points of a passed application. */
    private Routes.Reply payApplication(Req r, JsonObject user) {
        JsonObject a = application(r, user);
        if (a == null) return refuse("申请不存在");
        if (!applicationState(a).equals("1")) return refuse("该申请当前不能支付");
        a.addProperty("paid", "1");
        return Routes.ok(Routes.LEGACY_OK, "支付成功", null);
    }

    // ---- help requests (g2Business; the resources provided for them: g2Provisions) ----

    private JsonObject seekById(String id) {
        for (JsonObject o : store.records("g2Business")) if (str(o, "business_id").equals(id)) return o;
        return null;
    }

    private JsonObject provision(JsonObject b) {
        for (JsonObject p : store.records("g2Provisions")) if (str(p, "businessId").equals(str(b, "business_id"))) return p;
        return null;
    }

    /** "0" awaiting review, "1" open, "2" a resource provided (to be paid), "3" paid. */
    private String seekState(JsonObject b) {
        if (!"1".equals(str(b, "business_status"))) return "0";
        if (provision(b) == null) return "1";
        return "1".equals(str(b, "paid")) ? "3" : "2";
    }

    private static final String[] SEEK_STATES = {"待审核", "求助中", "待支付", "已完成"};

    /** The open help requests, newest first. */
    private Routes.Reply seeks(Req r, JsonObject user) {
        JsonArray a = new JsonArray();
        for (JsonObject b : openSeeks()) a.add(seek(b));
        return data(a);
    }

    /** The user's help requests, with their state as text. */
    private Routes.Reply mySeeks(Req r, JsonObject user) {
        JsonArray a = new JsonArray();
        for (JsonObject b : store.records("g2Business")) {
            if (!str(b, "lawyer_id").equals(str(user, "userId"))) continue;
            JsonObject m = new JsonObject();
            m.addProperty("id", str(b, "business_id"));
            m.addProperty("resource", str(b, "business_content"));
            m.addProperty("score", Integer.parseInt(str(b, "business_price")));
            m.addProperty("status", SEEK_STATES[Integer.parseInt(seekState(b))]);
            a.add(m);
        }
        return data(a);
    }

    /** resource, score (points, above 0): a help request, awaiting review; answers the user's requests. */
    private Routes.Reply createSeek(Req r, JsonObject user) {
        String resource = r.param("resource", "").trim();
        if (resource.isEmpty()) return refuse("请填写资源简要描述信息");
        if (!r.param("score", "").matches("[1-9]\\d*")) return refuse("请填写支付积分");
        synchronized (store) {
            List<JsonObject> items = store.records("g2Business");
            JsonObject o = new JsonObject();
            o.addProperty("business_id", nextId(items, "business_id"));
            o.addProperty("lawyer_id", str(user, "userId"));
            o.addProperty("business_name", resource.length() > 10 ? resource.substring(0, 10) : resource);
            o.addProperty("business_content", resource);
            o.addProperty("business_price", r.param("score", ""));
            o.addProperty("business_time", today());
            o.addProperty("business_status", "0");
            items.add(o);
        }
        return Routes.ok(Routes.LEGACY_OK, "信息发布成功", mySeeks(r, user).body.get("data"));
    }

    /** seekId: the request, who posted it and who provided a resource, its state, isMine and canProvideResource. */
    private Routes.Reply seekDetail(Req r, JsonObject user) {
        JsonObject b = seekById(r.param("seekId", ""));
        boolean mine = b != null && str(b, "lawyer_id").equals(str(user, "userId"));
        if (b == null || (!mine && !"1".equals(str(b, "business_status")))) return refuse("求助信息不存在");
        String state = seekState(b);
        JsonObject m = new JsonObject();
        m.addProperty("id", str(b, "business_id"));
        m.addProperty("resource", str(b, "business_content"));
        m.addProperty("score", Integer.parseInt(str(b, "business_price")));
        m.addProperty("status", state);
        m.addProperty("tip", SEEK_STATES[Integer.parseInt(state)]);
        m.addProperty("isMine", mine ? 1 : 0);
        m.addProperty("canProvideResource", !mine && state.equals("1") ? 1 : 0);
        JsonObject poster = store.userById(str(b, "lawyer_id"));
        m.addProperty("seekLawyerUid", str(b, "lawyer_id"));
        m.addProperty("seekLawyerName", poster == null ? "" : str(poster, "name"));
        m.addProperty("seekLawyerFirm", poster == null ? "" : str(poster, "companyName"));
        m.addProperty("seekLawyerHeadImgUrl", poster == null ? "" : str(poster, "avatar"));
        JsonObject p = provision(b);
        JsonObject offer = p == null ? null : store.userById(str(p, "lawyer_id"));
        if (offer != null) {
            m.addProperty("offerLawyerUid", str(offer, "userId"));
            m.addProperty("offerLawyerName", str(offer, "name"));
            m.addProperty("offerLawyerFirm", str(offer, "companyName"));
            m.addProperty("offerLawyerHeadImgUrl", str(offer, "avatar"));
        }
        return data(m);
    }

    /** seekId, mobile, resource: a resource provided for an open request of another lawyer. */
    private Routes.Reply provide(Req r, JsonObject user) {
        JsonObject b = seekById(r.param("seekId", ""));
        if (b == null || !"1".equals(seekState(b)) || str(b, "lawyer_id").equals(str(user, "userId"))) return refuse("该求助当前不能提供资源");
        if (r.param("resource", "").trim().isEmpty()) return refuse("请填写资源信息");
        if (!r.param("mobile", "").matches("1\\d{10}")) return refuse("手机号码不可用");
        JsonObject p = new JsonObject();
        p.addProperty("businessId", str(b, "business_id"));
        p.addProperty("lawyer_id", str(user, "userId"));
        p.addProperty("releaseContent", r.param("resource", ""));
        p.addProperty("releasePhone", r.param("mobile", ""));
        store.records("g2Provisions").add(p);
        return Routes.ok(Routes.LEGACY_OK, "提供资源成功", null);
    }

    /** seekId: the poster pays the points of a request a resource was provided for. */
    private Routes.Reply paySeek(Req r, JsonObject user) {
        JsonObject b = seekById(r.param("seekId", ""));
        if (b == null || !str(b, "lawyer_id").equals(str(user, "userId")) || !"2".equals(seekState(b))) return refuse("该求助当前不能支付");
        b.addProperty("paid", "1");
        return Routes.ok(Routes.LEGACY_OK, "支付成功", null);
    }

    /** "我的互助": the help requests the user published (any state), newest first. */
    private Routes.Reply myMutualAid(Req r, JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject b : store.records("g2Business")) if (str(b, "lawyer_id").equals(str(user, "userId"))) list.add(b);
        list.sort(Comparator.comparing((JsonObject b) -> str(b, "business_time")).thenComparing(b -> Integer.parseInt(str(b, "business_id"))).reversed());
        JsonArray a = new JsonArray();
        for (JsonObject b : list) a.add(seek(b));
        return data(a);
    }

    // ---- work invitations (g2Cases) ----

    static final String[] WORK_TYPES = {"文书处理", "诉讼", "非诉业务"};

    private JsonObject work(String id) {
        for (JsonObject c : store.records("g2Cases")) if (str(c, "id").equals(id)) return c;
        return null;
    }

    private static boolean invited(JsonObject c, String userId, String answer) {
        for (JsonElement p : c.getAsJsonArray("parties")) {
            JsonObject o = p.getAsJsonObject();
            if (str(o, "lawyer_id").equals(userId) && (answer == null || str(o, "case_status").equals(answer))) return true;
        }
        return false;
    }

    /** A work as the oldest version's lists show it: id, category, content, address, deadline, score, its publisher. */
    private JsonObject workItem(JsonObject c) {
        JsonObject m = new JsonObject();
        m.addProperty("id", str(c, "id"));
        m.addProperty("category", str(c, "type_name"));
        m.addProperty("content", str(c, "content"));
        m.addProperty("address", str(c, "address"));
        m.addProperty("deadline", shownDeadline(str(c, "end_time")));
        m.addProperty("score", Integer.parseInt(str(c, "score")));
        JsonObject publisher = store.userById(str(c, "publisher"));
        m.addProperty("lawyerUid", str(c, "publisher"));
        m.addProperty("lawyerName", publisher == null ? "" : str(publisher, "name"));
        m.addProperty("lawyerHeadImgUrl", publisher == null ? "" : str(publisher, "avatar"));
        return m;
    }

    /**
     * The counts of works (all, published in the last 30 and 7 days and yesterday), isAdmin as the
     * stored user has it ("1" may publish; "0" when unset), and the invitations the user has not answered yet, newest first.
     */
    private Routes.Reply workDashboard(Req r, JsonObject user) {
        LocalDate now = LocalDate.now();
        int month = 0, week = 0, yesterday = 0;
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject c : store.records("g2Cases")) {
            LocalDate t = LocalDate.parse(str(c, "created"));
            if (!t.isBefore(now.minusDays(30))) month++;
            if (!t.isBefore(now.minusDays(7))) week++;
            if (t.equals(now.minusDays(1))) yesterday++;
            if (invited(c, str(user, "userId"), "0")) mine.add(c);
        }
        mine.sort(Comparator.comparing((JsonObject c) -> str(c, "created")).thenComparing(c -> Integer.parseInt(str(c, "id"))).reversed());
        JsonObject d = new JsonObject();
        d.addProperty("isAdmin", str(user, "isAdmin").equals("1") ? "1" : "0");
        d.addProperty("workInviteCount", String.valueOf(store.records("g2Cases").size()));
        d.addProperty("workInviteMonthNewCount", String.valueOf(month));
        d.addProperty("workInviteWeekNewCount", String.valueOf(week));
        d.addProperty("workInviteYesterdayNewCount", String.valueOf(yesterday));
        JsonArray list = new JsonArray();
        for (JsonObject c : mine) list.add(workItem(c));
        d.add("workInviteList", list);
        return data(d);
    }

    /** The lawyers other than the user whose name holds the key: lawyerUid, lawyerName, lawyerHeadImgUrl, onOff. */
    private Routes.Reply lawyers(JsonObject user, String key) {
        JsonArray a = new JsonArray();
        for (JsonObject u : store.users()) {
            if (str(u, "userId").equals(str(user, "userId")) || !str(u, "isLawyer").equals("1") || !str(u, "name").contains(key)) continue;
            JsonObject m = new JsonObject();
            m.addProperty("lawyerUid", str(u, "userId"));
            m.addProperty("lawyerName", str(u, "name"));
            m.addProperty("lawyerHeadImgUrl", str(u, "avatar"));
            m.addProperty("onOff", "active".equals(str(u, "status")) ? "1" : "0");
            a.add(m);
        }
        return data(a);
    }

    /**
     * category 1..3, content, assessmentIndex, address, score (above 0), lawyerUids ("id,id,"), deadline
     * (epoch seconds, may be empty): a work the invited lawyers have not answered yet; answers its id.
     */
    private Routes.Reply publishWork(Req r, JsonObject user) {
        JsonArray parties = new JsonArray();
        String wrong = workFields(r, null, parties);
        if (wrong != null) return refuse(wrong);
        JsonObject c = new JsonObject();
        synchronized (store) {
            List<JsonObject> items = store.records("g2Cases");
            c.addProperty("id", nextId(items, "id"));
            c.addProperty("publisher", str(user, "userId"));
            c.addProperty("start_time", today());
            c.addProperty("created", today());
            c.addProperty("status", "4");
            c.add("logs", new JsonArray());
            storeWorkFields(r, c, parties);
            items.add(c);
        }
        JsonObject d = new JsonObject();
        d.addProperty("id", str(c, "id"));
        return Routes.ok(Routes.LEGACY_OK, "发布成功", d);
    }

    /**
     * The message of the first wrong field of a published or edited work (null: all fine); the
     * invited lawyers go into parties, those already invited (of the edited work) keep their answer.
     */
    private String workFields(Req r, JsonObject edited, JsonArray parties) {
        if (!r.param("category", "").matches("[1-3]")) return "请选择工作所属类别";
        if (r.param("content", "").trim().isEmpty()) return "请填写工作内容";
        if (r.param("assessmentIndex", "").trim().isEmpty()) return "请填写考核指标";
        if (r.param("address", "").isEmpty()) return "请选择客户/当事人所在城市";
        if (!r.param("score", "").matches("[1-9]\\d*")) return "请填写奖励积分";
        for (String id : r.param("lawyerUids", "").split(",")) {
            if (id.isEmpty()) continue;
            if (store.userById(id) == null) return "律师不存在";
            JsonObject p = edited == null ? null : party(edited, id);
            if (p == null) {
                p = new JsonObject();
                p.addProperty("lawyer_id", id);
                p.addProperty("case_status", "0");
            }
            parties.add(p);
        }
        return parties.size() == 0 ? "您还未邀请律师" : null;
    }

    /** Stores the checked fields of the request in the work (deadline: epoch seconds, may be empty). */
    private static void storeWorkFields(Req r, JsonObject c, JsonArray parties) {
        String content = r.param("content", "").trim();
        String deadline = r.param("deadline", "");
        if (deadline.matches("\\d+")) {
            deadline = java.time.Instant.ofEpochSecond(Long.parseLong(deadline)).atZone(java.time.ZoneId.systemDefault()).toLocalDate().toString();
        }
        c.addProperty("title", content.length() > 10 ? content.substring(0, 10) : content);
        c.addProperty("content", content);
        c.addProperty("criteria", r.param("assessmentIndex", ""));
        c.addProperty("score", r.param("score", ""));
        c.addProperty("end_time", deadline);
        c.addProperty("address", r.param("address", ""));
        c.addProperty("type_name", WORK_TYPES[Integer.parseInt(r.param("category", "")) - 1]);
        c.add("parties", parties);
    }

    /** A stored deadline (yyyy-MM-dd) as the oldest version's screens show and read it back: yyyy年MM月dd日 HH:mm. */
    private static String shownDeadline(String date) {
        if (!date.matches("\\d{4}-\\d{2}-\\d{2}")) return date;
        return LocalDate.parse(date).atStartOfDay().format(java.time.format.DateTimeFormatter.ofPattern("yyyy年MM月dd日 HH:mm"));
    }

    /** workId and the fields of createWorkInvite: the publisher's edit of the work. */
    private Routes.Reply updateWork(Req r, JsonObject user) {
        JsonObject c = work(r.param("workId", ""));
        if (c == null || !str(c, "publisher").equals(str(user, "userId"))) return refuse("工作邀请不存在");
        JsonArray parties = new JsonArray();
        String wrong = workFields(r, c, parties);
        if (wrong != null) return refuse(wrong);
        synchronized (store) {
            storeWorkFields(r, c, parties);
        }
        return Routes.ok(Routes.LEGACY_OK, "修改成功", null);
    }

    /** workId: the publisher removes the work (no longer listed anywhere). */
    private Routes.Reply deleteWork(Req r, JsonObject user) {
        JsonObject c = work(r.param("workId", ""));
        if (c == null || !str(c, "publisher").equals(str(user, "userId"))) return refuse("工作邀请不存在");
        synchronized (store) {
            store.records("g2Cases").remove(c);
        }
        return Routes.ok(Routes.LEGACY_OK, "删除成功", null);
    }

    /** The works the user published, newest first. */
    private Routes.Reply myPublishedWorks(Req r, JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : store.records("g2Cases")) if (str(c, "publisher").equals(str(user, "userId"))) list.add(c);
        list.sort(Comparator.comparing((JsonObject c) -> Integer.parseInt(str(c, "id"))).reversed());
        JsonArray a = new JsonArray();
        for (JsonObject c : list) a.add(workItem(c));
        return data(a);
    }

    /** workId: a work its publisher or an invited lawyer may see, with the invited lawyers. */
    private Routes.Reply workDetail(Req r, JsonObject user) {
        JsonObject c = work(r.param("workId", ""));
        if (c == null || !(str(c, "publisher").equals(str(user, "userId")) || invited(c, str(user, "userId"), null))) return refuse("工作邀请不存在");
        JsonObject m = workItem(c);
        m.addProperty("assessmentIndex", str(c, "criteria"));
        JsonArray lawyers = new JsonArray();
        for (JsonElement p : c.getAsJsonArray("parties")) {
            JsonObject u = store.userById(str(p.getAsJsonObject(), "lawyer_id"));
            JsonObject l = new JsonObject();
            l.addProperty("lawyerUid", str(p.getAsJsonObject(), "lawyer_id"));
            l.addProperty("lawyerName", u == null ? "" : str(u, "name"));
            lawyers.add(l);
        }
        m.add("invitedLawyerInfo", lawyers);
        return data(m);
    }

    private static JsonObject party(JsonObject c, String userId) {
        for (JsonElement p : c.getAsJsonArray("parties")) {
            if (str(p.getAsJsonObject(), "lawyer_id").equals(userId)) return p.getAsJsonObject();
        }
        return null;
    }

    /** workId, status 1 = accept, 2 = refuse: the invited lawyer's answer, once. */
    private Routes.Reply answerWork(Req r, JsonObject user) {
        JsonObject c = work(r.param("workId", ""));
        JsonObject p = c == null ? null : party(c, str(user, "userId"));
        if (p == null) return refuse("工作邀请不存在");
        String status = r.param("status", "");
        if (!status.matches("[12]")) return refuse("请选择接受或拒绝");
        if (!"0".equals(str(p, "case_status"))) return refuse("您已处理过此邀请");
        p.addProperty("case_status", status);
        return Routes.ok(Routes.LEGACY_OK, status.equals("1") ? "已接受" : "已拒绝", null);
    }

    /** status 0 = in hand, 1 = submitted for review, 2 = finished: the works the user accepted, newest first. */
    private Routes.Reply myWorks(Req r, JsonObject user) {
        String caseStatus = String.valueOf(4 + r.intParam("status", 0));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : store.records("g2Cases")) {
            if (invited(c, str(user, "userId"), "1") && str(c, "status").equals(caseStatus)) list.add(c);
        }
        list.sort(Comparator.comparing((JsonObject c) -> Integer.parseInt(str(c, "id"))).reversed());
        JsonArray a = new JsonArray();
        for (JsonObject c : list) a.add(workItem(c));
        return data(a);
    }

    /** workId, content, startTime, endTime: a log line of a work the user accepted and has in hand. */
    private Routes.Reply addWorkLog(Req r, JsonObject user) {
        JsonObject c = work(r.param("workId", ""));
        if (c == null || !invited(c, str(user, "userId"), "1") || !"4".equals(str(c, "status"))) return refuse("该工作当前不能添加日志");
        if (r.param("content", "").trim().isEmpty()) return refuse("请填写工作日志");
        JsonObject log = new JsonObject();
        log.addProperty("content", r.param("content", ""));
        log.addProperty("start_time", r.param("startTime", ""));
        log.addProperty("end_time", r.param("endTime", ""));
        log.addProperty("lawyer_id", str(user, "userId"));
        synchronized (store) {
            c.getAsJsonArray("logs").add(log);
        }
        return Routes.ok(Routes.LEGACY_OK, "提交成功", null);
    }

    /** A time as sent (epoch seconds) or stored (a date), as the log shows it. */
    private static String shownTime(String t) {
        if (!t.matches("\\d+")) return t;
        return java.time.Instant.ofEpochSecond(Long.parseLong(t)).atZone(java.time.ZoneId.systemDefault())
                .toLocalDateTime().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }

    /**
     * lawyerUid, workId (the user's work or one the user is invited to): the invited lawyer, the
     * state (0 not answered, 1 accepted, 2 refused, 3 submitted for review, 4 passed) and the log
     * (type 1: a day, type 2: a time range).
     */
    private Routes.Reply invitedLawyer(Req r, JsonObject user) {
        JsonObject c = work(r.param("workId", ""));
        if (c == null || !(str(c, "publisher").equals(str(user, "userId")) || invited(c, str(user, "userId"), null))) return refuse("工作邀请不存在");
        JsonObject p = party(c, r.param("lawyerUid", ""));
        JsonObject lawyer = p == null ? null : store.userById(str(p, "lawyer_id"));
        if (lawyer == null) return refuse("该律师未受邀请");
        JsonObject d = new JsonObject();
        String state = str(p, "case_status");
        if (state.equals("1") && str(c, "status").equals("5")) state = "3";
        if (state.equals("1") && str(c, "status").equals("6")) state = "4";
        d.addProperty("status", Integer.parseInt(state));
        JsonObject info = new JsonObject();
        info.addProperty("lawyerName", str(lawyer, "name"));
        info.addProperty("lawyerHeadImgUrl", str(lawyer, "avatar"));
        info.addProperty("lawyerFirm", str(lawyer, "companyName"));
        info.addProperty("lawyerMobile", str(lawyer, "mobile"));
        info.addProperty("lawyerEmail", str(lawyer, "email"));
        d.add("lawyerInfo", info);
        JsonArray logs = new JsonArray();
        JsonArray all = c.getAsJsonArray("logs");
        for (int i = 0; i < all.size(); i++) {
            JsonObject l = all.get(i).getAsJsonObject();
            if (l.has("lawyer_id") && !str(l, "lawyer_id").equals(str(lawyer, "userId"))) continue;
            logs.add(logItem(c, i));
        }
        d.add("workLog", logs);
        return data(d);
    }

    /**
     * The i-th log line of a work: id "workId-n" (n from 1), type (1: a day, 2: a time range),
     * content, createTime, startTime, endTime and usedTime (the range's length).
     */
    private static JsonObject logItem(JsonObject c, int i) {
        JsonObject l = c.getAsJsonArray("logs").get(i).getAsJsonObject();
        JsonObject m = new JsonObject();
        m.addProperty("id", str(c, "id") + "-" + (i + 1));
        m.addProperty("type", str(l, "end_time").isEmpty() ? "1" : "2");
        m.addProperty("content", str(l, "content"));
        m.addProperty("createTime", shownTime(str(l, "start_time")));
        m.addProperty("startTime", shownTime(str(l, "start_time")));
        m.addProperty("endTime", shownTime(str(l, "end_time")));
        String start = str(l, "start_time"), end = str(l, "end_time");
        if (start.matches("\\d+") && end.matches("\\d+")) {
            long minutes = Math.max(0, Long.parseLong(end) - Long.parseLong(start)) / 60;
            m.addProperty("usedTime", minutes / 60 + "小时" + minutes % 60 + "分钟");
        } else {
            m.addProperty("usedTime", "");
        }
        return m;
    }

    /** workLogId ("workId-n"): a log line of a work the user published or is invited to. */
    private Routes.Reply workLog(Req r, JsonObject user) {
        String[] id = r.param("workLogId", "").split("-");
        JsonObject c = id.length == 2 && id[1].matches("\\d+") ? work(id[0]) : null;
        int i = c == null ? -1 : Integer.parseInt(id[1]) - 1;
        if (c == null || i < 0 || i >= c.getAsJsonArray("logs").size()
                || !(str(c, "publisher").equals(str(user, "userId")) || invited(c, str(user, "userId"), null))) return refuse("工作日志不存在");
        return data(logItem(c, i));
    }

    /**
     * lawyerUid, workId, status (1 agree, 2 skip), content: the publisher's review of a work its
     * accepted lawyer submitted ("5"): agreed it is finished ("6"), skipped it goes back in hand
     * ("4") with the content as the reason it did not pass.
     */
    private Routes.Reply auditWork(Req r, JsonObject user) {
        JsonObject c = work(r.param("workId", ""));
        if (c == null || !str(c, "publisher").equals(str(user, "userId"))) return refuse("工作邀请不存在");
        JsonObject p = party(c, r.param("lawyerUid", ""));
        if (p == null || !"1".equals(str(p, "case_status"))) return refuse("该律师未接受此工作");
        String status = r.param("status", "");
        if (!status.matches("[12]")) return refuse("请选择同意或跳过");
        synchronized (store) {
            if (!"5".equals(str(c, "status"))) return refuse("该工作未提交审核");
            c.addProperty("status", status.equals("1") ? "6" : "4");
            if (status.equals("2")) c.addProperty("unpassed_reason", r.param("content", ""));
            else c.remove("unpassed_reason");
        }
        return Routes.ok(Routes.LEGACY_OK, status.equals("1") ? "审核通过" : "审核不通过", null);
    }

    /** workId: the reason the publisher gave when the work last did not pass (content). */
    private Routes.Reply unpassedReason(Req r, JsonObject user) {
        JsonObject c = work(r.param("workId", ""));
        if (c == null || !(str(c, "publisher").equals(str(user, "userId")) || invited(c, str(user, "userId"), null))) return refuse("工作邀请不存在");
        if (!c.has("unpassed_reason")) return refuse("该工作没有未通过的审核");
        JsonObject d = new JsonObject();
        d.addProperty("content", str(c, "unpassed_reason"));
        return data(d);
    }
}
