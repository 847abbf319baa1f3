/*
 * Describes one entry of a list shown through a multi-type adapter from the
 * BaseRecyclerViewAdapterHelper library. Apart from plain field accessors, it has one piece of
 * logic. getProduct_type passes a stored value of 18, 5, 4 or 1 through and maps every other value
 * to 18. getItemType returns that result, so the adapter only ever receives one of those four view
 * types. A nested LeadBean holds four more strings, and fields not set keep Java defaults of 0,
 * 0.0 or null.
 */
package com.jz.jxzparents.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Implementing MultiItemEntity makes getItemType the value the library's multi-item adapter uses
 * to pick each row's layout.
 */
public class PurchasedListBean implements MultiItemEntity {

    private int course_type;
    private String cover;
    private String desc;
    private int is_buy;
    private int is_high;
    private int is_plan;
    private int is_preview;
    private int is_v2;
    /**
     * Stored as a double with no range check, so values outside any expected span are returned
     * unchanged.
     */
    private double learn_progress;
    private int lockin_id;
    private String module_name;
    private String recent_book_audio;
    /**
     * The recent_* identifiers are Strings, while lockin_id and product_id are ints. Compare them
     * to other ids only after converting.
     */
    private String recent_book_id;
    private String recent_stage_id;
    private String recent_task_id;
    private int show_page;
    private int study_days;
    private int study_status;
    private int study_type;
    /**
     * Null until set. The caller's list is kept by reference, not copied.
     */
    private List<String> book_list;

    public int getIs_recommend() {
        return is_recommend;
    }

    public void setIs_recommend(int is_recommend) {
        this.is_recommend = is_recommend;
    }

    private int is_recommend;

    public LeadBean getLead() {
        return lead;
    }

    public void setLead(LeadBean lead) {
        this.lead = lead;
    }

    /**
     * Null unless setLead is called. Check it before reading its title, image or link.
     */
    private LeadBean lead;

    public int getIs_survey() {
        return is_survey;
    }

    public void setIs_survey(int is_survey) {
        this.is_survey = is_survey;
    }

    private int is_survey;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private String name;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    private String link;

    public int getShow_lead() {
        return show_lead;
    }

    public void setShow_lead(int show_lead) {
        this.show_lead = show_lead;
    }

    private int show_lead;

    public String getPart_refund_msg() {
        return part_refund_msg;
    }

    public void setPart_refund_msg(String part_refund_msg) {
        this.part_refund_msg = part_refund_msg;
    }

    private String part_refund_msg;

    public int getIs_signup() {
        return is_signup;
    }

    public void setIs_signup(int is_signup) {
        this.is_signup = is_signup;
    }

    private int is_signup;

    public String getBottom_msg() {
        return bottom_msg;
    }

    public void setBottom_msg(String bottom_msg) {
        this.bottom_msg = bottom_msg;
    }

    private String bottom_msg;

    public String getModule_name() {
        return module_name;
    }

    public void setModule_name(String module_name) {
        this.module_name = module_name;
    }

    public String getThumb_cover() {
        return thumb_cover;
    }

    public void setThumb_cover(String thumb_cover) {
        this.thumb_cover = thumb_cover;
    }

    private String thumb_cover;

    public int getShow_page() {
        return show_page;
    }

    public void setShow_page(int show_page) {
        this.show_page = show_page;
    }

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    private int product_id;

    // Unknown product types fall back to 18
    public int getProduct_type() {
        // Worked example: a stored 5 returns 5 and a stored 1 returns 1. A stored 7, -1 or 0
        // (never set) returns 18. Any value added to this check also flows through getItemType to
        // the adapter as a new view type.
        if (18 == product_type || 5 == product_type || 4 == product_type || 1 == product_type) {
            return product_type;
        }
        return 18;
    }

    /**
     * Stores the raw value without applying the fallback. After setProduct_type(7),
     * getProduct_type() returns 18, and no method exposes the stored 7 itself.
     */
    public void setProduct_type(int product_type) {
        this.product_type = product_type;
    }

    /**
     * Read only by getProduct_type, so every outside read goes through the four-value filter.
     */
    private int product_type;

    public String getProduct_type_name() {
        return product_type_name;
    }

    public void setProduct_type_name(String product_type_name) {
        this.product_type_name = product_type_name;
    }

    private String product_type_name;

    public int getIs_plan() {
        return is_plan;
    }

    public void setIs_plan(int is_plan) {
        this.is_plan = is_plan;
    }

    public int getLockin_id() {
        return lockin_id;
    }

    public void setLockin_id(int lockin_id) {
        this.lockin_id = lockin_id;
    }

    public int getCourse_type() {
        return course_type;
    }

    public void setCourse_type(int course_type) {
        this.course_type = course_type;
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

    public int getIs_buy() {
        return is_buy;
    }

    public void setIs_buy(int is_buy) {
        this.is_buy = is_buy;
    }

    public int getIs_high() {
        return is_high;
    }

    public void setIs_high(int is_high) {
        this.is_high = is_high;
    }

    public int getIs_preview() {
        return is_preview;
    }

    public void setIs_preview(int is_preview) {
        this.is_preview = is_preview;
    }

    public int getIs_v2() {
        return is_v2;
    }

    public void setIs_v2(int is_v2) {
        this.is_v2 = is_v2;
    }

    public double getLearn_progress() {
        return learn_progress;
    }

    public void setLearn_progress(double learn_progress) {
        this.learn_progress = learn_progress;
    }

    public int getStudy_days() {
        return study_days;
    }

    public void setStudy_days(int study_days) {
        this.study_days = study_days;
    }

    public int getStudy_status() {
        return study_status;
    }

    public void setStudy_status(int study_status) {
        this.study_status = study_status;
    }

    public int getStudy_type() {
        return study_type;
    }

    public void setStudy_type(int study_type) {
        this.study_type = study_type;
    }

    public List<String> getBook_list() {
        return book_list;
    }

    public void setBook_list(List<String> book_list) {
        this.book_list = book_list;
    }

    public String getRecent_book_audio() {
        return recent_book_audio;
    }

    public void setRecent_book_audio(String recent_book_audio) {
        this.recent_book_audio = recent_book_audio;
    }

    public String getRecent_book_id() {
        return recent_book_id;
    }

    public void setRecent_book_id(String recent_book_id) {
        this.recent_book_id = recent_book_id;
    }

    public String getRecent_stage_id() {
        return recent_stage_id;
    }

    public void setRecent_stage_id(String recent_stage_id) {
        this.recent_stage_id = recent_stage_id;
    }

    public String getRecent_task_id() {
        return recent_task_id;
    }

    public void setRecent_task_id(String recent_task_id) {
        this.recent_task_id = recent_task_id;
    }

    @Override
    public int getItemType() {
        // Calls the getter rather than reading the field, so view types get the same fallback. An
        // unrecognized product type is laid out like type 18 instead of reaching the adapter as an
        // unmapped type.
        return getProduct_type();
    }

    /**
     * Static nested holder of four Strings: desc, img, link and title. All are null until set, and
     * none of them is checked.
     */
    public static class LeadBean {

        private String desc;
        private String img;
        private String link;
        private String title;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }
}
