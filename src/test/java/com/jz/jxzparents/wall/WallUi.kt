package com.jz.jxzparents.wall

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.rxbus.RxBus
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.hjq.permissions.Permission
import com.jz.jxzparents.AppHost
import com.jz.jxzparents.TestBackend
import com.jz.jxzparents.common.config.Constants
import com.jz.jxzparents.common.local.LocalBeanInfo
import com.jz.jxzparents.common.local.LocalRemark
import com.jz.jxzparents.db.App
import com.jz.jxzparents.db.AppDatabase
import com.jz.jxzparents.start.StartHarness
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.shuyu.gsyvideoplayer.GSYVideoManager
import java.io.File
import java.time.Duration
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** What the wall tests share: the screens' views, taps as a user makes them, login and the stand-in's state. */
object WallUi {

    val app get() = RuntimeEnvironment.getApplication()

    /** The stand-in's base URL. */
    val base: String by lazy { TestBackend.server.baseUrl() }

    /**
     * Before and after each test: the seed's data (StartHarness.prepare, which also clears the app's double-tap
     * guards), no session, review mode off, no screen of an earlier
     * test still hearing the app's events (the wall screens subscribe to RxBus, which outlives a test), and the
     * lesson page's Room database and player device gone.
     */
    fun reset() {
        StartHarness.prepare()
        LocalRemark.cleanToken()
        LocalBeanInfo.refreshUserInfo(null)
        Constants.reviewMode = false
        (RxBus::class.java.getDeclaredField("subscriptions").apply { isAccessible = true }.get(RxBus.getDefault()) as MutableList<*>)
            .apply { synchronized(this) { clear() } }
        App::class.java.getDeclaredField("instance").apply { isAccessible = true }.run {
            (get(null) as AppDatabase?)?.close()
            set(null, null)
        }
        app.deleteDatabase("jz_parent.db")
        GSYVideoManager::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    }

    fun grantCameraAndPhotos() = shadowOf(app).grantPermissions(
        Permission.CAMERA, Permission.MANAGE_EXTERNAL_STORAGE, Permission.READ_MEDIA_IMAGES, Permission.READ_MEDIA_VIDEO
    )

    /** The activity the app last asked for, of class [cls], started as Android would. */
    fun <T : Activity> started(cls: Class<T>): T {
        while (true) {
            val intent = shadowOf(app).nextStartedActivity ?: error("${cls.simpleName} was not started")
            if (intent.component?.className == cls.name) return cls.cast(launch(intent))!!
        }
    }

    /** The intent of the next started activity of class [cls], not started. */
    fun intentOf(cls: Class<*>): Intent {
        while (true) {
            val intent = shadowOf(app).nextStartedActivity ?: error("${cls.simpleName} was not started")
            if (intent.component?.className == cls.name) return intent
        }
    }

    /** Runs the main looper with the backend's answers, and moves the clock past the app's 500 ms double-tap guard. */
    fun settle() {
        AppHost.settle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        AppHost.settle()
    }

    /** The activity's window and the dialogs shown over it, newest first. */
    fun roots(activity: Activity): List<View> =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.reversed().map { it.window!!.decorView } + activity.window.decorView

    fun <T : View> views(root: View, type: Class<T>, into: MutableList<T> = mutableListOf()): List<T> {
        if (!root.isShown) return into
        if (type.isInstance(root)) into.add(type.cast(root)!!)
        if (root is ViewGroup) for (i in 0 until root.childCount) views(root.getChildAt(i), type, into)
        return into
    }

    inline fun <reified T : View> shown(activity: Activity): List<T> = roots(activity).flatMap { views(it, T::class.java) }

    /** The shown text view whose text is [text] (dialogs first). */
    fun text(activity: Activity, text: String): TextView? =
        shown<TextView>(activity).firstOrNull { it.text.toString() == text }

    fun texts(activity: Activity): List<String> = roots(activity).flatMap { AppHost.texts(it) }

    /** Asserts that each of [wanted] shows on [activity] or over it. */
    fun assertShows(activity: Activity, vararg wanted: String) {
        val shown = texts(activity)
        val missing = wanted.filter { it !in shown }
        org.junit.Assert.assertTrue("missing $missing in $shown", missing.isEmpty())
    }

    /** The text of the toast shown last (the app's toasts have their own view). */
    fun lastToast(): String? = ShadowToast.getLatestToast()?.view?.let { AppHost.texts(it).firstOrNull() }

    /** Taps [view] as a finger would: the view itself or the nearest parent that listens for clicks. */
    fun tap(view: View) {
        StartHarness.tap(view)
        settle()
    }

    fun tap(activity: Activity, text: String) = tap(text(activity, text) ?: error("no \"$text\" in ${texts(activity)}"))

    /** The view [id] in the row of [rv] at adapter position [position]. */
    fun row(rv: RecyclerView, position: Int, id: Int = View.NO_ID): View {
        rv.scrollToPosition(position)
        rv.measure(View.MeasureSpec.makeMeasureSpec(rv.width.coerceAtLeast(1080), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(rv.height.coerceAtLeast(1920), View.MeasureSpec.EXACTLY))
        rv.layout(rv.left, rv.top, rv.left + rv.measuredWidth, rv.top + rv.measuredHeight)
        val item = rv.findViewHolderForAdapterPosition(position)?.itemView ?: error("row $position not laid out")
        return if (id == View.NO_ID) item else item.findViewById(id)
    }

    fun launch(intent: Intent): Activity =
        StartHarness.launch(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).also { settle() }

    /** Logs in as the app's phone login does: the stand-in's user with its SMS code, then token and user stored. */
    fun login() = StartHarness.login()

    /** The stand-in's live data. */
    fun state(): JsonObject {
        val body = OkHttpClient().newCall(Request.Builder().url(base + "_standin/state").build())
            .execute().body!!.string()
        return JsonParser.parseString(body).asJsonObject.getAsJsonObject("data")
    }

    fun work(id: Int): JsonObject? = state().getAsJsonArray("works").map { it.asJsonObject }.firstOrNull { it.get("id").asInt == id }

    /** A real small PNG in the app's cache, as the picker hands back. */
    fun photo(): File = File(app.cacheDir, "picked.png").apply {
        val bmp = android.graphics.Bitmap.createBitmap(30, 40, android.graphics.Bitmap.Config.ARGB_8888)
        bmp.eraseColor(android.graphics.Color.DKGRAY)
        outputStream().use { bmp.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Answers the open PictureSelector the way it answers after the user picks [files]. */
    fun pick(vararg files: File) {
        val media = ArrayList(files.map { LocalMedia.generateLocalMedia(it.absolutePath, "image/png") })
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(media)
        settle()
    }

    /** Changes the stand-in's live data (reset() in the next test's setup puts the seed back). */
    fun edit(change: (JsonObject) -> Unit) = TestBackend.server.edit { change(it) }
}
