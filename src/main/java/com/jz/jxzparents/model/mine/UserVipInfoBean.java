/*
 * Holds a nested, mutable tree of plain values: one root object with five sub-object fields, two
 * of which own lists of further objects. All of them are built through no-argument constructors
 * and setters. No method computes, checks or converts anything: each getter returns the field as
 * last set, and each setter overwrites it with the value or reference it is given. Fields declared
 * int or long read as 0 until set, while Integer, Long, String, List and object fields read as
 * null, so only the boxed and reference types can show "never set". Nothing is synchronized, so
 * one instance shared across threads needs outside coordination.
 */
package com.jz.jxzparents.model.mine;

import java.util.List;

/**
 * Root of the tree. Its five parts are independent fields, so any of them may be null while the
 * others are filled, and no getter substitutes a default.
 */
public class UserVipInfoBean {


    private VipEquityInfoBean vip_equity_info;

    private BabyInfoBean baby_info;

    private PlanInfoBean plan_info;

    private VipInfoBean vip_info;

    /**
     * The only part here that wraps a single int. Reading that value goes through
     * getParent_vip_info(), which is null until set, so check the outer object first.
     */
    private ParentVipInfo parent_vip_info;

    /**
     * Returns the same BabyInfoBean reference held in the field, not a copy. Edits made through it
     * change this object's state too.
     */
    public BabyInfoBean getBaby_info() {
        return baby_info;
    }

    public ParentVipInfo getParent_vip_info() {
        return parent_vip_info;
    }

    public PlanInfoBean getPlan_info() {
        return plan_info;
    }

    public VipEquityInfoBean getVip_equity_info() {
        return vip_equity_info;
    }

    public VipInfoBean getVip_info() {
        return vip_info;
    }

    /**
     * Replaces the whole sub-object. Passing null clears it without any check, and later
     * getBaby_info() calls return null.
     */
    public void setBaby_info(BabyInfoBean baby_info) {
        this.baby_info = baby_info;
    }

    public void setParent_vip_info(ParentVipInfo parent_vip_info) {
        this.parent_vip_info = parent_vip_info;
    }

    public void setPlan_info(PlanInfoBean plan_info) {
        this.plan_info = plan_info;
    }

    public void setVip_equity_info(VipEquityInfoBean vip_equity_info) {
        this.vip_equity_info = vip_equity_info;
    }

    public void setVip_info(VipInfoBean vip_info) {
        this.vip_info = vip_info;
    }

    /**
     * Static nested class, so it can be created as new UserVipInfoBean.ParentVipInfo() without an
     * outer instance. Every nested bean in this file is static in the same way.
     */
    public static class ParentVipInfo{

        /**
         * A plain int rather than a boolean. Any integer is stored unchanged, it reads 0 when
         * never set, and callers decide which values count as yes.
         */
        private int is_parent_vip;

        public int getIs_parent_vip() {
            return is_parent_vip;
        }

        public void setIs_parent_vip(int is_parent_vip) {
            this.is_parent_vip = is_parent_vip;
        }
    }

    public static class BabyInfoBean {

        private String avatarurl;
        /**
         * Kept as text. Any string set here is returned unchanged, with no date parsing or format
         * check.
         */
        private String birthday;
        private String grade;
        private String name;
        /**
         * A boxed Integer, so it is null until set. Unboxing it, as in int id = getUser_id(),
         * throws NullPointerException in that case.
         */
        private Integer user_id;

        public String getAvatarurl() {
            return avatarurl;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getGrade() {
            return grade;
        }

        public String getName() {
            return name;
        }

        public Integer getUser_id() {
            return user_id;
        }

        public void setAvatarurl(String avatarurl) {
            this.avatarurl = avatarurl;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUser_id(Integer user_id) {
            this.user_id = user_id;
        }
    }

    /**
     * A plan header with an ordered list of modules. The list order is exactly what setModule_list
     * received, since nothing here sorts it.
     */
    public static class PlanInfoBean {

        private String cover;
        /**
         * date_id and date_index are strings while plan_id is an int. Comparing them numerically
         * needs a conversion such as Integer.parseInt(date_index), which throws
         * NumberFormatException on non-numeric text.
         */
        private String date_id;
        private String date_index;
        private int plan_id;
        private String title;
        private String topic;
        /**
         * Null until set. An empty list and a missing list are different states, so iterate only
         * after a null check.
         */
        private List<ModuleListBean> module_list;

        public String getCover() {
            return cover;
        }

        public String getDate_id() {
            return date_id;
        }

        public String getDate_index() {
            return date_index;
        }

        /**
         * Returns the live list, not a copy. Adding or removing items through it changes what
         * later callers of getModule_list see.
         */
        public List<ModuleListBean> getModule_list() {
            return module_list;
        }

        public int getPlan_id() {
            return plan_id;
        }

        public String getTitle() {
            return title;
        }

        public String getTopic() {
            return topic;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setDate_id(String date_id) {
            this.date_id = date_id;
        }

        public void setDate_index(String date_index) {
            this.date_index = date_index;
        }

        /**
         * Stores the caller's list reference. Later changes the caller makes to that list show up
         * here as well.
         */
        public void setModule_list(List<ModuleListBean> module_list) {
            this.module_list = module_list;
        }

        public void setPlan_id(int plan_id) {
            this.plan_id = plan_id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }
    }

    /**
     * Pairs two progress counts with an optional book. Nothing checks that complete_num stays
     * within 0..total_num.
     */
    public static class ModuleListBean {

        private BookInfoBean book_info;
        /**
         * A ratio needs a guard. With both counts unset they are 0, and complete_num / total_num
         * throws ArithmeticException. With 3 and 4, integer division gives 0, so cast to double to
         * get 0.75.
         */
        private int complete_num;
        private int total_num;
        /**
         * A plain int code with no enumeration defined here; it reads 0 when never set.
         */
        private int type;

        public BookInfoBean getBook_info() {
            return book_info;
        }

        public int getComplete_num() {
            return complete_num;
        }

        public int getTotal_num() {
            return total_num;
        }

        public int getType() {
            return type;
        }

        public void setBook_info(BookInfoBean book_info) {
            this.book_info = book_info;
        }

        public void setComplete_num(int complete_num) {
            this.complete_num = complete_num;
        }

        public void setTotal_num(int total_num) {
            this.total_num = total_num;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Nested inside ModuleListBean, so outside code names it
         * UserVipInfoBean.ModuleListBean.BookInfoBean. Its int fields default to 0, while its
         * String fields default to null.
         */
        public static class BookInfoBean {

            private String book_id;
            private int course_type;
            private String cover;
            private String date_id;
            /**
             * An int flag, not a boolean. Nothing ties it to the enclosing module's complete_num,
             * so the two can disagree.
             */
            private int is_complete;
            private int module_id;
            private String name;
            /**
             * The product and module ids here are text while module_id is an int. Matching
             * module_id against product_module_id therefore needs a conversion and a null check.
             */
            private String product_id;
            private String product_module_id;
            private String product_module_name;
            private String product_name;
            private String product_type;
            private int show_page;
            private String works_id;

            public String getBook_id() {
                return book_id;
            }

            public int getCourse_type() {
                return course_type;
            }

            public String getCover() {
                return cover;
            }

            public String getDate_id() {
                return date_id;
            }

            public int getIs_complete() {
                return is_complete;
            }

            public int getModule_id() {
                return module_id;
            }

            public String getName() {
                return name;
            }

            public String getProduct_id() {
                return product_id;
            }

            public String getProduct_module_id() {
                return product_module_id;
            }

            public String getProduct_module_name() {
                return product_module_name;
            }

            public String getProduct_name() {
                return product_name;
            }

            public String getProduct_type() {
                return product_type;
            }

            public int getShow_page() {
                return show_page;
            }

            public String getWorks_id() {
                return works_id;
            }

            public void setBook_id(String book_id) {
                this.book_id = book_id;
            }

            public void setCourse_type(int course_type) {
                this.course_type = course_type;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setDate_id(String date_id) {
                this.date_id = date_id;
            }

            public void setIs_complete(int is_complete) {
                this.is_complete = is_complete;
            }

            public void setModule_id(int module_id) {
                this.module_id = module_id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }

            public void setProduct_module_id(String product_module_id) {
                this.product_module_id = product_module_id;
            }

            public void setProduct_module_name(String product_module_name) {
                this.product_module_name = product_module_name;
            }

            public void setProduct_name(String product_name) {
                this.product_name = product_name;
            }

            public void setProduct_type(String product_type) {
                this.product_type = product_type;
            }

            public void setShow_page(int show_page) {
                this.show_page = show_page;
            }

            public void setWorks_id(String works_id) {
                this.works_id = works_id;
            }
        }
    }

    /**
     * A heading image and title plus a list of entries. The list follows the same rules as
     * module_list: it is null until set and returned without copying.
     */
    public static class VipEquityInfoBean {

        private String img;
        private String title;
        private List<ListBean> list;

        public String getImg() {
            return img;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getTitle() {
            return title;
        }

        public void setImg(String img) {
            this.img = img;
        }

        /**
         * Stores the given list reference unchanged. null is accepted and later returned as null
         * by getList.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Holds a single entry and lives inside VipEquityInfoBean, so outside code refers to it as
         * UserVipInfoBean.VipEquityInfoBean.ListBean.
         */
        public static class ListBean {

            private String desc;
            private String icon;
            /**
             * Boxed, so null until set. Compare with equals rather than ==: two Integer objects
             * with the same value outside -128..127 need not be the same object.
             */
            private Integer id;
            private String name;

            public String getDesc() {
                return desc;
            }

            public String getIcon() {
                return icon;
            }

            public Integer getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }

    /**
     * The largest part, holding texts, prices and int flags for one membership state. No logic
     * ties the flags together, so is_vip, vip_status and is_experience can hold any combination.
     */
    public static class VipInfoBean {

        private String btn_desc;
        private int btn_jump;
        /**
         * button_status is text while vip_status and vip_type are ints, so relating them needs an
         * explicit conversion.
         */
        private String button_status;
        /**
         * A primitive long, so it reads 0 when never set. expire_time just below is a boxed Long
         * that reads null, so code handling both must test them differently.
         */
        private long preferential_expire_time;
        /**
         * getExpire_time() returns Long. Writing long t = getExpire_time() throws
         * NullPointerException when it was never set.
         */
        private Long expire_time;
        private String info_desc;
        private String info_title;
        private String info_title_conf;
        private int is_experience;
        /**
         * Only a stored flag. Nothing here compares expire_time with the clock, so this flag can
         * disagree with expire_time.
         */
        private int is_expire_in_24_hour;
        private int is_show_expire;
        private int is_show_preferential;
        private int is_show_tips;
        private int is_vip;
        /**
         * Prices are kept as strings, so arithmetic needs parsing. new java.math.BigDecimal keeps
         * decimals exact, for example "9.90" minus "0.10" gives 9.80, and it throws
         * NumberFormatException on non-numeric text.
         */
        private String preferential_price;
        private String preferential_tips;
        private String price;
        private String rank;
        private String rank_time;
        private String sub_title;
        /**
         * Keyword strings are separate from their titles, and nothing checks that a keyword occurs
         * in its title. A lookup such as title.indexOf(title_keyword) must therefore handle -1 as
         * well as a null title or keyword.
         */
        private String sub_title_keyword;
        private String title;
        private String title_keyword;
        /**
         * This user_id is a String, but BabyInfoBean's user_id is an Integer. Comparing the two
         * needs a null check and a conversion such as String.valueOf on the Integer.
         */
        private String user_id;
        private String vip_desc;
        private String vip_product_id;
        private String vip_product_name;
        private String vip_product_type;
        private int vip_status;
        private String vip_status_tips;
        private int vip_type;

        public String getBtn_desc() {
            return btn_desc;
        }

        public int getBtn_jump() {
            return btn_jump;
        }

        public String getButton_status() {
            return button_status;
        }

        public Long getExpire_time() {
            return expire_time;
        }

        public String getInfo_desc() {
            return info_desc;
        }

        public String getInfo_title() {
            return info_title;
        }

        public String getInfo_title_conf() {
            return info_title_conf;
        }

        public int getIs_experience() {
            return is_experience;
        }

        public int getIs_expire_in_24_hour() {
            return is_expire_in_24_hour;
        }

        public int getIs_show_expire() {
            return is_show_expire;
        }

        public int getIs_show_preferential() {
            return is_show_preferential;
        }

        public int getIs_show_tips() {
            return is_show_tips;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public long getPreferential_expire_time() {
            return preferential_expire_time;
        }

        public String getPreferential_price() {
            return preferential_price;
        }

        public String getPreferential_tips() {
            return preferential_tips;
        }

        public String getPrice() {
            return price;
        }

        public String getRank() {
            return rank;
        }

        public String getRank_time() {
            return rank_time;
        }

        public String getSub_title() {
            return sub_title;
        }

        public String getSub_title_keyword() {
            return sub_title_keyword;
        }

        public String getTitle() {
            return title;
        }

        public String getTitle_keyword() {
            return title_keyword;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getVip_desc() {
            return vip_desc;
        }

        public String getVip_product_id() {
            return vip_product_id;
        }

        public String getVip_product_name() {
            return vip_product_name;
        }

        public String getVip_product_type() {
            return vip_product_type;
        }

        public int getVip_status() {
            return vip_status;
        }

        public String getVip_status_tips() {
            return vip_status_tips;
        }

        public int getVip_type() {
            return vip_type;
        }

        public void setBtn_desc(String btn_desc) {
            this.btn_desc = btn_desc;
        }

        public void setBtn_jump(int btn_jump) {
            this.btn_jump = btn_jump;
        }

        public void setButton_status(String button_status) {
            this.button_status = button_status;
        }

        public void setExpire_time(Long expire_time) {
            this.expire_time = expire_time;
        }

        public void setInfo_desc(String info_desc) {
            this.info_desc = info_desc;
        }

        public void setInfo_title(String info_title) {
            this.info_title = info_title;
        }

        public void setInfo_title_conf(String info_title_conf) {
            this.info_title_conf = info_title_conf;
        }

        public void setIs_experience(int is_experience) {
            this.is_experience = is_experience;
        }

        public void setIs_expire_in_24_hour(int is_expire_in_24_hour) {
            this.is_expire_in_24_hour = is_expire_in_24_hour;
        }

        public void setIs_show_expire(int is_show_expire) {
            this.is_show_expire = is_show_expire;
        }

        public void setIs_show_preferential(int is_show_preferential) {
            this.is_show_preferential = is_show_preferential;
        }

        public void setIs_show_tips(int is_show_tips) {
            this.is_show_tips = is_show_tips;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public void setPreferential_expire_time(long preferential_expire_time) {
            this.preferential_expire_time = preferential_expire_time;
        }

        public void setPreferential_price(String preferential_price) {
            this.preferential_price = preferential_price;
        }

        public void setPreferential_tips(String preferential_tips) {
            this.preferential_tips = preferential_tips;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public void setRank_time(String rank_time) {
            this.rank_time = rank_time;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }

        public void setSub_title_keyword(String sub_title_keyword) {
            this.sub_title_keyword = sub_title_keyword;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitle_keyword(String title_keyword) {
            this.title_keyword = title_keyword;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setVip_desc(String vip_desc) {
            this.vip_desc = vip_desc;
        }

        public void setVip_product_id(String vip_product_id) {
            this.vip_product_id = vip_product_id;
        }

        public void setVip_product_name(String vip_product_name) {
            this.vip_product_name = vip_product_name;
        }

        public void setVip_product_type(String vip_product_type) {
            this.vip_product_type = vip_product_type;
        }

        /**
         * Stores any int unchanged. No setter here updates related fields, so changing vip_status
         * leaves is_vip and vip_status_tips as they were.
         */
        public void setVip_status(int vip_status) {
            this.vip_status = vip_status;
        }

        public void setVip_status_tips(String vip_status_tips) {
            this.vip_status_tips = vip_status_tips;
        }

        public void setVip_type(int vip_type) {
            this.vip_type = vip_type;
        }
    }
}
