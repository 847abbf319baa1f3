/*
 * Keeps a saved playback position per url, which callers read by url, insert, or overwrite by row
 * id.
 */
package com.jz.jxzparents.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.jz.jxzparents.db.bean.PlayRecordBean

@Dao
interface PlayRecordDao {

    /**
     * Gives null when no row has this url.
     */
    @Query("SELECT postiton FROM PLAY_RECORD_BEAN WHERE url == :url")
    fun getRecordByUrl(url: String): Long?

    @Query("SELECT * FROM PLAY_RECORD_BEAN")
    fun getAll():List<PlayRecordBean>?

    @Insert(onConflict = 1)
    fun insertRecord(bean:PlayRecordBean)

    /**
     * Insert uses REPLACE, so a conflicting insert overwrites the row.
     */
    @Query("SELECT * FROM PLAY_RECORD_BEAN WHERE url == :url")
    fun getBean(url:String):PlayRecordBean?

    @Query("UPDATE PLAY_RECORD_BEAN SET postiton = :postiton WHERE id == :id")
    fun updateByBookId(id:Long,postiton:Long)

}
