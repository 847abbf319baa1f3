/*
 * Holds one course task as a plain data object: identifiers, timing and progress strings, integer
 * flags, live-session details and an optional list of per-video records. Its only logic is
 * getItemType, which lets a multi-type list adapter from the BaseRecyclerViewAdapterHelper library
 * pick a layout from task_type. Every other member stores or returns one field unchanged, so
 * nothing is checked or converted on the way in or out. The nested MultiVideoBean carries the
 * per-video details that multi_video groups under a task.
 */
package com.jz.jxzparents.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Implementing MultiItemEntity obliges the class to supply getItemType, the one member here that
 * is computed rather than stored.
 */
public class CourseTaskListBean extends BaseModeBean implements MultiItemEntity {

    /**
     * Durations are kept as strings, so any formatting or conversion into numbers happens outside
     * this class.
     */
    private String audio_time;
    private int book_id;
    private int chapter_id;

    /**
     * Progress is a string rather than a number; MultiVideoBean keeps its own cur_progress per
     * video, and nothing here reconciles the two.
     */
    private String cur_progress;

    /**
     * read_count is a long, unlike the int identifiers, so counts beyond the int range still fit.
     */
    private long read_count;
    private String learn_time;
    /**
     * Stays null until setMulti_video is called, so callers must null-check before iterating.
     */
    private List<MultiVideoBean> multi_video;

    /**
     * The expiry date string and the integer expired_limit are stored side by side; nothing here
     * derives one from the other.
     */
    private String expired_date;
    private int expired_limit;

    /**
     * The is_ fields are ints used as flags, not booleans, so an unset flag reads as 0 and any
     * other value passes through untouched.
     */
    private int is_learn;
    private int is_new_homework;
    private int is_readable;
    private int is_recent_learn;
    private int live_id;

    private String live_link;

    private int live_status;
    private String name;

    private int stage_id;

    private int task_id;

    /**
     * task_type is also the input to getItemType, so changing it through setTask_type changes the
     * value that method returns.
     */
    private int task_type;

    private String video_time;

    private int view_mode;

    private int is_work;
    private int is_free;
    private String work_title;

    /**
     * The explicit 0 matches the int default, so a bean whose course_type is never set reports 0.
     */
    private int course_type=0;

    // Task type 11 gets its own item view type; every other task uses 0
    @Override
    public int getItemType() {
        // Worked example: task_type 11 gives item type 11, while task_type 3 or 0 gives 0, so a
        // new task type needs its own case here to get a distinct item type.
        return task_type == 11 ? 11 : 0;
    }
    public long getRead_count() {
        return read_count;
    }
    public void setRead_count(long read_count) {
        this.read_count = read_count;
    }

    public String getAudio_time() {
        return audio_time;
    }

    public int getBook_id() {
        return book_id;
    }

    public int getChapter_id() {
        return chapter_id;
    }

    public String getCur_progress() {
        return cur_progress;
    }

    public int getIs_readable() {
        return is_readable;
    }

    public String getLearn_time() {
        return learn_time;
    }

    public int getLive_id() {
        return live_id;
    }

    public String getLive_link() {
        return live_link;
    }

    public int getLive_status() {
        return live_status;
    }

    public String getName() {
        return name;
    }

    public int getStage_id() {
        return stage_id;
    }

    public int getTask_id() {
        return task_id;
    }

    public int getTask_type() {
        return task_type;
    }

    public String getVideo_time() {
        return video_time;
    }

    public int getView_mode() {
        return view_mode;
    }

    public void setAudio_time(String audio_time) {
        this.audio_time = audio_time;
    }

    public void setBook_id(int book_id) {
        this.book_id = book_id;
    }

    public void setChapter_id(int chapter_id) {
        this.chapter_id = chapter_id;
    }

    public void setCur_progress(String cur_progress) {
        this.cur_progress = cur_progress;
    }

    public void setIs_readable(int is_readable) {
        this.is_readable = is_readable;
    }

    public void setLearn_time(String learn_time) {
        this.learn_time = learn_time;
    }


    public void setLive_id(int live_id) {
        this.live_id = live_id;
    }

    public void setLive_link(String live_link) {
        this.live_link = live_link;
    }

    public void setLive_status(int live_status) {
        this.live_status = live_status;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStage_id(int stage_id) {
        this.stage_id = stage_id;
    }

    public void setTask_id(int task_id) {
        this.task_id = task_id;
    }

    public void setTask_type(int task_type) {
        this.task_type = task_type;
    }

    public void setVideo_time(String video_time) {
        this.video_time = video_time;
    }

    public void setView_mode(int view_mode) {
        this.view_mode = view_mode;
    }

    public int getIs_learn() {
        return is_learn;
    }

    public void setIs_learn(int is_learn) {
        this.is_learn = is_learn;
    }

    public int getIs_work() {
        return is_work;
    }

    public void setIs_work(int is_work) {
        this.is_work = is_work;
    }

    public String getWork_title() {
        return work_title;
    }

    public void setWork_title(String work_title) {
        this.work_title = work_title;
    }

    public int getIs_recent_learn() {
        return is_recent_learn;
    }

    public void setIs_recent_learn(int is_recent_learn) {
        this.is_recent_learn = is_recent_learn;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes elements
     * changes this bean.
     */
    public List<MultiVideoBean> getMulti_video() {
        return multi_video;
    }

    public void setMulti_video(List<MultiVideoBean> multi_video) {
        this.multi_video = multi_video;
    }

    public int getIs_free() {
        return is_free;
    }

    public void setIs_free(int is_free) {
        this.is_free = is_free;
    }

    public int getIs_new_homework() {
        return is_new_homework;
    }

    public void setIs_new_homework(int is_new_homework) {
        this.is_new_homework = is_new_homework;
    }

    public String getExpired_date() {
        return expired_date;
    }

    public void setExpired_date(String expired_date) {
        this.expired_date = expired_date;
    }

    public int getExpired_limit() {
        return expired_limit;
    }

    public void setExpired_limit(int expired_limit) {
        this.expired_limit = expired_limit;
    }

    public int getCourse_type() {
        return course_type;
    }

    public void setCourse_type(int course_type) {
        this.course_type = course_type;
    }

    /**
     * Describes one video within a task; it is a plain holder with no logic and no reference back
     * to its owning CourseTaskListBean.
     */
    public static class MultiVideoBean {

        /**
         * These progress and flag fields repeat names from the outer class but belong to this
         * single video and are set independently.
         */
        private String cur_progress;

        private long read_count;
        private int has_learn;
        private int is_free;
        private int is_per_80_done;
        private int is_readable;
        private int is_recent_learn;
        /**
         * position is an int while schedule and video_time are strings; neither is validated.
         */
        private int position;

        private String schedule;

        private String title;
        /**
         * The four URL fields are separate strings; nothing here chooses among video_url,
         * video_hd_url, video_sd_url and video_ud_url or falls back when one is null.
         */
        private String video_hd_url;

        private String video_id;
        private String video_sd_url;

        private String video_time;
        private String video_ud_url;

        private String video_url;

        public String getCur_progress() {
            return cur_progress;
        }

        public void setCur_progress(String cur_progress) {
            this.cur_progress = cur_progress;
        }

        public int getHas_learn() {
            return has_learn;
        }

        public void setHas_learn(int has_learn) {
            this.has_learn = has_learn;
        }

        public int getIs_free() {
            return is_free;
        }

        public void setIs_free(int is_free) {
            this.is_free = is_free;
        }

        public int getIs_per_80_done() {
            return is_per_80_done;
        }

        public void setIs_per_80_done(int is_per_80_done) {
            this.is_per_80_done = is_per_80_done;
        }

        public int getIs_readable() {
            return is_readable;
        }

        public void setIs_readable(int is_readable) {
            this.is_readable = is_readable;
        }

        public int getIs_recent_learn() {
            return is_recent_learn;
        }

        public void setIs_recent_learn(int is_recent_learn) {
            this.is_recent_learn = is_recent_learn;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public String getSchedule() {
            return schedule;
        }

        public void setSchedule(String schedule) {
            this.schedule = schedule;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getVideo_hd_url() {
            return video_hd_url;
        }

        public void setVideo_hd_url(String video_hd_url) {
            this.video_hd_url = video_hd_url;
        }

        public String getVideo_id() {
            return video_id;
        }

        public void setVideo_id(String video_id) {
            this.video_id = video_id;
        }

        public String getVideo_sd_url() {
            return video_sd_url;
        }

        public void setVideo_sd_url(String video_sd_url) {
            this.video_sd_url = video_sd_url;
        }

        public String getVideo_time() {
            return video_time;
        }

        public void setVideo_time(String video_time) {
            this.video_time = video_time;
        }

        public String getVideo_ud_url() {
            return video_ud_url;
        }

        public void setVideo_ud_url(String video_ud_url) {
            this.video_ud_url = video_ud_url;
        }

        public String getVideo_url() {
            return video_url;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }

        public long getRead_count() {
            return read_count;
        }

        public void setRead_count(long read_count) {
            this.read_count = read_count;
        }
    }
}
