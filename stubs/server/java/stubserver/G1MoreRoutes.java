/*
 * Stand-in backend for tests and local runs: the rows of the oldest version's ("G1") office
 * screens, part 2 (loopj form posts to /App/...): the lawyer's online consultations (questions
 * asked of the lawyer, seed "g1Questions": status 0 waiting for an answer, 1 answered, 2 rated by
 * the asker; questionList lists the session lawyer's questions of one status, questionDetail shows
 * one, createReply answers a waiting one). Envelope {"code","msg","data"}: 10000 success, 10001 not
 * logged in (the legacy session of the sso_cookie), 10003 the question is not (or no longer) this
 * lawyer's to answer, 10004 the reply is refused (empty, or the question is already answered).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

final class G1MoreRoutes {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private final Store store;

    private G1MoreRoutes(Store store) {
        this.store = store;
    }

    static void addTo(Routes routes, Store store) {
        G1MoreRoutes g = new G1MoreRoutes(store);
        routes.add("POST", "/App/Zhonghui/questionList", r -> g.loggedIn(r, g::questionList));
        routes.add("POST", "/App/Zhonghui/questionDetail", r -> g.loggedIn(r, g::questionDetail));
        routes.add("POST", "/App/Zhonghui/createReply", r -> g.loggedIn(r, g::createReply));
        routes.add("POST", "/App/Lawyer/getLawyerStatus", r -> g.loggedIn(r, g::lawyerStatus));
        routes.add("POST", "/App/Lawyer/setLawyerStatus", r -> g.loggedIn(r, g::setLawyerStatus));
        routes.add("POST", "/App/Zhonghui/myOffice", r -> g.loggedIn(r, g::myOffice));
        routes.add("POST", "/App/Office/manageOffice", r -> g.loggedIn(r, g::manageOffice));
        routes.add("POST", "/App/Office/myAccount", r -> g.loggedIn(r, g::myAccount));
        routes.add("POST", "/App/Office/postWithdrawals", r -> g.loggedIn(r, g::postWithdrawals));
        routes.add("POST", "/App/Office/withdrawalsList", r -> g.loggedIn(r, g::withdrawalsList));
    }

    private interface SessionOp {
        Routes.Reply handle(Req r, JsonObject user);
    }

    /** The operation for the user of the legacy session; without one, code 10001. */
    private Routes.Reply loggedIn(Req r, SessionOp op) {
        Store.Session s = store.session(r.ssoCookie());
        if (s == null) return Routes.ok(Routes.LEGACY_NOT_LOGGED_IN, "请先登录", null);
        synchronized (store) {
            return op.handle(r, store.userById(s.userId));
        }
    }

    private static Routes.Reply ok(String msg, com.google.gson.JsonElement data) {
        return Routes.ok(Routes.LEGACY_OK, msg, data);
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static String uid(JsonObject user) {
        return user.get("userId").getAsString();
    }

    // ---- consultations ----

    private JsonObject question(String id) {
        for (JsonObject q : store.records("g1Questions")) {
            if (str(q, "id").equals(id)) return q;
        }
        return null;
    }

    /** status: the session lawyer's questions of that status, newest first (ConsultationInfo rows). */
    private Routes.Reply questionList(Req r, JsonObject user) {
        String status = r.param("status", "0");
        JsonArray list = new JsonArray();
        List<JsonObject> all = store.records("g1Questions");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject q = all.get(i);
            if (!str(q, "lawyerId").equals(uid(user)) || !str(q, "status").equals(status)) continue;
            JsonObject row = new JsonObject();
            row.addProperty("id", q.get("id").getAsInt());
            row.addProperty("userName", str(q, "userName"));
            row.addProperty("headimgurl", str(q, "userHeadImg"));
            row.addProperty("question", str(q, "content"));
            row.addProperty("createTime", str(q, "createTime"));
            list.add(row);
        }
        return ok("获取成功", list);
    }

    /** questionId: the question with its reply (ConsultQuestionBean); another lawyer's question is 10003. */
    private Routes.Reply questionDetail(Req r, JsonObject user) {
        JsonObject q = question(r.param("questionId", ""));
        if (q == null) return Routes.ok(Routes.LEGACY_NOT_REGISTERED, "问题不存在", null);
        if (!str(q, "lawyerId").equals(uid(user))) return Routes.ok(Routes.LEGACY_BAD_CODE, "本次咨询已转交给其他律师处理", null);
        JsonObject d = new JsonObject();
        d.addProperty("userName", str(q, "userName"));
        d.addProperty("userHeadImg", str(q, "userHeadImg"));
        d.addProperty("content", str(q, "content"));
        d.addProperty("createTime", str(q, "createTime"));
        d.addProperty("lawyerName", str(user, "name"));
        d.addProperty("lawyerHeadImg", str(user, "avatar"));
        d.addProperty("reply", str(q, "reply"));
        d.addProperty("tip", str(q, "tip"));
        d.addProperty("deadline", str(q, "deadline"));
        d.addProperty("commentUrl", str(q, "commentUrl"));
        d.addProperty("status", q.get("status").getAsInt());
        return ok("获取成功", d);
    }

    /** questionId, content: the session lawyer answers a waiting question, which is then answered (status 1). */
    private Routes.Reply createReply(Req r, JsonObject user) {
        JsonObject q = question(r.param("questionId", ""));
        if (q == null || !str(q, "lawyerId").equals(uid(user))) {
            return Routes.ok(Routes.LEGACY_BAD_CODE, "本次咨询已转交给其他律师处理", null);
        }
        String content = r.param("content", "").trim();
        if (content.isEmpty()) return Routes.ok(Routes.LEGACY_NOT_REGISTERED, "解答内容不能为空", null);
        if (q.get("status").getAsInt() != 0) return Routes.ok(Routes.LEGACY_NOT_REGISTERED, "该咨询已解答", null);
        q.addProperty("reply", content);
        q.addProperty("replyTime", LocalDateTime.now().format(TIME));
        q.addProperty("status", 1);
        return ok("提交成功", null);
    }

    // ---- account, member centre, withdrawals ----

    /** The user's account, created empty on first use. */
    private JsonObject account(JsonObject user) {
        for (JsonObject a : store.records("g1Accounts")) {
            if (str(a, "userId").equals(uid(user))) return a;
        }
        JsonObject a = new JsonObject();
        a.addProperty("userId", uid(user));
        a.addProperty("type", "0");
        a.addProperty("status", 2);
        a.addProperty("income", 0);
        a.addProperty("wealScore", 0);
        a.add("payList", new JsonArray());
        a.add("withdrawals", new JsonArray());
        store.records("g1Accounts").add(a);
        return a;
    }

    /** UserCenterManageBean: lawyerName, lawyerHeadImgUrl, score, cashReward, type, status. */
    private Routes.Reply manageOffice(Req r, JsonObject user) {
        JsonObject a = account(user);
        JsonObject d = new JsonObject();
        d.addProperty("lawyerName", str(user, "name"));
        d.addProperty("lawyerHeadImgUrl", str(user, "avatar"));
        d.addProperty("score", a.get("wealScore").getAsInt());
        d.addProperty("cashReward", a.get("income").getAsDouble());
        d.addProperty("type", str(a, "type"));
        d.addProperty("status", a.get("status").getAsInt());
        return ok("获取成功", d);
    }

    /** UserOfficeInfo (the user centre's header): lawyerName, lawyerHeadImgUrl, intro, status and type as text, url. */
    private Routes.Reply myOffice(Req r, JsonObject user) {
        JsonObject a = account(user);
        JsonObject d = new JsonObject();
        d.addProperty("lawyerName", str(user, "name"));
        d.addProperty("lawyerHeadImgUrl", str(user, "avatar"));
        d.addProperty("intro", str(user, "introduction"));
        d.addProperty("status", String.valueOf(a.get("status").getAsInt()));
        d.addProperty("type", str(a, "type"));
        d.addProperty("url", "");
        return ok("获取成功", d);
    }

    /** UserAccountInfo: income, wealScore, payList (newest first). */
    private Routes.Reply myAccount(Req r, JsonObject user) {
        JsonObject a = account(user);
        JsonObject d = new JsonObject();
        d.addProperty("income", a.get("income").getAsInt());
        d.addProperty("wealScore", a.get("wealScore").getAsInt());
        d.add("payList", newestFirst(a.getAsJsonArray("payList")));
        return ok("获取成功", d);
    }

    private static JsonArray newestFirst(JsonArray rows) {
        JsonArray out = new JsonArray();
        for (int i = rows.size() - 1; i >= 0; i--) out.add(rows.get(i));
        return out;
    }

    /** type (2 cash, 1 points), firm, bank, bankAccount, amount. */
    private Routes.Reply postWithdrawals(Req r, JsonObject user) {
        String type = r.param("type", "");
        String amountText = r.param("amount", "").trim();
        for (String field : new String[]{"firm", "bank", "bankAccount"}) {
            if (r.param(field, "").trim().isEmpty()) return Routes.ok(Routes.LEGACY_NOT_REGISTERED, "请填写完整的提现信息", null);
        }
        if (!"1".equals(type) && !"2".equals(type)) return Routes.ok(Routes.LEGACY_NOT_REGISTERED, "提现类型错误", null);
        int amount;
        try {
            amount = Integer.parseInt(amountText);
        } catch (NumberFormatException e) {
            return Routes.ok(Routes.LEGACY_NOT_REGISTERED, "请填写提现金额", null);
        }
        boolean cash = "2".equals(type);
        JsonObject a = account(user);
        String key = cash ? "income" : "wealScore";
        int held = a.get(key).getAsInt();
        if (amount < (cash ? 800 : 8000)) return Routes.ok(Routes.LEGACY_NOT_REGISTERED, cash ? "最少提现800元" : "最少提现8000积分", null);
        if (amount > held) return Routes.ok(Routes.LEGACY_NOT_REGISTERED, "提现金额过大", null);
        a.addProperty(key, held - amount);
        String now = LocalDateTime.now().format(TIME);
        JsonObject w = new JsonObject();
        w.addProperty("content", (cash ? "收入提现" : "积分提现") + amount + (cash ? "元" : "积分") + "（" + r.param("bank", "") + "）");
        w.addProperty("createTime", now);
        w.addProperty("status", "0");
        a.getAsJsonArray("withdrawals").add(w);
        JsonObject pay = new JsonObject();
        pay.addProperty("content", (cash ? "收入提现 -" : "积分提现 -") + amount);
        pay.addProperty("createTime", now);
        a.getAsJsonArray("payList").add(pay);
        JsonObject d = new JsonObject();
        d.addProperty("income", a.get("income").getAsInt());
        d.addProperty("wealScore", a.get("wealScore").getAsInt());
        d.add("payList", newestFirst(a.getAsJsonArray("payList")));
        return ok("提现申请已提交", d);
    }

    /** WithdrawalsDetailInfo: withdrawalsList (newest first). */
    private Routes.Reply withdrawalsList(Req r, JsonObject user) {
        JsonObject d = new JsonObject();
        d.add("withdrawalsList", newestFirst(account(user).getAsJsonArray("withdrawals")));
        return ok("获取成功", d);
    }

    // ---- workbench: online or busy ----

    private Routes.Reply lawyerStatus(Req r, JsonObject user) {
        JsonObject a = account(user);
        JsonObject d = new JsonObject();
        d.addProperty("status", a.has("onlineStatus") ? str(a, "onlineStatus") : "1");
        return ok("获取成功", d);
    }

    /** status: 1 online, 2 busy. */
    private Routes.Reply setLawyerStatus(Req r, JsonObject user) {
        String status = r.param("status", "");
        if (!"1".equals(status) && !"2".equals(status)) return Routes.ok(Routes.LEGACY_NOT_REGISTERED, "状态错误", null);
        account(user).addProperty("onlineStatus", status);
        return ok("设置成功", null);
    }
}
