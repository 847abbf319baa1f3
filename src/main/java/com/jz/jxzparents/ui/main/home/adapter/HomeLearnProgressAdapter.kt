/*
 * Binds the home learning-progress list. Each HomeLearnProgressBean's item type picks one of seven
 * row layouts registered in init, and convert switches on the holder's view type to wire that row.
 * Login rows open the login screen. Not-submitted rows open WriteActivity with chapter and work
 * ids. Not-learned rows follow a chapter-detail deep link. Purchase, comment and chapter rows hand
 * their binding to HomeHeaderManager. Four of the branches also report the click through the
 * optional clickCallback. isFromHome gates the login-row analytics event and is passed on to
 * HomeHeaderManager.
 */
package com.jz.jxzparents.ui.main.home.adapter

import android.os.Bundle
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.jz.baselibs.extension.onClick
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseActivity
import com.jz.jxzparents.extension.startActByAuth
import com.jz.jxzparents.extension.startLoginAct
import com.jz.jxzparents.model.home.HomeIndexBean
import com.jz.jxzparents.model.home.HomeLearnProgressBean
import com.jz.jxzparents.ui.main.home.manager.HomeHeaderManager
import com.jz.jxzparents.ui.main.wall.worksubmit.WriteActivity
import com.jz.jxzparents.utils.AppRouteUtils
import com.jz.jxzparents.utils.SAMananger

class HomeLearnProgressAdapter(
    data: MutableList<HomeLearnProgressBean> = mutableListOf(),
    private val isFromHome: Boolean = true
) :
    BaseMultiItemQuickAdapter<HomeLearnProgressBean, BaseViewHolder>(data) {

    /**
     * Optional listener set by the owner. When it is null, clicks still perform their navigation,
     * but nothing is reported back.
     */
    var clickCallback: Callback? = null

    /**
     * Maps each HomeLearnProgressBean type constant to its row layout. convert switches on the
     * same constants, so a new type needs both an entry here and a branch there.
     */
    init {
        //未登录的
        addItemType(
            HomeLearnProgressBean.TYPE_LOGOUT,
            R.layout.item_home_learn_progress_logout
        )
        //未购买的
        addItemType(
            HomeLearnProgressBean.TYPE_NOT_PURCHASED,
            R.layout.item_home_learn_progress_not_purchased
        )
        //未提交的
        addItemType(
            HomeLearnProgressBean.TYPE_NOT_SUBMIT,
            R.layout.item_home_learn_progress_not_submit
        )
        //未开启课程
        addItemType(
            HomeLearnProgressBean.TYPE_NOT_LEARN,
            R.layout.item_home_learn_progress_not_learn
        )
        //未点评
        addItemType(
            HomeLearnProgressBean.TYPE_NOT_COMMENT,
            R.layout.item_home_learn_progress_not_comment
        )
        //点评完成
        addItemType(
            HomeLearnProgressBean.TYPE_COMMENT,
            R.layout.item_home_learn_progress_comment
        )
        //小课程展示
        addItemType(
            HomeLearnProgressBean.TYPE_CHAPTER,
            R.layout.item_home_learn_progress_chapter
        )
    }


    override fun convert(
        holder: BaseViewHolder,
        item: HomeLearnProgressBean
    ) {
        when (holder.itemViewType) {
            //未登录的
            HomeLearnProgressBean.TYPE_LOGOUT -> {
                // getViewOrNull lets a layout without this button skip the wiring. The hard cast
                // requires the adapter's context to be a BaseActivity; any other context throws
                // ClassCastException on click.
                holder.getViewOrNull<ShapeTextView>(R.id.btn_item_home_learn_progress_login)?.onClick {
                    if (isFromHome) {
                        SAMananger.eventOnUnlogin("首页", "学习进度")
                    }
                    (context as BaseActivity<*, *>).startLoginAct(false)
                }
            }
            //未购买的
            HomeLearnProgressBean.TYPE_NOT_PURCHASED -> {
                // A row whose bean is null is left unbound. Otherwise HomeHeaderManager fills it
                // and receives a lambda that forwards the same bean to notPurchasedClick.
                item.bean?.let {
                    HomeHeaderManager.initLearnProgressNotPurchased(
                        context,
                        holder,
                        it,
                        isFromHome
                    ) {
                        clickCallback?.notPurchasedClick(it)
                    }
                }

            }
            //未提交的
            HomeLearnProgressBean.TYPE_NOT_SUBMIT -> {
                holder.getViewOrNull<ShapeTextView>(R.id.btn_item_home_learn_progress_submit)
                    ?.onClick {
                        // A click does nothing when bean is null. The callback fires before
                        // navigation. A missing chapter or work id is sent as an empty string, and
                        // daka_source is set before startActByAuth launches WriteActivity.
                        item.bean?.let {
                            clickCallback?.notSubmitClick(it)
                            val mBundle = Bundle()
                            mBundle.putString("intent_chapter_id", item.bean?.chapter_id ?: "")
                            mBundle.putString(
                                "intent_work_id",
                                it.works_info?.works_id ?: ""
                            )
                            SAMananger.daka_source = "家长端-首页"
                            (context as? BaseActivity<*, *>)?.startActByAuth(
                                WriteActivity::class.java,
                                mBundle
                            )
                        }
                    }
            }
            //未开启课程
            HomeLearnProgressBean.TYPE_NOT_LEARN -> {
                holder.getViewOrNull<ShapeTextView>(R.id.btn_item_home_learn_progress_learn)
                    ?.onClick {
                        item.bean?.let {
                            clickCallback?.notLearnClick(it)
                        }
                        // Unlike the callback, the route runs even when bean is null, and any null
                        // field is interpolated into the link as the text null. Example:
                        // product_id 12 and camp_term 3 give camp_id=12&camp_term=3 in the query.
                        val camp_id=item.bean?.product_id
                        val camp_term=item.bean?.camp_term
                        val stage_id=item.bean?.stage_id
                        val show_page=item.bean?.show_page
                        AppRouteUtils.routeToJxzApp(
                            context, "jxz://main.app/chapterdetail?camp_id=${camp_id}&camp_term=${camp_term}" +
                                    "&stage_id=${stage_id}&show_page=${show_page}"  +"&chapter_id=${item.bean?.chapter_id}&jump_type=1")
                    }
            }
            // Uses the same pattern as not-purchased rows: HomeHeaderManager binds the row, and
            // the lambda forwards the bean to hasCommentClick.
            HomeLearnProgressBean.TYPE_COMMENT -> {
                item.bean?.let {
                    HomeHeaderManager.initLearnProgressComment(
                        context,
                        holder,
                        it,
                        isFromHome
                    ) {
                        clickCallback?.hasCommentClick(it)
                    }
                }
            }

            // Chapter rows are only bound for display here; no callback is wired.
            HomeLearnProgressBean.TYPE_CHAPTER -> {
                item.bean?.let {
                    HomeHeaderManager.initLearnProgressChapter(holder, it)
                }
            }
        }
    }

    /**
     * Every method has an empty default body, so an implementer overrides only the clicks it
     * needs.
     */
    interface Callback {

        /**
         * 去购买
         */
        fun notPurchasedClick(bean: HomeIndexBean.BabyLearning) {}

        /**
         * 去提交
         */
        fun notSubmitClick(bean: HomeIndexBean.BabyLearning) {}

        /**
         * 去学习
         */
        fun notLearnClick(bean: HomeIndexBean.BabyLearning) {}

        /**
         * 去查看
         */
        fun hasCommentClick(bean: HomeIndexBean.BabyLearning) {}

    }


}
