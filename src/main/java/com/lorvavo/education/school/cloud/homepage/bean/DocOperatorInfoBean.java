/*
 * Holds one operator's campus, department, code and name as four strings. Each accessor reads or
 * writes its field directly, with no check and no default. Every field starts null and stays null
 * until a setter or a parser fills it.
 */
package com.lorvavo.education.school.cloud.homepage.bean;

/**
 * @desc : 待办事项操作人信息类
 */
public class DocOperatorInfoBean {

    private String personnelCampus;
    private String personnelDepartment;
    private String personnelFkCode;
    private String personnelName;

    public String getPersonnelCampus() {
        return personnelCampus;
    }

    public void setPersonnelCampus(String personnelCampus) {
        this.personnelCampus = personnelCampus;
    }

    public String getPersonnelDepartment() {
        return personnelDepartment;
    }

    public void setPersonnelDepartment(String personnelDepartment) {
        this.personnelDepartment = personnelDepartment;
    }

    public String getPersonnelFkCode() {
        return personnelFkCode;
    }

    public void setPersonnelFkCode(String personnelFkCode) {
        this.personnelFkCode = personnelFkCode;
    }

    public String getPersonnelName() {
        return personnelName;
    }

    public void setPersonnelName(String personnelName) {
        this.personnelName = personnelName;
    }
}
