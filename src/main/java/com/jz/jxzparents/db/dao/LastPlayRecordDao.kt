/*
 * Stores the latest play record; insertBean and updateBean replace a conflicting row.
 */
package com.jz.jxzparents.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.jz.jxzparents.db.bean.LastPlayRecordBean

@Dao
interface LastPlayRecordDao {
    /**
     * No filter, so this returns null on an empty table and otherwise one row.
     */
    @Query("SELECT * FROM LAST_PLAY_RECORD_BEAN ")
    fun getBean():LastPlayRecordBean?

    @Insert(onConflict = 1)
    fun insertBean(bean:LastPlayRecordBean):Unit

    @Update(onConflict = 1)
    fun updateBean(bean:LastPlayRecordBean):Unit

}
