/*
 * Builds a shareable daily study card. When a bean is present, onViewCreated fills the text views
 * and starts loadImage, which fetches the background, avatar and score images and draws a QR code
 * in sibling coroutines, then calls initFinished once all four are done. A nested adapter draws
 * the task list as a timeline with alternating point colours. With a null bean nothing is bound,
 * loadImage never starts and initFinished is not reached from this class.
 */
package com.jz.jxzparents.widget.dialog.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeImageView
import com.jz.baselibs.extension.viewShow
import com.jz.jxzparents.R
import com.jz.jxzparents.databinding.FragmentMineStudyDailyShareBinding
import com.jz.jxzparents.model.MineStudyDailyShareBean
import com.jz.jxzparents.ui.adapter.base.JzQuickAdapter
import com.king.zxing.util.CodeUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class MineStudyDailyShareFragment(private val bean: MineStudyDailyShareBean? = null) : BaseShareFragment() {

    companion object {
        fun instance(bean: MineStudyDailyShareBean?): MineStudyDailyShareFragment {
            return MineStudyDailyShareFragment(bean)
        }
    }

    /**
     * Assigned in onCreateView, so loadImage and onViewCreated depend on running after it;
     * touching it earlier throws.
     */
    private lateinit var bindView: FragmentMineStudyDailyShareBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bindView = FragmentMineStudyDailyShareBinding.inflate(inflater, container, false)
        return bindView.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bean?.let {
            bindView.tvDialogMineStudyDailyNickname.text = it.nickname
            // The score group shows only for a non-null, non-empty score, yet loadImage still
            // tries the score image either way.
            bindView.gDialogMineStudyDailyScore.viewShow(!it.score.isNullOrEmpty())
            bindView.tvDialogMineStudyDailyDescribe.text = it.share_text
            bindView.tvDialogMineStudyDailyTitle.text = it.days_text
            // Returns at once with a Job that is not kept, so the adapter below is set before any
            // image has loaded.
            loadImage()
            bindView.rvDialogMineStudyDaily.adapter =
                MineStudyDailyShareAdapter(it.list.toMutableList())
        }
    }

    /**
     * The four async blocks run on lifecycleScope's main dispatcher and interleave only where
     * their calls suspend. Awaiting all four keeps initFinished until each has finished, and a
     * failure in any of them cancels the launch before initFinished runs.
     */
    fun loadImage(): Job = lifecycleScope.launch {
        val background = async {
            load(
                bindView.ivDialogMineStudyDailyBg,
                bean?.share_poster,
                15
            )
        }
        val pageCode = async {
            // The QR code is drawn from the qrcode text at 200 pixels a side.
            bindView.ivDialogMineStudyDailyPageCode.setImageBitmap(
                CodeUtils.createQRCode(
                    bean?.qrcode, 200
                )
            )
        }
        val avatar = async {
            loadCircle(bindView.ivDialogMineStudyDailyAvatar, bean?.avatarurl)
        }
        val score = async {
            load(bindView.ivDialogMineStudyDailyScore, bean?.score)
        }
        background.await()
        pageCode.await()
        avatar.await()
        score.await()
        initFinished()
    }


    class MineStudyDailyShareAdapter(data: MutableList<MineStudyDailyShareBean.TaskList>) :
        JzQuickAdapter<MineStudyDailyShareBean.TaskList, BaseViewHolder>(
            R.layout.item_mine_study_daily_share, data
        ) {
        override fun convert(holder: BaseViewHolder, item: MineStudyDailyShareBean.TaskList) {
            holder.setText(
                R.id.tv_item_mine_study_daily_share_book_name,
                item.title
            )
            holder.setText(R.id.tv_item_mine_study_daily_share_time, item.time)
            holder.setText(
                R.id.tv_item_mine_study_daily_share_book_describe,
                item.recent_text
            )
            // Hides the connector below the last row and, in the next call, the one above the
            // first, so a single row shows neither.
            holder.setGone(
                R.id.v_item_mine_study_daily_share_line,
                holder.layoutPosition == data.lastIndex
            )
            holder.setGone(
                R.id.v_item_mine_study_daily_share_line_top,
                holder.layoutPosition == 0
            )
            // For example, position 4 gives an offset of 1 and position 5 an offset of 2.
            holder.getView<ShapeImageView>(R.id.iv_item_mine_study_daily_share_point)
                .shapeDrawableBuilder?.let {
                    // Cycles through three consecutive point colour resources
                    it.setSolidColor(
                        context.resources.getColor(
                            R.color.item_mine_study_daily_point001 + holder.layoutPosition % 3
                        )
                    )
                    // Pushes the changed builder onto the view's background so the new colour
                    // appears.
                    it.intoBackground()
                }
        }
    }
}
