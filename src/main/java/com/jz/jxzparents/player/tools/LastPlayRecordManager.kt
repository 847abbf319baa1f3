/*
 * Keeps the record of the last played audio in the local database. addPlayRecord, running on the
 * IO dispatcher, overwrites the stored bean if one exists or inserts a new one, and getPlayRecord
 * reads it back. Null arguments are stored as empty strings or false.
 */
package com.jz.jxzparents.player.tools

import com.jz.jxzparents.db.App
import com.jz.jxzparents.db.bean.LastPlayRecordBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Description: 最后一次播放音频的记录
 */
class LastPlayRecordManager {
    companion object {

        suspend fun addPlayRecord(productId:String?,productType:String?,bookId:String?="",chapterId:String?="",vipActivityId:String?="",radioPlayFrom:Int = 0,radioPlayListType:Int = 0,isAcademy:Boolean?= false){
            try {
                // Database work runs on the IO dispatcher, so callers may suspend from the main
                // thread.
                withContext(Dispatchers.IO){
                    val bean = App.getInstance().lastPlayRecordDao().getBean()
                    // apply returns the bean itself, so the run branch executes only when getBean
                    // returned null, never after an update.
                    bean?.apply {
                        // Every field is overwritten, so nothing from the previous record
                        // survives. For example, passing bookId = null stores "" even if a book
                        // was recorded before.
                        App.getInstance().lastPlayRecordDao().updateBean(this.apply {
                            this.productId = productId ?: ""
                            this.productType = productType ?: ""
                            this.bookId = bookId ?: ""
                            this.chapterId = chapterId ?: ""
                            this.vipActivityId = vipActivityId ?: ""
                            this.radioPlayFrom = radioPlayFrom
                            this.radioPlayListType = radioPlayListType
                            this.isAcademy = isAcademy ?: false
                        })
                    }?: run {
                        App.getInstance().lastPlayRecordDao().insertBean(
                            LastPlayRecordBean().apply {
                                this.productId = productId ?: ""
                                this.productType = productType ?: ""
                                this.bookId = bookId ?: ""
                                this.chapterId = chapterId ?: ""
                                this.vipActivityId = vipActivityId ?: ""
                                this.radioPlayFrom = radioPlayFrom
                                this.radioPlayListType = radioPlayListType
                                this.isAcademy = isAcademy ?: false
                            }
                        )
                    }
                }
            }catch (e : Exception){
                // 记录失败时忽略
            }
        }

        /**
         * This function neither suspends nor switches dispatchers, so the read runs on the
         * caller's thread. A null result means nothing has been recorded yet.
         */
        fun getPlayRecord() : LastPlayRecordBean?{
            return App.getInstance().lastPlayRecordDao().getBean()
        }
    }
}
