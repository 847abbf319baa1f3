package com.jz.jxzparents.start

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jz.jxzparents.TestBackend
import com.jz.jxzparents.common.http.Http
import com.jz.jxzparents.common.local.LocalBeanInfo
import com.jz.jxzparents.common.local.LocalRemark
import com.jz.jxzparents.common.local.LocalSetting
import com.luck.picture.lib.utils.DoubleUtils
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * What the start-path tests share: a fresh backend stand-in, the app's click guards cleared, the main
 * looper run with the clock moving (delays, countdowns and the backend's answers), and lookups of what
 * a person would see.
 */
object StartHarness {

    /** The stand-in's seed, the same file it serves from. */
    val seed: JsonObject by lazy {
        val text = StartHarness::class.java.getResourceAsStream("/stubserver/seed.json")!!
            .bufferedReader(Charsets.UTF_8).use { it.readText() }
        JsonParser.parseString(text).asJsonObject
    }

    /**
     * Before each test: the stand-in back at its seed, and the app's and the photo picker's double-tap guards
     * (file-level timestamps that outlive a test in the same sandbox, while the clock starts again near 0) cleared.
     */
    fun prepare() {
        TestBackend.server.reset()
        for (name in listOf(
            "com.jz.baselibs.extension.ExtendActFunsKtKt",
            "com.jz.baselibs.extension.ExtendViewFunsKt"
        )) {
            Class.forName(name).getDeclaredField("lastClickTime").apply { isAccessible = true }
                .setLong(null, Long.MIN_VALUE / 2)
        }
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
    }

    /** Logs in as the app's SMS login does: the stand-in's user/login/phone, then the user and its tokens stored. */
    fun login() {
        val user = Http.httpUserGatewayService.loginByPhone(mapOf("phone" to "13800000000", "code" to "246810")).blockingFirst().data!!
        LocalBeanInfo.refreshUserInfo(user)
        LocalRemark.setToken(user.security_key)
        LocalRemark.setRefreshToken(user.refresh_token)
    }

    /** Runs the main looper while moving the clock [rounds] × 200 ms, giving the backend real time to answer. */
    fun settle(rounds: Int = 30) {
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(40)
        }
    }

    fun agreementStored(): Boolean = LocalSetting.isSetting(LocalSetting.KEY_MAINAGREEMENTDIALOG)

    fun storeAgreement() = LocalSetting.settting(true, LocalSetting.KEY_MAINAGREEMENTDIALOG)

    /** The next activity the app asked Android to start, or null. */
    fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** Starts the activity [intent] names, as Android would, through resume. */
    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get()

    /** The dialog on top, if it is showing. */
    fun shownDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** Sends a request to the stand-in as another client would (for example to set up its data). */
    fun callBackend(path: String) {
        val connection = URL(TestBackend.server.baseUrl() + path).openConnection() as HttpURLConnection
        try {
            check(connection.responseCode == 200) { "$path answered ${connection.responseCode}" }
            connection.inputStream.use { it.readBytes() }
        } finally {
            connection.disconnect()
        }
    }

    /** Whether [view] is shown and at least partly on the screen (not a page scrolled aside). */
    fun onScreen(view: View): Boolean = view.isShown && view.getGlobalVisibleRect(Rect())

    /** The non-blank texts under [root] that are on the screen. */
    fun textsOnScreen(root: View, into: MutableList<String> = mutableListOf()): List<String> {
        if (root.visibility != View.VISIBLE) return into
        if (root is TextView && root.text.isNotBlank() && onScreen(root)) into.add(root.text.toString())
        if (root is ViewGroup) for (i in 0 until root.childCount) textsOnScreen(root.getChildAt(i), into)
        return into
    }

    /** The first TextView under [root] whose text is [text], skipping what is hidden (gone or invisible). */
    fun findText(root: View, text: String): TextView? {
        if (root.visibility != View.VISIBLE) return null
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** The first view under [root] of [type]. */
    fun <T : View> findView(root: View, type: Class<T>): T? {
        if (type.isInstance(root)) return type.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) findView(root.getChildAt(i), type)?.let { return it }
        return null
    }

    /** Taps [view], or the nearest ancestor that listens for taps. */
    fun tap(view: View) {
        var target: View? = view
        while (target != null && !target.hasOnClickListeners()) target = target.parent as? View
        checkNotNull(target) { "nothing listens for taps on $view" }.performClick()
    }
}
