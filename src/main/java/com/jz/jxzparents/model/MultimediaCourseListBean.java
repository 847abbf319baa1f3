/*
 * Represents one entry of a course list as a JSectionEntity row for a list adapter, carrying
 * course, book-set, module and product fields side by side. getItemType hands the adapter the
 * entry's course_type, and isHeader is fixed to false. Each instance is therefore an ordinary row
 * whose layout depends on its course type. Everything else is plain field access with no
 * validation.
 */
package com.jz.jxzparents.model;

import com.chad.library.adapter.base.entity.JSectionEntity;

/**
 * Numeric ids here are primitive ints that read 0 when never set, whereas module_id is a String,
 * so the two kinds of id cannot be compared directly.
 */
public class MultimediaCourseListBean extends JSectionEntity {
    private int course_type;
    private String desc;
    private int draw_type;
    private int id;
    private int is_vip_course;
    private String name;
    private int recommend_id;
    private int recommend_type;
    private String thumb;
    private String thumb_cover;
    private int update_status;
    /**
     * style and draw_type are stored without range checks, so any int value is accepted.
     */
    private int style;
    private String books_name;
    private int books_id;
    private int books_count;
    private String books_cover;
    private String books_desc;
    private String module_id;
    private String module_name;
    /**
     * product_id and product_type are ints here, while the catalog's BookListBean stores them as
     * strings, so moving values between the two needs a conversion.
     */
    private int product_id;
    private int product_type;

    public int getBooks_count() {
        return books_count;
    }

    public String getBooks_cover() {
        return books_cover;
    }

    public String getBooks_desc() {
        return books_desc;
    }

    public int getBooks_id() {
        return books_id;
    }

    public String getBooks_name() {
        return books_name;
    }

    public int getCourse_type() {
        return course_type;
    }

    public String getDesc() {
        return desc;
    }

    public int getDraw_type() {
        return draw_type;
    }

    public int getId() {
        return id;
    }

    public int getIs_vip_course() {
        return is_vip_course;
    }

    /**
     * Uses course_type as the view type instead of the header-based type, so the layout is chosen
     * per course_type value; an unset course_type yields 0.
     */
    @Override
    public int getItemType() {
        return getCourse_type();
    }

    public String getModule_id() {
        return module_id;
    }

    public String getModule_name() {
        return module_name;
    }

    public String getName() {
        return name;
    }

    public int getProduct_id() {
        return product_id;
    }

    public int getProduct_type() {
        return product_type;
    }

    public int getRecommend_id() {
        return recommend_id;
    }

    public int getRecommend_type() {
        return recommend_type;
    }

    public int getStyle() {
        return style;
    }

    public String getThumb() {
        return thumb;
    }

    public String getThumb_cover() {
        return thumb_cover;
    }

    public int getUpdate_status() {
        return update_status;
    }

    /**
     * Fixed to false, so no instance of this class is treated as a section header.
     */
    @Override
    public boolean isHeader() {
        return false;
    }

    public void setBooks_count(int books_count) {
        this.books_count = books_count;
    }

    public void setBooks_cover(String books_cover) {
        this.books_cover = books_cover;
    }

    public void setBooks_desc(String books_desc) {
        this.books_desc = books_desc;
    }

    public void setBooks_id(int books_id) {
        this.books_id = books_id;
    }

    public void setBooks_name(String books_name) {
        this.books_name = books_name;
    }

    public void setCourse_type(int course_type) {
        this.course_type = course_type;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDraw_type(int draw_type) {
        this.draw_type = draw_type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_vip_course(int is_vip_course) {
        this.is_vip_course = is_vip_course;
    }

    public void setModule_id(String module_id) {
        this.module_id = module_id;
    }

    public void setModule_name(String module_name) {
        this.module_name = module_name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public void setProduct_type(int product_type) {
        this.product_type = product_type;
    }

    public void setRecommend_id(int recommend_id) {
        this.recommend_id = recommend_id;
    }

    public void setRecommend_type(int recommend_type) {
        this.recommend_type = recommend_type;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setThumb_cover(String thumb_cover) {
        this.thumb_cover = thumb_cover;
    }

    public void setUpdate_status(int update_status) {
        this.update_status = update_status;
    }
}
