/*
 * Shows a book product's detail screen and routes the user to study, buy or open VIP.
 * initViewAndData reads product and activity ids from the launching intent, copies some to the
 * presenter and asks it to load the detail. The presenter answers through initSuccess or
 * initFailure. initSuccess keeps the loaded bean in bookDetail, and sharing and startPay do
 * nothing while it is null. An RxBus subscription reloads the detail after a PAY_SUCCESS event and
 * is removed in onDestroy.
 */
package com.jz.jxzparents.ui.product.detail.book

import android.annotation.SuppressLint
import android.view.View
import androidx.core.widget.NestedScrollView
import com.blankj.rxbus.RxBus
import com.jz.baselibs.extension.load
import com.jz.baselibs.extension.formatNum
import com.jz.baselibs.extension.toJZDouble
import com.jz.baselibs.extension.toPrice
import com.jz.baselibs.extension.viewGone
import com.jz.baselibs.extension.viewShow
import com.jz.baselibs.extension.viewVisible
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseActivity
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.local.LocalRemark
import com.jz.jxzparents.databinding.ActivityJinghuaBookDetailBinding
import com.jz.jxzparents.extension.startAudioAct
import com.jz.jxzparents.extension.startLoginAct
import com.jz.jxzparents.extension.startVipAct
import com.jz.jxzparents.model.BookDetailBean
import com.jz.jxzparents.model.CommonShareBean
import com.jz.jxzparents.model.event.MessageEvent
import com.jz.jxzparents.model.event.MessageTAG
import com.jz.jxzparents.ui.pay.PayActivity
import com.jz.jxzparents.ui.web.H5PageFragment
import com.jz.jxzparents.utils.DataMarkManager
import com.jz.jxzparents.widget.dialog.CommonShareDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class JingHuaBookDetailActivity : BaseActivity<ActivityJinghuaBookDetailBinding, JingHuaBookDetailPresenter>(),
    JingHuaBookDetailView {
    private var bookDetail: BookDetailBean? = null
    private var productId: String = ""
    private var productType: String = ""
    private var bookId: String = ""
    private var recommendId: String = ""
    private var recommendType: String = ""

    /**
     * Both stay -1 when the intent lacks the extra; initViewAndData fills them with that same
     * default.
     */
    private var freeType = -1
    private var isGetFree = -1
    private var actId: String = ""
    private var actType: String = ""
    private var vipAccompanyDate: String = ""

    /**
     * "0" in either argument means this screen's own product: startPay("0", "0") opens PayActivity
     * for this.productId and this.productType. Nothing opens until bookDetail has loaded, because
     * of the let on a nullable.
     */
    private fun startPay(productId: String, productType: String) {
        bookDetail?.let {
            PayActivity.start(this, if (productId == "0") this.productId else productId,
                if (productType == "0") this.productType else productType,
                page = intent.getStringExtra("intent_page"))
        }
    }

    private fun initNavBar() {
        binding.navbar.run {
            initBar(this@JingHuaBookDetailActivity)
            setScrollNavTitle("精华书详情")
            setShareClickListener {
                // Tapping share before the detail arrives, or when it has no share_info, does
                // nothing.
                val data = bookDetail
                if (data == null) {
                    return@setShareClickListener
                } else {
                    data.share_info?.let { share ->
                        mPresenter.statisticProductPageClick(bookDetail, "分享")
                        getPoint("118", productId)
                        CommonShareDialog.newInstance().apply {
                            CommonShareBean().run {
                                h5_link = share.app_share_link
                                desc = share.share_desc
                                title = share.share_title
                                icon = share.share_logo
                                actions = listOf(1, 2, 4)
                                type = 1
                                commonShareBean = this
                                clickCallback = object : CommonShareDialog.ClickCallback {
                                    override fun onClickedShareFriend() {
                                        mPresenter.statisticProductPageClick(bookDetail, "分享微信")
                                    }

                                    override fun onClickedShareTrend() {
                                        mPresenter.statisticProductPageClick(bookDetail, "分享朋友圈")
                                    }

                                    override fun onCopyLink() {

                                    }
                                }
                                show(this@JingHuaBookDetailActivity.supportFragmentManager)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun initClickListeners() {
        // 滚动事件
        binding.svBookDetail.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            onScrollChanged(v, scrollY)
        })
        // 开通vip按钮
        binding.vvBook.setOnClickListener { onVipButtonClick(it) }
        // The three lambdas handle study, buy and VIP. Only the last two send logged-out users to
        // login first.
        binding.viewBookDetailBtn.setClickCallback({
            mPresenter.statisticProductPageClick(bookDetail, "学习")
            startAudioAct(this.productId, this@JingHuaBookDetailActivity.productType,bookId,vipAccompanyDate = vipAccompanyDate)
        }, {
            if (!LocalRemark.isLogin()) {
                startLoginAct(false)
            } else {
                mPresenter.statisticProductPageClick(bookDetail, "购买")
                startPay("0", "0")
            }
        }, {
            if (!LocalRemark.isLogin()) {
                startLoginAct(false)
            } else {
                val vipImage = bookDetail?.parent_vip?.image
                // This is the same test that hides vvBook in initSuccess. With no VIP image, or
                // when is_buy is not 0, the user goes to the VIP page. Otherwise they pay for the
                // parent VIP product directly.
                if (vipImage.isNullOrEmpty() || bookDetail?.is_buy != 0) {
                    startVipAct()
                } else {
                    // This branch runs only when the VIP image is non-empty, so parent_vip is
                    // non-null here and toString yields its real ids.
                    startPay(
                        bookDetail?.parent_vip?.product_id.toString(),
                        bookDetail?.parent_vip?.product_type.toString()
                    )
                }
            }
        })

    }

    private fun onScrollChanged(v: NestedScrollView, scrollY: Int) {
        binding.navbar.scrollViewScrolled(scrollY)
    }

    @SuppressLint("AutoDispose", "CheckResult")
    private fun onVipButtonClick(it: View?) {
        mPresenter.statisticProductPageClick(bookDetail, "开通VIP")
        if (!LocalRemark.isLogin()) {
            startLoginAct(false)
        } else {
            startPay(
                bookDetail?.parent_vip?.product_id.toString(),
                bookDetail?.parent_vip?.product_type.toString()
            )
        }
        // Reports the click to Sensors Data by hand, once the login or pay routing above has run.
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    /**
     * This member takes no parameters. The call below passes named arguments, so it resolves to
     * the imported extension and does not recurse. With no parent_vip, nothing opens.
     */
    private fun startVipAct() {
        val vip = bookDetail?.parent_vip
        if (vip == null) {
            return
        }
        startVipAct(
            productType = vip.product_type.toString(),
            productId = vip.product_id.toString()
        )
    }

    override fun initFailure(msg: ApiException) {
        // A failed load shows the message and closes the screen, so the UI never renders without
        // data.
        showToastAndFinish(msg.msg)
    }

    /**
     * The presenter fields are set before loadData. registerEvent comes last, so a PAY_SUCCESS
     * event can only trigger a reload after the first request has started.
     */
    override fun initViewAndData() {
        initNavBar()
        productId = intent.getStringExtra("intent_product_id") ?: ""
        productType = intent.getStringExtra("intent_product_type") ?: ""
        bookId = intent.getStringExtra("intent_book_id") ?: ""
        recommendId = intent.getStringExtra("intent_recommend_id") ?: ""
        recommendType = intent.getStringExtra("intent_recommend_type") ?: ""
        freeType = intent.getIntExtra("free_type", -1)
        isGetFree = intent.getIntExtra("is_get_free", -1)
        actId = intent.getStringExtra("intent_act_id") ?: ""
        actType = intent.getStringExtra("intent_act_type") ?: ""
        vipAccompanyDate = intent.getStringExtra("vip_accompany_date") ?: ""
        mPresenter.product_type = productType
        mPresenter.product_id = productId
        mPresenter.last_page = intent.getStringExtra("intent_page")
        initClickListeners()
        DataMarkManager.uvpvReport(6003, productType, productId)
        mPresenter.loadData(productId, productType, bookId, actId, actType)
        registerEvent()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this, RxBus would keep calling back into a destroyed activity.
        RxBus.getDefault().unregister(this)
    }

    override fun submitSuccess(isBooking: Boolean) {

    }

    override fun submitFailure(e: String) {
        showToast(e)
    }

    @SuppressLint("SetTextI18n")
    override fun initSuccess(t: BookDetailBean) {
        bookDetail = t
        // Bought users and VIP entries without an image get no banner. For example, is_buy 1 hides
        // it even when an image is present.
        if (t.parent_vip?.image.isNullOrEmpty()||t.is_buy!=0){
            binding.vvBook.viewGone()
        }else{
            binding.vvBook.viewVisible()
            binding.vvBook.load(t.parent_vip?.image, 3)
        }
        binding.ivBookDetailLogo.load(
            t.cover,
            3
        )
        binding.tvBookDetailName.text = t.name
        binding.tvBookDetailDes.text = t.desc
        // The formatted listen count is followed by a fixed suffix, for example a count of 1200
        // becomes the formatted value plus "人听过".
        binding.tvBookDetailHadLearn.text = t.read_count.formatNum() +"人听过"
        // The price row appears only for is_buy 0, while prices below are set for any value other
        // than 1. A value such as 2 hides the row but still passes prices to the button.
        binding.llyBookDetailPriceDetail.viewShow(t.is_buy==0)
        // Each setter returns the button, so the chain configures bought state, VIP visibility,
        // prices and ticket tips, and initBottomView applies them last.
        binding.viewBookDetailBtn.setIsBuy(t.is_buy == 1)
            .setIsShowVip(t.is_relate_parent_vip==1)
            .apply {
                if (t.is_buy != 1) {
                    setOriginalPrice(t.price.toJZDouble())
                    setDiscountPrice(t.ticket_price)
                }
            }.setIsShowTicketTips(t.ticket_tips_show == 1).initBottomView()
        // The price text is written only when the row is visible. After a purchase, the old text
        // stays but the row is hidden.
        if (t.is_buy==0) binding.tvBookDetailPirce.text="¥${t.price.toPrice()}"
        // Clearing before addAll keeps a reload after payment from appending the tags a second
        // time.
        binding.labelBookDetail.clean()
        binding.labelBookDetail.addAll(t.tag)
        binding.labelBookDetail.update()
        // replace swaps the guide fragment on each reload instead of stacking a new one.
        // commitAllowingStateLoss avoids the IllegalStateException that commit throws if the
        // reload lands after the state was saved. A null guide becomes an empty string.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_book_des, H5PageFragment.newInstance(t.guide.orEmpty()))
            .commitAllowingStateLoss()
        mPresenter.statisticProductPageView(bookDetail)
    }

    override fun loadPresenter(): JingHuaBookDetailPresenter = JingHuaBookDetailPresenter(this)

    @SuppressLint("AutoDispose", "CheckResult")
    private fun registerEvent() {
        RxBus.getDefault().subscribe(this, object : RxBus.Callback<MessageEvent>() {
            override fun onEvent(t: MessageEvent?) {
                t?.run {
                    if (this.tag == MessageTAG.PAY_SUCCESS) {
                        // The reload uses the same ids as the first load, so initSuccess
                        // re-renders with the new is_buy. That hides the price row and VIP banner
                        // once the product is bought.
                        mPresenter.loadData(productId, productType, bookId, actId, actType)
                    }
                }
            }
        })
    }
}
