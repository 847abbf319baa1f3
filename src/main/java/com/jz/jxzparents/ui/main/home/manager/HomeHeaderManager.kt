/*
 * Binds the home header's user block and the baby learning progress block onto a BaseViewHolder,
 * and binds the single progress pages that sit under it. initHeader fills the views from a
 * HomeIndexBean and wires click handlers that record analytics events through SAMananger and
 * HomeSAManager. It also builds a tab list and a ViewPager2 from the same baby_learning list and
 * keeps the two in step. getLearnProgressItemBean picks each page's type, and the other init
 * functions bind one page from a BabyLearning. LocalRemark.isLogin() is checked both at bind time
 * and again inside the click handlers.
 */
package com.jz.jxzparents.ui.main.home.manager

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeConstraintLayout
import com.hjq.shape.view.ShapeTextView
import com.jz.baselibs.extension.addSpaceDivider
import com.jz.baselibs.extension.loadAvatar
import com.jz.baselibs.extension.loadThumbnail
import com.jz.baselibs.extension.onClick
import com.jz.baselibs.extension.setDrawable
import com.jz.baselibs.extension.setRightDrawables
import com.jz.baselibs.extension.startAct
import com.jz.baselibs.utils.LogUtil
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseActivity
import com.jz.jxzparents.common.config.Constants
import com.jz.jxzparents.common.local.LocalRemark
import com.jz.jxzparents.extension.startCommonDetailAct
import com.jz.jxzparents.extension.startCommonH5Act
import com.jz.jxzparents.extension.startLoginAct
import com.jz.jxzparents.model.home.HomeIndexBean
import com.jz.jxzparents.model.home.HomeLearnProgressBean
import com.jz.jxzparents.ui.main.home.adapter.HomeLearnProgressAdapter
import com.jz.jxzparents.ui.main.home.adapter.HomeLearnProgressChapterAdapter
import com.jz.jxzparents.ui.main.home.adapter.HomeLearnProgressCommentAdapter
import com.jz.jxzparents.ui.main.home.adapter.HomeLearnProgressTabAdapter
import com.jz.jxzparents.ui.main.home.learn.LearnProgressSummaryActivity
import com.jz.jxzparents.ui.main.mine.mission.MissionCentreActivity
import com.jz.jxzparents.utils.SAMananger
import org.json.JSONObject

/**
 * Holds no state of its own, so every result depends only on the arguments and on LocalRemark at
 * the moment of the call.
 */
object HomeHeaderManager {

    // Maps the learning show status to the progress item type
    fun getLearnProgressItemBean(bean: HomeIndexBean.BabyLearning): HomeLearnProgressBean {
        // Sets the page type from show_status. If show_status is 3, has_comment is 1 and
        // works_info is null, comment_status is null, which is not 1, so the type is
        // TYPE_NOT_COMMENT. Any status other than 1, 2 or 3, including 0 or a negative value,
        // becomes TYPE_NOT_PURCHASED.
        return when (bean.show_status) {
            1 -> HomeLearnProgressBean(HomeLearnProgressBean.TYPE_NOT_LEARN, bean)
            2 -> HomeLearnProgressBean(HomeLearnProgressBean.TYPE_NOT_SUBMIT, bean)
            3 -> if (bean.has_comment == 1) {
                if (bean.works_info?.comment_status == 1) {
                    HomeLearnProgressBean(HomeLearnProgressBean.TYPE_COMMENT, bean)
                } else HomeLearnProgressBean(HomeLearnProgressBean.TYPE_NOT_COMMENT, bean)
            } else HomeLearnProgressBean(HomeLearnProgressBean.TYPE_CHAPTER, bean)
            else -> HomeLearnProgressBean(HomeLearnProgressBean.TYPE_NOT_PURCHASED, bean)
        }
    }

    /**
     * Both login branches set the same text views, so a reused holder never keeps the previous
     * user's values. Listeners are set again on every bind. onSignInEventCallback runs only for a
     * logged-in tap on the sign-in button.
     */
    fun initHeader(context: Context,holder: BaseViewHolder, item: HomeIndexBean, onSignInEventCallback: (() -> Unit)? = null) {
        holder.setGone(R.id.iv_home_header_avatar, !LocalRemark.isLogin())
        // Shows the sign-in button only when has_sign is exactly 1. A null user_info hides it.
        holder.setGone(R.id.btn_home_header_sign_in,!(item.user_info?.has_sign==1))
        val nickNameView=holder.getViewOrNull<TextView>(R.id.tv_home_header_nickname)
        // The same text is used for the button label and as the event name logged when the button
        // is tapped.
        val signInText="立即签到"
        if (LocalRemark.isLogin()) {
            holder.getViewOrNull<ImageView>(R.id.iv_home_header_avatar)?.let {
                loadAvatar(it, item!!.user_info?.avatarurl ?: "")
            }
            nickNameView?.text = item.user_info?.nickname ?: ""
            nickNameView?.setDrawable()
            // total_sign_num is shown as it is, and is empty when user_info is null.
            holder.setText(R.id.tv_home_header_sign_in_days, item.user_info?.total_sign_num ?: "")
            holder.setText(R.id.tv_home_header_coin_num, item.user_info?.let {
                // Passes the balance through toInt() so the coin count is shown as a whole number.
                // If user_info is null, the view shows an empty string.
                it.account_balance.toInt().toString()
            } ?: "")
            holder.setVisible(R.id.tv_home_header_sign_in_days_title, true)
            holder.setVisible(R.id.tv_home_header_coin_num_title, true)

            holder.getViewOrNull<ShapeTextView>(R.id.btn_home_header_sign_in)?.apply {
                // Only is_today_sign == 1 counts as signed today, giving grey "已签到" text. A null
                // value or any other value shows the orange prompt.
                val signIn = item.user_info?.is_today_sign == 1
                text = if (signIn) "已签到" else signInText
                setTextColor(ContextCompat.getColor(
                    context,
                    if (signIn) R.color.color_999999 else R.color.color_FF7A19
                ))
            }
        } else {
            // When logged out, the view shows placeholders: a default avatar, "-" for both
            // counters, and the counter titles gone. The nickname view becomes the entry point for
            // logging in.
            holder.getViewOrNull<ImageView>(R.id.iv_home_header_avatar)
                ?.setImageResource(R.mipmap.icon_def_avatar)
            nickNameView?.text = "立即登录"
            nickNameView?.setRightDrawables(R.mipmap.icon_next_size8)
            holder.setText(R.id.tv_home_header_sign_in_days, "-")
            holder.setText(R.id.tv_home_header_coin_num, "-")
            holder.setGone(R.id.tv_home_header_sign_in_days_title, true)
            holder.setGone(R.id.tv_home_header_coin_num_title, true)

            holder.getViewOrNull<ShapeTextView>(R.id.btn_home_header_sign_in)?.apply {
                text = signInText
                setTextColor(ContextCompat.getColor(context, R.color.color_FF7A19))
            }
        }

        // This view and the next two open MissionCentreActivity with no login check, and each
        // records the same pair of events first.
        holder.getViewOrNull<TextView>(R.id.tv_home_header_sign_in_days)?.onClick {
            SAMananger.eventOnUnlogin("首页","用户信息")
            HomeSAManager.homeModuleClickEvent(JSONObject().also {
                it.put("module_name","头部签到")
                it.put("button_name","头部累计签到")
            })
            MissionCentreActivity.start(context)
        }
        holder.getViewOrNull<TextView>(R.id.tv_home_header_coin_num)?.onClick {
            SAMananger.eventOnUnlogin("首页","用户信息")
            HomeSAManager.homeModuleClickEvent(JSONObject().also {
                it.put("module_name","头部签到")
                it.put("button_name","头部累计签到")
            })
            MissionCentreActivity.start(context)
        }
        holder.getViewOrNull<ShapeConstraintLayout>(R.id.scl_home_header_userinfo_root)?.onClick {
            SAMananger.eventOnUnlogin("首页","用户信息")
            HomeSAManager.homeModuleClickEvent(JSONObject().also {
                it.put("module_name","头部签到")
                it.put("button_name","头部累计签到")
            })
            MissionCentreActivity.start(context)
        }
        // Records the event on every tap, but opens the login screen only when logged out. If the
        // context is not a BaseActivity, nothing opens.
        nickNameView?.onClick {
            SAMananger.eventOnUnlogin("首页","用户信息")
            if (!LocalRemark.isLogin()) {
                (context as? BaseActivity<*, *>)?.startLoginAct(false)
            }
        }
        // Login is checked when the button is tapped, not when it is bound, so a login made after
        // binding is respected. The events are recorded before the check, whether or not the user
        // is logged in.
        holder.getViewOrNull<ShapeTextView>(R.id.btn_home_header_sign_in)?.onClick {
            SAMananger.eventOnUnlogin("首页",signInText)
            HomeSAManager.homeModuleClickEvent(JSONObject().also {
                it.put("module_name","头部签到")
                it.put("button_name","头部立即签到")
            })
            if (!LocalRemark.isLogin()) {
                (context as? BaseActivity<*, *>)?.startLoginAct(false)
                return@onClick
            }
            onSignInEventCallback?.invoke()
        }
        // The tab list is built from the same baby_learning list as the pager, so tab i matches
        // page i. A tap scrolls the pager to that index with animation.
        holder.getViewOrNull<RecyclerView>(R.id.rlv_home_learn_progress_tab)?.apply {
            itemAnimator=null
            addSpaceDivider(20f, false)
            adapter = HomeLearnProgressTabAdapter(item.baby_learning?.toMutableList() ?: mutableListOf()).apply {
                setOnItemClickListener { _, _, index ->
                    HomeSAManager.homeModuleClickEvent(JSONObject().also {
                        it.put("module_name","宝贝的学习进度")
                        // A null name becomes the string "null" here, because toString is called
                        // on a nullable value.
                        it.put("button_name",data[index].name.toString())
                    })
                    holder.getViewOrNull<ViewPager2>(R.id.vp2_home_learn_progress)?.setCurrentItem(index,true)
                }
            }
        }
        holder.getViewOrNull<ViewPager2>(R.id.vp2_home_learn_progress)?.apply {
            // When logged out, every entry is mapped to a TYPE_LOGOUT page with no bean. This
            // keeps the page count equal to the tab count, so the indexes still line up.
            adapter = HomeLearnProgressAdapter((if (LocalRemark.isLogin()) {
                item.baby_learning?.map { getLearnProgressItemBean(it) }
            } else {
                item.baby_learning?.map { HomeLearnProgressBean(HomeLearnProgressBean.TYPE_LOGOUT) }
            }?.toMutableList() ?: mutableListOf())).apply {
                // Each callback only records a module-click event. Null product fields are sent as
                // empty strings.
                clickCallback = object : HomeLearnProgressAdapter.Callback{
                    override fun hasCommentClick(bean: HomeIndexBean.BabyLearning) {
                        HomeSAManager.homeModuleClickEvent(JSONObject().also {
                            it.put("module_name","宝贝的学习进度")
                            it.put("button_name","查看点评")
                            it.put("product_id",bean.product_id ?: "")
                            it.put("product_type",bean.product_type ?: "")
                            it.put("product_category",bean.product_category ?: "")
                            it.put("product_name",bean.product_name ?: "")
                        })
                    }
                    override fun notLearnClick(bean: HomeIndexBean.BabyLearning) {
                        HomeSAManager.homeModuleClickEvent(JSONObject().also {
                            it.put("module_name","宝贝的学习进度")
                            it.put("button_name","去乐学星APP学习")
                            it.put("product_id",bean.product_id ?: "")
                            it.put("product_type",bean.product_type ?: "")
                            it.put("product_category",bean.product_category ?: "")
                            it.put("product_name",bean.product_name ?: "")
                        })
                    }
                    override fun notPurchasedClick(bean: HomeIndexBean.BabyLearning) {
                        HomeSAManager.homeModuleClickEvent(JSONObject().also {
                            it.put("module_name","宝贝的学习进度")
                            it.put("button_name","购买乐学星")
                            it.put("product_id",bean.product_id ?: "")
                            it.put("product_type",bean.product_type ?: "")
                            it.put("product_category",bean.product_category ?: "")
                            it.put("product_name",bean.product_name ?: "")
                        })
                    }
                    override fun notSubmitClick(bean: HomeIndexBean.BabyLearning) {
                        HomeSAManager.homeModuleClickEvent(JSONObject().also {
                            it.put("module_name","宝贝的学习进度")
                            it.put("button_name","去提交")
                            it.put("product_id",bean.product_id ?: "")
                            it.put("product_type",bean.product_type ?: "")
                            it.put("product_category",bean.product_category ?: "")
                            it.put("product_name",bean.product_name ?: "")
                        })
                    }
                }
            }
            // Moves the tab highlight when the user swipes. It is registered before the initial
            // setCurrentItem below, so a jump made there also updates the tab.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    holder.getViewOrNull<RecyclerView>(R.id.rlv_home_learn_progress_tab)?.adapter?.let {
                        (it as? HomeLearnProgressTabAdapter)?.setSelPosition(position)
                    }
                }
            })

            // Opens on the first entry whose is_select is 1, with no animation. If no entry has
            // it, the pager stays at its current page. onPageSelected fires only when the position
            // actually changes, so selecting index 0 on a fresh pager may not move the tab.
            item.baby_learning?.find { it.is_select == 1 }?.let {
                LogUtil.e(it.name.toString())
                setCurrentItem(item.baby_learning.indexOf(it),false)
            }
        }

        // Unlike the sign-in button, this handler sends the module-click event only after the
        // login check passes. The unlogged-in event is recorded on every tap.
        holder.getViewOrNull<TextView>(R.id.tv_home_learn_progress_more)?.onClick {
            SAMananger.eventOnUnlogin("首页","学习进度")
            if (!LocalRemark.isLogin()) {
                (context as? BaseActivity<*, *>)?.startLoginAct(false)
                return@onClick
            }
            HomeSAManager.homeModuleClickEvent(JSONObject().also {
                it.put("module_name","宝贝的学习进度")
                it.put("button_name","更多学习进度")
            })
            startAct(context,LearnProgressSummaryActivity::class.java)
        }
    }

    /**
     * Binds a chapter page: cover, title and chapter list all come from works_info. A null
     * works_info gives empty text and an empty list.
     */
    fun initLearnProgressChapter(holder: BaseViewHolder,item: HomeIndexBean.BabyLearning) {
        holder.getViewOrNull<ImageView>(R.id.iv_item_home_learn_progress_chapter_cover)?.let {
            loadThumbnail(it,item?.works_info?.image ?: "", 3)
        }
        holder.setText(R.id.tv_item_home_learn_progress_chapter_title,item?.works_info?.name ?: "")
        holder.getViewOrNull<RecyclerView>(R.id.rlv_item_home_learn_chapter)?.apply {
            itemAnimator=null
            addSpaceDivider(14f, false)
            adapter = HomeLearnProgressChapterAdapter(item.works_info?.summary_info?.toMutableList() ?: mutableListOf())
        }
    }

    /**
     * Binds a comment page. On tap, onClick runs first, then detail_url opens in an H5 page, using
     * an empty URL if it is missing. If the context is not a BaseActivity, only onClick runs.
     */
    fun initLearnProgressComment(context: Context,holder: BaseViewHolder,item: HomeIndexBean.BabyLearning,isFromHome: Boolean,onClick: (() -> Unit)? = null) {
        holder.getViewOrNull<ImageView>(R.id.iv_item_home_learn_progress_comment_cover)?.let {
            loadThumbnail(it,item?.works_info?.image ?: "", 3)
        }
        holder.getViewOrNull<RecyclerView>(R.id.rlv_item_home_learn_progress)?.apply {
            itemAnimator=null
            addSpaceDivider(14f, false)
            adapter = HomeLearnProgressCommentAdapter(item.works_info?.summary_info?.toMutableList() ?: mutableListOf())
        }
        holder.getViewOrNull<TextView>(R.id.click_item_home_learn_progress_comment)?.onClick {
            onClick?.invoke()
            (context as? BaseActivity<*, *>)?.startCommonH5Act(item.works_info?.detail_url ?: "", false)
        }
    }

    /**
     * Binds a page for an unpurchased course from the recommend object. The tip text has two
     * forms, chosen by Constants.isReviewMode().
     */
    fun initLearnProgressNotPurchased(context: Context,holder: BaseViewHolder,item: HomeIndexBean.BabyLearning,isFromHome: Boolean,onClick: (() -> Unit)? = null) {
        if (Constants.isReviewMode()) {
            holder.setText(R.id.tv_item_home_learn_progress_not_purchased_tips,"- 你还未购买课 -")
        } else {
            holder.setText(R.id.tv_item_home_learn_progress_not_purchased_tips,"- 你还未购买课，为您推荐以下课程 -")
        }
        holder.getViewOrNull<ImageView>(R.id.iv_item_home_learn_progress_not_purchased)?.let {
            loadThumbnail(it,item?.recommend?.cover ?: "",8)
        }
        holder.setText(R.id.tv_item_home_learn_progress_not_purchased_title,item?.recommend?.name ?: "")
        holder.setText(R.id.tv_item_home_learn_progress_not_purchased_desc,item?.recommend?.desc ?: "")
        // Prefixes the price with "¥ ". For example, a price of "99" shows "¥ 99", and a missing
        // price shows just "¥ ".
        holder.setText(R.id.tv_item_home_learn_progress_not_purchased_price,"¥ ".plus(item?.recommend?.price ?: ""))
        holder.getViewOrNull<TextView>(R.id.click_item_home_learn_progress_nor_purchased)?.onClick {
            // onClick runs before the detail page opens. The from value depends on isFromHome, so
            // the detail screen gets "首页-未购课" from the home page and "学习进度页" otherwise.
            onClick?.invoke()
            (context as? BaseActivity<*, *>)?.startCommonDetailAct(productId = item.recommend?.product_id ?: "",
                productType = item.recommend?.product_type ?: "",
                from = if (isFromHome) "首页-未购课" else "学习进度页")
        }
    }

}
