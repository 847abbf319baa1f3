/*
 * Robolectric tests of the native video and picture previews. setUp gives lesson 2011's videos a
 * 10-second length so the preview ends within the test clock. The first test launches
 * VideoPreviewActivity through startVideoPreviewAct and checks that it plays the given URL and
 * finishes at the end. The second test opens an H5 page and calls its CommonJSInterface bridge
 * with JSON: type 2 must open the video preview with the URL as intent_url, and type 1 must open
 * PictureSelector's picture viewer.
 */
package com.jz.jxzparents.play

import android.webkit.WebView
import com.jz.jxzparents.AppHost
import com.jz.jxzparents.TestBackend
import com.jz.jxzparents.extension.startCommonH5Act
import com.jz.jxzparents.extension.startVideoPreviewAct
import com.jz.jxzparents.ui.video.VideoPreviewActivity
import com.jz.jxzparents.ui.web.CommonJSInterface
import com.jz.jxzparents.ui.play.video.VideoPreviewPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The native video and picture previews, opened by the app and by its H5 pages. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class MediaPreviewTest {
    /**
     * A getter, so the URL is built from the backend's base URL each time it is read.
     */
    private val video get() = TestBackend.server.baseUrl() + "media/video-2011_hd.mp4"

    @Before
    fun setUp() {
        Playback.fresh()
        Playback.videoLength(10_000, "2011")
    }

    @After
    fun tearDown() = Playback.leave()

    @Test
    fun theVideoPreviewPlaysAndClosesAtTheEnd() {
        Playback.from().startVideoPreviewAct(video, true)
        val preview = Playback.followStarted() as VideoPreviewActivity
        val player = Playback.find(preview.window.decorView, VideoPreviewPlayer::class.java)!!
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, player.currentState)
        assertEquals(video, player.originUrl)
        // played to the end of its 10 s
        Playback.later(11_000)
        assertTrue(preview.isFinishing)
    }

    @Test
    fun anH5PageOpensTheNativePreviews() {
        Playback.from().startCommonH5Act(TestBackend.server.baseUrl() + "h5/work?id=5001")
        val page = Playback.followStarted()!!
        val web = Playback.find(page.window.decorView, WebView::class.java)!!
        // the page's script calls the bridge the activity put into its WebView
        val bridge = shadowOf(web).getJavascriptInterface("Android") as CommonJSInterface

        // later() before each bridge call lets 600 ms pass, beyond the 500 ms guard that ignores a
        // second launch.
        Playback.later()
        bridge.showNativePreview("""{"type":2,"url":"$video"}""")
        AppHost.settle()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(VideoPreviewActivity::class.java.name, started.component!!.className)
        // The video URL must reach the preview unchanged as the intent_url extra.
        assertEquals(video, started.getStringExtra("intent_url"))

        Playback.later()
        bridge.showNativePreview("""{"type":1,"url":"${TestBackend.server.baseUrl()}img/work-5001.png"}""")
        AppHost.settle()
        // The picture preview is PictureSelector's transparent activity. For the single image it
        // shows the page counter 1/1.
        val pictures = Playback.open(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertEquals("com.luck.picture.lib.basic.PictureSelectorTransparentActivity", pictures.javaClass.name)
        assertTrue(AppHost.texts(pictures.window.decorView).contains("1/1"))
    }
}
