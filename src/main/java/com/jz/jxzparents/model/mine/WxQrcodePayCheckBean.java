/*
 * Carries an int purchase flag, 0 until set, and an order number string, null until set, with
 * nothing computed from either.
 */
package com.jz.jxzparents.model.mine;

public class WxQrcodePayCheckBean {

    private int is_buy;
    private String order_no;

    public int getIs_buy() {
        return is_buy;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setIs_buy(int is_buy) {
        this.is_buy = is_buy;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }
}
