/*
 * Groups one user's data as a top-level record that points to five nested beans: AccountBean,
 * BabyInfoBean, PopInfoBean, StatBean and UnreadStatBean. Each nested type is static. Like the
 * outer class, each one only stores values through getters and setters, with no checks or copying.
 * A reader walks down from the outer getters, so each nested reference may be null until its
 * setter has run, while primitive int fields anywhere read 0 by default.
 */
package com.jz.jxzparents.model.mine;

import java.util.List;

public class MineBean {
    /**
     * Null until setAccount_info runs. A call such as getAccount_info().getAccount_balance() needs
     * a null check first, or it throws NullPointerException.
     */
    private AccountBean account_info;
    private String avatarurl;
    private BabyInfoBean baby_info;

    private String clock_h5_url;
    /**
     * These three flags are ints rather than booleans, so the type allows any value, and an unset
     * flag reads 0.
     */
    private int is_can_clock;
    private int is_complete;
    private int is_new_shop;
    private String name;
    /**
     * pop_info, stat and unread_stat follow the same pattern as account_info: they are null until
     * set, and no default instance is created.
     */
    private PopInfoBean pop_info;
    private String shopping_center_url;
    private StatBean stat;
    private UnreadStatBean unread_stat;
    /**
     * The outer user_id is separate from BabyInfoBean.user_id, and setting one does not change the
     * other.
     */
    private int user_id;

    public AccountBean getAccount_info() {
        return account_info;
    }

    public String getAvatarurl() {
        return avatarurl;
    }

    public BabyInfoBean getBaby_info() {
        return baby_info;
    }

    public String getClock_h5_url() {
        return clock_h5_url;
    }

    public int getIs_can_clock() {
        return is_can_clock;
    }

    public int getIs_complete() {
        return is_complete;
    }

    public int getIs_new_shop() {
        return is_new_shop;
    }

    public String getName() {
        return name;
    }

    public PopInfoBean getPop_info() {
        return pop_info;
    }

    public String getShopping_center_url() {
        return shopping_center_url;
    }

    public StatBean getStat() {
        return stat;
    }

    public UnreadStatBean getUnread_stat() {
        return unread_stat;
    }

    public int getUser_id() {
        return user_id;
    }

    /**
     * Setters assign the reference directly, so the bean shares any nested object passed in, and
     * later changes to that object show through these getters.
     */
    public void setAccount_info(AccountBean account_info) {
        this.account_info = account_info;
    }

    public void setAvatarurl(String avatarurl) {
        this.avatarurl = avatarurl;
    }

    public void setBaby_info(BabyInfoBean baby_info) {
        this.baby_info = baby_info;
    }

    public void setClock_h5_url(String clock_h5_url) {
        this.clock_h5_url = clock_h5_url;
    }

    public void setIs_can_clock(int is_can_clock) {
        this.is_can_clock = is_can_clock;
    }

    public void setIs_complete(int is_complete) {
        this.is_complete = is_complete;
    }

    public void setIs_new_shop(int is_new_shop) {
        this.is_new_shop = is_new_shop;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPop_info(PopInfoBean pop_info) {
        this.pop_info = pop_info;
    }

    public void setShopping_center_url(String shopping_center_url) {
        this.shopping_center_url = shopping_center_url;
    }

    public void setStat(StatBean stat) {
        this.stat = stat;
    }

    public void setUnread_stat(UnreadStatBean unread_stat) {
        this.unread_stat = unread_stat;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    /**
     * Static nested type holding two ints, amount and is_show, both 0 until their setters run.
     */
    public static class PopInfoBean {
        private int amount;
        private int is_show;

        public int getAmount() {
            return amount;
        }

        public int getIs_show() {
            return is_show;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }
    }

    /**
     * account_balance, expend_total and obtain_total are kept as Strings, so no numeric check
     * happens here. Any sum or comparison needs a parse, and callers must guard it against null
     * and non-numeric text.
     */
    public static class AccountBean {
        private String account_balance;
        private String expend_total;
        private String obtain_total;
        /**
         * type is a boxed Integer, so it can be null. Comparing it with == against another Integer
         * compares references, and unboxing a null throws NullPointerException.
         */
        private Integer type;
        private String type_desc;

        public String getAccount_balance() {
            return account_balance;
        }

        public String getExpend_total() {
            return expend_total;
        }

        public String getObtain_total() {
            return obtain_total;
        }

        public Integer getType() {
            return type;
        }

        public String getType_desc() {
            return type_desc;
        }

        public void setAccount_balance(String account_balance) {
            this.account_balance = account_balance;
        }

        public void setExpend_total(String expend_total) {
            this.expend_total = expend_total;
        }

        public void setObtain_total(String obtain_total) {
            this.obtain_total = obtain_total;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public void setType_desc(String type_desc) {
            this.type_desc = type_desc;
        }
    }

    public static class BabyInfoBean {
        /**
         * birthday is a String, so no date parsing or range check happens in this class.
         */
        private String birthday;
        /**
         * gender is a plain int, and setGender enforces no allowed range.
         */
        private int gender;
        private String grade;
        private String grade_edit;
        private int is_show_crown;
        /**
         * library_rank is an int while rank_list holds Strings, and the class does nothing to keep
         * them consistent with each other.
         */
        private int library_rank;
        private String name;
        private String parent_age;
        /**
         * getRank_list returns the stored list itself, so a caller changing it changes this bean.
         * It is null until setRank_list runs.
         */
        private List<String> rank_list;
        private String stat_link;
        private int user_id;

        public String getBirthday() {
            return birthday;
        }

        public int getGender() {
            return gender;
        }

        public String getGrade() {
            return grade;
        }

        public String getGrade_edit() {
            return grade_edit;
        }

        public int getIs_show_crown() {
            return is_show_crown;
        }

        public int getLibrary_rank() {
            return library_rank;
        }

        public String getName() {
            return name;
        }

        public String getParent_age() {
            return parent_age;
        }

        public List<String> getRank_list() {
            return rank_list;
        }

        public String getStat_link() {
            return stat_link;
        }

        public int getUser_id() {
            return user_id;
        }

        /**
         * BabyInfoBean setters below store values unchanged. setGrade and setGrade_edit write two
         * separate fields, and neither updates the other.
         */
        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public void setGrade_edit(String grade_edit) {
            this.grade_edit = grade_edit;
        }

        public void setIs_show_crown(int is_show_crown) {
            this.is_show_crown = is_show_crown;
        }

        public void setLibrary_rank(int library_rank) {
            this.library_rank = library_rank;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParent_age(String parent_age) {
            this.parent_age = parent_age;
        }

        public void setRank_list(List<String> rank_list) {
            this.rank_list = rank_list;
        }

        public void setStat_link(String stat_link) {
            this.stat_link = stat_link;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }
    }

    /**
     * Four counters held as ints. The setters accept negatives too, since nothing here checks the
     * range.
     */
    public static class StatBean {
        private int medal_num;
        private int study_num;
        private int upwall_num;
        private int voteup_num;

        public int getMedal_num() {
            return medal_num;
        }

        public int getStudy_num() {
            return study_num;
        }

        public int getUpwall_num() {
            return upwall_num;
        }

        public int getVoteup_num() {
            return voteup_num;
        }

        /**
         * Setters here assign each counter independently, and no total is derived or cached.
         */
        public void setMedal_num(int medal_num) {
            this.medal_num = medal_num;
        }

        public void setStudy_num(int study_num) {
            this.study_num = study_num;
        }

        public void setUpwall_num(int upwall_num) {
            this.upwall_num = upwall_num;
        }

        public void setVoteup_num(int voteup_num) {
            this.voteup_num = voteup_num;
        }
    }

    /**
     * Holds six int fields, including has_address. Each reads 0 until set, so a freshly built
     * instance reports 0 for every one.
     */
    public static class UnreadStatBean {
        private int group_num;
        private int has_address;
        private int msg_num;
        private int new_course_num;
        private int report_num;
        private int teacher_commit_num;

        public int getGroup_num() {
            return group_num;
        }

        public int getHas_address() {
            return has_address;
        }

        public int getMsg_num() {
            return msg_num;
        }

        public int getNew_course_num() {
            return new_course_num;
        }

        public int getReport_num() {
            return report_num;
        }

        public int getTeacher_commit_num() {
            return teacher_commit_num;
        }

        public void setGroup_num(int group_num) {
            this.group_num = group_num;
        }

        public void setHas_address(int has_address) {
            this.has_address = has_address;
        }

        public void setMsg_num(int msg_num) {
            this.msg_num = msg_num;
        }

        public void setNew_course_num(int new_course_num) {
            this.new_course_num = new_course_num;
        }

        public void setReport_num(int report_num) {
            this.report_num = report_num;
        }

        public void setTeacher_commit_num(int teacher_commit_num) {
            this.teacher_commit_num = teacher_commit_num;
        }
    }
}
