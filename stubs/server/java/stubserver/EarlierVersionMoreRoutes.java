/*
 * Stand-in backend for tests and local runs: more rows of the earlier version's screens,
 * RetrofitFactory calls POST /App/Home/<method> (form or multipart fields): office content
 * (knowledge, learning exchange and sign-up, my activities, rules, company news, paralegal
 * training). The caller is the lawyer_id field, a user of the store; an unknown one or an empty
 * required field is refused with an HTTP 400 (RetrofitFactory hands its msg to onFail). Answers
 * {"code":0,"msg","data"}. Learning events (seed g2Learns): kind "learn" (学习交流) or "helper"
 * (律师助理); "open" = sign-up open, "ended" = over. Sign-ups (g2LearnSignups) made here are listed
 * afterwards. A listed event's status: 0 may sign up, 1 signed up, 2 sign-up closed, 3 ended.
 * Profile (mycenter, updatecard): name and company_name are the user's name and companyName, the
 * other fields the lawyer's row of g2Profiles (a field never set is empty, an introduction never written null); the avatar upload
 * (index.php?r=test/img, legacy base) keeps the image in the bucket (Oss) and sets the avatar. Customers (g2Customers)
 * added here are listed afterwards; reviews (g2Comments) are those of the lawyerUid. Records:
 * interviews (g2Interviews) and phone consultations (g2TelConsults) the lawyer handled, newest first.
 * Money (raw OkHttp calls, legacy envelope, code 10000 = success, 10001 = not logged in): the caller
 * is the session of the SSOCOOKIE header (the sso_cookie of the earlier version's login); the balance is the income
 * (g2Income) less the withdrawals (g2Withdrawals, status "0" pending, "1" done, "2" failed) not failed.
 * Lawyer home-page tabs (lawyerUid): practice history (g2History), social duties (g2Duties), special
 * research (g2Research), as data.content, in the seed's order.
 */
package stubserver;

import static stubserver.Routes.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Iterator;
import java.util.List;

final class EarlierVersionMoreRoutes {

    private static final int PAGE_SIZE = 10;

    private final Store store;

    private EarlierVersionMoreRoutes(Store store) {
        this.store = store;
    }

    static void addTo(Routes routes, Store store) {
        EarlierVersionMoreRoutes g = new EarlierVersionMoreRoutes(store);
        routes.add("POST", "/App/Home/zh_know", r -> g.page(r, "g2Knowledge", "know"));
        routes.add("POST", "/App/Home/donftai", r -> g.page(r, "g2News", "dynamic"));
        routes.add("POST", "/App/Home/Rulescall", r -> g.all("g2Rules"));
        routes.add("POST", "/App/Home/learn", r -> g.learns(r, "learn", false));
        routes.add("POST", "/App/Home/lawyerHelper", r -> g.learns(r, "helper", true));
        routes.add("POST", "/App/Home/baoming", g::signUp);
        routes.add("POST", "/App/Home/applearn", g::mySignUps);
        routes.add("POST", "/App/Home/setapplearn", g::cancelSignUp);
        routes.add("POST", "/App/Home/mycenter", g::profile);
        routes.add("POST", "/App/Home/updatecard", g::updateProfile);
        routes.add("POST", "/index.php", r -> g.avatar(r, routes.oss));
        routes.add("POST", "/App/Home/clientList", g::customers);
        routes.add("POST", "/App/Home/addCustomer", g::addCustomer);
        routes.add("POST", "/App/Home/usercommentlist", g::comments);
        routes.add("POST", "/App/Home/mtyy", r -> g.records(r, "g2Interviews", "meeting_time"));
        routes.add("POST", "/App/Home/telephoneCounseling", r -> g.records(r, "g2TelConsults", "create_time"));
        routes.add("GET", "/App/Home/getLawyerIncomeInfo", g::income);
        routes.add("POST", "/App/Home/postWithdraw", g::withdraw);
        routes.add("GET", "/App/Home/getLawyerWithdrawLog", g::withdrawals);
        routes.add("POST", "/App/Home/history", r -> g.homeTab(r, "g2History"));
        routes.add("POST", "/App/Home/sh_duty", r -> g.homeTab(r, "g2Duties"));
        routes.add("POST", "/App/Home/specialResearch", r -> g.homeTab(r, "g2Research"));
    }

    private static Routes.Reply refuse(String msg) {
        return new Routes.Reply(400, Routes.envelope(1, msg, null));
    }

    private static Routes.Reply data(JsonElement data) {
        return Routes.ok(0, "success", data);
    }


    private static JsonArray array(List<JsonObject> items, int from, int to) {
        JsonArray a = new JsonArray();
        for (int i = from; i < Math.min(to, items.size()); i++) a.add(items.get(i).deepCopy());
        return a;
    }

    /** The calling lawyer: the user of lawyer_id, or null. */
    private JsonObject lawyer(Req r) {
        String id = r.param("lawyer_id", "");
        return id.isEmpty() ? null : store.userById(id);
    }

    // ---- knowledge, news, rules ----

    /** page (1-based, PAGE_SIZE a page): data.<key> = that page of the seeded list. */
    private Routes.Reply page(Req r, String seedKey, String key) {
        int page = Math.max(1, r.intParam("page", 1));
        JsonObject d = new JsonObject();
        synchronized (store) {
            List<JsonObject> items = store.records(seedKey);
            d.add(key, array(items, (page - 1) * PAGE_SIZE, page * PAGE_SIZE));
        }
        return data(d);
    }

    private Routes.Reply all(String seedKey) {
        synchronized (store) {
            List<JsonObject> items = store.records(seedKey);
            return data(array(items, 0, items.size()));
        }
    }

    // ---- learning events and sign-ups ----

    private JsonObject learn(String id) {
        for (JsonObject o : store.records("g2Learns")) if (str(o, "learn_id").equals(id)) return o;
        return null;
    }

    private boolean signedUp(String lawyerId, String learnId) {
        for (JsonObject o : store.records("g2LearnSignups")) {
            if (str(o, "lawyer_id").equals(lawyerId) && str(o, "learn_id").equals(learnId)) return true;
        }
        return false;
    }

    /** The event as listed to the lawyer, with its status for them. */
    private JsonObject listed(JsonObject learn, String lawyerId) {
        JsonObject o = learn.deepCopy();
        o.remove("open");
        o.remove("ended");
        o.remove("kind");
        int status;
        if (learn.get("ended").getAsBoolean()) status = 3;
        else if (signedUp(lawyerId, str(learn, "learn_id"))) status = 1;
        else if (learn.get("open").getAsBoolean()) status = 0;
        else status = 2;
        o.addProperty("status", status);
        return o;
    }

    /** lawyer_id: the events of the kind; data is the list, or {learn: list} (lawyerHelper). */
    private Routes.Reply learns(Req r, String kind, boolean wrapped) {
        JsonObject lawyer = lawyer(r);
        if (lawyer == null) return refuse("律师不存在");
        JsonArray list = new JsonArray();
        synchronized (store) {
            for (JsonObject o : store.records("g2Learns")) {
                if (kind.equals(str(o, "kind"))) list.add(listed(o, str(lawyer, "userId")));
            }
        }
        if (!wrapped) return data(list);
        JsonObject d = new JsonObject();
        d.add("learn", list);
        return data(d);
    }

    /** lawyer_id, learn_id: signs up for an open event, once. */
    private Routes.Reply signUp(Req r) {
        JsonObject lawyer = lawyer(r);
        if (lawyer == null) return refuse("律师不存在");
        String id = r.param("learn_id", "");
        synchronized (store) {
            JsonObject learn = learn(id);
            if (learn == null) return refuse("活动不存在");
            if (signedUp(str(lawyer, "userId"), id)) return refuse("已报名");
            if (!learn.get("open").getAsBoolean() || learn.get("ended").getAsBoolean()) return refuse("报名已截止");
            JsonObject signUp = new JsonObject();
            signUp.addProperty("lawyer_id", str(lawyer, "userId"));
            signUp.addProperty("learn_id", id);
            store.records("g2LearnSignups").add(signUp);
        }
        return data(null);
    }

    /** lawyer_id: the events signed up for, data.wait_ing (not over) and data.end (over). */
    private Routes.Reply mySignUps(Req r) {
        JsonObject lawyer = lawyer(r);
        if (lawyer == null) return refuse("律师不存在");
        String lawyerId = str(lawyer, "userId");
        JsonArray waiting = new JsonArray();
        JsonArray end = new JsonArray();
        synchronized (store) {
            for (JsonObject o : store.records("g2Learns")) {
                if (!signedUp(lawyerId, str(o, "learn_id"))) continue;
                (o.get("ended").getAsBoolean() ? end : waiting).add(listed(o, lawyerId));
            }
        }
        JsonObject d = new JsonObject();
        d.add("wait_ing", waiting);
        d.add("end", end);
        return data(d);
    }

    /** lawyer_id, learn_id: cancels the sign-up of an event not yet over. */
    private Routes.Reply cancelSignUp(Req r) {
        JsonObject lawyer = lawyer(r);
        if (lawyer == null) return refuse("律师不存在");
        String id = r.param("learn_id", "");
        synchronized (store) {
            JsonObject learn = learn(id);
            if (learn == null || learn.get("ended").getAsBoolean()) return refuse("活动已结束");
            for (Iterator<JsonObject> it = store.records("g2LearnSignups").iterator(); it.hasNext(); ) {
                JsonObject o = it.next();
                if (str(o, "lawyer_id").equals(str(lawyer, "userId")) && str(o, "learn_id").equals(id)) {
                    it.remove();
                    return data(null);
                }
            }
        }
        return refuse("未报名");
    }

    // ---- profile, customers, reviews ----

    private static final String[] PROFILE_FIELDS = {"avatar", "work_no", "work_years", "lawyer_services", "email",
            "address", "work_introduction", "check_vals"};

    /**
     * The lawyer's row of g2Profiles, made on first use with every field empty (an introduction never
     * written is null, as in the seeded row).
     */
    private JsonObject profileRow(String lawyerId) {
        List<JsonObject> rows = store.records("g2Profiles");
        for (JsonObject o : rows) if (str(o, "lawyer_id").equals(lawyerId)) return o;
        JsonObject o = new JsonObject();
        o.addProperty("lawyer_id", lawyerId);
        for (String k : PROFILE_FIELDS) o.addProperty(k, "work_introduction".equals(k) ? null : "");
        rows.add(o);
        return o;
    }

    /** lawyer_id: data = the profile fields. */
    private Routes.Reply profile(Req r) {
        JsonObject lawyer = lawyer(r);
        if (lawyer == null) return refuse("律师不存在");
        JsonObject d = new JsonObject();
        d.addProperty("name", str(lawyer, "name"));
        d.addProperty("company_name", str(lawyer, "companyName"));
        synchronized (store) {
            JsonObject row = profileRow(str(lawyer, "userId"));
            for (String k : PROFILE_FIELDS) d.add(k, row.has(k) ? row.get(k) : com.google.gson.JsonNull.INSTANCE);
        }
        return data(d);
    }

    /**
     * index.php?r=test/img; id, base64 (the image, Base64): the image is stored in the bucket and is
     * the lawyer's avatar from then on; data = its address (a new one each upload).
     */
    private Routes.Reply avatar(Req r, Oss oss) {
        if (!"test/img".equals(r.param("r", ""))) return refuse("接口不存在");
        JsonObject lawyer = store.userById(r.param("id", ""));
        if (lawyer == null) return refuse("律师不存在");
        byte[] image;
        try {
            image = java.util.Base64.getMimeDecoder().decode(r.param("base64", ""));
        } catch (IllegalArgumentException e) {
            image = new byte[0];
        }
        if (image.length == 0) return refuse("图片不能为空");
        String url = oss.put(r, "app/avatar/" + str(lawyer, "userId") + "-" + System.currentTimeMillis() + ".png", image);
        synchronized (store) {
            profileRow(str(lawyer, "userId")).addProperty("avatar", url);
        }
        return Routes.ok(0, "上传成功", new com.google.gson.JsonPrimitive(url));
    }

    /** id, key, value: sets one profile field; an unknown key or an empty value is refused. */
    private Routes.Reply updateProfile(Req r) {
        JsonObject lawyer = store.userById(r.param("id", ""));
        if (lawyer == null) return refuse("律师不存在");
        String key = r.param("key", "");
        String value = r.param("value", "");
        if (value.trim().isEmpty() && !"email".equals(key)) return refuse("内容不能为空");
        synchronized (store) {
            if ("name".equals(key)) lawyer.addProperty("name", value);
            else if ("company_name".equals(key)) lawyer.addProperty("companyName", value);
            else if (java.util.Arrays.asList(PROFILE_FIELDS).contains(key)) profileRow(str(lawyer, "userId")).addProperty(key, value);
            else return refuse("字段不存在");
        }
        return data(null);
    }

    /** id: data = the lawyer's customers, newest first. */
    private Routes.Reply customers(Req r) {
        JsonObject lawyer = store.userById(r.param("id", ""));
        if (lawyer == null) return refuse("律师不存在");
        JsonArray list = new JsonArray();
        synchronized (store) {
            List<JsonObject> rows = store.records("g2Customers");
            for (int i = rows.size() - 1; i >= 0; i--) {
                JsonObject o = rows.get(i);
                if (str(o, "lawyer_id").equals(str(lawyer, "userId"))) {
                    JsonObject c = o.deepCopy();
                    c.remove("lawyer_id");
                    list.add(c);
                }
            }
        }
        return data(list);
    }

    /** id, customer_name, customer_tel (required), customer_type, customer_address: adds a customer. */
    private Routes.Reply addCustomer(Req r) {
        JsonObject lawyer = store.userById(r.param("id", ""));
        if (lawyer == null) return refuse("律师不存在");
        String name = r.param("customer_name", "").trim();
        String tel = r.param("customer_tel", "").trim();
        if (name.isEmpty() || !tel.matches("1\\d{10}")) return refuse("请填写客户姓名和正确的电话");
        JsonObject c = new JsonObject();
        c.addProperty("lawyer_id", str(lawyer, "userId"));
        c.addProperty("customer_name", name);
        c.addProperty("customer_tel", tel);
        c.addProperty("customer_type", r.param("customer_type", ""));
        c.addProperty("customer_address", r.param("customer_address", ""));
        c.addProperty("customer_from", "律师添加");
        synchronized (store) {
            store.records("g2Customers").add(c);
        }
        return data(null);
    }

    /** lawyerUid: data.content = the reviews of the lawyer, newest first. */
    private Routes.Reply comments(Req r) {
        JsonObject lawyer = store.userById(r.param("lawyerUid", ""));
        if (lawyer == null) return refuse("律师不存在");
        JsonArray list = new JsonArray();
        synchronized (store) {
            List<JsonObject> rows = new java.util.ArrayList<>(store.records("g2Comments"));
            rows.sort(java.util.Comparator.comparing((JsonObject o) -> str(o, "create_time")).reversed());
            for (JsonObject o : rows) {
                if (!str(o, "lawyer_id").equals(str(lawyer, "userId"))) continue;
                JsonObject c = o.deepCopy();
                c.remove("lawyer_id");
                list.add(c);
            }
        }
        JsonObject d = new JsonObject();
        d.add("content", list);
        return data(d);
    }

    // ---- records ----

    /** lawyer_id: data = the lawyer's rows of the seed key, newest (by the time field) first. */
    private Routes.Reply records(Req r, String seedKey, String timeField) {
        JsonObject lawyer = lawyer(r);
        if (lawyer == null) return refuse("律师不存在");
        JsonArray list = new JsonArray();
        synchronized (store) {
            List<JsonObject> rows = new java.util.ArrayList<>(store.records(seedKey));
            rows.sort(java.util.Comparator.comparing((JsonObject o) -> str(o, timeField)).reversed());
            for (JsonObject o : rows) {
                if (!str(o, "lawyer_id").equals(str(lawyer, "userId"))) continue;
                JsonObject c = o.deepCopy();
                c.remove("lawyer_id");
                list.add(c);
            }
        }
        return data(list);
    }

    // ---- money ----

    /** The user of the SSOCOOKIE header's session, or null. */
    private JsonObject sessionUser(Req r) {
        Store.Session session = store.session(r.headers.getFirst("SSOCOOKIE"));
        return session == null ? null : store.userById(session.userId);
    }

    private static Routes.Reply notLoggedIn() {
        return Routes.ok(Routes.LEGACY_NOT_LOGGED_IN, "请先登录", null);
    }

    private java.math.BigDecimal balance(String lawyerId) {
        java.math.BigDecimal sum = java.math.BigDecimal.ZERO;
        for (JsonObject o : store.records("g2Income")) {
            if (str(o, "lawyer_id").equals(lawyerId)) sum = sum.add(new java.math.BigDecimal(str(o, "money")));
        }
        for (JsonObject o : store.records("g2Withdrawals")) {
            if (str(o, "lawyer_id").equals(lawyerId) && !"2".equals(str(o, "status"))) {
                sum = sum.subtract(new java.math.BigDecimal(str(o, "money")));
            }
        }
        return sum.setScale(2);
    }

    /** data.surplusIncome (the balance) and data.incomeLog (the lawyer's income, newest first). */
    private Routes.Reply income(Req r) {
        JsonObject lawyer = sessionUser(r);
        if (lawyer == null) return notLoggedIn();
        JsonObject d = new JsonObject();
        synchronized (store) {
            d.addProperty("surplusIncome", balance(str(lawyer, "userId")).toPlainString());
            List<JsonObject> rows = new java.util.ArrayList<>(store.records("g2Income"));
            rows.sort(java.util.Comparator.comparing((JsonObject o) -> str(o, "create_time")).reversed());
            JsonArray log = new JsonArray();
            for (JsonObject o : rows) {
                if (!str(o, "lawyer_id").equals(str(lawyer, "userId"))) continue;
                JsonObject c = o.deepCopy();
                c.remove("lawyer_id");
                log.add(c);
            }
            d.add("incomeLog", log);
        }
        return Routes.ok(Routes.LEGACY_OK, "success", d);
    }

    /** name, number, bank, money: a withdrawal of at most the balance, pending ("0") until paid. */
    private Routes.Reply withdraw(Req r) {
        JsonObject lawyer = sessionUser(r);
        if (lawyer == null) return notLoggedIn();
        String name = r.param("name", "").trim();
        String number = r.param("number", "").trim();
        String bank = r.param("bank", "").trim();
        java.math.BigDecimal money;
        try {
            money = new java.math.BigDecimal(r.param("money", "").trim()).setScale(2, java.math.RoundingMode.DOWN);
        } catch (NumberFormatException e) {
            return Routes.ok(Routes.LEGACY_BAD_CODE, "提现金额有误", null);
        }
        if (name.isEmpty() || bank.isEmpty() || number.isEmpty()) return Routes.ok(Routes.LEGACY_BAD_CODE, "请填写完整", null);
        synchronized (store) {
            String lawyerId = str(lawyer, "userId");
            if (money.signum() <= 0 || money.compareTo(balance(lawyerId)) > 0) {
                return Routes.ok(Routes.LEGACY_BAD_CODE, "提现金额超出余额", null);
            }
            JsonObject w = new JsonObject();
            w.addProperty("lawyer_id", lawyerId);
            w.addProperty("status", "0");
            String tail = number.length() > 4 ? number.substring(number.length() - 4) : number;
            w.addProperty("content", "提现" + money.toPlainString() + "元至" + bank + "(尾号" + tail + ")");
            w.addProperty("money", money.toPlainString());
            w.addProperty("create_time", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            store.records("g2Withdrawals").add(w);
        }
        return Routes.ok(Routes.LEGACY_OK, "提现申请已提交", null);
    }

    /** data = the lawyer's withdrawals, newest first. */
    private Routes.Reply withdrawals(Req r) {
        JsonObject lawyer = sessionUser(r);
        if (lawyer == null) return notLoggedIn();
        JsonArray list = new JsonArray();
        synchronized (store) {
            List<JsonObject> rows = store.records("g2Withdrawals");
            for (int i = rows.size() - 1; i >= 0; i--) {
                if (!str(rows.get(i), "lawyer_id").equals(str(lawyer, "userId"))) continue;
                JsonObject c = rows.get(i).deepCopy();
                c.remove("lawyer_id");
                list.add(c);
            }
        }
        return Routes.ok(Routes.LEGACY_OK, "success", list);
    }

    // ---- lawyer home-page tabs ----

    /** lawyerUid: data.content = the lawyer's rows of the seed key. */
    private Routes.Reply homeTab(Req r, String seedKey) {
        JsonObject lawyer = store.userById(r.param("lawyerUid", ""));
        if (lawyer == null) return refuse("律师不存在");
        JsonArray list = new JsonArray();
        synchronized (store) {
            for (JsonObject o : store.records(seedKey)) {
                if (!str(o, "lawyer_id").equals(str(lawyer, "userId"))) continue;
                JsonObject c = o.deepCopy();
                c.remove("lawyer_id");
                list.add(c);
            }
        }
        JsonObject d = new JsonObject();
        d.add("content", list);
        return data(d);
    }
}
