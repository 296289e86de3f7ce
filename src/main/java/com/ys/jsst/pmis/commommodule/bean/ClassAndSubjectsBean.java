/*
 * Pairs one class with the course taught in it, by code and display name, plus the id of that
 * teaching assignment.
 */
package com.ys.jsst.pmis.commommodule.bean;

/**
 * A class the teacher teaches and the course taught in it.
 */
public class ClassAndSubjectsBean {
    private String teahcingId;
    private String classFkCode;
    private String className;
    private String courseFkCode;
    private String courseName;

    public String getTeahcingId() {
        return teahcingId;
    }

    public String getClassFkCode() {
        return classFkCode;
    }

    /**
     * Only the class code, class name and course name can be changed after parsing; the course
     * code and teaching id keep the values read in.
     */
    public void setClassFkCode(String classFkCode) {
        this.classFkCode = classFkCode;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getCourseFkCode() {
        return courseFkCode;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }
}
