/*
 * Loads audio chapter info for the player and reports play-page analytics. getAudioInfo builds a
 * request map from its arguments and passes the AudioInfoBean, or the error message, to the
 * AudioPlayView. The two statistic methods copy fields of an AudioInfoBean into a JSONObject for
 * SAMananger.event. The product_id and product_type properties are set by callers and serve only
 * as fallbacks in those events. The two repeat-mode methods translate between RepeatMode codes and
 * positions in playModes.
 */
package com.jz.jxzparents.ui.play

import com.jz.jxzparents.common.base.basepresenter.BasePresenter
import com.jz.jxzparents.common.http.Http
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.http.rx.CommonSubscriber
import com.jz.jxzparents.common.http.rx.RxAsyncTransformer
import com.jz.jxzparents.model.AudioInfoBean
import com.jz.jxzparents.utils.SAMananger
import com.lzx.starrysky.control.RepeatMode
import org.json.JSONObject

class AudioPlayPresenter(private val mView: AudioPlayView): BasePresenter() {

    /**
     * This is the fallback for the analytics product_id when the bean's product or its id is null,
     * and it stays null until a caller assigns it.
     */
    var product_id: String? = null

    var product_type: String? = null

    /**
     * 可选的播放模式名称，下标与 [getRepeatModeByIndex] 对应
     */
    val playModes: List<String> = listOf("列表循环", "单曲循环")

    // 获取当前重复模式的索引
    fun getModelIndexByRepeatMode(mode: RepeatMode): Int {
        // Maps the raw code to a playModes index: 100 gives 0, 200 gives 1, and any other code
        // falls back to 0, so an unknown mode shows as list loop.
        return when (mode.repeatMode) {
            100 -> /*列表循环*/0
            200 -> /*单曲循环*/1
            else -> 0
        }
    }

    // 根据索引获取重复模式
    fun getRepeatModeByIndex(index: Int): RepeatMode {
        // This is the inverse of getModelIndexByRepeatMode, where 0 gives code 100 and 1 gives
        // 200. Any other index, for example 5, also yields RepeatMode(100, true).
        return when (index) {
            /*列表循环*/0 -> RepeatMode(100, true)
            /*单曲循环*/1 -> RepeatMode(200, true)
            else -> RepeatMode(100, true)
        }
    }

    fun getAudioInfo(product_id: String,
                     product_type: String,
                     book_id: String,
                     is_free: String,
                     recommend_id: String = "0",
                     recommend_type: String = "0",
                     vipActivityId: String = "",
                     from_vip: Boolean = false
    ) {
        val hashMap: HashMap<String, Any> = HashMap()
        hashMap["product_id"] = product_id
        hashMap["product_type"] = product_type
        hashMap["book_id"] = book_id
        hashMap["is_free"] = is_free
        hashMap["recommend_type"] = recommend_type
        hashMap["recommend_id"] = recommend_id
        // lockin_id is sent only when an activity id is given, so the empty default leaves it out.
        if (vipActivityId.isNotEmpty()) {
            hashMap["lockin_id"] = vipActivityId
        }
        if (from_vip) {
            hashMap["from_vip"] = 1
            // Product type "4" gives from_vip_area 1 and every other type gives 2. Both VIP keys
            // are sent only when from_vip is true.
            hashMap["from_vip_area"] = if (product_type == "4") 1 else 2
        }
        addCompositeDisposable(
            Http.getHttpBaseService().getAudioInfo(hashMap)
                .compose(RxAsyncTransformer())
                .subscribeWith(object : CommonSubscriber<AudioInfoBean>() {
                    override fun onError(e: ApiException) {
                        mView.failure(e.msg)
                    }

                    override fun onSuccess(t: AudioInfoBean) {
                        mView.getAudioInfoSuccess(t)
                    }
                })
        )
    }

    /**
     * 点击统计事件
     * JZD_PlayPageClick
     */
    fun statisticPlayPageClick(bean: AudioInfoBean? = null,
                               button_name: String? = null,) {
        SAMananger.event(
            "JZD_PlayPageClick",
                JSONObject().apply {
                // Inside this block the bean is the receiver, which is why the presenter's own
                // fields are reached through this@AudioPlayPresenter. With a null bean, the block
                // is skipped.
                bean?.apply {
                    put("is_high_price", product?.is_high == 1)
                    put("product_type", product?.product_type ?: this@AudioPlayPresenter.product_type)
                    put("product_category", product?.module_name ?: "")
                    put("product_id", product?.product_id ?: this@AudioPlayPresenter.product_id)
                    put("product_name", product?.name ?: "")
                    put("chapter_id", chapter_id ?: "$product_id")
                    put("chapter_title", name)
                    // study_port is added only when the bean's show_page is non-zero, and the
                    // product's show_page takes precedence when present.
                    if (show_page != 0){
                        put("study_port", product?.show_page?.toString()?: show_page.toString())
                    }
                }
                // This is put outside the bean block, so a click reported without a bean still
                // carries its button name.
                put("button_name", button_name)
            }
        )
    }

    /**
     * 页面浏览事件
     * JZD_PlayPageView
     */
    fun statisticPlayPageView(bean: AudioInfoBean? = null) {
        SAMananger.event(
            "JZD_PlayPageView",
                JSONObject().apply {
                // Carries the same fields as the click event minus button_name. With a null bean,
                // the event is sent with an empty property object.
                bean?.apply {
                    put("is_high_price", product?.is_high == 1)
                    put("product_type", product?.product_type ?: this@AudioPlayPresenter.product_type)
                    put("product_category", product?.module_name ?: "")
                    put("product_id", product?.product_id ?: this@AudioPlayPresenter.product_id)
                    put("product_name", product?.name ?: "")
                    put("chapter_id", chapter_id ?: "$product_id")
                    put("chapter_title", name)
                    if (show_page != 0){
                        put("study_port", product?.show_page?.toString()?: show_page.toString())
                    }
                }
            }
        )
    }

}
