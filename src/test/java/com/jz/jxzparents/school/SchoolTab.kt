package com.jz.jxzparents.school

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.rxbus.RxBus
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jz.jxzparents.AppHost
import com.jz.jxzparents.TestBackend
import com.jz.jxzparents.start.StartHarness
import com.jz.jxzparents.common.local.LocalRemark
import com.jz.jxzparents.ui.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.URL
import java.time.Duration

/** What the School tab's tests share: a fresh stand-in and session, login, the tab, taps and the stand-in's state. */
object SchoolTab {
    val app get() = RuntimeEnvironment.getApplication()

    /**
     * Back to the seed, logged out; screens earlier tests left open no longer hear the app's events, and the
     * app's 500 ms double-tap guards are cleared (RxBus and the guards outlive a test).
     */
    fun reset() {
        TestBackend.server.reset()
        LocalRemark.cleanToken()
        RxBus::class.java.getDeclaredField("subscriptions").apply { isAccessible = true }.get(RxBus.getDefault()).let { (it as MutableList<*>).clear() }
        for ((cls, fields) in listOf("ExtendViewFunsKt" to listOf("lastClickTime", "lastClickViewId"), "ExtendActFunsKtKt" to listOf("lastClickTime"))) {
            val c = Class.forName("com.jz.baselibs.extension.$cls")
            for (f in fields) c.getDeclaredField(f).apply { isAccessible = true; if (type == Integer.TYPE) setInt(null, -1) else setLong(null, 0L) }
        }
    }

    /** Logs in as the app's phone login does: the stand-in's user and its token stored. */
    fun login() = StartHarness.login()

    private val launched = mutableListOf<ActivityController<out Activity>>()

    /** Launches [intent] as AppHost.run does, following what the app starts, and keeps each activity to close. */
    fun launch(intent: Intent): Activity {
        var next: Intent? = intent
        var current: Activity? = null
        while (next != null) {
            val controller = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next)
            launched += controller.setup()
            current = controller.get()
            AppHost.settle()
            next = started()
        }
        return current!!
    }

    /** Destroys what the test launched, so its screens stop hearing the app's events (RxBus outlives a test). */
    fun closeAll() {
        launched.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        launched.clear()
    }

    /** Launches MainActivity and taps the School tab. */
    fun open(): MainActivity {
        val main = launch(Intent(app, MainActivity::class.java)) as MainActivity
        tap(main, "家长学堂")
        return main
    }

    /** Lets the looper, the stand-in's answers and [ms] of the app's clock run, then a few frames draw what came. */
    fun settle(ms: Long = 600) {
        AppHost.settle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        AppHost.settle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    fun find(root: View, text: String): View? {
        if (root is TextView && root.text.toString() == text && root.isShown) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }

    fun tap(view: View) {
        var v: View? = view
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        (v ?: view).performClick()
        settle()
    }

    fun tap(activity: Activity, text: String) = tap(activity.window.decorView, text)

    fun tap(root: View, text: String) = tap(find(root, text) ?: error("no \"$text\" in ${AppHost.texts(root)}"))

    fun texts(activity: Activity) = AppHost.texts(activity.window.decorView)

    /** The activity the app asked for last, or null. */
    fun started(): Intent? = shadowOf(app).nextStartedActivity

    /** Starts what the app asked for, as Android would. */
    fun follow(): Activity = launch(started() ?: error("nothing started"))

    fun toast(): String? = ShadowToast.getLatestToast()?.view?.let { AppHost.texts(it).firstOrNull() }

    fun state(): JsonObject = JsonParser.parseString(URL(TestBackend.server.baseUrl() + "_standin/state").readText()).asJsonObject.getAsJsonObject("data")

    fun plan(): JsonObject = state().getAsJsonObject("study_plan")
}
