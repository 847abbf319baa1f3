/*
 * Room entity for table LAST_PLAY_RECORD_BEAN, keyed by id, holding product, book and chapter ids,
 * the radio play source and list type, an academy flag and a vipActivityId.
 */
package com.jz.jxzparents.db.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "LAST_PLAY_RECORD_BEAN")
public class LastPlayRecordBean {

    @PrimaryKey
    public  Long id;

    public String productId;

    public String productType;

    public String bookId;

    public String chapterId;

    public int radioPlayFrom;//电台播放源

    public boolean isAcademy;//是否是学院,否就是原创

    public int radioPlayListType;

    public String vipActivityId;
}
