/*
 * Stand-in backend for tests and local runs: the rows of the newest version's earlier home tabs
 * (家庭律师, 云端创业, 法律管理 and the consult home). /api/sys/public/node/children?path= answers the
 * page-data nodes ({path, data}, seed "homeTabNodes") directly under the path;
 * /api/sys/notice/releaseListByMenu?menuId=&limit= answers the menu's sub-menus (the main screen's
 * menus) as categories, each with its newest `limit` published articles; /api/virtual/phone/{userId}
 * gives a logged-in user the virtual number of the user (one per user, made on the first ask and
 * kept under "virtualPhones"). Gateway envelopes; no login needed but for the virtual number.
 */
package stubserver;

import static stubserver.Routes.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

final class HomeTabRoutes {

    private HomeTabRoutes() {
    }

    static void addTo(Routes routes, Store store) {
        routes.add("GET", "/api/sys/public/node/children", r -> children(r, store));
        routes.add("GET", "/api/sys/notice/releaseListByMenu", r -> categories(r, store));
        routes.add("GET", "/api/virtual/phone/{userId}", r -> virtualPhone(r, store));
    }

    private static Routes.Reply children(Req r, Store store) {
        String path = r.param("path", "");
        if (path.isEmpty()) return Routes.ok(Routes.GW_FAIL, "path不能为空", null);
        JsonArray list = new JsonArray();
        for (JsonElement e : store.ltlqSeed("homeTabNodes")) {
            String p = str(e.getAsJsonObject(), "path");
            if (p.startsWith(path + "/") && p.indexOf('/', path.length() + 1) < 0) list.add(e);
        }
        return Routes.ok(Routes.GW_OK, "success", list);
    }

    private static Routes.Reply categories(Req r, Store store) {
        String menuId = r.param("menuId", "");
        int limit = Math.max(1, r.intParam("limit", 3));
        JsonArray list = new JsonArray();
        synchronized (store) {
            JsonArray menus = store.mainScreen().getAsJsonArray("menus");
            for (JsonElement e : menus == null ? new JsonArray() : menus) {
                JsonObject m = e.getAsJsonObject();
                if (!str(m, "parentId").equals(menuId)) continue;
                List<JsonObject> articles = new ArrayList<>();
                for (JsonObject a : store.articles()) {
                    if (str(a, "menuId").equals(str(m, "id"))) articles.add(a);
                }
                articles.sort((a, b) -> str(b, "publishDate").compareTo(str(a, "publishDate")));
                JsonArray notices = new JsonArray();
                articles.stream().limit(limit).forEach(notices::add);
                JsonObject c = new JsonObject();
                c.add("menuId", m.get("id"));
                c.addProperty("menuName", str(m, "name"));
                for (String k : new String[]{"content", "smallBackground", "bigBackground"}) c.addProperty(k, str(m, k));
                c.add("notices", notices);
                list.add(c);
            }
        }
        return Routes.ok(Routes.GW_OK, "success", list);
    }

    private static Routes.Reply virtualPhone(Req r, Store store) {
        if (store.session(r.gatewayToken()) == null) return Routes.ok(Routes.GW_EXPIRED, "帐号已过期", null);
        String userId = r.param("userId", "");
        if (store.userById(userId) == null) return Routes.ok(Routes.GW_FAIL, "用户不存在", null);
        synchronized (store) {
            List<JsonObject> lines = store.records("virtualPhones");
            for (JsonObject line : lines) {
                if (str(line, "userId").equals(userId)) return Routes.ok(Routes.GW_OK, "success", line.get("phone"));
            }
            JsonObject line = new JsonObject();
            line.addProperty("userId", userId);
            line.add("phone", new JsonPrimitive(String.format("1700000%04d", lines.size() + 1)));
            lines.add(line);
            return Routes.ok(Routes.GW_OK, "success", line.get("phone"));
        }
    }
}
