/*
 * Maps route path strings and, in Page, integer page codes that tell routes apart when navigating.
 */
package com.jz.jxzparents.common.config

//路由跳转 PATH
object RouterConfig {

    val HOME_INDEX = "/home_index"
    val REVIEW_SUBMIT_WORK = "/review_submit_work"
    val WRITE_SUBMIT = "/write_submit"
    val GOODS_DETAIL = "/goodsdetail"
    val PRODUCT_DETAIL = "/product_detail"
    val VIP_BUY = "/vip_buy"

    /**
     * 用于处理不同路由之间的跳转
     */
    class Page {
        /**
         * Page codes run from 100 to 106. The splash advert click uses 1001, outside that range.
         */
        companion object {
            const val HOME_INDEX_PAGE = 100
            const val WRITE_SUBMIT_PAGE = 101
            const val REVIEW_SUBMIT_WORK_PAGE = 102
            const val GOODS_DETAIL_PAGE = 103
            const val PRODUCT_DETAIL_PAGE = 104
            const val VIP_BUY_PAGE = 105
            const val WRITE_STAGE_LIST_PAGE = 106

            /* 启动广告页点击 */
            const val SPLASH_ADVERT_PAGE_CLICK = 1001
        }
    }
}
