/*
 * Bottom-aligned dialog listing video tags, built by chaining newInstance, addData and
 * setCallBack. initView gives the list a VideoTagAdapter over tagList, and tapping a row passes
 * that row's tag to the callback and then closes the dialog. onStart pins the window to the bottom
 * with a slide-style animation.
 */
package com.jz.jxzparents.widget.dialog

import android.view.Gravity
import android.view.View
import com.jz.baselibs.extension.addDivider
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.dialog.BaseDialog
import com.jz.jxzparents.databinding.DialogVideoMenuBinding
import com.jz.jxzparents.model.VideoDetailBean
import com.jz.jxzparents.ui.adapter.VideoTagAdapter

class VideoMenuDialog : BaseDialog<DialogVideoMenuBinding>() {

    /**
     * Backs the adapter; a clicked position is used directly as an index into this list.
     */
    private val tagList: MutableList<VideoDetailBean.TagList> = mutableListOf()

    /**
     * Lateinit: setCallBack must be called before any row is tapped, or the click throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var callBack: CallBack

    /**
     * Appends rather than replaces, so calling it twice with the same list shows each tag twice.
     */
    fun addData(t: List<VideoDetailBean.TagList>): VideoMenuDialog {
        tagList.addAll(t)
        return this
    }

    override fun initView(view: View) {
        binding.rlvDialogBottomCancel
            .setOnClickListener {
                dismiss()
            }

        binding.rlvDialogBottomList.apply {
            addDivider(
                R.color.color_000000_5a,
                false
            )
            adapter = VideoTagAdapter(tagList).apply {
                setOnItemClickListener { _, _, position ->
                    val bean = tagList[position]
                    // The callback fires before dismiss, so it still runs while the dialog is
                    // attached.
                    callBack.onItemClick(bean)
                    dismiss()
                }
            }
        }
    }

    /**
     * Window settings are applied here because dialog and its window only exist once the dialog
     * has started.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(
            R.style.bottom_dialog
        )
    }

    fun setCallBack(callBack: CallBack): VideoMenuDialog {
        this.callBack = callBack
        return this
    }

    interface CallBack {
        fun onItemClick(bean: VideoDetailBean.TagList)
    }

    companion object {
        fun newInstance() = VideoMenuDialog()
    }
}
