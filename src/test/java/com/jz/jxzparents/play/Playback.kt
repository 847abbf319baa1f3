package com.jz.jxzparents.play

import android.app.Activity
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.hpplay.sdk.source.api.LelinkSourceSDK
import com.jz.jxzparents.AppHost
import com.jz.jxzparents.TestBackend
import com.jz.jxzparents.start.StartHarness
import com.jz.jxzparents.common.http.Http
import com.jz.jxzparents.common.local.LocalBeanInfo
import com.jz.jxzparents.common.local.LocalRemark
import com.jz.jxzparents.db.App
import com.jz.jxzparents.db.AppDatabase
import com.lzf.easyfloat.EasyFloat
import com.lzx.starrysky.StarrySky
import com.shuyu.gsyvideoplayer.GSYVideoManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.net.URL
import java.time.Duration

/** What the playback tests share: a screen to start from, login as the app does it, the backend's live data. */
object Playback {
    private val app get() = RuntimeEnvironment.getApplication()

    /** Screens this test launched, closed by [leave]. */
    private val launched = mutableListOf<ActivityController<out Activity>>()

    /** A fresh start for each test: what [leave] clears, then the backend back to its seed and logged out. */
    fun fresh() {
        leave()
        TestBackend.server.reset()
        LocalRemark.cleanToken()
        LocalBeanInfo.refreshUserInfo(null)
    }

    /**
     * Closes the screens the test launched (they stop hearing the player, RxBus and the float), then clears
     * what the app and the stand-ins keep in statics beyond one test (the sandbox lives on): the audio
     * player's song, list, mode and speed, the floating player, the video device, the app's tap guards
     * (500 ms on Robolectric's clock, which starts again with each test), the Room database and its file,
     * the TVs on the network.
     */
    fun leave() {
        for (screen in launched.asReversed()) {
            runCatching { screen.pause() }
            runCatching { screen.stop() }
            runCatching { screen.destroy() }
        }
        launched.clear()
        StarrySky.with().run {
            stopMusic()
            clearPlayList()
            setRepeatMode(100, false)
            onDerailleur(false, 1f)
        }
        EasyFloat.dismiss("playerFloat")
        GSYVideoManager.instance().run {
            releaseMediaPlayer()
            setListener(null)
            setLastListener(null)
        }
        AppHost.settle()
        for ((facade, field) in listOf("ExtendActFunsKtKt" to "lastClickTime", "ExtendViewFunsKt" to "lastClickTime")) {
            Class.forName("com.jz.baselibs.extension.$facade").getDeclaredField(field).apply { isAccessible = true }
                .setLong(null, Long.MIN_VALUE / 2)
        }
        App::class.java.getDeclaredField("instance").apply { isAccessible = true }.run {
            (get(null) as AppDatabase?)?.close()
            set(null, null)
        }
        app.deleteDatabase("jz_parent.db")
        @Suppress("UNCHECKED_CAST")
        (LelinkSourceSDK::class.java.getDeclaredField("devices").apply { isAccessible = true }.get(LelinkSourceSDK.getInstance()) as MutableList<Any>).clear()
    }

    /** An activity the user is on, from which the app starts the playback screens. */
    fun from(): Activity {
        later()
        return Robolectric.buildActivity(Activity::class.java).setup().also { launched += it }.get()
    }

    /** Lets [ms] of the clock pass (the app ignores a second launch within 500 ms of the last one). */
    fun later(ms: Long = 600) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        AppHost.settle()
    }

    /** A tap by the user, a moment after the last one. */
    fun tap(view: View) {
        later()
        check(view.performClick()) { "nothing listens to taps on $view" }
        AppHost.settle()
    }

    /** Settles, then launches (and follows) the activity the app asked for last; null when none was asked for. */
    fun followStarted(): Activity? {
        AppHost.settle()
        return open(shadowOf(app).nextStartedActivity ?: return null)
    }

    /** Starts the activity [intent] names as Android would, then each one it asks for in turn (as AppHost.run does). */
    fun open(intent: Intent): Activity {
        var next: Intent? = intent
        var current: Activity? = null
        while (next != null) {
            val controller = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next)
            launched += controller.setup()
            current = controller.get()
            AppHost.settle()
            next = shadowOf(app).nextStartedActivity
        }
        return current!!
    }

    /** Logs in as TelLoginActivity does: the stand-in's SMS login, then token and user stored locally. */
    fun login() = StartHarness.login()

    /** The app's configuration, loaded and kept as MainActivity does on start. */
    fun loadAppConfig() {
        LocalBeanInfo.refreshAppConfig(Http.httpBaseService.checkAppConfigInfo(emptyMap()).blockingFirst().data)
    }

    /** The backend stand-in's live data (GET _standin/state). */
    fun backend(): JsonObject =
        Gson().fromJson(URL(TestBackend.server.baseUrl() + "_standin/state").readText(), JsonObject::class.java)
            .getAsJsonObject("data")

    /** Listening progress the backend got through api/book/listen: book id -> position in seconds. */
    fun listened(): JsonObject = backend().getAsJsonObject("state")?.getAsJsonObject("progress") ?: JsonObject()

    /** The host knows each lesson's video, at every resolution the app asks for, to be [ms] long (as AudioPlayTest does for audio), to players and metadata readers alike. */
    fun videoLength(ms: Int, vararg lessons: String) {
        for (id in lessons) for (q in listOf("hd", "sd", "ud", "fd")) {
            val source = DataSource.toDataSource(TestBackend.server.baseUrl() + "media/video-${id}_$q.mp4")
            ShadowMediaPlayer.addMediaInfo(source, ShadowMediaPlayer.MediaInfo(ms, 0))
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "$ms")
        }
    }

    /** The text of the last toast (the app's Toaster shows it in its own view). */
    fun toast(): String? = ShadowToast.getLatestToast()?.view?.let { v -> find(v, TextView::class.java)?.text?.toString() }

    fun <T : View> find(root: View, type: Class<T>): T? {
        if (type.isInstance(root)) return type.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), type)?.let { return it }
        return null
    }
}
