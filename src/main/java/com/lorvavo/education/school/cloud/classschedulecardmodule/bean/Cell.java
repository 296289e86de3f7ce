/*
 * Mutable data holder with three string fields (teacher, classs, teacher_name) and a boolean
 * display flag, each with a plain getter and setter.
 */
package com.lorvavo.education.school.cloud.classschedulecardmodule.bean;

public class Cell {
    private String teacher;
    private String classs;
    /**
     * Starts true, so a new instance counts as shown until setIsshow(false) is called.
     */
    private boolean isshow = true;
    private String teacher_name;

    public boolean isIsshow() {
        return isshow;
    }

    public void setIsshow(boolean isshow) {
        this.isshow = isshow;
    }


    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public String getClasss() {
        return classs;
    }

    public void setClasss(String classs) {
        this.classs = classs;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }
}
