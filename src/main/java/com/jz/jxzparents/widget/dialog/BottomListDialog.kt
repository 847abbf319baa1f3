/*
 * Shows a bottom sheet of titles queued through the chainable addData calls and reports the tapped
 * row's index and title to a CallBack. The queued items and the callback are read in initView, and
 * callBack is read again on every tap and in onDismiss. So setCallBack must be called before the
 * dialog is used, because reading an unset lateinit field throws.
 */
package com.jz.jxzparents.widget.dialog

import android.content.Context
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.dialog.BaseBottomDialog
import com.jz.jxzparents.databinding.DialogBottomListBinding
import com.jz.jxzparents.model.CommonListBean

class BottomListDialog(context: Context) : BaseBottomDialog<DialogBottomListBinding>(context) {

    /**
     * Entries in the order addData added them; initView copies them into the list view.
     */
    private val items = mutableListOf<CommonListBean>()
    private lateinit var callBack: CallBack

    override fun getLayout()= R.layout.dialog_bottom_list

    override fun initView() {
        binding.tvDialogTipsCancel.setOnClickListener {
            dismissDialog()
        }

        with(binding.rlvDialogBottomList) {
            // Empties the list view and refills it from items before click handling is attached.
            clean()
            addAll(items)
            update()

            bottomListAdapter.setOnItemClickListener { adapter, view, position ->
                run {
                    val itemData: CommonListBean? = items[position]
                    if (itemData != null) {
                        // The reported index is looked up in the view's own list instead of being
                        // taken from position.
                        val positionItem = list.indexOf(itemData)
                        val titleItem = itemData.title
                        callBack.onItemClick(positionItem, titleItem)
                    }
                    // The dialog closes after every tap, whether or not the callback ran.
                    dismissDialog()
                }
            }
        }
    }

    fun addData(t: String):BottomListDialog {
        return addData(t,false)
    }

    /**
     * Appends an entry with its check flag and returns this so calls chain, e.g.
     * addData("A").addData("B", true) queues two rows.
     */
    fun addData(t: String,check:Boolean) :BottomListDialog{
        val bean = CommonListBean()
        bean.title = t
        bean.isCheck = check
        items.add(bean)
        return this
    }

    fun setCallBack(callBack: CallBack):BottomListDialog {
        this.callBack = callBack
        return this
    }

    /**
     * Reports onCancelClick before the base handling runs, which requires callBack to be set.
     */
    override fun onDismiss() {
        callBack.onCancelClick()
        super.onDismiss()
    }


    /**
     * onCancelClick has an empty default, so an implementer only has to supply onItemClick.
     */
    interface CallBack {
        fun onItemClick(postion:Int,title:String)

        fun onCancelClick() {}
    }

}
