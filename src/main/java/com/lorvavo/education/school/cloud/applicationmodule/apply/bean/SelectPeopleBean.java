/*
 * Plain holder with one getter and one setter per field and no logic. Each value is kept exactly
 * as set, so any field left unset is null, or 0 for type.
 */
package com.lorvavo.education.school.cloud.applicationmodule.apply.bean;

/**
 * A person picked for a form, as it is stored in the form's JSON (charger, work handover).
 */
public class SelectPeopleBean {
    private String fkCode;
    private String name;
    /**
     * name and workerName are separate fields, and nothing here keeps them in step.
     */
    private String workerName;
    private int type;
    private String campusName;
    private String departmentName;
    /**
     * departmentFkCode and departmentName are independent; setting one leaves the other unchanged.
     */
    private String departmentFkCode;

    public String getFkCode() {
        return fkCode;
    }

    public void setFkCode(String fkCode) {
        this.fkCode = fkCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWorkerName() {
        return workerName;
    }

    public void setWorkerName(String workerName) {
        this.workerName = workerName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCampusName() {
        return campusName;
    }

    public void setCampusName(String campusName) {
        this.campusName = campusName;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getDepartmentFkCode() {
        return departmentFkCode;
    }

    public void setDepartmentFkCode(String departmentFkCode) {
        this.departmentFkCode = departmentFkCode;
    }
}
