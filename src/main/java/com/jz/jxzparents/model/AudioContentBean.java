/*
 * Holds one audio content record as a mutable bean: display strings, int flags and ids,
 * research-form fields and a product object. The product reuses AudioInfoBean's nested ProductBean
 * type, so this class depends on that class for its shape. Every method reads or writes a single
 * field, with no checks.
 */
package com.jz.jxzparents.model;

public class AudioContentBean {
    private String banner;
    private String cover;
    private String desc;
    private int had_research_form;//是否有调研表
    private int homework_type;//作业类型
    /**
     * Primitive, so an unset id reads 0.
     */
    private int id;
    private int is_buy;//是否购买
    private int is_new_homework;//是否新版本作业
    private String manuscript;//音频解析文字
    private String name;
    /**
     * Typed as AudioInfoBean.ProductBean, so changes to that nested class change what this field
     * holds. It is null until set.
     */
    private AudioInfoBean.ProductBean product;
    /**
     * Stored beside the had_research_form int, and nothing here requires this link to be set when
     * that int is.
     */
    private String research_form_link;
    /**
     * These two research fields are Strings although had_research_form is an int, so checks on
     * them compare text.
     */
    private String research_is_finish;
    private String research_is_popout;
    private int task_id;//当前任务id

    public String getBanner() {
        return banner;
    }

    public String getCover() {
        return cover;
    }

    public String getDesc() {
        return desc;
    }

    public int getHad_research_form() {
        return had_research_form;
    }

    public int getHomework_type() {
        return homework_type;
    }

    public int getId() {
        return id;
    }

    public int getIs_buy() {
        return is_buy;
    }

    public int getIs_new_homework() {
        return is_new_homework;
    }

    public String getManuscript() {
        return manuscript;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the shared-type object as stored, possibly null.
     */
    public AudioInfoBean.ProductBean getProduct() {
        return product;
    }

    public String getResearch_form_link() {
        return research_form_link;
    }

    public String getResearch_is_finish() {
        return research_is_finish;
    }

    public String getResearch_is_popout() {
        return research_is_popout;
    }

    public int getTask_id() {
        return task_id;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setHad_research_form(int had_research_form) {
        this.had_research_form = had_research_form;
    }

    public void setHomework_type(int homework_type) {
        this.homework_type = homework_type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_buy(int is_buy) {
        this.is_buy = is_buy;
    }

    public void setIs_new_homework(int is_new_homework) {
        this.is_new_homework = is_new_homework;
    }

    public void setManuscript(String manuscript) {
        this.manuscript = manuscript;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProduct(AudioInfoBean.ProductBean product) {
        this.product = product;
    }

    public void setResearch_form_link(String research_form_link) {
        this.research_form_link = research_form_link;
    }

    public void setResearch_is_finish(String research_is_finish) {
        this.research_is_finish = research_is_finish;
    }

    public void setResearch_is_popout(String research_is_popout) {
        this.research_is_popout = research_is_popout;
    }

    /**
     * Stores any int. No check ties task_id to id.
     */
    public void setTask_id(int task_id) {
        this.task_id = task_id;
    }
}
