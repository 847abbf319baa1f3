/*
 * Resolves and creates the directories where pictures and home-skin resources are saved, and
 * returns their absolute paths.
 */
package com.jz.jxzparents.utils

import android.os.Environment
import com.jz.jxzparents.common.TApplication
import com.jz.jxzparents.common.config.Constants
import java.io.File

object FileSaveDirManager {
    /**
     * Returns the absolute path when the directory exists or is created, and an empty string if
     * creation fails. Callers of the home-skin getters must check for that empty string.
     */
    private fun ensureDirectory(dir: File): String {
        if (dir.exists() || dir.mkdirs()) {
            return dir.absolutePath
        }

        return ""
    }

    fun getTempPicDir(): String {
        val dir = File(FileSaveDirManager.getPictureDirPath())
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir.absolutePath
    }

    fun getPrivateTempPicDir(): String {
        val dir = File(Constants.tempPicPrivateDir)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir.absolutePath
    }

    private fun getPictureDirPath(): String {
        val res = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_PICTURES
        )

        // Falls back to the app cache directory when the public Pictures directory is unavailable.
        return if (res == null){
            TApplication.instance.cacheDir.absolutePath + File.separator
        }else{
            res.absolutePath + File.separator
        }
    }

    fun getHomeSkinDownloadDir(): String {
        return ensureDirectory(File(TApplication.instance.filesDir.absolutePath + "/" + "home_skin"));
    }

    fun getHomeSkinResourceDir(): String {
        return ensureDirectory(File(TApplication.instance.filesDir.absolutePath + "/" + "home_skin/res"));
    }
}
