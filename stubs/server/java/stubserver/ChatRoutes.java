/*
 * Stand-in backend for tests and local runs: the chat rows (ChatApi, KitApi and the lawyer look-ups the
 * chat-status check makes). Data: seed.json "chat" (duty lawyers by type, each user's member lawyer, the
 * advisory seats, who may consult which lawyer, the chat groups), kept in the store with what the requests
 * create (complaints, group edits, the questions to an advisory seat with its answers; the seat's answers by
 * business and keyword are seed "chat".seatAnswers, the seat of a business is its duty lawyer row of seed "cloud");
 * the running consults (IM user pairs and the seconds left). All need a logged-in token (else code 401 "帐号已过期"); wrong input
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
        // the time left of a running consult between two IM users ("continue consulting" card)
        routes.add("GET", "/api/im/consult/duration", c.authed(c::consultDuration));
        // chat groups (GroupChatSettingActivity and the screens it opens); member type "1" owner, "2" admin, "3" member
        routes.add("GET", "/api/im/group/findGroupSettingDetails/{groupId}", c.authed(c::groupDetails));
        routes.add("GET", "/api/im/group/user/findGroupMemberList", c.authed(c::groupMembers));
        routes.add("PUT", "/api/im/group/edit", c.authed(c::editGroup));
        routes.add("PUT", "/api/im/group/edit/user", c.authed(c::editMember));
        routes.add("POST", "/api/im/group/set/group/role", c.authed(c::setRole));
        routes.add("POST", "/api/im/group/change/group/owner", c.authed(c::changeOwner));
        routes.add("POST", "/api/im/group/leave/group/{groupId}", c.authed(c::leaveGroup));
        routes.add("GET", "/api/im/group/message/page", c.authed(c::groupMessages));
        // the advisory seat's chat (ChatFragment2): a question to the seat of a business and its answer
        routes.add("POST", "/api/im/sendorreply", c.authed(c::sendOrReply));
    }

    // ---- advisory seat ----

    /**
     * A question (msg) to the seat of the business (imUserName = the seat's IM user, the business's duty lawyer):
     * answered by the first seat answer of that business whose keyword the question holds (an empty keyword takes
     * any), kept with it, and both sent through the IM service, the question from the user to the seat, the
     * answer back. Answers the answer.
     */
    private Routes.Reply sendOrReply(Req r, Store.Session s) {
        String seat = r.param("imUserName", "").trim();
        String code = r.param("businessCode", "").trim();
        String msg = r.param("msg", "").trim();
        if (msg.isEmpty()) return fail("请输入您的问题");
        boolean known = false;
        for (JsonObject row : store.cloudRows("dutyLawyers")) {
            known |= Routes.str(row, "businessCode").equals(code) && Routes.str(row.getAsJsonObject("lawyer"), "imUsername").equals(seat);
        }
        if (!known) return fail("坐席不存在");
        String answer = null;
        for (JsonElement e : store.chat("seatAnswers").getAsJsonArray()) {
            JsonObject a = e.getAsJsonObject();
            if (answer == null && Routes.str(a, "businessCode").equals(code) && msg.contains(Routes.str(a, "keyword"))) {
                answer = Routes.str(a, "answer");
            }
        }
        if (answer == null) return fail("坐席暂时无法回答");
        JsonObject question = new JsonObject();
        question.addProperty("userId", s.userId);
        question.addProperty("imUserName", seat);
        question.addProperty("businessCode", code);
        question.addProperty("seatType", r.param("seatType", ""));
        question.addProperty("msg", msg);
        question.addProperty("answer", answer);
        store.chatAdd("seatQuestions", question);
        String user = Routes.str(store.userById(s.userId), "imUserName");
        StubServer.Im im = store.im;
        if (im != null) {
            im.send(user, seat, msg);
            im.send(seat, user, answer);
        }
        return ok(new JsonPrimitive(answer));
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

    /** A consult between the two IM users now running, with the seconds left (the consult service starts one). */
    static void startConsult(Store store, String imUserName, String otherImUserName, long second) {
        JsonObject c = new JsonObject();
        c.addProperty("imUserName", imUserName);
        c.addProperty("userId", otherImUserName);
        c.addProperty("second", second);
        store.chatAdd("runningConsults", c);
    }

    /** ConsultVo {second}: the seconds left of the running consult between imUserName and userId (either way), else 0. */
    private Routes.Reply consultDuration(Req r, Store.Session s) {
        String me = r.param("imUserName", null);
        String other = r.param("userId", null);
        if (me == null || other == null) return fail("imUserName 和 userId 不能为空");
        long second = 0;
        for (JsonElement e : store.chat("runningConsults").getAsJsonArray()) {
            JsonObject c = e.getAsJsonObject();
            String a = c.get("imUserName").getAsString(), b = c.get("userId").getAsString();
            if (a.equals(me) && b.equals(other) || a.equals(other) && b.equals(me)) second = c.get("second").getAsLong();
        }
        JsonObject v = new JsonObject();
        v.addProperty("second", second);
        return ok(v);
    }

    // ---- chat groups ----

    private JsonObject group(String groupId) {
        for (JsonElement e : store.chat("groups").getAsJsonArray()) {
            if (e.getAsJsonObject().get("groupId").getAsString().equals(groupId)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject member(JsonObject group, String userId) {
        for (JsonElement e : group.getAsJsonArray("members")) {
            if (e.getAsJsonObject().get("userId").getAsString().equals(userId)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject code(String name, String value) {
        JsonObject t = new JsonObject();
        t.addProperty(name, value);
        return t;
    }

    /** GroupUserListBean / SearchGroupInfoVo of a member. */
    private JsonObject memberVo(JsonObject m) {
        JsonObject u = store.userById(m.get("userId").getAsString());
        JsonObject v = new JsonObject();
        v.addProperty("id", m.get("userId").getAsString());
        v.addProperty("orgId", m.get("orgId").getAsString());
        v.addProperty("name", m.get("markName").getAsString());
        v.addProperty("avatar", u == null ? "" : u.get("avatar").getAsString());
        v.add("type", code("value", m.get("type").getAsString()));
        v.add("webType", code("code", m.get("webType").getAsString()));
        return v;
    }

    /** The reply for a group the session's user is not in (or that does not exist), or null. */
    private static Routes.Reply notIn(JsonObject group, Store.Session s) {
        if (group == null) return fail("沟通组不存在");
        return member(group, s.userId) == null ? fail("您已不在该沟通组") : null;
    }

    private Routes.Reply groupDetails(Req r, Store.Session s) {
        synchronized (store) {
            JsonObject g = group(r.param("groupId"));
            Routes.Reply refused = notIn(g, s);
            if (refused != null) return refused;
            JsonObject me = member(g, s.userId);
            JsonObject d = new JsonObject();
            d.addProperty("groupName", g.get("groupName").getAsString());
            JsonObject own = new JsonObject();
            own.addProperty("name", me.get("markName").getAsString());
            own.add("type", code("value", me.get("type").getAsString()));
            d.add("ownUserInfo", own);
            JsonArray list = new JsonArray();
            for (JsonElement e : g.getAsJsonArray("members")) list.add(memberVo(e.getAsJsonObject()));
            d.add("groupUserList", list);
            return ok(d);
        }
    }

    private Routes.Reply groupMembers(Req r, Store.Session s) {
        synchronized (store) {
            JsonObject g = group(r.param("groupId"));
            Routes.Reply refused = notIn(g, s);
            if (refused != null) return refused;
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : g.getAsJsonArray("members")) {
                if (!e.getAsJsonObject().get("userId").getAsString().equals(s.userId)) list.add(memberVo(e.getAsJsonObject()));
            }
            return ok(Routes.page(list, r));
        }
    }

    private Routes.Reply editGroup(Req r, Store.Session s) {
        synchronized (store) {
            JsonObject g = group(r.param("groupId"));
            Routes.Reply refused = notIn(g, s);
            if (refused != null) return refused;
            String name = r.param("groupName", "").trim();
            if (name.isEmpty()) return fail("沟通组名称不能为空");
            if ("3".equals(member(g, s.userId).get("type").getAsString())) return fail("没有修改权限");
            g.addProperty("groupName", name);
            return ok(JsonNull.INSTANCE);
        }
    }

    private Routes.Reply editMember(Req r, Store.Session s) {
        synchronized (store) {
            JsonObject g = group(r.param("groupId"));
            Routes.Reply refused = notIn(g, s);
            if (refused != null) return refused;
            String name = r.param("userMarkName", "").trim();
            if (name.isEmpty()) return fail("昵称不能为空");
            member(g, s.userId).addProperty("markName", name);
            return ok(JsonNull.INSTANCE);
        }
    }

    private Routes.Reply setRole(Req r, Store.Session s) {
        synchronized (store) {
            JsonObject g = group(r.param("groupId"));
            Routes.Reply refused = notIn(g, s);
            if (refused != null) return refused;
            String type = r.param("groupUserType", "");
            if (!type.equals("2") && !type.equals("3")) return fail("角色不正确");
            if (!"1".equals(member(g, s.userId).get("type").getAsString())) return fail("只有群主可以设置角色");
            JsonArray dtos = r.json == null || !r.json.has("dtos") ? new JsonArray() : r.json.getAsJsonArray("dtos");
            if (dtos.size() == 0) return fail("请选择成员");
            for (JsonElement e : dtos) {
                JsonObject m = member(g, e.getAsJsonObject().get("userId").getAsString());
                if (m == null || "1".equals(m.get("type").getAsString())) return fail("成员不正确");
                m.addProperty("type", type);
            }
            return ok(JsonNull.INSTANCE);
        }
    }

    private Routes.Reply changeOwner(Req r, Store.Session s) {
        synchronized (store) {
            JsonObject g = group(r.param("groupId"));
            Routes.Reply refused = notIn(g, s);
            if (refused != null) return refused;
            JsonObject me = member(g, s.userId);
            if (!"1".equals(me.get("type").getAsString())) return fail("只有群主可以转让");
            JsonObject to = member(g, r.param("userId", ""));
            if (to == null || to == me) return fail("请选择要转让的群成员");
            to.addProperty("type", "1");
            me.addProperty("type", "3");
            return ok(JsonNull.INSTANCE);
        }
    }

    /** An owner who leaves hands the group to the next member; the last one to leave dissolves it. */
    private Routes.Reply leaveGroup(Req r, Store.Session s) {
        synchronized (store) {
            JsonObject g = group(r.param("groupId"));
            Routes.Reply refused = notIn(g, s);
            if (refused != null) return refused;
            JsonObject me = member(g, s.userId);
            JsonArray members = g.getAsJsonArray("members");
            members.remove(me);
            if (members.size() == 0) {
                store.chat("groups").getAsJsonArray().remove(g);
            } else if ("1".equals(me.get("type").getAsString())) {
                members.get(0).getAsJsonObject().addProperty("type", "1");
            }
            return ok(JsonNull.INSTANCE);
        }
    }

    /** Messages newest first, filtered by keyword (in the content), msgType and time (yyyy-MM-dd HH:mm:ss). */
    private Routes.Reply groupMessages(Req r, Store.Session s) {
        synchronized (store) {
            JsonObject g = group(r.param("groupId"));
            Routes.Reply refused = notIn(g, s);
            if (refused != null) return refused;
            String keyword = r.param("keyword", "");
            String msgType = r.param("msgType", null);
            String from = r.param("messageStartTime", null);
            String to = r.param("messageEndTime", null);
            List<JsonObject> list = new ArrayList<>();
            JsonArray messages = g.has("messages") ? g.getAsJsonArray("messages") : new JsonArray();
            for (int i = messages.size() - 1; i >= 0; i--) {
                JsonObject m = messages.get(i).getAsJsonObject();
                String time = m.get("msgTime").getAsString();
                if (!m.get("content").getAsString().contains(keyword)) continue;
                if (msgType != null && !msgType.equals(m.get("msgType").getAsString())) continue;
                if (from != null && time.compareTo(from) < 0 || to != null && time.compareTo(to) > 0) continue;
                JsonObject sender = member(g, m.get("senderId").getAsString());
                JsonObject u = store.userById(m.get("senderId").getAsString());
                JsonObject v = m.deepCopy();
                v.addProperty("senderUserName", sender != null ? sender.get("markName").getAsString() : u == null ? "" : u.get("name").getAsString());
                v.addProperty("senderUserAvatar", u == null ? "" : u.get("avatar").getAsString());
                list.add(v);
            }
            return ok(Routes.page(list, r));
        }
    }
}
