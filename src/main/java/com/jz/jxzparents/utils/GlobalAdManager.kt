/*
 * Decides when global pop-up and floating ads fire, keeping per-ad counters and last-shown times
 * in a local database. A network refresh saves the ad configuration to local storage and a memory
 * cache, inserts one database row per ad and resets counters whose version changed. touchCount
 * then picks one stored row per ad kind for a location, resets stale counters by the ad's rule,
 * tests the rule and raises the count. A passing rule posts an RxBus event for the screen to react
 * to. Every row is keyed by location, ad id and type joined as digits into one Long.
 */
package com.jz.jxzparents.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.lifecycle.LifecycleOwner
import com.blankj.rxbus.RxBus
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.jz.baselibs.extension.toJson
import com.jz.baselibs.utils.DateUtil
import com.jz.baselibs.utils.LogUtil
import com.jz.jxzparents.common.TApplication
import com.jz.jxzparents.common.config.EventTag
import com.jz.jxzparents.common.http.Http
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.http.rx.CommonSubscriber
import com.jz.jxzparents.common.http.rx.RxAsyncTransformer
import com.jz.jxzparents.common.local.LocalBeanInfo
import com.jz.jxzparents.db.App
import com.jz.jxzparents.db.bean.AdRecordBean
import com.jz.jxzparents.db.dao.AdRecordDao
import com.jz.jxzparents.model.AdBean
import com.jz.jxzparents.model.GlobalAdBean
import com.jz.jxzparents.widget.dialog.AdDialog
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Date
import java.util.HashMap

class GlobalAdManager {

    val TAG = "gad"
    // 缓存的全局广告数据
    private var cachedGlobalAdBean: GlobalAdBean? = null

    /**
     * Each value is the location number matched against an ad's location and a record's
     * event_location; Home is 13.
     */
    enum class AdMode(val value: Int) {
        Home(13)
    }

    var curAdMode = AdMode.Home

    private var dbObserverEnabled = false

    companion object {
        /**
         * Reading .value while the companion initializes builds the instance right away, so the
         * lazy wrapper never defers anything.
         */
        private val holder: GlobalAdManager = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            GlobalAdManager()
        }.value

        fun getInstance(): GlobalAdManager = holder
    }

    /**
     * Runs the pop-up check (record type 1) and then the floating check (type 2) for one location.
     * For each kind the count is raised after checkStrategy even when no event was sent, so the
     * next call tests the next number in show_times. Exceptions are printed and swallowed.
     */
    fun touchCount(admode: AdMode) {
        curAdMode = admode
        // The return inside let leaves touchCount itself. A missing configuration does not stop
        // the checks, and later lookups then find no ad.
        getGlobalAdBean()?.let {
            if (it.is_show == 0) {
                LogUtil.d(TAG, "->-----活动策略未开启,不触发事件-----")
                return
            }
        }
        try {
            LogUtil.d(TAG, "->-----判断弹窗逻辑-----")
            getSortBean(admode, 1)?.let { dbBean ->
                getGlobalAdBean()?.pop_list?.firstOrNull { ad -> (ad.location == dbBean.event_location && ad.id == dbBean.ad_id) }?.let { ad ->
                    when (ad.show_type) {
                        1 -> {
                            // 当日
                            var record: AdRecordBean? = dbBean
                            // Compares calendar-day strings, so a count last raised yesterday at
                            // 23:59 counts as stale today.
                            if (DateUtil.getCurDateStr(DateUtil.FORMAT_YMD) != DateUtil.date2Str(Date(dbBean.time), DateUtil.FORMAT_YMD)) {
                                LogUtil.d(TAG, "->检测${admode.value}位置需要动态清零计数")
                                LogUtil.d(TAG, "->原因${admode.value}位置最近计数,非当天")
                                cleanCount(ad)
                                // The row is read again so that checkStrategy sees the cleared
                                // counter rather than the old value.
                                record = getInfo(ad)
                            }
                            checkStrategy(record, ad)
                        }

                        // start_time is in seconds and the record time in milliseconds, hence the
                        // factor of 1000. A last count older than the range start is cleared.
                        2 -> {
                            // 时间范围
                            if (ad.start_time * 1000 > dbBean.time) {
                                LogUtil.d(TAG, "->检测${admode.value}位置需要动态清零计数")
                                LogUtil.d(TAG, "->原因${admode.value}位置最近计数,非在时间范围内")
                                cleanCount(ad)
                            }
                            checkStrategy(dbBean, ad)
                        }

                        0 -> {
                            // 不限制策略
                            checkStrategy(dbBean, ad)
                        }
                    }
                    // 策略完成后统计
                    updateCount(ad)
                    LogUtil.d(TAG, "->触发弹窗更新目标:${admode.name}计数+1")
                }
            }
            LogUtil.d(TAG, "->--------------------")
            LogUtil.d(TAG, "->-----判断浮窗逻辑-----")
            // The same decision as the pop-up branch, applied to float_list and records of type 2.
            getSortBean(admode, 2)?.let { dbBean ->
                getGlobalAdBean()?.float_list?.firstOrNull { ad -> (ad.location == dbBean.event_location && ad.id == dbBean.ad_id) }?.let { ad ->
                    when (ad.show_type) {
                        1 -> {
                            // 当日
                            var record: AdRecordBean? = dbBean
                            if (DateUtil.getCurDateStr(DateUtil.FORMAT_YMD) != DateUtil.date2Str(Date(dbBean.time), DateUtil.FORMAT_YMD)) {
                                LogUtil.d(TAG, "->检测${admode.value}位置需要动态清零计数")
                                LogUtil.d(TAG, "->原因${admode.value}位置最近计数,非当天")
                                cleanCount(ad)
                                record = getInfo(ad)
                            }
                            checkStrategy(record, ad)
                        }

                        2 -> {
                            // 时间范围
                            if (ad.start_time * 1000 > dbBean.time) {
                                LogUtil.d(TAG, "->检测${admode.value}位置需要动态清零计数")
                                LogUtil.d(TAG, "->原因${admode.value}位置最近计数,非在时间范围内")
                                cleanCount(ad)
                            }
                            checkStrategy(dbBean, ad)
                        }

                        0 -> {
                            // 不限制策略
                            checkStrategy(dbBean, ad)
                        }
                    }
                    // 策略完成后统计
                    updateCount(ad)
                    LogUtil.d(TAG, "->触发浮窗更新目标:${admode.name}计数+1")
                }
            }
            LogUtil.d(TAG, "->--------------------")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Falls back to LocalBeanInfo only while the cache is null. A null result is stored, so the
     * next call reads local storage again.
     */
    fun getGlobalAdBean(): GlobalAdBean? = cachedGlobalAdBean ?: LocalBeanInfo.globalAdBean.also {
        cachedGlobalAdBean = it
    }

    /**
     * Returns isShowHomeFloat whatever the location, so sendAdEvent never reaches its empty-tag
     * branch.
     */
    fun getEventTagByLocation(location: Int): String {
        return EventTag.isShowHomeFloat
    }

    /**
     * Maps isShowHomeFloat to 13 and any other tag to 0.
     */
    fun getLocationByEventTag(eventTag: String) = when (eventTag) {
        EventTag.isShowHomeFloat -> AdMode.Home.value
        else -> 0
    }

    // 按权重从大到小取当天已显示过的记录,没有则取上次显示时间最早的
    fun getSortBean(admode: AdMode, show_type: Int): AdRecordBean? {
        // Keeps only rows of the given kind at this location, with the highest sort first.
        val sortedList = adDb.getAll().filter { it.type == show_type }.filter { it.event_location == admode.value }
            .sortedByDescending { it.sort }
        LogUtil.d(TAG, "位置为${admode.value}的权重列表${sortedList.toJson()}")
        sortedList.forEach {
            try {
                val curDateStr = DateUtil.getCurDateStr(DateUtil.FORMAT_YMD)
                val lastDateStr = DateUtil.date2Str(Date(it.event_ad_show_last_date), DateUtil.FORMAT_YMD)
                LogUtil.d(TAG, "当前时间$curDateStr/上次数据库记录时间$lastDateStr")
                // With sorts 5 and 3 where only the sort-3 row was shown today, that row wins. A
                // row already shown today keeps the slot for the rest of that day.
                if (curDateStr == lastDateStr) {
                    LogUtil.d(TAG, "该权重当天已显示,同属一天$it")
                    return it
                } else {
                    LogUtil.d(TAG, "该权重当天未显示,不同属一天$it")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        LogUtil.d(TAG, "权重遍历后为空,取时间戳最小的")
        // Falls back to the row with the oldest last-shown time. Returns null when the location
        // has no rows of this kind.
        return sortedList.minByOrNull { it.event_ad_show_last_date }.also {
            LogUtil.d(TAG, "->命中弹窗" + (it?.toJson()))
        }
    }

    /**
     * show_type 1 fires on listed counts, 2 also requires the current time to fall inside
     * start_time..end_time, and 0 always fires. Any other show_type does nothing.
     */
    private fun checkStrategy(dbBean: AdRecordBean?, adBean: AdBean) {
        LogUtil.d(TAG, "->触发策略规则${adBean.toJson()}")
        when (adBean.show_type) {
            1 -> {
                // 按次数
                try {
                    // show_times is a comma list such as "1,3". A blank entry or one with spaces
                    // throws, and the catch logs the error without sending.
                    val times = adBean.show_times.split(",").map { it.toInt() }
                    val curCount = when (adBean.type) {
                        // The stored count plus one is the number of this trigger. With "1,3" and
                        // event_count_pop 2, curCount is 3 and the ad fires. A null record counts
                        // as 0, so it becomes 1.
                        1 -> dbBean?.event_count_pop ?: 0
                        2 -> dbBean?.event_count_float ?: 0
                        else -> 0
                    } + 1
                    if (times.contains(curCount)) {
                        sendAdEvent(adBean)
                    } else {
                        LogUtil.d(TAG, "->策略规则运算失败:${curCount}非触发次数范围内")
                    }
                } catch (e: Exception) {
                    LogUtil.d(TAG, "->策略规则运算出错")
                    e.printStackTrace()
                }
            }

            2 -> {
                // 时间范围
                try {
                    val times = adBean.show_times.split(",").map { it.toInt() }
                    // 第几次范围，符合才能触发
                    val curCount = when (adBean.type) {
                        1 -> dbBean?.event_count_pop ?: 0
                        2 -> dbBean?.event_count_float ?: 0
                        else -> 0
                    } + 1
                    //开始时间内 times的范围内，且当前时间小于结束时间,才能触发
                    val nowMs = (System.currentTimeMillis() * 0.001).toLong()
                    // nowMs holds seconds (milliseconds times 0.001), matching start_time and
                    // end_time. Both bounds are inclusive.
                    if (nowMs >= adBean.start_time && nowMs <= adBean.end_time) {
                        if (times.contains(curCount)) {
                            sendAdEvent(adBean)
                        } else {
                            LogUtil.d(TAG, "->策略规则运算失败:${curCount}非触发次数范围内")
                        }
                    } else {
                        LogUtil.d(TAG, "->策略规则运算失败:非当前时间范围内")
                    }
                } catch (e: Exception) {
                    LogUtil.d(TAG, "->策略规则运算出错")
                    e.printStackTrace()
                }
            }

            0 -> {
                try {
                    sendAdEvent(adBean)
                } catch (e: Exception) {
                    LogUtil.d(TAG, "->策略规则运算出错")
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * The flag is set on the configuration object itself, so it persists in the cached bean.
     */
    private fun sendAdEvent(adBean: AdBean) {
        val eventTag = getEventTagByLocation(adBean.location)
        // type 1弹窗 2浮窗
        adBean.is_show = 1
        if (eventTag.isNotEmpty()) {
            when (adBean.type) {
                1 -> {
                    LogUtil.d(TAG, "->发送弹窗事件到目标" + adBean.location + ",进行展示/隐藏(1/0):" + adBean.is_show)
                    // The pop-up event carries only the key made of location, id and type, so the
                    // receiver must look the ad up by that key.
                    RxBus.getDefault().post("${adBean.location}${adBean.id}${adBean.type}", EventTag.isShowHomeAdDialog)
                }

                2 -> {
                    LogUtil.d(TAG, "->发送浮窗事件到目标" + adBean.location + ",进行展示/隐藏(1/0):" + adBean.is_show)
                    // The floating event carries the whole ad as JSON and is posted 300 ms later
                    // on the main thread. The caller returns before the post.
                    MainScope().launch {
                        delay(300)
                        RxBus.getDefault().post(adBean.toJson(), eventTag)
                    }
                }
            }
        } else {
            LogUtil.d(TAG, "->事件为空,结束发送")
        }
    }

    /**
     * Passes the record key and the current time in milliseconds to the DAO. showAdDialog calls
     * this when a pop-up is shown.
     */
    fun updateLastTime(
        adBean: AdBean,
    ) {
        adDb.updateLastTime(
            "${adBean.location}${adBean.id}${adBean.type}".toLong(),
            System.currentTimeMillis()
        )
    }

    /**
     * Called by touchCount after every strategy check, with the same key format as the other DAO
     * calls.
     */
    fun updateCount(
        adBean: AdBean,
    ) {
        adDb.updateCount(
            "${adBean.location}${adBean.id}${adBean.type}".toLong(),
            System.currentTimeMillis()
        )
    }

    /**
     * Wipes every counter row. refreshDataByHttp calls it before a fetch when asked to.
     */
    fun cleanAllCount() {
        LogUtil.d(TAG, "->清空所有计数")
        adDb.cleanAll()
    }

    /**
     * Used when a day or time range has passed, and when an ad's version changes.
     */
    fun cleanCount(adBean: AdBean) {
        adDb.cleanCount(
            "${adBean.location}${adBean.id}${adBean.type}".toLong(),
            System.currentTimeMillis()
        )
    }

    /**
     * Inserts one row per pop-up and floating ad with zero counters and the current time as last
     * shown. For location 13, id 5, type 1 the record_id is 1351.
     */
    fun initDb(t: GlobalAdBean) {
        LogUtil.d(TAG, "->初始化浮窗数据库")
        t.pop_list.forEach {
            adDb.insert(
                AdRecordBean(
                    record_id = "${it.location}${it.id}${it.type}".toLong(),
                    event_location = it.location,
                    event_count_pop = 0,
                    event_count_float = 0,
                    ad_id = it.id,
                    event_ad_show_last_date = System.currentTimeMillis(),
                    type = it.type,
                    sort = it.sort
                )
            )
        }
        t.float_list.forEach {
            adDb.insert(
                AdRecordBean(
                    record_id = "${it.location}${it.id}${it.type}".toLong(),
                    event_location = it.location,
                    event_count_pop = 0,
                    event_count_float = 0,
                    ad_id = it.id,
                    event_ad_show_last_date = System.currentTimeMillis(),
                    type = it.type,
                    sort = it.sort
                )
            )
        }
        LogUtil.d(TAG, "->初始化数据库完成")
    }

    /**
     * The request sends an empty parameter map.
     */
    fun httpRefreshGlobalAdInfo() {
        Http.httpHostV2Service.getGlobalAd(HashMap())
            .compose(RxAsyncTransformer<GlobalAdBean>())
            .subscribeWith(object : CommonSubscriber<GlobalAdBean>() {
                override fun onSuccess(t: GlobalAdBean) {
                    // 初始化数据库
                    initDb(t)

                    // The old local copy is read before it is overwritten, so that the version
                    // comparison below has something to compare against.
                    val localGlobalAdBean = LocalBeanInfo.globalAdBean
                    // 刷新本地保存的数据
                    LocalBeanInfo.refreshGlobalAdInfo(t)
                    // 同步内存缓存
                    cachedGlobalAdBean = t

                    if (localGlobalAdBean == null) {
                        LogUtil.d(TAG, "->本地没有缓存广告数据实体")
                    } else {
                        LogUtil.d(TAG, "->本地有缓存广告数据实体,开始遍历对比")
                        checkDataIsNeedToUpdateDB(localGlobalAdBean, t)
                    }
                    LogUtil.d(TAG, "->已刷新保存新本地广告数据实体")
                }

                // A failed request leaves the cache, local storage and database as they were.
                override fun onError(e: ApiException) {
                }
            })
    }

    /**
     * Only ads present in both lists with the same location and id are compared. New or removed
     * ads are skipped.
     */
    fun checkDataIsNeedToUpdateDB(localBean: GlobalAdBean, httpBean: GlobalAdBean) {
        // Launched on the main scope, so the comparison runs after onSuccess has returned.
        MainScope().launch {
            httpBean.let {
                it.pop_list?.forEach { bean ->
                    localBean.pop_list?.firstOrNull { ad -> (bean.location == ad.location && bean.id == ad.id) }
                        ?.also { localItem ->
                            if (localItem.version != bean.version) {
                                LogUtil.d(TAG, "->发现弹窗数据需要更新")
                                LogUtil.d(TAG, "->清零弹窗目标${localItem.location}${localItem.id}计数")
                                // The local item supplies the key, which matches the new one
                                // because location and id are equal. Type is taken from the local
                                // copy.
                                cleanCount(localItem)
                            }
                        }
                    LogUtil.d(TAG, "->完成添加多权重弹窗")
                }
                it.float_list?.forEach { bean ->
                    localBean.float_list?.firstOrNull { ad -> (bean.location == ad.location && bean.id == ad.id) }
                        ?.also { localItem ->
                            if (localItem.version != bean.version) {
                                LogUtil.d(TAG, "->发现浮窗数据需要更新")
                                LogUtil.d(TAG, "->清零浮窗目标${localItem.location}计数")
                                cleanCount(localItem)
                            }
                        }
                }
            }
        }
    }

    /**
     * Holds the last dialog so that a second request does not stack a new dialog over one still
     * showing.
     */
    private var adDialog: AdDialog? = null
    /**
     * The image is loaded with the application context, so the request is not tied to the caller's
     * lifecycle. Load failures are ignored and no dialog appears.
     */
    fun showAdDialog(context: Context, adBean: AdBean?) {
        Glide.with(TApplication.getInstance()).asBitmap().load(adBean?.image.orEmpty()).into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // The bitmap can arrive after the screen has closed. Building a dialog on a
                // finishing or destroyed activity is skipped.
                if (context is Activity && (context.isFinishing || context.isDestroyed)) return
                if (adDialog == null || adDialog?.isShow() == false) {
                    adDialog = AdDialog(context)
                    adBean?.let {
                        adDialog?.updateData(resource, it)
                        // Exposure marking and the last-shown time update happen only when adBean
                        // is non-null. A null bean still shows an empty dialog.
                        DataMarkManager.recommendMark(it.exposure_recommend_type, it.recommend_id)
                        updateLastTime(it)
                    }
                    adDialog?.showDialog()
                }
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {}
        })
    }

    /**
     * Clearing the counters, when requested, runs before the request is sent.
     */
    fun refreshDataByHttp(isNeedCleanAllCount: Boolean = false) {
        if (isNeedCleanAllCount)
            cleanAllCount()
        httpRefreshGlobalAdInfo()
    }

    /**
     * Returns at once unless dbObserverEnabled is true. The observer lives as long as the given
     * lifecycle owner.
     */
    fun initDbObserver(lifecycleOwner: LifecycleOwner) {
        if (!dbObserverEnabled) return
        val mutableLiveData = App.getInstance().adRecordDao().getDataUpdateObserver()
        mutableLiveData.observe(lifecycleOwner) {
            LogUtil.d(TAG, "->-----数据库触发更新到最新目录-----")
            it.forEach {
                LogUtil.d(TAG, "${it.toJson()}")
            }
            LogUtil.d(TAG, "->--------------------------")

            // Logs every changed row, then stops early when the configuration has is_show 0.
            getGlobalAdBean()?.let { bean ->
                if (bean.is_show == 0) {
                    LogUtil.d(TAG, "->-----活动策略未开启,不触发事件-----")
                    return@observe
                }
            }
        }
    }

    /**
     * Builds the same location, id and type key as the writes, so it reads the row those methods
     * update.
     */
    fun getInfo(adBean: AdBean): AdRecordBean? = adDb.getInfo(
        "${adBean.location}${adBean.id}${adBean.type}".toLong()
    )


    /**
     * The DAO is fetched from the database instance on every access rather than held in a field.
     */
    val adDb: AdRecordDao
        get() = App.getInstance().adRecordDao()
}
