/*
 * Bottom sheet for choosing a playback speed from seven fixed values, 0.5x to 2x in 0.25 steps.
 * Callers chain newInstance with setPlayerType, setCurSpeed and setOnSpeedSelectListener before
 * the view is built, because initView reads those three fields once. playerType picks the colour
 * scheme for both the sheet and the unselected items, and curSpeed decides which item starts
 * checked. Picking a new item moves the single checked flag, redraws both rows, reports the speed,
 * shows a toast and closes the sheet.
 */
package com.jz.jxzparents.widget.dialog

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.jz.baselibs.extension.bold
import com.jz.baselibs.extension.clearBold
import com.jz.baselibs.extension.onClick
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.dialog.BaseDialog
import com.jz.jxzparents.databinding.DialogRadioPlaySpeedBinding

class VideoPlaySpeedDialog : BaseDialog<DialogRadioPlaySpeedBinding>() {
    /**
     * Optional; when null a selection still updates the list and closes the sheet.
     */
    private var speedListener: ((Float) -> Unit)? = null
    /**
     * Default 0 equals TYPE_VIDEO_PLAYER, so the light scheme applies unless another type is set.
     */
    private var playerType: Int = 0
    /**
     * Default 1f matches the third list entry, so that entry starts checked.
     */
    private var curSpeed: Float = 1f

    override fun initView(view: View) {
        // 颜色处理
        context?.let { context ->
            when (playerType) {
                // Only this type recolours the root, selector, texts and divider; any other type
                // keeps the layout's own colours. Nothing is recoloured when context is null.
                TYPE_VIDEO_PLAYER -> {
                    binding.sllPlaySpeedRoot.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(context, R.color.white))
                    binding.sllPlaySpeedRoot.shapeDrawableBuilder.intoBackground()
                    binding.sllPlaySpeedSelectorRoot.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(context, R.color.color_EEEEEE))
                    binding.sllPlaySpeedSelectorRoot.shapeDrawableBuilder.intoBackground()
                    binding.tvPlaySpeedTitle.setTextColor(ContextCompat.getColor(context, R.color.color_191919))
                    binding.tvPlaySpeedLeftText.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
                    binding.tvPlaySpeedRightText.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
                    binding.linePlaySpeed.setBackgroundResource(R.color.black_5a)
                    binding.btnDialogRadioPlaySpeedClose.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
                }
            }
        }

        binding.btnDialogRadioPlaySpeedClose.onClick { dismissAllowingStateLoss() }
        binding.rlvDialogRadioPlaySpeed.apply {
            adapter = VideoPlaySpeedAdapter(playerType = playerType).apply {
                // Matching uses exact Float equality, so setCurSpeed(1.5f) checks the fifth entry,
                // while 1.1f matches none and nothing starts checked.
                data.find { it.speed == curSpeed }?.isCheck = true
                setOnItemClickListener { _, _, i ->
                    if (!data[i].isCheck) {
                        // Clearing the old flag before setting the new one keeps at most one item
                        // checked. For example, with 1f checked, tapping index 4 unchecks and
                        // redraws index 2, then checks index 4 and reports 1.5f.
                        data.find { it.isCheck == true }?.let {
                            it.isCheck = false
                            notifyItemChanged(data.indexOf(it))
                        }
                        data[i].isCheck = true
                        notifyItemChanged(i)
                        speedListener?.invoke(data[i].speed)
                        // Float formatting gives "1.0x" for 1f and "2.0x" for 2f, but "0.75x" for
                        // 0.75f.
                        showToast("${data[i].speed}x")
                        dismissAllowingStateLoss()
                    }
                }
            }
        }
    }

    /**
     * Same bottom placement and animation as the other bottom dialogs, applied once the window
     * exists.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(
            R.style.bottom_dialog
        )
    }

    fun setOnSpeedSelectListener(listener: (Float) -> Unit): VideoPlaySpeedDialog {
        this.speedListener = listener
        return this
    }

    /**
     * Must match one of the seven list values exactly to preselect an item.
     */
    fun setCurSpeed(speed: Float): VideoPlaySpeedDialog {
        this.curSpeed = speed
        return this
    }

    /**
     * Expected to be TYPE_VIDEO_PLAYER or TYPE_LIVE_PORTRAIT_PLAYER; any other value gets the
     * fallback grey for unselected text.
     */
    fun setPlayerType(type: Int): VideoPlaySpeedDialog {
        this.playerType = type
        return this
    }

    companion object {
        const val TYPE_VIDEO_PLAYER = 0
        const val TYPE_LIVE_PORTRAIT_PLAYER = 1
        fun newInstance() = VideoPlaySpeedDialog()
    }

    /**
     * 播放倍速数据类
     * @property speed Float 显示的速度
     * @property isCheck Boolean 是否选中
     */
    private data class VideoPlaySpeedDialogBean(
        val speed: Float = 0F,
        var isCheck: Boolean = false,
    )

    // VideoPlaySpeedAdapter 允许传入数据集合
    private class VideoPlaySpeedAdapter(
        data: MutableList<VideoPlaySpeedDialogBean> = mutableListOf(
            VideoPlaySpeedDialogBean(0.5f),
            VideoPlaySpeedDialogBean(0.75f),
            VideoPlaySpeedDialogBean(1f),
            VideoPlaySpeedDialogBean(1.25f),
            VideoPlaySpeedDialogBean(1.5f),
            VideoPlaySpeedDialogBean(1.75f),
            VideoPlaySpeedDialogBean(2f),
        ), private val playerType: Int = 0
    ) : BaseQuickAdapter<VideoPlaySpeedDialogBean, BaseViewHolder>(
        R.layout.item_radio_play_speed, data
    ) {
        /**
         * A checked item is drawn on white in bold black at 18sp. An unchecked item is transparent
         * and normal weight at 11sp, with a colour from getTextColorRes. Nothing is drawn if the
         * text view is missing from the row.
         */
        override fun convert(holder: BaseViewHolder, item: VideoPlaySpeedDialogBean) {
            val speedView = holder.getViewOrNull<ShapeTextView>(R.id.tv_item_radio_play_speed)
            speedView?.apply {
                // 设置文本
                text = "${item.speed}x"
                // 设置背景
                shapeDrawableBuilder.setSolidColor(
                    ContextCompat.getColor(
                        this@VideoPlaySpeedAdapter.context,
                        if (item.isCheck) R.color.white else R.color.transparent
                    )
                )
                // Pushes the updated solid colour from the builder onto the view's background;
                // otherwise the new colour is not shown.
                shapeDrawableBuilder.intoBackground()
                // 设置加粗
                if (item.isCheck) speedView.bold() else speedView.clearBold()
                // 设置文字颜色
                val textColor = if (item.isCheck) R.color.black else getTextColorRes()
                setTextColor(ContextCompat.getColor(this@VideoPlaySpeedAdapter.context, textColor))
                // 设置文字大小
                setTextSize(
                    TypedValue.COMPLEX_UNIT_SP, if (item.isCheck) 18f else 11f
                )
            }
        }

        @ColorRes
        private fun getTextColorRes(): Int {
            // Video player uses light grey, live portrait uses translucent white, and any other
            // type uses mid grey.
            return when (playerType) {
                TYPE_VIDEO_PLAYER -> R.color.color_AAAAAA
                TYPE_LIVE_PORTRAIT_PLAYER -> R.color.white_40a
                else -> R.color.color_999999

            }
        }
    }
}
