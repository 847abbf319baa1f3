/*
 * Follows the review_submit_work deep link for chapter 31011 of camp 301 into
 * ReviewSubmitWorkActivity. It checks what the correction page shows and where its report and
 * video taps lead. It also checks that resubmitting with a picked photo creates a new work on the
 * test server. WallUi.reset runs before and after each test, so each test sets login and
 * permissions itself; without login the same route only asks for LoginActivity.
 */
package com.jz.jxzparents.wall

import android.content.Intent
import android.net.Uri
import com.jz.jxzparents.R
import com.jz.jxzparents.model.WriteInfoBean
import com.jz.jxzparents.ui.login.LoginActivity
import com.jz.jxzparents.ui.main.MainActivity
import com.jz.jxzparents.ui.main.wall.worksubmit.review.ReviewSubmitWorkActivity
import com.jz.jxzparents.ui.main.wall.worksubmit.submit.SubmitWriteActivity
import com.jz.jxzparents.ui.video.VideoPreviewActivity
import com.jz.jxzparents.ui.web.CommonH5Activity
import com.jz.jxzparents.wall.WallUi.app
import com.jz.jxzparents.wall.WallUi.assertShows
import com.jz.jxzparents.wall.WallUi.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The correction report of a chapter and its resubmit. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class CorrectionTest {

    @Before
    fun setUp() = WallUi.reset()

    @After
    fun tearDown() = WallUi.reset()

    /** MainActivity opened by the review_submit_work link. */
    private fun route() = WallUi.launch(Intent(app, MainActivity::class.java)
        .setAction(Intent.ACTION_VIEW).setData(Uri.parse("jxzparents://app/review_submit_work?chapter_id=31011&camp_id=301")))

    @Test
    fun theReportShowsOpensInH5PlaysTheVideoAndResubmits() {
        WallUi.login()
        WallUi.grantCameraAndPhotos()
        route()
        val review = WallUi.started(ReviewSubmitWorkActivity::class.java)
        assertShows(review, "王老师老师的视频点评", "可以再写一遍", "《第1天 横》", "第1次校正", "2025-03-01 19:20提交", "重新提交")

        // The report and video taps are checked through intentOf, which reads started intents
        // without launching them, so the review page stays in front for the resubmit.
        tap(review.findViewById(R.id.lly_review_submit_upload))
        assertEquals(WallUi.base + "h5/report?works_id=5001", WallUi.intentOf(CommonH5Activity::class.java).getStringExtra("intent_url"))
        tap(review.findViewById(R.id.im_review_work_video))
        assertEquals(WallUi.base + "media/video-31011-hd.mp4", WallUi.intentOf(VideoPreviewActivity::class.java).getStringExtra("intent_url"))

        // Resubmitting goes through the album picker, which pick answers with one generated PNG.
        tap(review, "重新提交")
        tap(review, "从手机相册选择")
        WallUi.pick(WallUi.photo())
        val submit = WallUi.started(SubmitWriteActivity::class.java)
        // Work type 1 and the chapter bean carry the link's chapter 31011 and camp 301 into the
        // submit page.
        assertEquals(1, submit.intent.getIntExtra("intent_work_type", 0))
        val chapter = submit.intent.getSerializableExtra("intent_info") as WriteInfoBean.ChapterInfoBean
        assertEquals(listOf(31011, 301), listOf(chapter.chapter_id, chapter.camp_id))
        tap(submit, "提交")
        // The work with id 5006, read back from the server's state, must carry the chapter from
        // the link.
        assertEquals("31011", WallUi.work(5006)!!.get("chapter_id").asString)
    }

    @Test
    fun theRouteNeedsLogin() {
        route()
        // intentOf fails unless LoginActivity was asked for; the null check then shows nothing
        // else was started after it.
        WallUi.intentOf(LoginActivity::class.java)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
