/*
 * Holds app configuration split into two nested groups, backend_conf and common, each a mutable
 * bean with plain accessors. BackendConf keeps a version string, one int switch and a link, while
 * CommonBean keeps page links and three int switches. Accessor names keep the underscores of the
 * fields, so bean property names equal the field names. Every nested object and every String
 * starts as null and every int as 0, so callers must check each level before reading a link.
 */
package com.jz.jxzparents.model;

public class AppConfigBean {

    /**
     * Null until set, and every read of a backend value goes through this object first.
     */
    private BackendConf backend_conf;
    /**
     * Like backend_conf, a missing common group leaves this null rather than an empty CommonBean.
     */
    private CommonBean common;

    public BackendConf getBackend_conf() {
        return backend_conf;
    }

    public CommonBean getCommon() {
        return common;
    }

    public void setBackend_conf(BackendConf backend_conf) {
        this.backend_conf = backend_conf;
    }

    public void setCommon(CommonBean common) {
        this.common = common;
    }

    /**
     * Static nested, so it can be created without an AppConfigBean instance.
     */
    public static class BackendConf {
        /**
         * Kept as text. Nothing here compares or parses version values.
         */
        private String clean_target_game_version;
        /**
         * Held as an int rather than a boolean, so any value is kept, and a value never set reads
         * 0.
         */
        private int is_cdn_qcloud_default;
        private String link_medal_album;

        public String getClean_target_game_version() {
            return clean_target_game_version;
        }

        public int getIs_cdn_qcloud_default() {
            return is_cdn_qcloud_default;
        }


        /**
         * Link string returned as stored, possibly null.
         */
        public String getLink_medal_album() {
            return link_medal_album;
        }

        public void setClean_target_game_version(String clean_target_game_version) {
            this.clean_target_game_version = clean_target_game_version;
        }

        public void setIs_cdn_qcloud_default(int is_cdn_qcloud_default) {
            this.is_cdn_qcloud_default = is_cdn_qcloud_default;
        }

        public void setLink_medal_album(String link_medal_album) {
            this.link_medal_album = link_medal_album;
        }

    }

    /**
     * Flat group of link strings and int switches. No field depends on another, and no setter
     * checks a URL format.
     */
    public static class CommonBean {
        private String activity_center_link;
        private String app_download_link;
        /**
         * The same key as in AccountUnavailableBean, but stored separately, and the two classes
         * share no object.
         */
        private String cancel_account_page_url;
        private String customer_link;
        /**
         * The three is_ fields are int switches, and each reads 0 when never set, so 0 and unset
         * look the same.
         */
        private int is_eloquence_tab_show;
        private int is_push_screen;
        private int is_show_works_wall_activity;
        private String library_link;
        private String link_group;
        private String link_invoice_center;
        private String link_medal_list;
        private String link_network_status_test;
        private String my_integral_url;
        private String shopping_center_url;
        /**
         * Set and read as one String, like the links before it, and its format is not checked.
         */
        private String transfer_introduction;

        public String getActivity_center_link() {
            return activity_center_link;
        }

        public String getApp_download_link() {
            return app_download_link;
        }

        /**
         * Returns the common group's own copy of this URL, independent of AccountUnavailableBean's
         * copy.
         */
        public String getCancel_account_page_url() {
            return cancel_account_page_url;
        }

        public String getCustomer_link() {
            return customer_link;
        }

        /**
         * Returns the raw int. Any test, such as equality with 1, is left to callers.
         */
        public int getIs_eloquence_tab_show() {
            return is_eloquence_tab_show;
        }

        public int getIs_push_screen() {
            return is_push_screen;
        }

        public int getIs_show_works_wall_activity() {
            return is_show_works_wall_activity;
        }

        public String getLibrary_link() {
            return library_link;
        }

        public String getLink_group() {
            return link_group;
        }

        public String getLink_invoice_center() {
            return link_invoice_center;
        }

        public String getLink_medal_list() {
            return link_medal_list;
        }

        public String getLink_network_status_test() {
            return link_network_status_test;
        }

        public String getMy_integral_url() {
            return my_integral_url;
        }

        public String getShopping_center_url() {
            return shopping_center_url;
        }

        public String getTransfer_introduction() {
            return transfer_introduction;
        }

        public void setActivity_center_link(String activity_center_link) {
            this.activity_center_link = activity_center_link;
        }

        public void setApp_download_link(String app_download_link) {
            this.app_download_link = app_download_link;
        }

        public void setCancel_account_page_url(String cancel_account_page_url) {
            this.cancel_account_page_url = cancel_account_page_url;
        }

        public void setCustomer_link(String customer_link) {
            this.customer_link = customer_link;
        }

        public void setIs_eloquence_tab_show(int is_eloquence_tab_show) {
            this.is_eloquence_tab_show = is_eloquence_tab_show;
        }

        public void setIs_push_screen(int is_push_screen) {
            this.is_push_screen = is_push_screen;
        }

        public void setIs_show_works_wall_activity(int is_show_works_wall_activity) {
            this.is_show_works_wall_activity = is_show_works_wall_activity;
        }

        public void setLibrary_link(String library_link) {
            this.library_link = library_link;
        }

        public void setLink_group(String link_group) {
            this.link_group = link_group;
        }

        public void setLink_invoice_center(String link_invoice_center) {
            this.link_invoice_center = link_invoice_center;
        }

        public void setLink_medal_list(String link_medal_list) {
            this.link_medal_list = link_medal_list;
        }

        public void setLink_network_status_test(String link_network_status_test) {
            this.link_network_status_test = link_network_status_test;
        }

        public void setMy_integral_url(String my_integral_url) {
            this.my_integral_url = my_integral_url;
        }

        public void setShopping_center_url(String shopping_center_url) {
            this.shopping_center_url = shopping_center_url;
        }

        public void setTransfer_introduction(String transfer_introduction) {
            this.transfer_introduction = transfer_introduction;
        }
    }
}
