/*
 * Saves and reads playback positions keyed by media url through the app's playRecordDao. addRecord
 * updates the existing row for a url or inserts a new one, and getRecord returns the stored
 * position or 0.
 */
package com.jz.jxzparents.player.tools

import androidx.compose.runtime.internal.StabilityInferred

import com.jz.jxzparents.db.App
import com.jz.jxzparents.db.bean.PlayRecordBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@StabilityInferred(parameters = 0)
object PlayRecordManager {
    // 添加记录
    suspend fun addRecord(url: String, p: Long) {
        try {
            // The lookup and write run on the IO dispatcher; any exception there is caught and
            // dropped, so the caller never sees a failed save.
            withContext(Dispatchers.IO) {
                // 检索
                App.getInstance().playRecordDao().getBean(url).let {
                    // 判断
                    if (it != null) {
                        // 搜索到更改
                        App.getInstance().playRecordDao().updateByBookId(it.id.toLong(), p)

                    } else {

                        // 新建
                        App.getInstance().playRecordDao().insertRecord(PlayRecordBean().apply {
                            postiton = p
                            this.url = url
                        })

                    }

                }
            }
        } catch (e: Exception) {

        }


    }

    // 获取播放记录
    fun getRecord(url: String?): Long {
        // A null url is looked up as an empty string, and a missing record yields 0.
        return App.getInstance().playRecordDao().getRecordByUrl(url ?: "") ?: 0
    }
}
