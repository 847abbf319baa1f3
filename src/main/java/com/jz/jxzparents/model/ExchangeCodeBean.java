/*
 * Holds the result of redeeming an exchange code: an int type plus a product record and a ticket
 * record, each a nested plain holder. Which of product or ticket is filled is not decided here;
 * both start null and change only through their setters. Every member stores or returns one field
 * without checks.
 */
package com.jz.jxzparents.model;

public class ExchangeCodeBean {

    private ProductBean product;
    private TicketBean ticket;
    /**
     * type is the only top-level scalar and reads 0 when unset; no mapping from its values to
     * product or ticket is coded here.
     */
    private int type;

    public ProductBean getProduct() {
        return product;
    }

    public TicketBean getTicket() {
        return ticket;
    }

    public int getType() {
        return type;
    }

    public void setProduct(ProductBean product) {
        this.product = product;
    }

    public void setTicket(TicketBean ticket) {
        this.ticket = ticket;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Ticket details; the descriptive values such as expire_text, price_limit and value are
     * strings, so any amounts in them are not parsed here.
     */
    public static class TicketBean {

        private String expire_text;

        /**
         * The ticket id is a String while product_id is an int, so comparing the two needs a
         * conversion.
         */
        private String id;
        /**
         * limit_day also exists in ProductBean; the two are separate fields with no link between
         * them.
         */
        private int limit_day;

        private String name;

        private String price_limit;

        private int product_id;

        private int product_type;

        private String use_limit_text;

        private String user_restrict_text;

        /**
         * user_type and product_type are ints and read 0 when unset.
         */
        private int user_type;

        private String value;

        public String getExpire_text() {
            return expire_text;
        }

        public String getId() {
            return id;
        }

        public int getLimit_day() {
            return limit_day;
        }

        public String getName() {
            return name;
        }

        public String getPrice_limit() {
            return price_limit;
        }

        public int getProduct_id() {
            return product_id;
        }

        public int getProduct_type() {
            return product_type;
        }

        public String getUse_limit_text() {
            return use_limit_text;
        }

        public String getUser_restrict_text() {
            return user_restrict_text;
        }

        public int getUser_type() {
            return user_type;
        }

        public String getValue() {
            return value;
        }

        public void setExpire_text(String expire_text) {
            this.expire_text = expire_text;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLimit_day(int limit_day) {
            this.limit_day = limit_day;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice_limit(String price_limit) {
            this.price_limit = price_limit;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public void setProduct_type(int product_type) {
            this.product_type = product_type;
        }

        public void setUse_limit_text(String use_limit_text) {
            this.use_limit_text = use_limit_text;
        }

        public void setUser_restrict_text(String user_restrict_text) {
            this.user_restrict_text = user_restrict_text;
        }

        public void setUser_type(int user_type) {
            this.user_type = user_type;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Product details reached through the exchange code; unlike the other holders in this file it
     * mixes boxed Integer and primitive int fields.
     */
    public static class ProductBean {

        private String camp_id;
        private String camp_term;

        private String cover;

        private String desc;

        private int is_retry;
        private int limit_day;

        private String name;

        /**
         * product_id and product_type are boxed Integers and can be null, unlike the int fields;
         * unboxing a null into an int throws NullPointerException.
         */
        private Integer product_id;

        private Integer product_type;

        /**
         * show_page and show_page_branch are plain ints that default to 0; nothing here interprets
         * them.
         */
        private int show_page;

        private int show_page_branch;

        public String getCamp_id() {
            return camp_id;
        }

        public String getCamp_term() {
            return camp_term;
        }

        public String getCover() {
            return cover;
        }

        public String getDesc() {
            return desc;
        }

        public int getIs_retry() {
            return is_retry;
        }

        public int getLimit_day() {
            return limit_day;
        }

        public String getName() {
            return name;
        }

        /**
         * Returns the Integer as stored, which may be null.
         */
        public Integer getProduct_id() {
            return product_id;
        }

        public Integer getProduct_type() {
            return product_type;
        }

        public int getShow_page() {
            return show_page;
        }

        public int getShow_page_branch() {
            return show_page_branch;
        }

        public void setCamp_id(String camp_id) {
            this.camp_id = camp_id;
        }

        public void setCamp_term(String camp_term) {
            this.camp_term = camp_term;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setIs_retry(int is_retry) {
            this.is_retry = is_retry;
        }

        public void setLimit_day(int limit_day) {
            this.limit_day = limit_day;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProduct_id(Integer product_id) {
            this.product_id = product_id;
        }

        public void setProduct_type(Integer product_type) {
            this.product_type = product_type;
        }

        public void setShow_page(int show_page) {
            this.show_page = show_page;
        }

        public void setShow_page_branch(int show_page_branch) {
            this.show_page_branch = show_page_branch;
        }
    }
}
