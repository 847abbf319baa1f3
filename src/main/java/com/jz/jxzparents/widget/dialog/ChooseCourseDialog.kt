/*
 * Bottom-anchored fragment dialog that lets the user pick one course package from list and passes
 * its package_id to listener.gotoPay. Callers fill list before initView runs. There the check
 * flags are reset so that the first entry with is_default == 1 starts selected, and taps keep at
 * most one entry checked. onStart anchors the window to the bottom and applies the bottom_dialog
 * animation.
 */
package com.jz.jxzparents.widget.dialog

import android.view.Gravity
import android.view.View
import com.jz.baselibs.extension.addSpaceDivider
import com.jz.baselibs.extension.onClick
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.dialog.BaseDialog
import com.jz.jxzparents.databinding.DialogChooseCourseBinding
import com.jz.jxzparents.model.CourseTypeListBean
import com.jz.jxzparents.ui.adapter.ChooseCourseAdapter

class ChooseCourseDialog : BaseDialog<DialogChooseCourseBinding>() {

    companion object {
        fun newInstance(): ChooseCourseDialog = ChooseCourseDialog()
    }

    var listener: OnDialogEventListener? = null

    val list = mutableListOf<CourseTypeListBean>()

    private var adapter: ChooseCourseAdapter? = null

    override fun initView(view: View?) {
        // Clears flags left from an earlier showing, then checks the first default entry; if no
        // entry is a default, nothing starts checked.
        if (list.isNotEmpty()) {
            list.forEach {
                it.isCheck = false
            }

            val courseTypeListBean = list.find {
                it.is_default == 1
            }
            courseTypeListBean?.isCheck = true
        }
        adapter = ChooseCourseAdapter(list).apply {
            setOnItemClickListener { _, _, position ->
                val currentItem = list[position]
                // Tapping the row that is already checked does nothing; otherwise the old
                // selection is unchecked first, so only one row stays checked.
                if (currentItem.isCheck) {
                    return@setOnItemClickListener
                }
                val courseTypeListBean = list.find {
                    it.isCheck
                }
                courseTypeListBean?.isCheck = false
                list[position].isCheck = true
                notifyDataSetChanged()
            }
        }
        binding.rlvDialogChooseCourse?.adapter = adapter
        binding.rlvDialogChooseCourse.addSpaceDivider(12f, false)

        binding.btnDialogChooseCourseBuy.onClick {
            // If no row is checked, gotoPay receives 0.
            listener?.gotoPay(list.find { it.isCheck }?.package_id ?: 0)
            dismissAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog!!.window!!.apply {
            this.setGravity(Gravity.BOTTOM)
            this.setWindowAnimations(R.style.bottom_dialog)
        }
    }

    interface OnDialogEventListener {
        fun gotoPay(package_id: Int)
    }
}
