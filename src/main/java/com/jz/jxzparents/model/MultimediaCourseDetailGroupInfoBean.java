/*
 * Plain holder of a course's group-buy data: expiry, group size and price, rules text, status
 * flags, a link and an spm value, with no logic beyond getters and setters.
 */
package com.jz.jxzparents.model;

public class MultimediaCourseDetailGroupInfoBean {
    /**
     * Stored as a raw long with no unit or conversion applied here, so callers must know the unit
     * the source uses.
     */
    private long expire_time;
    private int group_num;
    /**
     * Binary double that reads 0.0 when never set.
     */
    private double group_price;
    private String group_rules;
    private int group_status;
    private int is_group;
    private String link;
    private String spm;

    public long getExpire_time() {
        return expire_time;
    }

    public int getGroup_num() {
        return group_num;
    }

    public double getGroup_price() {
        return group_price;
    }

    public String getGroup_rules() {
        return group_rules;
    }

    public int getGroup_status() {
        return group_status;
    }

    public int getIs_group() {
        return is_group;
    }

    public String getLink() {
        return link;
    }

    public String getSpm() {
        return spm;
    }

    public void setExpire_time(long expire_time) {
        this.expire_time = expire_time;
    }

    public void setGroup_num(int group_num) {
        this.group_num = group_num;
    }

    public void setGroup_price(double group_price) {
        this.group_price = group_price;
    }

    public void setGroup_rules(String group_rules) {
        this.group_rules = group_rules;
    }

    public void setGroup_status(int group_status) {
        this.group_status = group_status;
    }

    public void setIs_group(int is_group) {
        this.is_group = is_group;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setSpm(String spm) {
        this.spm = spm;
    }
}
