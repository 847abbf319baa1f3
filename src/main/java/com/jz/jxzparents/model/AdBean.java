/*
 * Carries one advertisement record as a mutable bean with plain getters and setters, plus a nested
 * ExtBean for extra product and link data. Accessor names keep the underscores of the fields, so
 * bean property names equal the field names. Numeric fields mix primitive ints, which read 0 when
 * never set, with boxed Long and Integer fields, which read null, so callers must null-check the
 * boxed ones before unboxing. No method validates or links fields, so the times, flags and sort
 * value have no enforced order or range.
 */
package com.jz.jxzparents.model;

public class AdBean {
    private String click_recommend_type;
    private String conf_image;
    /**
     * Boxed, so an absent value stays null. Unboxing it while it is null throws
     * NullPointerException.
     */
    private Long end_time;
    private Long expire_time;
    private String exposure_recommend_type;
    /**
     * Null until set, so any read of link or product data needs a check on this object first.
     */
    private ExtBean ext;
    /**
     * Primitive, so an unset id reads as 0 and cannot be told apart from a real 0.
     */
    private int id;
    private String image;
    /**
     * Held as an int rather than a boolean, so values other than 0 and 1 are stored unchanged.
     */
    private int is_close;
    private int is_show;
    private int jump_type;//跳转类型
    private int location;//广告位置
    /**
     * Raw string stored as given. Any parsing of its contents happens outside this class.
     */
    private String params;
    private String path;
    private String plan_id;//计划id
    private int pop_type;
    private String recommend_id;
    /**
     * Stored as a String, unlike the int fields around it, so any arithmetic on it needs parsing
     * first.
     */
    private String show_times;
    private int show_type;//布局类型
    /**
     * Only stored here. Nothing in this class orders ads by it.
     */
    private int sort;
    /**
     * A nullable Long like end_time and expire_time. Nothing here checks that it comes before
     * end_time.
     */
    private Long start_time;
    private String sub_title;
    private String title;
    private int type;
    private String user_name;
    /**
     * Held as text. Any equality or ordering of values is left to callers.
     */
    private String version;
    /**
     * The VIP product id, name and type are stored side by side, with no link enforced between
     * them.
     */
    private String vip_product_id;
    private String vip_product_name;
    private String vip_product_type;

    public String getClick_recommend_type() {
        return click_recommend_type;
    }

    public String getConf_image() {
        return conf_image;
    }

    /**
     * Returns the stored Long itself, possibly null, never a default value.
     */
    public Long getEnd_time() {
        return end_time;
    }

    public Long getExpire_time() {
        return expire_time;
    }

    public String getExposure_recommend_type() {
        return exposure_recommend_type;
    }

    public ExtBean getExt() {
        return ext;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getIs_close() {
        return is_close;
    }

    public int getIs_show() {
        return is_show;
    }

    public int getJump_type() {
        return jump_type;
    }

    public int getLocation() {
        return location;
    }

    public String getParams() {
        return params;
    }

    public String getPath() {
        return path;
    }

    public String getPlan_id() {
        return plan_id;
    }

    public int getPop_type() {
        return pop_type;
    }

    public String getRecommend_id() {
        return recommend_id;
    }

    public String getShow_times() {
        return show_times;
    }

    public int getShow_type() {
        return show_type;
    }

    public int getSort() {
        return sort;
    }

    public Long getStart_time() {
        return start_time;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getVersion() {
        return version;
    }

    public String getVip_product_id() {
        return vip_product_id;
    }

    public String getVip_product_name() {
        return vip_product_name;
    }

    public String getVip_product_type() {
        return vip_product_type;
    }

    public void setClick_recommend_type(String click_recommend_type) {
        this.click_recommend_type = click_recommend_type;
    }

    public void setConf_image(String conf_image) {
        this.conf_image = conf_image;
    }

    public void setEnd_time(Long end_time) {
        this.end_time = end_time;
    }

    public void setExpire_time(Long expire_time) {
        this.expire_time = expire_time;
    }

    public void setExposure_recommend_type(String exposure_recommend_type) {
        this.exposure_recommend_type = exposure_recommend_type;
    }

    public void setExt(ExtBean ext) {
        this.ext = ext;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIs_close(int is_close) {
        this.is_close = is_close;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPlan_id(String plan_id) {
        this.plan_id = plan_id;
    }

    public void setPop_type(int pop_type) {
        this.pop_type = pop_type;
    }

    public void setRecommend_id(String recommend_id) {
        this.recommend_id = recommend_id;
    }

    public void setShow_times(String show_times) {
        this.show_times = show_times;
    }

    public void setShow_type(int show_type) {
        this.show_type = show_type;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStart_time(Long start_time) {
        this.start_time = start_time;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVip_product_id(String vip_product_id) {
        this.vip_product_id = vip_product_id;
    }

    public void setVip_product_name(String vip_product_name) {
        this.vip_product_name = vip_product_name;
    }

    public void setVip_product_type(String vip_product_type) {
        this.vip_product_type = vip_product_type;
    }


    /**
     * Nested record for the ext field. Its show_page is a boxed Integer, so unlike
     * AllCourseListBean's int show_page it can be null.
     */
    public static class ExtBean {
        private String link;
        private String multi_product_id;
        private String product_id;
        private String product_type;
        /**
         * Unboxing this to int while it is null throws NullPointerException, so check it before
         * comparing with an int.
         */
        private Integer show_page;

        public String getLink() {
            return link;
        }

        public String getMulti_product_id() {
            return multi_product_id;
        }

        public String getProduct_id() {
            return product_id;
        }

        public String getProduct_type() {
            return product_type;
        }

        public Integer getShow_page() {
            return show_page;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setMulti_product_id(String multi_product_id) {
            this.multi_product_id = multi_product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public void setProduct_type(String product_type) {
            this.product_type = product_type;
        }

        public void setShow_page(Integer show_page) {
            this.show_page = show_page;
        }
    }
}
