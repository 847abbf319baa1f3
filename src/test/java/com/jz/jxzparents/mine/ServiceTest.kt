/*
 * Robolectric tests of two service screens reached from the Mine tab, with MineHost cleaned and a
 * user logged in before each test. The teacher test opens the contact list by tapping text and
 * checks that tapping a course card shows the QR dialog titled with that course's teacher. The
 * feedback test checks the submit button against the input and attaches one picture through
 * WallUi's permission and picker helpers. It then checks the leave prompt, submits, and reads what
 * the backend stored through MineHost.state.
 */
package com.jz.jxzparents.mine

import android.widget.EditText
import com.jz.jxzparents.AppHost
import com.jz.jxzparents.R
import com.jz.jxzparents.TestBackend
import com.jz.jxzparents.start.StartHarness
import com.jz.jxzparents.ui.main.mine.contact.ContactTeacherListActivity
import com.jz.jxzparents.ui.main.mine.setting.feedback.FeedbackActivity
import com.jz.jxzparents.wall.WallUi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Contact a teacher, feedback. */
@RunWith(RobolectricTestRunner::class)
class ServiceTest {
    @Before fun setUp() { MineHost.clean(); MineHost.login() }
    @After fun tearDown() = MineHost.clean()

    @Test
    fun aTeacherCardShowsTheTeachersQrDialog() {
        val main = MineHost.openMine().get()
        MineHost.tap(main, "联系老师")
        val teachers = MineHost.next() as ContactTeacherListActivity
        assertTrue(MineHost.texts(teachers).containsAll(listOf("联系老师", "王老师", "21天硬笔书法营", "周老师", "写字入门课")))
        // Tapping the course 21天硬笔书法营 must show the QR title with 王老师, the teacher listed with it.
        MineHost.tap(teachers, "21天硬笔书法营")
        val qr = teachers.findViewById<android.widget.TextView>(R.id.tv_course_detail_qrcode_title)
        assertTrue(qr.isShown && qr.text.toString() == "王老师")
    }

    @Test
    fun feedbackNeedsTextIsSentAndLeavingWithTextAsksFirst() {
        val main = MineHost.openMine().get()
        MineHost.tap(main, "意见反馈")
        val feedback = MineHost.next() as FeedbackActivity
        val input = feedback.findViewById<EditText>(R.id.edt_feedback_input)
        val submit = feedback.findViewById<android.view.View>(R.id.btn_feedback_submit)
        assertFalse(submit.isEnabled)
        // The input goes to whitespace only and then to empty. Afterwards submit must be neither
        // enabled nor clickable, so blank text never counts as content.
        input.setText("   ")
        input.setText("")
        assertFalse(submit.isEnabled || submit.isClickable)
        input.setText("希望增加夜间模式")
        // Camera and photo permissions are granted before the first picture row (index 0) is
        // tapped. That row opens a source dialog whose 从手机相册选择 entry leads to the picker.
        WallUi.grantCameraAndPhotos()
        MineHost.click(WallUi.row(feedback.findViewById(R.id.rlv_feedback_pick_pic), 0))
        MineHost.tap(MineHost.dialog()!!, "从手机相册选择")
        WallUi.pick(WallUi.photo())
        // Going back with text entered shows a confirm dialog instead of leaving. Cancel is
        // clicked so the screen stays open for the submit step.
        feedback.onBackPressed()
        StartHarness.settle()
        assertTrue(AppHost.texts(MineHost.dialog()!!).contains("辛苦写的反馈，确定不提交吗？"))
        MineHost.click(MineHost.dialog()!!.findViewById(R.id.tv_dialog_tips_cancel))
        MineHost.click(submit)
        assertEquals("提交成功!", ShadowToast.getTextOfLatestToast())
        MineHost.pause()
        assertTrue(feedback.isFinishing)
        // single() fails the test unless exactly one feedback entry reached the backend. The same
        // holds for the uploads below.
        val sent = MineHost.state().getAsJsonArray("feedback").single().asJsonObject
        assertEquals("希望增加夜间模式", sent["content"].asString)
        val upload = MineHost.state().getAsJsonArray("uploads").single().asJsonObject
        // images is a JSON array string holding one URL built from the backend base URL, "files/"
        // and the upload's key. For example, key k gives ["<base>files/k"].
        assertEquals("[\"${TestBackend.server.baseUrl()}files/${upload["key"].asString}\"]", sent["images"].asString)
    }
}
