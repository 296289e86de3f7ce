/*
 * Holds one decoded timetable response. The top-level fields carry codes and display names for a
 * classroom, a student, a class and a worker, and vos carries the individual timetable entries as
 * VosBean objects. Each entry places a course, teacher, building and room at a week and section,
 * along with the section_pm and one_or_two strings. Field names are snake_case with no
 * @SerializedName, so a name-based JSON mapper such as Gson, which the sibling beans use, fills
 * them only from keys spelled exactly as the fields are. The class is plain mutable state with no
 * validation, and its setters store values as given.
 */
package com.ys.checkouttimetable.bean;

import java.util.List;

/**
 * 人员课表信息的json数据bean
 */
public class NetTimetableBean {

    /**
     * All eight string fields stay null until set, and no setter checks for null or empty input.
     */
    private String classroom_fk_code;
    private String classroom_name;
    private String student_fk_code;
    private String student_name;
    private String class_fk_code;
    private String class_name;
    private String worker_fk_code;
    private String worker_name;
    /**
     * Null until set, so callers must check before iterating; the getter hands back this same list
     * object.
     */
    private List<VosBean> vos;

    public String getClassroom_fk_code() {
        return classroom_fk_code;
    }

    public void setClassroom_fk_code(String classroom_fk_code) {
        this.classroom_fk_code = classroom_fk_code;
    }

    public String getClassroom_name() {
        return classroom_name;
    }

    public void setClassroom_name(String classroom_name) {
        this.classroom_name = classroom_name;
    }

    public String getStudent_fk_code() {
        return student_fk_code;
    }

    public void setStudent_fk_code(String student_fk_code) {
        this.student_fk_code = student_fk_code;
    }

    public String getStudent_name() {
        return student_name;
    }

    public void setStudent_name(String student_name) {
        this.student_name = student_name;
    }

    public String getClass_fk_code() {
        return class_fk_code;
    }

    public void setClass_fk_code(String class_fk_code) {
        this.class_fk_code = class_fk_code;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getWorker_fk_code() {
        return worker_fk_code;
    }

    public void setWorker_fk_code(String worker_fk_code) {
        this.worker_fk_code = worker_fk_code;
    }

    public String getWorker_name() {
        return worker_name;
    }

    public void setWorker_name(String worker_name) {
        this.worker_name = worker_name;
    }

    public List<VosBean> getVos() {
        return vos;
    }

    /**
     * Stores the caller's list by reference without copying, so later edits to that list show
     * through getVos(), and edits to what getVos() returns change this bean.
     */
    public void setVos(List<VosBean> vos) {
        this.vos = vos;
    }

    /**
     * Static, so an entry can be built without an enclosing NetTimetableBean, as list elements
     * decoded from JSON are.
     */
    public static class VosBean {

        /**
         * class_fk_code, class_name, worker_fk_code and worker_name also exist on the outer bean;
         * these are separate fields, so an entry's values can differ from the top-level ones.
         */
        private String class_fk_code;
        private String grade_name;
        private String class_name;
        /**
         * Spelled buiding here; renaming the field would stop a name-based mapper from filling it
         * from the same key.
         */
        private String buiding_fk_code;
        private String buiding_name;
        private String class_room_fk_code;
        private String class_room_name;
        private String one_or_two;
        private String section_pm;
        /**
         * section, week, dou_status and teach_class_status are primitives that start at 0, so a 0
         * cannot be told apart from a value that was never set; the String fields start as null
         * instead.
         */
        private int section;
        private int week;
        private int dou_status;
        private String courses_fk_code;
        private String course_name;
        private int teach_class_status;
        private String worker_fk_code;
        private String worker_name;

        public String getWorker_fk_code() {
            return worker_fk_code;
        }

        public void setWorker_fk_code(String worker_fk_code) {
            this.worker_fk_code = worker_fk_code;
        }

        public String getWorker_name() {
            return worker_name;
        }

        public void setWorker_name(String worker_name) {
            this.worker_name = worker_name;
        }

        public int getTeach_class_status() {
            return teach_class_status;
        }

        public void setTeach_class_status(int teach_class_status) {
            this.teach_class_status = teach_class_status;
        }

        public String getCourse_name() {
            return course_name;
        }

        public void setCourse_name(String course_name) {
            this.course_name = course_name;
        }

        public String getCourses_fk_code() {
            return courses_fk_code;
        }

        public void setCourses_fk_code(String courses_fk_code) {
            this.courses_fk_code = courses_fk_code;
        }

        public int getDou_status() {
            return dou_status;
        }

        public void setDou_status(int dou_status) {
            this.dou_status = dou_status;
        }

        public int getWeek() {
            return week;
        }

        public void setWeek(int week) {
            this.week = week;
        }

        public int getSection() {
            return section;
        }

        public void setSection(int section) {
            this.section = section;
        }

        public String getClass_fk_code() {
            return class_fk_code;
        }

        public void setClass_fk_code(String class_fk_code) {
            this.class_fk_code = class_fk_code;
        }

        public String getGrade_name() {
            return grade_name;
        }

        public void setGrade_name(String grade_name) {
            this.grade_name = grade_name;
        }

        public String getClass_name() {
            return class_name;
        }

        public void setClass_name(String class_name) {
            this.class_name = class_name;
        }

        public String getBuiding_fk_code() {
            return buiding_fk_code;
        }

        public void setBuiding_fk_code(String buiding_fk_code) {
            this.buiding_fk_code = buiding_fk_code;
        }

        public String getBuiding_name() {
            return buiding_name;
        }

        public void setBuiding_name(String buiding_name) {
            this.buiding_name = buiding_name;
        }

        public String getClass_room_fk_code() {
            return class_room_fk_code;
        }

        public void setClass_room_fk_code(String class_room_fk_code) {
            this.class_room_fk_code = class_room_fk_code;
        }

        public String getClass_room_name() {
            return class_room_name;
        }

        public void setClass_room_name(String class_room_name) {
            this.class_room_name = class_room_name;
        }

        public String getOne_or_two() {
            return one_or_two;
        }

        public void setOne_or_two(String one_or_two) {
            this.one_or_two = one_or_two;
        }

        public String getSection_pm() {
            return section_pm;
        }

        public void setSection_pm(String section_pm) {
            this.section_pm = section_pm;
        }
    }
}
