/*
 * Captures warning and error logcat output into a private text file on a background coroutine, and
 * stops that capture on request. writeLog2File starts a logcat child process and copies its output
 * into logFilePath in 1 KB chunks. finishTask sets the shared volatile finished flag, writes an
 * end marker through Sentry's logcat adapter and cancels the job. The copy loop checks the flag
 * and the coroutine state only between reads, so it stops after the next read returns or when the
 * stream ends.
 */
package com.jz.jxzparents.utils

import android.util.Log
import com.jz.baselibs.utils.LogUtil
import io.sentry.android.core.SentryLogcatAdapter
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 *  写入日志工具类
 */
class LogWriteManager {
    /**
     * Set by finishTask and reset when a new writer starts.
     */
    @Volatile
    private var finished:Boolean = false
    /**
     * Holds the running capture; finishTask cancels it and then drops the reference.
     */
    private var logJob: Job? = null
    /**
     * 日志文件地址
     */
    val logFilePath: String = FileSaveDirManager.getPrivateTempPicDir()+"/jxz_log.txt"

    /**
     * 压缩文件地址
     */
    val logZipFilePath: String = FileSaveDirManager.getPrivateTempPicDir()+"/jxz_log.zip"

    fun finishTask(){
        finished = true
        SentryLogcatAdapter.e("jxz_log", "-----------log end-----------")
        logJob?.cancel()
        logJob = null
    }

    /**
     * 写入日志
     */
    fun writeLog2File(){
            finished = false
            try {
                // With -v tag, each line is printed as priority/tag: message; the *:w and *:e
                // filter specs keep only lines at warning level and above.
                val command = "logcat -v tag *:w *:e"
                logJob = MainScope().launch(Dispatchers.IO) {
                    val process = Runtime.getRuntime().exec(command)
                    val inputStream = process.inputStream

                    var outputStream: FileOutputStream? = null
                    try {
                        val file = File(logFilePath)
                        // Deleting the file first means each capture starts with an empty file
                        // rather than keeping an earlier run's output.
                        if (file.exists()) {
                            file.delete()
                        }
                        outputStream = SentryFileOutputStream.Factory.create(FileOutputStream(file), file)
                        var count: Int = -1;
                        val buffer = ByteArray(1024)
                        while (!finished && isActive) {
                            count = inputStream.read(buffer)

                            // 读取到流末尾时结束循环
                            if (-1 == count) {
                                break;
                            }

                            LogUtil.i("write")
                            outputStream.write(buffer, 0, count)
                            outputStream.flush()
                        }
                    } catch (e: Exception) {
                        Log.d("writelog", "read logcat process failed. message: " + e.message)
                    } finally {
                        // Destroying the process ends the logcat child, which would otherwise keep
                        // running after the coroutine returns.
                        try {
                            outputStream?.close()
                            inputStream.close()
                            process.destroy()
                        } catch (e: IOException) {}catch (e: Exception) {
                            Log.d("writelog", "open logcat process failed. message: " + e.message)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
    }

    /**
     * 清除日志
     */
    fun clearAllLog(){
        try {
            // The -b all -c options clear every log buffer; the process is not waited on, and any
            // failure is ignored.
            var command = "logcat -b all -c"
            Runtime.getRuntime().exec(command)
        }catch (e:Exception){}
    }
}
