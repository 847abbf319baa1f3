package com.jz.jxzparents.web

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import com.blankj.rxbus.RxBus
import com.google.gson.JsonObject
import com.jz.jxzparents.AppHost
import com.jz.jxzparents.TestBackend
import com.jz.jxzparents.common.config.Constants
import com.jz.jxzparents.common.local.LocalBeanInfo
import com.jz.jxzparents.extension.startCommonH5Act
import com.jz.jxzparents.home.HomeFlow
import com.jz.jxzparents.model.RewardInfoBean
import com.jz.jxzparents.ui.web.CommonH5Activity
import com.jz.jxzparents.utils.SAMananger
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import kotlin.concurrent.thread

/** What the web, share and telemetry tests share: a clean start, H5 pages opened as the app opens them, the page's side of the bridge. */
object WebFlow {

    val host get() = TestBackend.server.baseUrl()

    private val launched = mutableListOf<ActivityController<*>>()

    /** Back to the seed, logged out, out of review mode, no cookies; screens of earlier tests no longer hear the app's events. */
    fun fresh() {
        HomeFlow.fresh()
        LocalBeanInfo.refreshUserInfo(null)
        RxBus::class.java.getDeclaredField("subscriptions").apply { isAccessible = true }.get(RxBus.getDefault()).let { (it as MutableList<*>).clear() }
        Constants.reviewMode = false
        SAMananger.daka_source = "家长端其他"
        CookieManager.getInstance().removeAllCookies(null)
    }

    /** Destroys what the test opened, and leaves review mode and the page source as the app starts them. */
    fun closeAll() {
        launched.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        launched.clear()
        Constants.reviewMode = false
        SAMananger.daka_source = "家长端其他"
    }

    /** Does what Android does with [intent]: the screen through resume, then its first answers. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> open(intent: Intent): T {
        val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup()
        launched += controller
        HomeFlow.pass()
        return controller.get()
    }

    /** CommonH5Activity on [url] as startCommonH5Act starts it from another screen. */
    fun h5(url: String, reward: RewardInfoBean? = null, fullScreen: Boolean = true): CommonH5Activity {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        HomeFlow.pass()
        from.startCommonH5Act(url, fullScreen, info = reward)
        return open(HomeFlow.started()!!)
    }

    fun webView(h5: CommonH5Activity): WebView = h5.getWebView()!!

    fun loaded(h5: CommonH5Activity): String? = shadowOf(webView(h5)).lastLoadedUrl

    /** Calls the page's "Android" object as the page's script does, on the bridge's own thread; then what it posted runs. */
    fun <R> js(h5: CommonH5Activity, call: CommonH5Activity.JavaScriptInterface.() -> R): R {
        val bridge = shadowOf(webView(h5)).getJavascriptInterface("Android") as CommonH5Activity.JavaScriptInterface
        var result: Result<R>? = null
        thread(name = "JavaBridge") { result = runCatching { bridge.call() } }.join()
        HomeFlow.pass()
        return result!!.getOrThrow()
    }

    fun tap(view: View) {
        view.performClick()
        HomeFlow.pass()
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
        ?: ShadowToast.getLatestToast()?.view?.let { AppHost.texts(it).joinToString() }

    /** What the app reported to [path] (the stand-in keeps each report's parameters). */
    fun reports(path: String): List<JsonObject> =
        HomeFlow.state().getAsJsonObject("state")?.getAsJsonArray("reports").orEmpty()
            .map { it.asJsonObject }.filter { it["path"].asString == path }

    private fun com.google.gson.JsonArray?.orEmpty() = this ?: com.google.gson.JsonArray()
}
