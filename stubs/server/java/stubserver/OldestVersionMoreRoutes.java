/*
 * Stand-in backend for tests and local runs: the rows of the oldest version's office
 * screens, part 2 (loopj form posts to /App/...; OldestVersionRoutes holds part 1). Every row needs the legacy
 * session of the sso_cookie (else code 10001 "请先登录"); envelope {"code","msg","data"}, 10000
 * success, 10004 a refused request (its msg says why), 10003 a question that is not this lawyer's.
 * - Online consultations (seed "g1Questions": status 0 waiting, 1 answered, 2 rated by the asker):
 *   questionList lists the lawyer's questions of one status, questionDetail shows one, createReply
 *   answers a waiting one (empty text or an answered question refused).
 * - The lawyer's account (seed "g1Accounts", one per userId; created empty on first use): income
 *   (yuan), wealScore (points), payList, withdrawals (status "0" pending, "1" paid, "2" failed),
 *   level type "0".."3", certification status 1 certified, 2/3 not, the card fields, the profile
 *   edits and the workbench state. manageOffice (member centre), myOffice (user centre header),
 *   myAccount (both paths); postWithdrawals (type 2 cash, at least 800; type 1 points, at least
 *   8000; an empty field or more than held refused) takes the amount off at once and lists the
 *   withdrawal as pending (withdrawalsList). getLawyerStatus/setLawyerStatus: "1" online (until
 *   set), "2" busy.
 * - The lawyer's office page (/App/Office/home: his page under /h5/lawyer and its share fields).
 * - Office home (/App/Sws/home, seed "g1Office": tiles and the column ids), its columns (seed
 *   "g1Articles"), learning-exchange activities (seed "g1Activities": status 0 open, 1 closed, 2
 *   over) and the number of platform resources that passed review (seed "g2Resources", status "2").
 * - Lists paged as the oldest version pages them, newest (highest id) first: act 0 the first pageSize rows (10 when 0),
 *   act 1 those newer than maxId, act 2 those older than minId; hasMore 1 while older rows remain:
 *   columnList, learningExchangeList, myFeedList (seed "g1Feeds"; postFeed adds one, empty text
 *   refused), myCommentList (seed "g1Comments"), myCustomerList (seed "g1Customers"),
 *   specialResearchList (seed "g1Research"), myPhoneList and myAppointmentList (the work record,
 *   over "g1PhoneConsults" and "g1Interviews"), the lawyer's own rows only, with their total.
 * - The work record's works (/App/Office/myWorkList): the earlier version's cases the lawyer accepted, by state.
 * - myCard; interviews (appointmentInterviewRecord and one's detail) and phone consultations
 *   (phoneConsultRecord), the lawyer's own.
 * - Sign-ups (seed "g1Joins": status "0" not started, "1" under way, "2" finished, "3" cancelled):
 *   myActivityList by tab 0, 1, 2 (finished and cancelled); operateActivity 3 cancels one not
 *   finished, 2 finishes one under way, others refused.
 * - personalInfo is the user with the account's profile; updateBasicInfo (key, value) sets one of
 *   real_name, exp, license_number, firm, email, sociale, address (an unknown key, or an empty
 *   value other than email or licence number, refused).
 * - unBindViewPhone (no session; the app sends it at start for the subid it kept): the number
 *   binding of the subid (seed "g1PhoneBindings") is released; an unknown subid is refused (10004).
 * Pages of articles, activities and research are served under /h5 on this host.
 */
package stubserver;

import static stubserver.Routes.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

final class OldestVersionMoreRoutes {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private final Store store;

    private OldestVersionMoreRoutes(Store store) {
        this.store = store;
    }

    static void addTo(Routes routes, Store store) {
        OldestVersionMoreRoutes g = new OldestVersionMoreRoutes(store);
        routes.add("POST", "/App/Zhonghui/questionList", r -> g.loggedIn(r, g::questionList));
        routes.add("POST", "/App/Zhonghui/questionDetail", r -> g.loggedIn(r, g::questionDetail));
        routes.add("POST", "/App/Zhonghui/createReply", r -> g.loggedIn(r, g::createReply));
        routes.add("POST", "/App/Lawyer/getLawyerStatus", r -> g.loggedIn(r, g::lawyerStatus));
        routes.add("POST", "/App/Lawyer/setLawyerStatus", r -> g.loggedIn(r, g::setLawyerStatus));
        routes.add("POST", "/App/Zhonghui/myOffice", r -> g.loggedIn(r, g::myOffice));
        routes.add("POST", "/App/Sws/home", r -> g.loggedIn(r, g::officeHome));
        routes.add("POST", "/App/Office/home", r -> g.loggedIn(r, g::lawyerHome));
        routes.add("POST", "/App/Sws/columnList", r -> g.loggedIn(r, g::columnList));
        routes.add("POST", "/App/Zhonghui/myCard", r -> g.loggedIn(r, g::myCard));
        routes.add("POST", "/App/Zhonghui/appointmentInterviewRecord", r -> g.loggedIn(r, (q, u) -> g.ownRows(u, "g1Interviews")));
        routes.add("POST", "/App/Zhonghui/appointmentInterviewDetail", r -> g.loggedIn(r, g::interviewDetail));
        routes.add("POST", "/App/Zhonghui/phoneConsultRecord", r -> g.loggedIn(r, (q, u) -> g.ownRows(u, "g1PhoneConsults")));
        routes.add("POST", "/App/PhoneConsult/unBindViewPhone", g::unbindViewPhone);
        routes.add("POST", "/App/Office/myFeedList", r -> g.loggedIn(r, g::myFeedList));
        routes.add("POST", "/App/Office/postFeed", r -> g.loggedIn(r, g::postFeed));
        routes.add("POST", "/App/Office/myCommentList", r -> g.loggedIn(r, (q, u) -> g.ownPage(q, u, "g1Comments")));
        routes.add("POST", "/App/Office/myCustomerList", r -> g.loggedIn(r, (q, u) -> g.ownPage(q, u, "g1Customers")));
        routes.add("POST", "/App/Office/specialResearchList", r -> g.loggedIn(r, g::specialResearch));
        routes.add("POST", "/App/Sws/learningExchangeList", r -> g.loggedIn(r, g::learningExchange));
        routes.add("POST", "/App/Sws/myActivityList", r -> g.loggedIn(r, g::myActivities));
        routes.add("POST", "/App/Sws/operateActivity", r -> g.loggedIn(r, g::operateActivity));
        routes.add("POST", "/App/Office/personalInfo", r -> g.loggedIn(r, g::personalInfo));
        routes.add("POST", "/App/Office/updateBasicInfo", r -> g.loggedIn(r, g::updateBasicInfo));
        routes.add("POST", "/App/Office/myPhoneList", r -> g.loggedIn(r, (q, u) -> g.workRecord(q, u, "g1PhoneConsults",
                "userName", "userName", "headimgurl", "userHeadImgUrl", "createTime", "consultTime", "content", "content")));
        routes.add("POST", "/App/Office/myAppointmentList", r -> g.loggedIn(r, (q, u) -> g.workRecord(q, u, "g1Interviews",
                "userName", "userName", "headimgurl", "userHeadImgUrl", "address", "address", "interviewTime", "interviewTime", "content", "content")));
        routes.add("POST", "/App/Office/myWorkList", r -> g.loggedIn(r, (q, u) -> g.myWorks(u)));
        routes.add("POST", "/App/Zhonghui/practiceInformation", r -> g.loggedIn(r, g::practiceInfo));
        routes.add("POST", "/App/Zhonghui/updatePracticeInformation", r -> g.loggedIn(r, g::updatePracticeInfo));
        routes.add("POST", "/App/Office/manageOffice", r -> g.loggedIn(r, g::manageOffice));
        routes.add("POST", "/App/Office/myAccount", r -> g.loggedIn(r, g::myAccount));
        routes.add("POST", "/App/Zhonghui/myAccount", r -> g.loggedIn(r, g::myAccount));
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

    private Routes.Reply unbindViewPhone(Req r) {
        String subid = r.param("subid", "");
        synchronized (store) {
            if (!store.records("g1PhoneBindings").removeIf(b -> str(b, "subid").equals(subid))) {
                return Routes.ok(Routes.LEGACY_NOT_REGISTERED, "绑定不存在", null);
            }
        }
        return ok("解绑成功", null);
    }

    private static Routes.Reply ok(String msg, com.google.gson.JsonElement data) {
        return Routes.ok(Routes.LEGACY_OK, msg, data);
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

    /** MyWorkBean (the work record's works): data = the cases the lawyer accepted, as the earlier version's myworkcall lists them. */
    private Routes.Reply myWorks(JsonObject user) {
        JsonObject d = new JsonObject();
        d.add("data", EarlierVersionRoutes.works(store, uid(user)));
        return ok("获取成功", d);
    }

    /** UserAccountInfo: income, wealScore, payList (newest first); the balance screen (/App/Office) and the income screen (/App/Zhonghui) read it. */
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

    // ---- office home and its columns ----

    private static JsonObject office(Store store) {
        List<JsonObject> rows = store.records("g1Office");
        return rows.isEmpty() ? new JsonObject() : rows.get(0);
    }

    /** The column's articles, newest (highest id) first. */
    private List<JsonObject> articles(String catId) {
        List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonObject a : store.records("g1Articles")) {
            if (str(a, "catId").equals(catId)) list.add(a);
        }
        list.sort((x, y) -> Integer.compare(y.get("id").getAsInt(), x.get("id").getAsInt()));
        return list;
    }

    private static JsonObject article(JsonObject a, Req r, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.addProperty(k, str(a, k));
        o.addProperty("url", "http://" + r.host + "/h5/article/" + a.get("id").getAsInt());
        return o;
    }

    private JsonObject column(String catId, int count, Req r, String... keys) {
        JsonObject c = new JsonObject();
        c.addProperty("catid", catId);
        JsonArray list = new JsonArray();
        List<JsonObject> all = articles(catId);
        for (int i = 0; i < Math.min(count, all.size()); i++) list.add(article(all.get(i), r, keys));
        c.add("contentList", list);
        return c;
    }

    /** AffairOfficeBean. */
    private Routes.Reply officeHome(Req r, JsonObject user) {
        JsonObject o = office(store);
        JsonObject d = new JsonObject();
        for (String k : new String[]{"banner", "joinUs", "lawyerTeam", "aboutZH", "officeManage"}) {
            if (o.has(k)) d.add(k, o.get(k).deepCopy());
        }
        d.add("latestNews", column(str(o, "latestNewsCatId"), 3, r, "title"));
        d.add("knowledgeManage", column(str(o, "knowledgeCatId"), 3, r, "title", "titleImg", "time", "tag"));
        JsonObject zhNews = new JsonObject();
        zhNews.addProperty("catid", str(o, "zhNewsCatId"));
        d.add("zhNews", zhNews);
        JsonObject learning = new JsonObject();
        learning.addProperty("imgUrl", str(o, "learningImgUrl"));
        JsonArray activities = new JsonArray();
        List<JsonObject> all = store.records("g1Activities");
        for (int i = all.size() - 1; i >= 0 && activities.size() < 3; i--) {
            JsonObject a = all.get(i);
            JsonObject row = new JsonObject();
            for (String k : new String[]{"id", "title", "startTime", "countLimit"}) row.addProperty(k, str(a, k));
            row.addProperty("url", "http://" + r.host + "/h5/activity/" + str(a, "id"));
            activities.add(row);
        }
        learning.add("contentList", activities);
        d.add("learningExchange", learning);
        int passed = 0;
        for (JsonObject res : store.records("g2Resources")) {
            if ("2".equals(str(res, "status"))) passed++;
        }
        JsonObject resource = new JsonObject();
        resource.addProperty("imgUrl", str(o, "resourceImgUrl"));
        resource.addProperty("resourceCount", String.valueOf(passed));
        d.add("platformResource", resource);
        return ok("获取成功", d);
    }

    /** LawyerOfficeBean: the lawyer's office page (his page on this host) and what sharing it sends. */
    private Routes.Reply lawyerHome(Req r, JsonObject user) {
        JsonObject p = profile(user);
        String page = "http://" + r.host + "/h5/lawyer/" + uid(user);
        JsonObject d = new JsonObject();
        d.addProperty("homeUrl", page);
        d.addProperty("title", p.has("lawyerName") ? str(p, "lawyerName") : str(user, "name"));
        d.addProperty("desc", str(user, "introduction"));
        d.addProperty("imgUrl", str(user, "avatar"));
        d.addProperty("link", page);
        return ok("获取成功", d);
    }

    /** catId, act, maxId, minId, pageSize: ColumnListBean. */
    private Routes.Reply columnList(Req r, JsonObject user) {
        String catId = r.param("catId", "");
        if (catId.isEmpty() || "0".equals(catId)) return Routes.ok(Routes.LEGACY_NOT_REGISTERED, "栏目不存在", null);
        return ok("获取成功", idPage(articles(catId), r, a -> article(a, r, "title", "titleImg", "time", "tag")));
    }

    /**
     * A page of rows that are newest (highest id) first, as the oldest version's lists page: act 0 the first
     * pageSize rows (10 when 0 or absent), act 1 those newer than maxId, act 2 those older than minId; {contentList,
     * maxId, minId, hasMore (1 while older rows remain)}.
     */
    private static JsonObject idPage(List<JsonObject> all, Req r, java.util.function.Function<JsonObject, JsonObject> row) {
        int act = r.intParam("act", 0), maxId = r.intParam("maxId", 0), minId = r.intParam("minId", 0);
        int pageSize = r.intParam("pageSize", 0);
        if (pageSize <= 0) pageSize = 10;
        List<JsonObject> picked = new java.util.ArrayList<>();
        for (JsonObject a : all) {
            int id = a.get("id").getAsInt();
            if (act == 1 && id <= maxId) continue;
            if (act == 2 && id >= minId) continue;
            if (picked.size() < pageSize) picked.add(a);
        }
        JsonObject d = new JsonObject();
        JsonArray list = new JsonArray();
        for (JsonObject a : picked) list.add(row.apply(a));
        d.add("contentList", list);
        int newest = all.isEmpty() ? 0 : all.get(0).get("id").getAsInt();
        int oldestShown = picked.isEmpty() ? (act == 2 ? minId : 0) : picked.get(picked.size() - 1).get("id").getAsInt();
        d.addProperty("maxId", String.valueOf(act == 2 ? maxId : Math.max(maxId, newest)));
        d.addProperty("minId", act == 1 && minId > 0 ? minId : oldestShown);
        boolean older = false;
        for (JsonObject a : all) older |= a.get("id").getAsInt() < oldestShown;
        d.addProperty("hasMore", older ? 1 : 0);
        return d;
    }

    // ---- my dynamics ----

    /** The user's dynamics, newest first. */
    private List<JsonObject> feeds(JsonObject user) {
        List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonObject f : store.records("g1Feeds")) {
            if (str(f, "userId").equals(uid(user))) list.add(f);
        }
        list.sort((x, y) -> Integer.compare(y.get("id").getAsInt(), x.get("id").getAsInt()));
        return list;
    }

    /** act, maxId, minId, pageSize: DyncmicListBean of the user's dynamics (content, createTime). */
    private Routes.Reply myFeedList(Req r, JsonObject user) {
        return ok("获取成功", idPage(feeds(user), r, f -> {
            JsonObject o = new JsonObject();
            o.addProperty("content", str(f, "content"));
            o.addProperty("createTime", str(f, "createTime"));
            return o;
        }));
    }

    /** content, pictureId: a new dynamic of the user; empty content is refused. */
    private Routes.Reply postFeed(Req r, JsonObject user) {
        String content = r.param("content", "").trim();
        if (content.isEmpty()) return Routes.ok(Routes.LEGACY_NOT_REGISTERED, "动态内容不能为空", null);
        int id = 900;
        for (JsonObject f : store.records("g1Feeds")) id = Math.max(id, f.get("id").getAsInt());
        JsonObject f = new JsonObject();
        f.addProperty("id", id + 1);
        f.addProperty("userId", uid(user));
        f.addProperty("content", content);
        f.addProperty("pictureId", r.intParam("pictureId", 0));
        f.addProperty("createTime", LocalDateTime.now().format(TIME));
        store.records("g1Feeds").add(f);
        return ok("发布成功", null);
    }

    // ---- card and records ----

    /** UserCardInfo: lawyerName, lawyerHeadImgUrl, intro from the user; firm, exp, major, historic, paper, sociale from the card. */
    private Routes.Reply myCard(Req r, JsonObject user) {
        JsonObject a = account(user);
        JsonObject card = a.has("card") ? a.getAsJsonObject("card") : new JsonObject();
        JsonObject d = new JsonObject();
        d.addProperty("lawyerName", str(user, "name"));
        d.addProperty("lawyerHeadImgUrl", str(user, "avatar"));
        d.addProperty("intro", str(user, "introduction"));
        d.addProperty("firm", card.has("firm") ? str(card, "firm") : str(user, "companyName"));
        for (String k : new String[]{"exp", "major", "historic", "paper", "sociale"}) d.addProperty(k, str(card, k));
        return ok("获取成功", d);
    }

    /** The lawyer's own rows of a seed key (lawyerId), newest first, without the lawyerId. */
    private Routes.Reply ownRows(JsonObject user, String key) {
        JsonArray list = new JsonArray();
        List<JsonObject> all = store.records(key);
        for (int i = all.size() - 1; i >= 0; i--) {
            if (!str(all.get(i), "lawyerId").equals(uid(user))) continue;
            JsonObject row = all.get(i).deepCopy();
            row.remove("lawyerId");
            list.add(row);
        }
        return ok("获取成功", list);
    }

    /** appointmentInterviewId: one of the lawyer's interviews (InvalidateTalkInfo). */
    private Routes.Reply interviewDetail(Req r, JsonObject user) {
        String id = r.param("appointmentInterviewId", "");
        for (JsonObject t : store.records("g1Interviews")) {
            if (str(t, "id").equals(id) && str(t, "lawyerId").equals(uid(user))) {
                JsonObject row = t.deepCopy();
                row.remove("lawyerId");
                return ok("获取成功", row);
            }
        }
        return Routes.ok(Routes.LEGACY_NOT_REGISTERED, "预约不存在", null);
    }

    // ---- evaluations, customers, special research ----

    /** The lawyer's rows of a seed key (lawyerId, id) as a page ({..., total}), without lawyerId. */
    private Routes.Reply ownPage(Req r, JsonObject user, String key) {
        List<JsonObject> own = new java.util.ArrayList<>();
        for (JsonObject o : store.records(key)) {
            if (str(o, "lawyerId").equals(uid(user))) own.add(o);
        }
        own.sort((x, y) -> Integer.compare(y.get("id").getAsInt(), x.get("id").getAsInt()));
        JsonObject d = idPage(own, r, o -> {
            JsonObject row = o.deepCopy();
            row.remove("lawyerId");
            return row;
        });
        d.addProperty("total", String.valueOf(own.size()));
        return ok("获取成功", d);
    }

    /** SpecialResearchBean: instruction and a page of research items. */
    private Routes.Reply specialResearch(Req r, JsonObject user) {
        List<JsonObject> all = new java.util.ArrayList<>(store.records("g1Research"));
        all.sort((x, y) -> Integer.compare(y.get("id").getAsInt(), x.get("id").getAsInt()));
        JsonObject d = idPage(all, r, o -> {
            JsonObject row = o.deepCopy();
            row.addProperty("url", "http://" + r.host + "/h5/research/" + o.get("id").getAsInt());
            return row;
        });
        d.addProperty("instruction", str(office(store), "researchInstruction"));
        return ok("获取成功", d);
    }

    // ---- learning exchange and joined programmes ----

    private JsonObject activity(String id) {
        for (JsonObject a : store.records("g1Activities")) {
            if (str(a, "id").equals(id)) return a;
        }
        return null;
    }

    /** act, maxId, minId, pageSize: LearningExchangeBean (id, title, titleImg, startTime, status, url). */
    private Routes.Reply learningExchange(Req r, JsonObject user) {
        List<JsonObject> all = new java.util.ArrayList<>(store.records("g1Activities"));
        all.sort((x, y) -> Integer.compare(y.get("id").getAsInt(), x.get("id").getAsInt()));
        return ok("获取成功", idPage(all, r, a -> {
            JsonObject row = new JsonObject();
            row.addProperty("id", a.get("id").getAsInt());
            row.addProperty("title", str(a, "title"));
            row.addProperty("titleImg", str(a, "imgUrl"));
            row.addProperty("startTime", str(a, "startTime"));
            row.addProperty("status", a.has("status") ? a.get("status").getAsInt() : 0);
            row.addProperty("url", "http://" + r.host + "/h5/activity/" + str(a, "id"));
            return row;
        }));
    }

    /** status (tab 0, 1, 2): the user's sign-ups of that tab with their activity (UserJoinLearnBean). */
    private Routes.Reply myActivities(Req r, JsonObject user) {
        String tab = r.param("status", "0");
        JsonArray list = new JsonArray();
        for (JsonObject j : store.records("g1Joins")) {
            String status = str(j, "status");
            boolean inTab = "2".equals(tab) ? status.equals("2") || status.equals("3") : status.equals(tab);
            JsonObject a = activity(str(j, "activityId"));
            if (!str(j, "userId").equals(uid(user)) || !inTab || a == null) continue;
            JsonObject row = new JsonObject();
            row.addProperty("id", str(a, "id"));
            row.addProperty("title", str(a, "title"));
            row.addProperty("titleImg", str(a, "imgUrl"));
            row.addProperty("address", str(a, "address"));
            row.addProperty("startTime", str(a, "startTime"));
            row.addProperty("countLimit", str(a, "countLimit"));
            row.addProperty("name", str(user, "name"));
            row.addProperty("mobile", str(user, "mobile"));
            row.addProperty("status", status);
            row.addProperty("url", "http://" + r.host + "/h5/activity/" + str(a, "id"));
            list.add(row);
        }
        return ok("获取成功", list);
    }

    /** activityId, status (3 cancel, 2 finish). */
    private Routes.Reply operateActivity(Req r, JsonObject user) {
        String id = r.param("activityId", ""), to = r.param("status", "");
        for (JsonObject j : store.records("g1Joins")) {
            if (!str(j, "userId").equals(uid(user)) || !str(j, "activityId").equals(id)) continue;
            String now = str(j, "status");
            boolean allowed = ("3".equals(to) && (now.equals("0") || now.equals("1"))) || ("2".equals(to) && now.equals("1"));
            if (!allowed) return Routes.ok(Routes.LEGACY_NOT_REGISTERED, "该活动不能进行此操作", null);
            j.addProperty("status", to);
            return ok("操作成功", null);
        }
        return Routes.ok(Routes.LEGACY_NOT_REGISTERED, "未报名该活动", null);
    }

    // ---- personal info ----

    private static final String[][] PROFILE_KEYS = {{"real_name", "lawyerName"}, {"exp", "exp"}, {"license_number", "licenseNumber"},
            {"firm", "firm"}, {"email", "email"}, {"sociale", "sociale"}, {"address", "address"}};

    private JsonObject profile(JsonObject user) {
        JsonObject a = account(user);
        if (!a.has("profile")) a.add("profile", new JsonObject());
        return a.getAsJsonObject("profile");
    }

    /** UserDetailInfo. */
    private Routes.Reply personalInfo(Req r, JsonObject user) {
        JsonObject p = profile(user);
        JsonObject card = account(user).has("card") ? account(user).getAsJsonObject("card") : new JsonObject();
        JsonObject d = new JsonObject();
        d.addProperty("lawyerName", p.has("lawyerName") ? str(p, "lawyerName") : str(user, "name"));
        d.addProperty("lawyerHeadImgUrl", str(user, "avatar"));
        d.addProperty("mobile", str(user, "mobile"));
        d.addProperty("intro", str(user, "introduction"));
        d.addProperty("firm", p.has("firm") ? str(p, "firm") : str(user, "companyName"));
        for (String k : new String[]{"email", "exp", "address", "licenseNumber", "sociale"}) {
            d.addProperty(k, p.has(k) ? str(p, k) : str(card, k));
        }
        for (String k : new String[]{"historic", "major", "resume"}) d.addProperty(k, str(card, k));
        d.addProperty("status", account(user).get("status").getAsInt());
        d.addProperty("previewUrl", "http://" + r.host + "/h5/lawyer/" + uid(user));
        d.addProperty("editUrl", "http://" + r.host + "/h5/lawyer/" + uid(user) + "/edit");
        return ok("获取成功", d);
    }

    /** key, value. */
    private Routes.Reply updateBasicInfo(Req r, JsonObject user) {
        String key = r.param("key", ""), value = r.param("value", "").trim();
        for (String[] k : PROFILE_KEYS) {
            if (!k[0].equals(key)) continue;
            boolean optional = key.equals("email") || key.equals("license_number");
            if (value.isEmpty() && !optional) return Routes.ok(Routes.LEGACY_NOT_REGISTERED, "内容不能为空", null);
            profile(user).addProperty(k[1], value);
            return ok("更新成功", null);
        }
        return Routes.ok(Routes.LEGACY_NOT_REGISTERED, "不能修改该信息", null);
    }

    /** The lawyer's rows of a seed key as a page with its total; fields are (name in the answer, name in the store) pairs. */
    private Routes.Reply workRecord(Req r, JsonObject user, String key, String... fields) {
        List<JsonObject> own = new java.util.ArrayList<>();
        for (JsonObject o : store.records(key)) {
            if (str(o, "lawyerId").equals(uid(user))) own.add(o);
        }
        own.sort((x, y) -> Integer.compare(y.get("id").getAsInt(), x.get("id").getAsInt()));
        JsonObject d = idPage(own, r, o -> {
            JsonObject row = new JsonObject();
            for (int i = 0; i < fields.length; i += 2) row.addProperty(fields[i], str(o, fields[i + 1]));
            return row;
        });
        d.addProperty("total", String.valueOf(own.size()));
        return ok("获取成功", d);
    }

    // ---- practice info ----

    /** LawyerPracticeInfo. */
    private Routes.Reply practiceInfo(Req r, JsonObject user) {
        JsonObject a = account(user), p = profile(user);
        JsonObject card = a.has("card") ? a.getAsJsonObject("card") : new JsonObject();
        JsonObject d = new JsonObject();
        d.addProperty("lawyerName", p.has("lawyerName") ? str(p, "lawyerName") : str(user, "name"));
        d.addProperty("lawyerHeadImgUrl", str(user, "avatar"));
        d.addProperty("firm", p.has("firm") ? str(p, "firm") : str(user, "companyName"));
        for (String k : new String[]{"licenseNumber", "exp", "email"}) d.addProperty(k, p.has(k) ? str(p, k) : str(card, k));
        d.addProperty("pictureId", str(p, "pictureId"));
        d.addProperty("status", String.valueOf(a.get("status").getAsInt()));
        d.addProperty("audit", str(a, "audit"));
        return ok("获取成功", d);
    }

    /** name, license_number, firm, exp, email, picture_id. */
    private Routes.Reply updatePracticeInfo(Req r, JsonObject user) {
        JsonObject a = account(user);
        if (a.get("status").getAsInt() == 1) return Routes.ok(Routes.LEGACY_NOT_REGISTERED, "执业资料已通过审核，无法修改", null);
        String name = r.param("name", "").trim(), license = r.param("license_number", "").trim(), firm = r.param("firm", "").trim();
        if (name.isEmpty() || license.isEmpty() || firm.isEmpty()) return Routes.ok(Routes.LEGACY_NOT_REGISTERED, "请填写完整的执业信息", null);
        JsonObject p = profile(user);
        p.addProperty("lawyerName", name);
        p.addProperty("licenseNumber", license);
        p.addProperty("firm", firm);
        p.addProperty("exp", r.param("exp", "").trim());
        p.addProperty("email", r.param("email", "").trim());
        p.addProperty("pictureId", r.param("picture_id", "").trim());
        a.addProperty("status", 2);
        return ok("修改成功", null);
    }
}
