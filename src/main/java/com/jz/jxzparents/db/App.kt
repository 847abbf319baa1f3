/*
 * Hands out one shared AppDatabase, building it on the first call; later calls return that same
 * instance and ignore their context.
 */
package com.jz.jxzparents.db

import android.content.Context
import com.jz.jxzparents.common.TApplication

class App {
    companion object {
        @Volatile
        private var instance: AppDatabase? = null
        fun getInstance(context: Context? = null): AppDatabase {
            if (instance == null) {
                synchronized(this) {
                    // The second check inside the lock stops two threads from both building a
                    // database.
                    if (instance == null) {
                        instance = AppDatabase.createDatabase(context ?: TApplication.instance.applicationContext)
                    }
                }
            }
            return instance!!
        }
    }
}
