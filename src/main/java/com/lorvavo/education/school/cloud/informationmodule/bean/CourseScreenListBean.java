/*
 * Holds the parsed course list of an explore query. Each Courses entry carries the fields of one
 * course entry: id, title, category name, price, lesson and student counts, and a small picture
 * address.
 */
package com.lorvavo.education.school.cloud.informationmodule.bean;

import java.util.List;

/**
 * Answer of mobile/course/explore: the courses of the chosen categories.
 */
public class CourseScreenListBean {

    private List<Courses> course;

    public List<Courses> getCourse() {
        return course;
    }

    public void setCourse(List<Courses> course) {
        this.course = course;
    }

    /**
     * The counts are ints and stay 0 when not set. price is kept as text, so any arithmetic on it
     * needs a parse first.
     */
    public static class Courses {

        private int id;
        private String title;
        /**
         * Plain text. Nothing here links it to the category ids of CategoryClassifyBean, which are
         * strings.
         */
        private String categoryName;
        private String price;
        private int lessonCount;
        private int studentNum;
        private String smallPicture;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getLessonCount() {
            return lessonCount;
        }

        public void setLessonCount(int lessonCount) {
            this.lessonCount = lessonCount;
        }

        public int getStudentNum() {
            return studentNum;
        }

        public void setStudentNum(int studentNum) {
            this.studentNum = studentNum;
        }

        public String getSmallPicture() {
            return smallPicture;
        }

        public void setSmallPicture(String smallPicture) {
            this.smallPicture = smallPicture;
        }
    }
}
