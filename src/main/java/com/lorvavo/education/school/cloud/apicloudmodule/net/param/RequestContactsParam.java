/*
 * Request body for the parent contacts call; only user_id comes from the caller, and the other
 * three fields are fixed.
 */
package com.lorvavo.education.school.cloud.apicloudmodule.net.param;

/**
 * <p>家长端请求通讯名录
 */
public class RequestContactsParam {

    private String auth_key;
    private String app_id;
    private String source;
    private String user_id;

    public RequestContactsParam(String user_id) {
        this.user_id = user_id;
        app_id = "YOUR_APP_ID";
        auth_key = "YOUR_AUTH_KEY";
        source = "parent";
    }
}
