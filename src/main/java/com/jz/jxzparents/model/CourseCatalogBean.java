/*
 * Holds a course catalogue: a course type code, a purchase flag, a progress string, the current
 * learning entry, the list of task entries and the ids of free entries. Values are stored and
 * returned as given.
 */
package com.jz.jxzparents.model;

import java.util.List;

public class CourseCatalogBean {

    private int course_type;
    private int is_buy;
    private String learn_progress;
    private CourseLearningBean learning;
    private List<CourseTaskListBean> book_list;
    /**
     * The free ids are Strings, so matching them against numeric ids needs one side converted.
     * This class does no lookup itself.
     */
    private List<String> free_book_ids;

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<CourseTaskListBean> getBook_list() {
        return book_list;
    }

    public int getCourse_type() {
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

    public CourseLearningBean getLearning() {
        return learning;
    }

    public void setBook_list(List<CourseTaskListBean> book_list) {
        this.book_list = book_list;
    }

    public void setCourse_type(int course_type) {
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

    public void setLearning(CourseLearningBean learning) {
        this.learning = learning;
    }
}
