/*
 * Request body for getSchoolNoticeDetail, identifying the notice by appFkCode and the viewing user
 * by code, department code, name and an int identity.
 */
package com.lorvavo.find.param;

public class SchoolNoticeDetailParam {

    private String appFkCode;
    private String userFkCode;
    private String userDptFkcode;
    private String userName;
    /**
     * An int here, unlike FindParam, where identity is a String. It defaults to 0 if never set.
     */
    private int identity;

    public String getAppFkCode() {
        return appFkCode;
    }

    public void setAppFkCode(String appFkCode) {
        this.appFkCode = appFkCode;
    }

    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public String getUserDptFkcode() {
        return userDptFkcode;
    }

    public void setUserDptFkcode(String userDptFkcode) {
        this.userDptFkcode = userDptFkcode;
    }

    public String getUserFkCode() {
        return userFkCode;
    }

    public void setUserFkCode(String userFkCode) {
        this.userFkCode = userFkCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
