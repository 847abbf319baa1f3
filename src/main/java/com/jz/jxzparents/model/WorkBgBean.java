/*
 * Wraps a list of background entries, each an id, an image URL and two int flags held in a nested
 * static class; the outer object only passes the list through its getter and setter.
 */
package com.jz.jxzparents.model;

import java.util.List;

public class WorkBgBean {


    /**
     * Inside this class the simple name resolves to the nested WorkBgListBean, not the
     * package-level class of that name, so elements use img_url rather than url.
     */
    private List<WorkBgListBean> list;


    public List<WorkBgListBean> getList() {
        return list;
    }

    public void setList(List<WorkBgListBean> list) {
        this.list = list;
    }


    public static class WorkBgListBean extends BaseModeBean {
        /**
         * id : 1
         * is_default : 1
         * is_vip : 1
         */

        private String id;
        private String img_url;
        private int is_default;
        private int is_vip;

        public String getId() {
            return id;
        }

        public String getImg_url() {
            return img_url;
        }

        public int getIs_default() {
            return is_default;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public void setIs_default(int is_default) {
            this.is_default = is_default;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }
    }
}
