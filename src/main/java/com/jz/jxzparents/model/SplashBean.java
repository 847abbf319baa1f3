/*
 * Holds the settings of one splash entry as plain fields with getters and setters. There is no
 * logic: each value is returned exactly as stored, and unset fields read as 0 or null. Identifiers
 * are mixed in type. id, origin_id, recommend_id and multi_product_id are Strings, while
 * product_id and product_type are ints. Callers must convert before comparing them with ids from
 * other beans.
 */
package com.jz.jxzparents.model;

public class SplashBean {

    /**
     * Five cover images are kept as five separate fields, not a list. A caller choosing among them
     * must handle each being null independently.
     */
    private String cover;
    private String cover2;
    private String cover3;
    private String cover4;
    private String cover5;
    private String id;
    /**
     * is_show, page_type, show_type and navigate_type are ints with no range checks. Any value,
     * including 0 when unset, is returned as given.
     */
    private int is_show;
    private String name;
    private String origin_id;
    private int page_type;
    private String path;
    private int product_id;
    /**
     * Returned raw by getProduct_type below. Unlike PurchasedListBean, there is no fallback to 18,
     * so an unexpected value reaches callers unchanged.
     */
    private int product_type;
    private String recommend_id;
    private int show_type;

    public int getNavigate_type() {
        return navigate_type;
    }

    public void setNavigate_type(int navigate_type) {
        this.navigate_type = navigate_type;
    }

    private int navigate_type;

    public String getMulti_product_id() {
        return multi_product_id;
    }

    public void setMulti_product_id(String multi_product_id) {
        this.multi_product_id = multi_product_id;
    }

    /**
     * A String even though product_id is an int. If it holds several ids, splitting them is left
     * entirely to the caller.
     */
    private String multi_product_id;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    private String link;

    public String getRecommend_type() {
        return recommend_type;
    }

    public void setRecommend_type(String recommend_type) {
        this.recommend_type = recommend_type;
    }

    private String recommend_type;

    public int getShow_type() {
        return show_type;
    }

    public void setShow_type(int show_type) {
        this.show_type = show_type;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCover2() {
        return cover2;
    }

    public void setCover2(String cover2) {
        this.cover2 = cover2;
    }

    public String getCover3() {
        return cover3;
    }

    public void setCover3(String cover3) {
        this.cover3 = cover3;
    }

    public String getCover4() {
        return cover4;
    }

    public void setCover4(String cover4) {
        this.cover4 = cover4;
    }

    public String getCover5() {
        return cover5;
    }

    public void setCover5(String cover5) {
        this.cover5 = cover5;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrigin_id() {
        return origin_id;
    }

    public void setOrigin_id(String origin_id) {
        this.origin_id = origin_id;
    }

    public int getPage_type() {
        return page_type;
    }

    public void setPage_type(int page_type) {
        this.page_type = page_type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public int getProduct_type() {
        return product_type;
    }

    public void setProduct_type(int product_type) {
        this.product_type = product_type;
    }

    public String getRecommend_id() {
        return recommend_id;
    }

    public void setRecommend_id(String recommend_id) {
        this.recommend_id = recommend_id;
    }
}
