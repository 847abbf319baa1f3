/*
 * Shows a course purchase prompt: initView fills the title, cover image and buy-button label from
 * the fields set beforehand. Tapping the buy button runs clickCallback and then closes the dialog.
 */
package com.jz.jxzparents.widget.dialog

import android.view.View
import com.jz.baselibs.extension.onClick
import com.jz.jxzparents.common.base.dialog.BaseDialog
import com.jz.jxzparents.databinding.DialogCourseBuyHintBinding

class CourseBuyHintDialog : BaseDialog<DialogCourseBuyHintBinding>() {

    companion object {
        fun newInstance() = CourseBuyHintDialog()
    }

    /**
     * Must be assigned before the buy button is tapped, or the unassigned lateinit throws when the
     * button calls it.
     */
    lateinit var clickCallback: () -> Unit

    /** 课程名称 */
    var name: String? = null

    /** 封面 */
    var cover: String? = null

    /** 价格 */
    var price: String? = null

    override fun initView(view: View) {
        binding.tvTipsDialogTitle.text = name
        binding.ivDialogCourseBuyHintCover.loadNormal(cover, 4)
        // When price is null or empty, the button keeps its layout text.
        if (!price.isNullOrEmpty()) {
            binding.tvTipsDialogBuy.text = "￥" + price + " 立即购买"
        }
        binding.tvTipsDialogBuy.onClick {
            clickCallback()
            dismissAllowingStateLoss()
        }
    }

}
