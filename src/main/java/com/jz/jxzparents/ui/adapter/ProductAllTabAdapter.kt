/*
 * Binds the top tabs of the product list. The tab whose isCheck flag is set gets a yellow outline,
 * a tinted fill and darker text. The selection lives in each item's isCheck, so changing tabs
 * means updating those flags and binding the rows again.
 */
package com.jz.jxzparents.ui.adapter

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.jz.baselibs.extension.dpToPx
import com.jz.jxzparents.R
import com.jz.jxzparents.model.ProductModuleBean

/**
 * 全部商品的顶部tab
 */
class ProductAllTabAdapter(data: MutableList<ProductModuleBean.ListBean> = mutableListOf()) :
    BaseQuickAdapter<ProductModuleBean.ListBean, BaseViewHolder>(R.layout.item_product_all_tab, data) {
    override fun convert(holder: BaseViewHolder, item: ProductModuleBean.ListBean) {
        holder.getViewOrNull<ShapeTextView>(R.id.tv_item_product_all_tab)?.let {
            it.text=item.name
            val builder=it.shapeDrawableBuilder
            // A checked tab gets a 0.5dp stroke, a 4dp radius and a fill whose leading 1A alpha
            // byte makes it mostly transparent.
            if (item.isCheck){
                builder.setStrokeSize(0.5f.dpToPx())
                builder.setStrokeColor(Color.parseColor("#FFE14C"))
                builder.setSolidColor(Color.parseColor("#1AFFC34C"))
                builder.setRadius(4f.dpToPx())
            }else{
                // An unchecked tab only clears the colours. Stroke size and radius left from an
                // earlier checked bind stay set, but cannot be seen because both colours are
                // transparent.
                builder.setStrokeColor(ContextCompat.getColor(context,R.color.transparent))
                builder.setSolidColor(ContextCompat.getColor(context,R.color.transparent))
            }
            // Changes to the builder reach the view only through intoBackground.
            builder.intoBackground()
            // The text colour is 191919 when checked and 666666 otherwise.
            it.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (item.isCheck){
                        R.color.color_191919
                    }else{
                        R.color.color_666666
                    }
                )
            )
        }
    }
}
