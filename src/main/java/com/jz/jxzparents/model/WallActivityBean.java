/*
 * Holds one activity entry as four nullable strings, each set and read through a plain setter and
 * getter with no checks or conversion.
 */
package com.jz.jxzparents.model;

public class WallActivityBean {


    /**
     * activity_id : 2
     * activity_name : 12312
     * limit_end : 2019-11-17
     * limit_start : 2019-11-01
     * time_str : 2019.11.01-2019.11.17
     */

    private String activity_name;
    private String head_img;
    private String link;
    /**
     * The time range is kept only as this preformatted text; limit_start and limit_end from the
     * sample have no field, so nothing here is parsed or compared.
     */
    private String time_str;

    public String getActivity_name() {
        return activity_name;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getLink() {
        return link;
    }

    public String getTime_str() {
        return time_str;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setTime_str(String time_str) {
        this.time_str = time_str;
    }
}
