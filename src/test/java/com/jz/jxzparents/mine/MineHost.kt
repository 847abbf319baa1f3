package com.jz.jxzparents.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import com.blankj.rxbus.RxBus
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jz.jxzparents.AppHost
import com.jz.jxzparents.R
import com.jz.jxzparents.TestBackend
import com.jz.jxzparents.common.local.LocalBeanInfo
import com.jz.jxzparents.common.local.LocalRemark
import com.jz.jxzparents.start.StartHarness
import com.jz.jxzparents.ui.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.net.URL

/** What the Mine tests share: logging in as the app's login does, opening the tab, tapping what the user taps. */
object MineHost {
    private val launched = mutableListOf<ActivityController<out Activity>>()

    /**
     * Before and after each test: the screens a test opened destroyed and the event bus emptied (both outlive a
     * test), the stand-in back at its seed, the tap guards cleared, logged out.
     */
    fun clean() {
        launched.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        launched.clear()
        RxBus::class.java.getDeclaredField("subscriptions").apply { isAccessible = true }
            .get(RxBus.getDefault()).let { (it as MutableList<*>).clear() }
        StartHarness.prepare()
        LocalRemark.cleanToken()
        LocalBeanInfo.refreshUserInfo(null)
    }

    /** Logs in through the stand-in's SMS login and stores what LoginActivity.loginSuccess stores. */
    fun login() = StartHarness.login()

    /** Starts [intent]'s activity as Android would, through resume, and lets its data arrive. */
    fun start(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val controller = Robolectric.buildActivity(type, intent).also { launched += it }.setup()
        StartHarness.settle()
        return controller.get()
    }

    /** Recreates [activity] from its saved state, as Android does after a rotation, and lets its data arrive. */
    fun recreate(activity: Activity): Activity =
        launched.first { it.get() === activity }.recreate().also { StartHarness.settle() }.get()

    /** MainActivity, then a tap on the 我的 tab. */
    fun openMine(): ActivityController<MainActivity> {
        start(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        @Suppress("UNCHECKED_CAST") val main = launched.last() as ActivityController<MainActivity>
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        tap(main.get().findViewById(R.id.tabs_main), "我的")
        return main
    }

    /** Taps the view showing [text] (the nearest one around it that listens for taps). */
    fun tap(root: View, text: String) {
        var v: View = StartHarness.findText(root, text) ?: error("no \"$text\" in ${AppHost.texts(root)}")
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        click(v)
    }

    fun tap(activity: Activity, text: String) = tap(activity.window.decorView, text)

    /** A tap after a pause (the app ignores a second tap within 500 ms), then the answers settle. */
    fun click(v: View) {
        pause()
        v.performClick()
        StartHarness.settle()
    }

    /** Lets time pass on the app's clock, as a user's pause does. */
    fun pause() = StartHarness.settle(5)

    fun texts(activity: Activity) = AppHost.texts(activity.window.decorView)

    /** The window of the last dialog still showing, or null. */
    fun dialog(): View? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.window?.decorView

    /** The intent of the next activity the app asked for, without starting it. */
    fun nextIntent(): Intent? = StartHarness.nextStarted()

    /** Starts the next activity the app asked for, or null when none was asked for. */
    fun next(): Activity? = nextIntent()?.let(::start)

    /** Hands what [child] (started from [parent] for a result) set on finishing back to [parent]. */
    fun returnTo(parent: Activity, child: Activity) {
        val c = shadowOf(child)
        shadowOf(parent).receiveResult(child.intent, c.resultCode, c.resultIntent)
        StartHarness.settle()
    }

    /** The stand-in's live data. */
    fun state(): JsonObject = JsonParser.parseString(URL(TestBackend.server.baseUrl() + "_standin/state").readText())
        .asJsonObject.getAsJsonObject("data")

    /** Changes the stand-in's live data (only tests do this); clean() takes it back to the seed. */
    fun edit(change: (JsonObject) -> Unit) = TestBackend.server.edit(change)
}
