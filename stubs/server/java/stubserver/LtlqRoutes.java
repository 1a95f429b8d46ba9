/*
 * Stand-in backend for tests and local runs: the rows the com.bm.ltlq.revision screens call (help
 * centre and orders are H5 only; the legal-guarantee, smart-contract, law-management, life/cause and
 * news pages; the project folders). Seeded from the "ltlq*" keys of seed.json; answers are computed
 * from the request and these rows (filters, paging, created folders listed afterwards). Gateway
 * envelope {"code":0,"msg","data"}; a wrong input answers code 500 with the reason.
 */
package stubserver;

import static stubserver.Routes.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class LtlqRoutes {
    private final Store store;
    /** Banner rows: code, url, action, title. */
    private final JsonArray banners;
    /** Product themes: id, name, showType, sort, productNum, ... */
    private final JsonArray themes;
    /** Service types: section (code, name), then the ServiceShareVo fields; label for the rights cards. */
    private final JsonArray serviceTypes;
    /** Menus: id, bigBackground. */
    private final JsonArray menus;
    /** Life/cause resources (NewLifeVo) with bizType and mainStatus. */
    private final JsonArray lifeResources;
    /** Memberships: userId, type. */
    private final JsonArray members;
    /** Law classroom lessons, one a day in turn. */
    private final JsonArray lawClassrooms;
    /** Folders: id, userId, folderType, name, createDate, objectIds. */
    private final JsonArray folders;
    private int nextFolderId = 1;

    private LtlqRoutes(Store store) {
        this.store = store;
        banners = store.ltlqSeed("ltlqBanners");
        themes = store.ltlqSeed("ltlqProductThemes");
        serviceTypes = store.ltlqSeed("ltlqServiceTypes");
        menus = store.ltlqSeed("ltlqMenus");
        lifeResources = store.ltlqSeed("ltlqLifeResources");
        members = store.ltlqSeed("ltlqMembers");
        lawClassrooms = store.ltlqSeed("ltlqLawClassrooms");
        folders = store.folders();
        for (JsonElement f : folders) nextFolderId = Math.max(nextFolderId, f.getAsJsonObject().get("id").getAsInt() + 1);
    }

    static void addTo(Routes routes, Store store) {
        LtlqRoutes a = new LtlqRoutes(store);
        routes.add("GET", "/api/zhApiBase/basedata/banner/getByCode/{code}", a::banner);
        routes.add("GET", "/api/latApiUser/equity/org/member/isMember", a::isMember);
        routes.add("GET", "/api/zhApiEshop/product/theme/nl/findListByShowType", a::themesByShowType);
        routes.add("GET", "/api/zhApiEshop/product/theme/new", a::newestTheme);
        routes.add("GET", "/api/latApiCustomService/serviceType/nl/findAppServiceTypeList", a::serviceSections);
        routes.add("GET", "/api/latApiCustomService/equity/risk/user/nl/web/card/list", a::cards);
        routes.add("GET", "/api/latApiUser/sys/menu/info/nl/{id}", a::menuInfo);
        routes.add("GET", "/api/latApiCustomService/latGeneralDemandResource/nl/page", a::lifeResources);
        routes.add("GET", "/api/popularize/law/classroom/findTodayLawClassroom", a::todayLawClassroom);
        routes.add("GET", "/api/latApiProjectWork/project/folder/myList", a.authed(a::myFolders));
        routes.add("POST", "/api/latApiProjectWork/project/folder", a.authed(a::addFolder));
        routes.add("POST", "/api/latApiProjectWork/project/folder/changeFolder", a.authed(a::changeFolder));
        routes.add("GET", "/api/latApiProjectWork/project/folder/getByTypeAndObject", a.authed(a::folderOf));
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

    private static Routes.Reply ok(JsonElement data) {
        return Routes.ok(Routes.GW_OK, "success", data);
    }


    /** The rows whose field equals the value. */
    private static List<JsonObject> where(JsonArray rows, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : rows) if (str(e.getAsJsonObject(), key).equals(value)) out.add(e.getAsJsonObject());
        return out;
    }

    /** A copy of the row without the listed keys (the store's own fields). */
    private static JsonObject without(JsonObject row, String... keys) {
        JsonObject o = row.deepCopy();
        for (String k : keys) o.remove(k);
        return o;
    }

    // ---- content ----

    /** ResourceVo {detail:[{url,action,title}]} of the banner code; an unknown code is refused. */
    private synchronized Routes.Reply banner(Req r) {
        List<JsonObject> rows = where(banners, "code", r.param("code", ""));
        if (rows.isEmpty()) return fail("轮播图不存在");
        JsonArray detail = new JsonArray();
        for (JsonObject b : rows) detail.add(without(b, "code"));
        JsonObject vo = new JsonObject();
        vo.add("detail", detail);
        return ok(vo);
    }

    /** Whether the user has a membership of the type (4 = personal). */
    private synchronized Routes.Reply isMember(Req r) {
        String userId = r.param("userId", ""), type = r.param("type", "");
        if (userId.isEmpty()) return fail("用户id不能为空");
        boolean member = false;
        for (JsonObject m : where(members, "userId", userId)) member |= str(m, "type").equals(type);
        return ok(new JsonPrimitive(member));
    }

    private List<JsonObject> themesOf(String showType) {
        List<JsonObject> rows = where(themes, "showType", showType);
        rows.sort(Comparator.comparingInt(t -> t.get("sort").getAsInt()));
        return rows;
    }

    /** List<ProductThemeVo> of the show type, by sort. */
    private synchronized Routes.Reply themesByShowType(Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject t : themesOf(r.param("showType", ""))) list.add(t);
        return ok(list);
    }

    /** ProductThemeVo: the first theme of the show type (by sort); none is refused. */
    private synchronized Routes.Reply newestTheme(Req r) {
        List<JsonObject> rows = themesOf(r.param("showType", ""));
        return rows.isEmpty() ? fail("主题不存在") : ok(rows.get(0));
    }

    /** List<LawManageSectionVo>: the service types grouped by their section, in seed order. */
    private synchronized Routes.Reply serviceSections(Req r) {
        Map<String, JsonObject> sections = new LinkedHashMap<>();
        for (JsonElement e : serviceTypes) {
            JsonObject t = e.getAsJsonObject();
            if (!t.has("section")) continue;
            JsonObject section = t.getAsJsonObject("section");
            JsonObject vo = sections.computeIfAbsent(str(section, "code"), k -> {
                JsonObject s = new JsonObject();
                s.add("appServiceTypeEnum", section);
                s.add("serviceTypeVOList", new JsonArray());
                return s;
            });
            vo.getAsJsonArray("serviceTypeVOList").add(without(t, "section", "label"));
        }
        JsonArray list = new JsonArray();
        sections.values().forEach(list::add);
        return ok(list);
    }

    /** List<ServiceShareVo>: the rights cards of the label (LIFE, CAUSE, ...), at most size. */
    private synchronized Routes.Reply cards(Req r) {
        String label = r.param("label", "");
        if (label.isEmpty()) return fail("标签不能为空");
        int size = Math.max(1, r.intParam("size", 5));
        JsonArray list = new JsonArray();
        for (JsonObject t : where(serviceTypes, "label", label)) {
            if (list.size() < size) list.add(without(t, "section", "label"));
        }
        return ok(list);
    }

    /** MenuInfoVo of the menu id; an unknown menu is refused. */
    private synchronized Routes.Reply menuInfo(Req r) {
        List<JsonObject> rows = where(menus, "id", r.param("id", ""));
        return rows.isEmpty() ? fail("菜单不存在") : ok(without(rows.get(0), "id"));
    }

    /**
     * PageVo<NewLifeVo>: published (mainStatus) resources of the bizType, of the categoryId and
     * rewardType, whose title holds the title searched, page/limit.
     */
    private synchronized Routes.Reply lifeResources(Req r) {
        String bizType = r.param("bizType", null), mainStatus = r.param("mainStatus", null);
        String categoryId = r.param("categoryId", null), rewardType = r.param("rewardType", null);
        String title = r.param("title", "");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : lifeResources) {
            JsonObject o = e.getAsJsonObject();
            if (bizType != null && !str(o, "bizType").equals(bizType)) continue;
            if (mainStatus != null && !str(o, "mainStatus").equals(mainStatus)) continue;
            if (categoryId != null && !str(o, "categoryId").equals(categoryId)) continue;
            if (rewardType != null && !str(o, "rewardType").equals(rewardType)) continue;
            if (!str(o, "title").contains(title)) continue;
            rows.add(without(o, "bizType", "mainStatus"));
        }
        return ok(Routes.page(rows, r));
    }

    /** LawClassroomVo: the lessons take turns by day; dateStr is today's date. */
    private synchronized Routes.Reply todayLawClassroom(Req r) {
        if (lawClassrooms.size() == 0) return ok(JsonNull.INSTANCE);
        LocalDate today = LocalDate.now();
        JsonObject vo = lawClassrooms.get(today.getDayOfYear() % lawClassrooms.size()).getAsJsonObject().deepCopy();
        vo.addProperty("dateStr", today.toString());
        return ok(vo);
    }

    // ---- project folders (the session user's) ----

    private JsonObject folderVo(JsonObject f) {
        JsonObject vo = new JsonObject();
        vo.addProperty("id", str(f, "id"));
        vo.addProperty("name", str(f, "name"));
        vo.addProperty("count", String.valueOf(f.getAsJsonArray("objectIds").size()));
        vo.addProperty("createDate", str(f, "createDate"));
        vo.addProperty("checked", false);
        return vo;
    }

    private List<JsonObject> foldersOf(Store.Session s, String folderType) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : where(folders, "userId", s.userId)) if (str(f, "folderType").equals(folderType)) out.add(f);
        return out;
    }

    /** List<FileCategoryVo> of the folder type, with the number of objects in each. */
    private synchronized Routes.Reply myFolders(Req r, Store.Session s) {
        JsonArray list = new JsonArray();
        for (JsonObject f : foldersOf(s, r.param("folderType", ""))) list.add(folderVo(f));
        return ok(list);
    }

    /** {folderType, name}: a new empty folder; an empty or taken name is refused. */
    private synchronized Routes.Reply addFolder(Req r, Store.Session s) {
        String type = r.param("folderType", ""), name = r.param("name", "").trim();
        if (type.isEmpty()) return fail("文件夹类型不能为空");
        if (name.isEmpty()) return fail("文件夹名称不能为空");
        for (JsonObject f : foldersOf(s, type)) if (str(f, "name").equals(name)) return fail("文件夹名称已存在");
        JsonObject f = new JsonObject();
        f.addProperty("id", String.valueOf(nextFolderId++));
        f.addProperty("userId", s.userId);
        f.addProperty("folderType", type);
        f.addProperty("name", name);
        f.addProperty("createDate", LocalDate.now().toString());
        f.add("objectIds", new JsonArray());
        folders.add(f);
        return ok(folderVo(f));
    }

    /** {folderType, folderId, objectId}: the project leaves its folder and joins folderId ("" = none). */
    private synchronized Routes.Reply changeFolder(Req r, Store.Session s) {
        String type = r.param("folderType", ""), folderId = r.param("folderId", ""), objectId = r.param("objectId", "");
        if (store.project(objectId) == null) return fail("项目不存在");
        JsonObject target = null;
        for (JsonObject f : foldersOf(s, type)) if (str(f, "id").equals(folderId)) target = f;
        if (!folderId.isEmpty() && target == null) return fail("文件夹不存在");
        for (JsonObject f : foldersOf(s, type)) f.getAsJsonArray("objectIds").remove(new JsonPrimitive(objectId));
        if (target != null) target.getAsJsonArray("objectIds").add(objectId);
        return ok(JsonNull.INSTANCE);
    }

    /** FileCategoryVo of the folder that holds the object, or null data when none does. */
    private synchronized Routes.Reply folderOf(Req r, Store.Session s) {
        String objectId = r.param("objectId", "");
        if (objectId.isEmpty()) return fail("对象id不能为空");
        for (JsonObject f : foldersOf(s, r.param("folderType", ""))) {
            if (f.getAsJsonArray("objectIds").contains(new JsonPrimitive(objectId))) return ok(folderVo(f));
        }
        return ok(JsonNull.INSTANCE);
    }
}
