/*
 * Carries the fields of one review list entry in plain mutable fields, each with a matching getter
 * and setter. Nothing is computed or validated. Times and text are kept as Strings exactly as
 * given, and status, read and page values as ints. Unset fields read as 0 or null, so a display of
 * an unset comment_time or image must handle null.
 */
package com.jz.jxzparents.model;

public class ReviewListBean {

    private String chapter_name;
    private String comment_reason;
    /**
     * An int status with no allowed range enforced. Callers decide what each number means.
     */
    private int comment_status;
    /**
     * comment_time and create_time are free-form Strings, not date types. Nothing parses or orders
     * them here, so sorting by them is plain text comparison unless the caller converts them.
     */
    private String comment_time;
    private String course_name;
    private String create_time;
    private String h5_link;
    /**
     * id and works_id are separate ints. Setting one never changes the other, and both read 0
     * until set.
     */
    private int id;
    private String image;
    /**
     * is_read is an int rather than boolean. A value like 2 is kept as given.
     */
    private int is_read;
    private int show_page;
    private String tag;
    private String works_content;
    private int works_id;

    public int getShow_page_branch() {
        return show_page_branch;
    }

    public void setShow_page_branch(int show_page_branch) {
        this.show_page_branch = show_page_branch;
    }

    /**
     * Independent of show_page: the two are set separately, and no code here keeps them
     * consistent.
     */
    private int show_page_branch;

    public int getShow_page() {
        return show_page;
    }

    public void setShow_page(int show_page) {
        this.show_page = show_page;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    public String getComment_reason() {
        return comment_reason;
    }

    public void setComment_reason(String comment_reason) {
        this.comment_reason = comment_reason;
    }

    public int getComment_status() {
        return comment_status;
    }

    public void setComment_status(int comment_status) {
        this.comment_status = comment_status;
    }

    public String getComment_time() {
        return comment_time;
    }

    public void setComment_time(String comment_time) {
        this.comment_time = comment_time;
    }

    public String getCourse_name() {
        return course_name;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getH5_link() {
        return h5_link;
    }

    public void setH5_link(String h5_link) {
        this.h5_link = h5_link;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getIs_read() {
        return is_read;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getWorks_content() {
        return works_content;
    }

    public void setWorks_content(String works_content) {
        this.works_content = works_content;
    }

    public int getWorks_id() {
        return works_id;
    }

    public void setWorks_id(int works_id) {
        this.works_id = works_id;
    }
}
