/*
 * Shows coupons in a vertical list and reacts to taps according to each coupon's status. Callers
 * fill the shared data list through add, addAll or clean and then call update so the adapter
 * redraws. setListType switches the row style between usable and expired coupons, and it also
 * needs update to affect rows already drawn. Rows are bound by the inner adapter, which is given
 * the same list that the click handler indexes by position.
 */
package com.jz.jxzparents.widget.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.baselibs.extension.addSpaceDivider
import com.jz.baselibs.extension.toSpanPrice
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseActivity
import com.jz.jxzparents.common.base.imp.BaseRecylerViewImp
import com.jz.jxzparents.extension.startCommonDetailAct
import com.jz.jxzparents.extension.startVipAct
import com.jz.jxzparents.model.mine.CouponListBean
import com.jz.jxzparents.utils.ToastUtils

class CouponListView : RecyclerView, BaseRecylerViewImp<CouponListBean.ListBean> {

    lateinit var listAdapter: CouponListAdapter
    /**
     * This list is handed to the adapter at construction, and the click handler reads
     * data[position] from it, so it must stay in step with what the adapter shows.
     */
    val data: MutableList<CouponListBean.ListBean> = ArrayList()

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        //不让裁剪子VIew
        clipChildren = false
        clipToPadding = false
        overScrollMode = View.OVER_SCROLL_NEVER
        layoutManager = LinearLayoutManager(context).apply {
            orientation = RecyclerView.VERTICAL
        }
        listAdapter = CouponListAdapter(data)
        listAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
        adapter = listAdapter
        addSpaceDivider(this, 10f, true)
        // The adapter shows this view when the list holds no coupons.
        listAdapter.setEmptyView(EmptyView(context).apply {
            setMsg("您暂无可用的优惠券噢～")
        })
        // Status 1 opens a product page only when page_type is 2, product_type is non-zero and the
        // context is a BaseActivity. Product types 1, 4 and 5 open the common detail page, 16 and
        // 18 open the VIP page, and any other type does nothing. Statuses 4 and 6 show a toast,
        // and every other status ignores the tap.
        listAdapter.setOnItemClickListener { _, _, position ->
            val bean = data[position]
            when(bean.ticket_status){
                1 -> {
                    if(bean.page_type == 2 && bean.product_type != 0){
                        if(this.context is BaseActivity<*, *>){
                            val activity = this.context as BaseActivity<*,*>
                            when(bean.product_type){
                                in listOf(1, 4, 5) -> activity.startCommonDetailAct(bean.product_id.toString(), bean.product_type.toString())
                                in listOf(16, 18) -> activity.startVipAct(bean.product_type.toString(), bean.product_id)
                            }
                        }
                    }
                }
                4 -> {
                    // 4.用户不符合使用条件
                    ToastUtils.show("抱歉，您不符合优惠券的使用条件")
                }
                6 -> {
                    // 6.未到可用时间
                    ToastUtils.show("优惠券未到可用时间~")
                }
            }
        }
    }

    override fun addAll(beans: List<CouponListBean.ListBean>) {
        this.data.addAll(beans)
    }

    override fun add(bean: CouponListBean.ListBean) {
        this.data.add(bean)
    }

    override fun clean() {
        data.clear()
    }

    override fun update() {
        listAdapter.notifyDataSetChanged()
    }

    /**
     * Stores the style on the adapter without refreshing, so rows already bound keep their old
     * look until update runs.
     */
    fun setListType(type: Int){
        listAdapter.setType(type)
    }

    companion object{
        /**
         * These are the values for setListType: NORMAL hides the expired button, EXPIRE hides the
         * use button, and any other value leaves both buttons visible.
         */
        const val STATUE_TYPE_NORMAL = 1
        const val STATUE_TYPE_EXPIRE = 2
    }

    inner class CouponListAdapter(data: MutableList<CouponListBean.ListBean>) : BaseQuickAdapter<CouponListBean.ListBean, BaseViewHolder>(R.layout.item_coupon_list, data) {

        /**
         * Rows use the usable-coupon style until setListType changes it.
         */
        private var type: Int = STATUE_TYPE_NORMAL

        override fun convert(holder: BaseViewHolder, item: CouponListBean.ListBean) {
            holder.setText(R.id.tv_item_coupon_list_name, item.name)
            holder.setText(R.id.tv_item_coupon_list_date, item.expire_text)
            holder.setText(R.id.tv_item_coupon_list_limit, item.user_restrict_text)
            holder.setText(R.id.tv_item_coupon_list_limit_course, "可用产品："+ item.use_limit_text)
            holder.getViewOrNull<TextView>(R.id.tv_item_coupon_list_price)?.let {
                // Long amounts get a larger text size with a smaller span ratio. A five-character
                // value such as 100.5 uses 36dp and 0.4, while 99.9 has four characters and uses
                // 28dp and 0.5.
                if(item.value.length >= 5){
                    it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 36f)
                    it.text = item.value.toSpanPrice(0.4f)
                }else{
                    it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 28f)
                    it.text = item.value.toSpanPrice(0.5f)
                }
            }
            holder.setText(R.id.tv_item_coupon_list_price_limit, "满"+ item.price_limit +"元可用")
            // setGone hides the view when its flag is true, so the check mark shows only for
            // coupons whose isCheck is set.
            holder.setGone(R.id.iv_item_coupon_checked, !(item.isCheck))
            holder.setGone(R.id.btn_item_coupon_list_expire, type == STATUE_TYPE_NORMAL)
            holder.setGone(R.id.btn_item_coupon_list_use, type == STATUE_TYPE_EXPIRE)
            // mutate gives each row its own drawable state, so tinting one row's background does
            // not change the same resource used elsewhere.
            val left  = ContextCompat.getDrawable(context, R.mipmap.bg_coupon_left)?.mutate()
            val right = ContextCompat.getDrawable(context, R.mipmap.bg_coupon_right)?.mutate()
            // Both branches set the text colors because row views are recycled; a reused row would
            // otherwise keep the colors of the previous style.
            if(type == STATUE_TYPE_EXPIRE){
                left?.setTint(ContextCompat.getColor(context, R.color.white))
                right?.setTint(ContextCompat.getColor(context, R.color.color_CCCCCC))
                holder.setTextColor(R.id.tv_item_coupon_list_price, ContextCompat.getColor(context, R.color.white))
                holder.setTextColor(R.id.tv_item_coupon_list_price_limit, ContextCompat.getColor(context, R.color.white))
            }else{
                left?.setTintList(null)
                right?.setTintList(null)
                holder.setTextColor(R.id.tv_item_coupon_list_price, ContextCompat.getColor(context, R.color.color_FF7A19))
                holder.setTextColor(R.id.tv_item_coupon_list_price_limit, ContextCompat.getColor(context, R.color.color_FF7A19))
            }
            holder.setImageDrawable(R.id.bg_item_coupon_left , left)
            holder.setImageDrawable(R.id.bg_item_coupon_right, right)
        }

        fun setType(type: Int) {
            this.type = type
        }
    }
}
