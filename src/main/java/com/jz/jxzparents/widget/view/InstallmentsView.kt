/*
 * Shows InstallmentsBean entries as a two-column grid in which one entry can be marked checked.
 * The view owns the backing list and builds the inner adapter on that same list, so addAll, add
 * and clean change what the adapter shows. Nothing redraws until update or checkedNone calls
 * notifyDataSetChanged. A tap clears every isCheck flag and sets the tapped one, and convert then
 * paints each row's background from that flag.
 */
package com.jz.jxzparents.widget.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeRelativeLayout
import com.jz.baselibs.extension.addSpaceDivider
import com.jz.baselibs.extension.dpToPx
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.imp.BaseRecylerViewImp
import com.jz.jxzparents.model.mine.InstallmentsBean

class InstallmentsView : RecyclerView, BaseRecylerViewImp<InstallmentsBean> {

    lateinit var linearLayoutManager: GridLayoutManager
    lateinit var starAdapter: InstallmentsListAdapter
    /**
     * The adapter is built on this list, so changing it without calling update leaves the grid
     * stale.
     */
    private val installmentsBeans = mutableListOf<InstallmentsBean>()
    lateinit var callback: Callback


    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        clipChildren = false
        clipToPadding = false
        isClickable = false
        isNestedScrollingEnabled = false
        overScrollMode = OVER_SCROLL_NEVER

        // Two spans per row, so five items lay out as three rows with one item in the last.
        linearLayoutManager = GridLayoutManager(context, 2)
        layoutManager = linearLayoutManager
        starAdapter = InstallmentsListAdapter(installmentsBeans)
        adapter = starAdapter
        addSpaceDivider(10f,false)
        starAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
        // Single selection: only the clicked item stays checked
        starAdapter.setOnItemClickListener { adapter, view, i ->
            installmentsBeans.iterator().forEach {
                it.isCheck = false
            }

            // The click position indexes installmentsBeans directly because the adapter's data is
            // this list.
            installmentsBeans[i].isCheck = true
            // A full refresh repaints the row that was checked before, not just the clicked row.
            starAdapter.notifyDataSetChanged()
        }
    }

    override fun addAll(listBeans: List<InstallmentsBean>) {
        installmentsBeans.addAll(listBeans)
    }

    override fun add(bean: InstallmentsBean) {
        installmentsBeans.add(bean)
    }

    override fun clean() {
        installmentsBeans.clear()
    }

    /**
     * Returns the live list, not a copy, so edits made through it also need update() to show.
     */
    fun getList(): MutableList<InstallmentsBean> {
        return installmentsBeans
    }

    override fun update() {
        starAdapter.notifyDataSetChanged()
    }

    /**
     * Leaves no row checked. On an empty list it only triggers a redraw.
     */
    fun checkedNone(){
        installmentsBeans.iterator().forEach {
            it.isCheck = false
        }
        starAdapter.notifyDataSetChanged()
    }

    interface Callback {
        fun onChecked(p: Int)
    }


    inner class InstallmentsListAdapter(data: MutableList<InstallmentsBean>) :
        BaseQuickAdapter<InstallmentsBean, BaseViewHolder>(
            R.layout.item_installments, data
        ) {
        override fun convert(helper: BaseViewHolder, item: InstallmentsBean) {
            // The title is built from price and num and the content from fee, inserted as-is with
            // no number formatting.
            helper.setText(R.id.tv_item_title, "¥${item.price} x ${item.num}期")
            helper.setText(R.id.tv_item_content, "含手续费${item.fee}/期")
            var items = helper.getView<ShapeRelativeLayout>(R.id.rly_item_bg)
            // Both branches rebuild the background on every bind; otherwise a recycled holder
            // would keep the previous row's checked look.
            if (item.isCheck) {
                items.shapeDrawableBuilder.setSolidColor(Color.parseColor("#1AFFE14C"))
                    .setStrokeColor(Color.parseColor("#FFE14C")).setStrokeSize(1f.dpToPx())
                    .intoBackground()
            } else {
                items.shapeDrawableBuilder.setSolidColor(
                    ContextCompat.getColor(
                        context, R.color.color_F9F9F9
                    )
                )
                    .setStrokeColor(ContextCompat.getColor(context, R.color.transparent))
                    .setStrokeSize(1f.dpToPx()).intoBackground()
            }
        }

    }
}
