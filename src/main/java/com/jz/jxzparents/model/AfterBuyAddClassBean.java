/*
 * Carries post-purchase class-joining data as five String fields with plain accessors, plus one
 * String constant.
 */
package com.jz.jxzparents.model;

public class AfterBuyAddClassBean {

    /**
     * Static and final, so it is not a bean property and no instance value ever changes it.
     */
    public static final String QRCODE_TYPE_KF = "kf";

    /**
     * Text here rather than an int as in other beans, so any check on it must compare strings.
     */
    private String is_show;
    private String order_no;
    private String qrcode;
    private String qrcode_type;
    private String wechat;

    public String getIs_show() {
        return is_show;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getQrcode() {
        return qrcode;
    }

    public String getQrcode_type() {
        return qrcode_type;
    }

    public String getWechat() {
        return wechat;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public void setQrcode_type(String qrcode_type) {
        this.qrcode_type = qrcode_type;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }
}
