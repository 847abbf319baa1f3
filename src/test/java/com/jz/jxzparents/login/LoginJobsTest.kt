/*
 * Robolectric tests of login, account and phone binding, account deletion, and the about and debug
 * screens, run against TestBackend. Small helpers drive the flow. launch() builds an activity and
 * settles it. next() builds whatever activity the app asked to start last, because Robolectric
 * only records such requests. tap() waits past the app's 500 ms tap guard, checks that the view is
 * enabled, clicks it and settles. Login state lives in LocalRemark and LocalBeanInfo, and the host
 * in RunEnvironmentConfig and Constants.reviewMode. All of these are process-wide, so setUp and
 * tearDown put them back.
 */
package com.jz.jxzparents.login

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.blankj.rxbus.RxBus
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jz.jxzparents.AppHost
import com.jz.jxzparents.R
import com.jz.jxzparents.TestBackend
import com.jz.jxzparents.common.config.Constants
import com.jz.jxzparents.common.config.RunEnvironmentConfig
import com.jz.jxzparents.common.local.LocalBeanInfo
import com.jz.jxzparents.common.local.LocalRemark
import com.jz.jxzparents.ui.login.LoginActivity
import com.jz.jxzparents.ui.login.TelLoginActivity
import com.jz.jxzparents.ui.main.MainActivity
import com.jz.jxzparents.ui.main.debug.DebugActivity
import com.jz.jxzparents.ui.main.mine.setting.SettingActivity
import com.jz.jxzparents.ui.main.mine.setting.about.AboutActivity
import com.jz.jxzparents.ui.main.mine.setting.bindaccount.BindAccountActivity
import com.jz.jxzparents.ui.main.mine.setting.bindtell.BindTelActivity
import com.jz.jxzparents.ui.main.mine.setting.unregister.UnRegisterActivity
import com.jz.jxzparents.ui.main.mine.setting.unregister.UnRegisterSuccessActivity
import com.jz.jxzparents.ui.web.CommonH5Activity
import com.jz.jxzparents.ui.web.CommonJSInterface
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.URL
import java.time.Duration

/** Log in, about and debug, bind account and phone, delete account. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class LoginJobsTest {

    /**
     * This is a getter, so it always reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestBackend.server.reset()
        LocalRemark.cleanToken()
        // The launch debounce of startAct/onClick is process-wide: a tap in an earlier test must not swallow this one's.
        for (facade in listOf("com.jz.baselibs.extension.ExtendActFunsKtKt", "com.jz.baselibs.extension.ExtendViewFunsKt")) {
            // Zero is enough here: after the one-second idle below plus tap's 600 ms wait, the
            // clock is at least 1600 ms past it, well beyond the 500 ms guard.
            Class.forName(facade).getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        }
        // Lets one second of app time pass, so work posted during reset runs and the clock moves
        // on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @After
    fun tearDown() {
        // Some tests switch to Dev or turn review mode on, and both are process-wide, so they are
        // restored after every test.
        RunEnvironmentConfig.setEnvironment(RunEnvironmentConfig.Environment.Prod)
        Constants.reviewMode = false
    }

    // ------------------------------------------------------------------ log in

    @Test
    fun phoneLoginFromTheMineTabStoresTheUserAndShowsIt() {
        // The controller is kept so the test can replay pause and resume once the login is done.
        val mainCtl = launch(MainActivity::class.java)
        val main = mainCtl.get()
        // The Mine tab is found by its label text and tapped on its clickable ancestor.
        tap(clickableWithText(main, "我的"))
        tap(main.findViewById(R.id.tv_login_layout))
        val login = next<LoginActivity>().get()
        tap(login.findViewById(R.id.tv_login_phone))
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.tv_login_tips).visibility)
        // Before the terms are agreed, the phone button shows the tips and starts nothing.
        assertNull("no phone login before the terms are agreed", shadowOf(app).peekNextStartedActivity())
        tap(login.findViewById(R.id.cll_login_agreement_root))
        tap(login.findViewById(R.id.tv_login_phone))
        // peek leaves the intent for next() and keeps a copy, which is fed back as the request at
        // the receiveResult call.
        val telIntent = shadowOf(app).peekNextStartedActivity()
        val tel = next<TelLoginActivity>().get()
        assertTrue(texts(tel).contains("手机号登录"))
        type(tel, R.id.edt_bind_tel_tel, "13800000000")
        tap(tel.findViewById(R.id.tv_bind_tel_send_msg))
        assertEquals("验证码已发送，请查收", ShadowToast.getTextOfLatestToast())
        type(tel, R.id.edt_bind_tel_auth_code, "246810")
        // Subscribes before the submit so the login-success event is caught, and unregisters right
        // after so it reaches no later test.
        var posted = false
        RxBus.getDefault().subscribe(this, "tag_login_success", object : RxBus.Callback<Boolean>() {
            override fun onEvent(t: Boolean) { posted = t }
        })
        tap(tel.findViewById(R.id.tv_bind_tel_submit))
        RxBus.getDefault().unregister(this)

        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
        assertTrue(posted)
        // The stored token must be the one the backend issued for this login.
        assertEquals(state().getAsJsonObject("state").get("token").asString, LocalRemark.token)
        assertEquals("乐乐妈妈", LocalBeanInfo.userMainInfo!!.user_info.nickname)
        assertTrue(tel.isFinishing)
        // Robolectric does not deliver activity results, so TelLoginActivity's result is handed to
        // LoginActivity by hand, and LoginActivity then finishes.
        shadowOf(login).receiveResult(telIntent, shadowOf(tel).resultCode, shadowOf(tel).resultIntent)
        assertTrue(login.isFinishing)

        // Pausing and resuming makes the Mine tab read the new login; settle() lets its requests
        // answer.
        mainCtl.pause().resume()
        AppHost.settle()
        assertEquals(View.GONE, main.findViewById<View>(R.id.tv_login_layout).visibility)
        assertEquals("乐乐妈妈", main.findViewById<TextView>(R.id.tv_mine_username).text.toString())
    }

    @Test
    fun phoneLoginRefusesAnEmptyOrMalformedPhoneAndAWrongCodeStoringNothing() {
        val tel = telLogin()
        tap(tel.findViewById(R.id.tv_bind_tel_send_msg))
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
        // A seven-digit number is refused as malformed before any code is sent.
        type(tel, R.id.edt_bind_tel_tel, "1380000")
        tap(tel.findViewById(R.id.tv_bind_tel_send_msg))
        assertEquals("手机号格式不正确,请重新输入", ShadowToast.getTextOfLatestToast())
        type(tel, R.id.edt_bind_tel_auth_code, "123456")
        // With the phone still malformed, submit stays disabled even though a code is typed.
        assertFalse("submit waits for a valid phone", tel.findViewById<View>(R.id.tv_bind_tel_submit).isEnabled)

        type(tel, R.id.edt_bind_tel_tel, "13800000000")
        // The phone is valid now, but 123456 is not the accepted code 246810, so the login fails.
        tap(tel.findViewById(R.id.tv_bind_tel_submit))
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        assertFalse(LocalRemark.isLogin())
        assertNull(LocalBeanInfo.userMainInfo)
        assertFalse(tel.isFinishing)
        // The safe calls and orEmpty() treat a missing state object or token the same as an empty
        // one.
        assertEquals("", state().getAsJsonObject("state")?.get("token")?.asString.orEmpty())
    }

    @Test
    fun fromTheH5BridgeWechatNeedsTheAppAndQrLoginLogsInOnceScanned() {
        val h5 = launch(CommonH5Activity::class.java, Intent(app, CommonH5Activity::class.java)
            .putExtra("intent_url", RunEnvironmentConfig.getHost() + "h5/activityCenter")).get()
        // The WebView is found by type, and its "Android" bridge object is called as page script
        // would call it.
        val web = find(h5.window.decorView) { it is WebView } as WebView
        (shadowOf(web).getJavascriptInterface("Android") as CommonJSInterface).jxzLogin()
        val login = next<LoginActivity>().get()
        tap(login.findViewById(R.id.sll_login_qrcode))
        // Before the terms are agreed, the QR button opens no dialog.
        assertNull("no QR code before the terms are agreed", shownDialog())
        tap(login.findViewById(R.id.cb_login_isargree))

        tap(login.findViewById(R.id.sll_login_wx))
        // No WeChat package is installed in this sandbox, so WeChat login stops at a toast.
        assertEquals("请先安装微信!", ShadowToast.getTextOfLatestToast())
        assertFalse(LocalRemark.isLogin())

        tap(login.findViewById(R.id.sll_login_qrcode))
        // One second of app time passes before settling, so the QR login's delayed work runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        AppHost.settle()
        assertEquals(state().getAsJsonObject("state").get("token").asString, LocalRemark.token)
        assertTrue(LocalRemark.isLogin())
        assertEquals("13800000000", LocalBeanInfo.userMainInfo!!.user_info.phone)
        assertTrue(login.isFinishing)
    }

    @Test
    fun aWechatUserWithoutPhoneBindsOneOrPicksAmongThePhonesWechatAccounts() {
        // As LoginActivity opens it after a WeChat login whose user has no phone.
        var tel = telLogin(bind = true, token = "sk-wechat-1")
        // In bind mode the screen is titled for linking a phone instead of phone login.
        assertTrue(texts(tel).contains("关联手机号"))
        type(tel, R.id.edt_bind_tel_tel, "13900000001")
        type(tel, R.id.edt_bind_tel_auth_code, "246810")
        tap(tel.findViewById(R.id.tv_bind_tel_submit))
        assertEquals("关联成功", ShadowToast.getTextOfLatestToast())
        // Binding keeps the WeChat token passed in, rather than issuing a new one.
        assertEquals("sk-wechat-1", LocalRemark.token)
        assertEquals("13900000001", state().getAsJsonObject("user").get("phone").asString)

        LocalRemark.cleanToken()
        // The phone 13900000002 has more than one WeChat account, so submitting opens a picker
        // instead of logging in.
        tel = telLogin(bind = true, token = "sk-wechat-2")
        type(tel, R.id.edt_bind_tel_tel, "13900000002")
        type(tel, R.id.edt_bind_tel_auth_code, "246810")
        tap(tel.findViewById(R.id.tv_bind_tel_submit))
        val dialog = shownDialog()!!
        val texts = AppHost.texts(dialog.window!!.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("乐乐爸爸", "乐乐奶奶")))
        assertFalse(LocalRemark.isLogin())
        val submit = dialog.findViewById<View>(R.id.btn_dialog_select_login_wx_submit)
        // The picker's submit stays disabled until one account row is chosen.
        assertFalse(submit.isEnabled)
        tap(clickableWithText(dialog.window!!.decorView, "乐乐奶奶"))
        tap(submit)
        assertEquals(state().getAsJsonObject("state").get("token").asString, LocalRemark.token)
        // Once an account is chosen, its token is stored and MainActivity is started.
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    // ------------------------------------------------------------------ bind account and phone

    @Test
    fun bindAccountShowsTheBindingsAndBindsANewPhone() {
        // Setting the token directly makes the screens treat the user as logged in, without going
        // through a login.
        LocalRemark.token = "sk-standin-test"
        val setting = launch(SettingActivity::class.java).get()
        tap(setting.findViewById(R.id.rly_setting_goto_bind_account))
        // The controller is kept so the account screen can be resumed after the binding.
        val accountCtl = next<BindAccountActivity>()
        val account = accountCtl.get()
        assertEquals("乐乐妈妈", account.findViewById<TextView>(R.id.tv_bind_account_wx).text.toString())
        assertEquals("13800000000", account.findViewById<TextView>(R.id.tv_bind_account_tel).text.toString())

        tap(account.findViewById(R.id.rly_bind_account_tel))
        val bind = next<BindTelActivity>().get()
        // Submit starts disabled while the phone and code fields are empty.
        assertFalse(bind.findViewById<View>(R.id.tv_bind_tel_submit).isEnabled)
        type(bind, R.id.edt_bind_tel_tel, "13900000001")
        tap(bind.findViewById(R.id.tv_bind_tel_send_msg))
        // The bind screen's send toast differs from the phone-login screen's toast.
        assertEquals("发送成功!", ShadowToast.getTextOfLatestToast())
        type(bind, R.id.edt_bind_tel_auth_code, "246810")
        tap(bind.findViewById(R.id.tv_bind_tel_submit))
        assertEquals("关联成功", ShadowToast.getTextOfLatestToast())
        assertTrue(bind.isFinishing)
        assertEquals("13900000001", state().getAsJsonObject("user").get("phone").asString)

        // Resuming makes the account screen load the bindings again and show the new phone.
        accountCtl.pause().resume()
        AppHost.settle()
        assertEquals("13900000001", account.findViewById<TextView>(R.id.tv_bind_account_tel).text.toString())
    }

    @Test
    fun bindPhoneRefusesAWrongCodeAndClaimsAWechatAccountOfAPhoneWithSeveral() {
        LocalRemark.token = "sk-standin-test"
        val bind = launch(BindTelActivity::class.java).get()
        type(bind, R.id.edt_bind_tel_tel, "13900000001")
        // 111111 is a wrong code, so neither the phone nor the token changes.
        type(bind, R.id.edt_bind_tel_auth_code, "111111")
        tap(bind.findViewById(R.id.tv_bind_tel_submit))
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        assertFalse(bind.isFinishing)
        assertEquals("13800000000", state().getAsJsonObject("user").get("phone").asString)
        assertEquals("sk-standin-test", LocalRemark.token)

        // For a phone with several WeChat accounts, binding succeeds and the stored token becomes
        // the one the backend issued.
        type(bind, R.id.edt_bind_tel_tel, "13900000002")
        type(bind, R.id.edt_bind_tel_auth_code, "246810")
        tap(bind.findViewById(R.id.tv_bind_tel_submit))
        assertEquals("关联成功", ShadowToast.getTextOfLatestToast())
        assertEquals(state().getAsJsonObject("state").get("token").asString, LocalRemark.token)
        assertEquals("13900000002", state().getAsJsonObject("user").get("phone").asString)
    }

    // ------------------------------------------------------------------ delete account

    @Test
    fun deleteAccountNeedsTheBoxThenClearsTheLocalLogin() {
        // Review mode is process-wide, and tearDown turns it off again.
        Constants.reviewMode = true
        LocalRemark.token = "sk-standin-test"
        // A refresh token is set so the test can show that deletion clears it to an empty string.
        LocalRemark.refreshToken = "rt-standin-test"
        val account = launch(BindAccountActivity::class.java).get()
        tap(account.findViewById(R.id.rly_bind_account_del))
        val unregister = next<UnRegisterActivity>().get()
        // Launching the account screen has already loaded the user info that deletion must clear.
        assertNotNull(LocalBeanInfo.userMainInfo)

        // Without the agree box ticked, commit only shows a toast and no dialog opens.
        tap(unregister.findViewById(R.id.tv_unregister_commit))
        assertEquals("需要您同意勾选才可注销哦", ShadowToast.getTextOfLatestToast())
        assertNull(shownDialog())
        tap(unregister.findViewById(R.id.ll_unregister_agree))
        tap(unregister.findViewById(R.id.tv_unregister_commit))
        // The deletion path goes through two dialogs: choosing the self-service option, then
        // confirming.
        tap(clickableWithText(shownDialog()!!.window!!.decorView, "自行申请注销"))
        tap(shownDialog()!!.findViewById(R.id.btn_agree_unregister_confirm))
        val success = next<UnRegisterSuccessActivity>().get()

        assertFalse(LocalRemark.isLogin())
        assertEquals("", LocalRemark.refreshToken)
        assertNull(LocalBeanInfo.userMainInfo)
        tap(success.findViewById(R.id.tv_unregister_success_ok))
        // The success screen's OK button leads back to MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    // ------------------------------------------------------------------ about and debug

    @Test
    fun aboutShowsTheVersionAndAgreementsAndOffersTheEnvironmentSwitchInDevOnly() {
        val about = launch(AboutActivity::class.java).get()
        assertEquals("v1.0.0", about.findViewById<TextView>(R.id.tv_about_version).text.toString())
        tap(about.findViewById(R.id.tv_about_user_agreement))
        // Both agreement links are built on the current host.
        assertEquals(RunEnvironmentConfig.getHost() + "h5/userAgreement", shadowOf(app).nextStartedActivity.getStringExtra("intent_url"))
        tap(about.findViewById(R.id.tv_about_privacy_agreement))
        assertEquals(RunEnvironmentConfig.getHost() + "h5/privacyAgreement", shadowOf(app).nextStartedActivity.getStringExtra("intent_url"))

        tap(about.findViewById(R.id.cv_about_logo))
        // In Prod, tapping the logo opens no dialog.
        assertNull("no environment switch outside the dev environment", shownDialog())

        RunEnvironmentConfig.setEnvironment(RunEnvironmentConfig.Environment.Dev) // a dev build
        tap(about.findViewById(R.id.cv_about_logo))
        tap(clickableWithText(shownDialog()!!.window!!.decorView, "测试环境"))
        // Choosing the test environment in the dialog stores "Test" as the debug environment.
        assertEquals("Test", LocalRemark.debugEnv)

        // A link copied to the clipboard is offered in the logo dialog and opens as-is in
        // CommonH5Activity.
        val link = RunEnvironmentConfig.getHost() + "h5/copied"
        (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText(null, link))
        tap(about.findViewById(R.id.cv_about_logo))
        tap(clickableWithText(shownDialog()!!.window!!.decorView, "打开粘贴板链接"))
        val h5 = shadowOf(app).nextStartedActivity
        assertEquals(CommonH5Activity::class.java.name, h5.component!!.className)
        assertEquals(link, h5.getStringExtra("intent_url"))
    }

    @Test
    fun debugScreenFromTheMineAvatarSwitchesTheEnvironmentAndCopiesTheToken() {
        RunEnvironmentConfig.setEnvironment(RunEnvironmentConfig.Environment.Dev) // a dev build
        LocalRemark.token = "sk-standin-test"
        val main = launch(MainActivity::class.java).get()
        tap(clickableWithText(main, "我的"))
        // In Dev, a long click on the Mine avatar opens DebugActivity.
        main.findViewById<View>(R.id.iv_mine_userlogo).performLongClick()
        val debug = next<DebugActivity>().get()
        assertTrue(texts(debug).toString(), texts(debug).contains("当前环境：Dev"))

        // Spinner position 1 is Test. The 100 ms idle lets the selection callback run before
        // settle().
        debug.findViewById<Spinner>(R.id.environment_click).setSelection(1)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        AppHost.settle()
        assertEquals("Test", LocalRemark.debugEnv)
        assertEquals("已切换到Test，重启后生效", ShadowToast.getTextOfLatestToast())

        tap(debug.findViewById(R.id.bt_web))
        // Tapping the web button with an empty link field only shows a toast.
        assertEquals("请输入链接", ShadowToast.getTextOfLatestToast())
        tap(debug.findViewById(R.id.bt_token))
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        // The token button copies the current token to the clipboard as the first clip item.
        assertEquals("sk-standin-test", clip.getItemAt(0).text.toString())
        tap(debug.findViewById(R.id.btn_debug_login))
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    // ------------------------------------------------------------------ helpers

    private fun <T : Activity> launch(clazz: Class<T>, intent: Intent = Intent(app, clazz)): ActivityController<T> =
        Robolectric.buildActivity(clazz, intent).setup().also { AppHost.settle() }

    /** Builds the activity the app asked for last, as Android would start it. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> next(): ActivityController<T> {
        // Settles first, so a start requested by work that answers later is also recorded.
        AppHost.settle()
        val intent = shadowOf(app).nextStartedActivity ?: error("no activity was started")
        // The activity class is loaded from the intent's component name and built with that same
        // intent, extras included.
        val clazz = Class.forName(intent.component!!.className) as Class<T>
        return launch(clazz, intent)
    }

    /** TelLoginActivity as LoginActivity starts it: phone login, or binding a phone to a WeChat login's token. */
    private fun telLogin(bind: Boolean = false, token: String = ""): TelLoginActivity {
        val login = launch(LoginActivity::class.java).get()
        // Request code 1001. The two flags are always opposite, so a call is either a phone login
        // or a phone bind, with the WeChat token passed along.
        TelLoginActivity.startForResult(login, 1001, bind, !bind, token)
        return next<TelLoginActivity>().get()
    }

    /** A user's tap: some time passes (the app ignores double taps within 500 ms), then the click and its answers. */
    private fun tap(view: View) {
        // 600 ms is past the app's 500 ms double-tap guard, so back-to-back taps are never
        // ignored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // performClick runs the listener even on a disabled view, so this check limits taps to
        // what a user could do.
        assertTrue("tapped view is disabled", view.isEnabled)
        view.performClick()
        AppHost.settle()
    }

    private fun type(activity: Activity, id: Int, text: String) {
        // Sets the text directly, without focus or a keyboard; listeners on the field still see
        // the change.
        activity.findViewById<EditText>(id).setText(text)
    }

    /**
     * Returns the most recently shown dialog that is still showing, or null if there is none.
     */
    private fun shownDialog() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }

    private fun texts(activity: Activity) = AppHost.texts(activity.window.decorView)

    private fun clickableWithText(activity: Activity, text: String) = clickableWithText(activity.window.decorView, text)

    private fun clickableWithText(root: View, text: String): View {
        // Matches the first visible TextView with exactly this text. On failure it lists every
        // visible text under the root.
        var view: View = find(root) { it is TextView && it.text.toString() == text } ?: error("no \"$text\" in ${AppHost.texts(root)}")
        // Climbs to the nearest clickable ancestor, as a finger's tap would land. The cast fails
        // if it climbs past the view tree.
        while (!view.isClickable) view = view.parent as View
        return view
    }

    private fun find(view: View, match: (View) -> Boolean): View? {
        // A view that is not VISIBLE is skipped along with its whole subtree.
        if (view.visibility != View.VISIBLE) return null
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    /**
     * Reads the backend's state endpoint and returns its "data" object when there is one,
     * otherwise the whole body.
     */
    private fun state(): JsonObject =
        JsonParser.parseString(URL(TestBackend.server.baseUrl() + "_standin/state").readText()).asJsonObject
            .let { if (it.has("data")) it.getAsJsonObject("data") else it }
}
