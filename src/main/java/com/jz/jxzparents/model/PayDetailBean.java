/*
 * Holds the data for one purchasable item in plain mutable fields, each with a matching getter and
 * setter. Three nested holder types sit beside them: TagBean, PayToolListBean and ShareInfoBean.
 * No method computes, converts or validates anything, so every getter returns whatever its setter
 * last stored. A field that is never set keeps its Java default: 0 for int, 0.0 for double and
 * null for String, List and the nested beans. Lists and nested objects are stored and returned by
 * reference, so one object can be seen and changed through several holders at once.
 */
package com.jz.jxzparents.model;

import java.util.List;

public class PayDetailBean {

    /**
     * Yes/no-style values such as is_high are declared int, not boolean, and the class enforces no
     * range. A value like 2 or -1 is stored and returned as given, and a never-set flag reads as
     * 0.
     */
    private int is_high;
    private int camp_term;
    private int ticket_id;
    private String ticket_name;
    /**
     * Money-like values come in three Java types here: ticket_price is double, price and
     * price_by_coupon are String, and packet_price and coupon_price are int. Convert them to one
     * type before comparing or adding them.
     */
    private double ticket_price;
    /**
     * Kept as text and never parsed in this class. A non-numeric value such as an empty string
     * passes through unchanged.
     */
    private String price;

    public int getIs_high() {
        return is_high;
    }

    public void setIs_high(int is_high) {
        this.is_high = is_high;
    }

    public int getCamp_term() {
        return camp_term;
    }

    public void setCamp_term(int camp_term) {
        this.camp_term = camp_term;
    }

    public int getTicket_id() {
        return ticket_id;
    }

    public void setTicket_id(int ticket_id) {
        this.ticket_id = ticket_id;
    }

    public String getTicket_name() {
        return ticket_name;
    }

    public void setTicket_name(String ticket_name) {
        this.ticket_name = ticket_name;
    }

    public double getTicket_price() {
        return ticket_price;
    }

    public void setTicket_price(double ticket_price) {
        this.ticket_price = ticket_price;
    }

    private String audio;
    private String audio_title;
    private String cover;
    private String desc;
    private int id;
    private String manuscript;
    private String mini_card;
    private String name;
    /**
     * Null until setShare_info is called, so a chain like getShare_info().getShare_title() throws
     * NullPointerException on an object that never had it set.
     */
    private ShareInfoBean share_info;
    private int task_count;
    /**
     * Null until set. When set, the caller's list object itself is kept, so adding to or clearing
     * that list later also changes what getUser_list returns here.
     */
    private List<String> user_list;
    private String camp_time;
    private int camp_days;
    private int is_camp;
    private int packet_price;
    private String page_title;
    private String price_format;
    private String audio_time;
    /**
     * Element type is the nested TagBean, not a top-level class, so code outside must refer to it
     * as PayDetailBean.TagBean.
     */
    private List<TagBean> tag;
    private String thumb;
    private String thumb_cover;
    private int teacher_id;
    private String tips;
    private String agreement;
    private String teaching_materials;

    /**
     * Reads a field declared further down. Java resolves field names across the whole class body,
     * so declaration order has no effect on behavior.
     */
    public int getIs_show_teacher_pop() {
        return is_show_teacher_pop;
    }

    public void setIs_show_teacher_pop(int is_show_teacher_pop) {
        this.is_show_teacher_pop = is_show_teacher_pop;
    }

    private int qrcode_config;
    private int is_show_teacher_pop;
    private int is_transport;
    private String poster;
    private String module_name;
    private int show_page;
    private int ticket_tips_show;
    private int collect_type;
    private int is_together;
    private int learn_in_buy;
    private int course_type;

    public int getShow_page_branch() {
        return show_page_branch;
    }

    public void setShow_page_branch(int show_page_branch) {
        this.show_page_branch = show_page_branch;
    }

    private int show_page_branch;

    public int getModule_id() {
        return module_id;
    }

    public void setModule_id(int module_id) {
        this.module_id = module_id;
    }

    private int module_id;

    public int getShow_if_tag() {
        return show_if_tag;
    }

    public void setShow_if_tag(int show_if_tag) {
        this.show_if_tag = show_if_tag;
    }

    private int show_if_tag;

    public int getBuy_time() {
        return buy_time;
    }

    public void setBuy_time(int buy_time) {
        this.buy_time = buy_time;
    }

    private int buy_time;

    public int getCamp_days() {
        return camp_days;
    }

    public void setCamp_days(int camp_days) {
        this.camp_days = camp_days;
    }

    public int getLearn_in_buy() {
        return learn_in_buy;
    }

    public void setLearn_in_buy(int learn_in_buy) {
        this.learn_in_buy = learn_in_buy;
    }

    public int getCollect_type() {
        return collect_type;
    }

    public void setCollect_type(int collect_type) {
        this.collect_type = collect_type;
    }

    public String getModule_name() {
        return module_name;
    }

    public void setModule_name(String module_name) {
        this.module_name = module_name;
    }

    public int getShow_page() {
        return show_page;
    }

    public void setShow_page(int show_page) {
        this.show_page = show_page;
    }

    public int getTicket_tips_show() {
        return ticket_tips_show;
    }

    public void setTicket_tips_show(int ticket_tips_show) {
        this.ticket_tips_show = ticket_tips_show;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public int getIs_transport() {
        return is_transport;
    }

    public void setIs_transport(int is_transport) {
        this.is_transport = is_transport;
    }

    public String getTeaching_materials() {
        return teaching_materials;
    }

    public void setTeaching_materials(String teaching_materials) {
        this.teaching_materials = teaching_materials;
    }

    public int getTicket_expire_end() {
        return ticket_expire_end;
    }

    public void setTicket_expire_end(int ticket_expire_end) {
        this.ticket_expire_end = ticket_expire_end;
    }

    /**
     * Declared int like the other numeric fields, so it holds whole numbers only. It is 0 until
     * set.
     */
    private int ticket_expire_end;

    public String getAgreement() {
        return agreement;
    }

    public void setAgreement(String agreement) {
        this.agreement = agreement;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public int getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(int teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getThumb_cover() {
        return thumb_cover;
    }

    public void setThumb_cover(String thumb_cover) {
        this.thumb_cover = thumb_cover;
    }

    /**
     * Static nested holder with an int id and a String name. Because it is static it can be
     * created without any PayDetailBean instance.
     */
    public static class TagBean{
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        private int id;
        private String name;
    }

    /**
     * Returns the stored list itself, not a copy, and returns null if setTag was never called.
     * Callers that iterate should check for null first.
     */
    public List<TagBean> getTag() {
        return tag;
    }

    /**
     * Stores the given reference as is, including null. A later setTag call replaces the whole
     * list rather than merging into it.
     */
    public void setTag(List<TagBean> tag) {
        this.tag = tag;
    }

    public String getAudio_time() {
        return audio_time;
    }

    public void setAudio_time(String audio_time) {
        this.audio_time = audio_time;
    }

    public String getPrice_format() {
        return price_format;
    }

    public void setPrice_format(String price_format) {
        this.price_format = price_format;
    }

    public String getPage_title() {
        return page_title;
    }

    public void setPage_title(String page_title) {
        this.page_title = page_title;
    }

    public int getIs_together() {
        return is_together;
    }

    public void setIs_together(int is_together) {
        this.is_together = is_together;
    }

    public int getPacket_price() {
        return packet_price;
    }

    public void setPacket_price(int packet_price) {
        this.packet_price = packet_price;
    }

    public int getIs_camp() {
        return is_camp;
    }

    public void setIs_camp(int is_camp) {
        this.is_camp = is_camp;
    }

    public String getCamp_time() {
        return camp_time;
    }

    public void setCamp_time(String camp_time) {
        this.camp_time = camp_time;
    }

    public int getIs_name_seal() {
        return is_name_seal;
    }

    public void setIs_name_seal(int is_name_seal) {
        this.is_name_seal = is_name_seal;
    }

    private int is_name_seal;

    public int getCoupon_price() {
        return coupon_price;
    }

    public void setCoupon_price(int coupon_price) {
        this.coupon_price = coupon_price;
    }

    public String getPrice_by_coupon() {
        return price_by_coupon;
    }

    public void setPrice_by_coupon(String price_by_coupon) {
        this.price_by_coupon = price_by_coupon;
    }

    public int getHas_coupon() {
        return has_coupon;
    }

    public void setHas_coupon(int has_coupon) {
        this.has_coupon = has_coupon;
    }

    /**
     * coupon_price is an int while price_by_coupon holds a String for the same item. Nothing here
     * derives one from the other or from price, so the two can disagree.
     */
    private int coupon_price;
    private String price_by_coupon;
    private int has_coupon;
    private int status;

    private String price_unit;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPrice_unit() {
        return price_unit;
    }

    public void setPrice_unit(String price_unit) {
        this.price_unit = price_unit;
    }

    public int getIs_buy() {
        return is_buy;
    }

    public void setIs_buy(int is_buy) {
        this.is_buy = is_buy;
    }

    /**
     * Element type CourseTypeListBean is declared elsewhere. This class only passes the list
     * reference through, and it stays null until setPackage_list is called.
     */
    public List<CourseTypeListBean> getPackage_list() {
        return package_list;
    }

    public void setPackage_list(List<CourseTypeListBean> package_list) {
        this.package_list = package_list;
    }

    private int is_buy;

    public int getIs_sale() {
        return is_sale;
    }

    public void setIs_sale(int is_sale) {
        this.is_sale = is_sale;
    }

    private int is_sale;

    /**
     * Element type is the nested PayDetailBean.PayToolListBean, which carries pay_tool and
     * pay_tool_desc. It is a different class from the top-level PaytoolListBean, whose name
     * differs only in the case of one letter, so an import of the wrong one will not compile
     * against this list.
     */
    private List<PayToolListBean> pay_tool_list;

    private List<CourseTypeListBean> package_list;


    public List<PayToolListBean> getPay_tool_list() {
        return pay_tool_list;
    }

    public void setPay_tool_list(List<PayToolListBean> pay_tool_list) {
        this.pay_tool_list = pay_tool_list;
    }


    /**
     * Both fields default to 0 and null. Instances are only reachable through getPay_tool_list and
     * setPay_tool_list.
     */
    public static class PayToolListBean {

        public int getPay_tool() {
            return pay_tool;
        }

        public void setPay_tool(int pay_tool) {
            this.pay_tool = pay_tool;
        }

        public String getPay_tool_desc() {
            return pay_tool_desc;
        }

        public void setPay_tool_desc(String pay_tool_desc) {
            this.pay_tool_desc = pay_tool_desc;
        }

        private int pay_tool;
        private String pay_tool_desc;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getAudio_title() {
        return audio_title;
    }

    public void setAudio_title(String audio_title) {
        this.audio_title = audio_title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * The item id is an int here and in TagBean, but ShareInfoBean.id is a String. Convert
     * explicitly when matching one against the other.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getManuscript() {
        return manuscript;
    }

    public void setManuscript(String manuscript) {
        this.manuscript = manuscript;
    }

    public String getMini_card() {
        return mini_card;
    }

    public void setMini_card(String mini_card) {
        this.mini_card = mini_card;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the raw stored text. Any formatting or numeric parsing of the price is left to the
     * caller.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public ShareInfoBean getShare_info() {
        return share_info;
    }

    public void setShare_info(ShareInfoBean share_info) {
        this.share_info = share_info;
    }

    public int getTask_count() {
        return task_count;
    }

    public void setTask_count(int task_count) {
        this.task_count = task_count;
    }

    public List<String> getUser_list() {
        return user_list;
    }

    public void setUser_list(List<String> user_list) {
        this.user_list = user_list;
    }

    /**
     * Like the other int settings, the value is returned exactly as stored, with no mapping of
     * unexpected values.
     */
    public int getQrcode_config() {
        return qrcode_config;
    }

    public void setQrcode_config(int qrcode_config) {
        this.qrcode_config = qrcode_config;
    }

    public int getCourse_type() {
        return course_type;
    }

    public void setCourse_type(int course_type) {
        this.course_type = course_type;
    }

    /**
     * All five fields are Strings, including id. Each getter returns its field unchanged, so unset
     * fields read as null.
     */
    public static class ShareInfoBean {

        private String app_share_link;
        private String id;
        private String share_desc;
        private String share_logo;
        private String share_title;

        public String getApp_share_link() {
            return app_share_link;
        }

        public void setApp_share_link(String app_share_link) {
            this.app_share_link = app_share_link;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getShare_desc() {
            return share_desc;
        }

        public void setShare_desc(String share_desc) {
            this.share_desc = share_desc;
        }

        public String getShare_logo() {
            return share_logo;
        }

        public void setShare_logo(String share_logo) {
            this.share_logo = share_logo;
        }

        public String getShare_title() {
            return share_title;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }
    }



}
