/*
 * Holds a list of ListBean records plus two int flags at the top level. Each ListBean carries many
 * plain fields and extends BaseModeBean. Every member declared here is a private field reached
 * through a matching getter and setter, with no checks, conversion or copying. Int fields read 0
 * until set, while the Long, String and List fields read null.
 */
package com.jz.jxzparents.model.mine;

import com.jz.jxzparents.model.BaseModeBean;

import java.util.List;

public class CouponListBean {

    /**
     * Both flags are primitive ints, so an unset value reads 0, the same as a stored 0, and
     * callers cannot tell the two apart.
     */
    private int is_new;
    private int is_vip;
    /**
     * Null until setList runs. getList hands back the stored reference itself, so a caller that
     * adds or removes items changes this bean's list.
     */
    private List<ListBean> list;

    public int getIs_new() {
        return is_new;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }
    /**
     * Static nested type, so items can be built on their own. It adds no behaviour of its own
     * beyond the fields and accessors below.
     */
    public static class ListBean extends BaseModeBean {
        /**
         * Boxed Long, so both expire_end and expire_start may be null. Assigning either getter's
         * result to a primitive long unboxes it and throws NullPointerException when the value is
         * null.
         */
        private Long expire_end;
        private Long expire_start;
        private String expire_text;
        /**
         * id is a primitive int, so two items whose id was never set both read 0 and would match
         * each other if compared by id.
         */
        private int id;
        private int is_expiration;
        private int is_vip_ticket;
        private String m_link;
        private String module_id;
        private String module_name;
        private String name;
        private int nav_type;
        private int page_type;
        /**
         * price_limit and value are Strings, not numbers. Any arithmetic on them needs a parse
         * first, and standard parsers such as Integer.parseInt throw on null or non-numeric text.
         */
        private String price_limit;
        /**
         * product_id and module_id are held as Strings while id is an int, so comparing an id with
         * either needs a conversion in one direction.
         */
        private String product_id;
        private String product_name;
        private int product_type;
        private String product_type_name;
        private int ticket_status;
        private String use_limit_text;
        private String user_restrict_text;
        private int user_type;
        private String value;

        public Long getExpire_end() {
            return expire_end;
        }

        public Long getExpire_start() {
            return expire_start;
        }

        public String getExpire_text() {
            return expire_text;
        }

        public int getId() {
            return id;
        }

        public int getIs_expiration() {
            return is_expiration;
        }

        public int getIs_vip_ticket() {
            return is_vip_ticket;
        }

        public String getM_link() {
            return m_link;
        }

        public String getModule_id() {
            return module_id;
        }

        public String getModule_name() {
            return module_name;
        }

        public String getName() {
            return name;
        }

        public int getNav_type() {
            return nav_type;
        }

        public int getPage_type() {
            return page_type;
        }

        public String getPrice_limit() {
            return price_limit;
        }

        public String getProduct_id() {
            return product_id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public int getProduct_type() {
            return product_type;
        }

        public String getProduct_type_name() {
            return product_type_name;
        }

        public int getTicket_status() {
            return ticket_status;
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

        /**
         * Setters from here down store their argument as is, with no range, null or format check,
         * so an expire_start later than expire_end is accepted.
         */
        public void setExpire_end(Long expire_end) {
            this.expire_end = expire_end;
        }

        public void setExpire_start(Long expire_start) {
            this.expire_start = expire_start;
        }

        public void setExpire_text(String expire_text) {
            this.expire_text = expire_text;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_expiration(int is_expiration) {
            this.is_expiration = is_expiration;
        }

        public void setIs_vip_ticket(int is_vip_ticket) {
            this.is_vip_ticket = is_vip_ticket;
        }

        public void setM_link(String m_link) {
            this.m_link = m_link;
        }

        public void setModule_id(String module_id) {
            this.module_id = module_id;
        }

        public void setModule_name(String module_name) {
            this.module_name = module_name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNav_type(int nav_type) {
            this.nav_type = nav_type;
        }

        public void setPage_type(int page_type) {
            this.page_type = page_type;
        }

        public void setPrice_limit(String price_limit) {
            this.price_limit = price_limit;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public void setProduct_type(int product_type) {
            this.product_type = product_type;
        }

        public void setProduct_type_name(String product_type_name) {
            this.product_type_name = product_type_name;
        }

        public void setTicket_status(int ticket_status) {
            this.ticket_status = ticket_status;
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
}
