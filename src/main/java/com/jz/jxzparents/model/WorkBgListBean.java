/*
 * Describes one background entry with a string id, an image URL and two int flags, exposed through
 * plain getters and setters.
 */
package com.jz.jxzparents.model;

public class WorkBgListBean extends BaseModeBean {
    /**
     * id:1
     * is_default : 1//是否默认头像（0默认头像，否，1默认头像，是）
     */

    private String id;
    private String url;
    /**
     * An unset flag stays 0, the Java default, so a missing key reads the same as an explicit 0.
     */
    private int is_default;
    private int is_vip;//是否是福利字

    public String getId() {
        return id;
    }

    public int getIs_default() {
        return is_default;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public String getUrl() {
        return url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
