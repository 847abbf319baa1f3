/*
 * Shows the available payment methods as a vertical, single-choice list and reports the chosen
 * method's pay_tool code to a callback. The list is handed to the adapter built in initView, so
 * changes made through add, addAll or clean only appear after update or another call that notifies
 * the adapter. initDefData rebuilds the list from pay tool entries. A tap or check(position)
 * clears every isCheck flag before marking one row, which keeps at most one row selected.
 */
package com.jz.jxzparents.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.imp.BaseRecylerViewImp
import com.jz.jxzparents.model.PayDetailBean
import com.jz.jxzparents.model.PaytoolListBean
import com.jz.jxzparents.utils.helper.AdapterHelper

class PayToolView : RecyclerView, BaseRecylerViewImp<PaytoolListBean> {

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    ) {
        initView()
    }

    /**
     * 微信
     */
    private val wechatPayTool = 1

    /**
     * 支付宝
     */
    private val aliPayTool = 2

    /**
     * 花呗
     */
    private val huabeiPayTool = 5

    private fun initView() {
        clipChildren = false
        clipToPadding = false
        isClickable = false
        // Nested scrolling is turned off, so scroll events from this list are not dispatched to a
        // nested-scrolling parent.
        isNestedScrollingEnabled = false
        overScrollMode = OVER_SCROLL_NEVER

        linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        layoutManager = linearLayoutManager

        // list is passed to the adapter here; later edits in this class mutate that list and then
        // call notifyDataSetChanged.
        starAdapter = AdapterHelper.getAdapter(
            R.layout.item_pay_tool,
            object : AdapterHelper.ViewHolderConverter<PaytoolListBean> {
                override fun convert(helper: BaseViewHolder, item: PaytoolListBean) {

                    helper.getView<ImageView>(R.id.iv_item_ischeck).apply {
                        // The check icon shows selection through its activated state, driven by
                        // isCheck.
                        isActivated = item.isCheck
                    }

                    helper.setImageResource(R.id.iv_item_logo, item.icon)
                    helper.setText(R.id.tv_item_name, item.title)
                }
            },
            list
        )

        adapter = starAdapter

        starAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
        starAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
    }

    /**
     * 当前支付方式
     */
    val list = mutableListOf<PaytoolListBean>()

    var isShowInterestfree: Boolean = false

    /**
     * Throws IndexOutOfBoundsException when position is outside the list. Unlike onItemClick, it
     * does not invoke the callback.
     */
    fun check(position: Int) {
        list.forEach { it.isCheck = false }
        list[position].isCheck = true

        starAdapter.notifyDataSetChanged()
    }

    /**
     * Appends without notifying the adapter; call update afterwards to redraw.
     */
    override fun addAll(listBeans: List<PaytoolListBean>) {
        list.addAll(listBeans)
    }

    /**
     * Builds rows in the fixed order WeChat, Alipay, Huabei, whatever the input order. Only the
     * first entry for each code is used, and other codes are dropped. Example: input codes [5, 1,
     * 1] give two rows, WeChat then Huabei, with WeChat checked.
     */
    fun initDefData(payToolList: List<PayDetailBean.PayToolListBean>) {
        list.clear()

        payToolList.firstOrNull { it.pay_tool == wechatPayTool }?.let {
            list.add(PaytoolListBean().apply {
                // Only the WeChat row starts checked. If the input has no WeChat entry, no row is
                // selected until the user taps one.
                isCheck = true
                icon = R.mipmap.icon_pay_tool_wechat
                title = "微信支付"
                pay_tool = it.pay_tool
            })
        }


        payToolList.firstOrNull { it.pay_tool == aliPayTool }?.let {
            list.add(PaytoolListBean().apply {
                isCheck = false
                icon = R.mipmap.icon_pay_tool_ali
                title = "支付宝"
                pay_tool = it.pay_tool
            })
        }
        payToolList.firstOrNull { it.pay_tool == huabeiPayTool }?.let {
            list.add(PaytoolListBean().apply {
                isCheck = false
                icon = R.mipmap.icon_pay_tool_hb
                title = "花呗分期"
                pay_tool = it.pay_tool
            })
        }

        starAdapter.notifyDataSetChanged()
    }

    lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var starAdapter: AdapterHelper.Adapter<PaytoolListBean>

    private var onItemClickCallback: ((payTool: Int) -> Unit)? = null

    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        list.forEach { it.isCheck = false }
        list[position].isCheck = true

        starAdapter.notifyDataSetChanged()
        // The callback receives the row's pay_tool code, not its position.
        onItemClickCallback?.invoke(list[position].pay_tool)

    }

    fun setOnItemClickCallback(callback: (payTool: Int) -> Unit) {
        onItemClickCallback = callback
    }

    override fun add(bean: PaytoolListBean) {
        list.add(bean)
    }

    /**
     * Empties the list without notifying the adapter.
     */
    override fun clean() {
        list.clear()
    }

    override fun update() {
        starAdapter.notifyDataSetChanged()
    }

}
