/*
 * Holds a course catalog as nested plain data: course-level fields, exam details, a learning
 * record, and a list of stages that each pair stage details with that stage's tasks. Data runs
 * downward from the catalog to each StageListBean, then to CourseTaskListBean items and their
 * videos, so this file and CourseTaskListBean together model the whole course tree. No member
 * computes anything; every getter returns its field and every setter overwrites it.
 */
package com.jz.jxzparents.model;

import java.util.List;

public class CoursesCatalogBean {

    /**
     * id and the is_ flags are ints, so each reads 0 when unset.
     */
    private int id;
    private int is_buy;
    private int is_camp;
    private int is_sale;
    /**
     * camp_time is a raw string; no date parsing happens here.
     */
    private String camp_time;
    private int course_type;
    private String learn_progress;
    private String cover;
    private String name;
    /**
     * price is a string, so any numeric comparison or formatting requires the caller to parse it.
     */
    private String price;

    /**
     * exam_info and learning are object references and stay null when absent, unlike the int
     * fields, which default to 0.
     */
    private ExamInfoBean exam_info;
    private CourseLearningBean learning;
    /**
     * Null until setStage_list is called, and getStage_list returns the same list reference rather
     * than a copy.
     */
    private List<StageListBean> stage_list;

    public String getCamp_time() {
        return camp_time;
    }

    public int getCourse_type() {
        return course_type;
    }

    public String getCover() {
        return cover;
    }

    public ExamInfoBean getExam_info() {
        return exam_info;
    }

    public int getId() {
        return id;
    }

    public int getIs_buy() {
        return is_buy;
    }

    public int getIs_camp() {
        return is_camp;
    }

    public int getIs_sale() {
        return is_sale;
    }

    public String getLearn_progress() {
        return learn_progress;
    }

    public CourseLearningBean getLearning() {
        return learning;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public List<StageListBean> getStage_list() {
        return stage_list;
    }

    public void setCamp_time(String camp_time) {
        this.camp_time = camp_time;
    }

    public void setCourse_type(int course_type) {
        this.course_type = course_type;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setExam_info(ExamInfoBean exam_info) {
        this.exam_info = exam_info;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_buy(int is_buy) {
        this.is_buy = is_buy;
    }

    public void setIs_camp(int is_camp) {
        this.is_camp = is_camp;
    }

    public void setIs_sale(int is_sale) {
        this.is_sale = is_sale;
    }

    public void setLearn_progress(String learn_progress) {
        this.learn_progress = learn_progress;
    }

    public void setLearning(CourseLearningBean learning) {
        this.learning = learning;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setStage_list(List<StageListBean> stage_list) {
        this.stage_list = stage_list;
    }

    /**
     * Exam and diploma details for the course, held as strings apart from exam_type and
     * is_readabled, which are ints.
     */
    public static class ExamInfoBean {

        private String cover;

        private String diploma_name;
        private String diploma_spm;

        private String exam_name;

        private int exam_type;

        /**
         * The name is_readabled differs from is_readable in the stage and task beans, so code
         * reading one field does not pick up the other.
         */
        private int is_readabled;
        private String unlock_time;

        public String getCover() {
            return cover;
        }

        public String getDiploma_name() {
            return diploma_name;
        }

        public String getDiploma_spm() {
            return diploma_spm;
        }

        public String getExam_name() {
            return exam_name;
        }

        public int getExam_type() {
            return exam_type;
        }

        public int getIs_readabled() {
            return is_readabled;
        }

        public String getUnlock_time() {
            return unlock_time;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setDiploma_name(String diploma_name) {
            this.diploma_name = diploma_name;
        }

        public void setDiploma_spm(String diploma_spm) {
            this.diploma_spm = diploma_spm;
        }

        public void setExam_name(String exam_name) {
            this.exam_name = exam_name;
        }

        public void setExam_type(int exam_type) {
            this.exam_type = exam_type;
        }

        public void setIs_readabled(int is_readabled) {
            this.is_readabled = is_readabled;
        }

        public void setUnlock_time(String unlock_time) {
            this.unlock_time = unlock_time;
        }
    }

    /**
     * Pairs one stage's details with the tasks that belong to it; the task elements are
     * CourseTaskListBean, so their getItemType applies when these lists feed a multi-type adapter.
     */
    public static class StageListBean {

        private StageInfoBean stage_info;
        /**
         * Null until set, and returned as the same reference, so edits by a caller change this
         * stage.
         */
        private List<CourseTaskListBean> task_list;

        public StageInfoBean getStage_info() {
            return stage_info;
        }

        public List<CourseTaskListBean> getTask_list() {
            return task_list;
        }

        public void setStage_info(StageInfoBean stage_info) {
            this.stage_info = stage_info;
        }

        public void setTask_list(List<CourseTaskListBean> task_list) {
            this.task_list = task_list;
        }

        /**
         * Extends BaseModeBean as CourseTaskListBean does; its stage_id is a separate value from
         * the stage_id each task holds, and nothing here keeps them equal.
         */
        public static class StageInfoBean extends BaseModeBean {

            private String cover;

            private String desc;

            private int is_readable;

            private String name;

            private int stage_id;

            /**
             * unlock_time is a string and unlock_type an int; no unlocking rule is applied in this
             * class.
             */
            private String unlock_time;

            private int unlock_type;

            public String getCover() {
                return cover;
            }

            public String getDesc() {
                return desc;
            }

            public int getIs_readable() {
                return is_readable;
            }

            public String getName() {
                return name;
            }

            public int getStage_id() {
                return stage_id;
            }

            public String getUnlock_time() {
                return unlock_time;
            }

            public int getUnlock_type() {
                return unlock_type;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setIs_readable(int is_readable) {
                this.is_readable = is_readable;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setStage_id(int stage_id) {
                this.stage_id = stage_id;
            }

            public void setUnlock_time(String unlock_time) {
                this.unlock_time = unlock_time;
            }

            public void setUnlock_type(int unlock_type) {
                this.unlock_type = unlock_type;
            }
        }
    }


}
