/*
 * Stand-in backend for tests and local runs: the operations of the company main screen
 * (CloudMainActivity), its tabs and the office tab: service notices (list, read), performance
 * bills, score account, favourites, work logs, cycles and templates, my / recommended / duty
 * lawyers, banners, articles of a menu, project folders (list, create) and the projects in them.
 * Rows live in the store under seed key "cloud"; answers are computed from the request and those
 * rows, gateway envelope (code 0; a missing or unknown token where one is needed answers 401).
 */
package stubserver;

import static stubserver.Routes.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class CloudRoutes {

    private final Store store;
    /** The day the store started; a work log's date is its daysAgo before it. */
    private final LocalDate today = LocalDate.now();

    private CloudRoutes(Store store) {
        this.store = store;
    }

    static void addTo(Routes routes, Store store) {
        CloudRoutes c = new CloudRoutes(store);
        routes.add("GET", "/api/latApiProjectWork/work/notices", c.authed(c::notices));
        routes.add("PUT", "/api/latApiProjectWork/work/notice/reading/{id}", c.authed(c::readNotice));
        routes.add("GET", "/api/latApiProjectWork/performance/bill/record/{id}", c.authed(c::bill));
        routes.add("GET", "/api/latApiUser/user/account/detail", c.authed(c::account));
        routes.add("GET", "/api/latApiProjectWork/lawyer/office/index/todayLog", c.authed(c::workLogs));
        routes.add("GET", "/api/latApiMunicipalBond/sys/cycle/cycle/getList", c.authed((r, s) -> ok(list(store.cloudRows("cycles"), "id", "name"))));
        routes.add("GET", "/api/latApiProjectWork/project/template/findPageTemplateByDept", c.authed(c::templates));
        routes.add("GET", "/api/zhApiOrder/user/service/page/my", c.authed(c::myLawyers));
        routes.add("GET", "/api/sys/recommending/web/lawyers", c::recommendLawyers);
        routes.add("GET", "/api/dutyLawyer/lawyer", c.authed(c::dutyLawyer));
        routes.add("GET", "/api/dutyLawyer/nl/lawyer/list", c::dutyLawyers);
        routes.add("GET", "/api/latApiProjectWork/project/folder/getFolderProjectList", c.authed(c::folderProjects));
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


    /** The rows with only the given keys. */
    private static JsonArray list(List<JsonObject> rows, String... keys) {
        JsonArray a = new JsonArray();
        for (JsonObject row : rows) a.add(pick(row, keys));
        return a;
    }

    private static JsonObject pick(JsonObject row, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            if (row.has(k)) o.add(k, row.get(k));
        }
        return o;
    }

    private JsonObject find(String table, String id, String userId) {
        synchronized (store) {
            for (JsonObject row : store.cloudRows(table)) {
                if (str(row, "id").equals(id) && str(row, "userId").equals(userId)) return row;
            }
        }
        return null;
    }

    // ---- notices and bills ----

    /** userId (else the session's), readFlag and processFlag (0/1, when given), noticeTypes "1,3" (when given); paged. */
    private Routes.Reply notices(Req r, Store.Session s) {
        String userId = r.param("userId", s.userId);
        String read = r.param("readFlag", ""), processed = r.param("processFlag", "");
        List<String> types = r.param("noticeTypes", "").isEmpty() ? null : Arrays.asList(r.param("noticeTypes").split(","));
        List<JsonElement> items = new ArrayList<>();
        synchronized (store) {
            for (JsonObject n : store.cloudRows("notices")) {
                if (!str(n, "userId").equals(userId)) continue;
                if (!read.isEmpty() && !str(n, "readFlag").equals(read)) continue;
                if (!processed.isEmpty() && !str(n, "processFlag").equals(processed)) continue;
                if (types != null && !types.contains(str(n, "noticeType"))) continue;
                items.add(pick(n, "id", "title", "noticeType", "objectId"));
            }
        }
        return ok(Routes.page(items, r));
    }

    /** Marks the session user's notice read; an unknown one is refused. */
    private Routes.Reply readNotice(Req r, Store.Session s) {
        JsonObject n = find("notices", r.param("id"), s.userId);
        if (n == null) return fail("通知不存在");
        synchronized (store) {
            n.addProperty("readFlag", 1);
        }
        return ok(null);
    }

    /** BillVo {id, billDate} of the session user's bill. */
    private Routes.Reply bill(Req r, Store.Session s) {
        JsonObject b = find("bills", r.param("id"), s.userId);
        return b == null ? fail("账单不存在") : ok(pick(b, "id", "billDate"));
    }

    // ---- office card ----

    private static JsonObject money(double value) {
        JsonObject m = new JsonObject();
        m.addProperty("cent", value);
        m.addProperty("yuan", String.format("%.2f", value));
        return m;
    }

    /** PersonAccountVo of userId: the parts and their total; a user with no account has zeros. */
    private Routes.Reply account(Req r, Store.Session s) {
        String userId = r.param("userId", s.userId);
        if (store.userById(userId) == null) return fail("用户不存在");
        double salary = 0, welfare = 0, other = 0;
        String hours = "0";
        synchronized (store) {
            for (JsonObject a : store.cloudRows("accounts")) {
                if (!str(a, "userId").equals(userId)) continue;
                salary = a.get("salary").getAsDouble();
                welfare = a.get("publicWelfare").getAsDouble();
                other = a.get("other").getAsDouble();
                hours = str(a, "publicWelfareHours");
            }
        }
        JsonObject d = new JsonObject();
        d.add("totalMoney", money(salary + welfare + other));
        d.add("salary", money(salary));
        d.add("publicWelfareMoney", money(welfare));
        d.add("otherMoney", money(other));
        d.addProperty("publicWelfareDate", hours);
        return ok(d);
    }

    /** startDate..endDate (yyyy-MM-dd, both included): the session user's work logs, newest first; paged. */
    private Routes.Reply workLogs(Req r, Store.Session s) {
        String start = r.param("startDate", ""), end = r.param("endDate", "");
        List<JsonObject> logs = new ArrayList<>();
        synchronized (store) {
            for (JsonObject l : store.cloudRows("workLogs")) {
                if (!str(l, "userId").equals(s.userId)) continue;
                String day = today.minusDays(l.get("daysAgo").getAsLong()).toString();
                if ((!start.isEmpty() && day.compareTo(start) < 0) || (!end.isEmpty() && day.compareTo(end) > 0)) continue;
                JsonObject o = pick(l, "id", "title", "content");
                o.addProperty("createDate", day + " " + LocalTime.of(9, 0));
                logs.add(o);
            }
        }
        logs.sort((a, b) -> str(b, "createDate").compareTo(str(a, "createDate")));
        return ok(Routes.page(logs, r));
    }

    /** cycleId ("" = all cycles), isProject (when given): templates {id, name, icon}; paged. */
    private Routes.Reply templates(Req r, Store.Session s) {
        String cycleId = r.param("cycleId", ""), isProject = r.param("isProject", "");
        List<JsonElement> items = new ArrayList<>();
        synchronized (store) {
            for (JsonObject t : store.cloudRows("templates")) {
                if (!cycleId.isEmpty() && !str(t, "cycleId").equals(cycleId)) continue;
                if (!isProject.isEmpty() && !str(t, "isProject").equals(isProject)) continue;
                items.add(pick(t, "id", "name", "icon"));
            }
        }
        return ok(Routes.page(items, r));
    }

    // ---- lawyers ----

    /** orgId (a company's lawyers), else the session user's: the lawyers serving them; paged. */
    private Routes.Reply myLawyers(Req r, Store.Session s) {
        String orgId = r.param("orgId", "");
        List<JsonElement> items = new ArrayList<>();
        synchronized (store) {
            for (JsonObject service : store.cloudRows("services")) {
                boolean mine = orgId.isEmpty() ? str(service, "userId").equals(s.userId) : str(service, "orgId").equals(orgId);
                if (mine) items.add(service.get("lawyer"));
            }
        }
        return ok(Routes.page(items, r));
    }

    /** type: the recommended lawyers of that kind; paged. */
    private Routes.Reply recommendLawyers(Req r) {
        String type = r.param("type", "");
        List<JsonElement> items = new ArrayList<>();
        synchronized (store) {
            for (JsonObject row : store.cloudRows("recommendLawyers")) {
                if (type.isEmpty() || str(row, "type").equals(type)) items.add(row.get("lawyer"));
            }
        }
        return ok(Routes.page(items, r));
    }

    /** params = business code: the lawyer on duty for it, or no data when none is. */
    private Routes.Reply dutyLawyer(Req r, Store.Session s) {
        String code = r.param("params", "");
        synchronized (store) {
            for (JsonObject row : store.cloudRows("dutyLawyers")) {
                if (str(row, "businessCode").equals(code)) return ok(row.get("lawyer"));
            }
        }
        return ok(null);
    }

    /** type: the lawyers on duty of that type (no login needed). */
    private Routes.Reply dutyLawyers(Req r) {
        String type = r.param("type", "");
        JsonArray a = new JsonArray();
        synchronized (store) {
            for (JsonObject row : store.cloudRows("dutyLawyers")) {
                if (str(row, "type").equals(type)) a.add(row.get("lawyer"));
            }
        }
        return ok(a);
    }

    // ---- banners and articles ----

    // ---- project folders ----

    /**
     * folderId ("" = all), nameOrNo (part of the name, when given): the projects of the session
     * user {id, name}; paged.
     */
    private Routes.Reply folderProjects(Req r, Store.Session s) {
        String folderId = r.param("folderId", ""), name = r.param("nameOrNo", "");
        JsonArray inFolder = null;
        if (!folderId.isEmpty()) {
            for (JsonElement f : store.folders()) {
                JsonObject o = f.getAsJsonObject();
                if (str(o, "id").equals(folderId) && str(o, "userId").equals(s.userId)) inFolder = o.getAsJsonArray("objectIds");
            }
            if (inFolder == null) return fail("文件夹不存在");
        }
        List<JsonElement> items = new ArrayList<>();
        for (JsonObject p : store.projectsOf(s.userId)) {
            if (inFolder != null && !inFolder.contains(p.get("id"))) continue;
            if (!name.isEmpty() && !str(p, "name").contains(name)) continue;
            items.add(pick(p, "id", "name"));
        }
        return ok(Routes.page(items, r));
    }
}
