/*
 * Base for list items that carry a display mode plus selection and editability flags; subclasses
 * such as TagListBean get isCheck and setCheck from here.
 */
package com.jz.jxzparents.model;

/**
 * 带列表展示模式(mode)的数据基类
 */
public class BaseModeBean {

    private int mode;

    private boolean check;

    private boolean editable;

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }
}
