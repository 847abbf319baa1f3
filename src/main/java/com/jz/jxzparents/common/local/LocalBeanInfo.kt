/*
 * Caches business objects in MMKV through LocalRemark as JSON strings, one key per object type.
 * The refresh* writers serialize with a new Gson and overwrite the stored string. The getters read
 * that string and parse it again on every access, and they return null if parsing throws. The
 * network helpers fetch splash or user info and write successful results through refreshSplash or
 * refreshUserInfo. Errors are ignored, so the previous cache stays in place. cityInfo alone reads
 * a bundled area.json file instead of MMKV.
 */
package com.jz.jxzparents.common.local

import android.annotation.SuppressLint

import com.google.gson.Gson
import com.jz.baselibs.utils.GsonUtil
import com.jz.jxzparents.common.TApplication
import com.jz.jxzparents.common.http.Http
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.http.rx.CommonSubscriber
import com.jz.jxzparents.common.http.rx.RxAsyncTransformer
import com.jz.jxzparents.model.AdNewInfoBean
import com.jz.jxzparents.model.AppConfigBean
import com.jz.jxzparents.model.AreaInfoBean
import com.jz.jxzparents.model.DnsDomainListBean
import com.jz.jxzparents.model.GlobalAdBean
import com.jz.jxzparents.model.UserMainInfoBean
import com.jz.jxzparents.model.mine.MineBean
import com.jz.jxzparents.model.mine.UserVipInfoBean
import com.jz.jxzparents.utils.FileUtils

/**
 * 业务本地保存的业务值
 */
object LocalBeanInfo {

    /**
     * Each key string is the storage name in MMKV; changing one makes data saved under the old
     * name unreachable.
     */
    private val userInfoKey = "local_userinfo"

    private val httpDnsInfoKey = "local_http_dns_info"

    private val splashInfoKey = "local_splashinfo"

    /**
     * Written only by refreshMineInfo; this object has no getter that reads it back.
     */
    private val mineInfoKey = "local_mineinfo"

    //app在线参数信息
    private val configInfoKey = "local_configinfo"

    //全局广告信息
    private val globalAdInfoKey = "local_global_adinfo"

    //VIP充值信息
    private val vipInfoKey = "local_vipinfo"


    /**
     * 获取城市地址信息
     */
    val cityInfo: List<AreaInfoBean>
        get() {
            // The file is re-read and re-parsed on every access of cityInfo; nothing is cached.
            val json =
                FileUtils.readConfigString(TApplication.instance, "area.json")
            return GsonUtil.parseString2List(
                json,
                AreaInfoBean::class.java
            )
        }

    /**
     * 获取http dns信息，目前主要是域名列表
     */
    val dnsDomainListBean: DnsDomainListBean?
        get() {
            return try {
                // A missing key gives null, and Gson.fromJson on a null string returns null, so an
                // absent cache yields null without reaching the catch.
                LocalRemark.getRemark(httpDnsInfoKey)
                    .let { Gson().fromJson(it, DnsDomainListBean::class.java) }
            } catch (e: Exception) {
                // Malformed stored JSON throws from Gson; the getter prints the stack trace and
                // reports no cached value.
                e.printStackTrace()
                null
            }
        }

    /**
     * 获取app在线参数信息
     */
    val appConfigBean: AppConfigBean?
        get() {
            return try {
                LocalRemark.getRemark(configInfoKey)
                    .let { Gson().fromJson(it, AppConfigBean::class.java) }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

    /**
     * The property already compiles to a JVM getter named getAppConfigBean, so this function needs
     * another JVM name to avoid a signature clash; Java callers use appConfigBeanOf().
     */
    @JvmName("appConfigBeanOf")
    fun getAppConfigBean(): AppConfigBean? = appConfigBean

    /**
     * 获取全局广告信息
     */
    val globalAdBean: GlobalAdBean?
        get() {
            return try {
                LocalRemark.getRemark(globalAdInfoKey)
                    .let { Gson().fromJson(it, GlobalAdBean::class.java) }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

    /**
     * 获取闪屏信息
     */
    val splashBean: AdNewInfoBean?
        get() {
            return try {
                LocalRemark.getRemark(splashInfoKey)
                    .let { Gson().fromJson(it, AdNewInfoBean::class.java) }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

    /**
     * 获取个人信息
     */
    val userMainInfo: UserMainInfoBean?
        get() {
            return try {
                LocalRemark.getRemark(userInfoKey)
                    .let { Gson().fromJson(it, UserMainInfoBean::class.java) }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

    /**
     * Same clash avoidance as appConfigBeanOf: Java calls userMainInfoOf().
     */
    @JvmName("userMainInfoOf")
    fun getUserMainInfo(): UserMainInfoBean? = userMainInfo

    /**
     * 用户当前是否为会员
     */
    val userIsVip: Boolean
        get() {
            val userMainInfo = userMainInfo
            // Only an is_vip of exactly 1 counts; null cached info, null user_info, or any other
            // value such as 0 gives false.
            return userMainInfo?.user_info?.is_vip == 1
        }

    /**
     * Renamed on the JVM because the userIsVip property getter already takes the name
     * getUserIsVip.
     */
    @JvmName("userIsVipOf")
    fun getUserIsVip(): Boolean = userIsVip

    /**
     * 获取Vip充值配置信息
     */
    val vipInfoBean: UserVipInfoBean?
        get() = try {
            // Follows the same read-then-parse pattern as the other getters, but vipInfoKey has no
            // writer in this object.
            LocalRemark.getRemark(vipInfoKey)
                .let {
                    Gson().fromJson(it, UserVipInfoBean::class.java)
                }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    /**
     * 闪屏-拉取最新信息
     */
    @SuppressLint("CheckResult")
    fun fetchSplashADInfo() {
        // The disposable returned by subscribeWith is dropped, with CheckResult suppressed, so the
        // request cannot be cancelled once started; it behaves like httpRefreshSplashInfo(false).
        Http.getHttpGatewayService().getSplashAdInfo(HashMap())
            .compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<AdNewInfoBean>() {
                override fun onSuccess(t: AdNewInfoBean) {
                    // Overwrites the cached splash with the fresh server value.
                    refreshSplash(t)
                }

                // Failures are swallowed, leaving whatever splash was cached before.
                override fun onError(e: ApiException) {
                }
            })
    }

    /**
     * 闪屏-获取最新信息
     */
    @SuppressLint("CheckResult")
    fun httpRefreshSplashInfo(isNeedCleanAllCount: Boolean = false) {
        // Clearing happens before the request, so if the request then fails the splash cache stays
        // empty instead of keeping the old value.
        if (isNeedCleanAllCount) {
            clearSplash()
        }

        // Same request and handling as fetchSplashADInfo.
        Http.getHttpGatewayService().getSplashAdInfo(HashMap())
            .compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<AdNewInfoBean>() {
                override fun onSuccess(t: AdNewInfoBean) {
                    refreshSplash(t)
                }

                override fun onError(e: ApiException) {
                }
            })
    }

    /**
     * 个人信息-获取最新信息
     */
    fun httpRefreshUserInfo() {
        // Without a stored token no request is made and the cached user info is left untouched.
        if (!LocalRemark.isLogin()) {
            return
        }

        // Sends an empty parameter map; the subscription is not kept, so the call cannot be
        // cancelled.
        Http.getHttpUserService().getUserInfo(HashMap())
            .compose(RxAsyncTransformer())
            .subscribeWith(object : CommonSubscriber<UserMainInfoBean>() {

                override fun onSuccess(t: UserMainInfoBean) {
                    // A successful response replaces the whole cached UserMainInfoBean, which
                    // userIsVip reads afterwards.
                    refreshUserInfo(t)
                }

                // Errors are ignored, keeping the earlier cached user info.
                override fun onError(e: ApiException) {
                }
            })
    }

    /**
     * app在线参数-本地刷新信息
     */
    fun refreshAppConfig(appConfigBean: AppConfigBean?) {
        // Gson.toJson(null) yields the text null, which parses back to null, so passing null
        // effectively clears the entry.
        LocalRemark.remark(Gson().toJson(appConfigBean), configInfoKey)
    }

    /**
     * http dns域名列表-本地刷新信息
     */
    fun refreshDnsDomainListInfo(domainListBean: DnsDomainListBean?) {
        // Same overwrite semantics as refreshAppConfig; a null argument reads back as null.
        LocalRemark.remark(Gson().toJson(domainListBean), httpDnsInfoKey)
    }

    /**
     * 全局广告-本地刷新信息
     */
    fun refreshGlobalAdInfo(globalAdBean: GlobalAdBean?) {
        // A null argument stores the text null and reads back as a null GlobalAdBean.
        LocalRemark.remark(Gson().toJson(globalAdBean), globalAdInfoKey)
    }

    /**
     * 我的信息-本地刷新信息
     */
    fun refreshMineInfo(mineInfoBean: MineBean?) {
        // Stored only; nothing in this object parses mineInfoKey.
        LocalRemark.remark(Gson().toJson(mineInfoBean), mineInfoKey)
    }

    /**
     * 闪屏-本地刷新信息
     */
    fun refreshSplash(splashBean: AdNewInfoBean?) {
        // Shared by both splash fetchers as their success path.
        LocalRemark.remark(Gson().toJson(splashBean), splashInfoKey)
    }

    /**
     * 个人信息-本地刷新信息
     */
    fun refreshUserInfo(userMainInfoBean: UserMainInfoBean?) {
        // Called from httpRefreshUserInfo on success; the stored JSON feeds userMainInfo and
        // userIsVip.
        LocalRemark.remark(Gson().toJson(userMainInfoBean), userInfoKey)
    }

    /**
     * 本地清空闪屏信息
     */
    fun clearSplash() {
        // The key is overwritten with an empty string rather than removed from MMKV.
        LocalRemark.remark("", splashInfoKey)
    }
}
