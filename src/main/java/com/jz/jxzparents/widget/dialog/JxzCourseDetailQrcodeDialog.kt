/*
 * Bottom sheet that shows a consultant's nickname and logo from addTeacherInfoBean. A button tap
 * launches a mini program through ShareUtil with the bean's path and user_name, then reports the
 * click to Sensors analytics. addTeacherInfoBean must be set before initView runs. If it is null,
 * the title and image keep their layout defaults and the button only records the click.
 */
package com.jz.jxzparents.widget.dialog

import android.content.Context
import android.view.View

import com.jz.baselibs.extension.load
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.dialog.BaseBottomDialog
import com.jz.jxzparents.databinding.DialogJxzCourseDetailQrcodeBinding
import com.jz.jxzparents.model.CourseDetailBean
import com.jz.jxzparents.utils.ShareUtil
import com.lxj.xpopup.XPopup
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class JxzCourseDetailQrcodeDialog(context: Context) :
    BaseBottomDialog<DialogJxzCourseDetailQrcodeBinding>(context) {

    var fromPage = ""

    var addTeacherInfoBean: CourseDetailBean.AddTeacherInfoBean? = null

    override fun showDialog() {
        XPopup.Builder(context)
            .isViewMode(true)
            .asCustom(this)
            .show()
    }


    private fun onOpenMiniProgramClick(v: View) {
        addTeacherInfoBean?.run {
            ShareUtil.launchMiniProgram(context, path, user_name)
        }
        // The click is tracked even when the bean is null and nothing is launched.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun initView() {
        addTeacherInfoBean?.let {
            binding.run {
                tvCourseDetailQrcodeTitle.text = it.consultant_nickname
                ivCourseDetailQrcode.load(it.consultant_logo)
            }
        }

        binding.btnCourseDetailQrcodeOpenWxmin.setOnClickListener {
            onOpenMiniProgramClick(it)
        }


    }

    override fun getLayout(): Int = R.layout.dialog_jxz_course_detail_qrcode

}
