/*
 * Holds the parsed school-stage tree two levels deep. Each CategoryData is a stage with an id, a
 * name and a list of CategoryChildren grades, and a grade has only an id and a name, with no
 * further children.
 */
package com.lorvavo.education.school.cloud.informationmodule.bean;

import java.util.List;

/**
 * Answer of mobile/categoriesHS/change_categories: the school stages, each with its grades.
 */
public class GradeClassifyBean {

    /**
     * Null until set, so a caller must check it before iterating. Every id in this tree is a
     * string, not a number.
     */
    private List<CategoryData> category;

    public List<CategoryData> getCategory() {
        return category;
    }

    public void setCategory(List<CategoryData> category) {
        this.category = category;
    }

    public static class CategoryData {

        private String id;
        private String name;
        private List<CategoryChildren> children;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<CategoryChildren> getChildren() {
            return children;
        }

        public void setChildren(List<CategoryChildren> children) {
            this.children = children;
        }

        /**
         * A separate flat type, unlike CategoryClassifyBean, whose entries nest the same type at
         * any depth.
         */
        public static class CategoryChildren {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
