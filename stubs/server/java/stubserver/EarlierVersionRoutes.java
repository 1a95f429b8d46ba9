/*
 * Stand-in backend for tests and local runs: the rows of the earlier version's platform
 * resources and help requests (business cooperation), RetrofitFactory calls POST /App/Home/<method>
 * (multipart or form fields). The caller is the lawyer_id (or id) field, a user of the store; an
 * unknown one or an empty required field is refused with an HTTP 400 (RetrofitFactory hands its msg to
 * onFail). Answers {"code":0,"msg","data"}; resource_num answers code 1, the value its caller reads
 * as success. Resources: bool_id 1..5 = 公共部门, 社会组织, 企业单位, 法律资源, 金融机构; status "1"
 * awaiting review, "2" passed, "3" refused; the platform lists passed ones. Applications and help
 * requests created here are listed afterwards. Work invitations (cases): a case is published by a
 * lawyer for an appointed lawyer (its first party; others are invited by that lawyer); a party's
 * case_status is "0" not yet answered, "1" accepted, "2" refused (the invitation list shows them as
 * "4", "5", "6"); the case's status is "4" in hand, "5" submitted for review, "6" passed.
 */
package stubserver;

import static stubserver.Routes.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class EarlierVersionRoutes {

    static final String[] CATEGORIES = {"公共部门", "社会组织", "企业单位", "法律资源", "金融机构"};

    private final Store store;

    private EarlierVersionRoutes(Store store) {
        this.store = store;
    }

    static void addTo(Routes routes, Store store) {
        EarlierVersionRoutes g = new EarlierVersionRoutes(store);
        routes.add("POST", "/App/Home/resource_num", g::resourceNum);
        routes.add("POST", "/App/Home/newbool", g::newBool);
        routes.add("POST", "/App/Home/getbool", g::getBool);
        routes.add("POST", "/App/Home/setbool", g::setBool);
        routes.add("POST", "/App/Home/mysetbool", g::mySetBool);
        routes.add("POST", "/App/Home/get_bool", g::apply);
        routes.add("POST", "/App/Home/boolinfo", g::applications);
        routes.add("POST", "/App/Home/businessList", g::businessList);
        routes.add("POST", "/App/Home/releaseBusiness", g::releaseBusiness);
        routes.add("POST", "/App/Home/releaseBusinessList", g::myBusiness);
        routes.add("POST", "/App/Home/businessDetail", g::businessDetail);
        routes.add("POST", "/App/Home/provideResources", g::provideResources);
        routes.add("POST", "/App/Home/my_setbools", g::myHelped);
        routes.add("POST", "/App/Home/joboffernum", g::offerCounts);
        routes.add("POST", "/App/Home/joboffer", g::offers);
        routes.add("POST", "/App/Home/releasejoboffer", g::releaseCase);
        routes.add("POST", "/App/Home/releaseOffer", g::myCases);
        routes.add("POST", "/App/Home/myWorkList", g::caseDetail);
        routes.add("POST", "/App/Home/lawyerList", g::lawyers);
        routes.add("POST", "/App/Home/lawyerLists", g::lawyers);
        routes.add("POST", "/App/Home/invitation", g::invite);
        routes.add("POST", "/App/Home/accept", r -> g.answer(r, "1"));
        routes.add("POST", "/App/Home/reject", r -> g.answer(r, "2"));
        routes.add("POST", "/App/Home/myworkcall", g::myWork);
        routes.add("POST", "/App/Home/addLogs", g::addLog);
        routes.add("POST", "/App/Home/submitAudit", g::submitAudit);
        routes.add("POST", "/App/Home/auditcase", r -> g.audit(r, "6"));
        routes.add("POST", "/App/Home/noauditcase", r -> g.audit(r, "4"));
    }

    private static Routes.Reply refuse(String msg) {
        return new Routes.Reply(400, Routes.envelope(1, msg, null));
    }

    private static Routes.Reply data(JsonElement data) {
        return Routes.ok(0, "success", data);
    }

    /** The calling lawyer: the user of the given field, or null. */
    private JsonObject lawyer(Req r, String field) {
        String id = r.param(field, "");
        return id.isEmpty() ? null : store.userById(id);
    }

    private static String today() {
        return LocalDate.now().toString();
    }


    private static String nextId(List<JsonObject> items, String key) {
        int max = 0;
        for (JsonObject o : items) max = Math.max(max, Integer.parseInt(str(o, key)));
        return String.valueOf(max + 1);
    }

    private static String category(String boolId) {
        int i = Integer.parseInt(boolId);
        return CATEGORIES[i - 1];
    }

    // ---- platform resources ----

    private List<JsonObject> passed() {
        return passed(store);
    }

    /** The passed resources (status 2), shared with the oldest version's rows (OldestVersionRoutes). */
    static List<JsonObject> passed(Store store) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : store.records("g2Resources")) if ("2".equals(str(o, "status"))) list.add(o);
        return list;
    }

    /** How many of these resources were passed in the last given days. */
    static int passedWithin(List<JsonObject> resources, int days) {
        LocalDate since = LocalDate.now().minusDays(days);
        int n = 0;
        for (JsonObject o : resources) if (!LocalDate.parse(str(o, "resources_time")).isBefore(since)) n++;
        return n;
    }

    private boolean applied(String resourceId, String lawyerId) {
        for (JsonObject a : store.records("g2Applications")) {
            if (str(a, "resources_id").equals(resourceId) && str(a, "lawyer_id").equals(lawyerId)) return true;
        }
        return false;
    }

    /** A resource as the lists show it to the lawyer: its category, label, and get_status 1 = applied, 2 = may apply. */
    private JsonObject listed(JsonObject res, String lawyerId) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"resources_id", "resources_title", "resources_time", "bool_id", "address", "type"}) {
            o.addProperty(k, str(res, k));
        }
        String name = category(str(res, "bool_id"));
        o.addProperty("bool_name", name);
        o.addProperty("resources_label", name.substring(0, 1));
        o.addProperty("get_status", applied(str(res, "resources_id"), lawyerId) ? 1 : 2);
        return o;
    }

    /** lawyer_id: the number of passed resources, those of the last 7 and 30 days, and the open help requests. */
    private Routes.Reply resourceNum(Req r) {
        if (lawyer(r, "lawyer_id") == null) return refuse("律师不存在");
        List<JsonObject> passed = passed();
        int week = passedWithin(passed, 7), month = passedWithin(passed, 30);
        JsonObject d = new JsonObject();
        d.addProperty("resources_num", String.valueOf(passed.size()));
        d.addProperty("week_num", String.valueOf(week));
        d.addProperty("month_num", String.valueOf(month));
        d.addProperty("help_info", String.valueOf(openBusiness().size()));
        return Routes.ok(1, "success", d);
    }

    /** lawyer_id: the passed resources, newest first. */
    private Routes.Reply newBool(Req r) {
        JsonObject lawyer = lawyer(r, "lawyer_id");
        if (lawyer == null) return refuse("律师不存在");
        List<JsonObject> list = passed();
        list.sort(Comparator.comparing((JsonObject o) -> str(o, "resources_time")).reversed());
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(listed(o, str(lawyer, "userId")));
        return data(a);
    }

    /**
     * lawyer_id; id = category 1..5 (0 or none: all); resources_title: part of the title; type
     * (紧密/一般): equal when given; address: part of the place; orderby 2 = by title, else newest first.
     */
    private Routes.Reply getBool(Req r) {
        JsonObject lawyer = lawyer(r, "lawyer_id");
        if (lawyer == null) return refuse("律师不存在");
        String id = r.param("id", "0"), title = r.param("resources_title", ""), type = r.param("type", ""),
                address = r.param("address", "");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : passed()) {
            if (!id.equals("0") && !id.equals(str(o, "bool_id"))) continue;
            if (!str(o, "resources_title").contains(title)) continue;
            if (!type.isEmpty() && !type.equals(str(o, "type"))) continue;
            if (!str(o, "address").contains(address)) continue;
            list.add(o);
        }
        if (r.param("orderby", "1").equals("2")) list.sort(Comparator.comparing((JsonObject o) -> str(o, "resources_title")));
        else list.sort(Comparator.comparing((JsonObject o) -> str(o, "resources_time")).reversed());
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(listed(o, str(lawyer, "userId")));
        return data(a);
    }

    /** lawyer_id, bool_id 1..5, type, address, resources_title: a shared resource, awaiting review. */
    private Routes.Reply setBool(Req r) {
        JsonObject lawyer = lawyer(r, "lawyer_id");
        if (lawyer == null) return refuse("律师不存在");
        String title = r.param("resources_title", ""), boolId = r.param("bool_id", "");
        if (title.trim().isEmpty()) return refuse("请填写资源名称");
        if (!boolId.matches("[1-5]")) return refuse("请选择资源类型");
        if (r.param("address", "").isEmpty()) return refuse("请选择资源所在地");
        if (r.param("type", "").isEmpty()) return refuse("请选择资源所在地紧密度");
        List<JsonObject> items = store.records("g2Resources");
        JsonObject o = new JsonObject();
        synchronized (store) {
            o.addProperty("resources_id", nextId(items, "resources_id"));
            o.addProperty("lawyer_id", str(lawyer, "userId"));
            o.addProperty("bool_id", boolId);
            o.addProperty("resources_title", title);
            o.addProperty("address", r.param("address", ""));
            o.addProperty("type", r.param("type", ""));
            o.addProperty("resources_time", today());
            o.addProperty("status", "1");
            items.add(o);
        }
        return Routes.ok(0, "提交成功", new JsonPrimitive(str(o, "resources_id")));
    }

    /** lawyer_id: the resources the lawyer shared, with their review status. */
    private Routes.Reply mySetBool(Req r) {
        JsonObject lawyer = lawyer(r, "lawyer_id");
        if (lawyer == null) return refuse("律师不存在");
        JsonArray a = new JsonArray();
        for (JsonObject o : store.records("g2Resources")) {
            if (!str(o, "lawyer_id").equals(str(lawyer, "userId"))) continue;
            JsonObject m = new JsonObject();
            for (String k : new String[]{"resources_id", "resources_title", "address", "type", "status"}) m.addProperty(k, str(o, k));
            m.addProperty("bool_name", category(str(o, "bool_id")));
            a.add(m);
        }
        return data(a);
    }

    /** lawyer_id, resources_id, get_reason, get_score: an application for a passed resource, once per lawyer. */
    private Routes.Reply apply(Req r) {
        JsonObject lawyer = lawyer(r, "lawyer_id");
        if (lawyer == null) return refuse("律师不存在");
        String id = r.param("resources_id", "");
        JsonObject res = null;
        for (JsonObject o : passed()) if (str(o, "resources_id").equals(id)) res = o;
        if (res == null) return refuse("资源不存在");
        if (r.param("get_reason", "").isEmpty()) return refuse("申请资源不能为空");
        if (r.param("get_score", "").isEmpty()) return refuse("支付不能为空");
        if (applied(id, str(lawyer, "userId"))) return refuse("已申请该资源");
        JsonObject a = new JsonObject();
        a.addProperty("resources_id", id);
        a.addProperty("lawyer_id", str(lawyer, "userId"));
        a.addProperty("get_reason", r.param("get_reason", ""));
        a.addProperty("get_score", r.param("get_score", ""));
        a.addProperty("status", "1");
        store.records("g2Applications").add(a);
        return Routes.ok(0, "申请资源成功", null);
    }

    /** lawyer_id: the lawyer's applications with the resource title and review status. */
    private Routes.Reply applications(Req r) {
        JsonObject lawyer = lawyer(r, "lawyer_id");
        if (lawyer == null) return refuse("律师不存在");
        JsonArray list = new JsonArray();
        for (JsonObject a : store.records("g2Applications")) {
            if (!str(a, "lawyer_id").equals(str(lawyer, "userId"))) continue;
            JsonObject m = new JsonObject();
            for (JsonObject o : store.records("g2Resources")) {
                if (str(o, "resources_id").equals(str(a, "resources_id"))) m.addProperty("resources_title", str(o, "resources_title"));
            }
            for (String k : new String[]{"get_score", "get_reason", "status"}) m.addProperty(k, str(a, k));
            list.add(m);
        }
        return data(list);
    }

    // ---- help requests (business cooperation) ----

    private List<JsonObject> openBusiness() {
        return openBusiness(store);
    }

    /** The help requests open for help (business_status 1), shared with OldestVersionRoutes. */
    static List<JsonObject> openBusiness(Store store) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : store.records("g2Business")) if ("1".equals(str(o, "business_status"))) list.add(o);
        return list;
    }

    private JsonObject business(String id) {
        for (JsonObject o : store.records("g2Business")) if (str(o, "business_id").equals(id)) return o;
        return null;
    }

    private JsonObject withPoster(JsonObject b) {
        JsonObject m = new JsonObject();
        for (String k : new String[]{"business_id", "business_name", "business_content", "business_price", "business_time", "business_status"}) {
            m.addProperty(k, str(b, k));
        }
        JsonObject poster = store.userById(str(b, "lawyer_id"));
        m.addProperty("lawyer_user", poster == null ? "" : str(poster, "name"));
        m.addProperty("name", poster == null ? "" : str(poster, "name"));
        m.addProperty("avatar", poster == null ? "" : str(poster, "avatar"));
        return m;
    }

    private boolean provided(JsonObject b, String lawyerId) {
        for (JsonObject p : store.records("g2Provisions")) {
            if (str(p, "businessId").equals(str(b, "business_id")) && str(p, "lawyer_id").equals(lawyerId)) return true;
        }
        return false;
    }

    /** The passed help requests, newest first. */
    private Routes.Reply businessList(Req r) {
        List<JsonObject> list = openBusiness();
        list.sort(Comparator.comparing((JsonObject o) -> str(o, "business_time")).reversed());
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(withPoster(o));
        return data(a);
    }

    /** id (lawyer), businessTitle, businessContent, businessMoney: a help request, awaiting review ("0"). */
    private Routes.Reply releaseBusiness(Req r) {
        JsonObject lawyer = lawyer(r, "id");
        if (lawyer == null) return refuse("律师不存在");
        String title = r.param("businessTitle", ""), content = r.param("businessContent", ""), money = r.param("businessMoney", "");
        if (title.isEmpty() || content.isEmpty() || money.isEmpty()) return refuse("输入内容不能为空");
        List<JsonObject> items = store.records("g2Business");
        JsonObject o = new JsonObject();
        synchronized (store) {
            o.addProperty("business_id", nextId(items, "business_id"));
            o.addProperty("lawyer_id", str(lawyer, "userId"));
            o.addProperty("business_name", title);
            o.addProperty("business_content", content);
            o.addProperty("business_price", money);
            o.addProperty("business_time", today());
            o.addProperty("business_status", "0");
            items.add(o);
        }
        return Routes.ok(0, "发布成功", new JsonPrimitive(str(o, "business_id")));
    }

    /** id (lawyer): the help requests the lawyer posted, with their review status. */
    private Routes.Reply myBusiness(Req r) {
        JsonObject lawyer = lawyer(r, "id");
        if (lawyer == null) return refuse("律师不存在");
        JsonArray a = new JsonArray();
        for (JsonObject o : store.records("g2Business")) {
            if (str(o, "lawyer_id").equals(str(lawyer, "userId"))) a.add(withPoster(o));
        }
        return data(a);
    }

    /** id (help request), lawyer_id: the request, its poster, and status 3 when this lawyer has provided a resource. */
    private Routes.Reply businessDetail(Req r) {
        JsonObject lawyer = lawyer(r, "lawyer_id");
        if (lawyer == null) return refuse("律师不存在");
        JsonObject b = business(r.param("id", ""));
        if (b == null) return refuse("求助信息不存在");
        JsonObject m = withPoster(b);
        m.addProperty("status", provided(b, str(lawyer, "userId")) ? 3 : Integer.parseInt(str(b, "business_status")));
        return data(m);
    }

    /** id (lawyer), businessId, releaseContent, releasePhone: a resource provided for a help request. */
    private Routes.Reply provideResources(Req r) {
        JsonObject lawyer = lawyer(r, "id");
        if (lawyer == null) return refuse("律师不存在");
        JsonObject b = business(r.param("businessId", ""));
        if (b == null) return refuse("求助信息不存在");
        if (!r.param("releasePhone", "").matches("1\\d{10}")) return refuse("手机号格式不正确");
        if (provided(b, str(lawyer, "userId"))) return refuse("已提供资源");
        JsonObject p = new JsonObject();
        p.addProperty("businessId", str(b, "business_id"));
        p.addProperty("lawyer_id", str(lawyer, "userId"));
        p.addProperty("releaseContent", r.param("releaseContent", ""));
        p.addProperty("releasePhone", r.param("releasePhone", ""));
        store.records("g2Provisions").add(p);
        return Routes.ok(0, "提供资源完成", null);
    }

    /** lawyer_id: the help requests the lawyer has provided a resource for, with their posters. */
    private Routes.Reply myHelped(Req r) {
        JsonObject lawyer = lawyer(r, "lawyer_id");
        if (lawyer == null) return refuse("律师不存在");
        JsonArray a = new JsonArray();
        for (JsonObject b : store.records("g2Business")) {
            if (provided(b, str(lawyer, "userId"))) a.add(withPoster(b));
        }
        return data(a);
    }

    // ---- work invitations and cases ----

    private JsonObject kase(String id) {
        for (JsonObject o : store.records("g2Cases")) if (str(o, "id").equals(id)) return o;
        return null;
    }

    /** The lawyer's party entry of the case, or null. */
    private static JsonObject party(JsonObject c, String lawyerId) {
        for (JsonElement e : c.getAsJsonArray("parties")) {
            if (str(e.getAsJsonObject(), "lawyer_id").equals(lawyerId)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The appointed lawyer's entry (the first party). */
    private static JsonObject appointed(JsonObject c) {
        return c.getAsJsonArray("parties").get(0).getAsJsonObject();
    }

    private JsonObject person(String userId) {
        JsonObject u = store.userById(userId);
        JsonObject p = new JsonObject();
        p.addProperty("name", u == null ? "" : str(u, "name"));
        p.addProperty("avatar", u == null ? "" : str(u, "avatar"));
        return p;
    }

    /** A case as the lists show it: id, title, end_time, score and its publisher's name and avatar. */
    private JsonObject caseRow(JsonObject c) {
        JsonObject m = person(str(c, "publisher"));
        m.addProperty("id", str(c, "id"));
        m.addProperty("cases_id", str(c, "id"));
        m.addProperty("title", str(c, "title"));
        m.addProperty("end_time", str(c, "end_time"));
        m.addProperty("score", str(c, "score"));
        return m;
    }

    /** lawyer_id: the invitations the lawyer received, in all, since yesterday, in the last week and month. */
    private Routes.Reply offerCounts(Req r) {
        JsonObject lawyer = lawyer(r, "lawyer_id");
        if (lawyer == null) return refuse("律师不存在");
        LocalDate now = LocalDate.now();
        int all = 0, day = 0, week = 0, month = 0;
        for (JsonObject c : store.records("g2Cases")) {
            if (party(c, str(lawyer, "userId")) == null) continue;
            LocalDate t = LocalDate.parse(str(c, "created"));
            all++;
            if (!t.isBefore(now.minusDays(1))) day++;
            if (!t.isBefore(now.minusDays(7))) week++;
            if (!t.isBefore(now.minusDays(30))) month++;
        }
        JsonObject d = new JsonObject();
        d.addProperty("all_num", String.valueOf(all));
        d.addProperty("yesterday_num", String.valueOf(day));
        d.addProperty("lastweek_num", String.valueOf(week));
        d.addProperty("lastmonth_num", String.valueOf(month));
        return data(d);
    }

    /** id (lawyer): the cases the lawyer is invited to, newest first, with case_status 4/5/6 = not answered/accepted/refused. */
    private Routes.Reply offers(Req r) {
        JsonObject lawyer = lawyer(r, "id");
        if (lawyer == null) return refuse("律师不存在");
        List<JsonObject> list = new ArrayList<>(store.records("g2Cases"));
        list.sort(Comparator.comparing((JsonObject o) -> str(o, "created")).reversed());
        JsonArray a = new JsonArray();
        for (JsonObject c : list) {
            JsonObject p = party(c, str(lawyer, "userId"));
            if (p == null) continue;
            JsonObject m = caseRow(c);
            m.addProperty("case_status", String.valueOf(4 + Integer.parseInt(str(p, "case_status"))));
            a.add(m);
        }
        return data(a);
    }

    /**
     * id (publisher), caseName, caseContent, assessmentIndex, startTime, endTime, caseMoney, lawyer
     * (the appointed lawyer), address, type_id (may be empty); with cases_id the publisher's case is edited and its
     * appointed lawyer asked again.
     */
    private Routes.Reply releaseCase(Req r) {
        JsonObject lawyer = lawyer(r, "id");
        if (lawyer == null) return refuse("律师不存在");
        for (String k : new String[]{"caseName", "caseContent", "assessmentIndex", "startTime", "endTime", "caseMoney", "address"}) {
            if (r.param(k, "").trim().isEmpty()) return refuse("输入与选择内容不能为空");
        }
        String appointedId = r.param("lawyer", "");
        if (store.userById(appointedId) == null) return refuse("请选择指定律师");
        if (appointedId.equals(str(lawyer, "userId"))) return refuse("不能指定自己");
        JsonObject c;
        String casesId = r.param("cases_id", "");
        List<JsonObject> items = store.records("g2Cases");
        synchronized (store) {
            if (!casesId.isEmpty()) {
                c = kase(casesId);
                if (c == null || !str(c, "publisher").equals(str(lawyer, "userId"))) return refuse("案件不存在");
                if (!"4".equals(str(c, "status")) || "1".equals(str(appointed(c), "case_status"))) return refuse("案件已在办理中");
            } else {
                c = new JsonObject();
                c.addProperty("id", nextId(items, "id"));
                c.addProperty("publisher", str(lawyer, "userId"));
                c.addProperty("created", today());
                c.addProperty("status", "4");
                c.add("logs", new JsonArray());
                items.add(c);
            }
            c.addProperty("title", r.param("caseName", ""));
            c.addProperty("content", r.param("caseContent", ""));
            c.addProperty("criteria", r.param("assessmentIndex", ""));
            c.addProperty("start_time", r.param("startTime", ""));
            c.addProperty("end_time", r.param("endTime", ""));
            c.addProperty("score", r.param("caseMoney", ""));
            c.addProperty("address", r.param("address", ""));
            c.addProperty("type_name", r.param("type_id", ""));
            JsonArray parties = new JsonArray();
            JsonObject p = new JsonObject();
            p.addProperty("lawyer_id", appointedId);
            p.addProperty("case_status", "0");
            parties.add(p);
            c.add("parties", parties);
        }
        return Routes.ok(0, casesId.isEmpty() ? "发布成功" : "修改成功", new JsonPrimitive(str(c, "id")));
    }

    /** lawyer_id: the cases the lawyer published, newest first. */
    private Routes.Reply myCases(Req r) {
        JsonObject lawyer = lawyer(r, "lawyer_id");
        if (lawyer == null) return refuse("律师不存在");
        List<JsonObject> list = new ArrayList<>(store.records("g2Cases"));
        list.sort(Comparator.comparing((JsonObject o) -> str(o, "created")).reversed());
        JsonArray a = new JsonArray();
        for (JsonObject c : list) if (str(c, "publisher").equals(str(lawyer, "userId"))) a.add(caseRow(c));
        return data(a);
    }

    /**
     * id (case), lawyer_id (publisher or a party): the case, its publisher (res), the appointed
     * lawyer (assigned_info: lawyer_id, case_status, the case's status, contact), the invited lawyers
     * (cases_lawyer_info), the work log (lawyer_case_info); type "1" for the appointed lawyer, "2"
     * for an invited one.
     */
    private Routes.Reply caseDetail(Req r) {
        JsonObject lawyer = lawyer(r, "lawyer_id");
        if (lawyer == null) return refuse("律师不存在");
        JsonObject c = kase(r.param("id", ""));
        if (c == null) return refuse("案件不存在");
        String me = str(lawyer, "userId");
        if (!str(c, "publisher").equals(me) && party(c, me) == null) return refuse("无权查看该案件");
        JsonObject d = new JsonObject();
        for (String k : new String[]{"id", "title", "content", "address", "criteria", "score", "start_time", "end_time", "type_name"}) {
            d.addProperty(k, str(c, k));
        }
        d.addProperty("type", str(appointed(c), "lawyer_id").equals(me) ? "1" : "2");
        d.add("res", person(str(c, "publisher")));
        JsonObject a = person(str(appointed(c), "lawyer_id"));
        JsonObject u = store.userById(str(appointed(c), "lawyer_id"));
        a.addProperty("lawyer_id", str(appointed(c), "lawyer_id"));
        a.addProperty("status", str(c, "status"));
        a.addProperty("case_status", str(appointed(c), "case_status"));
        a.addProperty("company_name", str(u, "companyName"));
        a.addProperty("mobile", str(u, "mobile"));
        a.addProperty("telephone", str(u, "mobile"));
        d.add("assigned_info", a);
        JsonArray invited = new JsonArray();
        JsonArray parties = c.getAsJsonArray("parties");
        for (int i = 1; i < parties.size(); i++) {
            JsonObject p = person(str(parties.get(i).getAsJsonObject(), "lawyer_id"));
            p.addProperty("status", str(c, "status"));
            p.addProperty("case_status", str(parties.get(i).getAsJsonObject(), "case_status"));
            invited.add(p);
        }
        d.add("cases_lawyer_info", invited);
        d.add("lawyer_case_info", c.getAsJsonArray("logs").deepCopy());
        return data(d);
    }

    /** lawyerList: every lawyer; lawyerLists name, id: the lawyers whose name holds name, less the caller id. */
    private Routes.Reply lawyers(Req r) {
        String name = r.param("name", ""), self = r.param("id", "");
        JsonArray a = new JsonArray();
        for (JsonObject u : store.users()) {
            String id = str(u, "userId");
            if (!str(u, "isLawyer").equals("1") || id.equals(self) || !str(u, "name").contains(name)) continue;
            JsonObject p = person(id);
            p.addProperty("id", id);
            a.add(p);
        }
        return data(a);
    }

    /** case_id, lawyer_id (invited), user_id (the appointed lawyer, once accepted): another lawyer asked to join. */
    private Routes.Reply invite(Req r) {
        JsonObject user = lawyer(r, "user_id");
        if (user == null) return refuse("律师不存在");
        JsonObject c = kase(r.param("case_id", ""));
        if (c == null) return refuse("案件不存在");
        JsonObject ap = appointed(c);
        if (!str(ap, "lawyer_id").equals(str(user, "userId")) || !"1".equals(str(ap, "case_status"))) return refuse("无权邀请");
        String invited = r.param("lawyer_id", "");
        if (store.userById(invited) == null) return refuse("律师不存在");
        if (party(c, invited) != null || invited.equals(str(c, "publisher"))) return refuse("该律师已在案件中");
        JsonObject p = new JsonObject();
        p.addProperty("lawyer_id", invited);
        p.addProperty("case_status", "0");
        c.getAsJsonArray("parties").add(p);
        return Routes.ok(0, "邀请成功", null);
    }

    /** case_id, lawyer_id: the invited lawyer accepts ("1") or refuses ("2") once. */
    private Routes.Reply answer(Req r, String caseStatus) {
        JsonObject lawyer = lawyer(r, "lawyer_id");
        if (lawyer == null) return refuse("律师不存在");
        JsonObject c = kase(r.param("case_id", ""));
        if (c == null) return refuse("案件不存在");
        JsonObject p = party(c, str(lawyer, "userId"));
        if (p == null) return refuse("未被邀请");
        if (!"0".equals(str(p, "case_status"))) return refuse("已处理该邀请");
        p.addProperty("case_status", caseStatus);
        return Routes.ok(0, "1".equals(caseStatus) ? "接受成功" : "拒绝成功", null);
    }

    /** lawyer_id: the cases the lawyer accepted, by status: ing ("4"), shening ("5"), complete ("6"). */
    private Routes.Reply myWork(Req r) {
        JsonObject lawyer = lawyer(r, "lawyer_id");
        if (lawyer == null) return refuse("律师不存在");
        return data(works(store, str(lawyer, "userId")));
    }

    /** The cases the lawyer accepted: ing (in hand), shening (submitted, "5"), complete ("6"); the oldest version's work record reads them too. */
    static JsonObject works(Store store, String userId) {
        EarlierVersionRoutes g = new EarlierVersionRoutes(store);
        JsonArray ing = new JsonArray(), shening = new JsonArray(), complete = new JsonArray();
        for (JsonObject c : store.records("g2Cases")) {
            JsonObject p = party(c, userId);
            if (p == null || !"1".equals(str(p, "case_status"))) continue;
            String st = str(c, "status");
            (st.equals("5") ? shening : st.equals("6") ? complete : ing).add(g.caseRow(c));
        }
        JsonObject d = new JsonObject();
        d.add("ing", ing);
        d.add("shening", shening);
        d.add("complete", complete);
        return d;
    }

    /** The case of case_id in hand ("4") that the lawyer of lawyer_id accepted; else null. */
    private JsonObject caseInHand(Req r) {
        JsonObject c = kase(r.param("case_id", ""));
        if (c == null || !"4".equals(str(c, "status"))) return null;
        JsonObject p = party(c, r.param("lawyer_id", ""));
        return p != null && "1".equals(str(p, "case_status")) ? c : null;
    }

    /** lawyer_id, case_id, content, startTime, endTime: a line of the work log, dated today when no start is picked. */
    private Routes.Reply addLog(Req r) {
        JsonObject c = caseInHand(r);
        if (c == null) return refuse("案件不在办理中");
        String content = r.param("content", "");
        if (content.trim().isEmpty()) return refuse("提交内容不能为空");
        JsonObject log = new JsonObject();
        log.addProperty("content", content);
        String start = r.param("startTime", "");
        log.addProperty("start_time", start.isEmpty() ? today() : start);
        log.addProperty("end_time", r.param("endTime", ""));
        c.getAsJsonArray("logs").add(log);
        return Routes.ok(0, "提交成功", null);
    }

    /** case_id, lawyer_id (the appointed lawyer): the case is submitted for review ("5"). */
    private Routes.Reply submitAudit(Req r) {
        JsonObject c = caseInHand(r);
        if (c == null || !str(appointed(c), "lawyer_id").equals(r.param("lawyer_id", ""))) return refuse("案件不在办理中");
        c.addProperty("status", "5");
        return Routes.ok(0, "提交成功", null);
    }

    /** case_id, lawyer_id (the publisher), content (a rejection's reason): a submitted case passes ("6") or goes back in hand ("4"). */
    private Routes.Reply audit(Req r, String status) {
        JsonObject c = kase(r.param("case_id", ""));
        if (c == null) return refuse("案件不存在");
        if (!str(c, "publisher").equals(r.param("lawyer_id", ""))) return refuse("无权审核");
        if (!"5".equals(str(c, "status"))) return refuse("案件未提交审核");
        c.addProperty("status", status);
        if ("4".equals(status)) c.addProperty("reason", r.param("content", ""));
        return Routes.ok(0, "6".equals(status) ? "审核通过" : "审核不通过", null);
    }
}
