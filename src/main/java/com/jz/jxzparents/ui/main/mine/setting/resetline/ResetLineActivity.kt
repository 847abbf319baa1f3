/*
 * Lists selectable lines, preselects one and saves the user's choice through LocalRemark. The
 * presenter fetches the list; initSuccess fills items, marks one as checked and refreshes the
 * adapter, while a tap moves the check to the tapped row. Saving writes the checked id and closes
 * the screen.
 */
package com.jz.jxzparents.ui.main.mine.setting.resetline

import com.jz.baselibs.extension.addSpaceDivider
import com.jz.jxzparents.common.base.BaseActivity
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.local.LocalRemark
import com.jz.jxzparents.databinding.ActivityResetLineBinding
import com.jz.jxzparents.model.ResetLineListBean
import com.jz.jxzparents.ui.adapter.ResetLineListAdapter

class ResetLineActivity : BaseActivity<ActivityResetLineBinding, ResetLinePresenter>(),
    ResetLineView {

    /**
     * Shared with the adapter by reference, so it is cleared and refilled in place rather than
     * replaced.
     */
    private val items = arrayListOf<ResetLineListBean.ListBean>()

    lateinit var resetLineListAdapter: ResetLineListAdapter

    val list: List<ResetLineListBean.ListBean>
        get() = items


    override fun initViewAndData() {

        resetLineListAdapter = ResetLineListAdapter(items)

        binding.rlvResetLine.apply {
            adapter = resetLineListAdapter

            addSpaceDivider(28f, false)
        }

        // Exactly one row stays checked: every item is cleared first, then the tapped position is
        // set.
        resetLineListAdapter.setOnItemClickListener { adapter, view, position ->
            items.forEach { it.isCheck = false }
            items[position].apply {
                isCheck = true
            }
            resetLineListAdapter.notifyDataSetChanged()
        }

        // The loading page is shown before the request; initSuccess or initFailure replaces it.
        showLoadingPage()

        mPresenter.initData()

        binding.btnResetLineSave.setOnClickListener {
            // Stores an empty string when no item is checked, which only happens if the list is
            // empty.
            val id = items.firstOrNull { it.isCheck }?.id ?: ""
            LocalRemark.remark(id, LocalRemark.KEY_RESET_LINE_ID)
            showToastAndFinish("保存成功!")
        }
    }

    /**
     * Retries the same request after the error page's reload.
     */
    override fun onReload() {
        super.onReload()
        mPresenter.initData()
    }

    override fun initSuccess(t: ResetLineListBean) {
        dismissLoadingPage()

        items.run {
            clear()
            addAll(t.list)

            val id = LocalRemark.getRemark(LocalRemark.KEY_RESET_LINE_ID)

            // A stored id that matches an item checks that item; a missing or unmatched id checks
            // the first item; an empty list checks nothing.
            if (!id.isNullOrEmpty()) {
                val first = firstOrNull { it.id == id }
                if (first != null) {
                    first.isCheck = true
                } else {
                    firstOrNull()?.isCheck = true
                }
            } else {
                firstOrNull()?.isCheck = true
            }

        }

        resetLineListAdapter.notifyDataSetChanged()
    }

    override fun initFailure(e: ApiException) {
        showErrorPage(e)
    }

    override fun loadPresenter(): ResetLinePresenter {
        return ResetLinePresenter(this)
    }


}
