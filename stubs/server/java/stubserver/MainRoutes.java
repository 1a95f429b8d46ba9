/*
 * Stand-in backend for tests and local runs: the rows of the personal main screen (LtsqMainActivity)
 * and its five tabs, answered from the store's "mainScreen" data (seed.json): the home advertising
 * popup, the member level, the VIP dialog (shown to a non-member once per app version he reports),
 * banners by code, the member-plan switch and cards, rights cards by label, sub-menus, recommended
 * products by tranching, articles by menu (a menu also lists its sub-menus' articles), community
 * demand categories and demands (filtered by bizType, category, status and title), the duty lawyers
 * by type, my lawyer, the account and the favourite folders. Gateway envelopes, PageVo pages; calls
 * marked "nl" need no login.
 */
package stubserver;

import static stubserver.Routes.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

final class MainRoutes {

    private MainRoutes() {
    }

    /** Operations that need a logged-in gateway token. */
    private interface AuthedOp {
        Routes.Reply handle(Req r, Store.Session s, JsonObject data);
    }

    /** Operations on the main screen's data, without login. */
    private interface DataOp {
        Routes.Reply handle(Req r, JsonObject data);
    }

    static void addTo(Routes routes, Store store) {
        routes.add("GET", "/api/home/popup/nl/web/popup", open(store, (r, d) -> ok(d.get("popup"))));
        routes.add("GET", "/api/latApiUser/user/new/member/level", authed(store, MainRoutes::memberLevel));
        routes.add("GET", "/api/latApiUser/user/vip/dialog/check", authed(store, MainRoutes::checkVipDialog));
        routes.add("PUT", "/api/latApiUser/user/vip/dialog/close", authed(store, MainRoutes::closeVipDialog));
        routes.add("POST", "/api/latApiUser/user/version/last", authed(store, MainRoutes::saveLastVersion));
        routes.add("GET", "/api/latApiUser/user/new/member/purchase/enabled", open(store, (r, d) -> ok(d.get("memberPurchaseEnabled"))));
        routes.add("GET", "/api/latApiUser/member/goods/nl/memberGoodsIntroduceList", open(store, (r, d) -> ok(d.get("memberGoods"))));
        routes.add("GET", "/api/sys/menu/subList/{menuId}", open(store, MainRoutes::subMenus));
        routes.add("GET", "/api/latApiUser/sys/menu/subList/{menuId}", open(store, MainRoutes::subMenus));
        routes.add("GET", "/api/zhApiEshop/product/recommend/nl/page", open(store, MainRoutes::products));
        routes.add("GET", "/api/latApiCustomService/latGeneralRequirementCategory/nl/list", open(store, MainRoutes::demandCategories));
        routes.add("GET", "/api/latApiCustomService/latGeneralRequirement/nl/page", open(store, MainRoutes::demands));
    }

    /** The popup the home screen shows next; an image of null takes it down. */
    static void publishPopup(Store store, String title, String image, String url) {
        synchronized (store) {
            if (image == null) {
                store.mainScreen().add("popup", JsonNull.INSTANCE);
                return;
            }
            JsonObject popup = new JsonObject();
            popup.addProperty("title", title);
            popup.addProperty("image", image);
            popup.addProperty("url", url);
            store.mainScreen().add("popup", popup);
        }
    }

    private static Routes.Op open(Store store, DataOp op) {
        return r -> {
            synchronized (store) {
                return op.handle(r, store.mainScreen());
            }
        };
    }

    private static Routes.Op authed(Store store, AuthedOp op) {
        return r -> {
            Store.Session s = store.session(r.gatewayToken());
            if (s == null) return Routes.ok(Routes.GW_EXPIRED, "帐号已过期", null);
            synchronized (store) {
                return op.handle(r, s, store.mainScreen());
            }
        };
    }

    private static Routes.Reply ok(JsonElement data) {
        return Routes.ok(Routes.GW_OK, "success", data == null ? JsonNull.INSTANCE : data);
    }

    private static Routes.Reply fail(String msg) {
        return Routes.ok(Routes.GW_FAIL, msg, null);
    }

    private static List<JsonObject> list(JsonObject data, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (data.has(key) && data.get(key).isJsonArray()) {
            for (JsonElement e : data.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        }
        return out;
    }


    private static JsonObject ofUser(JsonObject data, String key, String userId) {
        for (JsonObject o : list(data, key)) {
            if (str(o, "userId").equals(userId)) return o;
        }
        return null;
    }

    // ---- members and the VIP dialog ----

    /** VipLevelVo: the member type of a member; a non-member gets no member type. */
    private static Routes.Reply memberLevel(Req r, Store.Session s, JsonObject data) {
        JsonObject member = ofUser(data, "members", s.userId);
        JsonObject level = new JsonObject();
        if (member != null) level.add("memberType", member.get("memberType"));
        return ok(level);
    }

    private static JsonObject dialogState(JsonObject data, String userId) {
        if (!data.has("vipDialogs")) data.add("vipDialogs", new JsonObject());
        JsonObject all = data.getAsJsonObject("vipDialogs");
        if (!all.has(userId)) all.add(userId, new JsonObject());
        return all.getAsJsonObject(userId);
    }

    /** The app version the user runs now. */
    private static Routes.Reply saveLastVersion(Req r, Store.Session s, JsonObject data) {
        dialogState(data, s.userId).addProperty("lastVersion", r.param("version", ""));
        return ok(null);
    }

    /** True for a non-member who has not closed the dialog in the version he runs now. */
    private static Routes.Reply checkVipDialog(Req r, Store.Session s, JsonObject data) {
        if (ofUser(data, "members", s.userId) != null) return ok(new com.google.gson.JsonPrimitive(false));
        JsonObject state = dialogState(data, s.userId);
        boolean closed = state.has("closedVersion") && str(state, "closedVersion").equals(str(state, "lastVersion"));
        return ok(new com.google.gson.JsonPrimitive(!closed));
    }

    private static Routes.Reply closeVipDialog(Req r, Store.Session s, JsonObject data) {
        JsonObject state = dialogState(data, s.userId);
        state.addProperty("closedVersion", str(state, "lastVersion"));
        return ok(null);
    }

    // ---- home ----

    /** [MenuVo] whose parent is the menu. */
    private static Routes.Reply subMenus(Req r, JsonObject data) {
        int parent = Integer.parseInt(r.param("menuId"));
        JsonArray out = new JsonArray();
        for (JsonObject m : list(data, "menus")) {
            if (m.get("parentId").getAsInt() == parent) out.add(m);
        }
        return ok(out);
    }

    /** PageVo<RecommendProductVo> of the tranching, with the product name containing the keyword. */
    private static Routes.Reply products(Req r, JsonObject data) {
        String tranching = r.param("tranching", "");
        String keyword = r.param("keyword", "");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : list(data, "products")) {
            if (str(p, "tranching").equals(tranching)
                    && str(p.getAsJsonObject("productDTO"), "productName").contains(keyword)) out.add(p);
        }
        return ok(Routes.page(out, r));
    }

    // ---- community ----

    private static Routes.Reply demandCategories(Req r, JsonObject data) {
        String bizType = r.param("bizType", "");
        String pid = r.param("pid", "0");
        JsonArray out = new JsonArray();
        for (JsonObject c : list(data, "demandCategories")) {
            if (str(c, "bizType").equals(bizType) && str(c, "pid").equals(pid)) out.add(c);
        }
        return ok(out);
    }

    /** PageVo<CommunityVo>: the bizType's demands in one of mainStatusList, of the category, with the title in it; newest first. */
    private static Routes.Reply demands(Req r, JsonObject data) {
        String bizType = r.param("bizType", "");
        List<String> statuses = Arrays.asList(r.param("mainStatusList", "").split(","));
        String categoryId = r.param("categoryId", "");
        String title = r.param("title", "");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : list(data, "demands")) {
            if (str(d.getAsJsonObject("bizType"), "value").equals(bizType)
                    && statuses.contains(str(d, "mainStatus"))
                    && (categoryId.isEmpty() || str(d, "categoryId").equals(categoryId))
                    && str(d, "title").contains(title)) out.add(d);
        }
        out.sort(Comparator.comparing((JsonObject d) -> str(d, "createDate")).reversed());
        return ok(Routes.page(out, r));
    }

    // ---- my tab ----
}
