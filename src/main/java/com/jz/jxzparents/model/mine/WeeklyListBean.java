/*
 * Describes one list item with ids, a read flag, display ints, a link and a creation time, plus
 * two small nested objects that each carry an id and a name. It only stores and returns these
 * values. The nested objects sit beside the flat camp_id and stage_id fields, and nothing keeps
 * camp_id equal to camp_info.getId() or stage_id equal to stage_info.getId(). Callers must know
 * which side was filled.
 */
package com.jz.jxzparents.model.mine;

public class WeeklyListBean {


    private int camp_id;
    private CampInfoBean camp_info;
    /**
     * A boxed Long and the only nullable number in this class. Unboxing an unset value, as in long
     * t = getCreate_time(), throws NullPointerException.
     */
    private Long create_time;
    /**
     * Kept as plain text with no URL check.
     */
    private String h5_link;
    private int id;
    /**
     * An int flag that is 0 until set. setIs_read only stores the value and does nothing else.
     */
    private int is_read;
    private int show_page;
    private int show_page_branch;
    private int stage_id;
    private StageInfoBean stage_info;
    private String subtitle;

    public int getCamp_id() {
        return camp_id;
    }

    public CampInfoBean getCamp_info() {
        return camp_info;
    }

    public Long getCreate_time() {
        return create_time;
    }

    public String getH5_link() {
        return h5_link;
    }

    public int getId() {
        return id;
    }

    public int getIs_read() {
        return is_read;
    }

    public int getShow_page() {
        return show_page;
    }

    public int getShow_page_branch() {
        return show_page_branch;
    }

    public int getStage_id() {
        return stage_id;
    }

    public StageInfoBean getStage_info() {
        return stage_info;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setCamp_id(int camp_id) {
        this.camp_id = camp_id;
    }

    public void setCamp_info(CampInfoBean camp_info) {
        this.camp_info = camp_info;
    }

    public void setCreate_time(Long create_time) {
        this.create_time = create_time;
    }

    public void setH5_link(String h5_link) {
        this.h5_link = h5_link;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }

    public void setShow_page(int show_page) {
        this.show_page = show_page;
    }

    public void setShow_page_branch(int show_page_branch) {
        this.show_page_branch = show_page_branch;
    }

    public void setStage_id(int stage_id) {
        this.stage_id = stage_id;
    }

    public void setStage_info(StageInfoBean stage_info) {
        this.stage_info = stage_info;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * Same shape as StageInfoBean below but a distinct type, so one cannot be assigned to the
     * other.
     */
    public static class CampInfoBean {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class StageInfoBean {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
