/*
 * Runs the launch screen. It closes itself unless it is the task root, then starts two presenter
 * requests, hides the system bars, and either asks for agreement consent on first launch or goes
 * straight to the splash ad. The ad path reads the cached splash bean, picks one of five images by
 * screen size, loads it and counts down three seconds. keepGo is the plain exit to MainActivity,
 * while an ad tap opens MainActivity carrying the ad's jump data. adJob is shared by the countdown
 * and both tap handlers, so a tap can stop the timer before leaving.
 */
package com.jz.jxzparents.ui.splash

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.jz.baselibs.extension.loadWithCallback
import com.jz.baselibs.extension.onClick
import com.jz.baselibs.extension.startAct
import com.jz.baselibs.extension.toJson
import com.jz.baselibs.extension.viewGone
import com.jz.baselibs.extension.viewShow
import com.jz.baselibs.utils.LogUtil
import com.jz.jxzparents.common.TApplication
import com.jz.jxzparents.common.base.BaseActivity
import com.jz.jxzparents.common.config.RouterConfig
import com.jz.jxzparents.common.local.LocalBeanInfo
import com.jz.jxzparents.common.local.LocalSetting
import com.jz.jxzparents.databinding.ActivitySplashBinding
import com.jz.jxzparents.model.AdNewInfoBean
import com.jz.jxzparents.ui.main.MainActivity
import com.jz.jxzparents.utils.BuglyUtils
import com.jz.jxzparents.utils.DataMarkManager
import com.jz.jxzparents.utils.DnsUtils
import com.jz.jxzparents.utils.GlobalNewAdManager
import com.jz.jxzparents.utils.SAMananger
import com.jz.jxzparents.utils.UMMananger
import com.jz.jxzparents.widget.dialog.AgreementDialog
import com.jz.jxzparents.widget.dialog.AppGuideDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.json.JSONObject

class SplashActivity : BaseActivity<ActivitySplashBinding, SplashPresenter>(), SplashView {

    /**
     * Holds the countdown coroutine. Both tap handlers cancel it, which stops its completion block
     * from calling keepGo a second time.
     */
    var adJob: Job? = null

    override fun finish() {
        super.finish()
        // The fade-out exit animation applies to every finish, including the early exit when the
        // activity is not the task root.
        overridePendingTransition(0, com.jz.baselibs.R.anim.fade_out)
    }

    override fun initViewAndData() {
        // 不是任务栈根页面时直接关闭
        if (!isTaskRoot) {
            finish()
            return
        }
        // Both requests start before any dialog is shown, so they run whether or not the user
        // later accepts the agreement.
        mPresenter.refreshToken()
        mPresenter.getReviewModeConfig()
        ImmersionBar.with(this, false).apply {
            hideBar(BarHide.FLAG_HIDE_BAR)
            init()
        }
        binding.apply {

            // An unset flag means consent was never given. Confirming stores the flag, so later
            // launches take the else branch, and only then initialises Sentry and the SDKs.
            // Dismissing the guide dialog calls keepGo, so the splash ad is skipped on this first
            // launch. Cancelling just finishes the activity.
            if (!LocalSetting.isSetting(LocalSetting.KEY_MAINAGREEMENTDIALOG)) {
                val mAgreementDialog = AgreementDialog(this@SplashActivity)
                mAgreementDialog.listener = object : AgreementDialog.OnDialogEventListener {
                    override fun onConfirm() {
                        LocalSetting.settting(true, LocalSetting.KEY_MAINAGREEMENTDIALOG)
                        BuglyUtils.initSentry(application)
                        initSdks()
                        val mAppGuideDialog = AppGuideDialog(this@SplashActivity)
                        mAppGuideDialog.setOnDismissCallback { keepGo() }
                        mAppGuideDialog.showDialog()
                    }

                    override fun onCancel() {
                        finish()
                    }
                }
                mAgreementDialog.showDialog(false)
            } else {
                initSdks()
                mainProcess()
            }

            // If splashBean is null, the elvis runs keepGo. If the bean exists but info is null,
            // the inner let yields null and the elvis still runs keepGo. Only a bean with info
            // cancels the timer, tracks the click and opens MainActivity with extras.
            btnLauncherAd.onClick {
                LocalBeanInfo.splashBean?.let {
                    LogUtil.e("splashBean -- " + it.toJson())
                    adJob?.cancel()
                    it.info?.let {
                        GlobalNewAdManager.instance.trackClickGlobalAdInfo(
                            it, "启动页"
                        )
                        DataMarkManager.recommendMark(it.recommend_type.toString(), it.recommend_id)
                        SAMananger.event("JZD_AdClick", JSONObject().apply {
                            put("ad_type", "启动页")
                            put("ad_id", it.id ?: "")
                        })

                        startAct(MainActivity::class.java, Bundle().apply {
                            putInt("intent_page", RouterConfig.Page.SPLASH_ADVERT_PAGE_CLICK)
                            putInt("intent_nav_type", it.jump_type)
                            // toString on a nullable value turns a missing product_id into the
                            // text "null" instead of leaving the extra out. The same holds for
                            // product_type.
                            putString(
                                "intent_product_id", it.ext?.product_id.toString()
                            )
                            putString(
                                "intent_product_type",
                                it.ext?.product_type.toString()
                            )
                            putString(
                                "intent_recommend_id", it.recommend_id.toString()
                            )
                            putString(
                                "intent_recommend_type",
                                it.recommend_type.toString()
                            )
                            putString("intent_url", it.ext?.link ?: "")

                            putString(
                                "intent_mini_program_origin_id",
                                it.ext?.user_name ?: ""
                            )
                            putString(
                                "intent_mini_program_path", it.ext?.path ?: ""
                            )
                        })
                        finish()
                        return@let
                    }

                } ?: run {
                    keepGo()
                }
            }

            // The skip label cancels the countdown first, so its completion cannot launch
            // MainActivity again.
            tvSplashCountdown.onClick {
                adJob?.cancel()
                keepGo()
            }

        }
    }

    fun initSdks() {
        UMMananger.init(this@SplashActivity)
        initNothing()
        SAMananger.initSdk(TApplication.instance)
        // The DNS check runs only after the DNS SDK has been initialised on the line before.
        DnsUtils.initSdk(this@SplashActivity)
        DnsUtils.checkDnsDomains()
    }




    private fun loadAdImage(adBean: AdNewInfoBean) {
        // Indices 0 to 4 are read below, so any list with fewer than five images goes straight to
        // keepGo.
        if (adBean.info.image.isEmpty() || adBean.info.image.size < 5) {
            keepGo()
            return
        }
        val dm = resources.displayMetrics
        val width = dm.widthPixels
        val height = dm.heightPixels
        // Examples: 720-wide screens use image[0]; 1080×2400 uses image[3]; 1440×1800 uses
        // image[1]; 1440×2560 uses image[4].
        val imageUrl = when {
            width <= 720 -> adBean.info.image[0].image // ≤720 用启动页1
            width in 721..1080 -> when {
                height <= 1920 -> adBean.info.image[1].image // 1080*1920及以下 用启动页2
                height in 1921..2340 -> adBean.info.image[2].image // 1080*1921～2340
                else -> adBean.info.image[3].image // 1080*2341及以上
            }

            height <= 1920 -> adBean.info.image[1].image // 用启动页2
            else -> adBean.info.image[4].image
        }

        if (imageUrl.isNullOrEmpty()) {
            keepGo()
            return
        }
        // The view is tracked before the image loads, so a load that later fails is still counted.
        GlobalNewAdManager.instance.trackViewGlobalAdInfo(adBean.info, "启动页")
        SAMananger.event("JZD_AdView", JSONObject().apply {
            put("ad_type", "启动页")
            put("ad_id", adBean.info.id ?: "")
        })
        // On success the buttons appear and the countdown starts. The flow delays one second
        // before each value, so the label reads 2s, 1s and then 0s. Completion comes about three
        // seconds after load.
        binding.ivLauncherAd.loadWithCallback(imageUrl, onSuccessAction = {
            binding.btnLauncherAd.viewShow()
            binding.tvSplashCountdown.viewShow()
            adJob = this.lifecycleScope.launch {
                (1..3).asFlow().onEach { delay(1000) }.onCompletion {
                    // A tap cancels adJob, which makes isActive false here, so the timer's own
                    // keepGo is skipped.
                    if (kotlin.coroutines.coroutineContext.isActive) {
                        binding.tvSplashCountdown.viewGone()
                        keepGo()
                    }
                }.collect { _index ->
                    binding.tvSplashCountdown.text = "跳过(${3 - _index}s)"
                }
            }
        }, onErrorAction = {
            keepGo()// 广告加载出现问题交给主进程处理
        })

    }




    private fun initNothing() {

    }

    /**
     * Every path that does not follow an ad tap leaves through here: no consent, no bean, bad
     * images, a load error, a skip or the end of the countdown.
     */
    fun keepGo() {
        startAct(MainActivity::class.java)
        finish()
    }

    /**
     * A null bean calls keepGo and returns from the function. A null info or empty image list also
     * calls keepGo. Otherwise the ad is loaded, and any exception thrown on the way falls back to
     * keepGo.
     */
    fun mainProcess() {
        try {
            LocalBeanInfo.splashBean?.let {
                if (it.info == null || it.info.image.isEmpty()) {
                    keepGo()
                    return@let
                }
                loadAdImage(it)
            } ?: let {
                keepGo()
                return
            }
        } catch (e: Exception) {
            keepGo()// 广告加载出现问题交给主进程处理
        }
    }


    override fun loadPresenter(): SplashPresenter {
        return SplashPresenter(this)
    }

    override fun onBackPressed() {
        // 闪屏页不响应返回键
    }

}
