/*
 * Holds one contact entry: a course name, a product id and type, a teacher logo, nickname and
 * teacher_wechat value, a user name and a link path. Every field is a String, and each is stored
 * and returned unchanged.
 */
package com.jz.jxzparents.model;

public class ContactTeacherListBean {
    private String course_name;
    private String path;//弹窗打开的h5链接
    /**
     * product_id and product_type are Strings here, while BookListBean holds them as int. Moving
     * values between the two needs a conversion, and Integer.parseInt throws NumberFormatException
     * on an empty or non-numeric string.
     */
    private String product_id ;
    private String product_type ;
    private String teacher_logo ;
    private String teacher_nickname ;
    private String teacher_wechat ;
    private String user_name ;

    public String getCourse_name() {
        return course_name;
    }

    public String getPath() {
        return path;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getProduct_type() {
        return product_type;
    }

    public String getTeacher_logo() {
        return teacher_logo;
    }

    public String getTeacher_nickname() {
        return teacher_nickname;
    }

    public String getTeacher_wechat() {
        return teacher_wechat;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }

    public void setTeacher_logo(String teacher_logo) {
        this.teacher_logo = teacher_logo;
    }

    public void setTeacher_nickname(String teacher_nickname) {
        this.teacher_nickname = teacher_nickname;
    }

    public void setTeacher_wechat(String teacher_wechat) {
        this.teacher_wechat = teacher_wechat;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
