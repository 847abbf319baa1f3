/*
 * Turns a JSON navigation request into a screen launch. navigateTo parses the string into
 * H5NavigateBean and matches its page field against the constants in Page. It then builds a Bundle
 * or calls a launch helper for that screen. Two routes also store page_source in
 * SAMananger.daka_source before launching. Any exception during parsing or launching is caught and
 * reported with a toast.
 */
package com.jz.jxzparents.utils

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.jz.baselibs.extension.startAct
import com.jz.baselibs.extension.toBean
import com.jz.jxzparents.extension.startActByAuth
import com.jz.jxzparents.extension.startCommonDetailAct
import com.jz.jxzparents.extension.startCommonH5ActForResult
import com.jz.jxzparents.extension.startMainAct
import com.jz.jxzparents.model.H5NavigateBean
import com.jz.jxzparents.ui.login.LoginActivity
import com.jz.jxzparents.ui.main.wall.worklist.MyWorkListActivity
import com.jz.jxzparents.ui.main.wall.worksubmit.WriteActivity
import com.jz.jxzparents.ui.main.wall.worksubmit.review.ReviewSubmitWorkActivity
import com.jz.jxzparents.ui.product.detail.vip.VipBuyActivity
import com.jz.jxzparents.ui.product.purchased.CourseListMainActivity

/**
 *  路由跳转管理
 */
object RouteManager {

    /**
     * 跳转页面
     */
    class Page {
        /**
         * navigateTo matches each of these values against H5NavigateBean.page; a page string not
         * listed here launches nothing.
         */
        companion object {
            /**
             * 首页
             */
            const val ROUT_PAGE_HOME_TAB: String = "home_tab"

            /**
             * 产品详情
             */
            const val ROUTE_PAGE_PRODUCT_DETAIL = "product_detail"

            /**
             * 内嵌H5页
             */
            const val ROUT_PAGE_WEB = "web"

            /**
             * 作品列表
             */
            const val ROUT_PAGE_WORKLIST_NORMAL = "work_list_normal"

            /**
             * 登录页
             */
            const val ROUT_PAGE_LOGIN = "login"

            /**
             * 提交作业页
             */
            const val ROUT_PAGE_REVIEW_SUBMIT_WORK = "review_submit_work"

            /**
             * 我的购买
             */
            const val ROUTE_PAGE_MY_BUY_LIST = "to_buy_list"

            /**
             * 作业点评页
             */
            const val ROUT_PAGE_WRITE_SUBMIT = "write_submit"

            /**
             * VIP购买
             */
            const val ROUTE_PAGE_VIP_BUY = "vip_buy"
        }
    }
    /**
     * 页面跳转
     */
    fun navigateTo(context: Context?, jsonStr:String?) {
        // A null context does nothing, and a non-Activity context also ends without navigation,
        // because activity is then null at the check below.
        if (context == null) return
        try {
            val activity = context as? Activity
            // A null jsonStr skips everything; inside apply, toBean is called on the string
            // itself.
            jsonStr?.apply {
                val data =  toBean<H5NavigateBean>()
                val paramsBundle = Bundle()
                // A null parse result and a missing Activity both fall through silently, with no
                // toast.
                if(data != null && activity != null){
                    when (data?.page) {
                        Page.ROUT_PAGE_WRITE_SUBMIT -> {
                            // An empty or null page_source falls back to the default source label,
                            // so this route always overwrites daka_source.
                            if (TextUtils.isEmpty(data.page_source)){
                                SAMananger.daka_source = "家长端其他"
                            }else{
                                SAMananger.daka_source = data.page_source
                            }

                            // chapter_id and works_id are passed as they are, possibly null,
                            // unlike the review route, which substitutes empty strings.
                            paramsBundle.putString(
                                "intent_chapter_id",
                                data.chapter_id
                            )
                            paramsBundle.putString(
                                "intent_work_id",
                                data.works_id
                            )
                            activity.startActByAuth(WriteActivity::class.java, paramsBundle)
                        }
                        Page.ROUT_PAGE_HOME_TAB -> {
                            // Example: {"page":"home_tab","tab_index":2} reaches startMainAct with
                            // 2.
                            activity.startMainAct(data.tab_index)
                        }
                        Page.ROUTE_PAGE_PRODUCT_DETAIL -> {
                            activity.startCommonDetailAct(data.product_id,data.product_type)
                        }
                        Page.ROUT_PAGE_WEB -> {
                            // isFullScreen is an integer flag, and only 1 maps to true; 1001 is
                            // the request code that comes back to this Activity's result callback.
                            activity.startCommonH5ActForResult(data.url,"",data.isFullScreen == 1, 1001)
                        }
                        Page.ROUT_PAGE_WORKLIST_NORMAL -> {
                            // The whole parsed bean is passed under the key H5navigateBean, so the
                            // list screen gets every field, not just selected ones.
                            paramsBundle.putSerializable("H5navigateBean", data)
                            activity.startActByAuth(
                                MyWorkListActivity::class.java,
                                paramsBundle
                            )
                        }
                        Page.ROUT_PAGE_LOGIN -> {
                            activity.startAct(LoginActivity::class.java, true)
                        }
                        Page.ROUT_PAGE_REVIEW_SUBMIT_WORK -> {
                            if (TextUtils.isEmpty(data.page_source)){
                                SAMananger.daka_source = "家长端其他"
                            }else{
                                SAMananger.daka_source = data.page_source
                            }

                            // Null ids become empty strings, so both extras are always present.
                            paramsBundle.putString("intent_chapter_id",data.chapter_id?:"")
                            paramsBundle.putString("intent_camp_id",data.camp_id?:"")
                            activity.startActByAuth(ReviewSubmitWorkActivity::class.java,paramsBundle)
                        }
                        Page.ROUTE_PAGE_VIP_BUY -> {
                            // Product and activity fields go straight to VipBuyActivity.start,
                            // with no null checks here.
                            VipBuyActivity.start(activity,data.product_id,data.product_type,data.act_id,data.act_type)
                        }

                        Page.ROUTE_PAGE_MY_BUY_LIST -> {
                            activity.startActByAuth(CourseListMainActivity::class.java)
                        }
                    }
                }

            }
        }catch (e: Exception){
            // Parse failures and launch exceptions are handled alike, so the user sees the same
            // parse-error toast for both.
            e.printStackTrace()
            ToastUtils.show("解析错误")
        }
    }
}
