/*
 * Bottom sheet that loads the qrcode URL into an image and lets the user save it. The button
 * renders sllCourseQrcodeRoot to a bitmap, writes it through FileUtils.saveToLocal under a fixed
 * name, shows a toast and records the click. qrcode must be set before initView, because it is
 * read only once there.
 */
package com.jz.jxzparents.widget.dialog

import android.content.Context
import android.view.View

import com.jz.baselibs.extension.load
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseActivity
import com.jz.jxzparents.common.base.dialog.BaseBottomDialog
import com.jz.jxzparents.databinding.DialogJzCourseDetailQrcodeBinding
import com.jz.jxzparents.utils.BitmapUtil
import com.jz.jxzparents.utils.FileUtils
import com.lxj.xpopup.XPopup
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class JzCourseDetailQrcodeDialog(context: Context) : BaseBottomDialog<DialogJzCourseDetailQrcodeBinding>(context) {

    var qrcode = ""

    override fun showDialog() {
        XPopup.Builder(context)
            .isViewMode(true)
            .asCustom(this)
            .show()
    }

    private fun saveQrcodeBitmap(v: View) {
        // The whole root view is captured, not only the image, so everything drawn inside that
        // root ends up in the saved picture.
        val bitmap = BitmapUtil.createBitmapFromView(binding.sllCourseQrcodeRoot)
        FileUtils.saveToLocal(context, bitmap, "家长端老师二维码")
        (activity as BaseActivity<*, *>).showToast("二维码保存成功!")
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun initView() {
        binding.ivCourseDetailQrcode.load(qrcode)
        binding.btnJzCourseDetailQrcode.setOnClickListener {
            saveQrcodeBitmap(it)
        }
    }

    override fun getLayout(): Int = R.layout.dialog_jz_course_detail_qrcode


}
