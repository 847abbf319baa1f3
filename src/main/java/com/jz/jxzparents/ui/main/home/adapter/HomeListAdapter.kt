/*
 * Binds the home recommendation list, a multi-type RecyclerView adapter whose six row types each
 * map to a layout in init. convert reads no fields of the row item. It draws each row from one of
 * three fields: setIndexData, setSignInData and setBannerData each fill one of them. Each of these
 * setters stores its bean and then asks for the affected positions to be rebound, so convert sees
 * the new state. convert picks a branch by view type and either hands off to a manager object or
 * builds the banner in place. It collapses a row to zero height when the row's list is empty, and
 * banner clicks go to onBannerClick, which logs the click and opens a screen chosen by jump_type.
 */
package com.jz.jxzparents.ui.main.home.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.baselibs.extension.dpToPx
import com.jz.baselibs.extension.getActivity
import com.jz.jxzparents.R
import com.jz.jxzparents.common.local.LocalRemark
import com.jz.jxzparents.extension.openMimi
import com.jz.jxzparents.extension.startCommonDetailAct
import com.jz.jxzparents.extension.startCommonH5Act
import com.jz.jxzparents.extension.startLoginAct
import com.jz.jxzparents.extension.startVipAct
import com.jz.jxzparents.model.AdInfoBean
import com.jz.jxzparents.model.AdNewInfoBean
import com.jz.jxzparents.model.home.HomeIndexBean
import com.jz.jxzparents.model.home.HomeListBean
import com.jz.jxzparents.model.home.HomeSignInBean
import com.jz.jxzparents.ui.adapter.ImageNewBannerAdapter
import com.jz.jxzparents.ui.adapter.base.JzMultiItemQuickAdapter
import com.jz.jxzparents.ui.main.home.manager.HomeHeaderManager
import com.jz.jxzparents.ui.main.home.manager.HomeNewerContentManager
import com.jz.jxzparents.ui.main.home.manager.HomeSignInManager
import com.jz.jxzparents.ui.main.home.manager.HomeTabManager
import com.jz.jxzparents.utils.GlobalNewAdManager
import com.jz.jxzparents.utils.SAMananger
import com.zhpan.bannerview.BannerViewPager
import org.json.JSONObject

/**
 * 推荐
 */
class HomeListAdapter(data: MutableList<HomeListBean> = ArrayList()) : JzMultiItemQuickAdapter<HomeListBean, BaseViewHolder>(data) {
    /**
     * Source for the header, tab and content rows; while it is null, those branches of convert
     * return early and leave the row unbound.
     */
    private var indexData: HomeIndexBean? = null
    /**
     * Source for the sign-in row (today_sign) and the task row (task_info).
     */
    private var signInData: HomeSignInBean? = null
    /**
     * Source for the banner row; only setBannerData replaces it.
     */
    private var bannerData: AdNewInfoBean? = null

    /**
     * Maps each of the six HomeListBean row types to its layout; convert has a branch for the same
     * six types.
     */
    init {
        addItemType(HomeListBean.HOME_HEADER, R.layout.layout_home_header)
        addItemType(HomeListBean.HOME_TAB, R.layout.layout_home_tab)
        addItemType(HomeListBean.HOME_NEWER_BANNER, R.layout.layout_home_newer_banner)
        addItemType(HomeListBean.HOME_NEWER_CONTENT, R.layout.layout_home_newer_content)
        addItemType(HomeListBean.HOME_SIGN_IN, R.layout.layout_home_sign_in)
        addItemType(HomeListBean.HOME_TASK, R.layout.layout_home_task)
    }

    /**
     * Stores the ad bean but rebinds the caller-given position only when its list has entries; a
     * null or empty list is stored and the row stays as last bound until something else rebinds
     * it.
     */
    fun setBannerData(bean : AdNewInfoBean, position : Int) {
        bannerData = bean
        if (!bannerData?.list.isNullOrEmpty()) {
            notifyItemChanged(position)
        }
    }

    fun setIndexData(bean : HomeIndexBean) {
        indexData = bean
        // The header and tab rows sit at positions 0 and 1; they and the content row (type 4) bind
        // from indexData.
        notifyItemRangeChanged(0, 2)
        // The content row is found by its type rather than by a fixed index, so it is rebound
        // wherever it sits in data.
        notifyItemChanged(data.indexOfFirst { it.itemType == HomeListBean.HOME_NEWER_CONTENT })
    }

    /**
     * Optional handler passed on to the header and sign-in managers; it stays null until
     * setOnSignInEventCallback is called.
     */
    private var signInClick: (() -> Unit)? = null
    fun setOnSignInEventCallback(callback: () -> Unit) {
        this.signInClick = callback
    }

    /**
     * Stores the bean and rebinds two rows starting at the sign-in row, so the task row is
     * refreshed only when it directly follows sign-in in data; for example, sign-in at index 3
     * rebinds 3 and 4.
     */
    fun setSignInData(bean : HomeSignInBean) {
        signInData = bean
        val signIngItem = data.firstOrNull {
            it.itemType == HomeListBean.HOME_SIGN_IN
        }
        val position = data.indexOf(signIngItem)
        notifyItemRangeChanged(position, 2)
    }

    override fun convert(holder: BaseViewHolder, item: HomeListBean) {
        when(holder.itemViewType) {
            HomeListBean.HOME_HEADER -> {
                //Header
                indexData?.let {
                    HomeHeaderManager.initHeader(context, holder, it,signInClick)
                } ?: return
            }
            // Visibility is applied before the early return, so a missing index bean or an empty
            // module list collapses the tab row.
            HomeListBean.HOME_TAB -> {
                //Tab
                applyVisibility(holder.itemView, !indexData?.module.isNullOrEmpty())
                indexData?.module?.let { list ->
                    HomeTabManager.initTab(context, holder, list)
                } ?: return
            }
            HomeListBean.HOME_NEWER_BANNER -> {
                //Banner
                val list = bannerData?.list
                // Set before the null check, so a null or empty ad list also collapses the row.
                applyVisibility(holder.itemView, !list.isNullOrEmpty())
                //banner
                if (null == list) return
                // When the layout has no banner_vip view, nothing below is set up.
                val bannerView = holder.getViewOrNull<BannerViewPager<String>>(R.id.banner_vip)
                if (null == bannerView || list.isEmpty()) return
                // bannerBeans holds the ads and oldBannerBeans holds their image URLs in the same
                // order; both are local to this bind and are captured by the listeners below.
                val bannerBeans = ArrayList<AdInfoBean>()
                val oldBannerBeans = ArrayList<String>()
                bannerBeans.clear()
                bannerBeans.addAll(list)
                // A new ImageNewBannerAdapter is created each time this row is bound.
                val bannerAdapter = ImageNewBannerAdapter()
                bannerView.adapter = bannerAdapter
                // Ties auto-play to the hosting activity's lifecycle, with scroll duration 800 and
                // interval 5000; create gets oldBannerBeans while it is still empty, and the URLs
                // arrive later through refreshData.
                bannerView.registerLifecycleObserver(bannerView.context.getActivity()?.lifecycle).setScrollDuration(800).setInterval(
                    5000).create(oldBannerBeans)
                //banner监听
                bannerView.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // position indexes bannerBeans, so the ad reported as a banner impression
                        // is the one on the shown page.
                        val bean = bannerBeans[position]
                        //广告流
                        GlobalNewAdManager.instance.trackViewGlobalAdInfo(bean, "banner", position)
                    }
                })
                // Clicks are resolved against the same bannerBeans list, so the position maps to
                // the ad on the shown page.
                bannerView.setOnPageClickListener { view, position ->
                    onBannerClick(bannerBeans, bannerView, view, position)
                }
                bannerView.setIndicatorGravity(0).setIndicatorSliderColor(
                    bannerView.context.resources.getColor(R.color.white_50a),
                    bannerView.context.resources.getColor(R.color.white)
                ).setIndicatorSliderWidth(3f.dpToPx(), 8f.dpToPx()).setIndicatorHeight(
                    3f.dpToPx()
                ).setIndicatorSliderGap(3f.dpToPx()).setIndicatorSlideMode(
                    4
                ).setIndicatorStyle(
                    2
                )
                // Takes the first image of each ad, or an empty URL for an ad without one.
                // The URLs keep the order of bannerBeans, so a page position indexes both lists
                // alike.
                oldBannerBeans.addAll(bannerBeans.map { it.image.getOrNull(0)?.image ?: "" })
                // Hands the URLs to the banner, one page per ad.
                bannerView.refreshData(oldBannerBeans)
            }
            HomeListBean.HOME_NEWER_CONTENT -> {
                //优质内容
                val indexBean = indexData ?: return
                // The row is shown if any one of books, courses or skills has entries; it hides
                // only when all three are null or empty.
                applyVisibility(holder.itemView, !indexBean.book_recommend.isNullOrEmpty() || !indexBean.course_recommend.isNullOrEmpty()|| !indexBean.skills.isNullOrEmpty())
                HomeNewerContentManager.initHomeNewerContent(holder, indexBean)
            }
            HomeListBean.HOME_SIGN_IN -> {
                //签到
                val signInBean = signInData?.today_sign ?: return
                applyVisibility(holder.itemView, !signInBean.list.isNullOrEmpty())
                HomeSignInManager.initHomeSignIn(
                    context,
                    holder,
                    signInBean,
                    signInClick
                )
            }
            HomeListBean.HOME_TASK ->  {
                //推荐任务
                val taskInfo = signInData?.task_info ?: return
                applyVisibility(holder.itemView, !taskInfo.list.isNullOrEmpty())
                HomeSignInManager.initHomeTask(context, holder, taskInfo)
            }
        }
    }

    /**
     * Collapses a row to height 0 with no padding, or restores WRAP_CONTENT with a 14dp top
     * padding; the view stays in the list, so it can reappear on a later bind.
     */
    private fun applyVisibility(view: View, isShow : Boolean) {
        val params: ViewGroup.LayoutParams = view.layoutParams
        params.height = if (isShow) ViewGroup.LayoutParams.WRAP_CONTENT else 0
        view.layoutParams = params
        view.setPadding(0, if (isShow) 14f.dpToPx() else 0, 0, 0)
    }

    /**
     * Banner点击
     */
    private fun onBannerClick(bannerBeans: ArrayList<AdInfoBean>, banner: BannerViewPager<String>, view: View, position: Int) {
        val bannerBean = bannerBeans[position]
        val json = JSONObject()
        json.put("page_name", "\u4f1a\u5458")
        json.put("banner_id", bannerBean.id)
        // position_id is 1-based, so the first page reports 1.
        json.put("position_id", (position+1).toString())
        // The analytics event is sent before any navigation, so it is logged even when the user is
        // sent to login instead.
        SAMananger.event("JXZ_HomeBannerClick",json)

        //广告流
        GlobalNewAdManager.instance.trackClickGlobalAdInfo(bannerBean, "banner", position = position)
        // The navigation helpers are called on an Activity, so the banner's context is used as
        // one.
        val mContext = banner.context as Activity
        // Pre-checks: a jump_type 2 ad opens login and stops when the user is not logged in, and a
        // jump_type 5 ad records its source before being opened below.
        when {
            ((bannerBean.jump_type == 2) && !LocalRemark.isLogin) -> {
                //未登录
                mContext.startLoginAct(false)
                return
            }
            bannerBean.jump_type == 5 -> {
                //mimi
                SAMananger.daka_source = "banner(VIP)"
            }
        }
        // Only jump types 2, 3, 5 and 6 navigate; any other value does nothing after the tracking
        // above.
        when (bannerBean.jump_type) {
            //url
            3 -> {
                mContext.startCommonH5Act(bannerBean.ext.link, false)
            }
            //单书详情
            2 -> {
                // The product and recommend types are passed to the detail screen as strings.
                mContext.startCommonDetailAct(bannerBean.ext.product_id, bannerBean.ext.product_type.toString(), recommendId = bannerBean.recommend_id, recommendType = bannerBean.recommend_type.toString())
            }
            //会员列表
            6 -> {
                mContext.startVipAct(bannerBean.ext.product_type.toString(), productId = bannerBean.ext.product_id)
            }
            //mimi
            5 -> {
                mContext.openMimi(bannerBean.ext.user_name, bannerBean.ext.path)
            }
        }

    }
}
