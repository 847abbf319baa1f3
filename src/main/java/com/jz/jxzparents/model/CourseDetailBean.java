/*
 * Holds one course's detail-page data as plain fields, each with a getter and setter, plus six
 * nested holder types for learning time, sharing, payment options, head-teacher popup, mutual
 * exclusion and parent VIP. Nothing is computed: every getter returns its stored field unchanged
 * and every setter overwrites it, so callers may fill and read fields in any order. An unset int,
 * long or double field reads 0 and an unset object field reads null, so 0 doubles as "not
 * provided" on every numeric flag. Money is spread over String, int and double fields, and no
 * field is derived from another.
 */
package com.jz.jxzparents.model;

import java.io.Serializable;
import java.util.List;

/**
 * @description: 课程详情的实体类
 */
public class CourseDetailBean {

    private int collect_type; // 是否收藏
    /**
     * The unit is days per the note; an unset field also reads 0, so callers cannot tell "no limit
     * sent" from an explicit 0.
     */
    private int limit_learn_buy; // 多少天内禁止重复购买
    /**
     * Null until set; it is read together with limit_learn_buy, whose day count the prompt refers
     * to.
     */
    private String limit_learn_buy_img; // 已学习多少天以上提示语

    /**
     * Held as long, unlike the int counters here, so a count above 2147483647 still fits.
     */
    private long read_count;
    /**
     * Null until set; ShareInfoBean carries its own String id, which is stored apart from this
     * class's int id.
     */
    private CourseDetailBean.ShareInfoBean share_info;
    /**
     * The setter keeps the caller's list itself, not a copy, so later changes to that list show
     * through getBanner; an absent list reads null, not empty, and the same holds for every list
     * field here.
     */
    private List<ProductBannerBean> banner;

    /**
     * Each entry pairs an int tool code with its description text; stored by reference and null
     * when not set, like banner.
     */
    private List<PayToolListBean> pay_tool_list;
    /**
     * ParentVipBean keeps product_id and product_type as int, while MutexBean and
     * AddTeacherInfoBean keep fields of the same names as String, so comparing across them needs a
     * conversion.
     */
    private ParentVipBean parent_vip; // 家长学霸卷
    private String poster; // 海报图片
    /**
     * A String, so arithmetic with the numeric price fields needs parsing first;
     * Double.parseDouble throws NumberFormatException on text that is not a number and
     * NullPointerException on null.
     */
    private String price_by_coupon;
    /**
     * Stored apart from AddTeacherInfoBean.is_pop; nothing here keeps the two flags in step.
     */
    private int is_show_teacher_pop; // 是否显示班主任, 0-不显示，1-显示，默认0
    private int is_high; // 是否升学钻宝用户, 0-不是，1-是，默认0
    private String part_refunding_tips; // 部分退款提示
    /**
     * Because an unset int reads 0, an instance that never received this value falls into the
     * full-amount case.
     */
    private int is_part_refunding; // 是否为部分退款页,为0即为"展示全款",其他则为部分退款页 1-停止支持部分退款 2-仅支持部分退款

    public int getIs_part_refunding() {
        return is_part_refunding;
    }

    public void setIs_part_refunding(int is_part_refunding) {
        this.is_part_refunding = is_part_refunding;
    }

    public String getPart_refunding_tips() {
        return part_refunding_tips;
    }

    public void setPart_refunding_tips(String part_refunding_tips) {
        this.part_refunding_tips = part_refunding_tips;
    }

    public int getIs_relate_parent_vip() {
        return is_relate_parent_vip;
    }

    public void setIs_relate_parent_vip(int is_relate_parent_vip) {
        this.is_relate_parent_vip = is_relate_parent_vip;
    }

    /**
     * Declared after its accessors, which Java allows; its value is independent of whether
     * parent_vip is null.
     */
    private int is_relate_parent_vip; // 是否是绑定VIP的课程,1-是

    public ParentVipBean getParent_vip() {
        return parent_vip;
    }

    public void setParent_vip(ParentVipBean parent_vip) {
        this.parent_vip = parent_vip;
    }

    public String getPrice_by_coupon() {
        return price_by_coupon;
    }

    public void setPrice_by_coupon(String price_by_coupon) {
        this.price_by_coupon = price_by_coupon;
    }

    public int getIs_show_teacher_pop() {
        return is_show_teacher_pop;
    }

    public void setIs_show_teacher_pop(int is_show_teacher_pop) {
        this.is_show_teacher_pop = is_show_teacher_pop;
    }

    public int getIs_high() {
        return is_high;
    }

    public void setIs_high(int is_high) {
        this.is_high = is_high;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public CourseDetailBean.AddTeacherInfoBean getAdd_teacher_info() {
        return add_teacher_info;
    }

    public void setAdd_teacher_info(CourseDetailBean.AddTeacherInfoBean add_teacher_info) {
        this.add_teacher_info = add_teacher_info;
    }

    /**
     * Null until set; its own is_pop flag is separate from is_show_teacher_pop.
     */
    private CourseDetailBean.AddTeacherInfoBean add_teacher_info; // 添加班主任信息

    public List<PayToolListBean> getPay_tool_list() {
        return pay_tool_list;
    }

    public void setPay_tool_list(List<PayToolListBean> pay_tool_list) {
        this.pay_tool_list = pay_tool_list;
    }

    public long getRead_count() {
        return read_count;
    }

    public void setRead_count(long read_count) {
        this.read_count = read_count;
    }

    public CourseDetailBean.ShareInfoBean getShare_info() {
        return share_info;
    }

    public void setShare_info(CourseDetailBean.ShareInfoBean share_info) {
        this.share_info = share_info;
    }

    public List<ProductBannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<ProductBannerBean> banner) {
        this.banner = banner;
    }

    private int id;
    private String name;
    private String tips;
    /**
     * Price is text, while ticket_price, self_order_price and buy_discount_price are double and
     * coupon_price and packet_price are int, so each amount needs its own handling before two can
     * be combined.
     */
    private String price;
    private String price_unit;
    private String desc;
    /**
     * A double keeps binary fractions, so 0.1 + 0.2 gives 0.30000000000000004; round or format
     * before showing a sum of such amounts.
     */
    private double ticket_price;
    private String thumb;
    private String thumb_cover;
    private String teaching_materials; // 教材
    private String manuscript; // 配套工具
    private String turn_introduce_link; // 介绍链接

    private String cover;

    private int status;
    private String guide;

    private String audio;

    /**
     * audio_time is kept as text, so any sum or comparison of durations needs parsing first.
     */
    private String audio_title;
    private String audio_time;

    private int is_buy;
    private int course_type; // 课程类型 0-正常课　1-测试课

    private int button_type; // 按钮显示类型 0-显示联系方式　1-隐藏联系方式 2-未购买状态 3-已买完该系列课 4-按钮置灰 5-隐藏按钮
    private int learn_in_buy; // 历史购买课程学习时长内禁止购买 0-否 1-是


    private int has_coupon;
    private int books_count;
    private int packet_price;
    private int is_can_preview;
    private int buy_time;

    private int module_id;
    private String module_name;
    /**
     * Held as int, so unlike ticket_price it cannot store a fractional part; 9.9 would have to
     * arrive as some whole number.
     */
    private int coupon_price;
    private double buy_discount_price;

    public List<BuyDiscountProductBean> getBuy_discount_list() {
        return buy_discount_list;
    }

    public void setBuy_discount_list(List<BuyDiscountProductBean> buy_discount_list) {
        this.buy_discount_list = buy_discount_list;
    }

    /**
     * Element type is BuyDiscountProductBean; stored by reference like the other lists.
     */
    private List<BuyDiscountProductBean> buy_discount_list;

    public double getSelf_order_price() {
        return self_order_price;
    }

    public void setSelf_order_price(double self_order_price) {
        this.self_order_price = self_order_price;
    }

    private double self_order_price;
    /**
     * These two flags have twins of the same names inside MutexBean; setting one pair leaves the
     * other unchanged, so code must read the one it means.
     */
    private int show_page; // 是否满足展示页
    private int show_page_branch; // 满足化展示页内分支
    /**
     * Null until set; LearnTimeInfoBean is the only nested holder here that implements
     * Serializable.
     */
    private LearnTimeInfoBean learn_time_info;
    private int is_together;
    /**
     * Null until set; a null mutex carries no mutex_type, so callers check for null before reading
     * it.
     */
    private MutexBean mutex; // 互斥
    /**
     * Camp data is spread over is_camp, camp_time, camp_days and camp_term; nothing here checks
     * that they agree, so camp_days may be nonzero while is_camp is 0.
     */
    private String camp_time;
    private int is_camp;
    private int camp_days;
    private String price_format;
    private String jump_link;
    private int camp_term;

    public int getIs_camp() {
        return is_camp;
    }

    public void setIs_camp(int is_camp) {
        this.is_camp = is_camp;
    }
    /**
     * Unlike the other is_ flags this one is a String, so a check compares text, and an unset
     * value is null rather than 0.
     */
    private String is_lanting;

    private int teacher_id;
    private int is_jxz;

    private List<CourseTypeListBean> package_list;
    /**
     * A boxed Float, so it is null when never set; unboxing it, as in float p =
     * getLearn_progress(), then throws NullPointerException, so test for null first.
     */
    private Float learn_progress;
    /**
     * Since 0 means on sale, an instance that never received this value reads as still on sale.
     */
    private int is_sale; // 是否售卖中 0：售卖中 1：售卖结束
    /**
     * Plain strings; null when absent and kept by reference.
     */
    private List<String> user_list;

    /**
     * show_if_tag and the tag list are stored separately; nothing here ties a null or empty tag
     * list to the flag's value.
     */
    private int show_if_tag;
    private int qrcode_config;
    private String page_title;
    private String mini_card;
    private List<LabelListBean> tag;

    private int ticket_id; // 优惠券ID
    private String ticket_name; // "XX券"
    private int ticket_expire_end; // 优惠券结束时间，时间戳
    /**
     * An unset value reads 0, the hidden case, so the limited-time label stays off unless the
     * value is sent.
     */
    private int ticket_tips_show; // 判断展现“限时3折”标签，0-不显示，1-显示

    private int task_count; // 培训任务点数量

    public int getTicket_tips_show() {
        return ticket_tips_show;
    }

    public void setTicket_tips_show(int ticket_tips_show) {
        this.ticket_tips_show = ticket_tips_show;
    }

    public int getCamp_days() {
        return camp_days;
    }

    public void setCamp_days(int camp_days) {
        this.camp_days = camp_days;
    }

    public int getCamp_term() {
        return camp_term;
    }

    public void setCamp_term(int camp_term) {
        this.camp_term = camp_term;
    }

    public String getIs_lanting() {
        return is_lanting;
    }

    public void setIs_lanting(String is_lanting) {
        this.is_lanting = is_lanting;
    }

    public String getPrice_format() {
        return price_format;
    }

    public void setPrice_format(String price_format) {
        this.price_format = price_format;
    }

    public MutexBean getMutex() {
        return mutex;
    }

    public void setMutex(MutexBean mutex) {
        this.mutex = mutex;
    }

    public int getIs_together() {
        return is_together;
    }

    public void setIs_together(int is_together) {
        this.is_together = is_together;
    }

    public String getCamp_time() {
        return camp_time;
    }

    public void setCamp_time(String camp_time) {
        this.camp_time = camp_time;
    }

    public LearnTimeInfoBean getLearn_time_info() {
        return learn_time_info;
    }

    public void setLearn_time_info(LearnTimeInfoBean learn_time_info) {
        this.learn_time_info = learn_time_info;
    }

    public int getShow_page() {
        return show_page;
    }

    public void setShow_page(int show_page) {
        this.show_page = show_page;
    }

    public int getShow_page_branch() {
        return show_page_branch;
    }

    public void setShow_page_branch(int show_page_branch) {
        this.show_page_branch = show_page_branch;
    }

    public double getBuy_discount_price() {
        return buy_discount_price;
    }

    public void setBuy_discount_price(double buy_discount_price) {
        this.buy_discount_price = buy_discount_price;
    }

    public int getIs_can_preview() {
        return is_can_preview;
    }

    public void setIs_can_preview(int is_can_preview) {
        this.is_can_preview = is_can_preview;
    }

    public int getBuy_time() {
        return buy_time;
    }

    public void setBuy_time(int buy_time) {
        this.buy_time = buy_time;
    }

    public int getModule_id() {
        return module_id;
    }

    public void setModule_id(int module_id) {
        this.module_id = module_id;
    }

    public String getModule_name() {
        return module_name;
    }

    public void setModule_name(String module_name) {
        this.module_name = module_name;
    }

    public int getCoupon_price() {
        return coupon_price;
    }

    public void setCoupon_price(int coupon_price) {
        this.coupon_price = coupon_price;
    }

    public int getBooks_count() {
        return books_count;
    }

    public void setBooks_count(int books_count) {
        this.books_count = books_count;
    }

    public int getHas_coupon() {
        return has_coupon;
    }

    public void setHas_coupon(int has_coupon) {
        this.has_coupon = has_coupon;
    }

    public int getPacket_price() {
        return packet_price;
    }

    public void setPacket_price(int packet_price) {
        this.packet_price = packet_price;
    }

    public List<LabelListBean> getTag() {
        return tag;
    }

    public void setTag(List<LabelListBean> tag) {
        this.tag = tag;
    }

    public int getShow_if_tag() {
        return show_if_tag;
    }

    public void setShow_if_tag(int show_if_tag) {
        this.show_if_tag = show_if_tag;
    }

    public void setQrcode_config(int qrcode_config) {
        this.qrcode_config = qrcode_config;
    }

    public int getQrcode_config() {
        return qrcode_config;
    }

    public String getPage_title() {
        return page_title;
    }

    public void setPage_title(String page_title) {
        this.page_title = page_title;
    }

    public String getMini_card() {
        return mini_card;
    }

    public void setMini_card(String mini_card) {
        this.mini_card = mini_card;
    }

    public List<String> getUser_list() {
        return user_list;
    }

    public void setUser_list(List<String> user_list) {
        this.user_list = user_list;
    }

   public String getTurn_introduce_link() {
        return turn_introduce_link;
    }

    public void setTurn_introduce_link(String turn_introduce_link) {
        this.turn_introduce_link = turn_introduce_link;
    }

    public int getIs_sale() {
        return is_sale;
    }

    public void setIs_sale(int is_sale) {
        this.is_sale = is_sale;
    }

    public Float getLearn_progress() {
        return learn_progress;
    }

    public void setLearn_progress(Float learn_progress) {
        this.learn_progress = learn_progress;
    }

    public List<CourseTypeListBean> getPackage_list() {
        return package_list;
    }

    public void setPackage_list(List<CourseTypeListBean> package_list) {
        this.package_list = package_list;
    }

    public int getIs_jxz() {
        return is_jxz;
    }

    public void setIs_jxz(int is_jxz) {
        this.is_jxz = is_jxz;
    }

    public int getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(int teacher_id) {
        this.teacher_id = teacher_id;
    }

    public int getCourse_type() {
        return course_type;
    }

    public void setCourse_type(int course_type) {
        this.course_type = course_type;
    }

    public int getButton_type() {
        return button_type;
    }

    public void setButton_type(int button_type) {
        this.button_type = button_type;
    }

    public int getLearn_in_buy() {
        return learn_in_buy;
    }

    public void setLearn_in_buy(int learn_in_buy) {
        this.learn_in_buy = learn_in_buy;
    }

    public int getTask_count() {
        return task_count;
    }

    public void setTask_count(int task_count) {
        this.task_count = task_count;
    }

    public int getTicket_expire_end() {
        return ticket_expire_end;
    }

    public void setTicket_expire_end(int ticket_expire_end) {
        this.ticket_expire_end = ticket_expire_end;
    }

    public int getTicket_id() {
        return ticket_id;
    }

    public void setTicket_id(int ticket_id) {
        this.ticket_id = ticket_id;
    }

    public String getTicket_name() {
        return ticket_name;
    }

    public void setTicket_name(String ticket_name) {
        this.ticket_name = ticket_name;
    }


    public double getTicket_price() {
        return ticket_price;
    }

    public void setTicket_price(double ticket_price) {
        this.ticket_price = ticket_price;
    }

    public int getLimit_learn_buy() {
        return limit_learn_buy;
    }

    public void setLimit_learn_buy(int limit_learn_buy) {
        this.limit_learn_buy = limit_learn_buy;
    }

    public String getLimit_learn_buy_img() {
        return limit_learn_buy_img;
    }

    public void setLimit_learn_buy_img(String limit_learn_buy_img) {
        this.limit_learn_buy_img = limit_learn_buy_img;
    }

    public int getCollect_type() {
        return collect_type;
    }

    public void setCollect_type(int collect_type) {
        this.collect_type = collect_type;
    }


    public String getTeaching_materials() {
        return teaching_materials;
    }

    public void setTeaching_materials(String teaching_materials) {
        this.teaching_materials = teaching_materials;
    }

    public String getManuscript() {
        return manuscript;
    }

    public void setManuscript(String manuscript) {
        this.manuscript = manuscript;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    /**
     * discount and discount_price are both text and neither is computed from price here, so each
     * is read exactly as sent.
     */
    private String discount;
    private String discount_price;

    public String getDiscount_price() {
        return discount_price;
    }

    public void setDiscount_price(String discount_price) {
        this.discount_price = discount_price;
    }

    public int getIs_buy() {
        return is_buy;
    }

    public void setIs_buy(int is_buy) {
        this.is_buy = is_buy;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getAudio_title() {
        return audio_title;
    }

    public void setAudio_title(String audio_title) {
        this.audio_title = audio_title;
    }

    public String getAudio_time() {
        return audio_time;
    }

    public void setAudio_time(String audio_time) {
        this.audio_time = audio_time;
    }

    public String getGuide() {
        return guide;
    }

    public void setGuide(String guide) {
        this.guide = guide;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice_unit() {
        return price_unit;
    }

    public void setPrice_unit(String price_unit) {
        this.price_unit = price_unit;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getThumb_cover() {
        return thumb_cover;
    }

    public void setThumb_cover(String thumb_cover) {
        this.thumb_cover = thumb_cover;
    }

    public String getJump_link() {
        return jump_link;
    }

    public void setJump_link(String jump_link) {
        this.jump_link = jump_link;
    }

    /**
     * Implements Serializable without a serialVersionUID, so the JVM derives one from the class
     * shape; adding or removing a member changes it, and older serialized copies then fail to load
     * with InvalidClassException.
     */
    public static class LearnTimeInfoBean implements Serializable {
        private int exam_status; // 0-未报名 1-已报名 2-已考试
        /**
         * Lengths are text, and percent is not computed from them here; it is a separate stored
         * float.
         */
        private String need_listen_len; // 需要学习时长
        private String listen_len; // 已学习时长（考试中 && 考试后才返回此字段）
        private String full_need_listen_len;
        /**
         * Stored as sent; nothing here clamps it or fixes whether the scale is 0 to 1 or 0 to 100.
         */
        private float percent; // 学习的百分比
        private int resit_num; // 补考次数
        private int button_status; // 按钮文字
        /**
         * An unset int reads 0, like exam_status, whose 0 is the not-signed-up case in the note.
         */
        private int sign_up_status; // 报名状态

        public String getNeed_listen_len() {
            return need_listen_len;
        }

        public String getListen_len() {
            return listen_len;
        }

        public float getPercent() {
            return percent;
        }

        public int getExam_status() {
            return exam_status;
        }

        public int getResit_num() {
            return resit_num;
        }

        public int getButton_status() {
            return button_status;
        }

        public String getFull_need_listen_len() {
            return full_need_listen_len;
        }

        public void setResit_num(int resit_num) {
            this.resit_num = resit_num;
        }

        public void setExam_status(int exam_status) {
            this.exam_status = exam_status;
        }

        public void setFull_need_listen_len(String full_need_listen_len) {
            this.full_need_listen_len = full_need_listen_len;
        }

        public void setButton_status(int button_status) {
            this.button_status = button_status;
        }

        public void setListen_len(String listen_len) {
            this.listen_len = listen_len;
        }

        public void setNeed_listen_len(String need_listen_len) {
            this.need_listen_len = need_listen_len;
        }

        public void setPercent(float percent) {
            this.percent = percent;
        }

        public int getSign_up_status() {
            return sign_up_status;
        }

        public void setSign_up_status(int sign_up_status) {
            this.sign_up_status = sign_up_status;
        }
    }

    /**
     * Every field is a String and null until set, id included, so share text and links must be
     * checked before use.
     */
    public static class ShareInfoBean {
        private String app_share_link;

        public String getApp_share_link() {
            return app_share_link;
        }

        public void setApp_share_link(String app_share_link) {
            this.app_share_link = app_share_link;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getShare_desc() {
            return share_desc;
        }

        public void setShare_desc(String share_desc) {
            this.share_desc = share_desc;
        }

        public String getShare_logo() {
            return share_logo;
        }

        public void setShare_logo(String share_logo) {
            this.share_logo = share_logo;
        }

        public String getShare_title() {
            return share_title;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        private String id;

        private String share_desc;

        private String share_logo;
        private String share_title;
    }

    /**
     * One payment option: an int code plus its display text; the meaning of each code is not set
     * by this class.
     */
    public static class PayToolListBean {
        private int pay_tool;
        private String pay_tool_desc;

        public int getPay_tool() {
            return pay_tool;
        }

        public void setPay_tool(int pay_tool) {
            this.pay_tool = pay_tool;
        }

        public String getPay_tool_desc() {
            return pay_tool_desc;
        }

        public void setPay_tool_desc(String pay_tool_desc) {
            this.pay_tool_desc = pay_tool_desc;
        }
    }

    /**
     * All identifiers here are Strings, including class_id and consultant_id; is_pop is the only
     * int, and when unset it reads 0, the hidden case.
     */
    public static class AddTeacherInfoBean {
        private int is_pop; // 是否显示班主任(0-不显示, 1-显示)
        private String user_name; // 班级主任名称
        private String consultant_logo;
        private String class_id; // 班级ID
        private String path; // 小程序path
        private String link; // 复制链接
        private String consultant_id; // 班主任ID
        private String product_type; // 助教对应的产品类型
        private String product_id; // 助教对应的产品id

        public String getProduct_type() {
            return product_type;
        }

        public void setProduct_type(String product_type) {
            this.product_type = product_type;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public int getIs_pop() {
            return is_pop;
        }

        public void setIs_pop(int is_pop) {
            this.is_pop = is_pop;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getConsultant_logo() {
            return consultant_logo;
        }

        public void setConsultant_logo(String consultant_logo) {
            this.consultant_logo = consultant_logo;
        }

        public String getClass_id() {
            return class_id;
        }

        public void setClass_id(String class_id) {
            this.class_id = class_id;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getConsultant_id() {
            return consultant_id;
        }

        public void setConsultant_id(String consultant_id) {
            this.consultant_id = consultant_id;
        }

        public String getConsultant_nickname() {
            return consultant_nickname;
        }

        public void setConsultant_nickname(String consultant_nickname) {
            this.consultant_nickname = consultant_nickname;
        }

        private String consultant_nickname;
    }

    /**
     * product_id and product_type are Strings here; show_page and show_page_branch mirror the
     * outer fields of the same names but are stored separately.
     */
    public static class MutexBean {
        private int is_mutex; // 同系列兑换 0：否（升学钻宝 or 钻宝 )，1：是（培优 or 单课程兑培优 ）
        /**
         * An unset value reads 0, which per the note is the default case allowing both kinds of
         * exchange.
         */
        private int mutex_type; // 互斥类型 0:默认 可兑课也可以兑换培优 1:不可兑换课 只能兑换培优 2:暂不可兑换
        private String tips_text; // 提示文案
        private String product_id;
        private String product_type;

        public int getShow_page() {
            return show_page;
        }

        public void setShow_page(int show_page) {
            this.show_page = show_page;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getProduct_type() {
            return product_type;
        }

        public void setProduct_type(String product_type) {
            this.product_type = product_type;
        }

        public int getMutex_type() {
            return mutex_type;
        }

        public void setMutex_type(int mutex_type) {
            this.mutex_type = mutex_type;
        }

        public String getTips_text() {
            return tips_text;
        }

        public void setTips_text(String tips_text) {
            this.tips_text = tips_text;
        }

        public int getIs_mutex() {
            return is_mutex;
        }

        public void setIs_mutex(int is_mutex) {
            this.is_mutex = is_mutex;
        }

        private int show_page; // 是否满足展示页

        public int getShow_page_branch() {
            return show_page_branch;
        }

        public void setShow_page_branch(int show_page_branch) {
            this.show_page_branch = show_page_branch;
        }

        private int show_page_branch; // 满足化展示页内分支

        public String getTerm() {
            return term;
        }

        public void setTerm(String term) {
            this.term = term;
        }

        /**
         * term is text; nothing here relates it to the outer camp_term int.
         */
        private String term;
    }

    /**
     * image is null until set; product_id and product_type read 0 when unset.
     */
    public static class ParentVipBean {
        private int product_id;
        private int product_type;
        private String image;

        public int getProduct_id() {
            return product_id;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public int getProduct_type() {
            return product_type;
        }

        public void setProduct_type(int product_type) {
            this.product_type = product_type;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
