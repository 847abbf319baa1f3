/*
 * Compares a server-supplied UpdateInfoBean with the installed version code and leads the user
 * through a chain of dialogs: an update prompt, then a permission explanation, then an
 * XXPermissions request, and finally a DownloadDialog given the apk link. Each time the prompt is
 * built, today's date is stored under LocalRemark's KEY_REMIND_UPDATE, so a later automatic check
 * that day stops early unless the update is forced. updateApk is a shorter path that asks only for
 * storage access before downloading. When no newer version exists, a notice appears only for a
 * manual check.
 */
package com.jz.jxzparents.utils

import android.app.Activity
import android.content.Context
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jz.baselibs.utils.DateUtil
import com.jz.baselibs.utils.SystemUtil
import com.jz.jxzparents.common.local.LocalRemark
import com.jz.jxzparents.model.UpdateInfoBean
import com.jz.jxzparents.widget.dialog.DownloadDialog
import com.jz.jxzparents.widget.dialog.NewTipsDialog
import com.jz.jxzparents.widget.dialog.UpdateTipsDialog

class UpgradeManager {
    companion object {
        fun newInstance() = UpgradeManager()

        /**
         * Opens the download dialog only when every requested permission was granted; otherwise a
         * toast reports the missing storage permission.
         */
        private fun startDownload(context: Context,
                                  url: String, permissions: List<String?>, all: Boolean) {
            if (all) {
                val downloadDialog = DownloadDialog(context)
                downloadDialog.url = url
                downloadDialog.showDialog(false)

            } else {
                ToastUtils.show("更新失败,没有存储权限")
            }
        }
    }


    fun check(act: Activity, bean: UpdateInfoBean, isAutoShow: Boolean) {
        val appVersionCode = SystemUtil.getAppVersionInfo(act).versionCode
        // Only a strictly greater server versioncode counts as newer, so an equal code falls
        // through to the up-to-date branch.
        if (bean.versioncode > appVersionCode) {
            // Skips an optional prompt on an automatic check when the stored date matches today in
            // FORMAT_YMD, e.g. stored today returns here but stored yesterday shows the dialog.
            if (bean.forceupdate != 1 && isAutoShow && LocalRemark.getRemark(LocalRemark.KEY_REMIND_UPDATE) == DateUtil.getCurDateStr(DateUtil.FORMAT_YMD)) {
                return
            }
            var tips = bean.updatemsg
            // A null or empty update message falls back to a default question.
            if (tips.isNullOrEmpty()) {
                tips = "是否要更新到最新版本？"
            }
            val dialog = UpdateTipsDialog(act)

            // Today is recorded before the user answers, so even dismissing the prompt suppresses
            // further automatic optional prompts for the rest of the day.
            LocalRemark.remark(DateUtil.getCurDateStr(DateUtil.FORMAT_YMD), LocalRemark.KEY_REMIND_UPDATE)

            dialog.content = tips
            // When forceupdate is 1 the prompt cannot be cancelled.
            dialog.isCancelable = bean.forceupdate != 1


            dialog.version = bean.version ?: ""
            dialog.onClickListener = object : UpdateTipsDialog.OnClickListener {
                override fun onGotoUpdateClick() {
                    val dialog = NewTipsDialog(act)
                    dialog.setTips("更新版本需要您授权访问【本地存储权限】和【允许安装程序来源】才能进行哦~")
                    dialog.setBtnConfirmText("去授权")
                    dialog.setBtnCancelText("取消")
                    dialog.setOnClickListener(object : NewTipsDialog.OnClickListener {
                        override fun onConfirmClick() {

                            // Both storage and install-source access are requested, and the
                            // download starts only when all are granted and apklink is not null.
                            XXPermissions.with(act).permission(Permission.MANAGE_EXTERNAL_STORAGE).permission(Permission.REQUEST_INSTALL_PACKAGES).request(object : OnPermissionCallback {
                                override fun onGranted(permissions: List<String?>, all: Boolean) {
                                    if (all) {
                                        val apklink = bean.apklink
                                        if (apklink != null) {
                                            val downloadDialog = DownloadDialog(act)
                                            downloadDialog.url = apklink
                                            downloadDialog.showDialog(false)
                                        }
                                    }
                                }
                            })
                        }

                        override fun onCancelClick() {

                        }
                    })
                    dialog.showDialog()
                }
            }
            // Passes the same not-forced flag that set isCancelable.
            dialog.showDialog(bean.forceupdate != 1)
        } else {
            // The up-to-date notice has a single confirm button and is shown only for a manual
            // check.
            if (!isAutoShow) {
                val dialog = NewTipsDialog(act)
                dialog.setTips("当前已经是最新版本。")
                dialog.isViewShowCancelBtn = false
                dialog.setBtnConfirmText("好的")
                dialog.showDialog()
            }
        }
    }


    /**
     * 开始更新
     */
    fun updateApk(context: Context,url: String) {

        // Only storage access is requested here, unlike check, which also asks for install
        // permission.
        XXPermissions.with(context).permission(Permission.MANAGE_EXTERNAL_STORAGE).request(object : OnPermissionCallback {
            override fun onGranted(permissions: List<String?>, all: Boolean) {
                startDownload(context,url,permissions,all)
            }
        })
    }
}
