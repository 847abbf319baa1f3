package com.jz.jxzparents.product

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jz.jxzparents.AppHost
import com.jz.jxzparents.TestBackend
import com.jz.jxzparents.common.local.LocalBeanInfo
import com.jz.jxzparents.common.local.LocalRemark
import com.jz.jxzparents.model.UserMainInfoBean
import com.jz.jxzparents.ui.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.URL

/** What the product tests share: the user's session, taps a user makes, and what the app and the stand-in then show. */
object Shop {

    /** This sandbox's stand-in (jxz.host is shared by the JVM's sandboxes). */
    private val host get() = TestBackend.server.baseUrl()

    /** Seed data, no session, no toast; taps are spaced from now on (the app ignores a tap within 500 ms of the last). */
    fun reset() {
        TestBackend.server.reset()
        LocalRemark.cleanToken()
        LocalBeanInfo.refreshUserInfo(null)
        for (file in listOf("com.jz.baselibs.extension.ExtendActFunsKtKt", "com.jz.baselibs.extension.ExtendViewFunsKt"))
            Class.forName(file).getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
    }

    /** Signs in as the app's SMS login does: the stand-in's user/login/phone, then the token and the user stored locally. */
    fun login(vip: Boolean = false) {
        val json = URL(host + "user/login/phone?phone=13800000000&code=246810").readText()
        val bean = Gson().fromJson(JsonParser.parseString(json).asJsonObject["data"], UserMainInfoBean::class.java)
        if (vip) bean.user_info.is_vip = 1
        LocalBeanInfo.refreshUserInfo(bean)
        LocalRemark.setToken(bean.security_key)
    }

    /** The app's main screen, the host every product page is started from. */
    fun main(): Activity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also {
        AppHost.settle()
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
    }

    /** A moment passes (settle runs 5 s of the app's clock): the next tap is not a double tap, delayed work has run. */
    fun later() = AppHost.settle()

    fun click(view: View) {
        later()
        view.performClick()
        later()
    }

    /** Taps row [position] of a list (or the view [childId] in it). */
    fun clickItem(list: RecyclerView, position: Int, childId: Int = 0) {
        later()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        list.layout(0, 0, list.measuredWidth, list.measuredHeight)
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        (if (childId == 0) row else row.findViewById(childId)).performClick()
        later()
    }

    /** The activity the app asked Android to start last, if any (taken: asked again, it is gone). */
    fun started(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** Does what Android does with [intent] (and with what that screen starts), and waits for the screen's data. */
    fun open(intent: Intent): Activity = AppHost.run(intent).also { later() }

    /** Calls [start] as the app does and opens the screen it asks for. */
    fun launch(start: () -> Unit): Activity {
        later()
        start()
        later()
        return open(started()!!)
    }

    fun toast(): String? = ShadowToast.getLatestToast()?.view?.let { AppHost.texts(it).joinToString() }

    fun texts(activity: Activity): List<String> = AppHost.texts(activity.window.decorView)

    fun dialogs(activity: Activity) = (activity as FragmentActivity).supportFragmentManager.fragments.map { it.javaClass.simpleName }

    /** The stand-in's live data. */
    fun state(): JsonObject =
        JsonParser.parseString(URL(host + "_standin/state").readText()).asJsonObject["data"].asJsonObject

    /** Runs [block] with the stand-in's live data changed by [edit] (only tests do this), then goes back to the seed. */
    fun withSeed(edit: JsonObject.() -> Unit, block: () -> Unit) {
        TestBackend.server.edit { it.edit() }
        try {
            block()
        } finally {
            TestBackend.server.reset()
        }
    }

    /** The element of seed array [name] with this id. */
    fun JsonObject.item(name: String, id: Int): JsonObject =
        getAsJsonArray(name).map { it.asJsonObject }.first { it["id"].asInt == id }
}
