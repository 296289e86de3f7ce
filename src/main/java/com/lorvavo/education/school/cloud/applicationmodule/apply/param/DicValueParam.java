/*
 * Body for getDicValue. It selects a dictionary by code and type within one school.
 */
package com.lorvavo.education.school.cloud.applicationmodule.apply.param;

public class DicValueParam {
    private String dicCode;
    /**
     * A primitive int, so an unset type is sent as 0 rather than left absent.
     */
    private int dicType;
    private String schoolFkCode;

    public String getDicCode() {
        return dicCode;
    }

    public void setDicCode(String dicCode) {
        this.dicCode = dicCode;
    }

    public int getDicType() {
        return dicType;
    }

    public void setDicType(int dicType) {
        this.dicType = dicType;
    }

    public String getSchoolFkCode() {
        return schoolFkCode;
    }

    public void setSchoolFkCode(String schoolFkCode) {
        this.schoolFkCode = schoolFkCode;
    }
}
