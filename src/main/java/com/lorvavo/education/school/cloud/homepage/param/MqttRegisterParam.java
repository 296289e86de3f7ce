/*
 * Plain mutable request holder: its five string fields start null, are filled through the setters
 * before sending, and are not checked here.
 */
package com.lorvavo.education.school.cloud.homepage.param;

/**
 * Body for Push/Register: ties this device's push client id to the user and school.
 */
public class MqttRegisterParam {
    private String facilityType;
    /**
     * The push client id that the other fields attach to a user and school.
     */
    private String clientId;
    /**
     * userFkCode and schoolFkCode carry the keys of the user and the school; userName travels with
     * them as text.
     */
    private String userFkCode;
    private String userName;
    private String schoolFkCode;

    public String getFacilityType() {
        return facilityType;
    }

    public void setFacilityType(String facilityType) {
        this.facilityType = facilityType;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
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

    public String getSchoolFkCode() {
        return schoolFkCode;
    }

    public void setSchoolFkCode(String schoolFkCode) {
        this.schoolFkCode = schoolFkCode;
    }
}
