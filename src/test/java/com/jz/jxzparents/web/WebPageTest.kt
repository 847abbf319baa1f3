/*
 * Robolectric tests of CommonH5Activity, the app's web page screen. WebFlow opens it the way
 * another screen would through startCommonH5Act and builds it through resume. The tests play the
 * page's side by calling the "Android" JavaScriptInterface through js. They then read what the
 * screen did: the last URL loaded into the shadow WebView (including javascript: callbacks), view
 * texts and visibility, started intents, toasts and cookies. They also call the WebViewClient and
 * WebChromeClient directly, in place of a real page load. WebFlow.fresh before and closeAll after
 * each test clear login, cookies and review mode.
 */
package com.jz.jxzparents.web

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.widget.TextView
import com.blankj.rxbus.RxBus
import com.jz.jxzparents.R
import com.jz.jxzparents.common.local.LocalRemark
import com.jz.jxzparents.home.HomeFlow
import com.jz.jxzparents.home.HomeFlow.login
import com.jz.jxzparents.home.HomeFlow.started
import com.jz.jxzparents.model.RewardInfoBean
import com.jz.jxzparents.ui.web.CommonH5Activity
import com.jz.jxzparents.web.WebFlow.h5
import com.jz.jxzparents.web.WebFlow.host
import com.jz.jxzparents.web.WebFlow.js
import com.jz.jxzparents.web.WebFlow.loaded
import com.jz.jxzparents.web.WebFlow.tap
import com.jz.jxzparents.web.WebFlow.toast
import com.jz.jxzparents.web.WebFlow.webView
import com.jz.jxzparents.widget.dialog.IpGetPointTipDialog
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The H5 page — the stand-in's page with the login cookie and the app's user agent, the "Android" bridge, links, rewards. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class WebPageTest {

    @Before
    fun setUp() = WebFlow.fresh()

    @After
    fun tearDown() = WebFlow.closeAll()

    private fun CommonH5Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * isShown is false when the view or any ancestor is not visible, so this checks what the user
     * could see.
     */
    private fun CommonH5Activity.shown(id: Int) = findViewById<View>(id).isShown

    @Test
    fun aHomeModuleOpensItsPageWithTheLoginCookieTheAppsUserAgentAndTheBridge() {
        login()
        val main = HomeFlow.home()
        HomeFlow.tapText(main, "活动中心")
        // Tapping the "活动中心" module starts CommonH5Activity; started() gives that intent, and open
        // builds the screen from it.
        val h5 = WebFlow.open<CommonH5Activity>(started()!!)
        val web = webView(h5)

        val url = host + "h5/activityCenter"
        assertEquals(url, loaded(h5))
        val cookie = CookieManager.getInstance().getCookie(url)
        // The cookie for the page URL must hold security_key set to the stored login token. The
        // cookie is the failure message, so a mismatch shows what was set.
        assertTrue(cookie, cookie.contains("security_key=" + LocalRemark.getRemark(LocalRemark.KEY_TOKEN)))
        val version = h5.packageManager.getPackageInfo(h5.packageName, 0).versionName
        val agent = web.settings.userAgentString
        // The app's marker is appended to the WebView's default agent, with a leading space and
        // the installed versionName.
        assertTrue(agent, agent.endsWith(" jianzhikj_jxzparentapp/$version"))
        // The page the stand-in serves to that request, whose title the screen shows.
        val page = OkHttpClient().newCall(Request.Builder().url(url).header("Cookie", cookie).header("User-Agent", agent).build())
            .execute().body!!.string()
        // Robolectric's WebView loads no pages, so the test fetches the page itself with the same
        // cookie and agent. It takes the text between the title tags and hands it to the chrome
        // client, as a real WebView would on load.
        shadowOf(web).webChromeClient.onReceivedTitle(web, Regex("<title>(.*)</title>").find(page)!!.groupValues[1])
        assertEquals("activityCenter", h5.text(R.id.tv_h5_title))

        // The page's script reaches the app through "Android".
        assertEquals(version, js(h5) { getAppVersion() })
        // Calling jxzLogin from the page starts LoginActivity.
        js(h5) { jxzLogin() }
        assertEquals("LoginActivity", HomeFlow.startedName())
    }

    @Test
    fun thePageDrivesItsScreenThroughTheBridgeAndTheScreenCallsThePageBack() {
        val h5 = h5(host + "h5/weeklyReport")
        // Outside review mode the page gets 0, and getNotifyStatus reports true.
        assertEquals(0, js(h5) { getReviewMode() })
        assertEquals(true, js(h5) { getNotifyStatus() })
        js(h5) { setPageSource("周报页") }
        assertEquals("周报页", js(h5) { getPageSource() })
        js(h5) { setH5Title("本周学习报告") }
        assertEquals("本周学习报告", h5.text(R.id.tv_h5_title))
        js(h5) { copyText("邀请码 8866") }
        val clip = (h5.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("邀请码 8866", clip.getItemAt(0).text.toString())
        assertEquals("已复制到粘贴板~", toast())

        // The title bar: a share icon calls the page's share(), a right button its onNavigationRightButtonTap().
        assertFalse(h5.shown(R.id.iv_h5_share))
        js(h5) { initViewIcon("""{"isShowShareIcon":1}""") }
        tap(h5.findViewById(R.id.iv_h5_share))
        // Once initViewIcon shows the share icon, a tap on it calls the page's share() by loading
        // a javascript: URL.
        assertEquals("javascript:share()", loaded(h5))
        js(h5) { setNavigationRightButton("""{"type":2,"text":"规则"}""") }
        // A type 2 right button with text hides the share icon and shows the text in tv_h5_right.
        assertFalse(h5.shown(R.id.iv_h5_share))
        assertEquals("规则", h5.text(R.id.tv_h5_right))
        tap(h5.findViewById(R.id.tv_h5_right))
        assertEquals("javascript:onNavigationRightButtonTap()", loaded(h5))

        // The report's share bar with its coins; without WeChat the app says so and the page hears shareCallback(1).
        js(h5) { showReportShare("""{"type":1,"integral_info":{"is_show":1,"amount":5},"share_info":{"title":"周报","desc":"本周","h5_link":"${host}h5/weeklyReport"}}""") }
        assertTrue(h5.shown(R.id.lly_weekly_bottom))
        // With is_show 1, the amount 5 is shown as "+5" beside the WeChat entry of the bar.
        assertEquals("+5", h5.text(R.id.tv_weekly_wx_coin))
        tap(h5.findViewById(R.id.lly_weekly_wx))
        assertEquals("请安装微信后再分享", toast())
        assertEquals("javascript:shareCallback(1)", loaded(h5))
        // Passing "1" hides the bar again.
        js(h5) { ishideReportShare("1") }
        assertFalse(h5.shown(R.id.lly_weekly_bottom))

        js(h5) { refreshUrl() }
        // refreshUrl reloads the WebView exactly once, as counted by the shadow.
        assertEquals(1, shadowOf(webView(h5)).reloadInvocations)
        // Back pauses the page's audio and, with no page to go back to, closes the screen.
        tap(h5.findViewById(R.id.iv_h5_back))
        // Back first evaluates pauseAudio() in the page. With no history in the WebView, it then
        // finishes the screen.
        assertEquals("pauseAudio()", shadowOf(webView(h5)).lastEvaluatedJavascript)
        assertTrue(h5.isFinishing)
    }

    @Test
    fun thePageOpensTheAppsScreensAndNothingIsPaidWithoutWeChat() {
        login()
        val h5 = h5(host + "h5/activityCenter")
        // next() gives the intent most recently started; the !! fails the test when none was.
        fun next(): Intent = started()!!

        js(h5) { navigateTo("""{"page":"product_detail","product_id":"101","product_type":"1"}""") }
        // product_detail with product_id "101" starts JingHuaBookDetailActivity, which gets the id
        // in intent_product_id.
        next().let { assertEquals("JingHuaBookDetailActivity" to "101", it.component!!.shortClassName.substringAfterLast('.') to it.getStringExtra("intent_product_id")) }
        js(h5) { navigateTo("""{"page":"web","url":"${host}h5/rule","isFullScreen":0}""") }
        // isFullScreen 0 arrives as intent_mode false. The default is true, so a missing extra
        // would also fail.
        next().let { assertEquals(host + "h5/rule", it.getStringExtra("intent_url")); assertFalse(it.getBooleanExtra("intent_mode", true)) }
        js(h5) { navigateTo("""{"page":"vip_buy","product_id":"901","product_type":"18"}""") }
        assertEquals("901", next().getStringExtra("intent_product_id"))
        js(h5) { navigateTo("""{"page":"home_tab","tab_index":3}""") }
        // tab_index 3 arrives as intent_position 3; the -1 default exposes a missing extra.
        assertEquals(3, next().getIntExtra("intent_position", -1))
        js(h5) { showNativePreview("""{"type":2,"url":"${host}media/work.mp4"}""") }
        next().let { assertEquals("VideoPreviewActivity", it.component!!.shortClassName.substringAfterLast('.')); assertEquals(host + "media/work.mp4", it.getStringExtra("intent_url")) }
        js(h5) { callPhone("""{"tel":"4000000000"}""") }
        // callPhone opens the dialer on the number and does not place the call.
        next().let { assertEquals(Intent.ACTION_DIAL to "tel:4000000000", it.action to it.dataString) }

        js(h5) { openSystemSettings() }
        // The notification settings page is opened for this app's own package.
        next().let { assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS to h5.packageName, it.action to it.getStringExtra(Settings.EXTRA_APP_PACKAGE)) }
        // WeChat things with no WeChat on the phone: nothing opens, and the page's pay request pays nothing.
        js(h5) { openWx() }
        js(h5) { openWxMiniProgram("""{"mini_path":"pages/index","user_name":"gh_0"}""") }
        js(h5) { callPay("""{"appid":"wx0","partnerid":"1","prepayid":"p1","noncestr":"n","timestamp":"1","package":"Sign=WXPay","sign":""}""") }
        // The pay request with no WeChat shows "支付失败!"; the null check after it shows that none of
        // the three WeChat calls started a screen.
        assertEquals("支付失败!", toast())
        assertNull(started())
        js(h5) { navigateTo("""{"page":"back"}""") }
        // navigateTo with page "back" finishes the screen.
        assertTrue(h5.isFinishing)
    }

    /**
     * A minimal main-frame GET with a user gesture, so shouldOverrideUrlLoading can be called
     * directly with a URL, as a WebView would call it.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    @Test
    fun linksLoadWithTheCookieAndPayOrMiniProgramLinksGoToTheirApps() {
        val h5 = h5(host + "h5/activityCenter")
        val web = webView(h5)
        // Before login the page's URL has no cookie.
        assertNull(CookieManager.getInstance().getCookie(host + "h5/activityCenter"))
        // Logging in from the page: it reloads with the login cookie.
        login()
        // Posting true under "tag_login_success" on RxBus makes the open page reload once, now
        // with a security_key cookie.
        RxBus.getDefault().post(true, "tag_login_success")
        HomeFlow.pass()
        assertEquals(1, shadowOf(web).reloadInvocations)
        assertTrue(CookieManager.getInstance().getCookie(host + "h5/activityCenter").contains("security_key="))
        val client = shadowOf(web).webViewClient
        // A link to another host loads without the login cookie.
        val other = host.replace("127.0.0.1", "localhost") + "h5/shop"
        // The URL is the same server under the name localhost instead of 127.0.0.1. The client
        // handles it itself (true) and loads it, but no cookie is set for that host.
        assertTrue(client.shouldOverrideUrlLoading(web, request(other)))
        assertEquals(other, loaded(h5))
        assertNull(CookieManager.getInstance().getCookie(other))

        val alipay = "alipays://platformapi/startApp?appId=20000067"
        // An alipays: link is handed on as an ACTION_VIEW intent carrying the link as its data.
        assertTrue(client.shouldOverrideUrlLoading(web, request(alipay)))
        started()!!.let { assertEquals(Intent.ACTION_VIEW to alipay, it.action to it.dataString) }

        // Without WeChat on the phone the app says so and hands nothing on.
        val wechat = h5(host + "h5/activityCenter")
        // A weixin: link is handled on a second screen. With no WeChat installed it only shows the
        // toast and starts nothing.
        assertTrue(shadowOf(webView(wechat)).webViewClient.shouldOverrideUrlLoading(webView(wechat), request("weixin://dl/business/?t=abc")))
        assertEquals("检测没有安装微信,请安装微信后重试", toast())
        assertNull(started())
    }

    @Test
    fun aRewardInTheExtrasEarnsItsPointsOnce() {
        login()
        // The lambda reads the coin count afresh on each call, so before and after values can be
        // compared.
        val coins = { HomeFlow.state().getAsJsonObject("sign_in")["coins"].asInt }
        val before = coins()
        // Opening the page with this reward in the extras earns 10 coins at once and shows "+10"
        // in a single IpGetPointTipDialog.
        val h5 = h5(host + "h5/signIn", RewardInfoBean(7, 301, 31011), fullScreen = false)
        assertEquals(before + 10, coins())
        val dialog = h5.supportFragmentManager.fragments.filterIsInstance<IpGetPointTipDialog>().single()
        assertEquals("+10", dialog.requireView().findViewById<TextView>(R.id.tv_ip_get_poi_coin).text.toString())

        // The same reward a second time: the stand-in refuses it and no dialog shows.
        val again = h5(host + "h5/signIn", RewardInfoBean(7, 301, 31011), fullScreen = false)
        // Opening with the same reward again earns nothing; the count stays at before + 10, and no
        // dialog is added.
        assertEquals(before + 10, coins())
        assertTrue(again.supportFragmentManager.fragments.none { it is IpGetPointTipDialog })
        // Without a reward nothing is asked for.
        h5(host + "h5/signIn")
        // A page opened without a reward leaves the count at before + 10.
        assertEquals(before + 10, coins())
    }
}
