/*
 * Stand-in backend for tests and local runs: the rows of the modules' screens (team building and the
 * online consultation with the duty lawyer, new and changed projects, page and button analytics,
 * the meeting's person search, the shared articles and dynamics).
 * Lists live in the store under top-level seed keys (Store.records); every answer is computed from
 * them and from the request. Gateway envelope: code 0 = success, a missing or unknown token 401,
 * refused input code 500 with its message.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

final class ModuleRoutes {
    private final Store store;

    private ModuleRoutes(Store store) {
        this.store = store;
    }

    static void addTo(Routes routes, Store store) {
        ModuleRoutes m = new ModuleRoutes(store);
        // team building: the themes, the types of a custom request, and the request itself
        routes.add("GET", "/api/latApiCustomService/team/building/list", r -> m.list("teamBuildings"));
        routes.add("GET", "/api/latApiCustomService/team/building/type/list", r -> m.list("teamBuildingTypes"));
        routes.add("POST", "/api/latApiCustomService/team/building/apply", m.authed(m::teamBuildingApply));
        // the online consultation a user opens with the duty lawyer before the chat (ChatManager.chatToDutyLawyer)
        routes.add("POST", "/api/im/online/consultation", m.authed(m::onlineConsultation));
        // projects of the workbench: create, change, detail
        routes.add("POST", "/api/zhApiProject/project", m.authed(m::addProject));
        routes.add("PUT", "/api/zhApiProject/project", m.authed(m::updateProject));
        routes.add("GET", "/api/zhApiProject/project/{id}", m.authed(m::projectDetail));
        // page and button analytics
        routes.add("POST", "/api/sys/burial/point/page", m.authed(m::pagePoint));
        routes.add("POST", "/api/sys/burial/point/button", m.authed(m::buttonPoint));
        // meetings: people to invite, by a part of the name or phone
        routes.add("GET", "/api/sys/user/searchPersonList", m.authed(m::searchPersons));
        // sharing: an article or a dynamic by id (no login needed), and the count of its shares
        routes.add("GET", "/api/sys/notice/noLogin/getEntityById/{id}", r -> m.resource("shareArticles", r, "文章不存在"));
        routes.add("GET", "/api/dynamic/noLogin/getEntityById/{id}", r -> m.resource("shareDynamics", r, "动态不存在"));
        routes.add("PUT", "/api/sys/notice/share/noLogin/noticeShare/{id}", r -> m.countShare("shareArticles", r, "文章不存在"));
        routes.add("PUT", "/api/dynamic/share/noLogin/dynamicShare/{id}", r -> m.countShare("shareDynamics", r, "动态不存在"));
    }

    private interface AuthedOp {
        Routes.Reply handle(Req r, Store.Session s);
    }

    private Routes.Op authed(AuthedOp op) {
        return r -> {
            Store.Session s = store.session(r.gatewayToken());
            return s == null ? Routes.ok(Routes.GW_EXPIRED, "帐号已过期", null) : op.handle(r, s);
        };
    }

    private static Routes.Reply fail(String msg) {
        return Routes.ok(Routes.GW_FAIL, msg, null);
    }

    private static Routes.Reply success(JsonElement data) {
        return Routes.ok(Routes.GW_OK, "success", data);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
    }

    private static JsonObject body(Req r) {
        return r.json != null ? r.json : new JsonObject();
    }

    private Routes.Reply list(String key) {
        JsonArray a = new JsonArray();
        synchronized (store) {
            for (JsonObject o : store.records(key)) a.add(o);
        }
        return success(a);
    }

    private JsonObject byId(String key, String id) {
        synchronized (store) {
            for (JsonObject o : store.records(key)) {
                if (str(o, "id").equals(id)) return o;
            }
        }
        return null;
    }

    private String userName(String userId) {
        JsonObject u = store.userById(userId);
        return u == null ? null : str(u, "name");
    }

    // ---- team building ----

    /** A custom team-building request: every field of the form, at least one type of the list, a known theme if one is named. */
    private Routes.Reply teamBuildingApply(Req r, Store.Session s) {
        JsonObject b = body(r);
        for (String key : new String[]{"orgName", "contact", "telephone", "planDate", "planDays", "planPerson", "personForm",
                "perCapitaBudget", "planPlace", "otherNeed"}) {
            if (str(b, key).isEmpty()) return fail(key + " 不能为空");
        }
        JsonElement types = b.get("teamBuildingType");
        if (types == null || !types.isJsonArray() || types.getAsJsonArray().isEmpty()) return fail("请选择团建形式");
        for (JsonElement t : types.getAsJsonArray()) {
            boolean known = false;
            synchronized (store) {
                for (JsonObject type : store.records("teamBuildingTypes")) known |= str(type, "code").equals(t.getAsString());
            }
            if (!known) return fail("团建形式不存在");
        }
        if (!str(b, "teamBuildingId").isEmpty() && byId("teamBuildings", str(b, "teamBuildingId")) == null) return fail("团建主题不存在");
        JsonObject apply = b.deepCopy();
        apply.addProperty("id", UUID.randomUUID().toString());
        apply.addProperty("userId", s.userId);
        synchronized (store) {
            store.records("teamBuildingApplies").add(apply);
        }
        return success(new JsonPrimitive(str(apply, "id")));
    }

    /** Records that the user asked for an online consultation; answers its id. */
    private Routes.Reply onlineConsultation(Req r, Store.Session s) {
        JsonObject c = new JsonObject();
        c.addProperty("id", UUID.randomUUID().toString());
        c.addProperty("userId", s.userId);
        c.addProperty("orgId", s.orgId);
        c.addProperty("time", System.currentTimeMillis());
        synchronized (store) {
            store.records("onlineConsultations").add(c);
        }
        return success(new JsonPrimitive(str(c, "id")));
    }

    // ---- projects ----

    /** The project's fields from the request; null when one is missing or names an unknown user. */
    private String checkProject(JsonObject b) {
        if (str(b, "name").length() < 2) return "项目名称不能少于2个字符";
        for (String key : new String[]{"entrustUserId", "leaderUserId", "auditorUserId"}) {
            if (userName(str(b, key)) == null) return "用户不存在";
        }
        if (str(b, "projectDescribe").isEmpty() || str(b, "endTime").isEmpty()) return "项目目标和交付时间不能为空";
        return null;
    }

    private void copyProject(JsonObject from, JsonObject to) {
        for (String key : new String[]{"name", "projectDescribe", "endTime", "entrustUserId", "leaderUserId", "auditorUserId"}) {
            to.addProperty(key, str(from, key));
        }
    }

    private Routes.Reply addProject(Req r, Store.Session s) {
        JsonObject b = body(r);
        String wrong = checkProject(b);
        if (wrong != null) return fail(wrong);
        JsonObject p = new JsonObject();
        p.addProperty("id", UUID.randomUUID().toString());
        p.addProperty("createUserId", s.userId);
        copyProject(b, p);
        synchronized (store) {
            store.records("workbenchProjects").add(p);
        }
        return success(new JsonPrimitive(str(p, "id")));
    }

    private Routes.Reply updateProject(Req r, Store.Session s) {
        JsonObject b = body(r);
        JsonObject p = byId("workbenchProjects", str(b, "id"));
        if (p == null) return fail("项目不存在");
        String wrong = checkProject(b);
        if (wrong != null) return fail(wrong);
        synchronized (store) {
            copyProject(b, p);
        }
        return success(null);
    }

    /** ProjectVo: the stored fields, the name as projectName, and the names of the three users. */
    private Routes.Reply projectDetail(Req r, Store.Session s) {
        JsonObject p = byId("workbenchProjects", r.param("id"));
        if (p == null) return fail("项目不存在");
        JsonObject vo = p.deepCopy();
        vo.addProperty("projectName", str(p, "name"));
        vo.addProperty("entrustUserName", userName(str(p, "entrustUserId")));
        vo.addProperty("leaderName", userName(str(p, "leaderUserId")));
        vo.addProperty("auditorName", userName(str(p, "auditorUserId")));
        return success(vo);
    }

    // ---- analytics ----

    /** Entering a page (type 1) answers the visit's id; leaving it (type 2) names that id as pid. */
    private Routes.Reply pagePoint(Req r, Store.Session s) {
        JsonObject b = body(r);
        if (str(b, "pointCode").isEmpty()) return fail("pointCode 不能为空");
        String type = str(b, "pagePointType");
        if (type.equals("2")) {
            JsonObject enter = byId("pagePoints", str(b, "pid"));
            if (enter == null || !str(enter, "pointCode").equals(str(b, "pointCode"))) return fail("pid 不存在");
        } else if (!type.equals("1")) {
            return fail("pagePointType 不正确");
        }
        JsonObject point = b.deepCopy();
        point.addProperty("id", UUID.randomUUID().toString());
        point.addProperty("userId", s.userId);
        synchronized (store) {
            store.records("pagePoints").add(point);
        }
        return success(new JsonPrimitive(str(point, "id")));
    }

    private Routes.Reply buttonPoint(Req r, Store.Session s) {
        JsonObject b = body(r);
        if (str(b, "pointCode").isEmpty()) return fail("pointCode 不能为空");
        JsonObject point = b.deepCopy();
        point.addProperty("id", UUID.randomUUID().toString());
        point.addProperty("userId", s.userId);
        synchronized (store) {
            store.records("buttonPoints").add(point);
        }
        return success(new JsonPrimitive(str(point, "id")));
    }

    // ---- meetings ----

    /** PersonVo list: the active users whose name or phone contains the keyword (all of them without one). */
    private Routes.Reply searchPersons(Req r, Store.Session s) {
        String keyword = r.param("keyword", "").trim();
        JsonArray list = new JsonArray();
        for (JsonObject u : store.users()) {
            if (!str(u, "status").equals("active")) continue;
            if (!keyword.isEmpty() && !str(u, "name").contains(keyword) && !str(u, "mobile").contains(keyword)) continue;
            JsonObject p = new JsonObject();
            p.addProperty("id", str(u, "userId"));
            p.addProperty("name", str(u, "name"));
            list.add(p);
        }
        return success(list);
    }

    // ---- sharing ----

    /** ResourceVo: id, title, summary, images of the stored article or dynamic. */
    private Routes.Reply resource(String key, Req r, String unknown) {
        JsonObject o = byId(key, r.param("id"));
        return o == null ? fail(unknown) : success(o.deepCopy());
    }

    private Routes.Reply countShare(String key, Req r, String unknown) {
        JsonObject o = byId(key, r.param("id"));
        if (o == null) return fail(unknown);
        synchronized (store) {
            o.addProperty("shareNum", (o.has("shareNum") ? o.get("shareNum").getAsInt() : 0) + 1);
        }
        return success(null);
    }

    /** The stored records under the key, as JSON texts (for the tests). */
    static List<String> recorded(Store store, String key) {
        List<String> out = new ArrayList<>();
        synchronized (store) {
            for (JsonObject o : store.records(key)) out.add(o.toString());
        }
        return out;
    }
}
