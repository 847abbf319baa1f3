/*
 * Top-level extension functions for Activity, Fragment and WebView that pack screen arguments into
 * a Bundle under string keys and hand them to startAct, startActForResult or a target activity's
 * own start method. Several entry points check LocalRemark.isLogin first and open the login screen
 * instead. startCommonDetailAct chooses the detail screen from the product type, and for type "5"
 * it waits on the asynchronous CampPortConfirmManager callback before it navigates. The remaining
 * functions load HTML into a WebView or launch a WeChat mini program.
 */
package com.jz.jxzparents.extension

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.jz.baselibs.extension.lifecycleActivity
import com.jz.baselibs.extension.startAct
import com.jz.baselibs.extension.startActForResult
import com.jz.baselibs.utils.LogUtil
import com.jz.jxzparents.R
import com.jz.jxzparents.common.TApplication
import com.jz.jxzparents.common.base.BaseActivity
import com.jz.jxzparents.common.config.RunEnvironmentConfig
import com.jz.jxzparents.common.local.LocalRemark
import com.jz.jxzparents.model.RewardInfoBean
import com.jz.jxzparents.ui.login.LoginActivity
import com.jz.jxzparents.ui.main.MainActivity
import com.jz.jxzparents.ui.play.AudioPlayActivity
import com.jz.jxzparents.ui.play.VideoActivity
import com.jz.jxzparents.ui.product.detail.book.JingHuaBookDetailActivity
import com.jz.jxzparents.ui.product.detail.course.jxz.JxzCourseDetailActivity
import com.jz.jxzparents.ui.product.detail.course.jz.JzCourseDetailActivity
import com.jz.jxzparents.ui.product.detail.course.manager.CampPortConfirmManager
import com.jz.jxzparents.ui.product.detail.vip.VipBuyActivity
import com.jz.jxzparents.ui.video.VideoPreviewActivity
import com.jz.jxzparents.ui.web.CommonH5Activity
import com.jz.jxzparents.utils.JsoupUtil
import com.lzx.starrysky.utils.showToast
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * A null page falls back to Home, and the page's value is sent as intent_position.
 */
fun Activity.startMainAct(page: MainActivity.Page? = MainActivity.Page.Home) {
    startAct(MainActivity::class.java, Bundle().apply {
        putInt("intent_position", (page ?: MainActivity.Page.Home).value)
    })
}

/**
 * This overload takes the raw tab index, and null becomes 0.
 */
fun Activity.startMainAct(index: Int? = 0) {
    startAct(MainActivity::class.java, Bundle().apply {
        putInt("intent_position", index ?: 0)
    })
}

/**
 * needAuth: 未登录时改为打开登录页；showTitle: 一开始就显示标题栏（非全屏模式）；
 * applyNo: 有值时以 intent_apply_no 传给页面
 */
fun Activity.startCommonH5Act(url: String?, isfullScreen: Boolean = true,
                              isCheckDoubleClick: Boolean = true, info: RewardInfoBean?=null,
                              applyNo: String? = null, needAuth: Boolean = false, showTitle: Boolean = false) {
    // The login check runs before anything else, so an unauthenticated call opens only the login
    // screen and never builds the H5 extras.
    if (needAuth && !LocalRemark.isLogin) {
        startLoginAct(false)
        return
    }
    startAct(CommonH5Activity::class.java, Bundle().apply {
        // The page is full-screen only when both flags allow it. For example, isfullScreen=true
        // with showTitle=true stores false.
        putBoolean("intent_mode", isfullScreen && !showTitle)
        putString("intent_url", url)
        info?.run {
            putSerializable("intent_reward_info",this)
        }
        applyNo?.let { putString("intent_apply_no", it) }
    }, isCheckDoubleClick)
}
/**
 * The content is first rewritten by JsoupUtil and then loaded with a null base URL as UTF-8 HTML.
 */
fun WebView.loadH5Text(act: Activity, content: String) {
    val h5Data = JsoupUtil.getNewData(act, content)
    loadDataWithBaseURL(null, h5Data, "text/html", "UTF-8", null)
    // The same arguments are passed to the Sensors Data JSHookAop so its JS bridge hook receives
    // the loaded content.
    JSHookAop.loadDataWithBaseURL(this, null, h5Data, "text/html", "UTF-8", null)
}

fun Fragment.startCommonH5Act(
    url: String?,
    isfullScreen: Boolean = true,
    isCheckDoubleClick: Boolean = true
) {
    // This forwards only url and the two flags, so reward info, applyNo, needAuth and showTitle
    // keep their defaults. Nothing happens when lifecycleActivity is null.
    lifecycleActivity?.let {
        it.startCommonH5Act(url, isfullScreen, isCheckDoubleClick)
    }
}

fun Activity.startVideoPreviewAct(url: String?, isFinishType: Boolean = false) {
    startAct(VideoPreviewActivity::class.java, Bundle().apply {
        putString("intent_url", url)
        putBoolean("finish_type", isFinishType)
    })
}


fun Activity.startAudioAct(
    productId: String,
    productType: String,
    bookId: String,
    is_free: String = "0",
    recommend_id: String = "0",
    recommend_type: String = "0",
    vipActivityId: String = "",
    vipActivityIsStart: Boolean = false,
    from_vip: Boolean = false,
    vipAccompanyDate: String = "",
) {
    // The free flag is stored under the key intent_mode, not a free-specific key.
    startAct(AudioPlayActivity::class.java, Bundle().apply {
        putString("intent_product_id", productId)
        putString("intent_product_type", productType)
        putString("intent_book_id", bookId)
        putString("intent_mode", is_free)
        putString("intent_recommend_id", recommend_id)
        putString("intent_recommend_type", recommend_type)

        // The VIP extras are added only when they carry a value, so the receiving screen sees them
        // as absent rather than empty or false.
        if(!vipActivityId.isNullOrEmpty()){
            putString("intent_id", vipActivityId)
            putBoolean("intent_type", vipActivityIsStart)
        }
        if (from_vip){
            putBoolean("from_vip", from_vip)
        }
        if(vipAccompanyDate.isNotEmpty()){
            putString("vip_accompany_date",vipAccompanyDate)
        }
    })
}

fun Activity.startVipAct(
    productType: String,
    productId: String,
    act_id: String? = "",
    act_type: String? = "",
    isCheckDoubleClick: Boolean = true
) {
    // The parameters arrive as type then id but are passed to VipBuyActivity.start as id then
    // type.
    VipBuyActivity.start(this, productId, productType, act_id, act_type, isCheckDoubleClick)
}

/**
 * 跳转课程详情页面
 */
fun Activity.startCommonDetailAct(
    productId: Int,
    productType: Int,
    isCheckDoubleClick: Boolean = true,
    recommendId: String? = "",
    recommendType: String? = "",
    lastPage: String? = null,
    pageStatisticModuleName: String? = null
) {
    // The ids are converted to strings. lastPage wins over pageStatisticModuleName, for example
    // null and "home" give "home".
    startCommonDetailAct(
        productId.toString(),
        productType.toString(),
        isCheckDoubleClick,
        recommendId,
        recommendType,
        lastPage ?: pageStatisticModuleName
    )
}

/**
 * 跳转课程详情页面
 * productId: 商品id
 * productType: 商品类型
 * isCheckDoubleClick: 是否检查双击 默认为true
 * recommendId: 推荐id
 * recommendType: 推荐类型
 * lastPage: 上一页面；未给时取 from、sourcePage、openWxCallback、pageStatisticModuleName 中第一个有值的，
 * 同作 intent_page 传给详情页（支付页据此识别 "study_plan"）
 * addRefresh: 详情页目前没有对应的开关，不影响跳转
 */
fun Activity.startCommonDetailAct(
    productId: String,
    productType: String,
    isCheckDoubleClick: Boolean = true,
    recommendId: String? = "",
    recommendType: String? = "",
    lastPage: String? = null,
    from: String? = null,
    sourcePage: String? = null,
    openWxCallback: String? = null,
    pageStatisticModuleName: String? = null,
    addRefresh: Boolean = true
) {
    val product_id = productId
    val product_type = productType
    val recommend_id = recommendId
    val recommend_type = recommendType
    // The first non-null value is used. For example, lastPage=null, from=null and
    // sourcePage="search" give "search".
    val last_page = lastPage ?: from ?: sourcePage ?: openWxCallback ?: pageStatisticModuleName
    LogUtil.e("product_id:$product_id -- product_type:$product_type")
    // Types not listed here only produce the log line and open nothing.
    when (product_type) {
        "1" -> {
            startAct(
                JingHuaBookDetailActivity::class.java,
                Bundle().apply {
                    putString("intent_product_id", product_id)
                    putString("intent_product_type", product_type)
                    // The book id reuses the product id.
                    putString("intent_book_id", product_id)
                    putString("intent_recommend_id", recommend_id)
                    putString("intent_recommend_type", recommend_type)
                    if (last_page != null) {
                        putString("intent_page", last_page)
                    }
                },
                isCheckDoubleClick
            )
        }

        "18" -> {
            // The VIP branch drops the recommend ids, last page and isCheckDoubleClick value, so
            // startVipAct uses its defaults.
            startVipAct(product_type, product_id)
        }

        "7" -> {
            // This branch sends no recommend ids and leaves isCheckDoubleClick to startAct's
            // default.
            startAct(
                JxzCourseDetailActivity::class.java,
                Bundle().apply {
                    putString("intent_product_id", product_id)
                    putString("intent_product_type", product_type)
                    if (last_page != null) {
                        putString("intent_page", last_page)
                    }
                }
            )
        }

        "5" -> { // 先确认课程归属，再决定打开哪个详情页
            (this as? BaseActivity<*, *>)?.showLoadingDialog(false)
            // Both the success and failure callbacks dismiss the dialog. If this activity is not a
            // BaseActivity, no dialog is shown or dismissed.
            CampPortConfirmManager.confirmPort(product_id, product_type, { confirm ->
                (this as? BaseActivity<*, *>)?.dismissLoadingDialog()
                // A true confirmation opens JxzCourseDetailActivity with full extras, and false
                // falls back to the same screen as type "4".
                if (confirm) {
                    startAct(
                        JxzCourseDetailActivity::class.java,
                        Bundle().apply {
                            putString("intent_product_id", product_id)
                            putString("intent_product_type", product_type)
                            putString("intent_recommend_id", recommend_id)
                            putString("intent_recommend_type", recommend_type)
                            if (last_page != null) {
                                putString("intent_page", last_page)
                            }
                        },
                        isCheckDoubleClick
                    )
                } else {
                    JzCourseDetailActivity.start(
                        this,
                        product_id,
                        product_type,
                        recommend_id,
                        recommend_type,
                        last_page
                    )
                }
            }, {
                (this as? BaseActivity<*, *>)?.dismissLoadingDialog()
                // On failure the callback's message is shown as a toast, and no screen opens.
                showToast(it)
            })
        }

        "4" -> {
            JzCourseDetailActivity.start(
                this,
                product_id,
                product_type,
                recommend_id,
                recommend_type,
                last_page
            )
        }
    }
}

fun Activity.startVideoAct(
    product_id: String,
    product_type: String,
    bookid: String,
    is_free: Int = 0,
    stageId: String = "",
    from_vip: Boolean = false,
    videoId: String = "",//多视频id
) {
    // A user who is not logged in is sent to login, and the video screen is not opened afterwards.
    if (!LocalRemark.isLogin) {
        startLoginAct(false)
    } else {
        startAct(VideoActivity::class.java, Bundle().apply {
            putString("intent_product_id", product_id)
            putString("intent_product_type", product_type)
            putString("intent_book_id", bookid)
            putString("intent_stage_id", stageId)
            // The Int flag is sent as a string, for example 0 becomes "0".
            putString("is_free", is_free.toString())
            putBoolean("isFromVip", from_vip)
            // The multi-video id travels under intent_id.
            putString("intent_id", videoId)
        }, false)
    }
}

fun Activity.startLoginAct(isFinishAndGotoMain: Boolean = false, showCloseIcon: Boolean = true) {
    startAct(LoginActivity::class.java, Bundle().apply {
        putBoolean(LoginActivity.KEY_GOTO_MAIN, isFinishAndGotoMain)
        putBoolean("showCloseIcon", showCloseIcon)
    })
    // An enter animation of 0 means the login screen has no entrance animation while the current
    // screen fades out.
    overridePendingTransition(0, R.anim.fade_out)
}
//需要登录才能跳转，未登录时打开登录页
fun Activity.startActByAuth(clazz: Class<*>, bundle: Bundle, isCheckDoubleClick: Boolean = true) {
    // Both overloads apply the same login gate. This one also forwards the bundle and the
    // double-click flag.
    if (LocalRemark.isLogin) {
        startAct(clazz, bundle, isCheckDoubleClick)
    } else {
        startLoginAct(false)
    }
}
fun Activity.startActByAuth(clazz: Class<*>) {
    if (LocalRemark.isLogin) {
        startAct(clazz)
    } else {
        startLoginAct(false)
    }
}

/**
 * Unlike startCommonH5Act, isfullScreen is stored as intent_mode unchanged, and a title extra is
 * added.
 */
fun Activity.startCommonH5ActForResult(
    url: String, title: String = "", isfullScreen: Boolean = true, requestCode: Int,
) {
    startActForResult(
        CommonH5Activity::class.java,
        requestCode,
        Bundle().apply {
            putBoolean("intent_mode", isfullScreen)
            putString("intent_url", url)
            putString("intent_title", title)

        })
}

/**
 * The Intent uses the host activity as its context, but the Fragment's own startActivityForResult
 * is called so the result returns to this fragment. Nothing runs when lifecycleActivity is null.
 */
fun Fragment.startActForResult(clazz: Class<*>, requestCode: Int, bundle: Bundle?) {
    lifecycleActivity?.let {
        val intent = Intent(it, clazz)
        bundle?.run {
            intent.putExtras(this)
        }
        startActivityForResult(intent, requestCode)
    }
}

/**
 * The JvmName is required because this function and the extension below would otherwise compile to
 * static methods with the same JVM signature (Activity, String, String).
 */
@JvmName("openMimiOf")
fun openMimi(activity: Activity, miniId: String, path: String?) = activity.openMimi(miniId, path)

fun Activity.openMimi(miniId: String, path: String?){
    // The WeChat API is created from the application instance and the configured app id, not from
    // the calling activity.
    val api = WXAPIFactory.createWXAPI(TApplication.instance, RunEnvironmentConfig.wechatAppId)
    val req = WXLaunchMiniProgram.Req().also {
        it.userName = miniId // 填小程序原始id
        if (path != null) {
            it.path = path // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
        }
        // The development environment opens the preview build of the mini program, and every other
        // environment opens the release build.
        it.miniprogramType = if (RunEnvironmentConfig.isDevEnvironment){
            WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW
        } else {
            WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        }
    }

    api.sendReq(req)
}
