/*
 * Room row in ad_record, keyed by a record_id the caller supplies because autoGenerate is off;
 * ad_id, type and sort have no defaults and must always be passed.
 */
package com.jz.jxzparents.db.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ad_record")
data class AdRecordBean(
        @PrimaryKey(autoGenerate = false) var record_id: Long =0,
        // 广告位置
        var event_location: Int =0,
        //弹窗次数
        var event_count_pop: Int =0,
        //漂浮次数
        var event_count_float: Int =0,
        //广告id
        var ad_id: Int,
        var time: Long =0,
        //最后一次请求广告成功时间
        var event_ad_show_last_date: Long =0,
        //广告类型
        var type: Int,
        //广告排序
        var sort: Int
)
