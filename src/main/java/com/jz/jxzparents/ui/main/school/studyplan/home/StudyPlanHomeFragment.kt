/*
 * Shows one day of a study plan: a horizontal, snapping strip of calendar days above a list of
 * plan items, both filled from a StudyPlanIndexBean that is either passed to newInstance or
 * fetched by the presenter. A day can be chosen by tapping the strip, through the calendar dialog,
 * with the today button or with jumpToDate. Choosing a day checks one CalendarBean, passes the
 * date to the parent StudyPlanFragment and asks the presenter for that day's index.
 * getIndexSuccess then stores the bean and redraws the title, score, list and strip. Both adapters
 * are lateinit, so initViewAndData must build them before any presenter callback arrives.
 */
package com.jz.jxzparents.ui.main.school.studyplan.home

import android.graphics.Typeface
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jz.baselibs.extension.addSpaceDivider
import com.jz.baselibs.extension.keepInt
import com.jz.baselibs.extension.lifecycleActivity
import com.jz.baselibs.extension.onClick
import com.jz.baselibs.extension.toJZInt
import com.jz.baselibs.extension.viewGone
import com.jz.baselibs.extension.viewVisible
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseFragment
import com.jz.jxzparents.databinding.FragmentStudyPlanHomeBinding
import com.jz.jxzparents.model.StudyPlanCalendarBean
import com.jz.jxzparents.model.StudyPlanIndexBean
import com.jz.jxzparents.ui.adapter.StudyPlanHomeBodyAdapter
import com.jz.jxzparents.ui.adapter.StudyPlanHomeCalendarAdapter
import com.jz.jxzparents.ui.adapter.layoutmanager.CenterLinearLayoutManager
import com.jz.jxzparents.ui.main.school.studyplan.StudyPlanFragment
import com.jz.jxzparents.utils.LeftLinearSnapHelper
import com.jz.jxzparents.utils.TextSpanUtils
import com.jz.jxzparents.utils.animation.AnimatorUtil
import com.jz.jxzparents.widget.dialog.StudyPlanCalendarDialog
import com.jz.jxzparents.widget.dialog.StudyPlanScoreDetailDialog
import java.util.Calendar

class StudyPlanHomeFragment :
    BaseFragment<FragmentStudyPlanHomeBinding, StudyPlanHomePresenter>(),
    StudyPlanHomeView,
    StudyPlanCalendarDialog.CalendarDialogEventCallback {

    companion object {
        @JvmStatic
        fun newInstance(bean: StudyPlanIndexBean? = null): StudyPlanHomeFragment {
            val fragment = StudyPlanHomeFragment()
            // A bean set here lets initViewAndData draw the page at once, with no request.
            fragment.indexBean = bean
            return fragment
        }
    }

    /**
     * Holds the last index shown. The title click and refreshCurrentData read its date, so both do
     * nothing until a bean has been set or loaded.
     */
    private var indexBean: StudyPlanIndexBean? = null

    private lateinit var calendarAdapter: StudyPlanHomeCalendarAdapter

    private lateinit var bodyAdapter: StudyPlanHomeBodyAdapter

    private fun initCalendar() {
        // Clears any fling listener before the snap helper below is attached to the same
        // RecyclerView.
        binding.rlvStudyPlanHomeCalendar.onFlingListener = null
        binding.rlvStudyPlanHomeCalendar.layoutManager =
            CenterLinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
        LeftLinearSnapHelper()
            .attachToRecyclerView(binding.rlvStudyPlanHomeCalendar)
        calendarAdapter = StudyPlanHomeCalendarAdapter().apply {
            // Tapping a day that is already checked does nothing. Otherwise the old check is
            // cleared, the tapped day is checked and fetched, and the today button shows only when
            // is_today is 0.
            setOnItemClickListener { adapter, view, position ->
                val item = data[position] as StudyPlanIndexBean.CalendarBean
                if (!item.isCheck) {
                    data.firstOrNull { it.isCheck }?.apply {
                        isCheck = false
                    }.also {
                        notifyItemChanged(data.indexOf(it))
                    }
                    (data[position] as StudyPlanIndexBean.CalendarBean).isCheck = true
                    notifyItemChanged(position)

                    val date = data[position] as StudyPlanIndexBean.CalendarBean
                    // Builds "year-month-date" from the bean's own fields, the same shape that
                    // selectDate and getIndexSuccess compare against.
                    requestIndex("${date.year}-${date.month}-${date.date}")

                    if (date.is_today == 0) {
                        AnimatorUtil.translateRightShow(binding.btnStudyPlanHomeToday)
                    } else {
                        AnimatorUtil.translateRightHide(binding.btnStudyPlanHomeToday)
                    }

                    scrollCalendarTo(position)
                }
            }
        }
        binding.rlvStudyPlanHomeCalendar.adapter = calendarAdapter
        binding.rlvStudyPlanHomeCalendar.addSpaceDivider(10f, false)
        // With no item animator, the paired notifyItemChanged calls redraw without a change
        // animation.
        binding.rlvStudyPlanHomeCalendar.itemAnimator = null
    }

    private fun initBodyAdapter() {
        bodyAdapter = StudyPlanHomeBodyAdapter().apply {
            setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
            // Item child clicks hand the tapped ListBean and the activity to StudyPlanManager.
            setOnItemChildClickListener { adapter, view, position ->
                //处理StudyPlan点击事件
                val bean = (data[position] as StudyPlanIndexBean.ListBean)
                StudyPlanManager.configOnStudyPlanClick(lifecycleActivity, bean)
            }
        }
        binding.rlvStudyPlanHome.adapter = bodyAdapter
        binding.rlvStudyPlanHome.addSpaceDivider(12f, true)
    }

    private fun bindClickListeners() {
        binding.tvStudyPlanHomeTitle.onClick {
            indexBean?.let {
                // Takes the first two "-" parts of the current date (year and month) and asks for
                // that month's calendar; the answer arrives in getCalendarSuccess.
                mPresenter.getStudyPlanCalendar("${it.date.split("-").first()}-${it.date.split("-")[1]}")
            }
        }

        binding.btnStudyPlanHomeToday.onClick {
            // The button hides itself first, because jumpToToday passes isToday = true and would
            // hide it anyway.
            AnimatorUtil.translateRightHide(binding.btnStudyPlanHomeToday)
            jumpToToday()
        }

        binding.ivStudyPlanHomeScoreQuestion.onClick {
            StudyPlanScoreDetailDialog(requireContext()).showDialog()
        }
    }

    /**
     * A null date leaves the choice of day to the presenter. The parent's selectedData is updated
     * before the request, and showReplaceHint comes back through getIndexSuccess.
     */
    private fun requestIndex(date: String? = null, showReplaceHint: Boolean? = null) {
        (parentFragment as? StudyPlanFragment)?.apply {
            selectedData = date
        }
        mPresenter.getStudyPlanIndex(date = date, showReplaceHint = showReplaceHint)
    }

    /**
     * The dialog callback treats a zero year, month or day as no choice and ignores it; month and
     * day pass through keepInt(…, 2) before being joined with "-".
     */
    override fun onDaySelect(year: Int, month: Int, day: Int, isToday: Boolean) {
        if (year != 0 && month != 0 && day != 0) {
            selectDate("$year-${keepInt(month, 2)}-${keepInt(day, 2)}", isToday)
        }
    }

    /**
     * If the date is in the strip and not yet checked, it is checked, scrolled to and fetched; if
     * it is already checked, no request is made. If the date is not in the strip, it is only
     * fetched, and getIndexSuccess rebuilds the strip. The today button is updated in every case.
     */
    private fun selectDate(date: String, isToday: Boolean) {
        calendarAdapter.data.firstOrNull { "${it.year}-${it.month}-${it.date}" == date }
            ?.apply {
                if (!isCheck) {
                    calendarAdapter.data.firstOrNull { it.isCheck }?.apply {
                        isCheck = false
                        calendarAdapter.notifyItemChanged(calendarAdapter.data.indexOf(this))
                    }
                    isCheck = true
                    calendarAdapter.notifyItemChanged(calendarAdapter.data.indexOf(this))
                    scrollCalendarTo(calendarAdapter.data.indexOf(this))
                    requestIndex(date)
                }
            } ?: requestIndex(date)

        if (isToday) {
            AnimatorUtil.translateRightHide(binding.btnStudyPlanHomeToday)
        } else {
            AnimatorUtil.translateRightShow(binding.btnStudyPlanHomeToday)
        }
    }

    private fun scrollCalendarTo(position: Int) {
        // Scrolling waits 500 ms after the selection is made, then scrolls smoothly to the
        // position.
        binding.rlvStudyPlanHomeCalendar?.postDelayed({
            binding.rlvStudyPlanHomeCalendar?.smoothScrollToPosition(position)
        }, 500)
    }

    override fun getCalendarSuccess(bean: StudyPlanCalendarBean) {
        // The dialog opens on the currently checked day with the fetched month. If no day is
        // checked, no dialog appears. The chosen day comes back through onDaySelect.
        calendarAdapter.data.firstOrNull { it.isCheck }?.also {
            StudyPlanCalendarDialog.newInstance(
                StudyPlanCalendarDialog.StudyPlanSelectCalendarBean(
                    it.year.toJZInt(),
                    it.month.toJZInt(),
                    it.date.toJZInt()
                ),
                bean
            ).setCalendarDialogEventCallback(this).show(childFragmentManager)
        }
    }

    override fun getIndexSuccess(bean: StudyPlanIndexBean, showReplaceHint: Boolean?) {
        indexBean = bean
        binding.tvStudyPlanHomeTitle.text = "第${bean.day_num}天"

        // Only the first plan item gets span 2, and this is set before the list is handed to the
        // adapter.
        bean.list.firstOrNull()?.apply {
            span = 2
        }
        bodyAdapter.showReplaceHint = showReplaceHint
        bodyAdapter.setList(bean.list)

        // The scores "B", "A" and "S" each show their own image. Any other value, including an
        // empty one, is written as text in the black_40a colour, and the image is hidden.
        when (bean.score) {
            "B" -> {
                binding.tvStudyPlanHomeScore.text = "评分："
                binding.ivStudyPlanHomeScore.viewVisible()
                binding.ivStudyPlanHomeScore.setImageResource(R.mipmap.icon_study_plan_score_b)
            }
            "A" -> {
                binding.tvStudyPlanHomeScore.text = "评分："
                binding.ivStudyPlanHomeScore.viewVisible()
                binding.ivStudyPlanHomeScore.setImageResource(R.mipmap.icon_study_plan_score_a)
            }
            "S" -> {
                binding.tvStudyPlanHomeScore.text = "评分："
                binding.ivStudyPlanHomeScore.viewVisible()
                binding.ivStudyPlanHomeScore.setImageResource(R.mipmap.icon_study_plan_score_s)
            }
            else -> {
                binding.tvStudyPlanHomeScore.text = TextSpanUtils.getMultiSpannableText(
                    "评分：${bean.score}",
                    TextSpanUtils.StrStyleParam(
                        bean.score,
                        ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.black_40a)),
                        StyleSpan(Typeface.NORMAL)
                    )
                )
                binding.ivStudyPlanHomeScore.viewGone()
            }
        }

        // Checks the day that matches bean.date, or else the first day. An empty calendar leaves
        // no day checked.
        bean.calendar.firstOrNull { "${it.year}-${it.month}-${it.date}" == bean.date }?.apply {
            isCheck = true
        } ?: run {
            bean.calendar.firstOrNull()?.apply {
                isCheck = true
            }
        }
        if (calendarAdapter.setListOfResult(bean.calendar)) {
            // The strip scrolls only when setListOfResult returns true.
            scrollCalendarTo(bean.calendar.indexOf(bean.calendar.first { it.isCheck }))
        }

        mPresenter.apply {
            showPeasDialog(requireContext(), parentFragmentManager, bean.popup_zd)
            // Guards against a missing context before the presenter may open another screen.
            this@StudyPlanHomeFragment.context?.let {
                startPeriodActivity(it, bean)
            }
        }
    }

    override fun initViewAndData() {
        // The adapters must exist before getIndexSuccess runs. A preset bean is drawn right away,
        // and the return skips the network request.
        initCalendar()
        initBodyAdapter()
        bindClickListeners()

        indexBean?.apply {
            getIndexSuccess(this, null)
            return
        }

        requestIndex()
    }

    override fun failure(msg: String?) {
        showToast(msg)
    }

    override fun loadPresenter(): StudyPlanHomePresenter = StudyPlanHomePresenter(this)


    fun jumpToToday() {
        val calendar = Calendar.getInstance()
        onDaySelect(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH),
            true
        )
    }

    fun jumpToDate(date: String) {
        // The date must match the "year-month-date" form built from the strip's beans. Passing
        // isToday = false always shows the today button.
        selectDate(date, false)
    }

    fun refreshCurrentData(showReplaceHint: Boolean? = null) {
        indexBean?.apply {
            // Reloads the day currently shown, and only does so after a bean exists.
            requestIndex(this.date, showReplaceHint)
        }
    }

    fun statisticPageView(){
        // Passes the current index to the presenter for page statistics, even when it is still
        // null.
        mPresenter.apply {
            statisticPageView(indexBean)
        }
    }
}
