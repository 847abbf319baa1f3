/*
 * Stores boolean settings in the default MMKV instance under fixed keys. isSetting reads a flag,
 * defaulting to false, and settting writes it; the KEY_ getters expose the private key names.
 */
package com.jz.jxzparents.common.local

import com.tencent.mmkv.MMKV

/**
 * 业务本地保存的设置项
 */
object LocalSetting {
    /**
     * 主首次协议弹窗
     */
    private val mainAgreementDialogKey = "MainAgreementDialog"

    /**
     * 是否不再显示悬浮窗
     */
    @JvmField
    val KEY_IS_NEVER_SHOW_FLOAT = "key_is_never_show_float"

    /**
     * 学习报告第一次显示引导图:后面一直都不显示
     */
    private val notFirstShowStudyReportGuideKey = "key_not_first_show_study_report_guide"

    /**
     * 是否设置过
     */
    fun isSetting(key: String): Boolean {
        // A key that was never written, or a decode that throws, both read as false, so a flag
        // counts as unset until it is stored as true.
        return try {
            MMKV.defaultMMKV().decodeBool(key, false)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Overwrites the flag with the given value, so writing false resets it to unset.
     */
    fun settting(value: Boolean, key: String) {
        MMKV.defaultMMKV().encode(key, value)
    }

    /**
     * 主首次协议弹窗
     */
    val KEY_MAINAGREEMENTDIALOG: String get() {
        // Returns the key name only; storage goes through isSetting and settting.
        return mainAgreementDialogKey
    }

    /**
     * 学习报告第一次显示引导图:后面一直都不显示
     */
    val KEY_NOT_FIRST_SHOW_STUDY_REPORT_GUIDE: String get() {
        // Like KEY_MAINAGREEMENTDIALOG, this just exposes the name for isSetting and settting.
        return notFirstShowStudyReportGuideKey
    }
}
