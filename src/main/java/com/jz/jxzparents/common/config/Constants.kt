/*
 * Holds app-wide settings: product type codes, the review-mode and activity-tab flags, and
 * directory paths built from the app's cache and storage directories. The path getters are worked
 * out again on each access. PATH_DATA and PATH_CACHE are set once, when the object is first
 * initialized, so TApplication.instance must be ready before then.
 */
package com.jz.jxzparents.common.config

import android.os.Environment
import com.jz.jxzparents.common.TApplication
import java.io.File

object Constants {

    const val COMMON_YES = "1"
    const val COMMON_NO = "0"

    /**
     * The type codes have gaps: 10, 11, 13, 14, 16 and 17 are not assigned here.
     */
    const val TYPE_BOOK = 1//非课程类型教材
    const val TYPE_BOOKS = 2//非课程类型教材
    const val TYPE_PARTNER_PLAN = 3//带打人计划
    const val TYPE_COURSE = 4// 私塾课程类型
    const val TYPE_CAMP = 5// 训练营类型
    const val TYPE_BONUS_ACADEMY = 6//奖励学园 分红
    const val TYPE_JXZ_COURSE = 7// 晋学者课程类型
    const val TYPE_EBOOK = 8
    const val TYPE_CAISHANG_VIP = 9// 财商vip
    const val TYPE_ACADEMY = 12// 专业学园、职业技能学园
    const val TYPE_RADIO = 15 // 有声听书
    const val TYPE_VIP = 18 // vip

    var reviewMode = false //是否是审核模式  默认false

    /**
     * Gives the same value as reviewMode. The JvmName keeps this getter from clashing with the
     * isReviewMode() function on the JVM.
     */
    val isReviewMode: Boolean
        @JvmName("isReviewModeValue") get() = reviewMode

    fun isReviewMode(): Boolean = reviewMode

    /**
     * Can be changed only through setIsOpenActivityTab.
     */
    var isOpenActivityTab = false //活动入口, 默认false
        private set

    const val FLOAT_WINDOW_TAG = "playerFloat"

    val PATH_DATA: String = TApplication.instance.cacheDir.absolutePath + File.separator + "data"
    val PATH_CACHE = "$PATH_DATA/zbase/Cache"
    val PAGE_SIZE = 20
    val INTENT_ACTION_WECHAT = "com.jz.jxz.action.WECHAT_OPT"

    fun setIsOpenActivityTab(isOpen: Boolean) {
        isOpenActivityTab = isOpen
    }

    /**
     * Falls back to the app cache directory when the public Downloads directory is null. Either
     * way the result ends with a separator.
     */
    val downloadDefDir: String
        get() {
            val dirFile = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS)
            if (dirFile == null) {
                return TApplication.instance.cacheDir.absolutePath + File.separator
            }
            return dirFile.absolutePath + File.separator
        }

    val downloadPicDefDir: String
        get() {
            val dirFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            if (dirFile == null) {
                return TApplication.instance.cacheDir.absolutePath + File.separator
            }
            return dirFile.absolutePath + File.separator
        }

    val drawDefDir: String
        get() {
            // Tries the app's external files root first, then public Downloads, then the cache
            // directory. Each result gets draw/ and a trailing separator.
            val externalStorageFile = TApplication.instance.getExternalFilesDir("")
            if (externalStorageFile != null && externalStorageFile.exists()) {
                return externalStorageFile.absolutePath + File.separator + "draw" + File.separator
            }
            val dirFile = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS)
            if (dirFile == null) {
                return TApplication.instance.cacheDir.absolutePath + File.separator + "draw" + File.separator
            }
            return dirFile.absolutePath + File.separator + "draw" + File.separator
        }

    val tempPicPrivateDir: String
        get() {
            return TApplication.instance.cacheDir.absolutePath + File.separator
        }
}
