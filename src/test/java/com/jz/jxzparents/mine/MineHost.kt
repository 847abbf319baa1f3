package com.jz.jxzparents.mine

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jz.jxzparents.AppHost
import com.jz.jxzparents.R
import com.jz.jxzparents.TestBackend
import com.jz.jxzparents.common.http.Http
import com.jz.jxzparents.common.local.LocalBeanInfo
import com.jz.jxzparents.common.local.LocalRemark
import com.jz.jxzparents.ui.main.MainActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubserver.BackendServer
import java.time.Duration

/** What the Mine tests share: logging in as the app's login does, opening the tab, tapping what the user taps. */
object MineHost {
    private var seeded: BackendServer? = null

    /** Clears the login and the stand-in's writes (and a test's own seed). */
    fun clean() {
        restoreSeed()
        TestBackend.server.reset()
        LocalRemark.cleanToken()
    }

    /** Logs in through the stand-in's SMS login and stores what LoginActivity.loginSuccess stores. */
    fun login() {
        TestBackend.server
        val bean = Http.httpUserGatewayService
            .loginByPhone(mapOf("phone" to "13800000000", "code" to "246810")).blockingFirst().data!!
        LocalBeanInfo.refreshUserInfo(bean)
        LocalRemark.setToken(bean.security_key)
        LocalRemark.setRefreshToken(bean.refresh_token)
    }

    /** MainActivity, then a tap on the 我的 tab. */
    fun openMine(): ActivityController<MainActivity> {
        TestBackend.server
        val main = Robolectric.buildActivity(MainActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)).setup()
        AppHost.settle()
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        tap(main.get().findViewById(R.id.tabs_main), "我的")
        return main
    }

    /** Taps the view showing [text] (the nearest clickable one around it). */
    fun tap(root: View, text: String) {
        var v: View = find(root, text) ?: error("no \"$text\" in ${AppHost.texts(root)}")
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        click(v)
    }

    fun tap(activity: Activity, text: String) = tap(activity.window.decorView, text)

    /** A tap after a pause (the app ignores a second start within 500 ms), then the answers settle. */
    fun click(v: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        v.performClick()
        AppHost.settle()
    }

    fun find(root: View, text: String): TextView? {
        if (root.visibility != View.VISIBLE) return null
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }

    fun texts(activity: Activity) = AppHost.texts(activity.window.decorView)

    /** The window of the dialog showing last, or null. */
    fun dialog(): View? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.window?.decorView

    /** The intent of the next activity the app asked for, without starting it. */
    fun nextIntent(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    var lastIntent: Intent? = null

    /** Starts the next activity the app asked for, as Android would, or null when none was asked for. */
    fun next(): Activity? {
        val intent = nextIntent() ?: return null
        lastIntent = intent
        val a = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().get()
        AppHost.settle()
        return a
    }

    /** Hands what [child] (started from [parent] for a result) set on finishing back to [parent]. */
    fun returnTo(parent: Activity, child: Activity) {
        val c = shadowOf(child)
        shadowOf(parent).receiveResult(child.intent, c.resultCode, c.resultIntent)
        AppHost.settle()
    }

    fun state(): JsonObject = JsonParser.parseString(
        OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:${(seeded ?: TestBackend.server).port()}/_standin/state").build())
            .execute().body!!.string()).asJsonObject.getAsJsonObject("data")

    /** Serves a changed copy of the seed on the stand-in's port until [clean]. */
    fun useSeed(edit: (JsonObject) -> Unit) {
        val seed = JsonParser.parseString(BackendServer::class.java.getResourceAsStream("seed.json")!!
            .readBytes().toString(Charsets.UTF_8)).asJsonObject
        edit(seed)
        val port = TestBackend.server.port()
        TestBackend.server.stop()
        seeded = BackendServer(seed.toString()).also { it.start(port) }
    }

    private fun restoreSeed() {
        val s = seeded ?: return
        val port = s.port()
        s.stop()
        seeded = null
        TestBackend.server.start(port)
    }
}
