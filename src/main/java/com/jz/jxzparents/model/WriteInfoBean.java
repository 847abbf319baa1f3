/*
 * Groups the data for one writing page: chapter details, points shown for sharing, a tab type, a
 * mission list, two lists of WorkListBean entries and a sign message. Each piece is reached
 * through its own getter and setter. The nested classes are plain holders in the same style, and
 * no accessor copies, checks or derives anything. Setters store the given reference and getters
 * return it, so a list read from here is the same object that was set and later changes to it show
 * through. Any object or list field that was never set reads null.
 */
package com.jz.jxzparents.model;

import java.io.Serializable;
import java.util.List;

public class WriteInfoBean {


    /**
     * classmate_works_list : []
     * my_works_list : []
     */

    private ChapterInfoBean chapter_info;
    /**
     * classmate_works_total is a separate count; nothing in this class ties it to
     * classmate_works_list.size(), so the two can differ.
     */
    private int classmate_works_total;
    private IntegralInfoBean integral_info;
    /**
     * lanting_type is a String, so the tab codes in its comment must be compared as strings, for
     * example "2".equals(lanting_type).
     */
    private String lanting_type;//电子兰亭tab ：1非书法 2书法
    private List<MissionListBean> mission_list;
    private List<WorkListBean> classmate_works_list;
    private List<WorkListBean> my_works_list;
    private SignInfoBean sign_info;

    public ChapterInfoBean getChapter_info() {
        return chapter_info;
    }

    public List<WorkListBean> getClassmate_works_list() {
        return classmate_works_list;
    }

    public int getClassmate_works_total() {
        return classmate_works_total;
    }

    public IntegralInfoBean getIntegral_info() {
        return integral_info;
    }

    public String getLanting_type() {
        return lanting_type;
    }

    public List<MissionListBean> getMission_list() {
        return mission_list;
    }

    public List<WorkListBean> getMy_works_list() {
        return my_works_list;
    }

    public SignInfoBean getSign_info() {
        return sign_info;
    }

    public void setChapter_info(ChapterInfoBean chapter_info) {
        this.chapter_info = chapter_info;
    }

    /**
     * Stores the list itself, not a copy, so later changes the caller makes to it are visible
     * through getClassmate_works_list.
     */
    public void setClassmate_works_list(List<WorkListBean> classmate_works_list) {
        this.classmate_works_list = classmate_works_list;
    }

    public void setClassmate_works_total(int classmate_works_total) {
        this.classmate_works_total = classmate_works_total;
    }

    public void setIntegral_info(IntegralInfoBean integral_info) {
        this.integral_info = integral_info;
    }

    public void setLanting_type(String lanting_type) {
        this.lanting_type = lanting_type;
    }

    public void setMission_list(List<MissionListBean> mission_list) {
        this.mission_list = mission_list;
    }

    /**
     * Same as the classmate list: the reference is kept as is, and a null argument makes
     * getMy_works_list return null.
     */
    public void setMy_works_list(List<WorkListBean> my_works_list) {
        this.my_works_list = my_works_list;
    }

    public void setSign_info(SignInfoBean sign_info) {
        this.sign_info = sign_info;
    }

    /**
     * All four fields are boxed, so each reads null when absent. Testing with
     * Integer.valueOf(1).equals(getIs_show()) copes with null, whereas getIs_show() == 1 unboxes
     * and throws NullPointerException.
     */
    public static class IntegralInfoBean {

        /**
         * amount : 2
         * is_show : 1 前端是否显示 整数1显示 其他不显示
         * type : 1 前端显示分享得成长值 1是诗词成长值2是墨水值
         * type_desc : 诗词成长值
         */

        private Integer amount;
        private Integer is_show;
        private Integer type;
        private String type_desc;

        public Integer getAmount() {
            return amount;
        }

        public Integer getIs_show() {
            return is_show;
        }

        public Integer getType() {
            return type;
        }

        public String getType_desc() {
            return type_desc;
        }

        public void setAmount(Integer amount) {
            this.amount = amount;
        }

        public void setIs_show(Integer is_show) {
            this.is_show = is_show;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public void setType_desc(String type_desc) {
            this.type_desc = type_desc;
        }
    }

    /**
     * Of the classes here, only ChapterInfoBean implements Serializable, and all its fields are
     * ints, so it can be passed on its own wherever a Serializable is required. The outer class
     * and the other nested classes do not implement it.
     */
    public static class ChapterInfoBean implements Serializable {


        /**
         * Every field is a primitive int, so a chapter whose values were never set reads 0 for
         * each id and flag.
         */
        private int btn_status;
        private int camp_course_id;
        private int camp_id;
        private int chapter_id;
        private int is_expire;
        private int is_part_refund;
        private int is_submit_limit;
        private int task_id;
        private int term_id;

        public int getBtn_status() {
            return btn_status;
        }

        public int getCamp_course_id() {
            return camp_course_id;
        }

        public int getCamp_id() {
            return camp_id;
        }

        public int getChapter_id() {
            return chapter_id;
        }

        public int getIs_expire() {
            return is_expire;
        }

        public int getIs_part_refund() {
            return is_part_refund;
        }

        public int getIs_submit_limit() {
            return is_submit_limit;
        }

        public int getTask_id() {
            return task_id;
        }

        public int getTerm_id() {
            return term_id;
        }

        public void setBtn_status(int btn_status) {
            this.btn_status = btn_status;
        }

        public void setCamp_course_id(int camp_course_id) {
            this.camp_course_id = camp_course_id;
        }

        public void setCamp_id(int camp_id) {
            this.camp_id = camp_id;
        }

        public void setChapter_id(int chapter_id) {
            this.chapter_id = chapter_id;
        }

        public void setIs_expire(int is_expire) {
            this.is_expire = is_expire;
        }

        public void setIs_part_refund(int is_part_refund) {
            this.is_part_refund = is_part_refund;
        }

        public void setIs_submit_limit(int is_submit_limit) {
            this.is_submit_limit = is_submit_limit;
        }

        public void setTask_id(int task_id) {
            this.task_id = task_id;
        }

        public void setTerm_id(int term_id) {
            this.term_id = term_id;
        }

    }

    /**
     * link is a String, and its comment treats empty as no jump. A null link is a separate case
     * that this class maps to neither meaning, so check for both null and empty before using it.
     */
    public static class SignInfoBean {
        private String content;//留言内容
        private int is_sign_active;//是不是签约活动 1是
        private int is_work_detail;//是否跳转作品详情 1是跳转
        private String link;//跳转链接 空代表不跳转
        /**
         * activity_id is an int here, while WorkListBean keeps activity_id as a String, so
         * matching the two needs a conversion.
         */
        private int activity_id;//活动id

        public int getActivity_id() {
            return activity_id;
        }

        public String getContent() {
            return content;
        }

        public int getIs_sign_active() {
            return is_sign_active;
        }

        public int getIs_work_detail() {
            return is_work_detail;
        }

        public String getLink() {
            return link;
        }

        public void setActivity_id(int activity_id) {
            this.activity_id = activity_id;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setIs_sign_active(int is_sign_active) {
            this.is_sign_active = is_sign_active;
        }

        public void setIs_work_detail(int is_work_detail) {
            this.is_work_detail = is_work_detail;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }

    /**
     * Inherits from BaseModeBean and adds its own four fields. Because it is a static nested
     * class, it can be created without a WriteInfoBean instance.
     */
    public static class MissionListBean extends BaseModeBean{
        /**
         * id : 3
         * desc :
         * word : 诗词
         */

        private String desc;
        private int id;
        private String image;
        private String word;

        public String getDesc() {
            return desc;
        }

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getWord() {
            return word;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        /**
         * id is a primitive int here, so an unset mission id reads 0 rather than null.
         */
        public void setId(int id) {
            this.id = id;
        }

        /**
         * Stores the image string as given, with no check, so null or empty values pass through to
         * getImage unchanged.
         */
        public void setImage(String image) {
            this.image = image;
        }

        public void setWord(String word) {
            this.word = word;
        }
    }

}
