package com.jz.jxzparents.home

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jz.jxzparents.AppHost
import com.jz.jxzparents.R
import com.jz.jxzparents.TestBackend
import com.jz.jxzparents.start.StartHarness
import com.jz.jxzparents.common.local.LocalRemark
import com.jz.jxzparents.ui.main.MainActivity
import com.jz.jxzparents.utils.GlobalNewAdManager
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** What the Home tab's tests do as the user: log in, open screens, tap, wait, and read what shows. */
object HomeFlow {

    /** Back to the seed, logged out. */
    fun fresh() {
        TestBackend.server.reset()
        LocalRemark.cleanToken()
        // Process-wide state that outlives a test in the same sandbox, while the clock starts again near 0:
        // the 500 ms double-tap guards, and the ad popup of an activity no test closed.
        for (facade in listOf("com.jz.baselibs.extension.ExtendActFunsKtKt", "com.jz.baselibs.extension.ExtendViewFunsKt")) {
            Class.forName(facade).getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
        }
        GlobalNewAdManager::class.java.getDeclaredField("adDialog").apply { isAccessible = true }.set(GlobalNewAdManager.instance, null)
    }

    /** Logs in as the app's SMS login does: the stand-in's user/login/phone, then the token and user stored. */
    fun login() = StartHarness.login()

    /** Lets [seconds] of app time pass (delays, skeletons), the backend's answers arrive, and what they post run. */
    fun pass(seconds: Long = 1) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        AppHost.settle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    private val controllers = HashMap<Activity, ActivityController<*>>()

    fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), cls)): T {
        val controller = Robolectric.buildActivity(cls, intent).setup()
        controllers[controller.get()] = controller
        pass(2)
        return controller.get()
    }

    /** The user comes back to [activity] from a screen it opened. */
    fun comeBack(activity: Activity) {
        controllers[activity]!!.pause().stop().restart().start().resume()
        pass()
    }

    /** MainActivity on its Home tab once the skeleton and the first ad request are over, the ad popup closed. */
    fun home(): MainActivity = open(MainActivity::class.java).also { adPopup()?.findViewById<View>(R.id.iv_dialog_ad_close)?.performClick() }

    fun adPopup(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.iv_dialog_ad) != null }

    /** Taps the first shown view with [id]. */
    fun tap(activity: Activity, id: Int) = tap(activity.window.decorView, id)

    fun tap(root: View, id: Int) {
        find(root, id)!!.performClick()
        pass()
    }

    /** Taps the shown text [text] where a finger would: on its nearest clickable ancestor (or itself). */
    fun tapText(activity: Activity, text: String) {
        var v: View? = findText(activity.window.decorView, text)!!
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        pass()
    }

    private fun findText(v: View, text: String): View? {
        if (!v.isShown) return null
        if (v is android.widget.TextView && v.text.toString() == text) return v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) findText(v.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun find(v: View, id: Int): View? {
        if (!v.isShown) return null
        if (v.id == id) return v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), id)?.let { return it }
        return null
    }

    fun shown(activity: Activity, id: Int): Boolean = find(activity.window.decorView, id) != null

    fun shownView(activity: Activity, id: Int): View? = find(activity.window.decorView, id)

    /** Taps row [position] of the list with [id]. */
    fun tapRow(activity: Activity, id: Int, position: Int) {
        val list = find(activity.window.decorView, id) as RecyclerView
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        pass()
    }

    /** The activity the app asked to start last, or null; each is taken once. */
    fun started(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    fun startedName(): String? = started()?.component?.shortClassName?.substringAfterLast('.')

    fun texts(activity: Activity): List<String> = AppHost.texts(activity.window.decorView)

    /** The stand-in's live data (GET _standin/state). */
    fun state(): JsonObject {
        val body = OkHttpClient().newCall(Request.Builder().url(TestBackend.server.baseUrl() + "_standin/state").build()).execute().body!!.string()
        return JsonParser.parseString(body).asJsonObject.getAsJsonObject("data")
    }
}
