/*
 * Center dialog that lets the user pick one of several bound WeChat accounts and hands the pick to
 * a callback. setData may run before or after initView: it keeps the list for initView and also
 * pushes it into the adapter once that exists. Row taps keep at most one item's isCheck flag true
 * and enable the submit button. Submit passes the checked item to the callback and closes the
 * dialog.
 */
package com.jz.jxzparents.widget.dialog

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.baselibs.extension.loadAvatar
import com.jz.baselibs.extension.onClick
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.dialog.BaseCenterDialog
import com.jz.jxzparents.databinding.DialogSelectLoginWxBinding
import com.jz.jxzparents.model.BindMoreWxBean

class SelectLoginWxDialog(context: Context) : BaseCenterDialog<DialogSelectLoginWxBinding>(context) {

    private var wxList: List<BindMoreWxBean> = emptyList()
    private var callback: ((BindMoreWxBean) -> Unit)? = null
    private var wxListAdapter: SelectWxListAdapter? = null

    override fun getLayout(): Int {
        return R.layout.dialog_select_login_wx
    }

    override fun initView() {

        wxListAdapter = SelectWxListAdapter().apply {
            // Clears the previously checked item and redraws its row before checking the tapped
            // one. For example, tapping row 2 after row 0 leaves only row 2 checked, and tapping
            // the same row twice clears it and then sets it again.
            this.setOnItemClickListener { adapter, view, position ->
                val lastCheck = adapter.data.firstOrNull {
                    (it as BindMoreWxBean).isCheck
                } as BindMoreWxBean?

                lastCheck?.let {
                    it.isCheck = false;
                    adapter.notifyItemChanged(adapter.data.indexOf(it))
                }

                (adapter.data[position] as BindMoreWxBean).isCheck = true
                adapter.notifyItemChanged(position)

                // Submit stays usable after the first pick, because every later tap leaves some
                // row checked.
                binding.btnDialogSelectLoginWxSubmit.isEnabled = true
                binding.btnDialogSelectLoginWxSubmit.isClickable = true
            }
        }
        binding.rlvDialogSelectLoginWx.adapter = wxListAdapter
        wxListAdapter?.setList(wxList)

        binding.btnDialogSelectLoginWxSubmit.onClick {
            // If nothing is checked, wx is null and the dialog stays open without calling back.
            val wx = (binding.rlvDialogSelectLoginWx.adapter as? SelectWxListAdapter)?.data?.find {
                it.isCheck
            }
            wx?.let {
                callback?.invoke(it)
                dismiss()
            }
        }
        binding.ivDialogSelectLoginClose.onClick {
            dismiss()
        }
    }

    fun setData(list: List<BindMoreWxBean>) {
        // Kept so initView can fill the adapter when setData runs before the view is built.
        wxList = list
        wxListAdapter?.setList(list)
    }

    fun setCallback(callback: (item: BindMoreWxBean) -> Unit) {
        this.callback = callback
    }

    // The given list is not handed to the base adapter; items come in through setList.
    inner class SelectWxListAdapter(data: MutableList<BindMoreWxBean> = mutableListOf()) : BaseQuickAdapter<BindMoreWxBean, BaseViewHolder>(R.layout.item_select_wx) {
        override fun convert(holder: BaseViewHolder, item: BindMoreWxBean) {
            holder.getView<ImageView>(R.id.iv_item_logo).loadAvatar(item.avatarurl)
            holder.setText(R.id.tv_item_title, item.nickname)
            holder.setText(R.id.tv_item_content, "学号：${item.user_id}")
            // The check mark shows only for the item whose isCheck is true.
            holder.setGone(R.id.iv_item_ischeck, !item.isCheck)
        }

    }
}
