/*
 * Stand-in backend for tests and local runs: the rows of the oldest version ("G1": loopj form posts
 * to /App/..., RequestNetManager) for platform resources and work invitations. The caller is the
 * session of the sso_cookie header (the token the G1 login hands out); without one the answer is
 * code 10001 ("请先登录"). Answers {"code","msg","data"}, code 10000 = success; an empty required
 * field is refused with 10002 and the field's message. The data is the same as the earlier version's
 * (G2Routes): resources are the seed's g2Resources (type 1..5 = bool_id, relation 紧密/一般 = type,
 * area = address; the platform lists status "2" = passed), help requests are g2Business (resource =
 * business_content, score = business_price).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class G1Routes {

    static final int MISSING = 10002;

    /** An operation for a logged-in G1 user. */
    private interface UserOp {
        Routes.Reply handle(Req r, JsonObject user);
    }

    private final Store store;

    private G1Routes(Store store) {
        this.store = store;
    }

    static void addTo(Routes routes, Store store) {
        G1Routes g = new G1Routes(store);
        routes.add("POST", "/App/Zhonghui/platformResourceInfo", g.user(g::resourceInfo));
        routes.add("POST", "/App/Zhonghui/classifiedPlatformResourceList", g.user(g::resourceList));
    }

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

    private static String s(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : "";
    }

    // ---- platform resources (g2Resources) ----

    private List<JsonObject> passed() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : store.records("g2Resources")) if ("2".equals(s(o, "status"))) list.add(o);
        return list;
    }

    private List<JsonObject> openSeeks() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : store.records("g2Business")) if ("1".equals(s(o, "business_status"))) list.add(o);
        list.sort(Comparator.comparing((JsonObject o) -> s(o, "business_time")).reversed());
        return list;
    }

    /** A resource as the G1 lists show it: id, resource, type 1..5, area, relation, canApply (1 = not the user's own). */
    private JsonObject item(JsonObject res, JsonObject user) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s(res, "resources_id"));
        o.addProperty("resource", s(res, "resources_title"));
        o.addProperty("type", s(res, "bool_id"));
        o.addProperty("area", s(res, "address"));
        o.addProperty("relation", s(res, "type"));
        o.addProperty("canApply", s(res, "lawyer_id").equals(s(user, "userId")) ? 0 : 1);
        return o;
    }

    /** A help request as the G1 lists show it: id, resource, score, the poster's name, uid and head image. */
    private JsonObject seek(JsonObject b) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s(b, "business_id"));
        o.addProperty("resource", s(b, "business_content"));
        o.addProperty("score", Integer.parseInt(s(b, "business_price")));
        JsonObject poster = store.userById(s(b, "lawyer_id"));
        o.addProperty("lawyerUid", s(b, "lawyer_id"));
        o.addProperty("lawyerName", poster == null ? "" : s(poster, "name"));
        o.addProperty("lawyerHeadImgUrl", poster == null ? "" : s(poster, "avatar"));
        return o;
    }

    /** The counts of passed resources (all, last 7 and 30 days), open help requests, the types and the newest requests. */
    private Routes.Reply resourceInfo(Req r, JsonObject user) {
        LocalDate now = LocalDate.now();
        int week = 0, month = 0;
        List<JsonObject> passed = passed();
        for (JsonObject o : passed) {
            LocalDate t = LocalDate.parse(s(o, "resources_time"));
            if (!t.isBefore(now.minusDays(7))) week++;
            if (!t.isBefore(now.minusDays(30))) month++;
        }
        JsonObject d = new JsonObject();
        d.addProperty("resourceCount", String.valueOf(passed.size()));
        d.addProperty("resourceWeekNewCount", String.valueOf(week));
        d.addProperty("resourceMonthNewCount", String.valueOf(month));
        List<JsonObject> seeks = openSeeks();
        d.addProperty("resourceSeekCount", String.valueOf(seeks.size()));
        JsonArray types = new JsonArray();
        for (int i = 0; i < G2Routes.CATEGORIES.length; i++) {
            JsonObject t = new JsonObject();
            t.addProperty("name", G2Routes.CATEGORIES[i]);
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
            if (!type.equals("0") && !type.equals(s(o, "bool_id"))) continue;
            if (!s(o, "address").contains(area)) continue;
            if (relation.equals("1") && !s(o, "type").equals("紧密")) continue;
            if (relation.equals("2") && !s(o, "type").equals("一般")) continue;
            list.add(o);
        }
        if (r.param("sort", "0").equals("2")) list.sort(Comparator.comparing((JsonObject o) -> s(o, "resources_title")));
        else list.sort(Comparator.comparing((JsonObject o) -> s(o, "resources_time")).reversed());
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(item(o, user));
        return data(a);
    }
}
