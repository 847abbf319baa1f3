package com.jz.jxzparents.wall

import android.app.Activity
import com.jz.jxzparents.R
import com.jz.jxzparents.ui.main.wall.worksubmit.WriteActivity
import com.jz.jxzparents.ui.product.detail.lanting.LanTingWorkDetailActivity
import com.jz.jxzparents.ui.product.lanting.LantingCheckWorkDetailActivity
import com.jz.jxzparents.wall.WallUi.assertShows
import com.jz.jxzparents.wall.WallUi.tap
import com.jz.jxzparents.wall.WallUi.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J24: the Lanting work detail, its check page and the is_buy bottom bar. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class LantingDetailTest {

    private lateinit var host: Activity

    @Before
    fun setUp() {
        WallUi.reset()
        WallUi.login()
        host = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun tearDown() = WallUi.reset()

    private fun detail(workId: String): LanTingWorkDetailActivity {
        LanTingWorkDetailActivity.start(host, workId)
        return WallUi.started(LanTingWorkDetailActivity::class.java)
    }

    @Test
    fun aBoughtPendingWorkShowsTheBottomBarWhoseResubmitOpensTheWritePage() {
        WallUi.edit { db -> db.getAsJsonArray("works").first { it.asJsonObject.get("id").asInt == 5002 }.asJsonObject.addProperty("is_buy", 1) }
        val page = detail("5002")
        assertShows(page, "《第2天 竖》", "作品已提交，老师正在点评中", "写三遍“十”", "重新提交")
        tap(page, "重新提交")
        val write = WallUi.started(WriteActivity::class.java)
        assertEquals(listOf("31012", "5002", "false"),
            listOf(write.intent.getStringExtra("intent_chapter_id"), write.intent.getStringExtra("intent_work_id"),
                write.intent.getBooleanExtra("intent_jxz", true).toString()))
        assertShows(write, "写三遍“十”")
    }

    @Test
    fun theBottomBarNeedsIsBuyUntilTheWorkIsReviewed() {
        val pending = detail("5002")
        assertShows(pending, "作品已提交，老师正在点评中")
        assertFalse(texts(pending).contains("重新提交"))

        val reviewed = detail("5001")
        assertShows(reviewed, "老师已点评", "横画写得很平稳，起笔再轻一点会更好。", "微信好友", "朋友圈")
    }

    @Test
    fun theCheckPageShowsTheMissionsAndOpensTheDetail() {
        LantingCheckWorkDetailActivity.start(host, "5001")
        val check = WallUi.started(LantingCheckWorkDetailActivity::class.java)
        assertShows(check, "书写要点", "写三遍“一”")
        tap(check.findViewById(R.id.iv_check_work_detail_image))
        assertEquals("5001", WallUi.intentOf(LanTingWorkDetailActivity::class.java).getStringExtra("intent_id"))
    }
}
