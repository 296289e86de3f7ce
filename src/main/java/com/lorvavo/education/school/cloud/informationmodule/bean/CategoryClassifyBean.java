/*
 * Holds the parsed subject categories of a grade as a tree. Each CategoryData carries an id and a
 * course name and may nest more CategoryData under children, with no fixed depth.
 */
package com.lorvavo.education.school.cloud.informationmodule.bean;

import java.util.List;

/**
 * Answer of mobile/categoriesHS/other: the subject categories of a grade, each with its child categories.
 */
public class CategoryClassifyBean {

    private List<CategoryData> categorys;

    public List<CategoryData> getCategorys() {
        return categorys;
    }

    public void setCategorys(List<CategoryData> categorys) {
        this.categorys = categorys;
    }

    /**
     * The same type serves parents and children, so every level has the same fields. children
     * stays null unless set, so a leaf may have null rather than an empty list.
     */
    public static class CategoryData {

        private String id;
        private String courseName;
        private List<CategoryData> children;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public List<CategoryData> getChildren() {
            return children;
        }

        public void setChildren(List<CategoryData> children) {
            this.children = children;
        }
    }
}
