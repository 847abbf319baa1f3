/*
 * Models a tree of areas in which each node has an id, a name and a child list of the same type,
 * so nesting can go to any depth.
 */
package com.jz.jxzparents.model;

import java.util.List;

public class AreaInfoBean {
    private String id;
    private String name;
    private List<AreaInfoBean> child;

    public List<AreaInfoBean> getChild() {
        return child;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setChild(List<AreaInfoBean> child) {
        this.child = child;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
