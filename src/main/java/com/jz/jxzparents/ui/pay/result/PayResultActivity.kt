/*
 * Shows the screen after a successful payment, with an enrollment layout when the product type is
 * "5" and a plain purchase layout otherwise. In the enrollment case it asks PayResultPresenter for
 * the course detail and the pay success result. The two replies come back through getDetail and
 * getPayResultSuccess in either order: one sets the camp-time message, the other the QR code, the
 * teacher name and whether the message is shown. The course detail is also kept for the
 * add-teacher button, which opens a mini program from it.
 */
package com.jz.jxzparents.ui.pay.result

import android.content.Context
import android.os.Bundle
import com.jz.baselibs.extension.load
import com.jz.baselibs.extension.onClick
import com.jz.baselibs.extension.startAct
import com.jz.baselibs.extension.viewGone
import com.jz.baselibs.extension.viewShow
import com.jz.baselibs.extension.viewVisible
import com.jz.jxzparents.common.base.BaseActivity
import com.jz.jxzparents.common.config.StyleEnum
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.databinding.ActivityPayResultBinding
import com.jz.jxzparents.model.CourseDetailBean
import com.jz.jxzparents.model.PaySuccessResultBean
import com.jz.jxzparents.ui.main.MainActivity
import com.jz.jxzparents.utils.ShareUtil

class PayResultActivity : BaseActivity<ActivityPayResultBinding, PayResultPresenter>(),
    PayResultView {
    companion object {
        /**
         * Extras are put only for non-null arguments, so the empty-string defaults are still
         * stored, and a missing extra is read back as empty in initViewAndData.
         */
        fun start(context: Context, productId: String? = "", productType: String? = "") {
            val bundle = Bundle()
            if (productId != null) {
                bundle.putString("intent_product_id", productId)
            }
            if (productType != null) {
                bundle.putString("intent_product_type", productType)
            }
            context.startAct(PayResultActivity::class.java, bundle)
        }
    }

    private var productId: String = ""

    private var productType: String = ""

    private var actId: String = ""

    private var channelId: String = ""

    override fun initViewAndData() {
        productId = intent.getStringExtra("intent_product_id") ?: ""
        productType = intent.getStringExtra("intent_product_type") ?: ""
        // start never puts intent_act_id or intent_channel_id, so when the screen is opened
        // through it both stay empty.
        actId = intent?.getStringExtra("intent_act_id") ?: ""
        channelId = intent?.getStringExtra("intent_channel_id") ?: ""

        initListeners()
        // Type "5" is the enrollment flow: two requests start here, and the add-teacher block's
        // visibility is decided later in getPayResultSuccess. Every other type hides that block
        // and shows the study button right away.
        if (productType == "5") {
            setNavBarTitle("报名成功", StyleEnum.NavBar.GREY)
            mPresenter.getDetail(productId, productType)
            mPresenter.getPaySuccessResult(productId, productType)
            binding.tvPayResultContent.text = "报名成功"
        } else {
            setNavBarTitle("购买成功", StyleEnum.NavBar.GREY)
            binding.llPayResultAddTeacher.viewGone()
            binding.btnPayResultGotoStudy.viewVisible()
            binding.tvPayResultContent.text = "购买成功"
            binding.tvPayResultMsg.text = "恭喜你购买成功，可以学习啦"
        }
    }

    override fun loadPresenter(): PayResultPresenter {
        return PayResultPresenter(this)
    }

    private fun initListeners() {
        binding.btnPayResultGotoSave.onClick {
            // courseDetail stays null until getDetail has arrived, and outside type "5" it is
            // never requested, so a tap then does nothing.
            val item = courseDetail?.add_teacher_info
            item?.let {
                ShareUtil.launchMiniProgram(
                    this@PayResultActivity,
                    it.path,
                    it.user_name
                )
            }
        }

        binding.btnPayResultGotoStudy.onClick {
            //用户购买成功后的跳转直接首页
            if (productType == "18") {
                startAct(MainActivity::class.java)
            }
            finish()
        }
    }

    override fun failure(msg: String?) {
        showToast(msg)
    }

    override fun getDetail(bean: CourseDetailBean) {
        this.courseDetail = bean
        binding.tvPayResultMsg.text = "开营时间：${bean.camp_time}开营"
    }

    private var courseDetail: CourseDetailBean? = null
    override fun getPayResultSuccess(bean: PaySuccessResultBean?) {
        bean?.let {
            // The QR code decides which action is offered: a non-empty qrcode shows the
            // add-teacher block and hides the study button, and a null or empty one does the
            // reverse.
            binding.llPayResultAddTeacher.viewShow(!it.qrcode.isNullOrEmpty())
            binding.btnPayResultGotoStudy.viewShow(it.qrcode.isNullOrEmpty())
            binding.ivPayResultQrcode.load(bean.qrcode)
            binding.tvPayResultTeacherName.viewShow(!bean.name.isNullOrEmpty())
            binding.tvPayResultTeacherName.text = bean.name
            // The camp-time message line is shown only when is_hide_course_time is 0; any other
            // value hides it.
            binding.tvPayResultMsg.viewShow(it.is_hide_course_time == 0)
        }
    }

    override fun getPayResultFailure(e: ApiException) {
        showToast(e.msg)
    }
}
