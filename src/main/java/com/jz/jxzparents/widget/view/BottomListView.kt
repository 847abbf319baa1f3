/*
 * A list of titled options backed by the public list field and bound through AdapterHelper with
 * item_bottom_list rows. Each row shows its title in one color when isCheck is set and in another
 * when it is not. Callers change list with add, addAll or clean and then call update to redraw.
 */
package com.jz.jxzparents.widget.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.jxzparents.R
import com.jz.jxzparents.model.CommonListBean
import com.jz.jxzparents.utils.helper.AdapterHelper

class BottomListView :RecyclerView{


    lateinit var   bottomListAdapter: AdapterHelper.Adapter<CommonListBean>

    val list = mutableListOf<CommonListBean>()

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    private fun initView(){
        clipChildren = false
        clipToPadding = false
        isFocusable = false
        isNestedScrollingEnabled = false
        overScrollMode = OVER_SCROLL_NEVER
        bottomListAdapter = AdapterHelper.getAdapter(R.layout.item_bottom_list, object :AdapterHelper.ViewHolderConverter<CommonListBean>{
            override fun convert(helper: BaseViewHolder, item: CommonListBean) {
                helper.setText(R.id.tv_item_title,item.title)
                // The color is chosen on every bind, so toggling isCheck and then calling update
                // recolors the row.
                if (item.isCheck) helper.setTextColor(R.id.tv_item_title,context.resources.getColor(R.color.color_1ECC78))
                else  helper.setTextColor(R.id.tv_item_title,context.resources.getColor(R.color.color_49524B))
            }
        }, list)
        adapter = bottomListAdapter

    }

    fun add(bean: CommonListBean) {
        list.add(bean)
    }

    fun addAll(bean :List<CommonListBean>) {
        list.addAll(bean)
    }

    fun clean() = list.clear()

    /**
     * Rebinds all rows, since the list mutators above do not notify the adapter themselves.
     */
    fun update() = bottomListAdapter.notifyDataSetChanged()

}
