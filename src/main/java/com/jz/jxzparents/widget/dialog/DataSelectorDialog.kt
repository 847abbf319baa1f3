/*
 * Builds bottom-anchored wheel pickers from the pickerview library for a date, a single list of
 * strings and a province–city–district address, and reports each choice through the matching
 * listener interface. getInstance must run first, because every show method reads the Context it
 * stores in the companion object. Each picker uses a custom layout whose cancel and submit views
 * are wired by hand. The address picker rebuilds companion-level lists from LocalBeanInfo.cityInfo
 * on each call and maps the chosen indices back to AreaInfoBean entries by name.
 */
package com.jz.jxzparents.widget.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.jz.baselibs.utils.DateUtil
import com.jz.jxzparents.R
import com.jz.jxzparents.common.local.LocalBeanInfo
import com.jz.jxzparents.model.AreaInfoBean
import java.util.Calendar
import java.util.Date

class DataSelectorDialog {

    interface Listener {
        fun onSelected(time: Long, resutl: String)
    }

    interface ListDataPickListener {
        fun onSelected(resutl: String, p: Int)
    }

    interface AddrsListener {
        fun onSelected(p: AreaInfoBean, c: AreaInfoBean, d: AreaInfoBean)
    }

    /**
     * Shows only year, month and day wheels. The listener gets the picked date's epoch
     * milliseconds together with the same date formatted by DateUtil.FORMAT_YMD.
     */
    fun showDate(listener: Listener) {
        val pvTime: TimePickerView

        val startDate: Calendar = Calendar.getInstance()
        val endDate: Calendar = Calendar.getInstance()
        // Calendar months are zero-based, so the range runs from 1 January 2000 (month 0) to 31
        // December (month 11) of the current year.
        startDate.set(2000, 0, 1)
        endDate.set(DateUtil.getYear(Date()), 11, 31)

        //时间选择器
        pvTime = TimePickerBuilder(context) { date, _ ->
            val time = date.time
            val dateTime = DateUtil.date2Str(date, DateUtil.FORMAT_YMD)
            listener.onSelected(time, dateTime)
        }.setType(booleanArrayOf(true, true, true, false, false, false))
            .setLayoutRes(R.layout.dialog_pick_time) { }
            .setCancelColor(context.resources.getColor(R.color.color_9CA19D))
            .setSubmitColor(context.resources.getColor(R.color.color_1ECC78))
            .setContentTextSize(16).setSubCalSize(17)
            .setSubmitText("确定")
            .setCancelText("取消")
            .setLineSpacingMultiplier(3.0F)
            .setItemVisibleCount(5)
            .setTextColorCenter(context.resources.getColor(R.color.color_FFBB00))
            .setDividerColor(context.resources.getColor(R.color.transparent))
            .setTextColorOut(context.resources.getColor(R.color.color_9CA19D))
            .isDialog(true)
            .isCyclic(false)//是否循环滚动
            .isAlphaGradient(true)
            .setRangDate(startDate, endDate)//起始终止年月日设定
            .build()
        // The custom layout supplies its own buttons: cancel only dismisses, while submit calls
        // returnData so the builder callback receives the selection before the picker closes.
        pvTime.findViewById(R.id.tv_pick_cancel).setOnClickListener { pvTime.dismiss() }
        pvTime.findViewById(R.id.tv_pick_submit).setOnClickListener { pvTime.returnData();pvTime.dismiss() }
        // Stretches the picker content across the full width and pins it to the bottom with no
        // side margins.
        pvTime.dialogContainerLayout.layoutParams =
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM).apply {
                leftMargin = 0
                rightMargin = 0
            }
        pvTime.dialog.window?.setWindowAnimations(R.style.bottom_dialog)
        // Reads the window attributes, sets full width, wrap height and bottom gravity, then
        // assigns them back so the window applies the changed values.
        pvTime.dialog.window?.let {
            val winL = it.attributes
            winL.width = WindowManager.LayoutParams.MATCH_PARENT
            winL.height = WindowManager.LayoutParams.WRAP_CONTENT
            winL.gravity = Gravity.BOTTOM
            it.attributes = winL
        }
        pvTime.show()
    }

    /**
     * defaultOption is an index into list, and the default of -1 leaves the initial selection
     * untouched. The listener receives the selected string with its index: for list [A, B, C] with
     * the middle row picked, it gets (B, 1).
     */
    fun showListData(listener: ListDataPickListener, list: List<String>, defaultOption: Int = -1) {
        var singlePickerView: OptionsPickerView<String> = OptionsPickerBuilder(context) { options1, option2, options3, v ->
            listener.onSelected(list[options1], options1)
        }.setLayoutRes(R.layout.dialog_pick_list) { }
            .setSubmitColor(context.resources.getColor(R.color.colorPrimary))
            .setSubmitText("确定")
            .setCancelText("取消")
            .setContentTextSize(16)//设置滚轮文字大小
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(4.0F)//设置两横线之间的间隔倍数
            .setTextColorCenter(context.resources.getColor(R.color.color_FFBB00))//设置选中项文字颜色
            .setDividerColor(context.resources.getColor(R.color.transparent))
            .setTextColorOut(context.resources.getColor(R.color.color_9CA19D))//设置非选中项的文字颜色
            .setDividerColor(context.resources.getColor(R.color.transparent))//设置分割线的颜色
            .isAlphaGradient(true)
            .isDialog(true)
            .build()
        val pickerView = singlePickerView
        pickerView.findViewById(R.id.tv_pick_cancel).setOnClickListener { pickerView.dismiss() }
        pickerView.findViewById(R.id.tv_pick_submit).setOnClickListener { pickerView.returnData();pickerView.dismiss() }
        singlePickerView.dialogContainerLayout.layoutParams =
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM).apply {
                leftMargin = 0
                rightMargin = 0
            }
        singlePickerView.dialog.window?.setWindowAnimations(R.style.bottom_dialog)
        singlePickerView.dialog.window?.let {
            val winL = it.attributes
            winL.width = WindowManager.LayoutParams.MATCH_PARENT
            winL.height = WindowManager.LayoutParams.WRAP_CONTENT
            winL.gravity = Gravity.BOTTOM
            it.attributes = winL
        }
        singlePickerView.setPicker(list)//一级选择器
        if (defaultOption != -1) {
            singlePickerView.setSelectOptions(defaultOption)
        }
        singlePickerView.show()
    }

    /**
     * Clears and refills cityinfo and the three name lists on every call, so the wheels reflect
     * LocalBeanInfo.cityInfo as it is at that moment.
     */
    fun showAddress(listener: AddrsListener) {
        cityinfo.clear()
        cityinfo.addAll(LocalBeanInfo.cityInfo)
        loadAreaData()

        val pvAreaOptions: OptionsPickerView<String> = OptionsPickerBuilder(context) { options1, option2, options3, v ->
            val pInfo = cityinfo.find { it.name == provinces[options1] }!!
            val cInfo = pInfo.child.find { it.name == citys[options1][option2] }!!
            // A city whose child list is null, or a district index with no matching name, yields a
            // bean with empty name and id instead of failing.
            val dInfo = cInfo.child?.find { it.name == districts[options1][option2].getOrNull(options3) } ?: AreaInfoBean().apply { name = ""; id = "" }
            listener.onSelected(pInfo, cInfo, dInfo)
        }.setLayoutRes(R.layout.dialog_pick_area) { }
            .setSubmitColor(context.resources.getColor(R.color.colorPrimary))
            .setSubmitText("确定")
            .setCancelText("取消")
            .setContentTextSize(16)//设置滚轮文字大小
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(4.0F)//设置两横线之间的间隔倍数
            .setTextColorCenter(context.resources.getColor(R.color.color_FFBB00))//设置选中项文字颜色
            .setDividerColor(context.resources.getColor(R.color.transparent))
            .setTextColorOut(context.resources.getColor(R.color.color_9CA19D))//设置非选中项的文字颜色
            .setDividerColor(context.resources.getColor(R.color.transparent))//设置分割线的颜色
            .isAlphaGradient(true)
            .isDialog(true)
            .build()
        pvAreaOptions.findViewById(R.id.tv_pick_cancel).setOnClickListener { pvAreaOptions.dismiss() }
        pvAreaOptions.findViewById(R.id.tv_pick_submit).setOnClickListener { pvAreaOptions.returnData();pvAreaOptions.dismiss() }
        pvAreaOptions.dialogContainerLayout.layoutParams =
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM).apply {
                leftMargin = 0
                rightMargin = 0
            }
        pvAreaOptions.dialog.window?.setWindowAnimations(R.style.bottom_dialog)
        pvAreaOptions.dialog.window?.let {
            val winL = it.attributes
            winL.width = WindowManager.LayoutParams.MATCH_PARENT
            winL.height = WindowManager.LayoutParams.WRAP_CONTENT
            winL.gravity = Gravity.BOTTOM
            it.attributes = winL
        }
        // The three lists are nested by index: citys[i] belongs to provinces[i], and
        // districts[i][j] belongs to citys[i][j].
        pvAreaOptions.setPicker(provinces, citys, districts)//三级选择器(可不是三级联动，本质上是三级选择器)
        pvAreaOptions.show()
    }

    /**
     * Flattens cityinfo into parallel name lists. For two provinces with three and two cities,
     * provinces gets 2 entries, citys holds lists of sizes 3 and 2, and districts mirrors that
     * shape with one district list per city.
     */
    private fun loadAreaData() {
        citys.clear()
        provinces.clear()
        districts.clear()
        for (p in cityinfo) {
            provinces.add(p.name)//生成省的条目
            val city = arrayListOf<String>()//该省的所有城市
            val area = mutableListOf<MutableList<String>>()//该省所有的地区
            for (c in p.child) {
                city.add(c.name)//生成城市条目

                //地区
                val cArea = arrayListOf<String>()
                // A city with no child list still adds an empty district list, which keeps the
                // indices aligned with citys.
                if (c.child != null) {
                    for (d in c.child) {
                        cArea.add(d.name)
                    }
                }
                area.add(cArea)
            }
            citys.add(city)
            districts.add(area)
        }
    }

    companion object {

        private lateinit var instance: DataSelectorDialog

        /**
         * Every getInstance call overwrites this, so every picker is built with the Context of the
         * most recent caller.
         */
        private lateinit var context: Context

        /**
         * Creates a new object on every call instead of reusing instance. The only effect that
         * lasts is the replaced context.
         */
        fun getInstance(context: Context): DataSelectorDialog {
            this.context = context
            instance = DataSelectorDialog()
            return instance
        }


        //省条目集合
        val cityinfo = mutableListOf<AreaInfoBean>()
        /**
         * These lists live in the companion, so they persist between calls and are shared by every
         * DataSelectorDialog.
         */
        val provinces: MutableList<String> = arrayListOf()
        // 城市条目集合
        val citys = mutableListOf<MutableList<String>>()
        // 地区条目集合
        val districts = mutableListOf<MutableList<MutableList<String>>>()

    }
}
