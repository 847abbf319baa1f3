/*
 * Opens a full-screen PictureSelector preview for a list of image URLs, starting at the tapped
 * index and loading images with CoilEngine.
 */
package com.jz.jxzparents.utils

import android.app.Activity
import android.content.Context
import com.jz.jxzparents.utils.picselector.CoilEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener

/**
 *  图片预览
 */
object PicPreviewUtils {

    /**
     * 图片预览
     * @param context 图片预览Activity
     * @param position 点击的位置
     * @param list 图片列表
     */
    fun preview(context: Activity, position: Int, list: List<String>) {
        // Each URL string becomes a LocalMedia through generateHttpAsLocalMedia, and list order is
        // kept, so position points at the same image.
        val resultList = arrayListOf<LocalMedia>()
        list.forEach {
            resultList.add(LocalMedia.generateHttpAsLocalMedia(it))
        }

        PictureSelector.create(context)
            .openPreview()
            .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {

                // Deleting from the preview triggers nothing here.
                override fun onPreviewDelete(position: Int) {
                }

                override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
                    return false // return true 不会走默认的长按下载业务，此时需要开发者自己处理长按下载的需求，return false 不拦截，走默认流程
                }
            }).isPreviewFullScreenMode(true)
            .setImageEngine(CoilEngine())
            .startActivityPreview(position, false, resultList)
    }
}
