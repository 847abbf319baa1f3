/*
 * Hosts a web page in an AgentWeb view and bridges it to native features: sharing, payment,
 * routing, the title bar and a points reward. The page calls methods on the object registered as
 * "Android"; those calls move to the UI thread, parse JSON into beans and update views, fields or
 * dialogs. Native actions report back by running JavaScript functions in the page, such as
 * share(), shareCallback(n) and shareClock(). The WebView client sends payment and mini-program
 * links to external apps, adds a saved Referer and the login cookie to in-page navigation, and
 * sets isCustomBackAndFinished, which back() then reads. initViewAndData creates the web view
 * before any step that calls getWebView().
 */
package com.jz.jxzparents.ui.web

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope

import com.blankj.rxbus.RxBus
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebConfig
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.jz.baselibs.extension.dpToPx
import com.jz.baselibs.extension.setMargin
import com.jz.baselibs.extension.toBean
import com.jz.baselibs.extension.toJson
import com.jz.baselibs.extension.viewGone
import com.jz.baselibs.extension.viewShow
import com.jz.baselibs.listeners.PayResultListener
import com.jz.baselibs.utils.DensityUtil
import com.jz.baselibs.utils.LogUtil
import com.jz.baselibs.utils.SystemUtil
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseActivity
import com.jz.jxzparents.common.config.Constants
import com.jz.jxzparents.common.local.LocalRemark
import com.jz.jxzparents.databinding.ActivityCommonH5Binding
import com.jz.jxzparents.model.CommonShareBean
import com.jz.jxzparents.model.GetPointResultBean
import com.jz.jxzparents.model.H5InitViewIconBean
import com.jz.jxzparents.model.H5NavigateBean
import com.jz.jxzparents.model.H5NavigationRightButtonBean
import com.jz.jxzparents.model.H5ShareBean
import com.jz.jxzparents.model.H5WeeklyShareBean
import com.jz.jxzparents.model.PayParamsBean
import com.jz.jxzparents.model.RewardInfoBean
import com.jz.jxzparents.utils.BitmapUtil
import com.jz.jxzparents.utils.RouteManager
import com.jz.jxzparents.utils.SAMananger
import com.jz.jxzparents.utils.ShareUtil
import com.jz.jxzparents.utils.wechat.WeChatPayUtil
import com.jz.jxzparents.utils.wechat.WechatLoginUtil
import com.jz.jxzparents.widget.dialog.CommonShareDialog
import com.jz.jxzparents.widget.dialog.IpGetPointTipDialog
import com.jz.jxzparents.widget.popup.ViewTooltip
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * desc   : 公共的H5，在此页面处理公共的交互事件
 */
class CommonH5Activity : BaseActivity<ActivityCommonH5Binding, CommonH5Presenter>(), CommonH5View {

    /**
     * Start URL from the "intent_url" extra, or an empty string when the extra is missing; read
     * once on first use.
     */
    private val mUrl by lazy { intent?.getStringExtra("intent_url") ?: "" }
    /**
     * Null until initAgentWeb runs, so getWebView() and every mAgentWeb?. call before then do
     * nothing.
     */
    private var mAgentWeb: AgentWeb? = null
    /**
     * Set to 0 or 1 only by the page's isCloseWebPage call; when 1, back() closes the activity
     * even if the web history could go back.
     */
    private var isCloseWebPage = 0
    /**
     * Defaults to true when the "intent_mode" extra is absent; decides in initNavBar whether the
     * title bar fades in over the page or sits above it with a fixed margin.
     */
    private val isFullScreen by lazy { intent?.getBooleanExtra("intent_mode", true) ?: true }//是否位全屏
    /**
     * Last Referer header seen by shouldInterceptRequest; added to in-page navigations that
     * shouldOverrideUrlLoading loads itself.
     */
    private var mReferer: String = ""

    /**
     * Requests points once at start-up when the intent carried a reward. An id of 0 means no
     * reward, so nothing is sent. Camp and chapter ids go to the presenter as strings.
     */
    private fun doRewardAction() {
        rewardInfo?.let {
            if (it.reward_integral_id != 0) {
                mPresenter.getPoint(
                    it.reward_integral_id,
                    it.camp_id.toString(),
                    it.chapter_id.toString()
                )
            }
        }
    }


    /**
     * Weekly-share config from the page's showReportShare call. It stays null until then, so the
     * three bottom-bar buttons skip their bean-based steps while it is null.
     */
    var bean: H5WeeklyShareBean? = null
    /**
     * Set to true after a URL is handed to an external app. The next in-page navigation clears it
     * and reloads after a delay, and back() finishes the activity instead of stepping back while
     * it is set.
     */
    private var isCustomBackAndFinished: Boolean = false
    private var isShowGetPointAni = false
    /**
     * Config from the latest generalShare call; the dialog callbacks read it later to decide
     * whether to report.
     */
    private var shareBean: CommonShareBean? = null
    /**
     * Chooses which page function share() runs: false means share(), true means
     * onNavigationRightButtonTap(). initViewIcon sets it to false and setNavigationRightButton
     * sets it to true.
     */
    private var isEnableNavigationRightButton = false

    /**
     * Returning true tells the WebView this client handled the URL itself. Most branches load the
     * URL manually, so they can attach headers or divert the URL to another app.
     */
    private val mWebViewClient: WebViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            LogUtil.e("topic", "url:${request?.url}")
            val url = request?.url?.toString()
            url?.apply {
                // First navigation after returning from an external app: the flag is cleared and
                // the URL is loaded again after 500 ms. Returning false also lets the WebView load
                // it directly.
                if (isCustomBackAndFinished) {//需要跳走的
                    isCustomBackAndFinished = false
                    lifecycleScope.launch {
                        delay(500)
                        getWebView()?.apply {
                            loadUrl(url)
                            JSHookAop.loadUrl(this, url)
                        }
                    }
                    return false
                }
                //处理微信/支付宝
                if (startsWith("weixin://wap/pay?") || startsWith("alipays://platformapi/startApp?")) {
                    if (!isCustomBackAndFinished) {
                        startPageByUrl(this)
                        isCustomBackAndFinished = true
                        return true
                    } else {
                        isCustomBackAndFinished = false
                    }
                }

                //唤醒小程序
                if (startsWith("weixin://dl/business")) {
                    startPageByUrl(this)
                    isCustomBackAndFinished = true
                    return true
                }

                // The login cookie is refreshed only for links on the same host as the start URL.
                // For example, a link to another domain is loaded without syncing the cookie.
                val linkHost = Uri.parse(this).host
                if (linkHost != null && linkHost == Uri.parse(mUrl).host) {
                    setSyncCookie(this)
                }
                // Navigations are reloaded through loadUrl with headers so the Referer captured
                // earlier goes along; without a saved Referer the map stays empty.
                val headers: MutableMap<String, String> =
                    HashMap()
                if (mReferer.isNotEmpty()) { //添加Referer
                    headers["Referer"] = mReferer
                }
                getWebView()?.apply {
                    loadUrl(url, headers)
                    JSHookAop.loadUrl(this, url, headers)
                }
            }
            // Also reached when the request or its URL is null; in that case nothing is loaded.
            return true
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            LogUtil.e("topic", "onPageFinished:${url}")
        }

        // Shows the loading overlay on each page start; onPageCommitVisible hides it once content
        // can be drawn.
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            showLoadingPage()
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?,
        ) {
            // Any SSL error aborts the load; the page does not proceed on a certificate problem.
            handler?.cancel()
        }

        // Only watches requests to remember their Referer header. It may run off the UI thread,
        // and the response is left to the default handling.
        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?,
        ): WebResourceResponse? {
            request?.let {
                if (it.requestHeaders.containsKey("Referer")) {
                    mReferer = it.requestHeaders["Referer"] ?: ""//保存Referer
                }
            }
            return super.shouldInterceptRequest(view, request)
        }

        override fun onPageCommitVisible(view: WebView?, url: String?) {
            super.onPageCommitVisible(view, url)
            LogUtil.e("topic", "onPageCommitVisible:${url}")
            dismissLoadingPage()
        }
    }

    /**
     * Mirrors the document title into the native title bar; the page can also set it through
     * setH5Title.
     */
    private val mWebChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            LogUtil.e("topic", "onReceivedTitle--title:${title}")
            binding.tvH5Title?.text = title
        }
    }

    /**
     * Optional reward passed by the caller under "intent_reward_info"; null if missing or not a
     * RewardInfoBean.
     */
    private val rewardInfo by lazy { intent.getSerializableExtra("intent_reward_info") as? RewardInfoBean }

    /**
     * 初始化agentweb
     */
    private fun initAgentWeb() {
        // Builds the web view inside binding.container and starts loading the start URL.
        // Main-frame errors show viewgroup_error_view, whose tv_error_retry view retries the load,
        // and links to other apps prompt the user first.
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                binding.container,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            )
            .closeIndicator()
            .setWebChromeClient(mWebChromeClient)
            .setWebViewClient(mWebViewClient)
            .setMainFrameErrorView(R.layout.viewgroup_error_view, R.id.tv_error_retry)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
            .interceptUnkownUrl()
            .createAgentWeb()
            .ready()
            .go(url)
        // Cookie, user agent and JS bridge are set up right after go(url). The bridge is exposed
        // to page scripts as window.Android.
        setSyncCookie(url)
        setUserAgent()
        mAgentWeb?.jsInterfaceHolder?.addJavaObject("Android", JavaScriptInterface(this@CommonH5Activity))
    }


    private fun setUserAgent() {
        // Appends an app marker and the installed version name to the WebView's default user
        // agent, so pages can detect they run inside the app.
        val userAgent = mAgentWeb?.agentWebSettings?.webSettings?.userAgentString + " jianzhikj_jxzparentapp/" + SystemUtil.getAppVersionInfo(
            this@CommonH5Activity
        ).versionName
        mAgentWeb?.agentWebSettings?.webSettings?.userAgentString = userAgent
    }

    /**
     * Wires the three bottom-bar share buttons shown by showReportShare. Each one shares natively
     * from bean, may report, and tells the page which channel was used through shareCallback.
     */
    private fun initListeners() {
        // Friend share: the page's share() and shareCallback("1") run even when bean is null.
        binding.llyWeeklyWx.setOnClickListener {
            bean?.apply {
                if (integral_info?.is_show == 1) {
                    isShowGetPointAni = true
                }
                // For clock-in shares, the page's shareClock() runs before the native share.
                if (isClock()) {
                    shareClock()
                }

                if (is_req_report == 1) {
                    mPresenter.reportAllianceSpm(2, report_param)
                }
            }
            bean?.share_info?.apply {
                // With no base64 image, a link card is shared from the title, description, link
                // and icon. Otherwise the decoded image is shared, and nothing is shared if
                // decoding gives null.
                if (base64 == null || base64.isEmpty()) {
                    ShareUtil.shareWeChatFriend(
                        this@CommonH5Activity,
                        title,
                        desc,
                        h5_link,
                        icon,
                    )
                } else {
                    BitmapUtil.base64StrToBitmap(base64)?.let {
                        ShareUtil.shareLargeImgWeChatFriend(this@CommonH5Activity, it)
                    }
                }
            }
            share()
            shareCallback("1")
        }

        // Poster share to Moments: posts the decoded base64 image only. shareCallback("2") sits
        // outside the try, so it still runs if a step throws.
        binding.llyWeeklyWxfriendPost.setOnClickListener {
            try {
                bean?.share_info?.base64?.apply {
                    BitmapUtil.base64StrToBitmap(this)?.let {
                        ShareUtil.shareImgWeChatTrend(this@CommonH5Activity, it)
                    }
                }
                bean?.apply {
                    if (integral_info?.is_show == 1) {
                        isShowGetPointAni = true
                    }
                    if (is_req_report == 1) {
                        mPresenter.reportAllianceSpm(2, report_param)
                    }
                }
                share()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            shareCallback("2")
        }

        // Moments link or large-image share, chosen by base64 as in the friend button; used when
        // the share type is not 3.
        binding.llyWeeklyWxfriend.setOnClickListener {
            bean?.apply {
                if (isClock()) {
                    shareClock()
                }
                share_info?.apply {
                    if (base64 == null || base64.isEmpty()) {
                        ShareUtil.shareWeChatTrend(
                            this@CommonH5Activity,
                            title,
                            desc,
                            h5_link,
                            icon,
                        )
                    } else {
                        BitmapUtil.base64StrToBitmap(base64)?.let {
                            ShareUtil.shareLargeImgWeChatTrend(this@CommonH5Activity, it)
                        }
                    }
                }
                if (integral_info?.is_show == 1) {
                    isShowGetPointAni = true
                }
                if (is_req_report == 1) {
                    mPresenter.reportAllianceSpm(2, report_param)
                }

            }
            shareCallback("2")
        }
    }

    /**
     * Runs after initAgentWeb, because the scroll listener and margin need an existing web view.
     */
    private fun initNavBar() {
        // 初始化沉浸式
        ImmersionBar.with(this, false)
            .keyboardEnable(true).statusBarDarkFont(true).init()
        binding.ivH5Back.setOnClickListener {
            // Tells the page to pause audio before leaving or stepping back.
            mAgentWeb?.jsAccessEntrace?.quickCallJs("pauseAudio")
            back()
        }

        binding.ivH5Share.setOnClickListener {
            share()
        }

        binding.tvH5Right.setOnClickListener {
            share()
        }

        // Full-screen mode: the page draws under a transparent title bar that fades in with
        // scrolling.
        if (isFullScreen) {
            setTitleViewAlpha(0f)
            getWebView()?.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                val totalHeight = 72F.dpToPx() * 2
                val alpha = if (scrollY > totalHeight) {
                    1.0F
                } else {
                    if (scrollY in 51..<totalHeight) {
                        scrollY * 1.0F / totalHeight * 1.0F
                    } else {
                        0F
                    }
                }
                setTitleViewAlpha(alpha)

            }
        } else {
            // Non-full-screen mode: the bar is opaque and the web view is pushed down 72 dp so the
            // bar doesn't cover it.
            setTitleViewAlpha(1f)
            getWebView()?.setMargin(top = 72F)
        }
    }

    /**
     * After a login elsewhere in the app, the page is reloaded with the new token cookie.
     */
    private fun registerEvent() {
        RxBus.getDefault().subscribe(this, "tag_login_success", object : RxBus.Callback<Boolean>() {
            override fun onEvent(isSuccess: Boolean) {
                if (isSuccess && LocalRemark.isLogin()) {
                    // Waits 1 s on the lifecycle scope, so the reload is cancelled if the activity
                    // is destroyed. The cookie is written for the start URL, not for the URL
                    // currently shown.
                    runOnUiThread {
                        lifecycle.coroutineScope.launch {
                            delay(1000)
                            url?.let { setSyncCookie(it) }
                            getWebView()?.reload()
                        }
                    }
                }
            }
        })
    }

    /**
     * Fades only the bar background and the title; the back and share icons keep full opacity.
     */
    private fun setTitleViewAlpha(alpha: Float) {
        binding.vH5Nav.alpha = alpha
        binding.tvH5Title.alpha = alpha

    }

    /**
     * 同步cookie
     */
    internal fun setSyncCookie(url: String?) {
        // Logged in: the cookie security_key=<token> is written for this URL. Logged out: every
        // WebView cookie is removed, not just this one. A null URL does nothing.
        url?.apply {
            LogUtil.e("topic", "security_key=***")
            if (LocalRemark.isLogin()) {
                AgentWebConfig.syncCookie(
                    this,
                    "security_key=${LocalRemark.getRemark(LocalRemark.KEY_TOKEN)}" //需要保存的cookie
                )
            } else {
                CookieManager.getInstance().removeAllCookies { }
            }
        }
    }

    /**
     * Both WeChat schemes first check that WeChat is installed and show a toast if it isn't. Other
     * schemes, such as Alipay, go straight to the intent, and a failure to start it is only
     * logged.
     */
    private fun startPageByUrl(url: String) {
        if (url.startsWith("weixin://wap/pay?") || url.startsWith("weixin://dl/business")) {
            if (!WechatLoginUtil.newInstance().isWXAppInstalled(this@CommonH5Activity)) {
                showToast("检测没有安装微信,请安装微信后重试")
                return
            }
        }
        try {
            val intent = Intent()
            intent.setAction("android.intent.action.VIEW")
            intent.data = Uri.parse(url)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Exit rule: with web history, isCloseWebPage == 1 or a pending external hand-off closes the
     * activity, and otherwise the page steps back. Without history, the activity always closes.
     */
    fun back() {
        if (getWebView()?.canGoBack() == true) {
            if (isCloseWebPage == 1) {
                finish()
            } else {
                if (isCustomBackAndFinished) {
                    finish()
                } else {
                    getWebView()?.goBack()
                }
            }
        } else {
            finish()
        }
    }

    /**
     * Order matters: the web view must exist before initNavBar touches it. Listeners come last and
     * only act on taps.
     */
    override fun initViewAndData() {
        initAgentWeb()
        initNavBar()
        registerEvent()
        doRewardAction()
        initListeners()
    }


    companion object {
        /**
         * Request code; a RESULT_OK reply with it makes onActivityResult finish this page, so
         * stacked H5 pages can be closed one after another.
         */
        const val OPT_CLEAN_H5_ACT_STACK = 1001//清理公共H5Activity栈

        /**
         * 页面跳转路由：返回上一页
         */
        const val ROUT_PAGE_BACK = "back"
    }


    /**
     * Methods the page calls on window.Android. They are invoked off the UI thread, so each method
     * that touches views or the presenter posts its work with runOnUiThread. Parse errors are
     * caught and only logged, except in navigateTo, which also shows a toast.
     */
    inner class JavaScriptInterface(context: FragmentActivity) : CommonJSInterface(context) {

        /**
         * @param data String 必传参数 对应JS中的schema
         */
        @JavascriptInterface
        fun navigateTo(data: String) {
            runOnUiThread {
                try {
                    // Only the page field is checked here; any other page passes the raw JSON to
                    // RouteManager unchanged.
                    val bean = data.toBean<H5NavigateBean>(H5NavigateBean::class.java)
                    if (bean.page == ROUT_PAGE_BACK) {
                        back()
                    } else {
                        RouteManager.navigateTo(this@CommonH5Activity, data)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    showToast("解析错误~")
                }
            }
        }

        /**
         * 提交给Android调用
         */
        @JavascriptInterface
        fun nativeShare(data: String) {
            LogUtil.d("nativeShare:${data.toJson()}")
            // In review mode, sharing is silently ignored, as in the other share entry points.
            if (Constants.isReviewMode()) {
                return
            }
            runOnUiThread {
                try {
                    val bean = data.toBean<H5ShareBean>(H5ShareBean::class.java)
                    bean?.apply {
                        if (is_req_report == 1) {
                            mPresenter.reportAllianceSpm(2, report_param)
                        }
                        // share_type 2 targets Moments and any other value targets a friend chat.
                        // Inside each, type 2 shares a large image, type 3 a mini program and
                        // anything else a link card.
                        if (share_type == 2) {
                            when (type) {
                                2 -> {
                                    BitmapUtil.base64StrToBitmap(base64)?.let {
                                        ShareUtil.shareLargeImgWeChatTrend(
                                            this@CommonH5Activity,
                                            it
                                        )
                                    }

                                }

                                3 -> {//微信小程序
                                    // A mini-program share needs the decoded thumbnail; if
                                    // decoding gives null, nothing is shared.
                                    BitmapUtil.base64StrToBitmap(base64)?.let {
                                        ShareUtil.shareMiniProgram(
                                            this@CommonH5Activity,
                                            title,
                                            desc,
                                            web_page_url,
                                            mini_path,
                                            it,
                                            user_name,
                                        )
                                    }
                                }

                                else -> {
                                    ShareUtil.shareWeChatTrend(
                                        this@CommonH5Activity,
                                        title,
                                        desc,
                                        h5_link,
                                        icon,
                                    )
                                }
                            }

                        } else {
                            when (type) {
                                2 -> {
                                    BitmapUtil.base64StrToBitmap(base64)?.let {
                                        ShareUtil.shareLargeImgWeChatFriend(
                                            this@CommonH5Activity,
                                            it
                                        )
                                    }
                                }

                                3 -> {//微信小程序
                                    BitmapUtil.base64StrToBitmap(base64)?.let {
                                        // In the friend branch, a null title or description is
                                        // replaced with an empty string.
                                        ShareUtil.shareMiniProgram(
                                            this@CommonH5Activity,
                                            title ?: "",
                                            desc ?: "",
                                            web_page_url,
                                            mini_path,
                                            it,
                                            user_name,
                                        )
                                    }
                                }

                                else -> {//微信好友
                                    ShareUtil.shareWeChatFriend(
                                        this@CommonH5Activity,
                                        title,
                                        desc,
                                        h5_link,
                                        icon,
                                    )
                                }
                            }
                        }

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        @JavascriptInterface
        fun ishideReportShare(isShow: String) {
            if (Constants.isReviewMode()) {
                return
            }
            runOnUiThread {
                try {
                    // Shows the bottom share bar only for "0"; any other string passes false.
                    binding.llyWeeklyBottom.viewShow(isShow == "0")

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        @JavascriptInterface
        fun showReportShare(data: String) {
            LogUtil.d(data)
            if (Constants.isReviewMode()) {
                return
            }
            runOnUiThread {
                try {
                    // The parsed config is kept in bean so the bottom-bar buttons can read it on
                    // later taps.
                    bean = data.toBean<H5WeeklyShareBean>(H5WeeklyShareBean::class.java)
                    binding.llyWeeklyBottom.viewShow()
                    bean?.apply {
                        // Type 3 offers the poster button instead of the Moments link button.
                        binding.llyWeeklyWxfriendPost.viewShow(type == 3)
                        binding.llyWeeklyWxfriend.viewShow(type != 3)

                        // Each coin badge reads "+amount", for example "+5". When is_show is 1, a
                        // tooltip with the amount pops up after 1 s.
                        integral_info?.let {
                            binding.tvWeeklyWxCoin.viewShow(it.is_show == 1)
                            binding.tvWeeklyWxfriendCoin.viewShow(it.is_show == 1)
                            binding.tvWeeklyWxfriendPostCoin.viewShow(it.is_show == 1)
                            binding.tvWeeklyWxCoin.text = "+${it.amount}"
                            binding.tvWeeklyWxfriendCoin.text = "+${it.amount}"
                            binding.tvWeeklyWxfriendPostCoin.text = "+${it.amount}"
                            if (it.is_show == 1) {
                                lifecycleScope.launch {
                                    delay(1000)
                                    showCoinTip(it.amount)
                                }
                            }

                        }

                        // The Moments label changes for clock-in shares.
                        if (isClock()) {
                            binding.tvWeeklyWxfriend.text = "分享朋友圈打卡"
                        } else {
                            binding.tvWeeklyWxfriend.text = "分享朋友圈"
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * 初始化界面UI控件
         */
        @JavascriptInterface
        fun initViewIcon(data: String) {
            LogUtil.d("initViewIcon:${data}")
            runOnUiThread {
                try {
                    val bean = data.toBean<H5InitViewIconBean>(H5InitViewIconBean::class.java)
                    // Each call resets the right button to the default share() behaviour until
                    // setNavigationRightButton is called again.
                    isEnableNavigationRightButton = false
                    binding.ivH5Back.viewShow(bean.isHideBackIcon == 0)
                    if (!Constants.isReviewMode()) {
                        binding.ivH5Share.viewShow(bean.isShowShareIcon == 1)
                    }
                    binding.rlyCommomH5Toolbar.viewShow(bean.isHideNavBar == 0)
                    // A colour that Color.parseColor can't read throws, and the catch below skips
                    // the remaining steps.
                    if (!TextUtils.isEmpty(bean.navBarColor)) {
                        binding.vH5Nav.setBackgroundColor(Color.parseColor(bean.navBarColor))
                    }

                    if (bean.isHideStatusBar == 1) {
                        ImmersionBar.with(this@CommonH5Activity)
                            .hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init()
                    } else {
                        ImmersionBar.with(this@CommonH5Activity)
                            .hideBar(BarHide.FLAG_SHOW_BAR).init()
                    }
                    // The top margin is 0 when the bar is hidden or the page is full screen, and
                    // 72 dp otherwise.
                    if (bean.isHideNavBar == 1) {
                        getWebView()?.setMargin(top = 0F)
                    } else {
                        if (fullScreen) {
                            getWebView()?.setMargin(top = 0F)
                        } else {
                            getWebView()?.setMargin(top = 72F)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        @JavascriptInterface
        fun setNavigationRightButton(data: String) {
            LogUtil.d("setNavigationRightButton:$data")
            runOnUiThread {
                try {
                    val bean =
                        data.toBean<H5NavigationRightButtonBean>(H5NavigationRightButtonBean::class.java)
                    // From now on, taps on the share icon or the right text run the page's
                    // onNavigationRightButtonTap() instead of share().
                    isEnableNavigationRightButton = true
                    when (bean.type) {
                        0 -> {//不显示分享、不显示文本
                            binding.ivH5Share.viewGone()
                            binding.tvH5Right.viewGone()
                        }

                        // Type 1 shows the icon only outside review mode. A base64 image replaces
                        // it, sized to 32 × 32 dp with a 10 dp end margin.
                        1 -> {
                            binding.tvH5Right.viewGone()
                            if (!Constants.isReviewMode()) {
                                binding.ivH5Share.viewShow()
                                bean.base64?.let {
                                    BitmapUtil.base64StrToBitmap(it)?.apply {
                                        binding.ivH5Share.apply {
                                            val params = layoutParams as? RelativeLayout.LayoutParams
                                            layoutParams = params?.apply {
                                                width = DensityUtil.dp2px(32F)
                                                height = DensityUtil.dp2px(32F)
                                                marginEnd = DensityUtil.dp2px(10F)
                                            }
                                        }
                                        binding.ivH5Share.setImageBitmap(this)
                                    }
                                }
                            }

                        }

                        // Type 2 shows text; with null text the share icon is still hidden and the
                        // text view is left as it was.
                        2 -> {
                            binding.ivH5Share.viewGone()
                            bean.text?.let {
                                binding.tvH5Right.viewShow()
                                binding.tvH5Right.text = it
                            }
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        @JavascriptInterface
        fun saveImageByBase64(base64: String) {
        }

        @JavascriptInterface
        fun callPay(json: String) {
            runOnUiThread {
                try {
                    val bean = json.toBean<PayParamsBean>(PayParamsBean::class.java)
                    // On success a toast is shown and the page reloads, so it can show the paid
                    // state; on failure only a toast is shown.
                    WeChatPayUtil.getInstance()
                        .pay(this@CommonH5Activity, bean, object : PayResultListener {
                            override fun optSuccess() {
                                showToast("支付成功!")
                                getWebView()?.reload()
                            }

                            override fun optFailure() {
                                showToast("支付失败!")
                            }
                        })
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * 刷新url
         */
        @JavascriptInterface
        fun refreshUrl() {
            runOnUiThread {
                getWebView()?.reload()
            }
        }

        /**
         * 是否审核模式
         */
        @JavascriptInterface
        fun getReviewMode(): Int {
            // Answered synchronously on the bridge thread as 1 or 0, with no UI work.
            return if (Constants.isReviewMode()) 1 else 0
        }

        /**
         * 获取页面来源
         */
        @JavascriptInterface
        fun getPageSource(): String {
            // Returns the source stored in SAMananger.daka_source, which the page sets through
            // setPageSource.
            return SAMananger.daka_source
        }

        @JavascriptInterface
        fun setPageSource(pageName: String) {
            // Stored in SAMananger.daka_source, which getPageSource reads back.
            SAMananger.daka_source = pageName
        }


        /**
         * 弹出公共分享dialog
         */
        @JavascriptInterface
        fun generalShare(data: String) {
            LogUtil.e("topic", "generalShare-data:${data}")
            if (Constants.isReviewMode()) {
                return
            }
            runOnUiThread {
                try {
                    // The bean is kept in shareBean so the dialog callbacks below can read it.
                    // Opening the dialog reports with 1 and each share tap reports with 2, both
                    // only when is_req_report is 1.
                    shareBean = data.toBean<CommonShareBean>(CommonShareBean::class.java)
                    if (shareBean?.is_req_report == 1) {
                        mPresenter.reportAllianceSpm(1, shareBean?.report_param)
                    }
                    val dialog = CommonShareDialog.newInstance()
                    dialog.isShowShareTips = shareBean != null && shareBean?.is_show_clock == 1
                    dialog.setShareCopyWritingData(shareBean?.tips_list ?: arrayListOf())
                    dialog.isNeedReport = true
                    dialog.commonShareBean = shareBean
                    // Callback codes sent to the page: friend tap gives "2", trend tap gives "1"
                    // and copy link gives "4".
                    dialog.clickCallback = object : CommonShareDialog.ClickCallback {
                        override fun onClickedShareFriend() {
                            if (shareBean?.is_req_report == 1) {
                                mPresenter.reportAllianceSpm(2, shareBean?.report_param)
                            }
                            shareCallback("2")
                        }

                        override fun onClickedShareTrend() {
                            if (shareBean?.is_req_report == 1) {
                                mPresenter.reportAllianceSpm(2, shareBean?.report_param)
                            }
                            shareCallback("1")
                        }

                        override fun onCopyLink() {
                            shareCallback("4")
                        }
                    }
                    dialog.show(supportFragmentManager)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        @JavascriptInterface
        fun setH5Title(title: String?) {
            LogUtil.e("topic", "setH5Title--title:${title}")
            runOnUiThread { binding.tvH5Title?.text = title }
        }

        @JavascriptInterface
        fun isCloseWebPage(state: String) {
            runOnUiThread {
                try {
                    // Only "0" and "1" change the flag; other strings leave it unchanged.
                    when {
                        state == "0" -> {
                            isCloseWebPage = 0
                        }

                        state == "1" -> {
                            isCloseWebPage = 1
                        }

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Runs a page function through a javascript: URL; which one is decided by
     * isEnableNavigationRightButton.
     */
    fun share() {
        if (isEnableNavigationRightButton) {
            getWebView()?.apply {
                loadUrl("javascript:onNavigationRightButtonTap()")
                JSHookAop.loadUrl(this, "javascript:onNavigationRightButtonTap()")
            }

        } else {
            getWebView()?.apply {
                loadUrl("javascript:share()")
                JSHookAop.loadUrl(this, "javascript:share()")
            }

        }
    }

    /**
     * type is inserted without quotes, so "2" becomes javascript:shareCallback(2) and the page
     * receives a number.
     */
    fun shareCallback(type: String) {
        getWebView()?.apply {
            val url = "javascript:shareCallback($type)"
            loadUrl(url)
            JSHookAop.loadUrl(this, url)
        }

    }

    /**
     * Tooltip above the bottom share bar with the coin amount; it hides on tap or after 3000 ms.
     */
    fun showCoinTip(amount: Int) {
        ViewTooltip
            .on(binding.llyWeeklyBottom)
            .corner(36F.dpToPx())
            .isShowBg(true)
            .color(resources.getColor(R.color.black_80a))
            .textColor(resources.getColor(R.color.white))
            .textSize(TypedValue.COMPLEX_UNIT_SP, 14F)
            .text("分享可以获得${amount}个铛铛币")
            .withShadow(false)
            .clickToHide(true)
            .distanceWithView(8F.dpToPx())
            .autoHide(true, 3000)
            .padding(
                15F.dpToPx(),
                8F.dpToPx(),
                15F.dpToPx(),
                10F.dpToPx()
            )
            .margin(
                0,
                0,
                0f.dpToPx(),
                0
            )
            .position(
                ViewTooltip.Position.TOP
            )
            .show()
    }

    /**
     * Tells the page that a clock-in share was started.
     */
    fun shareClock() {
        getWebView()?.apply {
            loadUrl("javascript:shareClock()")
            JSHookAop.loadUrl(this, "javascript:shareClock()")
        }


    }

    override fun loadPresenter(): CommonH5Presenter = CommonH5Presenter(this@CommonH5Activity)

    /**
     * The reward flag is cleared when the points request fails.
     */
    override fun submitFailure(msg: String?) {
        isShowGetPointAni = false
    }

    /**
     * Shows the points result in a dialog, using its correction style.
     */
    override fun submitSuccess(t: GetPointResultBean?) {
        val dialog = IpGetPointTipDialog.newInstance()
        dialog.getPointResultBean = t
        dialog.isCorrectionStyle = true
        dialog.show(supportFragmentManager)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the request code and RESULT_OK must match; any other result leaves the page open.
        if (resultCode == RESULT_OK && requestCode == OPT_CLEAN_H5_ACT_STACK) {
            finish()
        }
    }

    /**
     * System back follows the same rules as the title-bar back icon, but without pausing audio
     * first.
     */
    override fun onBackPressed() {
        back()
    }

    override fun onDestroy() {
        super.onDestroy()
        mAgentWeb?.webLifeCycle?.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // If AgentWeb handles the key itself, the event is consumed and the default activity
        // handling is skipped.
        if (mAgentWeb?.handleKeyEvent(keyCode, event) == true) {
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    /**
     * The web view is paused before the activity's own pause and resumed before its own resume.
     */
    override fun onPause() {
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    /**
     * Null until initAgentWeb has run; every caller guards with ?.
     */
    fun getWebView() = mAgentWeb?.webCreator?.webView

    /**
     * 是否全屏
     */
    val fullScreen: Boolean
        get() = isFullScreen

    /**
     * Exposes the start URL; the login handler reuses it to rewrite the cookie.
     */
    val url: String?
        get() = mUrl

}
