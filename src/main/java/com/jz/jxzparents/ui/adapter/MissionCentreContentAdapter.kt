/*
 * Renders mission-centre groups, each row showing a title, an optional live countdown driven by
 * the JzQuickAdapter countdown mechanism, and a nested list built with
 * MissionCentreContentChildAdapter. The three callbacks stored through the setters are read at
 * bind time and handed to every newly built child adapter, so a setter called after rows are bound
 * only reaches rows bound again later. Child item clicks go through handleChildItemClick, which
 * reports the click, asks HomeSignInManager to handle the task, and forwards its share-way result
 * to the outer callback.
 */
package com.jz.jxzparents.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.baselibs.extension.setSpan
import com.jz.baselibs.extension.viewGone
import com.jz.baselibs.extension.viewShow
import com.jz.jxzparents.R
import com.jz.jxzparents.model.MissionCentreInfoBean
import com.jz.jxzparents.ui.adapter.base.JzQuickAdapter
import com.jz.jxzparents.ui.main.home.manager.HomeSignInManager

class MissionCentreContentAdapter @JvmOverloads constructor(
    data: MutableList<MissionCentreInfoBean.ItemBean> = mutableListOf()
) : JzQuickAdapter<MissionCentreInfoBean.ItemBean, BaseViewHolder>(R.layout.item_mission_centre_content, data) {

    /**
     * Receives the clicked task and the text shown on that row's next button.
     */
    private var productClickCallback: ((MissionCentreInfoBean.ChildBean, String) -> Unit)? = null
    private var shareClickCallback: ((MissionCentreInfoBean.ChildBean) -> Unit)? = null
    private var shareWayClickCallback: ((MissionCentreInfoBean.ChildBean, isWxMoments: Boolean) -> Unit)? = null

    fun setOnProductClickCallback(callback: (MissionCentreInfoBean.ChildBean, String) -> Unit) {
        this.productClickCallback = callback
    }

    fun setOnShareClickCallback(callback: (MissionCentreInfoBean.ChildBean) -> Unit) {
        this.shareClickCallback = callback
    }

    fun setOnShareWayClickCallback(callback: (MissionCentreInfoBean.ChildBean, isWxMoments: Boolean) -> Unit) {
        this.shareWayClickCallback = callback
    }

    private fun handleChildItemClick(
        productChildAdapter: MissionCentreContentChildAdapter,
        productAdapter: MissionCentreContentAdapter,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val task = productChildAdapter.data[position]

        // Only tasks with status 0 react to a click; any other status stops here before any
        // callback runs.
        if (task.status != 0) return

        // The button text comes from the clicked row's view. clickTask gets the clicked adapter as
        // a child adapter, or null if the cast fails, and its lambda passes the chosen share
        // target on as isWxMoments.
        productAdapter.productClickCallback?.invoke(task, view.findViewById<TextView>(R.id.btn_child_mission_centre_content_next)?.text.toString())
        // 点击任务事件
        HomeSignInManager.clickTask(task, productChildAdapter.context, adapter as? MissionCentreContentChildAdapter, position) { isWxMoments ->
            productAdapter.shareWayClickCallback?.invoke(task, isWxMoments)
        }
    }

    override fun convert(holder: BaseViewHolder, item: MissionCentreInfoBean.ItemBean) {
        holder.setText(R.id.tv_item_mission_centre_content_title, item.title ?: "")

        holder.getViewOrNull<TextView>(R.id.tv_item_mission_centre_content_countdown)?.let { textView ->
            textView.viewShow(item.remain_time > 0)
            // The listener is keyed by this row's layout position and starts from remain_time,
            // which onCountDown treats as seconds.
            if (item.remain_time > 0) {
                startCountDown(object : JzQuickAdapter.AdapterCountDownListener {
                    override var index: Int = holder.layoutPosition
                    override var countDownTime: Int = item.remain_time

                    override fun onCountDown(accumulation: Int) {
                        if (accumulation == 0) textView.viewGone()
                        else {
                            // Hours are not wrapped and nothing is zero-padded, so 3725 shows as
                            // 1:2:5 and 90000 as 25:0:0.
                            textView.text = "距离结束剩余 ${accumulation / 3600}:${(accumulation / 60) % 60}:${accumulation % 60}"
                            // Only the leading label is recolored to grey, so the time values keep
                            // the view's own text color.
                            textView.setSpan("距离结束剩余", R.color.color_999999)
                        }
                    }
                })
            } else clearCountDownListener(holder.layoutPosition)
        }

        holder.getViewOrNull<RecyclerView>(R.id.rlv_item_mission_centre_content)?.let {
            // A new child adapter is built on every bind, using a mutable copy of item.list.
            val adapter = MissionCentreContentChildAdapter(item.list.toMutableList())
            adapter.setOnShareClickCallback(shareClickCallback)
            adapter.setOnProductClickCallback(productClickCallback)
            adapter.setOnShareWayClickCallback(shareWayClickCallback)
            // The outer adapter passes itself, so the click handler can read this adapter's stored
            // callbacks.
            adapter.setOnItemClickListener { clickedAdapter, view, position ->
                handleChildItemClick(adapter, this, clickedAdapter, view, position)
            }
            it.adapter = adapter
        }
    }
}
