/*
 * Requests ad data for a screen location from the gateway service, shows a popup dialog once the
 * ad's first image has loaded as a bitmap, records view and click analytics events, and posts a
 * delayed bus event carrying the ad. A single lazily created instance is shared, and it holds the
 * only dialog reference, so popups requested from different screens compete for that one slot.
 * Callers usually pass data from fetchGlobalAdInfo into showAdDialog. The view event is recorded
 * just before the dialog is shown.
 */
package com.jz.jxzparents.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.blankj.rxbus.RxBus
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.jz.baselibs.extension.toJson
import com.jz.jxzparents.common.TApplication
import com.jz.jxzparents.common.config.EventTag
import com.jz.jxzparents.common.http.Http
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.http.rx.CommonSubscriber
import com.jz.jxzparents.common.http.rx.RxAsyncTransformer
import com.jz.jxzparents.model.AdInfoBean
import com.jz.jxzparents.model.AdNewInfoBean
import com.jz.jxzparents.widget.dialog.GlobalNewAdDialog

import io.reactivex.disposables.CompositeDisposable

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONObject

import kotlin.LazyThreadSafetyMode
import kotlin.Unit
import kotlin.lazy

class GlobalNewAdManager {
    private val disposables = CompositeDisposable()
    val TAG = "gad"
    private var adDialog: GlobalNewAdDialog? = null


    companion object {
        /**
         * The synchronized lazy delegate ensures that threads racing on first access still get one
         * shared manager.
         */
        val instance: GlobalNewAdManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { GlobalNewAdManager() }
    }


    /**
     * The value is sent as the request's location parameter; for example, Study sends 9.
     */
    public enum class AdMode(val value: Int) { Home(10), Study(9), WorkList(6), Mine(8) }


    /**
     * Both callbacks are optional, so a caller can fire the request and ignore the outcome;
     * failure passes no error detail back.
     */
    public fun fetchGlobalAdInfo(
        location: AdMode,
        success: ((data: AdNewInfoBean) -> Unit)? = null,
        failure: (() -> Unit)? = null
    ) {

        val map = hashMapOf<String, Any>()
        map["location"] = location.value
        Http.getHttpGatewayService()
            .getNewGlobalAd(map)
            .compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<AdNewInfoBean>() {
                override fun onError(e: ApiException) {
                    failure?.invoke()
                }

                override fun onSuccess(t: AdNewInfoBean) {
                    success?.invoke(t)
                }
            })


    }

    fun showAdDialog(context: Context, adBean: AdInfoBean?) {
        // The image is loaded through the application context, so the request is not tied to the
        // calling screen's lifecycle. It uses the first entry of the ad's image list and falls
        // back to an empty string when the bean, list or entry is missing.
        Glide.with(TApplication.getInstance()).asBitmap().load(adBean?.image?.getOrNull(0)?.image ?: "")
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // The bitmap arrives asynchronously, so the activity may have closed in the
                    // meantime; showing a dialog on it then is skipped.
                    if (context is Activity && (context.isFinishing || context.isDestroyed)) return
                    // This check passes both when no dialog exists yet and when the old one is
                    // hidden. An image that becomes ready while a popup is visible is dropped.
                    if (adDialog?.isShow != true) {
                        adDialog = GlobalNewAdDialog(context)

                        adBean?.let {
                            adDialog?.updateData(resource, it)
                        }
                        trackViewGlobalAdInfo(adBean, "弹窗")
                        adDialog?.showDialog()

                    }
                }

                // When the image fails to load, no dialog is shown and no view is tracked.
                override fun onLoadFailed(errorDrawable: Drawable?) {

                }


            });
    }


    /**
     * The position is added only when it differs from the default of -1, so -1 means no position.
     */
    public fun trackClickGlobalAdInfo(
        adBean: AdInfoBean?,
        ad_type: String,
        buttonName: String = "内容",
        position: Int = -1
    ) {
        adBean?.let {
            SAMananger.event("JZD_AdClick",
                JSONObject().apply {
                    put("is_abtest", it.is_experiment)
                    put("abtest_group", it.recommend_type)
                    put("ad_type", ad_type)
                    put("ad_id", it.id ?: "")
                    put("ad_name", it.title ?: "")
                    put("button_name", buttonName)
                    if (position != -1) {
                        put("position", position)
                    }
                })
        }
    }

    /**
     * It records the same fields as the click event except button_name.
     */
    public fun trackViewGlobalAdInfo(adBean: AdInfoBean?, ad_type: String, position: Int = -1) {
        adBean?.let {
            SAMananger.event("JZD_AdView",
                JSONObject().apply {
                    put("is_abtest", it.is_experiment)
                    put("abtest_group", it.recommend_type)
                    put("ad_type", ad_type)
                    put("ad_id", it.id ?: "")
                    put("ad_name", it.title ?: "")
                    if (position != -1) {
                        put("position", position)
                    }
                })
        }
    }

    /**
     * The bus post waits 300 ms on the main thread; a null bean posts null as the payload.
     */
    fun postEvent(adBean: AdInfoBean?) {
        MainScope().launch {
            delay(300)
            RxBus.getDefault().post(adBean?.toJson(), EventTag.isShowGlobalFloat)

        }

    }


}
