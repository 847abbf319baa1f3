/*
 * Reads and changes ad_record rows: pop and float counters for each record, the time they were
 * last stamped, and the last time an ad request succeeded.
 */
package com.jz.jxzparents.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jz.jxzparents.db.bean.AdRecordBean

@Dao
interface AdRecordDao {
    @Query("Select * From ad_record")
    fun getAll(): List<AdRecordBean>

    @Query("Select * From ad_record WHERE record_id = :record_id")
    fun getInfo (record_id: Long): AdRecordBean?

    @Query("UPDATE ad_record set event_ad_show_last_date=:stime WHERE record_id = :record_id")
    fun updateLastTime (record_id: Long,stime:Long)

    /**
     * Raises both counters by one together and stamps time; an unknown record_id changes no row.
     */
    @Query("UPDATE ad_record set event_count_float=event_count_float+1,event_count_pop=event_count_pop+1,time=:stime WHERE record_id = :record_id")
    fun updateCount  (record_id: Long,stime:Long)

    @Query("UPDATE ad_record set event_count_pop=0,event_count_float=0,time=:stime WHERE record_id = :record_id")
    fun cleanCount  (record_id: Long,stime:Long)

    /**
     * With IGNORE, an existing row with the same record_id is kept, so inserting it again does not
     * reset its counters.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(vararg bean: AdRecordBean)

    @Query("DELETE FROM ad_record")
    fun cleanAll()

    /**
     * Same query as getAll, but the LiveData emits again whenever ad_record changes.
     */
    @Query("Select * From ad_record")
    fun getDataUpdateObserver(): LiveData<List<AdRecordBean>>


}
