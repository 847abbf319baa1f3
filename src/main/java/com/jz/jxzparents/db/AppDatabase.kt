/*
 * Declares the Room database over the last-play, play-record and ad-record tables, with one DAO
 * for each table; App calls createDatabase once and keeps the result.
 */
package com.jz.jxzparents.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.jz.jxzparents.db.bean.AdRecordBean
import com.jz.jxzparents.db.bean.LastPlayRecordBean
import com.jz.jxzparents.db.bean.PlayRecordBean
import com.jz.jxzparents.db.dao.AdRecordDao
import com.jz.jxzparents.db.dao.LastPlayRecordDao
import com.jz.jxzparents.db.dao.PlayRecordDao

@Database(entities = [LastPlayRecordBean::class, PlayRecordBean::class,AdRecordBean::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun lastPlayRecordDao(): LastPlayRecordDao

    abstract fun playRecordDao(): PlayRecordDao
    abstract fun adRecordDao(): AdRecordDao

    companion object {
        fun createDatabase(context: Context): AppDatabase {
            val databaseName:String  ="jz_parent.db"
            // With destructive fallback, a version bump that has no migration drops and recreates
            // every table, so stored records are lost; main-thread queries are allowed, so DAO
            // calls can block the UI thread.
            return Room.databaseBuilder(context, AppDatabase::class.java,databaseName)
                    .fallbackToDestructiveMigration()
                    .allowMainThreadQueries()
                    .build()
        }
    }
}
