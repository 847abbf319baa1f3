/*
 * Drives a video play page: it builds parameter maps for the video-detail, anchor and
 * progress-report requests, sends them through the Http services with RxAsyncTransformer, and
 * passes results to VideoView callbacks. Three methods call the same getVideoDetail endpoint with
 * overlapping maps, but each sends its result to a different view callback (submit, init or
 * refresh). Local playback positions are written and read through PlayRecordManager under a key
 * made by getKeyByUrl, so URLs that differ only in a quality suffix share one record. The class
 * also holds the current resolution label, the tag list, and product type/id fallbacks for the
 * statistics events.
 */
package com.jz.jxzparents.ui.play

import androidx.lifecycle.LifecycleCoroutineScope
import com.jz.baselibs.extension.ifNotNullOrEmpty
import com.jz.baselibs.extension.keepTwoDecimals
import com.jz.jxzparents.common.base.basepresenter.BasePresenter
import com.jz.jxzparents.common.http.Http
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.http.rx.CommonSubscriber
import com.jz.jxzparents.common.http.rx.RxAsyncTransformer
import com.jz.jxzparents.common.local.LocalRemark
import com.jz.jxzparents.model.BaseCommonBean
import com.jz.jxzparents.model.VideoAnchorBean
import com.jz.jxzparents.model.VideoDetailBean
import com.jz.jxzparents.player.tools.PlayRecordManager
import com.jz.jxzparents.utils.SAMananger
import kotlinx.coroutines.launch
import org.json.JSONObject

class VideoPresenter(private val mView: VideoView) : BasePresenter() {
    /**
     * Ordered to match the resolution_* indices below, and setResolutionsText indexes into it, so
     * a position outside 0..2 throws IndexOutOfBoundsException.
     */
    val resolutions = listOf("720P", "480P", "270P")
    var currentResolution = resolutions[resolution_480] //初始为480p

    companion object {
        const val resolution_720 = 0
        const val resolution_480 = 1
        const val resolution_270 = 2
    }

    /**
     * Suffixes are checked in the order _sd, _hd, _ud, and only the first match is stripped (every
     * occurrence of it), e.g. "a/v_hd.mp4" becomes "a/v". Other URLs are returned unchanged, and
     * every null URL maps to the same key "".
     */
    fun getKeyByUrl(url: String?) = if (url != null) {
        when {
            url.contains("_sd.mp4") -> url.replace("_sd.mp4", "")
            url.contains("_hd.mp4") -> url.replace("_hd.mp4", "")
            url.contains("_ud.mp4") -> url.replace("_ud.mp4", "")
            else -> url
        }
    } else ""


    var uploadUrlRecord = ""//记录url
    /**
     * Reloads the detail for another stage. stage_id is left out when empty, and both VIP flags
     * are set to 1 only when isFromVip; on error only the message reaches submitFailure.
     */
    fun changeStage(id: String, type: String, bookid: String, stage_id: String, isFromVip: Boolean = false) {
        val map = HashMap<String, Any>()
        map["product_type"] = type
        map["product_id"] = id
        map["book_id"] = bookid
        if (stage_id.isNotEmpty()) {
            map["stage_id"] = stage_id
        }
        if (isFromVip) {
            map["from_vip"] = 1
            map["from_vip_area"] = 1
        }
        addCompositeDisposable(
            Http.httpMainService.getVideoDetail(map).compose(RxAsyncTransformer())
                .subscribeWith(object : CommonSubscriber<VideoDetailBean>() {
                    override fun onError(e: ApiException) {
                        mView.submitFailure(e.msg)
                    }

                    override fun onSuccess(t: VideoDetailBean) {
                        // The requested stage is copied onto the result for the statistics events;
                        // an empty or non-numeric stage_id is recorded as 0.
                        t.stage_id = stage_id.toIntOrNull() ?: 0
                        mView.submitSuccess(t)
                    }
                })
        )
    }

    /**
     * Fallbacks for the statistics events when the detail's product, or its matching field, is
     * null; nothing in this class assigns them.
     */
    var product_type: String? = null
    var product_id: String? = null

    /**
     * 获取视频打点信息
     */
    fun getVideoAnchor(task_id: String, video_id: String) {
        val map = HashMap<String, Any>()
        map["task_id"] = task_id
        map["video_id"] = video_id
        // Only a successful load reaches the view; onError is empty, so the view gets no callback
        // when the anchors fail to load.
        addCompositeDisposable(
            Http.httpMainService.getVideoAnchor(map).compose(RxAsyncTransformer())
                .subscribeWith(object : CommonSubscriber<VideoAnchorBean>() {
                    override fun onSuccess(bean: VideoAnchorBean) {
                        mView.getVideoAnchorSuccess(bean)
                    }

                    override fun onError(e: ApiException) {}
                })
        )
    }

    /**
     * Sends the same request as changeStage plus optional is_free and video_id. Each optional
     * field is omitted rather than sent empty, and on failure the whole ApiException goes to
     * initFailure.
     */
    fun initData(
        id: String,
        type: String,
        bookid: String,
        free: String,
        stage_id: String,
        isFromVip: Boolean = false,
        multiVideoId: String = ""
    ) {
        val map = HashMap<String, Any>()
        map["product_type"] = type
        map["product_id"] = id
        map["book_id"] = bookid
        if (free.isNotEmpty()) {
            map["is_free"] = free
        }
        if (stage_id.isNotEmpty()) {
            map["stage_id"] = stage_id
        }
        if (isFromVip) {
            map["from_vip"] = 1
            map["from_vip_area"] = 1
        }
        multiVideoId.ifNotNullOrEmpty {
            map["video_id"] = it
        }
        addCompositeDisposable(
            Http.httpMainService.getVideoDetail(map).compose(RxAsyncTransformer())
                .subscribeWith(object : CommonSubscriber<VideoDetailBean>() {
                    override fun onError(e: ApiException) {
                        mView.initFailure(e)
                    }

                    override fun onSuccess(t: VideoDetailBean) {
                        mView.initSuccess(t)
                    }
                })
        )
    }

    //刷新数据
    fun refreshInitData(id: String, type: String, bookid: String, stage_id: String, isFromVip: Boolean = false) {
        val map = HashMap<String, Any>()
        map["product_type"] = type
        map["product_id"] = id
        map["book_id"] = bookid
        if (stage_id.isNotEmpty()) {
            map["stage_id"] = stage_id
        }
        if (isFromVip) {
            map["from_vip"] = 1
            map["from_vip_area"] = 1
        }
        // Errors are ignored here, so a failed refresh leaves the view with the data it already
        // has.
        addCompositeDisposable(
            Http.httpMainService.getVideoDetail(map).compose(RxAsyncTransformer())
                .subscribeWith(object : CommonSubscriber<VideoDetailBean>() {
                    override fun onSuccess(t: VideoDetailBean) {
                        mView.refreshData(t)
                    }

                    override fun onError(e: ApiException) {}
                })

        )
    }

    /**
     * 上报播放进度，并记录“学习时长”
     * @param dur 视频总时长
     * @param currentPosition 当前进度
     * @param bookid 教材ID
     * @param type 产品类型
     * @param id 产品ID
     * @param startLogTime 开始计时的时间，用于计算学习时长
     * @param len 该字段非空时，表示学习时长，直接传值；否则，按本地时间计算
     */
    fun reportProgress(
        dur: Double,
        currentPosition: Int,
        bookid: String,
        type: String,
        id: String,
        startLogTime: Long,
        multiVideoId: String,
        len: Int? = null,
        successCallback: () -> Unit
    ) {
        // When not logged in nothing is sent and successCallback never runs.
        if (!LocalRemark.isLogin()) {
            return
        }
        val map = HashMap<String, Any>()
        map["book_id"] = bookid
        map["product_type"] = type
        map["product_id"] = id
        // An explicit len takes priority; otherwise it is the elapsed time in whole seconds,
        // truncated, e.g. started 12,345 ms ago gives 12.
        map["len"] = len ?: ((System.currentTimeMillis() - startLogTime) * 0.001).toInt()
        // An Int divided by a Double gives a Double, e.g. position 30 of dur 120 gives 0.25;
        // currentPosition and dur must use the same unit, and dur must be non-zero for a finite
        // ratio.
        map["schedule"] = (currentPosition / dur).keepTwoDecimals()
        map["position"] = currentPosition
        multiVideoId.ifNotNullOrEmpty { map["video_id"] = it }
        // Unlike the other requests, this subscription is not passed to addCompositeDisposable;
        // reading isDisposed only returns a flag, which is discarded.
        Http.httpBaseService.logPlayProgress(map).compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<BaseCommonBean>() {
                override fun onSuccess(t: BaseCommonBean) {
                    successCallback.invoke()
                }

                override fun onError(e: ApiException) {}
            }).isDisposed
    }

    fun saveTimeByUrl(coroutineScope: LifecycleCoroutineScope, url: String, time: Long) {
        val key = getKeyByUrl(url)
        // The write runs in a coroutine tied to the given lifecycle scope, under the same stripped
        // key that getTimeByUrl reads.
        coroutineScope.launch { PlayRecordManager.addRecord(key, time) }
    }

    fun getTimeByUrl(url: String?) = PlayRecordManager.getRecord(getKeyByUrl(url))

    fun getTagList(): MutableList<VideoDetailBean.TagList>? {
        return tagList
    }

    private var tagList: MutableList<VideoDetailBean.TagList>? = null

    /**
     * Copies the input into a new mutable list, which is empty when the input is null, and gives
     * that same instance to the view. Until this is first called, getTagList returns null.
     */
    fun setTagList(bean: List<VideoDetailBean.TagList>?) {
        val list = mutableListOf<VideoDetailBean.TagList>()
        bean?.let { list.addAll(it) }
        tagList = list
        mView.setTagList(list)
    }

    // 播放页点击事件埋点
    fun statisticPlayPageClick(
        bean: VideoDetailBean? = null,
        button_name: String? = null
    ) {
        // The click event is always sent; the product, stage and chapter fields are added only
        // when a bean is given.
        SAMananger.event("JZD_PlayPageClick", JSONObject().apply {
            bean?.let { videoDetailBean ->
                put("is_high_price", videoDetailBean.product?.is_high == 1)
                // If both the product field and the presenter fallback are null, org.json's put
                // with a null value removes the key, so product_type or product_id is left out.
                put("product_type", videoDetailBean.product?.product_type ?: product_type)
                put("product_category", videoDetailBean.product?.module_name ?: "")
                put("product_id", videoDetailBean.product?.product_id ?: product_id)
                put("product_name", videoDetailBean.product?.name ?: "")

                put("stage_id", videoDetailBean.stage_id.toString())
                // stage_id 0 marks a product without stages, which is also what changeStage stores
                // for an empty or non-numeric stage_id; an id with no match in stage_list gives an
                // empty title.
                if (videoDetailBean.stage_id != 0) { // 多阶段商品传-对应阶段名称
                    put(
                        "stage_title",
                        videoDetailBean.stage_list.firstOrNull { it.stage_id == videoDetailBean.stage_id }?.name ?: ""
                    )
                }
                put("chapter_id", videoDetailBean.chapter_id)
                put("chapter_title", videoDetailBean.name)

                // study_port is omitted only when show_page equals 0; a null product or show_page
                // still adds the key with "".
                if (!(videoDetailBean.product?.show_page == 0)) {
                    put("study_port", videoDetailBean.product?.show_page?.toString() ?: "")
                }
            }
            // A null button_name removes the key, as with other null puts.
            put("button_name", button_name)
            put("view_platform", "app")
        })
    }

    // 播放页浏览埋点
    fun statisticPlayPageView(
        bean: VideoDetailBean? = null
    ) {
        // Unlike the click event, nothing at all is sent when bean is null.
        bean?.let { videoDetailBean ->
            SAMananger.event("JZD_PlayPageView", JSONObject().apply {
                put("is_high_price", videoDetailBean.product?.is_high == 1)
                put("product_type", videoDetailBean.product?.product_type ?: product_type)
                put("product_category", videoDetailBean.product?.module_name ?: "")
                put("product_id", videoDetailBean.product?.product_id ?: product_id)
                put("product_name", videoDetailBean.product?.name ?: "")

                put("stage_id", videoDetailBean.stage_id.toString())
                if (videoDetailBean.stage_id != 0) { // 多阶段商品传-对应阶段名称
                    put(
                        "stage_title",
                        videoDetailBean.stage_list.firstOrNull { it.stage_id == videoDetailBean.stage_id }?.name ?: ""
                    )
                }
                put("chapter_id", videoDetailBean.chapter_id)
                put("chapter_title", videoDetailBean.name)

                if (!(videoDetailBean.product?.show_page == 0)) {
                    put("study_port", videoDetailBean.product?.show_page?.toString() ?: "")
                }
            })
        }
    }

    /**
     * position should be one of the resolution_* constants.
     */
    fun setResolutionsText(position: Int) {
        currentResolution = resolutions[position]
    }

    /**
     * Starts as "480P" until setResolutionsText changes it.
     */
    fun getCurrentResolutionsText(): String {
        return currentResolution
    }

}
