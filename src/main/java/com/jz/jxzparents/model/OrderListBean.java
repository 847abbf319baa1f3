/*
 * Holds one row of an order list: product and cover data, order number, and order status with its
 * display text. It also carries a state code with its text, a refund status and a logistics flag,
 * all as plain fields with getters and setters and no checks.
 */
package com.jz.jxzparents.model;

public class OrderListBean {
    private String cover;
    private String name;
    /**
     * Kept as a String, unlike OrderDetailBean.order_no, which is a long. Text such as leading
     * zeros survives here, but the value must be converted to match a detail record.
     */
    private String order_no;
    private int order_status;
    private String order_status_desc;
    private int product_id;
    private int product_type;
    private String teaching_materials;
    private String thumb_cover;
    /**
     * state and state_desc sit beside order_status and order_status_desc as a second code/text
     * pair. This class keeps neither pair consistent, so each field changes only through its own
     * setter.
     */
    private int state;
    private String state_desc;
    /**
     * refund_status and is_logistics are ints that read 0 when absent, like the matching fields of
     * OrderDetailBean.
     */
    private int refund_status;
    private int is_logistics;

    public int getRefund_status() {
        return refund_status;
    }

    public String getCover() {
        return cover;
    }

    public String getName() {
        return name;
    }

    public String getOrder_no() {
        return order_no;
    }

    public int getOrder_status() {
        return order_status;
    }

    public String getOrder_status_desc() {
        return order_status_desc;
    }

    public int getProduct_id() {
        return product_id;
    }

    public int getProduct_type() {
        return product_type;
    }

    public String getTeaching_materials() {
        return teaching_materials;
    }

    public String getThumb_cover() {
        return thumb_cover;
    }

    public int getState() {
        return state;
    }

    public String getState_desc() {
        return state_desc;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public void setOrder_status_desc(String order_status_desc) {
        this.order_status_desc = order_status_desc;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public void setProduct_type(int product_type) {
        this.product_type = product_type;
    }

    public void setTeaching_materials(String teaching_materials) {
        this.teaching_materials = teaching_materials;
    }

    public void setThumb_cover(String thumb_cover) {
        this.thumb_cover = thumb_cover;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setState_desc(String state_desc) {
        this.state_desc = state_desc;
    }

    public void setRefund_status(int refund_status) {
        this.refund_status = refund_status;
    }

    public int getIs_logistics() {
        return is_logistics;
    }

    public void setIs_logistics(int is_logistics) {
        this.is_logistics = is_logistics;
    }
}
