/*
 * Tests the share sheet (CommonShareDialog) reached two ways: a works page calls the bridge's
 * generalShare, or a product page's navbar share icon is tapped. Helpers take the newest sheet
 * from the screen's fragment manager, read its entry titles from rlv_commom_share, and tap an
 * entry by the position of its title. The tests then check the share reports the app sent, read
 * back by path through WebFlow.reports. In both tests a WeChat pick ends in the "请安装微信后再分享" toast.
 * WebFlow.fresh runs before each test and closeAll after it, so review mode and login state start
 * cleared.
 */
package com.jz.jxzparents.web

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.jz.jxzparents.AppHost
import com.jz.jxzparents.R
import com.jz.jxzparents.common.config.Constants
import com.jz.jxzparents.extension.startCommonDetailAct
import com.jz.jxzparents.home.HomeFlow
import com.jz.jxzparents.home.HomeFlow.login
import com.jz.jxzparents.ui.main.MainActivity
import com.jz.jxzparents.web.WebFlow.h5
import com.jz.jxzparents.web.WebFlow.host
import com.jz.jxzparents.web.WebFlow.js
import com.jz.jxzparents.web.WebFlow.loaded
import com.jz.jxzparents.web.WebFlow.reports
import com.jz.jxzparents.web.WebFlow.tap
import com.jz.jxzparents.web.WebFlow.toast
import com.jz.jxzparents.widget.dialog.CommonShareDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Sharing — the share sheet a page or a product opens, the share reports, no WeChat on the phone, review mode. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class ShareTest {

    @Before
    fun setUp() = WebFlow.fresh()

    @After
    fun tearDown() = WebFlow.closeAll()

    /**
     * lastOrNull gives the newest sheet when a screen has shown several, as the second icon tap in
     * review mode does, and null when none was shown.
     */
    private fun sheet(screen: FragmentActivity) = screen.supportFragmentManager.fragments.filterIsInstance<CommonShareDialog>().lastOrNull()

    private fun entries(sheet: CommonShareDialog) = AppHost.texts(sheet.requireView().findViewById(R.id.rlv_commom_share))

    private fun tapEntry(sheet: CommonShareDialog, title: String) {
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.rlv_commom_share)
        // indexOf gives -1 for a title that is not listed, and findViewHolderForAdapterPosition
        // then returns null, so the !! fails the test. Only rows already laid out have a holder.
        tap(list.findViewHolderForAdapterPosition(entries(sheet).indexOf(title))!!.itemView)
    }

    /**
     * Three parts of this payload come back in the assertions. The actions list [1,2,4] becomes
     * the three entries 微信, 朋友圈 and 复制链接. The ext values works_id 5001 and show_page 2 go into
     * jxz/works/share. report_param carries zjs_id 9 into the turn record, since is_req_report is
     * 1.
     */
    private val workShare = """{"type":1,"actions":[1,2,4],"title":"乐乐的作品","desc":"一起来看","h5_link":"${host}h5/work?id=5001",
        "ext":{"works_id":"5001","show_page":2,"is_self":0},"is_req_report":1,"report_param":"{\"zjs_id\":\"9\"}"}"""

    @Test
    fun aWorksPageSharesThroughTheSheetReportsTheShareAndSaysWeChatIsMissing() {
        login()
        val h5 = h5(host + "h5/work?id=5001")
        js(h5) { generalShare(workShare) }
        val sheet = sheet(h5)!!
        assertEquals(listOf("微信", "朋友圈", "复制链接"), entries(sheet))
        // Opening the sheet already sends one api/turn/record report of type 1. Picking WeChat
        // adds one of type 2, so the list is then ["1", "2"], and the last report carries zjs_id
        // "9".
        assertEquals("1", reports("api/turn/record").single()["type"].asString)

        tapEntry(sheet, "微信")
        val share = reports("jxz/works/share").single()
        assertEquals("5001" to "2", share["works_id"].asString to share["show_page"].asString)
        assertEquals(listOf("1", "2"), reports("api/turn/record").map { it["type"].asString })
        assertEquals("9", reports("api/turn/record").last()["zjs_id"].asString)
        assertEquals("请安装微信后再分享", toast())
        // The screen answers the page by loading a javascript: URL, so the callback is read back
        // as the WebView's last loaded URL.
        assertEquals("javascript:shareCallback(2)", loaded(h5))
    }

    @Test
    fun aProductsSheetReportsNothingAndReviewModeHidesSharing() {
        val main = WebFlow.open<MainActivity>(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        // The product is started by id "101" and type "1". HomeFlow.started gives the intent this
        // produced, which WebFlow.open then builds through resume.
        main.startCommonDetailAct("101", "1")
        val book = WebFlow.open<FragmentActivity>(HomeFlow.started()!!)
        tap(book.findViewById(R.id.iv_navbar_right))
        val productSheet = sheet(book)!!
        assertEquals(listOf("微信", "朋友圈", "复制链接"), entries(productSheet))
        tapEntry(productSheet, "朋友圈")
        assertEquals("请安装微信后再分享", toast())
        // The product sheet sends no jxz/works/share report, unlike the works page's sheet.
        assertTrue(reports("jxz/works/share").isEmpty())

        // In review mode the WeChat entries are gone, and pages get no share sheet, icon or bar.
        Constants.reviewMode = true
        // The same book screen, tapped again after the flag is set, opens a new sheet listing only
        // 复制链接.
        tap(book.findViewById(R.id.iv_navbar_right))
        assertEquals(listOf("复制链接"), entries(sheet(book)!!))
        val h5 = h5(host + "h5/work?id=5001")
        // The bridge hands the page the review flag as 1.
        assertEquals(1, js(h5) { getReviewMode() })
        js(h5) { generalShare(workShare) }
        js(h5) { initViewIcon("""{"isShowShareIcon":1}""") }
        js(h5) { showReportShare("""{"type":1,"share_info":{"title":"周报","h5_link":"${host}h5/weeklyReport"}}""") }
        js(h5) { nativeShare("""{"type":1,"title":"周报","h5_link":"${host}h5/weeklyReport"}""") }
        // None of the four bridge calls opened a sheet, showed the share icon or showed the weekly
        // bar. The report list is empty too, so generalShare's type 1 turn record is not sent in
        // review mode.
        assertEquals(null, sheet(h5))
        assertFalse(h5.findViewById<View>(R.id.iv_h5_share).isShown)
        assertFalse(h5.findViewById<View>(R.id.lly_weekly_bottom).isShown)
        assertTrue(reports("api/turn/record").isEmpty())
    }
}
