/*
 * Shows a monthly study-plan calendar in a top-anchored dialog that marks each day listed in the
 * plan data and reports the day the user picks. initView seeds the shown year and month from the
 * passed-in bean, caches it and applies its marks, then scrolls to the preselected date. Each
 * month change re-marks the calendar from dataCache or from a network request keyed "year-month".
 * Days whose mark says is_plan == 0 cannot be clicked. A valid click or the today button goes to
 * the optional callback before the dialog closes.
 */
package com.jz.jxzparents.widget.dialog

import android.view.Gravity
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ImmersionBar.getStatusBarHeight
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.jz.baselibs.extension.keepInt
import com.jz.baselibs.extension.onClick
import com.jz.baselibs.extension.toJZInt
import com.jz.jxzparents.common.base.dialog.BaseDialog
import com.jz.jxzparents.common.http.Http
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.http.rx.CommonSubscriber
import com.jz.jxzparents.common.http.rx.RxAsyncTransformer
import com.jz.jxzparents.databinding.DialogStudyPlanCalendarBinding
import com.jz.jxzparents.model.StudyPlanCalendarBean
import io.reactivex.disposables.Disposable

class StudyPlanCalendarDialog(private val selBean: StudyPlanSelectCalendarBean = StudyPlanSelectCalendarBean(0, 0, 0),private var mData: StudyPlanCalendarBean? = null) :
    BaseDialog<DialogStudyPlanCalendarBinding>() {

    /**
     * Preselected date handed to scrollToCalendar on first init; the default 0,0,0 is passed
     * through unchanged.
     */
    data class StudyPlanSelectCalendarBean(val year:Int,val month:Int,val day:Int)

    /**
     * Optional; every call site checks isInitialized, so the dialog still works when no callback
     * was set.
     */
    private lateinit var eventCallback: CalendarDialogEventCallback

    companion object {

        fun newInstance(selBean: StudyPlanSelectCalendarBean,bean: StudyPlanCalendarBean) =
            StudyPlanCalendarDialog(selBean,bean)
    }

    /**
     * Keyed "year-month" without zero padding, e.g. "2024-3", in both initView and the
     * month-change listener so their keys match; only successful responses are stored.
     */
    private val dataCache = HashMap<String,StudyPlanCalendarBean>()
    private var requestDisposable: Disposable? = null
    override fun initView(view: View?) {
        val mImmersionBar = ImmersionBar.with(this, false)
        binding.clDialogStudyPlanCalendarRoot.setPadding(0, getStatusBarHeight(this), 0, 0)
        mImmersionBar.init()
        // Without plan data there is nothing to seed the current month from, so the dialog closes
        // at once.
        if(mData == null){
            dismissAllowingStateLoss()
            return
        }
        mData?.let {
            currentYear = toJZInt(it.year)
            currentMonth = toJZInt(it.month)
            // Seeds the cache so returning to the opening month does not trigger a request.
            dataCache[currentYear.toString()+"-"+currentMonth] = it
            applySchemes(it,true)
        }
        binding.run {
            // This title is set only once here; later titles come from the month-change listener.
            tvDialogStudyPlanCalendarMonth.text = "$currentYear 年 $currentMonth 月"
        }
        setupListeners()

    }

    private var currentYear = 0  // 当前显示的年份
    private var currentMonth = 0 // 当前显示的月份

    private fun setupListeners() = binding.run {
        // 关闭按钮（点击关闭弹窗）
        ivDialogStudyPlanCalendarClose.onClick {
            dismissAllowingStateLoss()
        }

        ivDialogStudyPlanCalendarLeft.onClick {
            calViewDialogStudyPlanCalendar.scrollToPre(true)
        }
        ivDialogStudyPlanCalendarRight.onClick {
            calViewDialogStudyPlanCalendar.scrollToNext(true)
        }
        btnDialogStudyPlanCalendarToday.onClick {
            val today = java.util.Calendar.getInstance()
            if(::eventCallback.isInitialized){
                // java.util.Calendar months are 0-based, so March gives 2 and +1 turns it into 3,
                // matching the 1-based month reported on a day click.
                eventCallback.onDaySelect(today[java.util.Calendar.YEAR],today[java.util.Calendar.MONTH]+1,today[java.util.Calendar.DAY_OF_MONTH],true)
            }
            dismissAllowingStateLoss()
        }

        calViewDialogStudyPlanCalendar.setOnMonthChangeListener { year, month ->
            currentYear = year
            currentMonth = month
            // currentYear and currentMonth must be updated before the fetch, because applySchemes
            // builds its dates from them rather than from the date string.
            tvDialogStudyPlanCalendarMonth.text = "$year 年 ${month.keepInt(2)} 月"
            fetchCalendarData("$currentYear-$currentMonth")
        }

        // 没有学习计划的日期拦截点击
        calViewDialogStudyPlanCalendar.setOnCalendarInterceptListener(object : CalendarView.OnCalendarInterceptListener{
            override fun onCalendarIntercept(calendar: Calendar?): Boolean {
                return calendar?.run {
                    if(this.hasScheme()){
                        // Only days whose scheme holds a ListBean with is_plan == 0 are blocked
                        // and show the toast. Days with no scheme or another obj type stay
                        // clickable.
                        var listBean = this.schemes.firstOrNull()?.obj as? StudyPlanCalendarBean.ListBean? ?: return false
                        // Returning true blocks the selection and routes the tap to
                        // onCalendarInterceptClick, which shows the toast.
                        listBean.is_plan == 0
                    }else{
                        false
                    }
                } ?: false
            }

            override fun onCalendarInterceptClick(calendar: Calendar?, isClick: Boolean) {
                showToast("今天没有学习计划哦")
            }

        })

        calViewDialogStudyPlanCalendar.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener{
            override fun onCalendarOutOfRange(calendar: Calendar?) {

            }

            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                // Only user taps count; selections not made by a tap change nothing.
                if(isClick){
                    calendar?.let {
                        if(::eventCallback.isInitialized){
                            eventCallback.onDaySelect(it.year,it.month,it.day,it.isCurrentDay)
                        }

                        // The 200 ms delay leaves the chosen day visible before the dialog goes
                        // away.
                        calViewDialogStudyPlanCalendar.postDelayed({
                            dismissAllowingStateLoss()
                        }, 200)
                    }
                }
            }

        })
    }

    private fun fetchCalendarData(date: String){
        // Cancelling the earlier request means a late response for a month the user already left
        // cannot be drawn with the new currentYear/currentMonth.
        requestDisposable?.dispose()
        dataCache[date]?.let {
            applySchemes(it,false)
            return
        }
        requestDisposable = Http.httpNewContentService.getStudyPlanCalendar(hashMapOf<String,Any>().apply {
            put("date",date)
        }).compose(RxAsyncTransformer()).subscribeWith(object : CommonSubscriber<StudyPlanCalendarBean>(){
            // A failed month is not cached, so coming back to it requests it again.
            override fun onError(e: ApiException) {
                showToast(e.msg)
            }

            override fun onSuccess(t: StudyPlanCalendarBean) {
                dataCache[date] = t
                applySchemes(t,false)
            }

        })
    }

    /**
     * Every list item becomes a marked day in the shown month, its date string parsed as the day
     * number; the map keys are each Calendar's toString(). Only the first call scrolls to the
     * preselected date, so month paging does not jump back.
     */
    private fun applySchemes(localData: StudyPlanCalendarBean,isFirstInit : Boolean) {
        val schemeMap = HashMap<String, Calendar>()
        localData.list.forEach { item ->
            createCalendar(currentYear,currentMonth,toJZInt(item.date),item).apply {
                schemeMap[this.toString()] = this
            }
        }
        binding.calViewDialogStudyPlanCalendar.setSchemeDate(schemeMap)
        if(isFirstInit){
            binding.calViewDialogStudyPlanCalendar.scrollToCalendar(selBean.year,selBean.month,selBean.day)
        }
    }

    private fun createCalendar(
        year: Int,
        month: Int,
        day: Int,
        signDate: StudyPlanCalendarBean.ListBean,
    ): Calendar {
        val calendar = Calendar().apply {
            this.year  = year
            this.month = month
            this.day   = day
        }
        // The ListBean travels as the scheme obj so the click interceptor can read is_plan.
        val scheme = Calendar.Scheme().apply { obj = signDate }
        calendar.addScheme(scheme)
        return calendar
    }


    fun setCalendarDialogEventCallback(callback: CalendarDialogEventCallback): StudyPlanCalendarDialog {
        this.eventCallback = callback
        // Returns the dialog so it can be chained after newInstance.
        return this@StudyPlanCalendarDialog
    }


    override fun onStart() {
        super.onStart()
        val dialogWindow = dialog?.window
        dialogWindow?.setGravity(Gravity.TOP)
    }

    override fun dismiss() {
        // Stops any pending month request so its result does not reach a dismissed dialog.
        requestDisposable?.dispose()
        requestDisposable = null
        super.dismiss()
    }

    override fun onDestroyView() {
        requestDisposable?.dispose()
        requestDisposable = null
        super.onDestroyView()
    }

    interface CalendarDialogEventCallback{
        fun onDaySelect(year:Int,month: Int,day : Int,isToday : Boolean)
    }
}
