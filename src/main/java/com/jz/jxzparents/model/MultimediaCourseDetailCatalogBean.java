/*
 * Holds a course's catalog: whether it is bought, a progress string, the list of book entries, the
 * current learning entry and the ids of free books. Each BookListBean is a JSectionEntity row for
 * a list adapter. Its item type is the entry's course_type, and it never reports itself as a
 * header, so a multi-type adapter can pick a layout per entry. LearningBean repeats a subset of an
 * entry's fields for a single item. Every type here is a plain getter/setter holder with no
 * checks. Lists and nested beans are stored and returned as the same references, so a caller that
 * edits a returned list edits this bean's list.
 */
package com.jz.jxzparents.model;

import com.chad.library.adapter.base.entity.JSectionEntity;

import java.util.List;

public class MultimediaCourseDetailCatalogBean {
    /**
     * Boxed, so it stays null when never set, while BookListBean.course_type is a primitive that
     * defaults to 0.
     */
    private Integer course_type;
    /**
     * Primitive int flag: it reads 0 when never set, so an absent value cannot be told apart from
     * an explicit 0.
     */
    private int is_buy;
    private String learn_progress;
    private List<BookListBean> book_list;
    private LearningBean learning;
    /**
     * Ids are kept as strings, matching the String type of BookListBean.book_id. Checking an entry
     * against this list therefore needs string equality on book_id; an Integer or Long id would
     * not be equal to any element.
     */
    private List<String> free_book_ids;

    /**
     * Returns the stored list itself, not a copy, and null when no list was set, so callers must
     * check for null before iterating.
     */
    public List<BookListBean> getBook_list() {
        return book_list;
    }

    public Integer getCourse_type() {
        return course_type;
    }

    public List<String> getFree_book_ids() {
        return free_book_ids;
    }

    public int getIs_buy() {
        return is_buy;
    }

    public String getLearn_progress() {
        return learn_progress;
    }

    public LearningBean getLearning() {
        return learning;
    }

    public void setBook_list(List<BookListBean> book_list) {
        this.book_list = book_list;
    }

    public void setCourse_type(Integer course_type) {
        this.course_type = course_type;
    }

    public void setFree_book_ids(List<String> free_book_ids) {
        this.free_book_ids = free_book_ids;
    }

    public void setIs_buy(int is_buy) {
        this.is_buy = is_buy;
    }

    public void setLearn_progress(String learn_progress) {
        this.learn_progress = learn_progress;
    }

    public void setLearning(LearningBean learning) {
        this.learning = learning;
    }

    /**
     * One catalog row for a sectioned list adapter. The boxed fields is_free, position and
     * read_count may be null, while the primitive ones default to 0 or false, so code reading them
     * has to handle both cases.
     */
    public static class BookListBean extends JSectionEntity {
        private String audio;
        private String audio_time;
        private String book_id;
        private int course_type;
        private String cover;
        private String desc;
        private int is_buy;
        /**
         * Boxed, unlike the sibling is_buy; unboxing a null value into an int throws
         * NullPointerException.
         */
        private Integer is_free;
        private int is_per_80_done;
        private int is_read;
        private String name;
        private Long position;
        private String product_id;
        private String product_type;
        /**
         * Held as a Long count here, while read_count_format and LearningBean.read_count are
         * strings.
         */
        private Long read_count;
        private String read_count_format;
        private int resource_type;
        private String video_hd_url;
        private String video_sd_url;
        private String video_time;
        private String video_ud_url;
        private String cur_progress;
        /**
         * isChecked and isPlaying both start false and are written only through setChecked and
         * setPlaying. Their accessors drop the "is" prefix, so bean-style tools see properties
         * named checked and playing.
         */
        private boolean isChecked;
        private boolean isPlaying;

        public String getAudio() {
            return audio;
        }

        public String getAudio_time() {
            return audio_time;
        }

        public String getBook_id() {
            return book_id;
        }

        public int getCourse_type() {
            return course_type;
        }

        public String getCover() {
            return cover;
        }

        public String getCur_progress() {
            return cur_progress;
        }

        public String getDesc() {
            return desc;
        }

        public int getIs_buy() {
            return is_buy;
        }

        public Integer getIs_free() {
            return is_free;
        }

        public int getIs_per_80_done() {
            return is_per_80_done;
        }

        public int getIs_read() {
            return is_read;
        }

        /**
         * Returns course_type as the adapter view type in place of the header-based type the base
         * entity would give. The layout is therefore chosen per course_type value, and an entry
         * whose course_type was never set gets type 0.
         */
        @Override
        public int getItemType() {
            return getCourse_type();
        }

        public String getName() {
            return name;
        }

        public Long getPosition() {
            return position;
        }

        public String getProduct_id() {
            return product_id;
        }

        public String getProduct_type() {
            return product_type;
        }

        public Long getRead_count() {
            return read_count;
        }

        public String getRead_count_format() {
            return read_count_format;
        }

        public int getResource_type() {
            return resource_type;
        }

        public String getVideo_hd_url() {
            return video_hd_url;
        }

        public String getVideo_sd_url() {
            return video_sd_url;
        }

        public String getVideo_time() {
            return video_time;
        }

        public String getVideo_ud_url() {
            return video_ud_url;
        }

        public boolean isChecked() {
            return isChecked;
        }

        /**
         * Always false: every entry is an ordinary row, and no header rows come from this class.
         */
        @Override
        public boolean isHeader() {
            return false;
        }

        public boolean isPlaying() {
            return isPlaying;
        }

        public void setAudio(String audio) {
            this.audio = audio;
        }

        public void setAudio_time(String audio_time) {
            this.audio_time = audio_time;
        }

        public void setBook_id(String book_id) {
            this.book_id = book_id;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public void setCourse_type(int course_type) {
            this.course_type = course_type;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCur_progress(String cur_progress) {
            this.cur_progress = cur_progress;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setIs_buy(int is_buy) {
            this.is_buy = is_buy;
        }

        public void setIs_free(Integer is_free) {
            this.is_free = is_free;
        }

        public void setIs_per_80_done(int is_per_80_done) {
            this.is_per_80_done = is_per_80_done;
        }

        public void setIs_read(int is_read) {
            this.is_read = is_read;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPlaying(boolean playing) {
            isPlaying = playing;
        }

        public void setPosition(Long position) {
            this.position = position;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public void setProduct_type(String product_type) {
            this.product_type = product_type;
        }

        public void setRead_count(Long read_count) {
            this.read_count = read_count;
        }

        public void setRead_count_format(String read_count_format) {
            this.read_count_format = read_count_format;
        }

        public void setResource_type(int resource_type) {
            this.resource_type = resource_type;
        }

        public void setVideo_hd_url(String video_hd_url) {
            this.video_hd_url = video_hd_url;
        }

        public void setVideo_sd_url(String video_sd_url) {
            this.video_sd_url = video_sd_url;
        }

        public void setVideo_time(String video_time) {
            this.video_time = video_time;
        }

        public void setVideo_ud_url(String video_ud_url) {
            this.video_ud_url = video_ud_url;
        }
    }


    /**
     * Single-item summary with only String fields, including read_count, which is text here rather
     * than the Long used in BookListBean.
     */
    public static class LearningBean {
        private String audio;
        private String audio_time;
        private String book_id;
        private String cover;
        private String desc;
        private String name;
        private String read_count;

        public String getAudio() {
            return audio;
        }

        public String getAudio_time() {
            return audio_time;
        }

        public String getBook_id() {
            return book_id;
        }

        public String getCover() {
            return cover;
        }

        public String getDesc() {
            return desc;
        }

        public String getName() {
            return name;
        }

        public String getRead_count() {
            return read_count;
        }

        public void setAudio(String audio) {
            this.audio = audio;
        }

        public void setAudio_time(String audio_time) {
            this.audio_time = audio_time;
        }

        public void setBook_id(String book_id) {
            this.book_id = book_id;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRead_count(String read_count) {
            this.read_count = read_count;
        }
    }
}
