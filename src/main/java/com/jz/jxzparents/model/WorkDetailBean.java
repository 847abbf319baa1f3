/*
 * Models the detail view of one work as a tree of plain objects: the outer class holds one field
 * per top-level key, and each nested static class models one nested object, covering the teacher
 * comment, reward records, share content, scores, user and work data. No method computes, converts
 * or validates anything; each is a getter that returns a field or a setter that stores its
 * argument as is. Several keys reuse one shape: pop_info and two entries of integral_info share
 * CommentInfoBean, and all six star_info slots are ScoreInfoBean. Reference fields stay null until
 * set, so readers must null-check each nested object before going deeper.
 */
package com.jz.jxzparents.model;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one yields an object whose nested beans
 * and list are null and whose int fields are 0; a caller reading works_info or user_info right
 * after construction gets null.
 */
public class WorkDetailBean {


    /**
     * camp_info : {"show_page":1,"show_page_branch ":3}
     * clock_info : {"act_id":"35","task_day":"106","level_id":"2483","is_share_tip":1}
     * comment : {"comment_teacher_id":0,"teacher_avatar":"","teacher_nickname":"","encouragement":"","cover":"","content":"","create_time":"","is_my_student":0,"is_comment":0,"service_teacher_name":"","reason":"","had_comment_num":0,"max_comment_num":0,"flower_num":0}
     * integral_info : {"share_info":{"type":"share","type_desc":"分享","amount":5,"is_show":0},"comment_info":{"type":"comment","type_desc":"老师点评","amount":10,"is_show":0},"share_detail_info":{"type":"share_detail","type_desc":"分享领积分","amount":5,"is_show":0}}
     * login_user_has_works : 1
     * pop_info : {"type":"comment","type_desc":"技能战报","amount":8,"is_show":0}
     * star_info : {"strokes_score_info":{"score":2.56,"level":"E"},"rhythm_score_info":{"score":3.44,"level":"C"},"whole_score_info":{"score":3.96,"level":"B"},"progress_score_info":{"score":1.93,"level":"F"},"structure_score_info":{"score":2.02,"level":"E"},"comprehensive_score_info":{"score":3.6,"level":"C"}}
     * star_list : [{"id":3,"name":"书写进度","level":"F","score":1.9280394932935938},{"id":1,"name":"笔画","level":"S","score":4.5624639701130654},{"id":2,"name":"结构","level":"D","score":2.0173425874505437},{"id":4,"name":"字韵","level":"C","score":3.4409420027439168},{"id":5,"name":"整体感","level":"B","score":3.966796536989155},{"id":6,"name":"综合分","level":"C","score":3.6016570719084683}]
     */

    private CampInfoBean camp_info;
    private ClockInfoBean clock_info;
    /**
     * The comment object can be present yet hold only empty strings and zero counts, as the sample
     * shows, so a null check alone does not show that comment content exists; is_comment and the
     * strings need checking too.
     */
    private CommentBean comment;
    private IntegralInfoBean integral_info;
    /**
     * Kept as an int flag rather than a boolean; the sample gives 1, and an absent key leaves the
     * default 0, which reads the same as an explicit 0.
     */
    private int login_user_has_works;
    /**
     * Typed CommentInfoBean because the pop_info record has the same four keys, type, type_desc,
     * amount and is_show, as the integral entries; in the sample its type is comment and its
     * amount 8.
     */
    private CommentInfoBean pop_info;
    /**
     * rectify_guide_info, share_info, user_info, works_info and works_type are held here although
     * the sample above lists none of their keys; they follow the same get-and-set pattern.
     */
    private RectifyGuideInfoBean rectify_guide_info;
    /**
     * This top-level share_info is a ShareInfoBean holding title, image, links and text lines,
     * unlike integral_info.share_info, which is a CommentInfoBean reward record; the same key name
     * maps to different Java types depending on depth.
     */
    private ShareInfoBean share_info;
    /**
     * star_info gives each score its own named slot, while star_list carries scores as an array of
     * id, name, level and score entries; the two fields are set separately, so nothing here keeps
     * them in step or checks that they agree.
     */
    private StarInfoBean star_info;
    private List<StarListBean> star_list;
    private UserInfoBean user_info;
    private WorksInfoBean works_info;
    /**
     * works_type is a plain int code with no allowed values checked here; an unset value reads 0.
     */
    private int works_type;

    public CampInfoBean getCamp_info() {
        return camp_info;
    }

    public void setCamp_info(CampInfoBean camp_info) {
        this.camp_info = camp_info;
    }

    public ClockInfoBean getClock_info() {
        return clock_info;
    }

    public void setClock_info(ClockInfoBean clock_info) {
        this.clock_info = clock_info;
    }

    public CommentBean getComment() {
        return comment;
    }

    public void setComment(CommentBean comment) {
        this.comment = comment;
    }

    public IntegralInfoBean getIntegral_info() {
        return integral_info;
    }

    public void setIntegral_info(IntegralInfoBean integral_info) {
        this.integral_info = integral_info;
    }

    public int getLogin_user_has_works() {
        return login_user_has_works;
    }

    public void setLogin_user_has_works(int login_user_has_works) {
        this.login_user_has_works = login_user_has_works;
    }

    public CommentInfoBean getPop_info() {
        return pop_info;
    }

    public void setPop_info(CommentInfoBean pop_info) {
        this.pop_info = pop_info;
    }

    public RectifyGuideInfoBean getRectify_guide_info() {
        return rectify_guide_info;
    }

    public void setRectify_guide_info(RectifyGuideInfoBean rectify_guide_info) {
        this.rectify_guide_info = rectify_guide_info;
    }

    public ShareInfoBean getShare_info() {
        return share_info;
    }

    public void setShare_info(ShareInfoBean share_info) {
        this.share_info = share_info;
    }

    public StarInfoBean getStar_info() {
        return star_info;
    }

    public void setStar_info(StarInfoBean star_info) {
        this.star_info = star_info;
    }

    public List<StarListBean> getStar_list() {
        return star_list;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getStar_list; passing null makes the getter return null rather than an empty list.
     */
    public void setStar_list(List<StarListBean> star_list) {
        this.star_list = star_list;
    }

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfoBean user_info) {
        this.user_info = user_info;
    }

    public WorksInfoBean getWorks_info() {
        return works_info;
    }

    public void setWorks_info(WorksInfoBean works_info) {
        this.works_info = works_info;
    }

    public int getWorks_type() {
        return works_type;
    }

    public void setWorks_type(int works_type) {
        this.works_type = works_type;
    }

    /**
     * Declared static, like every nested bean in this file, so it can be created without an
     * enclosing WorkDetailBean instance, which lets it be built through a no-argument constructor
     * alone, for example by reflection.
     */
    public static class CampInfoBean {
        /**
         * show_page : 1
         * show_page_branch : 3
         */

        private int show_page;
        /**
         * Both camp fields are ints that default to 0 when unset, so a missing key cannot be told
         * apart from an explicit 0.
         */
        private int show_page_branch;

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
    }

    /**
     * act_id, task_day and level_id are kept as strings, matching the quoted values in the sample,
     * while is_share_tip is an int flag; compare these ids as strings, since no number parsing
     * happens here.
     */
    public static class ClockInfoBean {
        /**
         * act_id : 35
         * task_day : 106
         * level_id : 2483
         * is_share_tip : 1
         */

        private String act_id;
        private String task_day;
        private String level_id;
        /**
         * is_share_tip is 1 in the sample; it stays 0 when unset, and no other value is rejected.
         */
        private int is_share_tip;

        public String getAct_id() {
            return act_id;
        }

        public void setAct_id(String act_id) {
            this.act_id = act_id;
        }

        public String getTask_day() {
            return task_day;
        }

        public void setTask_day(String task_day) {
            this.task_day = task_day;
        }

        public String getLevel_id() {
            return level_id;
        }

        public void setLevel_id(String level_id) {
            this.level_id = level_id;
        }

        public int getIs_share_tip() {
            return is_share_tip;
        }

        public void setIs_share_tip(int is_share_tip) {
            this.is_share_tip = is_share_tip;
        }
    }

    /**
     * In the sample every string is empty and every number 0, so a comment with no content can
     * arrive as empty strings rather than null; checking only for null before display is not
     * enough.
     */
    public static class CommentBean {
        /**
         * comment_teacher_id : 0
         * teacher_avatar :
         * teacher_nickname :
         * encouragement :
         * cover :
         * content :
         * create_time :
         * is_my_student : 0
         * is_comment : 0
         * service_teacher_name :
         * reason :
         * had_comment_num : 0
         * max_comment_num : 0
         * flower_num : 0
         */

        private String comment_teacher_id;
        private String teacher_avatar;
        private String teacher_nickname;
        private String encouragement;
        private String cover;
        private String content;
        private String create_time;
        /**
         * is_my_student and is_comment are int flags rather than booleans; both are 0 in the
         * sample and stay 0 when unset.
         */
        private int is_my_student;
        private int is_comment;
        private String service_teacher_name;
        private String reason;
        /**
         * had_comment_num and max_comment_num are independent ints; nothing here ties one to the
         * other, so no limit is checked when either is set.
         */
        private int had_comment_num;
        private int max_comment_num;
        private int flower_num;

        public String getComment_teacher_id() {
            return comment_teacher_id;
        }

        public void setComment_teacher_id(String comment_teacher_id) {
            this.comment_teacher_id = comment_teacher_id;
        }

        public String getTeacher_avatar() {
            return teacher_avatar;
        }

        public void setTeacher_avatar(String teacher_avatar) {
            this.teacher_avatar = teacher_avatar;
        }

        public String getTeacher_nickname() {
            return teacher_nickname;
        }

        public void setTeacher_nickname(String teacher_nickname) {
            this.teacher_nickname = teacher_nickname;
        }

        public String getEncouragement() {
            return encouragement;
        }

        public void setEncouragement(String encouragement) {
            this.encouragement = encouragement;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public int getIs_my_student() {
            return is_my_student;
        }

        public void setIs_my_student(int is_my_student) {
            this.is_my_student = is_my_student;
        }

        public int getIs_comment() {
            return is_comment;
        }

        public void setIs_comment(int is_comment) {
            this.is_comment = is_comment;
        }

        public String getService_teacher_name() {
            return service_teacher_name;
        }

        public void setService_teacher_name(String service_teacher_name) {
            this.service_teacher_name = service_teacher_name;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public int getHad_comment_num() {
            return had_comment_num;
        }

        public void setHad_comment_num(int had_comment_num) {
            this.had_comment_num = had_comment_num;
        }

        public int getMax_comment_num() {
            return max_comment_num;
        }

        public void setMax_comment_num(int max_comment_num) {
            this.max_comment_num = max_comment_num;
        }

        public int getFlower_num() {
            return flower_num;
        }

        public void setFlower_num(int flower_num) {
            this.flower_num = flower_num;
        }
    }

    /**
     * Groups three reward records; share_info and comment_info use CommentInfoBean while
     * share_detail_info uses ShareDetailInfoBean, whose four fields are the same, so the records
     * read alike but cannot be assigned across those two Java types.
     */
    public static class IntegralInfoBean {
        /**
         * share_info : {"type":"share","type_desc":"分享","amount":5,"is_show":0}
         * comment_info : {"type":"comment","type_desc":"老师点评","amount":10,"is_show":0}
         * share_detail_info : {"type":"share_detail","type_desc":"分享领积分","amount":5,"is_show":0}
         */

        private CommentInfoBean share_info;
        private CommentInfoBean comment_info;
        /**
         * In the sample the three records carry amounts 5, 10 and 5 with is_show 0; the amounts
         * are plain ints and are not summed or compared anywhere in this class.
         */
        private ShareDetailInfoBean share_detail_info;

        public CommentInfoBean getShare_info() {
            return share_info;
        }

        public void setShare_info(CommentInfoBean share_info) {
            this.share_info = share_info;
        }

        public CommentInfoBean getComment_info() {
            return comment_info;
        }

        public void setComment_info(CommentInfoBean comment_info) {
            this.comment_info = comment_info;
        }

        public ShareDetailInfoBean getShare_detail_info() {
            return share_detail_info;
        }

        public void setShare_detail_info(ShareDetailInfoBean share_detail_info) {
            this.share_detail_info = share_detail_info;
        }
    }

    /**
     * rectify_works_id is an int here, unlike the string ids in ClockInfoBean, and
     * rectify_works_img is held although the sample omits it; has_rectify_work, submit_btn_status
     * and reward_coin_num are ints read back as stored.
     */
    public static class RectifyGuideInfoBean {
        /**
         * has_rectify_work : 0
         * rectify_works_id : 438
         * tips : 完成作品修正
         * submit_btn_status : 1
         * reward_coin_num : 5
         */

        private int has_rectify_work;
        private int rectify_works_id;
        private String rectify_works_img;
        private String tips;
        /**
         * submit_btn_status is an int code stored as given; the sample shows 1, no set of allowed
         * values is checked, and an unset status reads 0.
         */
        private int submit_btn_status;
        /**
         * reward_coin_num is 5 in the sample; it is a separate int from the amount fields of the
         * reward records and is not derived from them.
         */
        private int reward_coin_num;

        public int getHas_rectify_work() {
            return has_rectify_work;
        }

        public void setHas_rectify_work(int has_rectify_work) {
            this.has_rectify_work = has_rectify_work;
        }

        public int getRectify_works_id() {
            return rectify_works_id;
        }

        public void setRectify_works_id(int rectify_works_id) {
            this.rectify_works_id = rectify_works_id;
        }

        public String getRectify_works_img() {
            return rectify_works_img;
        }

        public void setRectify_works_img(String rectify_works_img) {
            this.rectify_works_img = rectify_works_img;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public int getSubmit_btn_status() {
            return submit_btn_status;
        }

        public void setSubmit_btn_status(int submit_btn_status) {
            this.submit_btn_status = submit_btn_status;
        }

        public int getReward_coin_num() {
            return reward_coin_num;
        }

        public void setReward_coin_num(int reward_coin_num) {
            this.reward_coin_num = reward_coin_num;
        }
    }

    /**
     * h5_desc in the sample is percent-encoded and is stored exactly as received, so any decoding
     * must happen where the text is shown; title and img are likewise kept raw.
     */
    public static class ShareInfoBean {
        /**
         * alliance_spm : 1.mpwx-parents-index.0.0
         * h5_desc : %E6%88%91%E7%9A%84%E6%AF%95%E4%B8%9A%E7%AB%A0%EF%BC%8C%E6%83%B3%E9%80%81%E7%BB%99%E5%BF%83%E4%B8%AD%E7%9A%84%E5%A5%BD%E4%BA%BA
         * img :
         * text_config : [{"text":"“全班第4位"},{"text":"本次作品获得点赞人数最多"},{"text":"共<span style=\"color:#FFF500\">1$<\/span>个"},{"text":"赞"},{"text":"喜欢作品的小伙伴可以手动点赞"}]
         * title : 假若我毕业了，我将做一个(空)小孩。
         */

        private String alliance_spm;
        private String h5_desc;
        private String h5_icon;
        /**
         * h5_icon and h5_link are held although the sample omits them; the link is kept as an
         * unchecked string, so an empty or malformed value passes through unchanged.
         */
        private String h5_link;
        private String img;
        private String title;
        /**
         * An ordered list of text lines; entries may hold inline HTML, as the sample's span with a
         * colour style shows, and this class neither renders nor strips that markup.
         */
        private List<TextInfo> text_config;

        public String getAlliance_spm() {
            return alliance_spm;
        }

        public void setAlliance_spm(String alliance_spm) {
            this.alliance_spm = alliance_spm;
        }

        public String getH5_desc() {
            return h5_desc;
        }

        public void setH5_desc(String h5_desc) {
            this.h5_desc = h5_desc;
        }

        public String getH5_icon() {
            return h5_icon;
        }

        public void setH5_icon(String h5_icon) {
            this.h5_icon = h5_icon;
        }

        public String getH5_link() {
            return h5_link;
        }

        public void setH5_link(String h5_link) {
            this.h5_link = h5_link;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<TextInfo> getText_config() {
            return text_config;
        }

        /**
         * Keeps the passed list itself rather than a copy, so the caller and this bean share it; a
         * null list is stored as null.
         */
        public void setText_config(List<TextInfo> text_config) {
            this.text_config = text_config;
        }

        /**
         * Each array element is an object with a single text key, hence this one-field wrapper
         * rather than a List of String; an element lacking that key leaves text null.
         */
        public static class TextInfo {
            private String text;

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }
        }

    }

    /**
     * Six named ScoreInfoBean slots, one per score dimension; any slot is null if never set, so
     * check it before reading its score or level.
     */
    public static class StarInfoBean {
        /**
         * strokes_score_info : {"score":2.56,"level":"E"}
         * rhythm_score_info : {"score":3.44,"level":"C"}
         * whole_score_info : {"score":3.96,"level":"B"}
         * progress_score_info : {"score":1.93,"level":"F"}
         * structure_score_info : {"score":2.02,"level":"E"}
         * comprehensive_score_info : {"score":3.6,"level":"C"}
         */

        private ScoreInfoBean strokes_score_info;
        private ScoreInfoBean rhythm_score_info;
        private ScoreInfoBean whole_score_info;
        private ScoreInfoBean progress_score_info;
        private ScoreInfoBean structure_score_info;
        /**
         * comprehensive_score_info is a slot like the other five; nothing here computes it from
         * them, so it holds whatever value was set.
         */
        private ScoreInfoBean comprehensive_score_info;

        public ScoreInfoBean getStrokes_score_info() {
            return strokes_score_info;
        }

        public void setStrokes_score_info(ScoreInfoBean strokes_score_info) {
            this.strokes_score_info = strokes_score_info;
        }

        public ScoreInfoBean getRhythm_score_info() {
            return rhythm_score_info;
        }

        public void setRhythm_score_info(ScoreInfoBean rhythm_score_info) {
            this.rhythm_score_info = rhythm_score_info;
        }

        public ScoreInfoBean getWhole_score_info() {
            return whole_score_info;
        }

        public void setWhole_score_info(ScoreInfoBean whole_score_info) {
            this.whole_score_info = whole_score_info;
        }

        public ScoreInfoBean getProgress_score_info() {
            return progress_score_info;
        }

        public void setProgress_score_info(ScoreInfoBean progress_score_info) {
            this.progress_score_info = progress_score_info;
        }

        public ScoreInfoBean getStructure_score_info() {
            return structure_score_info;
        }

        public void setStructure_score_info(ScoreInfoBean structure_score_info) {
            this.structure_score_info = structure_score_info;
        }

        public ScoreInfoBean getComprehensive_score_info() {
            return comprehensive_score_info;
        }

        public void setComprehensive_score_info(ScoreInfoBean comprehensive_score_info) {
            this.comprehensive_score_info = comprehensive_score_info;
        }

    }

    /**
     * score is a boxed Double, so it is null when unset, and unboxing it into a primitive double
     * would then throw NullPointerException; level is a separate string.
     */
    public static class ScoreInfoBean {
        /**
         * score : 2.56
         * level : E
         */

        private Double score;
        /**
         * No rule here derives level from score: the sample pairs 2.56 with E, yet both are set
         * independently, so a mismatch would pass through unchanged.
         */
        private String level;

        public Double getScore() {
            return score;
        }

        public void setScore(Double score) {
            this.score = score;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }
    }

    /**
     * One star_list entry; id is a boxed Integer and score a boxed Double, both null when unset.
     * The sample list starts with id 3, so position in the list need not match id; look entries up
     * by id.
     */
    public static class StarListBean {
        /**
         * id : 3
         * name : 书写进度
         * level : F
         * score : 1.9280394932935938
         */

        private Integer id;
        /**
         * name is a display label such as 书写进度 in the sample; it is kept as given, so the text for
         * an id comes from the data, not from this class.
         */
        private String name;
        private String level;
        /**
         * Keeps full double precision, such as 1.9280394932935938 in the sample, while the
         * star_info sample shows two decimals; any rounding for display is left to the caller.
         */
        private Double score;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public Double getScore() {
            return score;
        }

        public void setScore(Double score) {
            this.score = score;
        }
    }

    /**
     * is_buy, is_me and is_vip are int flags that read 0 when unset; user_id, nickname and
     * library_icon are held although the sample omits them.
     */
    public static class UserInfoBean {
        /**
         * avatar :
         * is_buy : 1
         * is_me : 1
         * is_vip : 1
         * library_rank : 2
         * grade :
         * library_link :
         */

        private String user_id;
        private String avatar;
        private String nickname;
        private int is_buy;
        private int is_me;
        private int is_vip;
        /**
         * library_rank is an int, 2 in the sample; an unset rank reads 0, the same as an explicit
         * 0, so a missing rank cannot be told apart.
         */
        private int library_rank;
        private String grade;
        /**
         * library_link is an unchecked string; the sample gives it empty, so check for an empty
         * value as well as null before using it.
         */
        private String library_link;
        private String library_icon;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getIs_buy() {
            return is_buy;
        }

        public void setIs_buy(int is_buy) {
            this.is_buy = is_buy;
        }

        public int getIs_me() {
            return is_me;
        }

        public void setIs_me(int is_me) {
            this.is_me = is_me;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public int getLibrary_rank() {
            return library_rank;
        }

        public void setLibrary_rank(int library_rank) {
            this.library_rank = library_rank;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public String getLibrary_link() {
            return library_link;
        }

        public void setLibrary_link(String library_link) {
            this.library_link = library_link;
        }

        public String getLibrary_icon() {
            return library_icon;
        }

        public void setLibrary_icon(String library_icon) {
            this.library_icon = library_icon;
        }
    }

    /**
     * The work record itself; its ids mix types, with id and chapter_id as int but camp_id and
     * stage_id as String, so each must be compared in its own type.
     */
    public static class WorksInfoBean {
        /**
         * id : 28281
         * camp_id : 675
         * course_name : 视频学名字
         * chapter_id : 1735
         * chapter_name : 学名字-单字带临（二）
         * total_word_num : 1
         * total_study_days : 0
         * total_works_num : 0
         * create_time : 01月15日 10:06
         * upvote_num : 1
         * has_vote : 1
         * is_guide : 0
         * comment_status : 1
         * total_rectify_works_num : 1
         * create_timestamp : 1547518007
         * frame_url :
         * is_high : 0
         * is_part_refund : 1
         * is_me : 1
         * stage_id : 544
         * stage_name : 1-3岁儿童阶段
         * module_name : 视频课
         * is_first_post : 1
         * is_first_read : 1
         */

        private int id;
        private String camp_id;
        private String course_name;
        private int chapter_id;
        private String chapter_name;
        /**
         * image, chapter_image and is_up_wall are held although the sample omits them; a missing
         * image string stays null.
         */
        private String image;
        private int total_word_num;
        private int total_study_days;
        private int total_works_num;
        /**
         * create_time is a preformatted display string; it is stored apart from create_timestamp,
         * and nothing here converts one into the other or keeps them consistent.
         */
        private String create_time;
        /**
         * upvote_num is a long rather than an int, so counts above 2147483647 still fit; the
         * setter stores the value with no range or sign check.
         */
        private long upvote_num;
        /**
         * has_vote, is_guide, is_high, is_part_refund, is_me, is_first_post and is_first_read are
         * int flags; the sample uses 0 and 1, and an unset flag reads 0.
         */
        private int has_vote;
        private int is_guide;
        /**
         * comment_status is an int code stored as given; the sample shows 1 and no allowed values
         * are checked.
         */
        private int comment_status;
        /**
         * total_rectify_works_num, total_word_num, total_study_days and total_works_num are plain
         * counts set by their setters; none is recomputed from other fields here.
         */
        private int total_rectify_works_num;
        /**
         * create_timestamp is a long, so values beyond int range still fit; the sample value
         * 1547518007 has ten digits and is stored as is, with no unit conversion.
         */
        private long create_timestamp;
        private String frame_url;
        private int is_high;
        private int is_part_refund;
        private int is_me;
        private String stage_id;
        private String stage_name;
        private String module_name;
        private String chapter_image;
        private int is_first_post;
        private int is_first_read;
        /**
         * is_up_wall is an int flag; an unset value reads 0, the same as an explicit 0.
         */
        private int is_up_wall;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCamp_id() {
            return camp_id;
        }

        public void setCamp_id(String camp_id) {
            this.camp_id = camp_id;
        }

        public String getCourse_name() {
            return course_name;
        }

        public void setCourse_name(String course_name) {
            this.course_name = course_name;
        }

        public int getChapter_id() {
            return chapter_id;
        }

        public void setChapter_id(int chapter_id) {
            this.chapter_id = chapter_id;
        }

        public String getChapter_name() {
            return chapter_name;
        }

        public void setChapter_name(String chapter_name) {
            this.chapter_name = chapter_name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getTotal_word_num() {
            return total_word_num;
        }

        public void setTotal_word_num(int total_word_num) {
            this.total_word_num = total_word_num;
        }

        public int getTotal_study_days() {
            return total_study_days;
        }

        public void setTotal_study_days(int total_study_days) {
            this.total_study_days = total_study_days;
        }

        public int getTotal_works_num() {
            return total_works_num;
        }

        public void setTotal_works_num(int total_works_num) {
            this.total_works_num = total_works_num;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public long getUpvote_num() {
            return upvote_num;
        }

        public void setUpvote_num(long upvote_num) {
            this.upvote_num = upvote_num;
        }

        public int getHas_vote() {
            return has_vote;
        }

        public void setHas_vote(int has_vote) {
            this.has_vote = has_vote;
        }

        public int getIs_guide() {
            return is_guide;
        }

        public void setIs_guide(int is_guide) {
            this.is_guide = is_guide;
        }

        public int getComment_status() {
            return comment_status;
        }

        public void setComment_status(int comment_status) {
            this.comment_status = comment_status;
        }

        public int getTotal_rectify_works_num() {
            return total_rectify_works_num;
        }

        public void setTotal_rectify_works_num(int total_rectify_works_num) {
            this.total_rectify_works_num = total_rectify_works_num;
        }

        public long getCreate_timestamp() {
            return create_timestamp;
        }

        public void setCreate_timestamp(long create_timestamp) {
            this.create_timestamp = create_timestamp;
        }

        public String getFrame_url() {
            return frame_url;
        }

        public void setFrame_url(String frame_url) {
            this.frame_url = frame_url;
        }

        public int getIs_high() {
            return is_high;
        }

        public void setIs_high(int is_high) {
            this.is_high = is_high;
        }

        public int getIs_part_refund() {
            return is_part_refund;
        }

        public void setIs_part_refund(int is_part_refund) {
            this.is_part_refund = is_part_refund;
        }

        public int getIs_me() {
            return is_me;
        }

        public void setIs_me(int is_me) {
            this.is_me = is_me;
        }

        public String getStage_id() {
            return stage_id;
        }

        public void setStage_id(String stage_id) {
            this.stage_id = stage_id;
        }

        public String getStage_name() {
            return stage_name;
        }

        public void setStage_name(String stage_name) {
            this.stage_name = stage_name;
        }

        public String getModule_name() {
            return module_name;
        }

        public void setModule_name(String module_name) {
            this.module_name = module_name;
        }

        public String getChapter_image() {
            return chapter_image;
        }

        public void setChapter_image(String chapter_image) {
            this.chapter_image = chapter_image;
        }

        public int getIs_first_post() {
            return is_first_post;
        }

        public void setIs_first_post(int is_first_post) {
            this.is_first_post = is_first_post;
        }

        public int getIs_first_read() {
            return is_first_read;
        }

        public void setIs_first_read(int is_first_read) {
            this.is_first_read = is_first_read;
        }

        public int getIs_up_wall() {
            return is_up_wall;
        }

        public void setIs_up_wall(int is_up_wall) {
            this.is_up_wall = is_up_wall;
        }
    }

    /**
     * Same four fields as CommentInfoBean but a separate type, used only for
     * integral_info.share_detail_info; a value of one type cannot be assigned to a field of the
     * other.
     */
    public static class ShareDetailInfoBean {
        /**
         * type : share_detail
         * type_desc : 分享领积分
         * amount : 5
         * is_show : 0
         */

        private String type;
        private String type_desc;
        /**
         * amount is 5 in the sample; it is an int with no range check, and an unset amount reads
         * 0.
         */
        private int amount;
        private int is_show;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getType_desc() {
            return type_desc;
        }

        public void setType_desc(String type_desc) {
            this.type_desc = type_desc;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public int getIs_show() {
            return is_show;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }
    }

    /**
     * This shape serves three records: pop_info and the share_info and comment_info entries of
     * integral_info; type tells them apart, as share and comment do in the sample, and type_desc
     * carries the label text.
     */
    public static class CommentInfoBean {
        /**
         * type : share
         * type_desc : 分享
         * amount : 5
         * is_show : 0
         */

        private String type;
        private String type_desc;
        private int amount;
        /**
         * is_show is 0 in every sample record; it is an int flag with no check on its value, and
         * an unset flag reads 0.
         */
        private int is_show;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getType_desc() {
            return type_desc;
        }

        public void setType_desc(String type_desc) {
            this.type_desc = type_desc;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public int getIs_show() {
            return is_show;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }
    }
}
