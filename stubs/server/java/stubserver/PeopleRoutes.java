/*
 * Stand-in backend for tests and local runs: the people a pick offers (ChoosePersonActivity):
 * the users holding a work permission range in the session's org (seed "workRanges"), by name.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

final class PeopleRoutes {
    private PeopleRoutes() {
    }

    static void addTo(Routes routes, Store store) {
        // ?name=&type=LAYER|ENTERPRISE&businessType=work|WORK&rangeType=ENTRUST_WORK|TRUSTEE_WORK|CHARGE_WORK|AUDIT_WORK
        routes.add("GET", "/api/sys/user/getUserByPermission", r -> holders(r, store));
        routes.add("GET", "/api/zhApiProject/project/related/users", r -> holders(r, store));
    }

    /** [{id, name, avatar, mobile}] of the range's holders whose name contains the name parameter; an unknown range is refused. */
    private static Routes.Reply holders(Req r, Store store) {
        Store.Session s = store.session(r.gatewayToken());
        if (s == null) return Routes.ok(Routes.GW_EXPIRED, "帐号已过期", null);
        List<JsonObject> users = store.rangeHolders(s.orgId, r.param("rangeType", null));
        if (users == null) return Routes.ok(Routes.GW_FAIL, "无效的权限范围", null);
        String name = r.param("name", "");
        JsonArray list = new JsonArray();
        for (JsonObject u : users) {
            if (!u.get("name").getAsString().contains(name)) continue;
            JsonObject p = new JsonObject();
            p.addProperty("id", Long.parseLong(u.get("userId").getAsString()));
            p.addProperty("name", u.get("name").getAsString());
            p.addProperty("avatar", u.get("avatar").getAsString());
            p.addProperty("mobile", u.get("mobile").getAsString());
            list.add(p);
        }
        return Routes.ok(Routes.GW_OK, "success", list);
    }
}
