/*
 * Carries the inputs for a share action: title, description, icon, image path or base64 image
 * data, web and H5 links, a mini-program path, action codes, report settings and an ExtBean of
 * extra ids. Setters keep what they are given, and getters hand back the same objects, including
 * the actions and tips_list lists. Nothing here checks that any field is filled, so callers decide
 * which fields go together.
 */
package com.jz.jxzparents.model;

import java.util.List;

public class CommonShareBean {
    /**
     * Elements are boxed Integers, so the list may contain null. Unboxing a null element to int
     * throws NullPointerException.
     */
    private List<Integer> actions;
    /**
     * Held as one String. This class never decodes it.
     */
    private String base64;//图片base64
    private String desc;
    private ExtBean ext;
    private String h5_link;
    private String icon;
    private String img_path;
    /**
     * is_req_report, report_param and sa_event_name are independent fields. Nothing here requires
     * report_param to be set when is_req_report is non-zero.
     */
    private int is_req_report;
    private int is_show_clock;
    private String mini_path;//分享小程序到微信
    private String report_param;
    private String sa_event_name;
    /**
     * Stored and returned as the same list instance, or null if it was never set.
     */
    private List<String> tips_list;
    private String title;
    private int type;
    private String user_name;
    private String web_page_url;

    public List<Integer> getActions() {
        return actions;
    }

    public String getBase64() {
        return base64;
    }

    public String getDesc() {
        return desc;
    }

    public ExtBean getExt() {
        return ext;
    }

    public String getH5_link() {
        return h5_link;
    }

    public String getIcon() {
        return icon;
    }

    public String getImg_path() {
        return img_path;
    }

    public int getIs_req_report() {
        return is_req_report;
    }

    public int getIs_show_clock() {
        return is_show_clock;
    }

    public String getMini_path() {
        return mini_path;
    }

    public String getReport_param() {
        return report_param;
    }

    public String getSa_event_name() {
        return sa_event_name;
    }

    public List<String> getTips_list() {
        return tips_list;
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

    public String getWeb_page_url() {
        return web_page_url;
    }

    public void setActions(List<Integer> actions) {
        this.actions = actions;
    }

    public void setBase64(String base64) {
        this.base64 = base64;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setExt(ExtBean ext) {
        this.ext = ext;
    }

    public void setH5_link(String h5_link) {
        this.h5_link = h5_link;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setImg_path(String img_path) {
        this.img_path = img_path;
    }

    public void setIs_req_report(int is_req_report) {
        this.is_req_report = is_req_report;
    }

    public void setIs_show_clock(int is_show_clock) {
        this.is_show_clock = is_show_clock;
    }

    public void setMini_path(String mini_path) {
        this.mini_path = mini_path;
    }

    public void setReport_param(String report_param) {
        this.report_param = report_param;
    }

    public void setSa_event_name(String sa_event_name) {
        this.sa_event_name = sa_event_name;
    }

    public void setTips_list(List<String> tips_list) {
        this.tips_list = tips_list;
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

    public void setWeb_page_url(String web_page_url) {
        this.web_page_url = web_page_url;
    }

    /**
     * is_self and type are Integer, so they stay null when never set. show_page is a plain int and
     * reads 0 instead.
     */
    public static class ExtBean {
        private Integer is_self;
        private int show_page;
        private Integer type;
        /**
         * The works id is kept as a String, not a number.
         */
        private String works_id;

        /**
         * Returns the boxed value. Assigning the result to an int when it is null throws
         * NullPointerException.
         */
        public Integer getIs_self() {
            return is_self;
        }

        public int getShow_page() {
            return show_page;
        }

        public Integer getType() {
            return type;
        }

        public String getWorks_id() {
            return works_id;
        }

        public void setIs_self(Integer is_self) {
            this.is_self = is_self;
        }

        public void setShow_page(int show_page) {
            this.show_page = show_page;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public void setWorks_id(String works_id) {
            this.works_id = works_id;
        }
    }
}
