/*
 * Holds an is_show flag and two lists of AdBean, float_list and pop_list, each stored and returned
 * as the same list reference.
 */
package com.jz.jxzparents.model;

import java.util.List;

public class GlobalAdBean {

    private int is_show;
    /**
     * Both lists stay null until set.
     */
    private List<AdBean> float_list;
    private List<AdBean> pop_list;

    public List<AdBean> getFloat_list() {
        return float_list;
    }

    public int getIs_show() {
        return is_show;
    }

    public List<AdBean> getPop_list() {
        return pop_list;
    }

    public void setFloat_list(List<AdBean> float_list) {
        this.float_list = float_list;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public void setPop_list(List<AdBean> pop_list) {
        this.pop_list = pop_list;
    }

}
