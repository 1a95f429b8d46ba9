/*
 * Stand-in backend for tests and local runs: the rows of the earlier version's video call and chat
 * list. /api/zhChatList answers, for each number of "telephones" (comma-separated, in that order),
 * the user's name and avatar (an unknown number keeps its place with empty fields);
 * /api/getAndroidOfflineMessage keeps the message one user leaves another (the refused or ended
 * call) under "videoOfflineMessages". Gateway envelopes; missing fields answer code 500 with the reason.
 * /api/auth/token?appkey= issues the video SDK's room token for an app key ({result, message, token};
 * no key: result "fail"), kept under "rldTokens". /proxies?token= is the room server the video SDK
 * connects to: 200 for a token issued here, 401 for any other.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

final class VideoRoutes {

    private VideoRoutes() {
    }

    static void addTo(Routes routes, Store store) {
        routes.add("POST", "/api/zhChatList", r -> chatList(r, store));
        routes.add("POST", "/api/getAndroidOfflineMessage", r -> offlineMessage(r, store));
        routes.add("GET", "/api/auth/token", r -> roomToken(r, store));
        routes.add("GET", "/proxies", r -> roomConnect(r, store));
    }

    private static Routes.Reply roomConnect(Req r, Store store) {
        String token = r.param("token", "");
        JsonObject answer = new JsonObject();
        synchronized (store) {
            for (JsonObject issued : store.records("rldTokens")) {
                if (Routes.str(issued, "token").equals(token)) {
                    answer.addProperty("result", "ok");
                    answer.addProperty("message", "success");
                    return new Routes.Reply(200, answer);
                }
            }
        }
        answer.addProperty("result", "fail");
        answer.addProperty("message", "token无效");
        return new Routes.Reply(401, answer);
    }

    private static Routes.Reply roomToken(Req r, Store store) {
        JsonObject answer = new JsonObject();
        String appKey = r.param("appkey", "").trim();
        if (appKey.isEmpty()) {
            answer.addProperty("result", "fail");
            answer.addProperty("message", "appkey不能为空");
            return new Routes.Reply(200, answer);
        }
        String token = "rld_" + java.util.UUID.randomUUID().toString().replace("-", "");
        JsonObject issued = new JsonObject();
        issued.addProperty("appkey", appKey);
        issued.addProperty("token", token);
        synchronized (store) {
            store.records("rldTokens").add(issued);
        }
        answer.addProperty("result", "ok");
        answer.addProperty("message", "success");
        answer.addProperty("token", token);
        return new Routes.Reply(200, answer);
    }

    private static Routes.Reply chatList(Req r, Store store) {
        String telephones = r.param("telephones", "").trim();
        if (telephones.isEmpty()) return Routes.ok(Routes.GW_FAIL, "telephones不能为空", null);
        JsonArray list = new JsonArray();
        for (String phone : telephones.split(",")) {
            JsonObject user = store.userByMobile(phone.trim());
            JsonObject item = new JsonObject();
            item.addProperty("telephone", phone.trim());
            item.addProperty("name", user == null ? "" : user.get("name").getAsString());
            item.addProperty("avatar", user == null ? "" : user.get("avatar").getAsString());
            list.add(item);
        }
        return Routes.ok(Routes.GW_OK, "success", list);
    }

    private static Routes.Reply offlineMessage(Req r, Store store) {
        String from = r.param("from", ""), to = r.param("to", "");
        if (from.isEmpty() || to.isEmpty()) return Routes.ok(Routes.GW_FAIL, "from和to不能为空", null);
        JsonObject message = new JsonObject();
        for (String key : new String[]{"from", "to", "name", "avatar", "content", "isVideo"}) {
            message.addProperty(key, r.param(key, ""));
        }
        synchronized (store) {
            store.records("videoOfflineMessages").add(message);
        }
        return Routes.ok(Routes.GW_OK, "success", JsonNull.INSTANCE);
    }
}
