/*
 * Plain holder that Gson-style mapping fills from a tree request's answer: a title plus a list of
 * VosBean nodes. Each node carries its display fields and the codes that later requests use to go
 * deeper into the tree. All fields start null and stay null for any key the answer lacks.
 */
package com.ys.checkouttimetable.bean;

import java.util.List;

/**
 * Answer of getTree / getTreeFind: the title of the shown level and its nodes.
 */
public class NetObjectBean {

    private String title;
    /**
     * Null when the answer has no vos key, so callers check before iterating.
     */
    private List<VosBean> vos;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<VosBean> getVos() {
        return vos;
    }

    public void setVos(List<VosBean> vos) {
        this.vos = vos;
    }

    /**
     * One tree node. type: 1 building, 2 grade, 3 class, 4 person; end "0" marks a leaf.
     */
    public static class VosBean {
        /**
         * Every field is a String, even numeric-looking codes, so comparisons must use strings
         * such as "1", not the number 1.
         */
        private String name;
        private String fk_code;
        private String campus_fk_code;
        /**
         * Holds the level as text; compare it with "3", for example, to find class nodes.
         */
        private String type;
        /**
         * A leaf check is "0".equals(end); a null end is not "0", so such a node counts as not a
         * leaf.
         */
        private String end;
        private String img;
        private String gener;
        private String remark;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFk_code() {
            return fk_code;
        }

        public void setFk_code(String fk_code) {
            this.fk_code = fk_code;
        }

        public String getCampus_fk_code() {
            return campus_fk_code;
        }

        public void setCampus_fk_code(String campus_fk_code) {
            this.campus_fk_code = campus_fk_code;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getEnd() {
            return end;
        }

        public void setEnd(String end) {
            this.end = end;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getGener() {
            return gener;
        }

        public void setGener(String gener) {
            this.gener = gener;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
