/*
 * Records once-per-day events by storing the current date, formatted with DateUtil.FORMAT_YMD,
 * under a key. Each getIs* check returns true while the stored string differs from today's
 * formatted date, so it turns true again once the date changes. A never-written key reads as null,
 * which never equals the date string, so it also reports true. Only the refresh-token and
 * permission keys have update functions here; the two VIP keys are only read.
 */
package com.jz.jxzparents.common.local

import com.jz.baselibs.utils.DateUtil

/**
 * 业务本地保存的当天使用次数标记
 */
object LocalRemarkToday {
    /**
     * 当天刷新Token的key
     */
    private val refreshTokenTodayKey = "remark_refresh_token_today"

    /**
     * 首页VIP充值弹窗key
     */
    private val homeVipRechargeNotifyKey = "remark_home_vip_recharge_notify"

    /**
     * 课程包VIP充值弹窗key
     */
    private val courseVipRechargeNotifyKey = "remark_course_vip_recharge_notify"


    /**
     * 权限申请弹窗key
     */
    private val permissionReadPhoneStateKey = "remark_permission_READ_PHONE_STATE"


    /**
     * 当天刷新Token的key
     */
    fun getKEY_REFRESH_TOKEN_TODAY(): String {
        // Returns the private key name so it can be referenced outside this object.
        return refreshTokenTodayKey
    }

    /**
     * 首页VIP充值弹窗
     */
    fun getKEY_HOME_VIP_RECHARGE_NOTIFY(): String {
        // Only getIsShowHomeVipRechargeNotify reads this key here; no writer for it exists in this
        // object.
        return homeVipRechargeNotifyKey
    }

    /**
     * 课程包VIP充值弹窗
     */
    fun getKEY_COURSE_VIP_RECHARGE_NOTIFY(): String {
        // Read by getIsShowCourseVipRechargeNotify; like the home key, nothing here writes it.
        return courseVipRechargeNotifyKey
    }

    /**
     * 申请权限弹窗
     */
    fun getKEY_PERMISSION_READ_PHONE_STATE(): String {
        // The same key backs the read in getIsShowPermissionReadPhoneStateDialog and the write in
        // updateIsShowPermissionReadPhoneStateDialog.
        return permissionReadPhoneStateKey
    }

    /**
     * 是否当天还未刷新Token
     */
    fun getIsRefreshTokenToday(): Boolean =
        LocalRemark.getRemark(refreshTokenTodayKey) != DateUtil.getCurDateStr(DateUtil.FORMAT_YMD)

    /**
     * 更新当天刷新Token了
     */
    fun updateIsRefreshTokenToday() {
        // After this write, getIsRefreshTokenToday returns false until the formatted date changes.
        LocalRemark.remark(DateUtil.getCurDateStr(DateUtil.FORMAT_YMD), refreshTokenTodayKey)
    }

    /**
     * 是否展示首页VIP充值监听，当做次数记录器吧
     */
    fun getIsShowHomeVipRechargeNotify(): Boolean =
        LocalRemark.getRemark(homeVipRechargeNotifyKey) != DateUtil.getCurDateStr(DateUtil.FORMAT_YMD)

    /**
     * 是否展示课程包VIP充值监听，当做次数记录器吧
     */
    fun getIsShowCourseVipRechargeNotify(): Boolean =
        LocalRemark.getRemark(courseVipRechargeNotifyKey) != DateUtil.getCurDateStr(DateUtil.FORMAT_YMD)

    /**
     * 是否展示申请权限弹窗
     */
    fun getIsShowPermissionReadPhoneStateDialog(): Boolean =
        LocalRemark.getRemark(permissionReadPhoneStateKey) != DateUtil.getCurDateStr(DateUtil.FORMAT_YMD)

    /**
     * 更新申请权限弹窗
     */
    fun updateIsShowPermissionReadPhoneStateDialog() {
        // After this write, the permission dialog check returns false for the rest of the same
        // formatted day.
        LocalRemark.remark(DateUtil.getCurDateStr(DateUtil.FORMAT_YMD), permissionReadPhoneStateKey)
    }
}
