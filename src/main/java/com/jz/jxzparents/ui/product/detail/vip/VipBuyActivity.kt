/*
 * Shows a VIP purchase page. Product and activity ids come from the intent, and each resume asks
 * the presenter for the VIP detail. On success the page loads the bottom banner, the title, an
 * optional share button and an H5 page built from the description. Tapping the banner records an
 * event, sends logged-out users to login, and otherwise opens PayActivity with the same ids. When
 * payment returns RESULT_OK, this page returns RESULT_OK to its caller and closes. The loading
 * page shown during setup is dismissed in initSuccess; initFailure shows the error page instead.
 */
package com.jz.jxzparents.ui.product.detail.vip

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.dylanc.loadingstateview.ToolbarConfig
import com.jz.baselibs.extension.loadBanner
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseActivity
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.local.LocalRemark
import com.jz.jxzparents.databinding.ActivityVipBuyBinding
import com.jz.jxzparents.extension.startActByAuth
import com.jz.jxzparents.extension.startLoginAct
import com.jz.jxzparents.model.CommonShareBean
import com.jz.jxzparents.model.VipDetailInfoBean
import com.jz.jxzparents.ui.pay.PayActivity
import com.jz.jxzparents.ui.web.H5PageFragment
import com.jz.jxzparents.utils.SAMananger
import com.jz.jxzparents.widget.dialog.CommonShareDialog

class VipBuyActivity : BaseActivity<ActivityVipBuyBinding, VipBuyPresenter>(), VipBuyView {

    private var vipDetailInfo: VipDetailInfoBean? = null
    /**
     * This is assigned in initViewAndData, after the click listener is set. The listener only
     * reads it when the banner is tapped, and by then it has been assigned.
     */
    lateinit var gotoPayLaunch: ActivityResultLauncher<Intent>

    /**
     * These four fields are filled in initViewAndData, with missing extras turned into empty
     * strings. An empty actId or actType is left out of both the pay bundle and the detail
     * request.
     */
    private var productId: String = ""
    private var productType: String = ""
    private var actId: String = ""
    private var actType: String = ""

    companion object {
        fun start(
            context: Context,
            productId: String?,
            productType: String?,
            actId: String? = "",
            actType: String? = "",
            isCheckDoubleClick: Boolean = true
        ) {
            // With a non-Activity context, start returns without opening anything, because
            // startActByAuth is called on an Activity.
            val ac = if (context is Activity) {
                context
            } else return
            val bundle = Bundle()
            // Null arguments are stored as they are; initViewAndData later replaces them with
            // empty strings.
            bundle.putString("intent_product_id", productId)
            bundle.putString("intent_product_type", productType)
            bundle.putString("intent_act_id", actId)
            bundle.putString("intent_act_type", actType)
            ac.startActByAuth(VipBuyActivity::class.java, bundle, isCheckDoubleClick)
        }
    }

    override fun loadPresenter(): VipBuyPresenter = VipBuyPresenter(this)

    override fun initViewAndData() {
        val toolbarConfig = ToolbarConfig()
        toolbarConfig.rightIcon(R.mipmap.icon_customer) {
        }
        setNavBarTitle(title = "VIP会员", config = toolbarConfig)

        productId = intent.getStringExtra("intent_product_id") ?: ""
        productType = intent.getStringExtra("intent_product_type") ?: ""
        actId = intent.getStringExtra("intent_act_id") ?: ""
        actType = intent.getStringExtra("intent_act_type") ?: ""


        binding.ivVipBuyGotoBuy.setOnClickListener {
            //点击立即购买，埋点上报
            SAMananger.eventOnUnlogin("产品详情页", "开通VIP")
            if (!LocalRemark.isLogin) {
                startLoginAct(false)
                return@setOnClickListener
            }
            val bundle = Bundle()
            bundle.putString("intent_product_type", productType)
            bundle.putString("intent_product_id", productId)
            // Activity ids are forwarded only when non-empty, so PayActivity finds the keys absent
            // rather than holding empty strings.
            if (actId.isNotEmpty()) {
                bundle.putString("intent_act_id", actId)
            }
            if (actType.isNotEmpty()) {
                bundle.putString("intent_act_type", actType)
            }
            gotoPayLaunch.launch(Intent(this, PayActivity::class.java).apply {
                this.putExtras(bundle)
            })

        }

        gotoPayLaunch = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            when (result.resultCode) {
                // Any other result code, such as a cancelled payment, is ignored and the page
                // stays open.
                Activity.RESULT_OK -> {
                    setResult(Activity.RESULT_OK)

                    finish()
                }
            }
        }
        showLoadingPage()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the detail, for example after returning from the
        // login page, and each response runs initSuccess again.
        mPresenter.loadData(productType, productId, actId, actType)
    }

    override fun initSuccess(t: VipDetailInfoBean) {
        vipDetailInfo = t
        binding.ivVipBuyGotoBuy.loadBanner(t.bottom_banner)

        val toolbarConfig = ToolbarConfig()
        toolbarConfig.title = t.title
        // Without share_info, this config adds no share icon to the toolbar.
        if (t.share_info != null) {
            toolbarConfig.rightIcon(R.mipmap.icon_activity_mine_plan_share) {
                startNblVipShare()
            }
        }
        updateNavBarTitle(config = toolbarConfig)

        // A null desc adds nothing. The tag check stops repeated initSuccess calls, one per
        // resume, from adding a second H5 fragment.
        loadManuscript(t.desc)

        dismissLoadingPage()
    }

    override fun initFailure(e: ApiException) {
        showErrorPage(e)
    }

    private fun loadManuscript(manuscript: String?) {
        supportFragmentManager.also { fm ->
            manuscript?.let { url ->
                if (fm.findFragmentByTag("vip_buy_h5")?.isAdded != true) {
                    // commitAllowingStateLoss lets the add go through even if the response arrives
                    // after the activity state has been saved.
                    fm.beginTransaction()
                        .add(
                            R.id.fly_vip_buy,
                            H5PageFragment.newInstance(url),
                            "vip_buy_h5"
                        )
                        .commitAllowingStateLoss()
                }
            }
        }
    }

    private fun startNblVipShare() {
        // This reads the most recently loaded detail and does nothing when share_info is null.
        vipDetailInfo?.share_info?.let {
            CommonShareDialog.newInstance().also { shareDialog ->
                shareDialog.commonShareBean = CommonShareBean().also { shareBean ->
                    shareBean.h5_link = it.app_share_link
                    shareBean.desc = it.share_desc
                    shareBean.title = it.share_title
                    shareBean.icon = it.share_logo
                    shareBean.actions = listOf(1, 2, 4)
                    shareBean.type = 1
                }
            }.show(supportFragmentManager)
        }

    }
}
