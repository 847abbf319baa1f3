/*
 * Holds one work entry as plain fields, each with a getter and a setter, named after the
 * snake_case keys in the comment block below. Anything that maps those keys onto fields depends on
 * the names staying exactly as they are. No method computes, checks or converts anything: each
 * setter stores its argument and each getter returns the stored field. Fields typed int or long
 * read 0 when never set, while the Integer fields read null, so callers must handle the two groups
 * differently.
 */
package com.jz.jxzparents.model;

public class WorkListBean {

    /**
     * activity_id :
     * activity_name :
     * baby_grade : 六年级
     * baby_name : [ 给用户昵称加密 ]
     * content : 12312312
     * create_time : 1590141784
     * create_time_desc : 7小时前
     * h5_link : 作品分享的H5链接
     * id : 3
     * is_activity : 2
     * is_has_clock : 2 --0 未打卡 1 已打卡
     * is_self : 1 --是否是本人  1 是
     * is_vip_frame : 边框类型 0 普通边框 1 vip边框
     * is_vip : 头像边框 0 普通边框 1 vip边框
     * library_icon : 宝库icon
     * library_link : 宝库链接
     * library_rank : 上榜标语
     * product_category : 产品类型 1 书法  2 诗词读写
     * product_id : 商品id
     * product_name : 商品名
     * product_type : 商品类型 1 v3v4
     * resource_type : 资源类型 1 字帖 2 课本
     * show_page : 跳转页面
     * signup_id : 课本报名id
     * stage_id : 学段id
     * stage_title : 学段
     * type : 对应枚举EnumActivity中的work_mode 投稿 1 投稿 2 单图 3 视频 4 手写诗词 5 绘本免费阅读 6绘本视频(插画妙笔) 7绘本视频(字字珠玑) 8绘本视频(奇思妙句)  9 半年课（预诊断）10 过程性课堂 11 购买满一年课（一年课已毕业学生）12课本报名打卡 13 诗词听写练习 14 诗词听写重点练习 15 章节试听
     * upvote_num : 33 --点赞数量
     */

    private String activity_id;
    private String activity_name;
    private String baby_avatar;
    private String baby_grade;
    private String baby_name;
    private String content;
    /**
     * create_time is a long and create_time_desc is a separate String; nothing in this class
     * derives the text from the number, so setting one leaves the other unchanged.
     */
    private long create_time;
    private String create_time_desc;
    private String h5_link;
    /**
     * id is a primitive int, so an entry whose id was never set reads 0 rather than null, and a
     * lookup by id cannot tell that apart from a real id of 0.
     */
    private int id;
    private String image;
    private int is_activity;
    /**
     * The flags from here through is_vip are primitive ints, so a missing value reads 0. Zero is
     * also one of the codes the block above gives for is_has_clock, so an absent flag and an
     * explicit 0 look the same.
     */
    private int is_has_clock;
    private int is_self;
    private int is_vip_frame;
    private int is_vip;
    private String library_icon;
    private String library_link;
    private String library_rank;
    /**
     * product_category, product_id and product_type are Strings even though the block above lists
     * numeric codes for some of them. Compare them as strings, for example
     * "1".equals(product_category), not against the int 1.
     */
    private String product_category;
    private String product_id;
    private String product_name;
    private String product_type;
    private int resource_type;
    /**
     * show_page and show_page_branch are independent ints that nothing here keeps consistent. The
     * two setShow_page overloads further down both write show_page.
     */
    private int show_page;
    private int show_page_branch;
    private String signup_id;
    private String stage_id;
    private String stage_title;
    private int type;
    /**
     * upvote_num is a long, so code that keeps it in an int must narrow it explicitly.
     */
    private long upvote_num;
    private String chapter_id;
    private String chapter_name;
    private String chapter_title;
    private String clock_share_link;
    private String frame_url;
    /**
     * From here through user_id the fields are boxed Integer, so each reads null when never set.
     * Comparing one with an int literal using == unboxes it and throws NullPointerException on
     * null, while Integer.valueOf(1).equals(field) just returns false.
     */
    private Integer comment_status; // 评论状态 2 拉黑 ，3 禁言 ，1 不作操作
    private Integer is_up_wall; // 作品是否上墙
    private Integer has_vote; //投票状态  1 。代表 已投票 ；2 代表未投票
    private Integer user_id; // 用户ID ；作品对应用户的ID
    /**
     * is_high_price and is_plan are primitive, unlike the four fields above, so they read 0 when
     * unset, which is outside the 1 and 2 codes in their comments.
     */
    private int is_high_price;//课程类型 1低价课  2普通课程
    private int is_plan;//勾选状态 1选中 2未选

    public String getLibrary_icon() {
        return library_icon;
    }

    public String getLibrary_link() {
        return library_link;
    }

    public String getLibrary_rank() {
        return library_rank;
    }

    public int getIs_high_price() {
        return is_high_price;
    }

    public int getIs_plan() {
        return is_plan;
    }

    public void setIs_high_price(int is_high_price) {
        this.is_high_price = is_high_price;
    }

    public void setIs_plan(int is_plan) {
        this.is_plan = is_plan;
    }

    public void setLibrary_icon(String library_icon) {
        this.library_icon = library_icon;
    }

    public void setLibrary_link(String library_link) {
        this.library_link = library_link;
    }

    public void setLibrary_rank(String library_rank) {
        this.library_rank = library_rank;
    }

    /**
     * Java picks this overload for int arguments and literals, so setShow_page(2) stores 2
     * directly.
     */
    public void setShow_page(int show_page) {
        this.show_page = show_page;
    }

    /**
     * Java picks this overload when the argument is an Integer. It unboxes into the int field, so
     * a value of 5 is stored as the int 5 and a null argument throws NullPointerException.
     */
    public void setShow_page(Integer show_page) {
        this.show_page = show_page;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public String getActivity_name() {
        return activity_name;
    }

    public String getBaby_avatar() {
        return baby_avatar;
    }

    public String getBaby_grade() {
        return baby_grade;
    }

    public String getBaby_name() {
        return baby_name;
    }

    public String getContent() {
        return content;
    }

    public long getCreate_time() {
        return create_time;
    }

    public String getCreate_time_desc() {
        return create_time_desc;
    }

    /**
     * Returns the boxed has_vote as it is, so the result can be null when no vote state was set.
     */
    public Integer getHas_vote() {
        return has_vote;
    }

    public String getH5_link() {
        return h5_link;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getIs_activity() {
        return is_activity;
    }

    public int getIs_has_clock() {
        return is_has_clock;
    }

    public int getIs_self() {
        return is_self;
    }

    public int getIs_vip_frame() {
        return is_vip_frame;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public String getProduct_category() {
        return product_category;
    }


    public String getProduct_id() {
        return product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_type() {
        return product_type;
    }

    public int getResource_type() {
        return resource_type;
    }

    public int getShow_page() {
        return show_page;
    }

    public int getShow_page_branch() {
        return show_page_branch;
    }

    public String getSignup_id() {
        return signup_id;
    }

    public String getStage_id() {
        return stage_id;
    }

    public String getStage_title() {
        return stage_title;
    }

    public int getType() {
        return type;
    }

    public long getUpvote_num() {
        return upvote_num;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
    }

    public void setBaby_avatar(String baby_avatar) {
        this.baby_avatar = baby_avatar;
    }

    public void setBaby_grade(String baby_grade) {
        this.baby_grade = baby_grade;
    }

    public void setBaby_name(String baby_name) {
        this.baby_name = baby_name;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setCreate_time_desc(String create_time_desc) {
        this.create_time_desc = create_time_desc;
    }

    public void setH5_link(String h5_link) {
        this.h5_link = h5_link;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIs_activity(int is_activity) {
        this.is_activity = is_activity;
    }

    public void setIs_has_clock(int is_has_clock) {
        this.is_has_clock = is_has_clock;
    }

    public void setIs_self(int is_self) {
        this.is_self = is_self;
    }

    public void setIs_vip_frame(int is_vip_frame) {
        this.is_vip_frame = is_vip_frame;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public void setProduct_category(String product_category) {
        this.product_category = product_category;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }

    public void setResource_type(int resource_type) {
        this.resource_type = resource_type;
    }

    public void setShow_page_branch(int show_page_branch) {
        this.show_page_branch = show_page_branch;
    }

    public void setSignup_id(String signup_id) {
        this.signup_id = signup_id;
    }

    public void setStage_id(String stage_id) {
        this.stage_id = stage_id;
    }

    public void setStage_title(String stage_title) {
        this.stage_title = stage_title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpvote_num(long upvote_num) {
        this.upvote_num = upvote_num;
    }

    public String getChapter_id() {
        return chapter_id;
    }

    public void setChapter_id(String chapter_id) {
        this.chapter_id = chapter_id;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    public String getChapter_title() {
        return chapter_title;
    }

    public void setChapter_title(String chapter_title) {
        this.chapter_title = chapter_title;
    }

    public String getClock_share_link() {
        return clock_share_link;
    }

    public void setClock_share_link(String clock_share_link) {
        this.clock_share_link = clock_share_link;
    }

    public String getFrame_url() {
        return frame_url;
    }

    public void setFrame_url(String frame_url) {
        this.frame_url = frame_url;
    }

    /**
     * Can return null, because comment_status is an Integer with no default.
     */
    public Integer getComment_status() {
        return comment_status;
    }

    public void setComment_status(Integer comment_status) {
        this.comment_status = comment_status;
    }

    /**
     * Can return null like the other boxed getters; unboxing the result into an int throws
     * NullPointerException when nothing was set.
     */
    public Integer getIs_up_wall() {
        return is_up_wall;
    }

    public void setIs_up_wall(Integer is_up_wall) {
        this.is_up_wall = is_up_wall;
    }

    public void setHas_vote(Integer has_vote) {
        this.has_vote = has_vote;
    }

    /**
     * user_id is an Integer, so this may return null, and assigning the result to an int throws
     * NullPointerException when no id was set.
     */
    public Integer getUser_id() {
        return user_id;
    }

    /**
     * Accepts null and stores it as is, which clears the user id back to its unset state.
     */
    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }
}
