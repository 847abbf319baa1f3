/*
 * Pairs an int is_buy with a String order_no through plain accessors; is_buy reads 0 and order_no
 * null until set.
 */
package com.jz.jxzparents.model;

public class SubmitOrderBean {

    private int is_buy;
    private String order_no;

    public int getIs_buy() {
        return is_buy;
    }

    public void setIs_buy(int is_buy) {
        this.is_buy = is_buy;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }
}
