/*
 * Checks LanTingWorkDetailActivity in two ways. First, it is reached from a Lanting lesson's
 * homework cards after lesson 31011 in the seed is edited to have a commented work. Second, it is
 * opened directly through its start method for work 5002, to see how is_buy controls the bottom
 * bar. Each test runs logged in after WallUi.reset. Edits made with WallUi.edit change the
 * server's live data, and the next reset puts them back.
 */
package com.jz.jxzparents.wall

import android.content.Intent
import com.jz.jxzparents.R
import com.jz.jxzparents.extension.startVideoAct
import com.jz.jxzparents.ui.main.MainActivity
import com.jz.jxzparents.ui.main.wall.worksubmit.WriteActivity
import com.jz.jxzparents.ui.play.VideoActivity
import com.jz.jxzparents.ui.product.detail.lanting.LanTingWorkDetailActivity
import com.jz.jxzparents.ui.product.lanting.LantingCheckWorkDetailActivity
import com.jz.jxzparents.wall.WallUi.app
import com.jz.jxzparents.wall.WallUi.assertShows
import com.jz.jxzparents.wall.WallUi.tap
import com.jz.jxzparents.wall.WallUi.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Lanting work detail, opened from a Lanting lesson's homework, and its is_buy bottom bar. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class LantingDetailTest {

    @Before
    fun setUp() {
        WallUi.reset()
        WallUi.login()
    }

    @After
    fun tearDown() = WallUi.reset()

    /** The page the app opens for work [workId] (as the lesson page and the submit page do). */
    private fun detail(workId: String): LanTingWorkDetailActivity {
        // MainActivity only serves as the context that start launches from; started then launches
        // the detail intent that start produced.
        LanTingWorkDetailActivity.start(WallUi.launch(Intent(app, MainActivity::class.java)), workId)
        return WallUi.started(LanTingWorkDetailActivity::class.java)
    }

    @Test
    fun aReviewedLessonWorkOpensFromTheHomeworkAsCheckPageAndReview() {
        // Marks lesson 31011 as submitted and commented, with work 5001, so the lesson page offers
        // both the homework card and the comment card.
        WallUi.edit { db ->
            db.getAsJsonArray("videos").first { it.asJsonObject.get("id").asInt == 31011 }.asJsonObject.apply {
                addProperty("is_submit_works", "1")
                addProperty("is_comment", "1")
                addProperty("works_id", "5001")
            }
        }
        val main = WallUi.launch(Intent(app, MainActivity::class.java))
        main.startVideoAct("301", "5", "31011", 1, "3101")
        val lesson = WallUi.started(VideoActivity::class.java)

        tap(lesson.findViewById(R.id.cl_fragment_lanting_homework))
        val check = WallUi.started(LantingCheckWorkDetailActivity::class.java)
        assertShows(check, "书写要点", "写三遍“一”")
        // Tapping the image only records the intent, which must name work 5001 from the edit
        // above.
        tap(check.findViewById(R.id.iv_check_work_detail_image))
        assertEquals("5001", WallUi.intentOf(LanTingWorkDetailActivity::class.java).getStringExtra("intent_id"))

        // The comment card opens the full detail page, which is launched so its review and option
        // texts can be checked.
        tap(lesson.findViewById(R.id.cl_fragment_lanting_homework_comment))
        val review = WallUi.started(LanTingWorkDetailActivity::class.java)
        assertShows(review, "老师已点评", "横画写得很平稳，起笔再轻一点会更好。", "微信好友", "朋友圈")
    }

    @Test
    fun aPendingWorkShowsTheBottomBarOnlyWhenBoughtAndItsResubmitOpensTheWritePage() {
        // Without is_buy, the page for the pending work 5002 shows its status but no resubmit
        // button.
        val notBought = detail("5002")
        assertShows(notBought, "作品已提交，老师正在点评中")
        assertFalse(texts(notBought).contains("重新提交"))

        // Setting is_buy to 1 on the same work is the only change before the page is opened again.
        WallUi.edit { db -> db.getAsJsonArray("works").first { it.asJsonObject.get("id").asInt == 5002 }.asJsonObject.addProperty("is_buy", 1) }
        val page = detail("5002")
        assertShows(page, "《第2天 竖》", "作品已提交，老师正在点评中", "写三遍“十”", "重新提交")
        tap(page, "重新提交")
        val write = WallUi.started(WriteActivity::class.java)
        // The write page must receive the chapter, the work id and intent_jxz false; the default
        // of true in getBooleanExtra makes a missing extra fail.
        assertEquals(listOf("31012", "5002", "false"),
            listOf(write.intent.getStringExtra("intent_chapter_id"), write.intent.getStringExtra("intent_work_id"),
                write.intent.getBooleanExtra("intent_jxz", true).toString()))
        assertShows(write, "写三遍“十”")
    }
}
