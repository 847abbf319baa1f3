/*
 * Shows the detail page for a course product (type "4") or a camp product (type "5"), chosen by
 * the product type in the launch extras. initViewAndData reads the extras, wires the tab bar, view
 * pager, bottom button and app bar, then calls loadData. loadData either asks the presenter or
 * replays a cached camp detail, and both paths end in initSuccess, which stores courseDetailBean
 * and builds the banner, header fragment, tabs and bottom button from it. The learn button goes
 * through the presenter's learning calls, whose success callbacks open the audio, video or H5
 * screen for the returned chapter. A pay-success RxBus event and onNewIntent both rerun loadData,
 * and every member that reads the lateinit courseDetailBean first checks that initSuccess has set
 * it.
 */
package com.jz.jxzparents.ui.product.detail.course.jz

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.blankj.rxbus.RxBus
import com.dylanc.loadingstateview.ToolbarConfig
import com.google.android.material.appbar.AppBarLayout
import com.jz.baselibs.extension.asPriceToFen
import com.jz.baselibs.extension.dpToPx
import com.jz.baselibs.extension.onClick
import com.jz.baselibs.extension.startAct
import com.jz.baselibs.extension.startActNoCheck
import com.jz.baselibs.extension.toJZDouble
import com.jz.baselibs.extension.toJson
import com.jz.baselibs.extension.viewShow
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseActivity
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.local.LocalBeanInfo
import com.jz.jxzparents.databinding.ActivityJzCourseDetailBinding
import com.jz.jxzparents.extension.startAudioAct
import com.jz.jxzparents.extension.startCommonH5Act
import com.jz.jxzparents.extension.startVideoAct
import com.jz.jxzparents.model.CommonShareBean
import com.jz.jxzparents.model.CourseCatalogBean
import com.jz.jxzparents.model.CourseDetailBean
import com.jz.jxzparents.model.CoursesCatalogBean
import com.jz.jxzparents.model.ProductBannerBean
import com.jz.jxzparents.model.event.MessageEvent
import com.jz.jxzparents.model.event.MessageTAG
import com.jz.jxzparents.ui.pay.PayActivity
import com.jz.jxzparents.ui.pay.result.PayResultActivity
import com.jz.jxzparents.ui.play.detail.AudioContentActivity
import com.jz.jxzparents.ui.product.detail.course.jz.banner.ProductBannerFragment
import com.jz.jxzparents.ui.product.detail.course.jz.catalog.CampCatalogFragment
import com.jz.jxzparents.ui.product.detail.course.jz.catalog.CourseCatalogFragment
import com.jz.jxzparents.ui.product.detail.course.jz.purchased.CoursePurchasedFragment
import com.jz.jxzparents.ui.product.detail.course.jz.unpurchased.CourseUnPurchasedFragment
import com.jz.jxzparents.ui.product.detail.course.manager.CampPortConfirmManager
import com.jz.jxzparents.ui.product.detail.vip.VipBuyActivity
import com.jz.jxzparents.ui.web.H5PageFragment
import com.jz.jxzparents.utils.DataMarkManager
import com.jz.jxzparents.utils.SAMananger
import com.jz.jxzparents.widget.dialog.CommonShareDialog
import com.jz.jxzparents.widget.dialog.JxzCourseDetailQrcodeDialog
import com.jz.jxzparents.widget.view.CommonTab
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * <p>
 * 课程详情--（包括训练营）
 *
 */
class JzCourseDetailActivity :
    BaseActivity<ActivityJzCourseDetailBinding, JzCourseDetailPresenter>(),
    JzCourseDetailView {

    companion object {

        /**
         * Product id and type are always put in the bundle. Recommend id and type are added only
         * when non-empty, and the page name only when non-null. The keys must match the ones read
         * back in readIntentExtras and onNewIntent.
         */
        fun start(
            context: Context,
            productId: String,
            productType: String,
            recommendId: String? = "",
            recommendType: String? = "",
            last_page: String? = null
        ) {
            val bundle = Bundle()
            bundle.putString("intent_product_id", productId)
            bundle.putString("intent_product_type", productType)
            if (!recommendId.isNullOrEmpty()) bundle.putString("intent_recommend_id", recommendId)
            if (!recommendType.isNullOrEmpty()) bundle.putString(
                "intent_recommend_type",
                recommendType
            )
            if (last_page != null) bundle.putString("intent_page", last_page)
            context.startAct(JzCourseDetailActivity::class.java, bundle, false)
        }
    }

    /**
     * Set only in initSuccess. Each reader checks isInitialized first, because clicks and
     * callbacks can arrive before the first load finishes.
     */
    lateinit var courseDetailBean: CourseDetailBean
    /**
     * Only one of these two catalog fragments is ever assigned, the one matching productType.
     * setupTabs reads only that one, so reading the other would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var courseCatalogFragment: CourseCatalogFragment
    lateinit var campCatalogFragment: CampCatalogFragment
    private var bannerFragment: ProductBannerFragment? = null
    private var purchasedFragment: CoursePurchasedFragment? = null
    /**
     * An empty list means the tabs have not been built yet. setupTabs uses this to choose between
     * building the pages and reloading the existing catalog, and onNewIntent clears it to force a
     * rebuild.
     */
    private val pages: ArrayList<Fragment> = arrayListOf()

    /**
     * The order must match pages and the indices in onTabClick: the intro is at index 0 and the
     * catalog at index 1.
     */
    private val tabTitles: MutableList<String> = mutableListOf("课程介绍", "课程目录")

    private var productId: String = ""
    private var productType: String = ""
    private var recommendId: String = ""
    private var recommendType: String = ""

    /**
     * Makes the page-view event fire once per opened product, not on every reload such as the one
     * after payment.
     */
    private var needPageViewReport = true
    private var remark: String = ""

    override fun loadPresenter(): JzCourseDetailPresenter {
        return JzCourseDetailPresenter(this)
    }

    /**
     * The chapter is refused with a toast when learning is null, or when it is neither readable
     * nor free. For example, is_readable=0 with is_free=1 still opens. Otherwise the chapter is
     * routed by task_type, and any type not listed does nothing.
     */
    override fun getCampLearningSuccess(it: CoursesCatalogBean) {
        dismissLoadingDialog()
        val study = it.learning ?: run {
            showToast("章节未解锁")
            return
        }
        if (study.is_readable == 0 && study.is_free == 0) {
            showToast("章节未解锁")
            return
        }
        when (study.task_type) {
            5 -> {//音频
                startAudioAct(
                    productId, productType, study.task_id.toString()
                )
            }

            // Camps ("5") pass the chapter id and true, while other products pass the book id and
            // false.
            14 -> {
                AudioContentActivity.start(
                    this,
                    if (productType == "5") {
                        study.chapter_id.toString()
                    } else {
                        study.book_id.toString()
                    },
                    productType,
                    productId,
                    productType == "5"
                )
            }

            7, 8 -> {//视频
                startVideoAct(
                    productId, productType, study.task_id.toString(),
                    stageId = study.stage_id.toString()
                )
            }

            // Same as the 7/8 case, but this one also passes video_id.
            11 -> {//视频
                startVideoAct(
                    productId, productType, study.task_id.toString(),
                    stageId = study.stage_id.toString(),
                    videoId = study.video_id
                )
            }

            12 -> {//直播
                when (study.live_status) {
                    // Only live_status 2 or 4 opens the link. Any other status does nothing and
                    // shows no message. A null link is passed as an empty string.
                    2,
                    4 -> {
                        startCommonH5Act(study.live_link ?: "")
                    }
                }
            }

        }

    }

    override fun getCampLearningFailure(msg: String?) {
        showToast(msg)
    }

    override fun getCourseLearningFailure(e: String?) {
        showToast(e)
    }

    /**
     * course_type 2 opens the video player and any other value opens audio. Both use
     * learning.book_id, and a null learning does nothing.
     */
    override fun getCourseLearningSuccess(it: CourseCatalogBean) {
        dismissLoadingDialog()
        //学习
        if (it.course_type == 2) {//视频课
            it.learning?.let {
                startVideoAct(
                    productId, productType, it.book_id.toString()
                )
            }
        } else {
            it.learning?.let {
                startAudioAct(
                    productId, productType, it.book_id.toString()
                )
            }
        }
    }

    /**
     * A failed detail load leaves nothing to show, so the message is displayed and the screen is
     * closed.
     */
    override fun initFailure(e: ApiException) {
        showToastAndFinish(e.msg)
    }

    /**
     * Also runs again on every reload. reportProductView skips repeats, the banner is rebuilt, and
     * the header and tabs are refreshed rather than recreated where possible. The field must be
     * assigned before the setup calls, since each of them returns early while it is unset.
     */
    override fun initSuccess(t: CourseDetailBean) {
        courseDetailBean = t
        reportProductView(t)
        val config = ToolbarConfig()
        config.rightIcon(R.mipmap.icon_common_share_black) { onShareClick(it) }
        updateNavBarTitle(config)

        setupBanner()
        setupHeaderFragment()
        setupTabs()

        // A bought product only gets learn text: "马上学习" for courses, "继续学习" otherwise. An unbought
        // product gets the original price, the ticket price, the ticket tips and the VIP option
        // instead. initBottomView runs after either set of setters.
        binding.btnProductDetail.setIsBuy(t.is_buy == 1).apply {
            if (t.is_buy != 1) {
                setIsShowTicketTips(t.ticket_tips_show == 1)
                setOriginalPrice(t.price.toJZDouble())
                setDiscountPrice(t.ticket_price)
                setProductType(productType)
                setIsShowVip(t.is_relate_parent_vip == 1)
            } else {
                setLearnBtnText(if (productType == "4") "马上学习" else "继续学习")
            }
        }.initBottomView()

        // The add-teacher icon shows only when the pop flag is 1 and the product is bought.
        binding.ivCourseAddTeach.viewShow(t.is_show_teacher_pop == 1 && t.is_buy == 1)
    }

    /**
     * readIntentExtras must run first, because the title, loadData and the reports all use
     * productType and productId. An offscreen limit of 2 keeps both tab pages alive.
     */
    override fun initViewAndData() {
        readIntentExtras()
        initNavTitle()
        binding.tabCourseDetail.setTextDefaultColor(R.color.color_999999)
        binding.tabCourseDetail.setTextSelectedColor(R.color.black)
        binding.tabCourseDetail.bindViewpager(binding.vpCourseDetail)
        binding.tabCourseDetail.setTabIsAdjustMode(true)
        binding.vpCourseDetail.setOffscreenPageLimit(2)
        setupButtons()
        needPageViewReport = true
        loadData()
        // toInt throws NumberFormatException for a non-numeric type, such as an empty missing
        // extra. That exception is caught so the page still opens, and types other than 4 and 5
        // report nothing.
        try {
            when (productType.toInt()) {
                4 -> {
                    DataMarkManager.uvpvReport(6001, productType, productId)
                }

                5 -> {
                    DataMarkManager.uvpvReport(6002, productType, productId)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // 监听购买成功事件
        RxBus.getDefault().subscribe(this, object : RxBus.Callback<MessageEvent?>() {
            override fun onEvent(event: MessageEvent?) {
                // 如果收到支付成功事件，刷新当前页面
                if (event?.tag == MessageTAG.PAY_SUCCESS) {
                    loadData()
                }
            }
        })
    }

    /**
     * Types other than "4" and "5" load nothing, so initSuccess never runs and the page stays
     * empty.
     */
    fun loadData() {
        when (productType) {
            "4" -> {
                mPresenter.loadCourseData(productId, productType)
            }

            "5" -> {
                val data = CampPortConfirmManager.getCourseDetailBean()
                if (data == null) {
                    mPresenter.loadCampDetail(productId, productType);
                } else {
                    // The camp detail cached by CampPortConfirmManager is taken once (reading it
                    // clears it), so later calls such as the refresh after payment request it
                    // again. The launch runs initSuccess after 100 ms in lifecycleScope, so it is
                    // cancelled if the activity is destroyed first.
                    lifecycleScope.launch {
                        delay(100)
                        initSuccess(data)
                    }
                }

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the subscription made in initViewAndData, so pay events no longer reach a
        // destroyed activity.
        RxBus.getDefault().unregister(this)
    }

    /**
     * Reuses this screen for another product: the extras are reread into the fields, then
     * everything is reloaded.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            productId = it.getStringExtra("intent_product_id") ?: ""
            productType = it.getStringExtra("intent_product_type") ?: ""
            recommendId = it.getStringExtra("intent_recommend_id") ?: ""
            recommendType = it.getStringExtra("intent_recommend_type") ?: ""
            // The new product gets its own page-view event, and its own intro and catalog pages.
            needPageViewReport = true
            pages.clear()
            // Clears the pager as well as the list, so setupTabs builds fresh pages instead of
            // reloading the previous product's catalog.
            binding.vpCourseDetail.clean()
            loadData()
        }
    }

    /**
     * 产品页面点击
     */
    fun productPageClickSA(buttonName: String) {
        // Clicks made before the detail has loaded are not reported. The price is converted with
        // asPriceToFen, and last_page falls back to "其他" when the intent has no page.
        if (!::courseDetailBean.isInitialized) return
        SAMananger.event("JZD_ProductPageClick", JSONObject().apply {
            put("button_name", buttonName)
            put("product_type", productType)
            put("product_id", productId)
            put("product_name", courseDetailBean.name)
            put("product_price", courseDetailBean.price.asPriceToFen())
            put("is_high_price", courseDetailBean.is_high == 1)
            put("product_category", courseDetailBean.module_name ?: "")
            put("study_port", courseDetailBean.show_page.toString())
            put("last_page", intent.getStringExtra("intent_page") ?: "其他")
        })
    }

    /**
     * Missing extras become empty strings, so an absent type matches none of the "4"/"5" branches.
     */
    private fun readIntentExtras() {
        productId = intent.getStringExtra("intent_product_id") ?: ""
        productType = intent.getStringExtra("intent_product_type") ?: ""
        recommendId = intent.getStringExtra("intent_recommend_id") ?: ""
        recommendType = intent.getStringExtra("intent_recommend_type") ?: ""
    }

    private fun initNavTitle() {
        val title = when (productType) {
            "4" -> "精品课详情"
            "5" -> "训练营详情"
            else -> ""
        }
        setNavBarTitle(title)
    }

    /**
     * replace swaps out the banner of an earlier load instead of stacking a new one on it.
     * commitAllowingStateLoss lets the commit go through even after the state is saved, for
     * example when a reload finishes in the background.
     */
    private fun showBannerFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_course_detail_banner, fragment)
            .commitAllowingStateLoss()
    }

    /**
     * Same pattern as the banner, but for the header container.
     */
    private fun showHeaderFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fly_course_detail_header, fragment)
            .commitAllowingStateLoss()
    }

    /**
     * With no banners, a single item of type 1 is built from the cover image. Otherwise every
     * banner is used. The list is passed as JSON, and the field is replaced each time so the
     * app-bar listener always talks to the current banner.
     */
    private fun setupBanner() {
        if (!::courseDetailBean.isInitialized) return
        val bannerList = mutableListOf<ProductBannerBean>()
        if (courseDetailBean.banner.isNullOrEmpty()) {
            ProductBannerBean().apply {
                type = 1
                image = courseDetailBean.cover
            }.let { bannerList.add(it) }
        } else {
            bannerList.addAll(courseDetailBean.banner!!)
        }

        bannerFragment = ProductBannerFragment.newInstance(
            bannerList.toJson(),
            productId,
            productType
        )
        showBannerFragment(bannerFragment!!)
    }

    /**
     * The first call builds an H5 intro page (guide for courses, manuscript for camps) plus the
     * catalog. Later calls only reload the catalog. A bought product then jumps to the catalog tab
     * at index 1.
     */
    private fun setupTabs() {
        if (!::courseDetailBean.isInitialized) return
        if (pages.isEmpty()) {
            when (productType) {
                "4" -> {
                    courseCatalogFragment =
                        CourseCatalogFragment.newInstance(productId, productType)
                    pages.add(H5PageFragment.newInstance(courseDetailBean.guide))
                    pages.add(courseCatalogFragment)
                }

                "5" -> {
                    campCatalogFragment = CampCatalogFragment.newInstance(productId, productType)
                    pages.add(H5PageFragment.newInstance(courseDetailBean.manuscript))
                    pages.add(campCatalogFragment)
                }
            }
            binding.vpCourseDetail.addPages(pages)
            binding.vpCourseDetail.update()
        } else {
            when (productType) {
                "4" -> {
                    courseCatalogFragment.loadData()
                }

                "5" -> {
                    campCatalogFragment.loadData()
                }
            }
        }
        binding.tabCourseDetail.setData(tabTitles)
        if (courseDetailBean.is_buy == 1) {
            binding.vpCourseDetail.setCurrentItem(1)
        }
    }

    /**
     * A bought product creates the purchased header once and refreshes it on later loads. An
     * unbought product gets a new unpurchased header on each load, and replace swaps it for the
     * purchased one after payment.
     */
    private fun setupHeaderFragment() {
        if (!::courseDetailBean.isInitialized) return
        if (courseDetailBean.is_buy == 1) {
            if (purchasedFragment == null) {
                purchasedFragment =
                    CoursePurchasedFragment.newInstance(
                        courseDetailBean,
                        productType,
                        productId
                    )
                showHeaderFragment(purchasedFragment!!)
            } else {
                purchasedFragment?.refreshData(courseDetailBean)
            }
        } else {
            showHeaderFragment(
                CourseUnPurchasedFragment.newInstance(
                    courseDetailBean,
                    productType,
                    productId
                )
            )
        }
    }

    /**
     * The three callbacks handle learning, buying and the parent-VIP option, in that order. Each
     * reports its click before acting.
     */
    private fun setupButtons() {
        binding.btnProductDetail.setClickCallback({
            productPageClickSA("学习")
            if (productType == "4") {
                mPresenter.getCourseLearning(productId, productType)
            } else if (productType == "5") {
                mPresenter.getCampLearning(productId, productType)
            }
        }, {
            productPageClickSA("购买")
            // "0","0" tells startPay to use this page's own product.
            startPay("0", "0");
        }, {
            // A VIP user receives the camp through the presenter. Any other user is sent to
            // VipBuyActivity when parent_vip has no image or the product is already bought, and
            // otherwise pays for the parent_vip product directly. Nothing happens if parent_vip is
            // null or the detail has not loaded.
            if (LocalBeanInfo.userIsVip) {
                //直接领取
                mPresenter.receiveParentVipCamp(
                    productId = productId,
                    productType = productType
                )
            } else {
                if (!::courseDetailBean.isInitialized) return@setClickCallback
                courseDetailBean.parent_vip?.let {
                    if (it.image.isNullOrEmpty() || courseDetailBean.is_buy != 0) {
                        VipBuyActivity.start(
                            this,
                            it.product_id.toString(),
                            it.product_type.toString()
                        )
                    } else {
                        startPay(it.product_id.toString(), it.product_type.toString())
                    }
                }
            }
        })
        binding.tabCourseDetail.setOnEventListener(object : CommonTab.OnTabEventListener {
            // The indices follow tabTitles; any other index reports an empty name.
            override fun onTabClick(index: Int) {
                productPageClickSA(
                    when (index) {
                        0 -> {
                            "课程介绍"
                        }

                        1 -> {
                            "课程目录"
                        }

                        else -> {
                            ""
                        }
                    }
                )
            }

        })

        binding.appbarCourseDetail.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            onAppBarOffsetChanged(appBarLayout, verticalOffset)
        }
        binding.ivCourseAddTeach.onClick {
            productPageClickSA("添加班主任")
            if (!::courseDetailBean.isInitialized) return@onClick
            courseDetailBean.add_teacher_info?.let {
                JxzCourseDetailQrcodeDialog(this)
                    .apply { addTeacherInfoBean = it }
                    .showDialog()
            }
        }
    }

    /**
     * verticalOffset is zero or negative as the app bar collapses, so its absolute value is the
     * distance scrolled. For example, at 230dp scrolled the small video is shown, and below 220dp
     * it is hidden again. The isShowSmallVideo checks keep repeated offset events from showing or
     * hiding it twice.
     */
    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // [核心逻辑]
        // 1. 判断当前是否是视频Banner
        // 2. 如果是视频，根据 verticalOffset 判断 Header 是否折叠
        if (bannerFragment?.curIsVideo() == true) {
            // Math.abs(verticalOffset) 是当前已经滚动的距离
            if (Math.abs(verticalOffset) >= 220f.dpToPx()) {
                if (bannerFragment?.isShowSmallVideo() != true) {
                    bannerFragment?.showSmallVideoView()
                }
            } else {
                if (bannerFragment?.isShowSmallVideo() == true) {
                    bannerFragment?.hideSmallVideoView()
                }
            }
        }
    }

    /**
     * "0" stands for this page's product. The parent-VIP path passes real ids instead. The source
     * page name from the launch intent is forwarded to the payment screen.
     */
    private fun startPay(productId: String, productType: String) {
        PayActivity.start(
            this,
            if (productId == "0") this.productId else productId,
            if (productType == "0") this.productType else productType,
            page = intent.getStringExtra("intent_page")
        )
    }

    /**
     * Nothing happens before the detail loads. A point "118" and a "分享" click are reported even
     * when share_info is null, but the dialog opens only when share_info is present.
     */
    private fun onShareClick(it: View) {
        if (!::courseDetailBean.isInitialized) return
        getPoint("118", productId)
        productPageClickSA("分享")
        courseDetailBean.share_info?.let { share ->
            val dialog = CommonShareDialog.newInstance()
            dialog.commonShareBean = CommonShareBean().apply {
                h5_link = share.app_share_link
                desc = share.share_desc
                title = share.share_title
                icon = share.share_logo
                actions = listOf(1, 2, 4)
                type = 1
            }
            dialog.clickCallback = object : CommonShareDialog.ClickCallback {
                // Copying the link reports nothing; only the two share targets report a click.
                override fun onCopyLink() {

                }

                override fun onClickedShareFriend() {
                    //分享微信好友
                    productPageClickSA("分享微信")
                }

                override fun onClickedShareTrend() {
                    productPageClickSA("分享朋友圈")
                }

            }
            dialog.show(supportFragmentManager)
        }
    }

    /**
     * The flag is cleared before sending, so reloads after payment do not resend the event.
     * initViewAndData and onNewIntent set it again.
     */
    private fun reportProductView(detail: CourseDetailBean) {
        if (!needPageViewReport) return
        needPageViewReport = false

        SAMananger.event("JZD_ProductPageView", JSONObject().apply {
            put("product_type", productType)
            put("product_id", productId)
            put("product_name", detail.name)
            put("product_price", detail.price.asPriceToFen())
            put("is_high_price", detail.is_high == 1)
            put("product_category", detail.module_name ?: "")
            put("study_port", detail.show_page.toString())
            put("last_page", intent.getStringExtra("intent_page") ?: "其他")
        })
    }

    /**
     * Reloads the page so it reflects the received camp, then opens the result screen for the
     * current product.
     */
    override fun receiveParentVipCampSuccess() {
        loadData()
        startActNoCheck(
            PayResultActivity::class.java,
            Bundle().apply {
                putString("intent_product_id", productId)
                putString("intent_product_type", productType)
            })
    }

    override fun receiveParentVipCampFailure(msg: String?) {
        showToast(msg)
    }
}
