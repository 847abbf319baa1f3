/*
 * Carries the detail record of one product: several price fields, purchase and membership flags,
 * ticket fields, share links, a recommendation, tags and control entries, on top of whatever
 * BaseProductBean holds. Each member is a private field paired with a getter and a setter that
 * have no checks or side effects. A caller fills the object through the setters and reads it back
 * through the getters. Getters return the stored references, so lists and nested beans taken from
 * it stay shared with the bean. Five static nested classes describe nested records, and each is a
 * plain field holder like the outer class.
 */
package com.jz.jxzparents.model;

import java.util.List;

public class BookDetailBean extends BaseProductBean {

    /**
     * Null until set. ParentVip groups an image string with a product id and a product type.
     */
    private ParentVip parent_vip;
    /**
     * setTag stores the caller's list and getTag returns that same instance, so a change made
     * through either reference shows in the other.
     */
    private List<LabelListBean> tag;
    private String app_link;
    private String app_share_link;
    /**
     * Int fields default to 0 when never set, so from this class alone a 0 here cannot be told
     * apart from an unset value.
     */
    private int content_kol_id;
    private String cover;
    private String desc;
    /**
     * This field and the is_* fields below are codes held as int, not boolean. The class gives
     * their values no meaning and accepts any int.
     */
    private int free_type;
    private int id;
    private int is_buy;
    private int is_get_free;
    private int is_kol;
    private int is_relate_parent_vip;
    private int is_vip;
    private String name;
    private double packet_price;
    /**
     * price is a String, while packet_price, vip_price and ticket_price are doubles. Arithmetic or
     * comparison across them needs price parsed first, and Double.parseDouble throws
     * NumberFormatException on an empty or non-numeric string.
     */
    private String price;
    private double vip_price;
    private RecommendDataBean recommend_data;
    /**
     * Reuses the nested ShareInfoBean type of CourseDetailBean instead of a type of its own, so
     * changing that class changes what this field holds.
     */
    private CourseDetailBean.ShareInfoBean share_info;
    private int show_page;

    /**
     * Kept as text, and no time arithmetic is done on it here.
     */
    private String audio_time;

    private String guide;
    /**
     * Each ProductControlBean entry holds only an avatar, a name and a remark, all Strings.
     */
    private List<ProductControlBean> product_control;
    private String module_name;

    private int read_count;
    /**
     * The ticket_* fields are separate values. Nothing here requires them to be set together or
     * checks them against one another.
     */
    private double ticket_price;
    private int ticket_id;
    /**
     * The expiry is stored as a String, and this class never parses or compares it.
     */
    private String ticket_expire_end;
    private String ticket_name;
    private int ticket_tips_show;
    /**
     * Progress is a String here, not a number, so any percentage or count format is up to whoever
     * fills it.
     */
    private String learn_progress;
    private String author;

    public String getApp_link() {
        return app_link;
    }

    public String getApp_share_link() {
        return app_share_link;
    }

    public String getAudio_time() {
        return audio_time;
    }

    public String getAuthor() {
        return author;
    }

    public int getContent_kol_id() {
        return content_kol_id;
    }

    public String getCover() {
        return cover;
    }

    public String getDesc() {
        return desc;
    }

    public int getFree_type() {
        return free_type;
    }

    public String getGuide() {
        return guide;
    }

    public int getId() {
        return id;
    }

    public int getIs_buy() {
        return is_buy;
    }

    public int getIs_get_free() {
        return is_get_free;
    }

    public int getIs_kol() {
        return is_kol;
    }

    public int getIs_relate_parent_vip() {
        return is_relate_parent_vip;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public String getLearn_progress() {
        return learn_progress;
    }

    public String getModule_name() {
        return module_name;
    }

    public String getName() {
        return name;
    }

    public double getPacket_price() {
        return packet_price;
    }

    /**
     * Returns the same ParentVip object that is stored, so setting values on it changes this bean
     * too. It returns null if setParent_vip was never called.
     */
    public ParentVip getParent_vip() {
        return parent_vip;
    }

    public String getPrice() {
        return price;
    }

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<ProductControlBean> getProduct_control() {
        return product_control;
    }

    public int getRead_count() {
        return read_count;
    }

    /**
     * Returns the stored RecommendDataBean without copying, or null if it was never set.
     */
    public RecommendDataBean getRecommend_data() {
        return recommend_data;
    }

    public CourseDetailBean.ShareInfoBean getShare_info() {
        return share_info;
    }

    public int getShow_page() {
        return show_page;
    }

    public List<LabelListBean> getTag() {
        return tag;
    }

    public String getTicket_expire_end() {
        return ticket_expire_end;
    }

    public int getTicket_id() {
        return ticket_id;
    }

    public String getTicket_name() {
        return ticket_name;
    }

    public double getTicket_price() {
        return ticket_price;
    }

    public int getTicket_tips_show() {
        return ticket_tips_show;
    }

    public double getVip_price() {
        return vip_price;
    }


    public void setApp_link(String app_link) {
        this.app_link = app_link;
    }

    public void setApp_share_link(String app_share_link) {
        this.app_share_link = app_share_link;
    }

    public void setAudio_time(String audio_time) {
        this.audio_time = audio_time;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setContent_kol_id(int content_kol_id) {
        this.content_kol_id = content_kol_id;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFree_type(int free_type) {
        this.free_type = free_type;
    }

    public void setGuide(String guide) {
        this.guide = guide;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_buy(int is_buy) {
        this.is_buy = is_buy;
    }

    public void setIs_get_free(int is_get_free) {
        this.is_get_free = is_get_free;
    }

    public void setIs_kol(int is_kol) {
        this.is_kol = is_kol;
    }

    public void setIs_relate_parent_vip(int is_relate_parent_vip) {
        this.is_relate_parent_vip = is_relate_parent_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public void setLearn_progress(String learn_progress) {
        this.learn_progress = learn_progress;
    }

    public void setModule_name(String module_name) {
        this.module_name = module_name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPacket_price(double packet_price) {
        this.packet_price = packet_price;
    }

    public void setParent_vip(ParentVip parent_vip) {
        this.parent_vip = parent_vip;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Stores the given list without copying it. Later edits by the caller stay visible through
     * getProduct_control.
     */
    public void setProduct_control(List<ProductControlBean> product_control) {
        this.product_control = product_control;
    }

    public void setRead_count(int read_count) {
        this.read_count = read_count;
    }

    public void setRecommend_data(RecommendDataBean recommend_data) {
        this.recommend_data = recommend_data;
    }

    public void setShare_info(CourseDetailBean.ShareInfoBean share_info) {
        this.share_info = share_info;
    }

    public void setShow_page(int show_page) {
        this.show_page = show_page;
    }

    public void setTag(List<LabelListBean> tag) {
        this.tag = tag;
    }

    public void setTicket_expire_end(String ticket_expire_end) {
        this.ticket_expire_end = ticket_expire_end;
    }

    public void setTicket_id(int ticket_id) {
        this.ticket_id = ticket_id;
    }

    public void setTicket_name(String ticket_name) {
        this.ticket_name = ticket_name;
    }

    public void setTicket_price(double ticket_price) {
        this.ticket_price = ticket_price;
    }

    public void setTicket_tips_show(int ticket_tips_show) {
        this.ticket_tips_show = ticket_tips_show;
    }

    public void setVip_price(double vip_price) {
        this.vip_price = vip_price;
    }

    /**
     * Static nested holder of an avatar, a description, an id and a name. It can be created
     * without an enclosing BookDetailBean instance.
     */
    public static class KolBean {
        private String avatar;
        private String desc;
        private int id;
        private String name;

        public String getAvatar() {
            return avatar;
        }

        public String getDesc() {
            return desc;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Element type of product_control. All three fields are Strings and stay null until set.
     */
    public static class ProductControlBean {
        private String avatar;
        private String name;
        private String remark;

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }

        public String getRemark() {
            return remark;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }

    /**
     * Type of recommend_data. Like the outer class, its price is a String while num, id and
     * product_id are ints.
     */
    public static class RecommendDataBean {
        private String cover;
        private int id;
        private String name;
        private int num;
        private String price;
        /**
         * Held next to id as a second int. The class never relates the two values.
         */
        private int product_id;
        public String getCover() {
            return cover;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getNum() {
            return num;
        }

        public String getPrice() {
            return price;
        }

        public int getProduct_id() {
            return product_id;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }
    }

    /**
     * Type of parent_vip. product_id and product_type are ints that default to 0.
     */
    public static class ParentVip {
        private String image;
        private int product_id;
        private int product_type;

        public String getImage() {
            return image;
        }

        public int getProduct_id() {
            return product_id;
        }

        public int getProduct_type() {
            return product_type;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public void setProduct_type(int product_type) {
            this.product_type = product_type;
        }
    }

    /**
     * Static nested holder of five Strings: cover, description, price, title and url. Price is
     * text here as well.
     */
    public static class SaleBookBean {
        private String cover;
        private String desc;
        private String price;
        private String title;
        private String url;

        public String getCover() {
            return cover;
        }

        public String getDesc() {
            return desc;
        }

        public String getPrice() {
            return price;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
