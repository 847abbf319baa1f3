/*
 * Centered dialog listing the purchased camps in campList. Tapping one marks it as the only
 * selected entry, reports its position through callback, refreshes the list and closes the dialog.
 * campList must be filled before initView builds the adapter from it.
 */
package com.jz.jxzparents.widget.dialog

import android.content.Context
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.jz.baselibs.extension.addSpaceDivider
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.dialog.BaseCenterDialog
import com.jz.jxzparents.databinding.DialogLearnProgressCampListBinding
import com.jz.jxzparents.model.LearnProgressSummaryListBean
import com.jz.jxzparents.ui.adapter.LearnProgressCampAdapter

class LearnProgressCampListDialog(context: Context) :
    BaseCenterDialog<DialogLearnProgressCampListBinding>(context) {

    var campList = mutableListOf<LearnProgressSummaryListBean.LearnProgressTabBean.BuyCamp>()

    var callback: ((Int) -> Unit)? = null

    private fun onCampItemClick(campAdapter: LearnProgressCampAdapter, adapter: BaseQuickAdapter<*, *>, v: View, pos: Int) {
        // Clearing every flag first leaves exactly one camp with is_select 1. For example, tapping
        // position 2 in a list of four leaves the flags 0, 0, 1, 0.
        campList.forEach {
            it.is_select = 0
        }

        campList[pos].is_select = 1

        // The callback receives the position, not the camp, so the receiver has to look the camp
        // up by index.
        callback?.invoke(pos)

        campAdapter.notifyDataSetChanged()

        dismissDialog()
    }

    override fun initView() {
        binding.rlvCamp.apply {
            val campAdapter = LearnProgressCampAdapter(
                campList
            )
            campAdapter.setOnItemClickListener { adapter, v, pos ->
                onCampItemClick(campAdapter, adapter, v, pos)
            }
            adapter = campAdapter
            addSpaceDivider(12f, false)
        }
    }

    override fun getLayout(): Int = R.layout.dialog_learn_progress_camp_list


}
