/*
 * Wraps the default MMKV instance to store strings and booleans under fixed keys for tokens, the
 * debug environment and the reading-tab flag. Login state is derived solely from whether the
 * stored token string is non-empty. The Kotlin properties delegate to the same get/set functions;
 * each accessor carries a @JvmName so its JVM signature does not clash with the function of the
 * same name.
 */
package com.jz.jxzparents.common.local

import com.tencent.mmkv.MMKV

/**
 * 业务本地保存的全局变量
 */
object LocalRemark {
    /**
     * 课程包深度台阶引导弹窗
     */
    const val KEY_STUDY_PLAN_GUIDE = "study_01"

    /**
     * 播放页投屏图标浮层：播放器用
     */
    const val KEY_VIDEO_TOUPING = "touping_01"

    /**
     * 播放页全屏投屏图标浮层：播放器用
     */
    const val KEY_VIDEO_FULL_TOUPING = "touping_02"

    /**
     * 是否展示阅读Tab
     */
    const val KEY_SHOW_READING_TAB = "key_show_reading_tab"


    /**
     * 检测更新相关key
     */
    private val remindUpdateKey = "remark_remind_update"

    /**
     * 刷新登录的key
     */
    private val refreshTokenKey = "remark_refresh_token"

    /**
     * 登录的key
     */
    private val tokenKey = "remark_token"

    /**
     * 调试环境的key
     */
    val KEY_DEBUG_ENV = "remark_debug_env"

    /**
     * 重置线路ID
     */
    private val resetLineIdKey = "key_reset_line_id"


    /**
     * Refresh Token清除
     */
    fun cleanRefreshToken() {
        // The value is overwritten with an empty string rather than removed, so the key then reads
        // back as empty, not null.
        remark("", refreshTokenKey)
    }

    /**
     * Token清除
     */
    fun cleanToken() {
        remark("", tokenKey)
    }

    /**
     * 读取本地保存的值
     */
    fun getRemark(key: String): String? {
        // MMKV returns null for a key that was never written; any exception is printed and turned
        // into an empty string instead.
        return try {
            MMKV.defaultMMKV().decodeString(key)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun isLogin(): Boolean {
        // Both a missing token and a cleared (empty) one count as logged out.
        return !getRemark(tokenKey).isNullOrEmpty()
    }

    /**
     * The getter would compile to isLogin(), clashing with the function above, so Java sees it as
     * isLoginValue().
     */
    val isLogin: Boolean
        @JvmName("isLoginValue") get() = isLogin()

    /**
     * 是否展示阅读Tab
     */
    fun isShowReadingTab(): Boolean {
        // A key that has never been written reads as false.
        return MMKV.defaultMMKV().decodeBool(KEY_SHOW_READING_TAB, false)
    }

    val isShowReadingTab: Boolean
        @JvmName("isShowReadingTabValue") get() = isShowReadingTab()

    /**
     * 通用模板储存方法
     */
    fun remark(content: String, key: String) {
        // Every string write in this object and in LocalBeanInfo and LocalRemarkToday goes through
        // here, overwriting any previous value.
        MMKV.defaultMMKV().encode(key, content)
    }

    fun setDebugEnv(str: String) {
        remark(str, KEY_DEBUG_ENV)
    }

    var refreshToken: String?
        get() = getRemark(refreshTokenKey)
        /**
         * Routed through setRefreshToken, so assigning null leaves the old value in place.
         */
        @JvmName("refreshTokenValue") set(value) = setRefreshToken(value)

    /**
     * A null from storage is mapped to an empty string, so Kotlin callers never see null here.
     */
    var token: String
        get() = getRemark(tokenKey) ?: ""
        @JvmName("tokenValue") set(value) = setToken(value)

    var showReadingTab: Boolean
        get() = isShowReadingTab()
        @JvmName("showReadingTabValue") set(value) = setShowReadingTab(value)

    /**
     * Refresh Token
     */
    fun setRefreshToken(token: String?) {
        // A null argument is ignored rather than clearing the key; cleanRefreshToken is the way to
        // erase it.
        token?.let { remark(it, refreshTokenKey) }
    }

    /**
     * Token
     */
    fun setToken(str: String) {
        remark(str, tokenKey)
    }

    /**
     * 设置是否展示阅读Tab
     */
    fun setShowReadingTab(isShow: Boolean) {
        // Stored as an MMKV boolean, matching the decodeBool read in isShowReadingTab.
        MMKV.defaultMMKV().encode(KEY_SHOW_READING_TAB, isShow)
    }

    var debugEnv: String
        get() = getRemark(KEY_DEBUG_ENV) ?: ""
        /**
         * The getter maps an unset value to an empty string; the setter writes under
         * KEY_DEBUG_ENV.
         */
        @JvmName("debugEnvValue") set(value) = setDebugEnv(value)

    /**
     * Refresh Token 值
     */
    val KEY_REFRESH_TOKEN: String get() {
        // Exposes the private key name read-only, so callers can use it without holding the
        // literal.
        return refreshTokenKey
    }

    /**
     * Token 值
     */
    val KEY_TOKEN: String get() {
        return tokenKey
    }

    /**
     * Remind Update 值
     */
    val KEY_REMIND_UPDATE: String get() {
        return remindUpdateKey
    }

    /**
     * 重置线路存储ID
     */
    val KEY_RESET_LINE_ID: String get() {
        // Like the other KEY_ getters, this only returns the name; nothing in this object reads or
        // writes resetLineIdKey.
        return resetLineIdKey
    }
}
