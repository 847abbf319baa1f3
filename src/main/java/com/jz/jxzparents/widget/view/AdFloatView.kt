/*
 * Floating ad view whose content arrives as JSON on RxBus under `EventTag.isShowGlobalFloat`, so
 * nothing appears until `initEventBus` is called. Each event replaces `dataSource`, loads the
 * first image, records an impression and shows the view. Bad or empty data hides it instead.
 * Tapping the body records a click and opens a detail page, an H5 page or a mini program, based on
 * `jump_type`. The close button records a close and hides the view. Both click paths read the
 * `dataSource` last set by the subscriber.
 */
package com.jz.jxzparents.widget.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.blankj.rxbus.RxBus
import com.jz.baselibs.extension.load
import com.jz.baselibs.extension.toBean
import com.jz.baselibs.extension.viewGone
import com.jz.baselibs.extension.viewShow
import com.jz.jxzparents.common.config.EventTag
import com.jz.jxzparents.databinding.ViewgroupFloatAdBinding
import com.jz.jxzparents.extension.startCommonDetailAct
import com.jz.jxzparents.extension.startCommonH5Act
import com.jz.jxzparents.model.AdInfoBean
import com.jz.jxzparents.utils.DataMarkManager
import com.jz.jxzparents.utils.GlobalNewAdManager
import com.jz.jxzparents.utils.ShareUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class AdFloatView : RelativeLayout {

    /**
     * Set once in `initView`; the click handlers and the subscriber reach child views through it.
     */
    private var binding: ViewgroupFloatAdBinding? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        // Inflated with attach set to true, so the layout's views become children of this
        // `RelativeLayout`.
        binding = ViewgroupFloatAdBinding.inflate(LayoutInflater.from(context), this, true)

        binding?.ivFloatAdClose?.setOnClickListener {
            onCloseClick(it)
        }

        // Whole-view click handles the ad body. The close button has its own listener, so its taps
        // do not reach this one.
        this.setOnClickListener {
            onContentClick(it)
        }
    }

    private fun onCloseClick(view: View) {
        GlobalNewAdManager.instance.trackClickGlobalAdInfo(dataSource, "悬浮窗", "关闭")
        viewGone()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onContentClick(view: View) {
        //埋点 点击
        val mContext = context as Activity

        // With no ad data, the tap is only recorded by `SensorsDataAutoTrackHelper`; nothing is
        // opened.
        dataSource?.let {
            GlobalNewAdManager.instance.trackClickGlobalAdInfo(dataSource, "悬浮窗")
            DataMarkManager.recommendMark(it.recommend_type.toString(), it.recommend_id)

            // Recognised values: 2 opens a detail page from the product id and type, 3 opens H5
            // with `""` when the link is missing, 5 launches a mini program. Any other value opens
            // nothing.
            when (it.jump_type) {
                2 -> {
                    //详情页
                    it.ext?.run {
                        mContext.startCommonDetailAct(product_id, product_type.toString())
                    }
                }
                3 -> {
                    //h5
                    mContext.startCommonH5Act(it.ext?.link ?: "", false)
                }
                5 -> {
                    //小程序
                    it.ext?.run {
                        ShareUtil.launchMiniProgram(context, path, user_name)
                    }
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }


    //region 广告
    var dataSource: AdInfoBean? = null

    var eventTag = ""

    /**
     * Subscribes this view to the floating-ad event; each message is handled as described below.
     */
    fun initEventBus(eventTag: String) {
        this.eventTag = eventTag
        RxBus.getDefault().subscribe(this, EventTag.isShowGlobalFloat, object : RxBus.Callback<String>() {
            override fun onEvent(msg: String) {
                // A failure while parsing or loading hides the view instead of escaping the
                // callback.
                try {
                    val adInfoBean = msg.toBean(AdInfoBean::class.java)
                    // Assigned before validation, so a null parse result also clears earlier data
                    // used by clicks.
                    dataSource = adInfoBean

                    // With no images the view is hidden; otherwise only `image[0]` is used.
                    if (adInfoBean == null || adInfoBean.image.isEmpty()) {
                        viewGone()
                        return
                    }
                    binding?.run {
                        // A null image URL is passed on as `""`.
                        ivFloatAd.load(adInfoBean.image[0].image ?: "")
                    }
                    GlobalNewAdManager.instance.trackViewGlobalAdInfo(adInfoBean, "悬浮窗")

                    // Shown only after loading has started and the impression is recorded.
                    viewShow()
                } catch (e: Exception) {
                    //防越界
                    viewGone()
                    e.printStackTrace()
                }

            }
        })
    }

}
//endregion
