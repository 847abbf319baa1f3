/*
 * Room entity for table PLAY_RECORD_BEAN that pairs a url with a stored position under an id key;
 * toString prints all three fields.
 */
package com.jz.jxzparents.db.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "PLAY_RECORD_BEAN")
public class PlayRecordBean {
    @PrimaryKey
    public Long id;
    public String url;
    public Long postiton;

    @Override
    public String toString() {
        return "PlayRecordBean{" +
                "id=" + id +
                ", url='" + url + '\'' +
                ", postiton=" + postiton +
                '}';
    }
}
