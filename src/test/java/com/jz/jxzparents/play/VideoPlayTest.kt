/*
 * Drives the video lesson screen under Robolectric on a 360x640dp xxhdpi configuration. Each test
 * opens VideoActivity through startVideoAct, then checks the playback state, the URL picked for a
 * resolution, the position saved locally and reported to the backend, the dialogs that gate locked
 * or unfinished lessons, and the activities started from them. Playback.fresh and the lesson
 * lengths are set before every test, and Playback.leave runs after each. Started activities are
 * read with Robolectric's nextStartedActivity, which removes the intent it returns, so each check
 * sees only what the preceding tap started.
 */
package com.jz.jxzparents.play

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jz.jxzparents.AppHost
import com.jz.jxzparents.R
import com.jz.jxzparents.TestBackend
import com.jz.jxzparents.extension.startVideoAct
import com.jz.jxzparents.player.tools.PlayRecordManager
import com.jz.jxzparents.ui.login.LoginActivity
import com.jz.jxzparents.ui.main.wall.worksubmit.WriteActivity
import com.jz.jxzparents.ui.pay.PayActivity
import com.jz.jxzparents.ui.play.VideoActivity
import com.jz.jxzparents.ui.play.fragment.VideoResolutionFragment
import com.jz.jxzparents.ui.play.video.CommonVideoPLayer
import com.jz.jxzparents.widget.dialog.CourseBuyHintDialog
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The video page, its chapter gates, saved positions and the buy hint. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class VideoPlayTest {

    @Before
    fun setUp() {
        Playback.fresh()
        // 360_000 ms is a 6:00 lesson, given to lessons 2011 and 31011. The 80% mark the lanting
        // test relies on is 288_000 ms, and a seek to 355_000 followed by 6_000 of play runs past
        // the end.
        Playback.videoLength(360_000, "2011", "31011")
    }

    @After
    fun tearDown() = Playback.leave()

    /**
     * Opens through the same extension the app uses, then casts the started screen. The as-cast
     * throws ClassCastException if anything but VideoActivity was started, which is why the
     * signed-out check calls startVideoAct directly.
     */
    private fun open(productId: String, type: String, bookId: String): VideoActivity {
        Playback.from().startVideoAct(productId, type, bookId)
        return Playback.followStarted() as VideoActivity
    }

    private fun VideoActivity.player() = findViewById<CommonVideoPLayer>(R.id.video_player)

    @Test
    fun watchesTheTrialLessonAndResumesWhereItStopped() {
        Playback.login()
        val screen = open("201", "4", "2011")
        assertTrue(AppHost.texts(screen.window.decorView).containsAll(listOf("第一节 坐姿与握笔", "第二节 横与竖")))
        // The trial lesson is already playing on open, without a tap, and starts from the _hd URL.
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, screen.player().currentState)
        assertTrue(screen.player().originUrl!!.endsWith("media/video-2011_hd.mp4"))
        // 5_000 ms of play happen before the pause, so at least 5 seconds must be reported and at
        // least 5_000 ms saved.
        Playback.later(5_000)
        // paused by the user: the position reached goes to the backend
        Playback.tap(screen.player().findViewById(R.id.iv_video_play))
        assertEquals(GSYVideoView.CURRENT_STATE_PAUSE, screen.player().currentState)
        // The backend count is read in whole seconds, while the local record checked below is in
        // milliseconds.
        assertTrue(Playback.listened()["2011"].asInt >= 5)
        screen.onBackPressed()
        AppHost.settle()
        // The record key is the base URL plus the lesson path without the _hd suffix, so the _ud
        // URL of the same lesson maps to the same key.
        val saved = PlayRecordManager.getRecord(TestBackend.server.baseUrl() + "media/video-2011")
        assertTrue(saved >= 5_000)

        // one record for every resolution of the lesson: reopened, it goes on from there, also at 720P
        val again = open("201", "4", "2011")
        // Worked example: a saved 5_300 ms gives 5_300 / 60_000 = 0 minutes and 5_300 / 1000 % 60
        // = 5 seconds, so the toast reads 你上次学习到：00:05.
        assertEquals("你上次学习到：%02d:%02d".format(saved / 60_000, saved / 1000 % 60), Playback.toast())
        assertTrue(again.player().gsyVideoManager.currentPosition >= 5_000)
        Playback.tap(again.player().findViewById(R.id.resolution))
        val resolutions = again.supportFragmentManager.fragments.filterIsInstance<VideoResolutionFragment>().single()
        val rows = Playback.find(resolutions.requireView(), RecyclerView::class.java)!!
        // Row 0 of the resolution list switches the source from _hd to _ud. The position check
        // after it shows that the switch keeps the resumed place.
        Playback.tap(rows.findViewHolderForAdapterPosition(0)!!.itemView)
        assertTrue(again.player().originUrl!!.endsWith("media/video-2011_ud.mp4"))
        assertTrue(again.player().gsyVideoManager.currentPosition >= 5_000)
    }

    @Test
    fun aLockedLessonOffersTheCourseAndBuyNowOpensPay() {
        Playback.login()
        val screen = open("201", "4", "2011")
        val chapters = screen.findViewById<RecyclerView>(R.id.rlv_video_chapter)
        // Adapter position 1 is the second chapter, which is locked, so the buy hint fragment
        // appears instead of a new lesson.
        Playback.tap(chapters.findViewHolderForAdapterPosition(1)!!.itemView)
        val hint = screen.supportFragmentManager.fragments.filterIsInstance<CourseBuyHintDialog>().single()
        assertTrue(AppHost.texts(hint.requireView()).contains("写字入门课"))
        Playback.tap(hint.requireView().findViewById(R.id.tv_tips_dialog_buy))
        val pay = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(PayActivity::class.java.name, pay.component!!.className)
        // The pay screen receives the course's product id, not the lesson id.
        assertEquals("201", pay.getStringExtra("intent_product_id"))
    }

    @Test
    fun aLantingDayEndsWithTheWorkToSubmit() {
        Playback.login()
        val screen = open("301", "5", "31011")
        val homework = screen.findViewById<View>(R.id.fly_video_lanting)
        assertTrue(AppHost.texts(homework).contains("提交作品"))
        Playback.tap(homework.findViewById(R.id.cl_fragment_lanting_homework))
        // Before the lesson has been watched, tapping the homework card starts nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)

        val player = screen.player()
        // The end-of-lesson prompt is checked after the player is switched to fullscreen.
        Playback.tap(player.fullscreenButton)
        // dragged near the end, the lesson plays on to its end
        GSYVideoManager.instance().seekTo(355_000)
        // 355_000 + 6_000 = 361_000 ms, which is past the 360_000 ms length, so the lesson reaches
        // its end.
        Playback.later(6_000)
        // The prompt is a plain Dialog, so it is read as the latest dialog shown rather than from
        // the fragment manager.
        val prompt = ShadowDialog.getLatestDialog()
        assertTrue(AppHost.texts(prompt.window!!.decorView).contains("看完学习视频，去提交作品吧！"))
        Playback.tap(prompt.findViewById(R.id.tv_dialog_tips_confirm))
        val write = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WriteActivity::class.java.name, write.component!!.className)
        // The work screen receives the lesson's chapter id.
        assertEquals("31011", write.getStringExtra("intent_chapter_id"))
    }

    @Test
    fun aLantingLessonWatchedPastEightyPercentOpensItsHomework() {
        Playback.login()
        val screen = open("301", "5", "31011")
        // the seek bar dragged to 5:00 of the 6:00 lesson: past 80% the position is reported
        GSYVideoManager.instance().seekTo(300_000)
        Playback.later(1_000)
        // 288 seconds is 80% of 360, and the seek to 300 s puts the report above it.
        assertTrue(Playback.listened()["31011"].asInt >= 288)
        screen.onBackPressed()
        // Only on this reopened screen is the homework card expected to start WriteActivity;
        // before any watching, the other test saw it start nothing.
        val again = open("301", "5", "31011")
        Playback.tap(again.findViewById<View>(R.id.fly_video_lanting).findViewById(R.id.cl_fragment_lanting_homework))
        val write = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WriteActivity::class.java.name, write.component!!.className)
        assertEquals("31011", write.getStringExtra("intent_chapter_id"))
    }

    @Test
    fun videoNeedsLoginAndAnUnlockedCampDay() {
        // When signed out, startVideoAct itself starts LoginActivity, and AppHost.settle runs
        // before the queue is read.
        Playback.from().startVideoAct("201", "4", "2011")
        AppHost.settle()
        assertEquals(LoginActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)

        Playback.login()
        // Day 31012 is opened while signed in but is still locked: 1_100 ms later the screen is
        // finishing and a toast explains why.
        val locked = open("301", "5", "31012")
        Playback.later(1_100)
        assertTrue(locked.isFinishing)
        assertEquals("章节尚未解锁", Playback.toast())
    }
}
