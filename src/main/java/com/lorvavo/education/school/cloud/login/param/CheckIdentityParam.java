/*
 * Request body for the family-role check. Both constructors fill appId and securityKey from the
 * class constants, so only ptaUserId varies between requests.
 */
package com.lorvavo.education.school.cloud.login.param;

public class CheckIdentityParam {

    /**
     * 当前登录用户id（应该是教工id）
     */
    private String ptaUserId;
    private String appId;
    private String securityKey;
    private static final String APP_ID = "YOUR_APP_ID";
    private static final String SECURITY_KEY = "YOUR_SECURITY_KEY";

    public CheckIdentityParam(String ptaUserId) {
        this.ptaUserId = ptaUserId;
        this.appId = APP_ID;
        this.securityKey = SECURITY_KEY;
    }

    public CheckIdentityParam() {
        this.appId = APP_ID;
        this.securityKey = SECURITY_KEY;
    }

    public String getAppId() {
        return appId;
    }

    /**
     * Takes no argument, so it can only restore the constant and never set another app id;
     * setSecurityKey works the same way.
     */
    public void setAppId() {
        this.appId = APP_ID;
    }

    public String getSecurityKey() {
        return securityKey;
    }

    public void setSecurityKey() {
        this.securityKey = SECURITY_KEY;
    }

    public String getPtaUserId() {
        return ptaUserId;
    }

    public void setPtaUserId(String ptaUserId) {
        this.ptaUserId = ptaUserId;
    }
}
