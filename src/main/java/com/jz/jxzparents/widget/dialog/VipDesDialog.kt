/*
 * A bottom dialog that shows a VIP product's details from the bean property. It sets the title,
 * places an H5PageFragment loaded with the bean's desc into the fly_vip_buy container, and loads
 * bottom_banner into a button image. Tapping that image opens PayActivity with the product id and
 * type, then dismisses the dialog. Set bean before initView runs. The host context must be a
 * FragmentActivity because it is cast for the fragment manager and the navigation.
 */
package com.jz.jxzparents.widget.dialog

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.jz.baselibs.extension.loadThumbnail
import com.jz.baselibs.extension.startAct
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.dialog.BaseBottomDialog
import com.jz.jxzparents.databinding.DialogVipDesBinding
import com.jz.jxzparents.model.VipDetailInfoBean
import com.jz.jxzparents.ui.pay.PayActivity
import com.jz.jxzparents.ui.web.H5PageFragment

/**
 * Description vip详情
 */

class VipDesDialog(context: Context) : BaseBottomDialog<DialogVipDesBinding>(context) {

    var bean: VipDetailInfoBean? = null

    override fun initView() {
        // With no bean the method returns here, so the title, page, banner and click handler are
        // all left unset.
        val bean = this.bean ?: return
        binding.let {
            it.tvVipBuyTitle.text = bean.title
            (context as FragmentActivity).supportFragmentManager.beginTransaction()
                .replace(R.id.fly_vip_buy, H5PageFragment.newInstance(bean.desc)).commitAllowingStateLoss()
            it.ivVipBuyGotoBuy.loadThumbnail(
                bean.bottom_banner,
                R.color.transparent
            )

            it.ivVipBuyGotoBuy.setOnClickListener {
                val bundle = Bundle()
                // These keys carry the product id and product type to PayActivity.
                bundle.putString("intent_product_id", bean.product_id)
                bundle.putString("intent_product_type", bean.product_type)
                (context as FragmentActivity).startAct(PayActivity::class.java, bundle)
                dismissDialog()
            }

        }
    }

    override fun getLayout(): Int = R.layout.dialog_vip_des

    /**
     * Shows the dialog through showDialogAsView rather than the base class's default showDialog.
     */
    override fun showDialog() {
        showDialogAsView()
    }

}
