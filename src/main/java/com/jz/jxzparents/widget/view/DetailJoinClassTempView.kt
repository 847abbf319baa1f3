/*
 * A banner view for joining a class. A click opens a WeChat mini program through the WeChat SDK.
 * miniId and path must be set before the click, because they are read when the click happens. The
 * click handler is attached in onFinishInflate, which runs only for views inflated from XML, so a
 * view built in code has no click behaviour.
 */
package com.jz.jxzparents.widget.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jz.baselibs.extension.load
import com.jz.baselibs.extension.onClick
import com.jz.jxzparents.R
import com.jz.jxzparents.common.config.RunEnvironmentConfig
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class DetailJoinClassTempView : ConstraintLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    private var clickListener: (() -> Unit)? = null
    var path:String?=null
    var miniId:String?=null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The optional listener runs first, then the launch request is sent. A null miniId is
        // passed through as the userName.
        onClick {
            clickListener?.invoke()
            //小程序
            var iwxapi = WXAPIFactory.createWXAPI(context, RunEnvironmentConfig.wechatAppId)
            var req = WXLaunchMiniProgram.Req().apply {
                userName = miniId
                // The request path is set only when a path was given. Otherwise the SDK's default
                // is kept.
                this@DetailJoinClassTempView.path?.let { this.path = it }
                miniprogramType = if (RunEnvironmentConfig.isDevEnvironment()) 2 else 0 // 开发环境打开体验版
            }
            iwxapi.sendReq(req)
        }
    }

    fun setOnClickListener(listener: () -> Unit) {
        clickListener = listener
    }

    /**
     * A null banner leaves the current image as it is.
     */
    fun setBanner(banner:String?){
        banner?.let {
            findViewById<ImageView>(R.id.iv_detail_join_class)?.load(banner, 5)
        }
    }

}
