/*
 * Shows a course's details and decides what its bottom button does. The launch extras supply the
 * ids. On each resume the screen either applies a detail held by CampPortConfirmManager or asks
 * the presenter for one, and the presenter answers through initSuccess or initFailure. initSuccess
 * stores the bean and its package list, fills in the price, gift and H5 sections, sets which
 * bottom views show, and reports a page-view event. The buy click reads the stored bean, so it
 * does nothing until a detail has arrived; it then opens the study route, shows a mutex dialog, or
 * goes to PayActivity directly or through a package picker.
 */
package com.jz.jxzparents.ui.product.detail.course.jxz

import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.jz.baselibs.extension.addClickScale
import com.jz.baselibs.extension.addMidLine
import com.jz.baselibs.extension.asPriceToFen
import com.jz.baselibs.extension.loadThumbnail
import com.jz.baselibs.extension.onClick
import com.jz.baselibs.extension.startAct
import com.jz.baselibs.extension.toSpanPrice
import com.jz.baselibs.extension.viewGone
import com.jz.baselibs.extension.viewShow
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseActivity
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.local.LocalRemark
import com.jz.jxzparents.databinding.ActivityJxzCourseDetailBinding
import com.jz.jxzparents.extension.startLoginAct
import com.jz.jxzparents.model.CourseDetailBean
import com.jz.jxzparents.model.CourseTypeListBean
import com.jz.jxzparents.ui.pay.PayActivity
import com.jz.jxzparents.ui.product.detail.course.manager.CampPortConfirmManager
import com.jz.jxzparents.ui.web.H5PageFragment
import com.jz.jxzparents.utils.AppRouteUtils
import com.jz.jxzparents.utils.DataMarkManager
import com.jz.jxzparents.utils.SAMananger
import com.jz.jxzparents.widget.dialog.ChooseCourseDialog
import com.jz.jxzparents.widget.dialog.JxzCourseDetailQrcodeDialog
import com.jz.jxzparents.widget.dialog.NewTipsDialog
import org.json.JSONObject

class JxzCourseDetailActivity : BaseActivity<ActivityJxzCourseDetailBinding, JxzCourseDetailPresenter>(),
    JxzCourseDetailView {
    /**
     * These ids are read from launch extras in initViewAndData and default to empty strings; every
     * getDetail call and the PayActivity bundle reuse them unchanged.
     */
    var product_id = ""      //课程id
    var product_type = ""    //课程类型
    var act_id = ""          //act id
    var act_type = ""        //act 类型

    var recommend_type = ""
    var recommend_id = ""
    /**
     * When true, the button starts hidden, and the non-limit branch of initSuccess keeps both the
     * button and the mutex bar hidden.
     */
    var isHideBottom = false  // 是否隐藏购买按钮和限购提示
    /**
     * Null until the first initSuccess, and while it is null the buy click and
     * showAddTeacherQrcodeDialog do nothing.
     */
    private var courseDetailBean: CourseDetailBean? = null
    /**
     * Refilled from each delivered detail. If it is empty, the click goes straight to payment;
     * otherwise it opens ChooseCourseDialog with these items.
     */
    private val packageList = mutableListOf<CourseTypeListBean>()
    override fun initFailure(e: ApiException) {
        showErrorPage(e)
    }

    override fun initViewAndData() {
        setNavBarTitle("课程详情")
        isHideBottom = intent.getBooleanExtra("intent_mode",false)
        // This is only the starting state; initSuccess sets the button's visibility again once a
        // detail arrives.
        binding.btnCourseDetail.viewShow(!isHideBottom)
        product_id = intent.getStringExtra("intent_product_id") ?: ""
        product_type = intent.getStringExtra("intent_product_type") ?: ""
        act_id = intent.getStringExtra("intent_act_id") ?: ""
        act_type = intent.getStringExtra("intent_act_type") ?: ""
        recommend_id = intent.getStringExtra("intent_recommend_id") ?: ""
        recommend_type = intent.getStringExtra("intent_recommend_type") ?: ""

        var mImmersionBar = ImmersionBar.with(this, false)//状态栏处理
        mImmersionBar.statusBarColor(R.color.white)
        mImmersionBar.statusBarDarkFont(true)
        mImmersionBar.init()
        DataMarkManager.uvpvReport(6001, product_type, product_id)
        binding.ivCourseDetailAddTeach.addClickScale()
        binding.ivCourseDetailAddTeach.setOnClickListener {
            showAddTeacherQrcodeDialog()
        }
        binding.tvCourseDetailPrice.addMidLine()//划线
        binding.btnCourseDetail.onClick {// 立即购买
            // This event fires on every tap, before the login check, so taps from logged-out users
            // are reported too.
            SAMananger.eventOnUnlogin("产品详情页", "购买")
            // Logged-out users are sent to login and the tap ends there.
            if (!LocalRemark.isLogin()) {
                startLoginAct(false)
                return@onClick
            }
            courseDetailBean?.apply {
                // A value of 1 blocks both studying and buying; the toast shows the tip text sent
                // with the detail.
                if (is_part_refunding == 1) {//是否不可购买全部产品（部分退款失败）
                    showToast(part_refunding_tips)
                    return@onClick
                }
                // The click is tracked on both the bought and the unbought path, with the button
                // name matching the action taken.
                val trackButtonName = if (this.is_buy == 1) "学习" else "购买"
                trackProductClick(this, trackButtonName)
                if (this.is_buy == 1) {
                    //已购、跳去学习页
                    AppRouteUtils.routeToJxzApp(this@JxzCourseDetailActivity, "jxz://main.app/chapterdetail?camp_id=${this@JxzCourseDetailActivity.product_id}&camp_term=$camp_term&show_page=$show_page&show_page_branch=$show_page_branch&jump_type=1")
                } else {
                    //未购
                    //查看互斥属性
                    val mutex = this.mutex
                    if (mutex != null) {
                        //互斥
                        if (mutex.mutex_type == 2 && mutex.is_mutex == 1) {
                            //可以学习
                            val dialog = NewTipsDialog(this@JxzCourseDetailActivity)
                            dialog.setTitle("提示")
                            dialog.setTips(mutex.tips_text)
                            dialog.setBtnCancelText("取消")
                            dialog.setBtnConfirmText("继续学习")
                            dialog.setOnClickListener(object : NewTipsDialog.OnClickListener {
                                override fun onConfirmClick() {
                                    AppRouteUtils.routeToJxzApp(this@JxzCourseDetailActivity, "jxz://main.app/chapterdetail?camp_id=${this@JxzCourseDetailActivity.product_id}&camp_term=${courseDetailBean?.camp_term}&show_page=${mutex.show_page}&show_page_branch=${mutex.show_page_branch}&jump_type=1")
                                }

                                override fun onCancelClick() {

                                }
                            })
                            dialog.showDialog()
                            return@onClick
                        }
                    }
                    // With no packages, intent_id is stored as an empty String, while the picker
                    // path stores an Int under the same key.
                    if (packageList.isEmpty()) {
                        val bundle = Bundle()
                        bundle.putString("intent_product_id", this@JxzCourseDetailActivity.product_id)
                        bundle.putString("intent_product_type", this@JxzCourseDetailActivity.product_type)
                        bundle.putString("intent_id", "")
                        bundle.putString("intent_page", intent.getStringExtra("intent_page"))
                        // The activity extras are added only when non-empty, so PayActivity finds
                        // them absent rather than empty.
                        if (this@JxzCourseDetailActivity.act_id.isNotEmpty()) {
                            //有活动id
                            bundle.putString("intent_act_id", this@JxzCourseDetailActivity.act_id)
                        }
                        if (this@JxzCourseDetailActivity.act_type.isNotEmpty()) {
                            //有活动类型
                            bundle.putString("intent_act_type", this@JxzCourseDetailActivity.act_type)
                        }
                        startAct(PayActivity::class.java, bundle)
                    } else {
                        //弹出选课弹窗
                        ChooseCourseDialog.newInstance().apply {
                            // The picker gets a copy of the current packages, and gotoPay receives
                            // the id of the chosen package.
                            this.list.clear()
                            this.list.addAll(packageList)
                            this.listener = object : ChooseCourseDialog.OnDialogEventListener {
                                override fun gotoPay(packageId: Int) {
                                    val bundle = Bundle()
                                    bundle.putString("intent_product_id", this@JxzCourseDetailActivity.product_id)
                                    bundle.putString("intent_product_type", this@JxzCourseDetailActivity.product_type)
                                    bundle.putInt("intent_id", packageId)
                                    bundle.putString("intent_page", this@JxzCourseDetailActivity.intent.getStringExtra("intent_page"))
                                    if (this@JxzCourseDetailActivity.act_id.isNotEmpty()) {
                                        //有活动id
                                        bundle.putString("intent_act_id", this@JxzCourseDetailActivity.act_id)
                                    }
                                    if (this@JxzCourseDetailActivity.act_type.isNotEmpty()) {
                                        //有活动类型
                                        bundle.putString("intent_act_type", this@JxzCourseDetailActivity.act_type)
                                    }
                                    startAct(PayActivity::class.java, bundle)
                                }
                            }
                            show(supportFragmentManager)
                        }
                    }
                }
            }
        }
        // The loading page stays up until initSuccess dismisses it or initFailure replaces it with
        // the error page.
        showLoadingPage()
    }

    override fun onReload() {
        super.onReload()
        // A retry uses the same four ids as the first request.
        mPresenter.getDetail(product_id, product_type, act_id, act_type)
    }

    /**
     * This runs on every return to the screen, for example after coming back from PayActivity, so
     * a changed is_buy updates the button and price row.
     */
    override fun onResume() {
        super.onResume()
        //校验是否对阵课程变更
        val detail = CampPortConfirmManager.getCourseDetailBean()
        // A detail held by the manager is applied directly, with no request.
        if (detail != null) {
            initSuccess(detail)
        } else {
            // 加载详情
            mPresenter.getDetail(product_id, product_type, act_id, act_type)
        }
    }

    override fun initSuccess(t: CourseDetailBean) {
        //处理请求
        showToast(t.tips)
        // The add-teacher icon shows only when both flags are 1.
        binding.ivCourseDetailAddTeach.viewShow(t.is_show_teacher_pop == 1 && t.is_buy == 1) //是否显示添加老师
        courseDetailBean = t
        binding.tvCourseDetailPriceUnit.viewShow(!t.price_unit.isNullOrEmpty())
        t.price_unit?.let { binding.tvCourseDetailPriceUnit.text = it }
        binding.ivCourseDetailBanner.loadThumbnail(
            t.cover
        ) //页面banner
        binding.tvCourseDetailTitle.text = t.name //页面标题
        binding.tvCourseDetailDes.text = "${t.camp_time}开营"
        binding.tvCourseDetailDes.viewShow(!t.camp_time.isNullOrEmpty())
        // With a coupon, the sale price shows price_by_coupon and the struck-through view shows
        // price. Without one, price_format is preferred, and price is used only when price_format
        // is null or empty.
        if (t.has_coupon == 1){// 优惠卷
            binding. tvCourseDetailPrice.viewShow()// 原价
            binding. tvCourseDetailPriceSaleType.viewShow()
            binding.tvCourseDetailSalePrice.text =t.price_by_coupon.toSpanPrice(0.6f)
            binding. tvCourseDetailPrice.text = t.price.toString().toSpanPrice(0.6f)// 原价
        }else{
            binding. tvCourseDetailPrice.viewGone()// 原价
            binding. tvCourseDetailPriceSaleType.viewGone()
            if (t.price_format.isNullOrEmpty()){
                binding.tvCourseDetailSalePrice.text =  t.price.toString().toSpanPrice(0.6f)//标签显示价格
            }else{
                binding.tvCourseDetailSalePrice.text = t.price_format.toString().toSpanPrice(0.6f)//标签显示价格
            }
        }

        // Once bought, the price row is hidden.
        binding.llyCourseDetailPrice.viewShow(t.is_buy != 1)//已购底部不显示价格
        binding.tvCourseDetailGift.text = t.teaching_materials//标签赠品,礼品
        binding.clCourseDetailGiftRoot.viewShow(!t.teaching_materials.isNullOrEmpty())

        loadManuscript(t.manuscript)// 选课介绍
        packageList.clear()
        // The list is replaced on every delivery, so the picker always reflects the latest detail.
        packageList.addAll(t.package_list!!)
        binding.btnCourseDetail.setText(if (t.is_buy == 1) "去简小知APP学习" else "立即购买")
        // The buying limit overrides everything else. For example, with limit_learn_buy 1 and
        // mutex_type 1, both the button and the mutex bar are hidden, and only the tip image row
        // shows, and only when its URL is non-empty.
        val isLimit = courseDetailBean?.limit_learn_buy == 1//限制购买
        if (isLimit) {
            binding.btnCourseDetail.viewGone()
            // 限制互斥
            binding.llyCourseDetailMutex.viewGone()
            // 显示购买账号限制的提示
            binding.llCourseDetailBottomTips.viewShow(!courseDetailBean?.limit_learn_buy_img.isNullOrEmpty())
            binding.ivCourseDetailBottomTips.loadThumbnail(courseDetailBean?.limit_learn_buy_img,22)
        } else {
            binding.llCourseDetailBottomTips.viewGone()
            if (isHideBottom){
                binding.btnCourseDetail.viewGone()
                binding.llyCourseDetailMutex.viewGone()
            }else{
                // 限制互斥
                val isMutex =courseDetailBean?.mutex != null && courseDetailBean?.mutex?.is_mutex == 1//互斥(判断互斥)
                // Mutex type 1 replaces the button with the tip bar. Any other type with is_mutex
                // 1 keeps the button visible and leaves the decision to the click handler.
                if (isMutex){
                    if (courseDetailBean?.mutex?.mutex_type == 1){
                        // 强提示
                        binding.tvCourseDetailMutexTips.text=courseDetailBean?.mutex?.tips_text?:""
                        binding.llyCourseDetailMutex.viewShow()
                        binding.btnCourseDetail.viewGone()
                    }else{
                        // 弱提示 立即购买
                        binding.btnCourseDetail.viewShow()
                        binding.llyCourseDetailMutex.viewGone()
                    }
                }else{
                    binding.llyCourseDetailMutex.viewGone()
                    binding.btnCourseDetail.viewShow()
                }
            }
        }
        // The page view is reported on every delivery, which also means on every resume.
        SAMananger.event(
            "JZD_ProductPageView",JSONObject().apply {
                put("product_type",product_type.toString())
                put("product_category",t.module_name?:"")
                put("product_id", product_id.toString())
                put("product_name",t.name)
                put("product_price", t.price.asPriceToFen())
                put("is_high_price", t.is_high == 1)
                put("study_port",t.show_page.toString())
                // When no source page was passed in, the fallback label is sent.
                put("last_page",intent.getStringExtra("intent_page")?:"其他")
            })

        dismissLoadingPage()
        // is_pop 1 opens the QR dialog automatically on each delivery, but
        // showAddTeacherQrcodeDialog still shows nothing unless is_buy is 1.
        courseDetailBean?.apply {
            add_teacher_info?.apply {
                if (is_pop == 1) showAddTeacherQrcodeDialog()
            }
        }
    }

    /**
     * A null manuscript adds no fragment. H5PageFragment receives the manuscript when it is
     * created.
     */
    private fun loadManuscript(manuscript: String?) {
        // h5页面
        manuscript?.apply {
            val h5Fragment = supportFragmentManager.findFragmentByTag("h5")
            // The fragment tagged "h5" is added only once, so a later detail with a different
            // manuscript does not replace the fragment already shown.
            if (h5Fragment == null || !h5Fragment.isAdded) {
                supportFragmentManager.beginTransaction()
                    .add(
                        R.id.fly_course_detail_h5,
                        H5PageFragment.newInstance(this),
                        "h5"
                    )
                    .commitAllowingStateLoss()
            }
        }
    }

    /**
     * Sends the same product fields as the page-view event, plus the button name chosen in the
     * click handler.
     */
    private fun trackProductClick(jxzCourseDetail: CourseDetailBean, buttonName: String) {
        //商品详情点击
        SAMananger.event(
            "JXZ_ProductDetailClick",
            JSONObject().apply {
                put("product_type", product_type.toString())
                put("product_id", product_id.toString())
                put("product_name", jxzCourseDetail.name)
                put("product_price", jxzCourseDetail.price.asPriceToFen())
                put("is_high_price", jxzCourseDetail.is_high == 1)
                put("product_category", jxzCourseDetail.module_name?:"")
                put("study_port", jxzCourseDetail.show_page.toString())
                put("last_page", intent.getStringExtra("intent_page")?:"其他")
                put("button_name", buttonName)
            }
        )
    }

    /**
     * 展示二维码弹窗
     */
    fun showAddTeacherQrcodeDialog() {
        // Both the outer bean and its add_teacher_info must be non-null, or nothing is shown.
        courseDetailBean?.apply {
            add_teacher_info?.apply {
                // is_buy is read from the stored bean, so a manual tap before purchase also shows
                // nothing.
                if (courseDetailBean?.is_buy == 1) {
                    //只有购买成功之后的才显示
                    JxzCourseDetailQrcodeDialog(this@JxzCourseDetailActivity).run {
                        // The source label tells the automatic post-purchase popup apart from a
                        // manual tap on the add-teacher icon.
                        if (this@apply.is_pop == 1) {
                            this.fromPage = "课程详情-购买后"
                        } else {
                            this.fromPage = "课程详情-添加班主任"
                        }
                        this.addTeacherInfoBean = this@apply
                        showDialog()
                    }
                }
            }
        }
    }


    /**
     * The presenter receives this activity as its view and reports results through initSuccess and
     * initFailure.
     */
    override fun loadPresenter() = JxzCourseDetailPresenter(this)
}
