/*
 * Carries a set of domain names grouped under one wrapper object, with one string field per domain
 * and plain getters and setters. The outer class holds exactly one ListBean in its list field;
 * despite the name, that field is a single object, not a collection. Nothing is validated or
 * defaulted, so any domain that is not set reads as null.
 */
package com.jz.jxzparents.model;

public class DnsDomainListBean {

    /**
     * Null until setList is called, so a caller reading a domain must check both this wrapper and
     * the domain field itself.
     */
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    /**
     * Twelve independent domain strings; no field falls back to another, so a missing one stays
     * null rather than taking a shared default.
     */
    public static class ListBean {
        private String app_service_gateway_domain;

        private String dsh_domain;

        private String game_cq_domain;

        private String game_ct_domain;

        private String jxz_domain;

        private String nr_domain;

        private String sq_domain;

        private String study_domain;

        private String tj_domain;

        private String yx_domain;

        /**
         * The two gateway fields are ordinary strings like the rest; nothing marks them as
         * required or checks their format.
         */
        private String yy_gateway_domain;

        private String zb_domain;

        public String getApp_service_gateway_domain() {
            return app_service_gateway_domain;
        }

        public String getDsh_domain() {
            return dsh_domain;
        }

        public String getGame_cq_domain() {
            return game_cq_domain;
        }

        public String getGame_ct_domain() {
            return game_ct_domain;
        }

        public String getJxz_domain() {
            return jxz_domain;
        }

        public String getNr_domain() {
            return nr_domain;
        }

        public String getSq_domain() {
            return sq_domain;
        }

        public String getStudy_domain() {
            return study_domain;
        }

        public String getTj_domain() {
            return tj_domain;
        }

        public String getYx_domain() {
            return yx_domain;
        }

        public String getYy_gateway_domain() {
            return yy_gateway_domain;
        }

        public String getZb_domain() {
            return zb_domain;
        }

        public void setApp_service_gateway_domain(String app_service_gateway_domain) {
            this.app_service_gateway_domain = app_service_gateway_domain;
        }

        public void setDsh_domain(String dsh_domain) {
            this.dsh_domain = dsh_domain;
        }

        public void setGame_cq_domain(String game_cq_domain) {
            this.game_cq_domain = game_cq_domain;
        }

        public void setGame_ct_domain(String game_ct_domain) {
            this.game_ct_domain = game_ct_domain;
        }

        public void setJxz_domain(String jxz_domain) {
            this.jxz_domain = jxz_domain;
        }

        public void setNr_domain(String nr_domain) {
            this.nr_domain = nr_domain;
        }

        public void setSq_domain(String sq_domain) {
            this.sq_domain = sq_domain;
        }

        public void setStudy_domain(String study_domain) {
            this.study_domain = study_domain;
        }

        public void setTj_domain(String tj_domain) {
            this.tj_domain = tj_domain;
        }

        public void setYx_domain(String yx_domain) {
            this.yx_domain = yx_domain;
        }

        public void setYy_gateway_domain(String yy_gateway_domain) {
            this.yy_gateway_domain = yy_gateway_domain;
        }

        public void setZb_domain(String zb_domain) {
            this.zb_domain = zb_domain;
        }
    }
}
