/*
 * Robolectric tests of casting a lesson video from VideoActivity with the Lelink SDK. setUp gives
 * lesson 2011 a 360-second video at every quality, logs in and loads the app config. playLesson
 * starts the lesson and lets 3 s of it play. The TV 客厅的电视 is put into the SDK's device list so
 * searches find it, and Playback.leave clears that list afterwards. One test picks the TV in the
 * search panel below the inline player. The other test uses full screen, where a separate search
 * activity hands the TV back as an activity result.
 */
package com.jz.jxzparents.play

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hpplay.sdk.source.api.LelinkSourceSDK
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo
import com.jz.jxzparents.AppHost
import com.jz.jxzparents.R
import com.jz.jxzparents.extension.startVideoAct
import com.jz.jxzparents.ui.castscreen.CastScreenSearchActivity
import com.jz.jxzparents.ui.play.VideoActivity
import com.jz.jxzparents.ui.play.video.CommonVideoPLayer
import com.jz.jxzparents.widget.view.TouPingView
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Casting a lesson video to a TV found on the network, from the video page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class CastScreenTest {
    private val tv = LelinkServiceInfo("tv-1", "客厅的电视")

    @Before
    fun setUp() {
        Playback.fresh()
        Playback.videoLength(360_000, "2011")
        Playback.login()
        Playback.loadAppConfig()
    }

    @After
    fun tearDown() = Playback.leave()

    private fun playLesson(): VideoActivity {
        Playback.from().startVideoAct("201", "4", "2011")
        val screen = Playback.followStarted() as VideoActivity
        // 3 s of the clock pass so some of the video has played before casting starts.
        Playback.later(3_000)
        return screen
    }

    @Test
    fun castsTheLessonToTheTvPickedBelowThePlayer() {
        val screen = playLesson()
        val player = screen.findViewById<CommonVideoPLayer>(R.id.video_player)
        val castButton = player.findViewById<View>(R.id.iv_video_player_remote_screen)
        val search = screen.findViewById<View>(R.id.fl_activity_video_touping)
        Playback.tap(castButton)
        // With no device known, the search panel shows 点击重试. The next tap on the cast button comes
        // before a device is added.
        assertTrue(AppHost.texts(search).any { it.contains("点击重试") })
        Playback.tap(castButton)

        LelinkSourceSDK.getInstance().addDevice(tv)
        // With the TV now in the SDK's list, the panel shown by this tap must list 客厅的电视.
        Playback.tap(castButton)
        assertTrue(AppHost.texts(search).contains("客厅的电视"))
        val list = Playback.find(search, RecyclerView::class.java)!!
        // Picking row 0 starts casting to that TV. After later(), the cast view shows 投屏播放中… and
        // the local player is paused.
        Playback.tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        Playback.later()

        val casting = player.findViewById<TouPingView>(R.id.view_touping)
        assertEquals(View.VISIBLE, casting.visibility)
        assertEquals("投屏播放中…", casting.findViewById<TextView>(R.id.tv_castscreen_tip).text.toString())
        assertEquals(GSYVideoView.CURRENT_STATE_PAUSE, player.currentState)
        // the first report, once the video's length is read, claims no more than the 3 s played
        assertTrue(Playback.listened()["2011"].asInt <= 3)

        // The end button on the cast view stops casting and hides the view again.
        Playback.tap(casting.findViewById(R.id.tv_cast_screen_end))
        assertEquals(View.GONE, casting.visibility)
    }

    @Test
    fun inFullScreenTheSearchPageHandsBackTheTv() {
        LelinkSourceSDK.getInstance().addDevice(tv)
        val screen = playLesson()
        val player = screen.findViewById<CommonVideoPLayer>(R.id.video_player)
        // Full screen uses a different player instance, currentPlayer. Its own cast button starts
        // CastScreenSearchActivity for a result instead of showing the inline panel.
        Playback.tap(player.fullscreenButton)
        val full = player.currentPlayer
        assertTrue(full.isIfCurrentIsFullscreen)
        Playback.tap(full.findViewById(R.id.iv_video_player_remote_screen))

        // The request must carry OPT_CASTSCREEN. Playback.open then builds the search activity
        // from that intent.
        val request = shadowOf(screen).nextStartedActivityForResult
        assertEquals(CastScreenSearchActivity.OPT_CASTSCREEN, request.requestCode)
        val search = Playback.open(request.intent) as CastScreenSearchActivity
        val list = Playback.find(search.window.decorView, RecyclerView::class.java)!!
        Playback.later()
        // the TV is picked and the push to it starts; the page hands the TV back before the TV answers
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The search page finishes with RESULT_OK as soon as the row is clicked.
        assertTrue(search.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(search).resultCode)
        // The result is delivered back by hand through the shadow. After later(), the full-screen
        // player's cast view must be showing.
        shadowOf(screen).receiveResult(request.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        Playback.later()
        val casting = full.findViewById<TouPingView>(R.id.view_touping)
        assertEquals(View.VISIBLE, casting.visibility)
        assertEquals("投屏播放中…", casting.findViewById<TextView>(R.id.tv_castscreen_tip).text.toString())
    }
}
