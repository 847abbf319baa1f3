package com.jz.jxzparents

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jz.jxzparents.common.local.LocalBeanInfo
import com.jz.jxzparents.common.local.LocalSetting
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The start command (README): the app on Robolectric as its host, with the backend stand-in serving.
 * Creates TApplication, launches the manifest's launcher activity, starts each activity the app asks for as
 * Android would, then prints the screen that shows (activity, dialog and visible texts) and saves a PNG of it.
 * A fresh install shows the consent dialog; with -Dapp.agreed=true the consent is taken as given and the
 * splash ad as fetched in an earlier session, so the launch goes through the ad to MainActivity.
 * Not a test: surefire runs it only when asked for by name (-Dtest=AppHost).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class AppHost {

    @Test
    fun start() {
        TestBackend.server
        if (System.getProperty("app.agreed").toBoolean()) {
            LocalSetting.settting(true, LocalSetting.KEY_MAINAGREEMENTDIALOG)
            LocalBeanInfo.httpRefreshSplashInfo()
            settle()
        }
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val shown = run(launcher)
        println(describe(shown))
        val out = File(System.getProperty("app.shot", "target/app-start.png"))
        screenshot(shown, out)
        println("screenshot: ${out.absolutePath}")
    }

    companion object {
        /**
         * Launches [intent], then follows the activities the app starts until none is asked for during two
         * settles in a row (an image that arrives late can start a countdown near the end of the first).
         */
        fun run(intent: Intent): Activity {
            var current: Activity = Robolectric.buildActivity(
                Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent
            ).setup().get()
            var quiet = 0
            while (quiet < 2) {
                settle()
                val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
                if (next == null) {
                    quiet++
                    continue
                }
                quiet = 0
                current = Robolectric.buildActivity(
                    Class.forName(next.component!!.className).asSubclass(Activity::class.java), next
                ).setup().get()
            }
            return current
        }

        /**
         * Lets the main looper and the backend's answers run until the app is quiet: 5 s of the app's clock
         * (its delays and countdowns, such as the splash ad's 3 s) over about 1 s of real time.
         */
        fun settle() {
            repeat(20) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
                Thread.sleep(50)
            }
        }

        fun texts(view: View, into: MutableList<String> = mutableListOf()): List<String> {
            if (view.visibility != View.VISIBLE) return into
            if (view is TextView && view.text.isNotBlank()) into.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), into)
            return into
        }

        fun describe(activity: Activity): String {
            val dialog: Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
            return buildString {
                append("activity: ").append(activity.javaClass.name)
                if (activity.isFinishing) append(" (finishing)")
                append('\n').append("texts: ").append(texts(activity.window.decorView))
                if (dialog != null) {
                    append('\n').append("dialog: ").append(dialog.javaClass.name)
                    append('\n').append("dialog texts: ").append(texts(dialog.window!!.decorView))
                }
            }
        }

        /** The screen as a person sees it: the activity, and the dialog showing over it, if any. */
        fun screenshot(activity: Activity, file: File) {
            val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
            val dm = activity.resources.displayMetrics
            val bitmap = Bitmap.createBitmap(dm.widthPixels, dm.heightPixels, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            for (root in listOfNotNull(activity.window.decorView, dialog)) {
                root.measure(
                    View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.EXACTLY)
                )
                root.layout(0, 0, dm.widthPixels, dm.heightPixels)
                root.draw(canvas)
            }
            file.parentFile?.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
