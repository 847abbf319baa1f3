/*
 * A titled banner row that keeps a list of CommonListBean entries and shows them through
 * MineBannerAdapter in a RecyclerView. Callers build the list with addData and clean, which do not
 * refresh the adapter, so they must call updateView afterwards. Other methods change entries by
 * position (setBadge, setShowAnim, setShowNumTips, setShowTextTips) or by title (hasData,
 * removeData, upDateDataTitle), then notify the adapter. For every change, the items list is the
 * state to update, and the adapter is notified afterwards.
 */
package com.jz.jxzparents.widget.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView

import com.jz.baselibs.extension.viewGone
import com.jz.jxzparents.R
import com.jz.jxzparents.model.CommonListBean
import com.jz.jxzparents.ui.adapter.MineBannerAdapter

class MineBannerView : LinearLayout {
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    lateinit var root : View
    private var titleView: TextView? = null
    private var recyclerView: RecyclerView? = null
    lateinit var mineBannerAdapter: MineBannerAdapter
    /**
     * List handed to MineBannerAdapter in initView; every method here edits this list and then
     * notifies the adapter.
     */
    private val items = ArrayList<CommonListBean>()

    private fun initView() {
        // Inflating with this as root attaches the layout's children to this view, and inflate
        // then returns this view, so root is the banner itself.
        root = LayoutInflater.from(context).inflate(R.layout.viewgroup_mine_banner, this)
        recyclerView = root.findViewById(R.id.rlv_vg_childs)
        titleView = root.findViewById(R.id.tv_vg_title)
        mineBannerAdapter = MineBannerAdapter(items)
        recyclerView?.adapter = mineBannerAdapter
        // Turning off nested scrolling lets the list move with an outer scrolling parent instead
        // of scrolling on its own.
        recyclerView?.isNestedScrollingEnabled = false
        recyclerView?.isFocusable = false
    }

    @SuppressLint("ResourceType")
    fun addData(
        title: String,
        @DrawableRes icon: Int,
        isShowBadge: Boolean = false,
        isShowAddrTips: Boolean = false,
        isShowLottery: Boolean = false,
        isShowNumTips: Boolean = false
    ) {
        // Only appends to the list; the adapter is not told, so call updateView once all entries
        // are added.
        var bean = CommonListBean()
        bean!!.title = title
        bean!!.isCheck = isShowBadge
        bean!!.isShowAddrTips = isShowAddrTips
        bean!!.icon = icon
        bean!!.isShowLottery = isShowLottery
        bean!!.isShowNumTips = isShowNumTips
        items.add(bean)
    }

    /**
     * Clears only the address tip and the isCheck badge of every entry; lottery, number tips and
     * animation flags stay as they are, then the whole list is redrawn.
     */
    fun cleanAllBadge(){
        items.forEach { item ->
            item!!.isShowAddrTips = false
            item!!.isCheck = false
        }
        updateView()
    }

    /**
     * Linear search by title; TextUtils.equals treats two nulls as equal and null against text as
     * not equal.
     */
    fun hasData(title: String): Boolean {
        if (items.isNotEmpty()) {
            for (bean in items) {
                if (TextUtils.equals(title, bean!!.title)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 删除某个item的数据
     */
    fun removeData(title: String) {
        // Removes every entry with a matching title, not only the first; the iterator's remove
        // avoids a ConcurrentModificationException during the loop.
        if (items.isNotEmpty()) {
            val it = items.iterator()
            while (it.hasNext()) {
                val bean = it.next()
                if (TextUtils.equals(title, bean!!.title)) {
                    it.remove()
                }
            }
            updateView()
        }
    }

    /**
     * 设置某个item有徽标
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setBadge(p: Int) {
        // p must lie in 0 until items.size, otherwise the lookup throws IndexOutOfBoundsException.
        items[p]!!.isCheck = true
        updateView()
    }

    /**
     * 设置某个item 动画
     * @param p 索引
     */
    fun setShowAnim(p: Int, isShowAnim: Boolean){
        items[p]!!.isShowAnim = isShowAnim
        // Only row p is rebound here, unlike the other setters, which redraw the whole list.
        updateView(p)
    }
    /**
     * 设置某个item的数字提示
     * @param isShowNumTips 是否显示
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setShowNumTips(p: Int, isShowNumTips: Boolean, text: String) {
        items[p]!!.isShowNumTips = isShowNumTips
        // The text gets an "x" prefix, so passing "3" shows "x3".
        items[p]!!.num_tips_text = "x"+text
        updateView()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setShowTextTips(p: Int, isShowAddrTips: Boolean, text: String) {
        items[p]!!.isShowAddrTips = isShowAddrTips
        items[p]!!.addr_tips_text = text
        updateView()
    }

    fun setTitle(title: String) {
        titleView?.text = title
    }

    /**
     * 更新某个item的title
     */
    fun upDateDataTitle(oldTitle: String, newTitle: String) {
        if (items.isNotEmpty()) {
            for (bean in items) {
                // Renames every entry whose title matches, then one full refresh follows the loop.
                if (TextUtils.equals(oldTitle, bean!!.title)) { //更新指定item的数据
                    bean!!.title = newTitle
                }
            }
            updateView()
        }
    }

    fun updateView() {
        mineBannerAdapter.notifyDataSetChanged()
    }

    fun updateView(position:Int){
        mineBannerAdapter.notifyItemChanged(position)
    }

    fun clean() {
        // Empties the list without notifying the adapter; call updateView or add new data and then
        // refresh.
        items.clear()
    }

    fun getItemView(p: Int): View? {
        val layoutManager = recyclerView?.layoutManager
        // Returns null when there is no layout manager or row p is not currently laid out, such as
        // off screen.
        return layoutManager?.findViewByPosition(p)
    }

    /**
     * Returns the backing list itself, so changes through it reach the adapter only after
     * updateView.
     */
    fun getList(): List<CommonListBean> = items

    fun getTitle() = titleView?.text.toString()

    fun setTitleGone() {
        titleView?.viewGone()
    }
}
