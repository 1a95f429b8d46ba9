/*
 * Stand-in backend for tests and local runs: the chat rows (ChatApi, KitApi and the lawyer look-ups the
 * chat-status check makes). Data: seed.json "chat" (duty lawyers by type, each user's member lawyer, the
 * advisory seats, who may consult which lawyer, the chat groups), kept in the store with what the requests
 * create (complaints, group edits). All need a logged-in token (else code 401 "帐号已过期"); wrong input
 * answers code 500 with the reason.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

final class ChatRoutes {

    private final Store store;

    private ChatRoutes(Store store) {
        this.store = store;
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

    private static Routes.Reply ok(JsonElement data) {
        return Routes.ok(Routes.GW_OK, "success", data);
    }

    private static Routes.Reply fail(String msg) {
        return Routes.ok(Routes.GW_FAIL, msg, null);
    }

    static void addTo(Routes routes, Store store) {
        ChatRoutes c = new ChatRoutes(store);
        // ReportActivity: 投诉建议
        routes.add("POST", "/api/latApiUser/user/complaint/add", c.authed(c::addComplaint));
        // the chat-status check before consulting (CheckChatStatusPresenter)
        routes.add("GET", "/api/latApiUser/equity/org/member/my/lawyer", c.authed(c::myMemberLawyer));
        routes.add("GET", "/api/sys/advisory/seat/isSeatsByImUserNameOrUserId", c.authed(c::isSeat));
        routes.add("GET", "/api/latApiUser/equity/org/member/detail/person/consult/lawyer/{lawyerId}", c.authed(c::mayConsult));
        routes.add("GET", "/api/dutyLawyer/lawyer/list", c.authed(c::dutyLawyers));
    }

    // ---- complaint ----

    private Routes.Reply addComplaint(Req r, Store.Session s) {
        String target = r.param("imUserName", "").trim();
        String content = r.param("content", "").trim();
        if (target.isEmpty()) return fail("投诉对象不能为空");
        if (content.isEmpty()) return fail("请填写内容");
        JsonObject complaint = new JsonObject();
        complaint.addProperty("userId", s.userId);
        complaint.addProperty("imUserName", target);
        complaint.addProperty("content", content);
        store.chatAdd("complaints", complaint);
        return ok(JsonNull.INSTANCE);
    }

    // ---- lawyers and consult rights ----

    /** LawyerVo of a stored lawyer user. */
    private JsonObject lawyerVo(JsonObject user) {
        JsonObject v = new JsonObject();
        v.addProperty("lawyerId", user.get("userId").getAsString());
        v.addProperty("id", user.get("userId").getAsString());
        v.addProperty("lawyerName", user.get("name").getAsString());
        v.addProperty("name", user.get("name").getAsString());
        v.addProperty("avatar", user.get("avatar").getAsString());
        v.addProperty("imUsername", user.get("imUserName").getAsString());
        v.addProperty("companyName", user.get("companyName").getAsString());
        v.add("professionalFields", new JsonArray());
        return v;
    }

    private Routes.Reply myMemberLawyer(Req r, Store.Session s) {
        JsonElement lawyerId = store.chat("memberLawyers").getAsJsonObject().get(s.userId);
        JsonObject lawyer = lawyerId == null ? null : store.userById(lawyerId.getAsString());
        return ok(lawyer == null ? JsonNull.INSTANCE : lawyerVo(lawyer));
    }

    private Routes.Reply isSeat(Req r, Store.Session s) {
        String userId = r.param("userId", null);
        String imUserName = r.param("imUserName", null);
        if (userId == null && imUserName == null) return fail("userId 和 imUserName 不能都为空");
        boolean seat = false;
        for (JsonElement e : store.chat("seats").getAsJsonArray()) {
            JsonObject u = store.userById(e.getAsString());
            seat |= u != null && (e.getAsString().equals(userId) || u.get("imUserName").getAsString().equals(imUserName));
        }
        return ok(new JsonPrimitive(seat));
    }

    private Routes.Reply mayConsult(Req r, Store.Session s) {
        String lawyerId = r.param("lawyerId");
        if (store.userById(lawyerId) == null) return fail("律师不存在");
        boolean may = false;
        for (JsonElement e : store.chat("consults").getAsJsonArray()) {
            JsonObject c = e.getAsJsonObject();
            may |= c.get("userId").getAsString().equals(s.userId) && c.get("lawyerId").getAsString().equals(lawyerId);
        }
        return ok(new JsonPrimitive(may));
    }

    private Routes.Reply dutyLawyers(Req r, Store.Session s) {
        String type = r.param("type", null);
        if (type == null) return fail("type 不能为空");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.chat("dutyLawyers").getAsJsonArray()) {
            JsonObject d = e.getAsJsonObject();
            JsonObject u = store.userById(d.get("userId").getAsString());
            if (u != null && d.get("type").getAsString().equals(type)) list.add(lawyerVo(u));
        }
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return ok(a);
    }
}
