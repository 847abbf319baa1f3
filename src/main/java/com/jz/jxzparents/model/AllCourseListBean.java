/*
 * Describes one course row for a list and extends the BaseRecyclerViewAdapterHelper section
 * entity, so an adapter can ask each item whether it is a header and which view type it takes.
 * isHeader always answers false, so every instance is a content row. getItemType returns the tab
 * field, so tab picks the row layout. Five int fields have setters for both int and Integer and
 * getters that return Integer. The remaining fields have plain accessors, and product_id and
 * last_book_id are public, so they can be written without their setters.
 */
package com.jz.jxzparents.model;

import com.chad.library.adapter.base.entity.JSectionEntity;

public class AllCourseListBean extends JSectionEntity {

    /**
     * Public unlike most fields, so code can change it directly and bypass setProduct_id.
     */
    public String product_id;
    /**
     * Also public, so setLast_book_id and direct writes both reach this same field.
     */
    public String last_book_id;
    private String product_name;
    private String camp_id;
    private String product_type;
    /**
     * Primitive int, so it reads 0 until set. Its getter boxes that value into an Integer that is
     * never null.
     */
    private int had_read_chapters;
    private String name;
    private int show_page;
    private String image;
    private int status;
    private String desc;
    private int total_chapters;
    private String price;
    private int books_count;
    private String module_name;
    private String camp_term;
    private int update_status;
    private int show_page_branch;
    private int is_app_course;
    private int show_medal;
    private int draw_type;
    /**
     * Also the view type that getItemType reports, so changing it moves the row to a different
     * layout.
     */
    private int tab;
    private int is_high;
    private String extra_msg;
    private String start_day;
    private String limit_learn_buy_img;
    /**
     * Kept as an int next to its image URL string. Nothing here links the two.
     */
    private int limit_learn_buy;

    /**
     * int overload. A literal or int argument binds here rather than to the Integer version below.
     */
    public void setHad_read_chapters(int had_read_chapters) {
        this.had_read_chapters = had_read_chapters;
    }

    public void setIs_app_course(int is_app_course) {
        this.is_app_course = is_app_course;
    }

    public void setShow_page(int show_page) {
        this.show_page = show_page;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotal_chapters(int total_chapters) {
        this.total_chapters = total_chapters;
    }

    /**
     * Integer overload. The value is unboxed on assignment, so passing null throws
     * NullPointerException instead of storing a default.
     */
    public void setHad_read_chapters(Integer had_read_chapters) {
        this.had_read_chapters = had_read_chapters;
    }

    public void setIs_app_course(Integer is_app_course) {
        this.is_app_course = is_app_course;
    }

    public void setShow_page(Integer show_page) {
        this.show_page = show_page;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTotal_chapters(Integer total_chapters) {
        this.total_chapters = total_chapters;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getCamp_id() {
        return camp_id;
    }

    public String getProduct_type() {
        return product_type;
    }

    /**
     * Autoboxes the primitive field, so the result is never null, even when no value was set.
     */
    public Integer getHad_read_chapters() {
        return had_read_chapters;
    }

    public String getName() {
        return name;
    }

    public Integer getShow_page() {
        return show_page;
    }

    public String getImage() {
        return image;
    }

    public Integer getStatus() {
        return status;
    }

    public String getDesc() {
        return desc;
    }

    public Integer getTotal_chapters() {
        return total_chapters;
    }

    public String getPrice() {
        return price;
    }

    /**
     * Returns a plain int, unlike the Integer getters of the five overloaded fields.
     */
    public int getBooks_count() {
        return books_count;
    }

    public String getModule_name() {
        return module_name;
    }

    public String getCamp_term() {
        return camp_term;
    }

    public int getUpdate_status() {
        return update_status;
    }

    public int getShow_page_branch() {
        return show_page_branch;
    }

    public int getShow_medal() {
        return show_medal;
    }

    public String getLast_book_id() {
        return last_book_id;
    }

    public int getIs_high() {
        return is_high;
    }

    public int getDraw_type() {
        return draw_type;
    }

    public int getTab() {
        return tab;
    }

    public Integer getIs_app_course() {
        return is_app_course;
    }

    public String getExtra_msg() {
        return extra_msg;
    }

    public String getStart_day() {
        return start_day;
    }

    public String getLimit_learn_buy_img() {
        return limit_learn_buy_img;
    }

    public int getLimit_learn_buy() {
        return limit_learn_buy;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setCamp_id(String camp_id) {
        this.camp_id = camp_id;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }


    public void setName(String name) {
        this.name = name;
    }


    public void setImage(String image) {
        this.image = image;
    }


    public void setDesc(String desc) {
        this.desc = desc;
    }


    public void setPrice(String price) {
        this.price = price;
    }

    public void setBooks_count(int books_count) {
        this.books_count = books_count;
    }


    public void setModule_name(String module_name) {
        this.module_name = module_name;
    }


    public void setCamp_term(String camp_term) {
        this.camp_term = camp_term;
    }


    public void setUpdate_status(int update_status) {
        this.update_status = update_status;
    }

    public void setShow_page_branch(int show_page_branch) {
        this.show_page_branch = show_page_branch;
    }

    public void setShow_medal(int show_medal) {
        this.show_medal = show_medal;
    }

    public void setLast_book_id(String last_book_id) {
        this.last_book_id = last_book_id;
    }

    public void setIs_high(int is_high) {
        this.is_high = is_high;
    }

    public void setDraw_type(int draw_type) {
        this.draw_type = draw_type;
    }

    public void setTab(int tab) {
        this.tab = tab;
    }



    public void setExtra_msg(String extra_msg) {
        this.extra_msg = extra_msg;
    }

    public void setStart_day(String start_day) {
        this.start_day = start_day;
    }

    public void setLimit_learn_buy_img(String limit_learn_buy_img) {
        this.limit_learn_buy_img = limit_learn_buy_img;
    }

    public void setLimit_learn_buy(int limit_learn_buy) {
        this.limit_learn_buy = limit_learn_buy;
    }

    /**
     * Fixed at false, so the base class never treats this item as a section header.
     */
    @Override
    public boolean isHeader() {
        return false;
    }

    /**
     * Maps tab directly to the adapter's view type. For example, an item with tab 2 is laid out
     * with whatever view is registered for type 2.
     */
    @Override
    public int getItemType() {
        return getTab();
    }
}
