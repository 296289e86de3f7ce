/*
 * Request body for the dictionary lookup, carrying the dictionary code, a numeric type and the
 * school code.
 */
package com.lorvavo.education.school.ys.ui.param;

public class DicValueParam {
    private String dicCode;

    /**
     * An int, so it defaults to 0 when unset; AppPresenter.getDicValue writes 3 here.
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
