/*
 * Runs the write_submit deep link through WriteActivity, the album picker and SubmitWriteActivity.
 * It then checks the work and uploads recorded on the test server, and where the app goes after
 * submitting. Every test starts logged in with camera and photo permissions granted. submitScreen
 * is the shared path up to the submit page; it takes the photos to hand back and the chapter and
 * mission text to expect. Server edits for the upload configuration and VIP affect only their own
 * test, since the next reset restores the seed.
 */
package com.jz.jxzparents.wall

import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.jz.jxzparents.R
import com.jz.jxzparents.ui.main.MainActivity
import com.jz.jxzparents.ui.main.wall.worksubmit.WriteActivity
import com.jz.jxzparents.ui.main.wall.worksubmit.result.SubmitWriteResultActivity
import com.jz.jxzparents.ui.main.wall.worksubmit.submit.SubmitWriteActivity
import com.jz.jxzparents.ui.web.CommonH5Activity
import com.jz.jxzparents.wall.WallUi.app
import com.jz.jxzparents.wall.WallUi.assertShows
import com.jz.jxzparents.wall.WallUi.row
import com.jz.jxzparents.wall.WallUi.tap
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** Submitting a work from the write_submit route through the frames, the upload and the result. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class SubmitWorkTest {

    @Before
    fun setUp() {
        WallUi.reset()
        WallUi.login()
        WallUi.grantCameraAndPhotos()
    }

    @After
    fun tearDown() = WallUi.reset()

    /** The route opens WriteActivity for [chapter]; its submit button, the album and the picked photos lead to SubmitWriteActivity. */
    private fun submitScreen(vararg photos: File, chapter: String = "31011", mission: String = "写三遍“一”"): SubmitWriteActivity {
        // The chapter id goes into the link's query, and mission must match the text the write
        // page shows for that chapter.
        WallUi.launch(Intent(app, MainActivity::class.java)
            .setAction(Intent.ACTION_VIEW).setData(Uri.parse("jxzparents://app/write_submit?chapter_id=$chapter")))
        val write = WallUi.started(WriteActivity::class.java)
        assertShows(write, "书写要点", mission, "提交作品")
        tap(write.findViewById(R.id.tv_submit_text))
        tap(write, "从手机相册选择")
        // With no files, pick hands back an empty list, which the refused-submit test relies on.
        WallUi.pick(*photos)
        return WallUi.started(SubmitWriteActivity::class.java)
    }

    @Test
    fun aPickedPhotoIsUploadedSubmittedWithTheDefaultFrameAndShownWithItsReward() {
        val submit = submitScreen(WallUi.photo())
        tap(submit, "提交")
        val result = WallUi.started(SubmitWriteResultActivity::class.java)

        // Work 5006 is the one this submit created; its image must point into the server's
        // uploads, and frame-1 is the frame it gets when none is picked.
        val work = WallUi.work(5006)!!
        assertEquals("31011", work.get("chapter_id").asString)
        assertTrue(work.get("image").asString.startsWith(WallUi.base + "files/uploads/"))
        assertEquals(WallUi.base + "img/frame-1.png", work.get("frame_url").asString)
        // One picked photo must give exactly one upload.
        assertEquals(1, WallUi.state().getAsJsonArray("uploads").size())
        assertShows(result, "乐乐的书法作品", "《第1天 横》")
        // The reward is checked through a claimed_points entry that contains camp 301 and chapter
        // 31011 after its leading 1.
        assertTrue(WallUi.state().getAsJsonObject("state").getAsJsonArray("claimed_points").toString().contains("1|301|31011|"))
    }

    @Test
    fun aWorkForTheCheckInCampOpensItsCheckInPageWhereTheRewardIsEarned() {
        // Chapter 32011 belongs to camp 302, going by the check-in URL, so the submit opens
        // CommonH5Activity on that camp's check-in page instead of the result page.
        tap(submitScreen(WallUi.photo(), chapter = "32011", mission = "读一遍儿歌，写三遍“燕”"), "提交")
        val page = WallUi.started(CommonH5Activity::class.java)
        assertEquals(WallUi.base + "h5/checkIn?camp_id=302", page.intent.getStringExtra("intent_url"))
        assertEquals("32011", WallUi.work(5006)!!.get("chapter_id").asString)
        assertTrue(WallUi.state().getAsJsonObject("state").getAsJsonArray("claimed_points").toString().contains("6|302|32011|"))
    }

    @Test
    fun withTheCosUploadConfiguredThePhotoGoesThroughTheUploadToken() {
        // Setting is_cdn_qcloud_default on the server's backend configuration moves the upload to
        // the token path, and the stored image URL is then built from the upload's key.
        WallUi.edit { it.getAsJsonObject("app_config").getAsJsonObject("backend_conf").addProperty("is_cdn_qcloud_default", 1) }
        val photo = WallUi.photo()
        tap(submitScreen(photo), "提交")
        WallUi.started(SubmitWriteResultActivity::class.java)
        val key = WallUi.state().getAsJsonArray("uploads").single().asJsonObject.get("key").asString
        assertEquals(WallUi.base + "files/" + key, WallUi.work(5006)!!.get("image").asString)
        // Downloads the file under that key and compares its bytes with the picked photo.
        assertTrue(photo.readBytes().contentEquals(
            OkHttpClient().newCall(Request.Builder().url(WallUi.base + "files/" + key).build()).execute().body!!.bytes()))
    }

    @Test
    fun aSubmitWithoutAPhotoIsRefused() {
        // With no photo picked, submitting shows the toast, and nothing reaches the server's works
        // or uploads.
        val submit = submitScreen()
        tap(submit, "提交")
        assertEquals("上传图片失败,请重新选择", WallUi.lastToast())
        assertNull(WallUi.work(5006))
        assertEquals(0, WallUi.state().getAsJsonArray("uploads").size())
    }

    @Test
    fun aVipFrameIsRefusedUnlessTheUserIsVip() {
        val submit = submitScreen(WallUi.photo())
        // Row 2 of the frame list is the frame that later submits as frame-vip, so a user who is
        // not VIP is refused.
        tap(row(submit.findViewById<RecyclerView>(R.id.rlv_submit_write_bgs), 2))
        tap(submit, "提交")
        assertEquals("请选择其他相框再提交", WallUi.lastToast())
        assertNull(WallUi.work(5006))

        // After the user is made VIP on the server and the screens are gone through again, the
        // same frame is accepted.
        WallUi.edit { it.getAsJsonObject("user_vip").getAsJsonObject("vip_info").addProperty("is_vip", 1) }
        val vip = submitScreen(WallUi.photo())
        tap(row(vip.findViewById<RecyclerView>(R.id.rlv_submit_write_bgs), 2))
        tap(vip, "提交")
        assertEquals(WallUi.base + "img/frame-vip.png", WallUi.work(5006)!!.get("frame_url").asString)
    }
}
