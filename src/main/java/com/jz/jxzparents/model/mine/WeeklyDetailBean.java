/*
 * Holds a share block of title, description and link alongside a list of week entries, each
 * pairing a week number with a start day kept as text. Every accessor only reads or replaces a
 * field, with no sorting, validation or date parsing.
 */
package com.jz.jxzparents.model.mine;

import java.util.List;

public class WeeklyDetailBean {

    private ShareInfoBean share_info;
    /**
     * Null until set and returned without copying. The list's order and contents are exactly what
     * the setter received.
     */
    private List<WeekListBean> week_list;

    public ShareInfoBean getShare_info() {
        return share_info;
    }

    public List<WeekListBean> getWeek_list() {
        return week_list;
    }

    public void setShare_info(ShareInfoBean share_info) {
        this.share_info = share_info;
    }

    public void setWeek_list(List<WeekListBean> week_list) {
        this.week_list = week_list;
    }

    public static class ShareInfoBean {

        private String desc;
        private String stat_link;
        private String title;

        public String getDesc() {
            return desc;
        }

        public String getStat_link() {
            return stat_link;
        }

        public String getTitle() {
            return title;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setStat_link(String stat_link) {
            this.stat_link = stat_link;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public static class WeekListBean {

        /**
         * An int, so it reads 0 when unset. Nothing checks it against week_start_day.
         */
        private int week_num;
        private String week_start_day;

        public int getWeek_num() {
            return week_num;
        }

        public String getWeek_start_day() {
            return week_start_day;
        }

        public void setWeek_num(int week_num) {
            this.week_num = week_num;
        }

        public void setWeek_start_day(String week_start_day) {
            this.week_start_day = week_start_day;
        }
    }
}
