/*
 * Holds one class entry of a class-notice form: the class code and name plus two int flags for
 * whether parents and students are notified. Gson annotations pin the JSON keys of the flags, and
 * it can be built either all at once or empty and then filled with setters.
 */
package com.lorvavo.find.param;

import com.google.gson.annotations.SerializedName;

public class ClassNoticeInforFormParam {

    private String classFkCode;
    private String className;
    /**
     * Gson writes this flag as "isNoticePatriarch" and, when reading, also accepts "isPatriarch".
     * That lets the same class decode both spellings a server may return.
     */
    @SerializedName(value = "isNoticePatriarch", alternate = {"isPatriarch"})
    private int isNoticePatriarch;
    /**
     * Same rule as the flag above: the key is written as "isNoticeStudent", and "isStudent" is
     * accepted on input.
     */
    @SerializedName(value = "isNoticeStudent", alternate = {"isStudent"})
    private int isNoticeStudent;

    public ClassNoticeInforFormParam(String classFkCode, String className, int isNoticePatriarch, int isNoticeStudent) {
        this.classFkCode = classFkCode;
        this.className = className;
        this.isNoticePatriarch = isNoticePatriarch;
        this.isNoticeStudent = isNoticeStudent;
    }

    /**
     * Leaves all fields at their defaults, null for the strings and 0 for both flags, until
     * setters are called.
     */
    public ClassNoticeInforFormParam() {
    }

    public String getClassFkCode() {
        return classFkCode;
    }

    public void setClassFkCode(String classFkCode) {
        this.classFkCode = classFkCode;
    }

    public int getIsNoticePatriarch() {
        return isNoticePatriarch;
    }

    public void setIsNoticePatriarch(int isNoticePatriarch) {
        this.isNoticePatriarch = isNoticePatriarch;
    }

    public int getIsNoticeStudent() {
        return isNoticeStudent;
    }

    public void setIsNoticeStudent(int isNoticeStudent) {
        this.isNoticeStudent = isNoticeStudent;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }
}
