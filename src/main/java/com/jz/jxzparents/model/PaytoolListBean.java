/*
 * Extends CommonListBean with two int fields, hb_icon and pay_tool, each with a plain getter and
 * setter; both read 0 until set.
 */
package com.jz.jxzparents.model;

public class PaytoolListBean extends CommonListBean {

    private int hb_icon;
    private int pay_tool;

    public int getHb_icon() {
        return hb_icon;
    }

    public void setHb_icon(int hb_icon) {
        this.hb_icon = hb_icon;
    }

    public int getPay_tool() {
        return pay_tool;
    }

    public void setPay_tool(int pay_tool) {
        this.pay_tool = pay_tool;
    }
}
