/*
 * Groups a list of WorkListBean entries under a title and a long time value, all stored and
 * returned exactly as set, with no checks.
 */
package com.jz.jxzparents.model;

import java.util.List;

public class CUserWorkMainListBean {
    private List<WorkListBean> list;
    private long time;
    private String title;

    public List<WorkListBean> getList() {
        return list;
    }

    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public void setList(List<WorkListBean> list) {
        this.list = list;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
