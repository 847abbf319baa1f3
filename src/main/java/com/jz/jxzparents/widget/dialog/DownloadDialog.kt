/*
 * Shows a centered dialog with a progress bar and downloads the file at `url` once the
 * install-packages permission is granted. initView caps the bar at 100 and calls start, which asks
 * for the permission. The permission callback queues the download on the app-wide DownloadImpl
 * instance. Its listener pushes percentages into the bar and closes the dialog when the download
 * ends. onDismiss cancels by the same url, so `url` must be set before the dialog shows and must
 * stay the same while it is open.
 */
package com.jz.jxzparents.widget.dialog

import android.content.Context
import android.net.Uri
import com.download.library.DownloadImpl
import com.download.library.DownloadListenerAdapter
import com.download.library.DownloadingListener
import com.download.library.Extra
import com.hjq.permissions.XXPermissions
import com.jz.jxzparents.R
import com.jz.jxzparents.common.TApplication
import com.jz.jxzparents.common.base.dialog.BaseCenterDialog
import com.jz.jxzparents.databinding.DialogDownloadBinding
import com.jz.jxzparents.utils.BuglyUtils

class DownloadDialog(c: Context) : BaseCenterDialog<DialogDownloadBinding>(c) {
    var url: String = ""

    override fun getLayout(): Int = R.layout.dialog_download

    /**
     * z is the grant result; when it is false no download starts and only a toast is shown.
     */
    private fun onPermissionResult(permissions: List<String?>, z: Boolean) {
        if (z) {
            DownloadImpl.getInstance(TApplication.instance)
                .url(url)
                .setUniquePath(true)
                .setForceDownload(true)
                .setRetry(3)
                .quickProgress()
                .autoOpenIgnoreMD5()
                .enqueue(object : DownloadListenerAdapter() {
                    @DownloadingListener.MainThread
                    override fun onProgress(url: String?, downloaded: Long, length: Long, usedTime: Long) {
                        super.onProgress(url, downloaded, length, usedTime)
                        // Sizes of zero or less are skipped, so an unknown length never divides;
                        // e.g. 512 of 2048 bytes gives 0.25 * 100 = 25.
                        if (length > 0) updateProgress(((downloaded.toDouble() / length) * 100).toInt())
                    }

                    // Runs on both success and failure; failures are also reported, and in either
                    // case the dialog is closed.
                    override fun onResult(throwable: Throwable?, path: Uri?, url: String?, extra: Extra?): Boolean {
                        if (throwable != null) {
                            showToast("下载失败,请重试!")
                            BuglyUtils.report(throwable)
                        }
                        dismissDialog()
                        return super.onResult(throwable, path, url, extra)
                    }
                })
        } else {
            showToast(context.resources.getString(R.string.toast_without_permission))
        }

    }

    private fun start() {
        // With an empty url nothing starts and the dialog stays open with the bar at 0.
        if (url.isEmpty()) {
            return
        }
        // Exceptions thrown while requesting are only printed, so the dialog stays open without a
        // download.
        try {
            XXPermissions.with(context)
                .permission("android.permission.REQUEST_INSTALL_PACKAGES")
                .request { permissions, z -> onPermissionResult(permissions, z) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initView() {
        binding.pbDialog.max = 100
        start()
    }

    override fun onDismiss() {
        super.onDismiss()
        // Runs on every dismissal, including the one made by onResult after the download has
        // finished.
        DownloadImpl.getInstance(TApplication.instance).cancel(url)
    }

    fun updateProgress(p: Int) {
        binding.pbDialog?.progress = p
    }

}
