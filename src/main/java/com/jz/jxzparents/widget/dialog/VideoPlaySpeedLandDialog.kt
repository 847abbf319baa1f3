/*
 * A full-screen playback-speed picker that lists seven fixed speeds (0.5x to 2.0x) and lets the
 * user pick one. Callers chain setCurSpeed and setOnSpeedSelectListener on the instance from
 * newInstance before it is shown. initView reads curSpeed once to mark the matching row. Tapping a
 * different row moves the single check mark, passes the new speed to the listener, shows a toast
 * and closes the dialog. Because the mark is taken only in initView, calling setCurSpeed after
 * that has no visible effect.
 */
package com.jz.jxzparents.widget.dialog

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.jz.baselibs.extension.onClick
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.dialog.BaseDialog
import com.jz.jxzparents.databinding.DialogVideoPlaySpeedBinding

/**
 * Description 视频播放倍速选择框对话
 */
class VideoPlaySpeedLandDialog : BaseDialog<DialogVideoPlaySpeedBinding>() {

    /**
     * Speed whose row is highlighted when the list is built; 1f means 1.0x is marked by default.
     */
    private var curSpeed: Float = 1f

    override fun initView(view: View) {
        // Tapping the root layout outside the list closes the dialog without choosing a speed.
        binding.llDialogLiveRecommendRoot.onClick {
            dismissAllowingStateLoss()
        }
        binding.rlvDialogVideoPlaySpeed.adapter = SpeedAdapter().apply {
            // Matching uses exact Float equality, so a speed that is not in the list (for example
            // 1.1f) leaves no row marked.
            data.firstOrNull { it.speed == curSpeed }?.isCheck = true
            setOnItemClickListener { _, _, position ->
                val clickedBean = data[position]
                // 已选中的倍速再次点击不做处理
                if (clickedBean.isCheck) {
                    return@setOnItemClickListener
                }
                // Unmark the previous row first so that only one row ever has isCheck set.
                data.firstOrNull { it.isCheck }?.let { curBean ->
                    curBean.isCheck = false
                    notifyItemChanged(data.indexOf(curBean))
                }
                data[position].apply {
                    isCheck = true
                    notifyItemChanged(position)
                    // The listener is optional; the toast text follows the Float's string form,
                    // for example 1.25f gives "1.25x".
                    speedListener?.invoke(clickedBean.speed)
                    showToast("${clickedBean.speed}x")
                    dismissAllowingStateLoss()
                }
            }
        }
    }
    private class SpeedAdapter(
        data: MutableList<SpeedBean> = mutableListOf(
            SpeedBean(0.5f),
            SpeedBean(0.75f),
            SpeedBean(1.0f),
            SpeedBean(1.25f),
            SpeedBean(1.5f),
            SpeedBean(1.75f),
            SpeedBean(2.0f),
        )
    ) : BaseQuickAdapter<SpeedBean, BaseViewHolder>(
        R.layout.item_video_play_speed,
        data
    ) {
        override fun convert(holder: BaseViewHolder, item: SpeedBean) {
            holder.bindItemView(item)
        }
        private fun BaseViewHolder.bindItemView(data: SpeedBean) {
            getViewOrNull<TextView>(R.id.tv_item_video_play_speed_land)?.apply {
                // Float formatting keeps the decimal point, so 1.0f shows as "1.0x" and 2.0f as
                // "2.0x".
                text = "${data.speed}x"
                setTextColor(
                    ContextCompat.getColor(
                        this@SpeedAdapter.context,
                        if (data.isCheck) R.color.color_FFC34C else R.color.white
                    )
                )
            }
        }
    }

    private data class SpeedBean(
        val speed: Float = 0f,
        var isCheck: Boolean = false,
    ) {
        override fun toString(): String = "VideoPlaySpeedDialogBean(speed=$speed, isCheck=$isCheck)"
    }

    override fun onStart() {
        super.onStart()
        // Hides the system bars each time the dialog starts, so it covers the whole screen.
        ImmersionBar.with(this)
            .apply {
                hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR) //隐藏导航栏
                hideBar(BarHide.FLAG_HIDE_BAR) //隐藏所有栏
            }
            .init()
        //设置位置
        val window = dialog?.window
        // Docks the window to the end edge and stretches it to fill the screen in both directions.
        window?.setGravity(Gravity.END)
        val lp = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = lp
    }

    private var speedListener: ((Float) -> Unit)? = null
    fun setOnSpeedSelectListener(listener: ((Float) -> Unit)): VideoPlaySpeedLandDialog {
        speedListener = listener
        return this
    }

    /**
     * Returns this so it can be chained with setOnSpeedSelectListener.
     */
    fun setCurSpeed(speed: Float): VideoPlaySpeedLandDialog {
        curSpeed = speed
        return this
    }

    companion object {
        fun newInstance(): VideoPlaySpeedLandDialog {
            return VideoPlaySpeedLandDialog()
        }
    }

}
