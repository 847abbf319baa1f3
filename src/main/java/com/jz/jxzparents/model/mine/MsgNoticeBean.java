/*
 * Gathers several nested records under one object. Most slots are ChildBean, which holds just a
 * nullable Integer num, while month_report, msg_info, rank_msg and work_info use their own nested
 * types. All five nested types are static and, like the outer class, only store values through
 * plain getters and setters. Every numeric field is a boxed Integer and so may be null, except
 * MonthReportBean.num, which is a primitive int and reads 0 when unset.
 */
package com.jz.jxzparents.model.mine;

public class MsgNoticeBean {
    /**
     * buy_tab, give_tab, new_read_course, new_write_course, unlock_course and vip_tab share the
     * ChildBean type but are separate references, each null until its own setter runs.
     */
    private ChildBean buy_tab;
    private ChildBean give_tab;
    private MonthReportBean month_report;
    private MsgInfoBean msg_info;
    private ChildBean new_read_course;
    private ChildBean new_write_course;
    private MsgRankBean rank_msg;
    private ChildBean unlock_course;
    private ChildBean vip_tab;
    private WorkInfoBean work_info;

    public ChildBean getBuy_tab() {
        return buy_tab;
    }

    public ChildBean getGive_tab() {
        return give_tab;
    }

    public MonthReportBean getMonth_report() {
        return month_report;
    }

    public MsgInfoBean getMsg_info() {
        return msg_info;
    }

    public ChildBean getNew_read_course() {
        return new_read_course;
    }

    public ChildBean getNew_write_course() {
        return new_write_course;
    }

    public MsgRankBean getRank_msg() {
        return rank_msg;
    }

    public ChildBean getUnlock_course() {
        return unlock_course;
    }

    public ChildBean getVip_tab() {
        return vip_tab;
    }

    public WorkInfoBean getWork_info() {
        return work_info;
    }

    public void setBuy_tab(ChildBean buy_tab) {
        this.buy_tab = buy_tab;
    }

    public void setGive_tab(ChildBean give_tab) {
        this.give_tab = give_tab;
    }

    public void setMonth_report(MonthReportBean month_report) {
        this.month_report = month_report;
    }

    public void setMsg_info(MsgInfoBean msg_info) {
        this.msg_info = msg_info;
    }

    public void setNew_read_course(ChildBean new_read_course) {
        this.new_read_course = new_read_course;
    }

    public void setNew_write_course(ChildBean new_write_course) {
        this.new_write_course = new_write_course;
    }

    public void setRank_msg(MsgRankBean rank_msg) {
        this.rank_msg = rank_msg;
    }

    public void setUnlock_course(ChildBean unlock_course) {
        this.unlock_course = unlock_course;
    }

    public void setVip_tab(ChildBean vip_tab) {
        this.vip_tab = vip_tab;
    }

    public void setWork_info(WorkInfoBean work_info) {
        this.work_info = work_info;
    }

    public static class ChildBean {
        /**
         * Boxed Integer, so num may be null. An expression such as getNum() > 0 unboxes it and
         * throws NullPointerException when it is unset, so check for null first.
         */
        private Integer num;

        public Integer getNum() {
            return num;
        }

        public void setNum(Integer num) {
            this.num = num;
        }
    }

    public static class MonthReportBean {
        private String link;
        /**
         * Primitive int, unlike the Integer counts in the sibling types, so an unset value reads 0
         * and never null.
         */
        private int num;

        public String getLink() {
            return link;
        }

        public int getNum() {
            return num;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }

    public static class MsgRankBean {
        /**
         * is_show and type are Integers, so comparing two of them with == compares references.
         * Outside the Integer cache, which is -128 to 127 by default, equal numbers can compare
         * false.
         */
        private Integer is_show;
        private String link;
        private String rank_name;
        private String text;
        private Integer type;
        private Integer user_id;

        public Integer getIs_show() {
            return is_show;
        }

        public String getLink() {
            return link;
        }

        public String getRank_name() {
            return rank_name;
        }

        public String getText() {
            return text;
        }

        public Integer getType() {
            return type;
        }

        public Integer getUser_id() {
            return user_id;
        }

        public void setIs_show(Integer is_show) {
            this.is_show = is_show;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setRank_name(String rank_name) {
            this.rank_name = rank_name;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public void setUser_id(Integer user_id) {
            this.user_id = user_id;
        }
    }

    public static class WorkInfoBean {
        private Integer num;
        /**
         * works_id is a boxed Integer like num, so it too may be null until setWorks_id runs.
         */
        private Integer works_id;

        public Integer getNum() {
            return num;
        }

        public Integer getWorks_id() {
            return works_id;
        }

        public void setNum(Integer num) {
            this.num = num;
        }

        public void setWorks_id(Integer works_id) {
            this.works_id = works_id;
        }
    }

    public static class MsgInfoBean {
        /**
         * Same shape as ChildBean, a single Integer num, but a distinct type, so one cannot be
         * assigned where the other is expected.
         */
        private Integer  num;

        public Integer getNum() {
            return num;
        }

        public void setNum(Integer  num) {
            this.num = num;
        }
    }
}
