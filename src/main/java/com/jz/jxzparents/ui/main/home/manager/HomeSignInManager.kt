/*
 * Binds two home-screen list sections onto views found in a BaseViewHolder and routes their
 * clicks: a daily sign-in row and a task list. initHomeSignIn styles the sign-in button by
 * today_is_sign and sends analytics. It sends logged-out users to login and otherwise hands off to
 * the caller's callback, and it builds a nested day list that marks one day as "今天". initHomeTask
 * builds a MissionCentreContentChildAdapter whose callbacks all report through reportTaskClick.
 * Its item clicks pass through onTaskItemClick into clickTask, which uses jump_type to pick a
 * destination screen or a poster share dialog.
 */
package com.jz.jxzparents.ui.main.home.manager

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeTextView
import com.jz.baselibs.extension.activity
import com.jz.baselibs.extension.addSpaceDivider
import com.jz.baselibs.extension.dpToPx
import com.jz.baselibs.extension.onClick
import com.jz.baselibs.extension.startAct
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseActivity
import com.jz.jxzparents.common.local.LocalRemark
import com.jz.jxzparents.extension.startActByAuth
import com.jz.jxzparents.extension.startCommonDetailAct
import com.jz.jxzparents.extension.startLoginAct
import com.jz.jxzparents.model.MissionCentreInfoBean
import com.jz.jxzparents.model.home.HomeSignInBean
import com.jz.jxzparents.ui.adapter.MissionCentreContentChildAdapter
import com.jz.jxzparents.ui.main.MainActivity
import com.jz.jxzparents.ui.main.mine.mission.MissionCentreActivity
import com.jz.jxzparents.ui.main.mine.mission.share.MissionShareFragment
import com.jz.jxzparents.ui.main.mine.review.ReviewMainActivity
import com.jz.jxzparents.ui.main.mine.weekly.WeeklyListMainActivity
import com.jz.jxzparents.utils.SAMananger
import com.jz.jxzparents.utils.helper.AdapterHelper
import com.jz.jxzparents.widget.dialog.share.MorePosterShareDialog

import org.json.JSONObject

/**
 * 首页签到和任务管理器
 */
object HomeSignInManager {

    /**
     * Sends one home module click event under the task points module. A null bean still produces
     * the event, with empty task_id and task_name, so the event keeps the same keys.
     */
    internal fun reportTaskClick(bean: MissionCentreInfoBean.ChildBean?, buttonName: String) {
        HomeSAManager.homeModuleClickEvent(JSONObject().apply {
            put("module_name", "任务积分")
            put("button_name", buttonName)
            put("task_id", bean?.id ?: "")
            put("task_name", bean?.name ?: "")
        })
    }

    /**
     * Handles a row click in the task list, and only items whose status is 0 react. The reported
     * button label is read from the clicked row's own view, so the event carries the text the
     * adapter showed.
     */
    private fun onTaskItemClick(
        childAdapter: MissionCentreContentChildAdapter,
        context: Context,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        // position indexes childAdapter.data directly, so it must be a valid index into that list.
        val item = childAdapter.data[position]
        if (item.status == 0) {
            reportTaskClick(item, view.findViewById<TextView>(R.id.btn_child_mission_centre_content_next)?.text.toString())
            // The generic adapter is cast with as?, so a click coming from another adapter type
            // gives clickTask a null adapter, and then the poster case does nothing. The share-way
            // callback reads data[position] again when the way is chosen, which happens after the
            // click.
            clickTask(item, context, adapter as? MissionCentreContentChildAdapter, position) { shareWx ->
                reportTaskClick(childAdapter.data[position], if (shareWx) "分享微信" else "分享朋友圈")
            }
        }

    }

    /**
     * 执行任务点击动作
     * @param childBean ChildBean
     * @param context Context
     * @param missionCentreContentChildAdapter MissionCentreContentChildAdapter?
     * @param position Int
     * @param statisticsShareWayCallback Function1<Boolean, Unit>?
     */
    fun clickTask(
        childBean: MissionCentreInfoBean.ChildBean,
        context: Context,
        missionCentreContentChildAdapter: MissionCentreContentChildAdapter?,
        position: Int,
        statisticsShareWayCallback: ((Boolean) -> Unit)? = null,
    ) {
        // jump_type picks the action. 1 and 2 open their screens through startActByAuth, 3 opens
        // MainActivity on the School page, 4 opens a product detail or falls back to School, and 5
        // shows poster sharing. Any other value does nothing, and a null context.activity also
        // starts nothing.
        when (childBean.jump_type) {
            1 -> {
                context.activity?.startActByAuth(ReviewMainActivity::class.java)
            }

            2 -> {
                context.activity?.startActByAuth(WeeklyListMainActivity::class.java)
            }

            3 -> {
                context.activity?.startAct(MainActivity::class.java, Bundle().apply {
                    putInt("intent_position", MainActivity.Page.School.value)
                })
            }

            4 -> {
                // A product_id of null or 0 counts as no product. For example, product_id 0 goes
                // to the School page instead of a detail page. A missing product_type is passed as
                // 0.
                if (childBean.product_id != null && childBean.product_id != 0) {
                    context.activity?.startCommonDetailAct(childBean.product_id ?: 0, childBean.product_type ?: 0)
                } else {
                    context.activity?.startAct(MainActivity::class.java, Bundle().apply {
                        putInt("intent_position", MainActivity.Page.School.value)
                    })
                }
            }

            5 -> {
                // Posters come from the first item in the adapter's whole list with a non-empty
                // poster_list, which is not necessarily the clicked childBean. With no such item
                // or a null adapter, no dialog appears.
                val bean = missionCentreContentChildAdapter?.data?.firstOrNull { !it.poster_list.isNullOrEmpty() }
                bean?.let {
                    val dialog =
                        MorePosterShareDialog()
                    // Adds one MissionShareFragment per poster, in list order, each built from
                    // that poster's img and qrcode.
                    bean.poster_list?.forEach {
                        dialog.fragments.add(
                            MissionShareFragment.newInstance(
                                it.img,
                                it.qrcode
                            )
                        )
                    }
                    // The dialog opens at the first poster of this poster list.
                    dialog.curPosition = 0
                    // After a share, getPoint("120") is called on the hosting activity only when
                    // it is a BaseActivity.
                    dialog.shareCallback = {
                        (context.activity as? BaseActivity<*, *>)?.getPoint("120")
                    }

                    // Forwards the Boolean unchanged to the optional statistics callback.
                    // onTaskItemClick labels true as the WeChat share.
                    dialog.shareWayCallback = {
                        statisticsShareWayCallback?.invoke(it)
                    }

                    dialog.show((context.activity as? BaseActivity<*, *>)?.supportFragmentManager)
                }
            }

            else -> {
            }
        }

    }

    /**
     * 首页+每日签到
     */
    @SuppressLint("SetTextI18n")
    fun initHomeSignIn(context: Context, holder: BaseViewHolder, item: HomeSignInBean.TodaySign, onSignInEventCallback: (() -> Unit)? = null) {
        // Button text, gradient and text color all branch on today_is_sign == 1. Any other value,
        // including 0, renders the "立即签到" state.
        holder.getViewOrNull<ShapeTextView>(R.id.btn_home_sign_in)?.let {
            it.text = if (item.today_is_sign == 1) {
                "已签到"
            } else {
                "立即签到"
            }
            it.shapeDrawableBuilder.apply {
                if (item.today_is_sign == 1) {
                    // The same start and end color gives a flat grey gradient for the signed
                    // state.
                    setSolidGradientColors(Color.parseColor("#F5F5F5"), Color.parseColor("#F5F5F5"))
                } else {
                    setSolidGradientColors(Color.parseColor("#FFEB66"), Color.parseColor("#FFE14D"))
                }

            }.intoBackground()
            it.setTextColor(Color.parseColor(if (item.today_is_sign == 1) "#BBBBBB" else "#191919"))
            // The click handler stays attached even when today is already signed. Both analytics
            // events fire before the login check, so logged-out taps are still counted.
            it.onClick {
                SAMananger.eventOnUnlogin("首页", "每日签到")
                HomeSAManager.homeModuleClickEvent(JSONObject().apply {
                    put("module_name", "下方签到")
                    put("button_name", "下方签到")
                })
                // Logged-out users are sent to login and the sign-in callback is skipped. Login
                // starts only when context is a BaseActivity.
                if (!LocalRemark.isLogin()) {
                    (context as? com.jz.jxzparents.common.base.BaseActivity<*, *>)?.startLoginAct(false)
                    return@onClick
                }
                onSignInEventCallback?.invoke()
            }
        }

        holder.getViewOrNull<RecyclerView>(R.id.rlv_home_sign_in)?.let { recyclerView ->
            recyclerView.itemAnimator = null
            recyclerView.addSpaceDivider(3f, false)
            // selector is the index of the day that shows "今天". When today is signed it is the
            // last signed day; otherwise it is the first unsigned day, falling back to index 0.
            // For example, is_sign [1,1,0,0] gives 2 when unsigned today and 1 when signed. An
            // empty list keeps 0.
            var selector = 0
            if (item.list.isNotEmpty()) {
                val list = item.list
                selector = if (item.today_is_sign == 1) {
                    val bean = list.lastOrNull { it.is_sign == 1 }
                    list.indexOf(bean ?: list.first())
                } else {
                    val bean = list.firstOrNull { it.is_sign == 0 }
                    list.indexOf(bean ?: list.first())
                }
            }
            // Copies selector into a val so the anonymous converter captures a fixed value.
            val choose = selector
            recyclerView.adapter = AdapterHelper.getAdapter(R.layout.item_mission_centre_sign_in, object :
                AdapterHelper.ViewHolderConverter<HomeSignInBean.TodaySign.SignListBean> {
                override fun convert(helper: BaseViewHolder, childItem: HomeSignInBean.TodaySign.SignListBean) {
                    helper.setText(R.id.tv_item_mission_centre_sign_in_count, "+" + childItem.award_num)
                    helper.getViewOrNull<TextView>(R.id.tv_item_mission_centre_sign_in_count)?.let { num ->
                        num.text = "+" + childItem.award_num
                        // The award amount turns grey once that day is signed and is orange
                        // otherwise.
                        num.setTextColor(ContextCompat.getColor(context, if (childItem.is_sign == 1) R.color.color_999999 else R.color.color_FF7A19))
                    }

                    // The chosen position shows "今天" in orange whatever its sign state. Other days
                    // show "已签到" or "第N天" taken from day_sort.
                    helper.getViewOrNull<TextView>(R.id.tv_item_mission_centre_sign_in_status)?.let { status ->
                        status.text = if (helper.layoutPosition == choose) {
                            "今天"
                        } else {
                            if (childItem.is_sign == 1) {
                                "已签到"
                            } else {
                                "第${childItem.day_sort}天"
                            }
                        }
                        status.setTextColor(Color.parseColor(if (helper.layoutPosition == choose) "#FF7A19" else "#666666"))
                    }

                    // Each day cell gets a 6dp rounded background whose fill depends on is_sign.
                    helper.getViewOrNull<ShapeLinearLayout>(R.id.sll_item_mission_centre_sign_in_root)?.shapeDrawableBuilder?.apply {
                        setRadius(6f.dpToPx())
                        setSolidColor(ContextCompat.getColor(context, if (childItem.is_sign == 1) R.color.color_F7F7F7 else R.color.color_FFF8EB))
                    }?.intoBackground()
                }
            }, item.list.toMutableList())
        }
    }

    /**
     * 首页任务积分
     */
    fun initHomeTask(context: Context, holder: BaseViewHolder, item: MissionCentreInfoBean.ItemBean) {
        holder.setText(R.id.tv_home_task_title, item.title)
        holder.getViewOrNull<RecyclerView>(R.id.rlv_home_task)?.let { recyclerView ->
            recyclerView.itemAnimator = null
            // The adapter works on a new mutable copy of item.list, not on the bean's own list.
            val adapter = MissionCentreContentChildAdapter(item.list.toMutableList())

            // All three adapter callbacks feed reportTaskClick, so product, poster and share-way
            // clicks share one event shape.
            adapter.setOnProductClickCallback { bean, buttonName ->
                reportTaskClick(bean, buttonName)
            }
            adapter.setOnShareClickCallback { bean ->
                reportTaskClick(bean, "分享海报")
            }
            adapter.setOnShareWayClickCallback { bean, shareWx ->
                reportTaskClick(bean, if (shareWx) "分享微信" else "分享朋友圈")
            }
            // Passes both the typed adapter and the listener's generic one. clickTask later casts
            // the generic one back for the poster case.
            adapter.setOnItemClickListener { item1, view, position ->
                onTaskItemClick(adapter, context, item1, view, position)
            }
            recyclerView.adapter = adapter
        }

        // The text link and the layout below both open MissionCentreActivity. They differ only in
        // the reported button_name.
        holder.getViewOrNull<TextView>(R.id.tv_item_home_task_more)?.let {
            it.onClick {
                SAMananger.eventOnUnlogin("首页", "做任务领积分")
                HomeSAManager.homeModuleClickEvent(JSONObject().apply {
                    put("module_name", "任务积分")
                    put("button_name", "更多任务")
                })
                MissionCentreActivity.start(context)
            }
        }
        // Reports "获得更多铛铛币" and opens the same mission centre as the text link.
        holder.getViewOrNull<LinearLayout>(R.id.ll_item_home_task_more)?.let {
            it.onClick {
                SAMananger.eventOnUnlogin("首页", "做任务领积分")
                HomeSAManager.homeModuleClickEvent(JSONObject().apply {
                    put("module_name", "任务积分")
                    put("button_name", "获得更多铛铛币")
                })
                MissionCentreActivity.start(context)
            }
        }
    }

    fun taskClick() {}
}
