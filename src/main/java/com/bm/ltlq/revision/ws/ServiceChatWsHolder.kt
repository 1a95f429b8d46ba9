/*
 * Holds a single process-wide WebSocket client for service chat. connect builds the URL from the
 * current token, login user, server address and platform type, then opens the connection.
 * disconnect closes it. Both methods are synchronized, so the connected check and the call that
 * follows it cannot interleave across threads.
 */
package com.bm.ltlq.revision.ws

import com.blankj.utilcode.util.LogUtils
import com.lib.base.util.PlatformUtil
import com.lib.config.EnvConfig
import com.lib.network.ws.WsClient
import com.lib.network.ws.WsConfig
import com.lib.provider.user.TokenManager
import com.lib.provider.user.UserManager
import java.net.URLEncoder

/**
 * 长连接 Holder — URL 构造、控制入口。
 *
 *  - URL 由 TokenManager + UserManager + EnvConfig + PlatformUtil 拼装
 */
object ServiceChatWsHolder {
    private const val TAG = "ServiceChatWsHolder"

    /** 长连接归属来源标识 */
    const val SOURCE_TAG = "service_chat"

    /** WebSocket 路径 */
    private const val WS_PATH = "/ws/chat"

    /** 单例客户端 */
    private val wsClient: WsClient by lazy {
        WsClient(SOURCE_TAG)
    }

    /**
     * 建立长连接（幂等）。
     */
    @JvmStatic
    @Synchronized
    fun connect() {
        val token = TokenManager.getInstance().token
        // Without a token, connect returns silently and no attempt is made.
        if (token.isNullOrEmpty()) {
            return
        }
        // A call while already connected is ignored, so repeated calls open one connection.
        if (wsClient.isConnected) {
            return
        }
        val url = buildWsUrl(token!!)
        // 只记录地址部分，查询参数中含有 token
        LogUtils.d("$TAG connect: ${url.substringBefore('?')}")
        wsClient.connect(WsConfig(url, SOURCE_TAG))
    }

    /**
     * 断开长连接（幂等）。
     */
    @JvmStatic
    @Synchronized
    fun disconnect() {
        if (!wsClient.isConnected) {
            return
        }
        LogUtils.d("$TAG disconnect")
        wsClient.disconnect()
    }

    /**
     * 构造 ws URL。
     */
    private fun buildWsUrl(token: String): String {
        val host = EnvConfig.getServerAddress().replaceFirst("https://", "wss://")
        val loginUser = UserManager.getInstance().queryLoginUser()
        // With no logged-in user, userId and orgId are still sent, as empty values.
        val userId = loginUser?.userId ?: ""
        val orgIdStr = loginUser?.orgId?.toString() ?: ""
        val platformType = PlatformUtil.getPlatformType()

        // Each value is URL-encoded as UTF-8, so a token containing "+" or "&" cannot break the
        // query string.
        return host + WS_PATH +
                "?" + "token" + "=" + URLEncoder.encode(token, "UTF-8") +
                "&" + "userId" + "=" + URLEncoder.encode(userId, "UTF-8") +
                "&" + "orgId" + "=" + URLEncoder.encode(orgIdStr, "UTF-8") +
                "&" + "webType" + "=" + URLEncoder.encode(platformType, "UTF-8")
    }
}
