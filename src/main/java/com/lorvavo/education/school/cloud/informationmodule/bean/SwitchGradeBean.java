/*
 * Data holder pairing a grade-level name (degree) with the list of class names that grade
 * contains.
 */
package com.lorvavo.education.school.cloud.informationmodule.bean;

import java.util.List;

/**
 * 切换年级实体类
 */

public class SwitchGradeBean {
    //那年级
    private String degree;
    //年级包含班
    private List<String> grades;

    public SwitchGradeBean(String degree, List<String> grade) {
        this.degree = degree;
        // The caller's list itself is kept, not a copy, so later changes to it show through
        // getGrades.
        this.grades = grade;
    }

    public SwitchGradeBean() {
    }

    public String getDegree() {
        return degree;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public List<String> getGrades() {
        return grades;
    }

    public void setGrades(List<String> grade) {
        this.grades = grade;
    }
}
