/*
 * Holds one campus choice: a key, a campus name, and a selection flag that starts out false.
 */
package com.lorvavo.find.bean;

public class SchoolSelectBean {
    /**
     * fkCode : 330602
     * campusName : 示例学校
     */
    private boolean isSelect;
    private String fkCode;
    private String campusName;

    public String getFkCode() {
        return fkCode;

    }

    public void setFkCode(String fkCode) {
        this.fkCode = fkCode;
    }

    public String getCampusName() {
        return campusName;

    }

    public void setCampusName(String campusName) {
        this.campusName = campusName;
    }

    /**
     * The boolean getter is named isSelect and the setter setSelect, after the isSelect field.
     */
    public boolean isSelect() {
        return isSelect;

    }

    public void setSelect(boolean select) {
        isSelect = select;
    }


}
