/*
 * Stand-in backend for tests and local runs: the rows of the settings module (com.taltarex
 * SettingApi and the calls its screens make elsewhere): SMS codes, change password, check and
 * bind a phone, unregister, confirm a web login by scanned code, the collect folders and their
 * articles, the published articles of a menu (lectures). Gateway envelope
 * {"code","msg","data"}, code 0 = success; answers computed from the request and the store.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

final class SettingRoutes {

    /** Operations that need a logged-in token: the session's user is handed in. */
    private interface UserOp {
        Routes.Reply handle(Req r, Store.Session s, JsonObject user);
    }

    private static final String BAD_CODE = "验证码错误";

    private final Store store;

    private SettingRoutes(Store store) {
        this.store = store;
    }

    static void addTo(Routes routes, Store store) {
        SettingRoutes s = new SettingRoutes(store);
        routes.add("POST", "/api/sys/sms/sendCode", s::sendCode);
        routes.add("PUT", "/api/sys/user/updateMobile", s.authed(s::updateMobile));
        routes.add("PUT", "/api/sys/user/updatePassword", s.authed(s::updatePassword));
        routes.add("GET", "/api/sys/user/checkMobile", s::checkMobile);
        routes.add("POST", "/api/sys/user/unregister", s.authed(s::unregister));
        routes.add("POST", "/api/sys/scan/login/scan", s.authed((r, ss, u) -> s.webLogin(r, u, "waiting", "scanned")));
        routes.add("POST", "/api/sys/scan/login/confirm", s.authed((r, ss, u) -> s.webLogin(r, u, "scanned", "confirmed")));
        routes.add("POST", "/api/sys/scan/login/cancel", s.authed((r, ss, u) -> s.webLogin(r, u, "scanned", "cancelled")));
        routes.add("GET", "/api/sys/collect/list", s.authed(s::collectList));
        routes.add("GET", "/api/sys/collect/article/page", s.authed(s::collectArticles));
        routes.add("GET", "/api/sys/collect/{id}", s.authed(s::collect));
        routes.add("POST", "/api/sys/collect", s.authed(s::saveCollect));
        routes.add("PUT", "/api/sys/collect", s.authed(s::saveCollect));
        routes.add("DELETE", "/api/sys/collect/{id}", s.authed(s::deleteCollect));
        routes.add("GET", "/api/sys/notice/releaseList", s::releaseList);
    }

    private Routes.Op authed(UserOp op) {
        return r -> {
            Store.Session s = store.session(r.gatewayToken());
            JsonObject user = s == null ? null : store.userById(s.userId);
            return user == null ? Routes.ok(Routes.GW_EXPIRED, "帐号已过期", null) : op.handle(r, s, user);
        };
    }

    private static Routes.Reply ok(JsonElement data) {
        return Routes.ok(Routes.GW_OK, "success", data);
    }

    private static Routes.Reply fail(String msg) {
        return Routes.ok(Routes.GW_FAIL, msg, null);
    }

    private static boolean isMobile(String mobile) {
        return mobile.matches("1\\d{10}");
    }

    // ---- account ----

    /** mobile, type: a new code for the phone (printed as the phone would show it). */
    private Routes.Reply sendCode(Req r) {
        String mobile = r.param("mobile", "");
        if (!isMobile(mobile)) return fail("手机号格式不正确");
        store.sendSmsCode(mobile);
        return Routes.ok(Routes.GW_OK, "验证码已发送", null);
    }

    /** mobile: data true when no user has this phone yet (it may be bound). */
    private Routes.Reply checkMobile(Req r) {
        String mobile = r.param("mobile", "");
        if (!isMobile(mobile)) return fail("手机号格式不正确");
        return ok(new JsonPrimitive(store.userByMobile(mobile) == null));
    }

    /** mobile, code: the code sent to the new phone binds that phone to the logged-in user. */
    private Routes.Reply updateMobile(Req r, Store.Session s, JsonObject user) {
        String mobile = r.param("mobile", "");
        if (!isMobile(mobile)) return fail("手机号格式不正确");
        if (store.userByMobile(mobile) != null) return fail("该手机号已被绑定");
        if (!store.useSmsCode(mobile, r.param("code", ""))) return fail(BAD_CODE);
        store.changeMobile(user, mobile);
        return Routes.ok(Routes.GW_OK, "更换成功", null);
    }

    /** mobile (the logged-in user's), code, password: the new password; the user logs in again. */
    private Routes.Reply updatePassword(Req r, Store.Session s, JsonObject user) {
        String mobile = r.param("mobile", "");
        if (!mobile.equals(user.get("mobile").getAsString())) return fail("手机号与当前账号不符");
        String password = r.param("password", "");
        if (password.length() < 6) return fail("密码长度不能少于6位");
        if (!store.useSmsCode(mobile, r.param("code", ""))) return fail(BAD_CODE);
        store.setPassword(user, password);
        store.endSessionsOf(s.userId);
        return Routes.ok(Routes.GW_OK, "密码修改成功", null);
    }

    /** The logged-in user's account is removed. */
    private Routes.Reply unregister(Req r, Store.Session s, JsonObject user) {
        store.removeUser(user);
        return Routes.ok(Routes.GW_OK, "注销成功", null);
    }

    /**
     * type, uuid of a web login's QR code: moves it from one status to the next (waiting ->
     * scanned by this user -> confirmed or cancelled); an unknown, used or other user's code is refused.
     */
    private Routes.Reply webLogin(Req r, JsonObject user, String from, String to) {
        synchronized (store) {
            JsonObject login = store.webLogin(r.param("uuid", ""));
            String userId = user.get("userId").getAsString();
            if (login == null || !login.get("type").getAsString().equals(r.param("type", ""))
                    || !login.get("status").getAsString().equals(from)
                    || (login.has("userId") && !login.get("userId").getAsString().equals(userId))) {
                return fail("二维码已失效，请刷新后重新扫码");
            }
            login.addProperty("status", to);
            login.addProperty("userId", userId);
            return ok(null);
        }
    }

    // ---- collect folders ----

    private boolean mayRead(JsonObject collect, JsonObject user) {
        return collect.get("userId").getAsString().equals(user.get("userId").getAsString()) || collect.get("isOpen").getAsInt() == 1;
    }

    private boolean owns(JsonObject collect, JsonObject user) {
        return collect.get("userId").getAsString().equals(user.get("userId").getAsString());
    }

    /** CollectVo: the folder with its owner's name and the number of articles in it. */
    private JsonObject collectVo(JsonObject c) {
        JsonObject vo = new JsonObject();
        for (String k : new String[]{"id", "name", "image", "introduction", "isOpen", "isDefault"}) vo.add(k, c.get(k));
        vo.addProperty("count", c.getAsJsonArray("articleIds").size());
        JsonObject owner = store.userById(c.get("userId").getAsString());
        vo.addProperty("userName", owner == null ? "" : owner.get("name").getAsString());
        return vo;
    }

    /** userId (default: the logged-in user), isOpen (1 public, 0 private, -1 all): the folders the caller may see. */
    private Routes.Reply collectList(Req r, Store.Session s, JsonObject user) {
        String userId = r.param("userId", s.userId);
        int isOpen = r.intParam("isOpen", -1);
        JsonArray list = new JsonArray();
        for (JsonObject c : store.collects()) {
            if (!c.get("userId").getAsString().equals(userId) || !mayRead(c, user)) continue;
            if (isOpen != -1 && c.get("isOpen").getAsInt() != isOpen) continue;
            list.add(collectVo(c));
        }
        return ok(list);
    }

    /** A folder the caller may see; a deleted (or never made) one answers no data. */
    private Routes.Reply collect(Req r, Store.Session s, JsonObject user) {
        JsonObject c = store.collect(r.param("id", ""));
        if (c == null) return ok(null);
        if (!mayRead(c, user)) return fail("该收藏夹为私密收藏夹");
        return ok(collectVo(c));
    }

    /** collectId, keyword (in the title), page, limit: the folder's articles as collected items (ArticleVo, bizType ARTICLE). */
    private Routes.Reply collectArticles(Req r, Store.Session s, JsonObject user) {
        JsonObject c = store.collect(r.param("collectId", ""));
        if (c == null) return fail("收藏夹不存在");
        if (!mayRead(c, user)) return fail("该收藏夹为私密收藏夹");
        String keyword = r.param("keyword", "").trim();
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement id : c.getAsJsonArray("articleIds")) {
            JsonObject a = store.article(id.getAsInt());
            if (a == null || !a.get("title").getAsString().contains(keyword)) continue;
            JsonObject item = a.deepCopy();
            item.addProperty("bizId", a.get("id").getAsString());
            item.addProperty("image", a.get("pictureUrl").getAsString());
            JsonObject bizType = new JsonObject();
            bizType.addProperty("name", "ARTICLE");
            bizType.addProperty("msg", "文章");
            item.add("bizType", bizType);
            items.add(item);
        }
        return ok(pageWithCount(items, r));
    }

    /** Body id (to edit one of the user's folders, else a new one), image, name (2-20 chars), introduction, isOpen. */
    private Routes.Reply saveCollect(Req r, Store.Session s, JsonObject user) {
        String name = r.param("name", "").trim();
        if (name.length() < 2 || name.length() > 20) return fail("收藏夹名称为2-20个字符");
        synchronized (store) {
            JsonObject c;
            if ("PUT".equals(r.method)) {
                c = store.collect(r.param("id", ""));
                if (c == null || !owns(c, user)) return fail("收藏夹不存在");
            } else {
                c = store.addCollect(s.userId);
            }
            c.addProperty("name", name);
            c.addProperty("image", r.param("image", ""));
            c.addProperty("introduction", r.param("introduction", ""));
            c.addProperty("isOpen", r.intParam("isOpen", 0) == 1 ? 1 : 0);
            return ok(null);
        }
    }

    /** One of the user's folders; the default folder stays. */
    private Routes.Reply deleteCollect(Req r, Store.Session s, JsonObject user) {
        JsonObject c = store.collect(r.param("id", ""));
        if (c == null || !owns(c, user)) return fail("收藏夹不存在");
        if (c.get("isDefault").getAsInt() == 1) return fail("默认收藏夹不能删除");
        store.removeCollect(c);
        return ok(null);
    }

    // ---- articles ----

    /** menuId, page, limit: the published articles of a menu and its sub-menus, newest first. */
    private Routes.Reply releaseList(Req r) {
        String menuId = r.param("menuId", "");
        // a menu's articles include those of its sub-menus (the main screen's menus)
        List<String> menus = new ArrayList<>(List.of(menuId));
        synchronized (store) {
            JsonArray all = store.mainScreen().getAsJsonArray("menus");
            for (JsonElement m : all == null ? new JsonArray() : all) {
                if (m.getAsJsonObject().get("parentId").getAsString().equals(menuId)) menus.add(m.getAsJsonObject().get("id").getAsString());
            }
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : store.articles()) {
            if (menus.contains(a.get("menuId").getAsString())) list.add(a);
        }
        list.sort((a, b) -> b.get("publishDate").getAsString().compareTo(a.get("publishDate").getAsString()));
        return ok(pageWithCount(list, r));
    }

    /** Routes.page plus totalCount (the readers of these pages read that name). */
    private static JsonObject pageWithCount(List<JsonObject> items, Req r) {
        JsonObject p = Routes.page(items, r);
        p.addProperty("totalCount", items.size());
        return p;
    }

}
