/*
 * Shows a study-stamp summary from a MineStampPeriodBean: avatar, nickname, share and greeting
 * texts, an optional score image, a month-by-month calendar and a timeline of study records.
 * setData fills all of these on each call and builds fresh adapters for both lists. The calendar
 * list nests adapters: each month row creates a weekday header adapter and a day adapter. The
 * greeting icon is loaded asynchronously through Coil, and on success the greeting title is
 * rewritten with the drawable inserted.
 */
package com.jz.jxzparents.widget.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeImageView
import com.jz.baselibs.extension.addSpaceDivider
import com.jz.baselibs.extension.dpToPx
import com.jz.baselibs.extension.insertDrawableToTextView
import com.jz.baselibs.extension.load
import com.jz.baselibs.extension.loadAvatar
import com.jz.baselibs.extension.viewShowOrInvisible
import com.jz.jxzparents.R
import com.jz.jxzparents.model.MineStampPeriodBean
import com.jz.jxzparents.ui.adapter.base.JzQuickAdapter
import com.jz.jxzparents.utils.TextSpanUtils

class MineStampPeriodView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        inflateLayout()
    }

    private fun inflateLayout() {
        LayoutInflater.from(context).inflate(R.layout.viewgroup_mine_stamp_period, this)
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    fun setData(bean: MineStampPeriodBean?) {
        // A null bean leaves every view as it was.
        bean?.apply {
            findViewById<ImageView>(R.id.iv_viewgroup_mine_stamp_period_avatar)
                .loadAvatar(bean.avatarurl)
            findViewById<TextView>(R.id.tv_viewgroup_mine_stamp_period_nickname).text = bean.nickname
            findViewById<TextView>(R.id.tv_viewgroup_mine_stamp_period_describe).text =
                bean.share_text
            // The plain greeting text shows at once; when an icon is present, the success callback
            // below sets the text again with the drawable at 48 by 48.
            findViewById<TextView>(R.id.tv_iv_viewgroup_mine_stamp_period_calendar_title).text =
                bean.greet_text
            if (!bean.greet_icon.isNullOrEmpty()) {
                val imageRequest = ImageRequest.Builder(context).data(bean.greet_icon)
                    .target(onSuccess = { result ->
                        if (context!=null){
                            findViewById<TextView>(R.id.tv_iv_viewgroup_mine_stamp_period_calendar_title).insertDrawableToTextView(
                                bean.greet_text,
                                result,
                                48,
                                48
                            )
                        }
                    }).build()
                // enqueue returns at once; the callback runs later, after setData has finished.
                Coil.imageLoader(context).enqueue(imageRequest)
            }
            // The score group is shown only when score is non-empty.
            findViewById<View>(R.id.group_viewgroup_mine_stamp_period_score).viewShowOrInvisible(
                !bean.score.isNullOrEmpty()
            )
            findViewById<ImageView>(R.id.iv_viewgroup_mine_stamp_period_score).load(bean.score)
            findViewById<RecyclerView>(R.id.rv_viewgroup_mine_stamp_period_calendar).apply {
                // transformCalendarList turns the raw calendar into TransformCalendar entries,
                // each bound as one month row by MineStampPeriodCalendarAdapter.
                val mineStampAdapter = MineStampPeriodCalendarAdapter(
                    MineStampPeriodBean.transformCalendarList(
                        bean.calendar.toMutableList()
                    ).toMutableList()
                )
                addSpaceDivider(22f, false)
                // The footer is added after the adapter is set, because the cast reads it back
                // from the adapter property.
                adapter = mineStampAdapter
                (adapter as? MineStampPeriodCalendarAdapter)?.addFooterView(
                    LayoutInflater.from(context).inflate(
                        R.layout.viewgroup_mine_stamp_period_calendar_foot, null
                    ).apply {
                        // The footer line reports study_days, so a value of 5 puts 5 in the
                        // sentence.
                        findViewById<TextView>(R.id.tv_foot_study_time).text =
                            "本次共打卡 ${bean.study_days} 天"
                    }
                )
            }
            findViewById<RecyclerView>(R.id.rv_viewgroup_mine_stamp_period).apply {
                val mineStampItemAdapter = MineStampPeriodAdapter(bean.study_data.toMutableList())
                adapter = mineStampItemAdapter
            }
        }
    }

    /**
     * One timeline row per StudyData entry, with connector lines and a colored dot.
     */
    class MineStampPeriodAdapter(data: MutableList<MineStampPeriodBean.StudyData>) :
        JzQuickAdapter<MineStampPeriodBean.StudyData, BaseViewHolder>(
            R.layout.item_mine_stamp_period,
            data
        ) {
        override fun convert(holder: BaseViewHolder, item: MineStampPeriodBean.StudyData) {
            holder.setText(R.id.tv_item_mine_study_daily_share_book_name, item.title)
            holder.setText(R.id.tv_item_mine_study_daily_share_book_describe, item.recent_text)
            val format =
                item.days_text.replace("{days}", "  ${item.days?:""}  ")
            holder.getView<TextView>(R.id.tv_item_mine_study_daily_share_study_time).text =
                if (format.contains(item.days?:"")) {
                    // Three spans style the day count: 18dp size, bold, and white with a CC alpha.
                    TextSpanUtils.getMultiSpannableText(
                        format,
                        TextSpanUtils.StrStyleParam(
                            item.days?:"", AbsoluteSizeSpan(dpToPx(18f))
                        ),
                        TextSpanUtils.StrStyleParam(item.days?:"", StyleSpan(Typeface.BOLD)),
                        TextSpanUtils.StrStyleParam(
                            item.days?:"", ForegroundColorSpan(Color.parseColor("#CCFFFFFF"))
                        )
                    )

                } else format
            // The lower connector is gone on the last row and the upper one on the first row, so
            // the timeline line stops at both ends.
            holder.setGone(
                R.id.v_item_mine_study_daily_share_line,
                holder.layoutPosition == data.size - 1
            )
            holder.setGone(
                R.id.v_item_mine_study_daily_share_line_top,
                holder.layoutPosition == 0
            )
            // The dot color uses the base color id plus position mod 3, so positions 0, 1, 2, 3
            // use offsets 0, 1, 2, 0.
            holder.getView<ShapeImageView>(R.id.iv_item_mine_study_daily_share_point).shapeDrawableBuilder?.setSolidColor(
                context.resources.getColor(R.color.item_mine_study_daily_point001 + (holder.layoutPosition % 3))
            )
        }
    }

    class MineStampPeriodCalendarAdapter(data: MutableList<MineStampPeriodBean.TransformCalendar>) :
        JzQuickAdapter<MineStampPeriodBean.TransformCalendar, BaseViewHolder>(
            R.layout.item_mine_stamp_period_calendar, data
        ) {
        /**
         * Binds one month: its title, an optional weekday header and a grid of days.
         */
        override fun convert(holder: BaseViewHolder, item: MineStampPeriodBean.TransformCalendar) {
            holder.setText(R.id.tv_item_mine_stamp_period_calendar_year_month, item.yearMonthTitle)
            // The weekday header is shown only on the first month row and is gone on all later
            // ones.
            holder.setGone(
                R.id.item_mine_stamp_period_calendar_month_week,
                holder.layoutPosition != 0
            )
            // Seven weekday labels feed the header, one per column.
            holder.getView<RecyclerView>(R.id.item_mine_stamp_period_calendar_month_week).adapter =
                MineStampPeriodCalendarWeekAdapter(
                    listOf("一", "二", "三", "四", "五", "六", "七").toMutableList()
                )
            holder.getView<RecyclerView>(R.id.rv_item_mine_stamp_period_calendar).apply {
                // A new day adapter is built on every bind from this month's calendars.
                adapter = MineStampPeriodCalendarDayAdapter(item.calendars.toMutableList())
                addSpaceDivider(20f, false)
            }
        }
    }

    class MineStampPeriodCalendarDayAdapter(data: MutableList<MineStampPeriodBean.DateList>) :
        JzQuickAdapter<MineStampPeriodBean.DateList, BaseViewHolder>(
            R.layout.item_mine_stamp_period_calendar_day, data
        ) {
        override fun convert(holder: BaseViewHolder, item: MineStampPeriodBean.DateList) {
            holder.setText(R.id.tv_item_mine_stamp_period_calendar_day, item.date)
            // The study dot is visible only when is_study equals "1"; any other value, null
            // included, hides it.
            holder.setVisible(R.id.v_item_mine_stamp_period_calendar_day_point,item.is_study == "1")
        }
    }

    class MineStampPeriodCalendarWeekAdapter(data: MutableList<String>) :
        JzQuickAdapter<String, BaseViewHolder>(R.layout.item_mine_stamp_period_calendar_week, data) {
        override fun convert(holder: BaseViewHolder, item: String) {
            (holder.itemView as? TextView)?.text = item
        }
    }
}
