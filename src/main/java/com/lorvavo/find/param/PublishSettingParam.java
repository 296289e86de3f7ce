/*
 * Request body for getSetting, naming an information type as a String and a school code. Both
 * fields are sent as null when left unset.
 */
package com.lorvavo.find.param;

public class PublishSettingParam {

    private String inforType;
    private String schoolFkCode;

    public String getInforType() {
        return inforType;
    }

    public void setInforType(String inforType) {
        this.inforType = inforType;
    }

    public String getSchoolFkCode() {
        return schoolFkCode;
    }

    public void setSchoolFkCode(String schoolFkCode) {
        this.schoolFkCode = schoolFkCode;
    }
}
