/*
 * Attaches a JavaScript bridge object to a WebView without referring to its class at compile time.
 * attach asks create to build the object, then registers it under the interface name. create
 * builds it by reflection from the class named in CLOUD_JS_BRIDGE_CLASS, calling its (Context,
 * WebView) constructor. If anything fails, create returns null and attach returns false.
 */
package com.bm.ltlq.revision.view.tool

import android.content.Context
import android.webkit.WebView
import com.blankj.utilcode.util.LogUtils

object CloudJsBridgeCompat {

    private const val CLOUD_JS_BRIDGE_CLASS =
        "com.caldalia.zhonghuei.newapp.view.activity.CloudJsBridge"

    /**
     * 创建 CloudJsBridge 对象。
     */
    private fun create(context: Context?, webView: WebView): Any? {
        if (context == null) {
            LogUtils.e("CloudJsBridgeCompat: context is null")
            return null
        }

        // A missing class, a missing constructor or a constructor that throws all land in the
        // catch, so the caller only ever sees null.
        return try {
            val clazz = Class.forName(CLOUD_JS_BRIDGE_CLASS)
            val constructor = clazz.getConstructor(
                Context::class.java,
                WebView::class.java
            )
            constructor.newInstance(context, webView)
        } catch (e: Exception) {
            LogUtils.e("CloudJsBridgeCompat create failed: ${e.message}")
            null
        }
    }

    /**
     * 给 WebView 注入 CloudJsBridge。
     *
     * 默认 interfaceName 是 LeTuJSPlugin，H5 里调用方式就是：
     * window.LeTuJSPlugin
     */
    fun attach(
        context: Context?,
        webView: WebView,
        interfaceName: String = "LeTuJSPlugin"
    ): Boolean {
        val bridge = create(context, webView) ?: return false
        webView.addJavascriptInterface(bridge, interfaceName)
        return true
    }
}
