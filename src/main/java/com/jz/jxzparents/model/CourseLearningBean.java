/*
 * Holds one learning task within a course: ids for the task, stage, chapter, book, video and live
 * session, plus type codes, flags and durations, each with a getter that returns it unchanged and
 * a setter that overwrites it. Which ids matter depends on task_type; live_id, live_status and
 * live_link go with live tasks and book_id with reading tasks, yet nothing here clears or checks
 * the others.
 */
package com.jz.jxzparents.model;

/**
 * @description: 课程学习实体类
 */
public class CourseLearningBean {

    private int book_id; // 领读书籍ID
    private int chapter_id; // 子任务ID
    /**
     * Held as long, so counts above 2147483647 still fit.
     */
    private long read_count;
    /**
     * An unset int reads 0, which per the note means not readable, so a missing value blocks the
     * intensive-reading jump.
     */
    private int is_readable; // 精读跳转 1:可精读 0：不可精读
    /**
     * Unset reads 0, the summary-course mode in the note, not one of the two card modes.
     */
    private int view_mode; // 预览模式(1:课即知识卡语文模式2:课即知识卡数学模式) 0:资料总结课
    private String name; // 任务名称
    private int stage_id;
    /**
     * audio_time, video_time, learn_time and cur_progress are all text, so comparing progress with
     * a duration needs both parsed first.
     */
    private String audio_time; // 音频时长
    private int task_id;
    private String cur_progress; // 当前已学习
    private String stage_name;
    private int is_recent_learn;
    private int live_id; // 直播课程ID
    private int live_status; // 直播状态
    private String video_time;
    private String learn_time; // 已学习时长
    private String live_link; // 直播跳转链接
    /**
     * Unset reads 0, which matches none of the listed codes, so a switch on it lands in its
     * default branch.
     */
    private int task_type; // 任务类型(1:视频 2:音频 4:资料 5:直播 6:测试 7:课即.考试 8:课即.领读
    /**
     * The only identifier kept as a String; the others are int and read 0 when unset.
     */
    private String video_id;

    public int getBook_id() {
        return book_id;
    }

    public void setBook_id(int book_id) {
        this.book_id = book_id;
    }

    public long getRead_count() {
        return read_count;
    }

    public void setRead_count(long read_count) {
        this.read_count = read_count;
    }

    public int getIs_readable() {
        return is_readable;
    }

    public void setIs_readable(int is_readable) {
        this.is_readable = is_readable;
    }

    public int getView_mode() {
        return view_mode;
    }

    public void setView_mode(int view_mode) {
        this.view_mode = view_mode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStage_id() {
        return stage_id;
    }

    public void setStage_id(int stage_id) {
        this.stage_id = stage_id;
    }

    public String getAudio_time() {
        return audio_time;
    }

    public void setAudio_time(String audio_time) {
        this.audio_time = audio_time;
    }

    public int getTask_id() {
        return task_id;
    }

    public void setTask_id(int task_id) {
        this.task_id = task_id;
    }

    public String getCur_progress() {
        return cur_progress;
    }

    public void setCur_progress(String cur_progress) {
        this.cur_progress = cur_progress;
    }

    public String getStage_name() {
        return stage_name;
    }

    public void setStage_name(String stage_name) {
        this.stage_name = stage_name;
    }

    public int getIs_recent_learn() {
        return is_recent_learn;
    }

    public void setIs_recent_learn(int is_recent_learn) {
        this.is_recent_learn = is_recent_learn;
    }

    public String getVideo_time() {
        return video_time;
    }

    public void setVideo_time(String video_time) {
        this.video_time = video_time;
    }

    public String getLearn_time() {
        return learn_time;
    }

    public void setLearn_time(String learn_time) {
        this.learn_time = learn_time;
    }

    public int getTask_type() {
        return task_type;
    }

    public void setTask_type(int task_type) {
        this.task_type = task_type;
    }

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public int getChapter_id() {
        return chapter_id;
    }

    public void setChapter_id(int chapter_id) {
        this.chapter_id = chapter_id;
    }

    public int getLive_id() {
        return live_id;
    }

    public void setLive_id(int live_id) {
        this.live_id = live_id;
    }

    public int getLive_status() {
        return live_status;
    }

    public void setLive_status(int live_status) {
        this.live_status = live_status;
    }

    public String getLive_link() {
        return live_link;
    }

    public void setLive_link(String live_link) {
        this.live_link = live_link;
    }

    public int getIs_learn() {
        return is_learn;
    }

    public void setIs_learn(int is_learn) {
        this.is_learn = is_learn;
    }
    private int is_learn; // 是否学过 1:学过； 0：没学过

    public int getIs_free() {
        return is_free;
    }

    public void setIs_free(int is_free) {
        this.is_free = is_free;
    }

    /**
     * Unset reads 0, the normal paid case, so a check for 1 never treats an unfilled item as a
     * free trial.
     */
    private int is_free; // 是否免费的 0:正常课程 1：免费试听课
}
