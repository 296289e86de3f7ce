/*
 * Request body for sendPraise, naming the dynamic and its creator and carrying account and token.
 * Like SendCommentParam, its snake_case field names become the JSON keys under Gson's default
 * naming.
 */
package com.lorvavo.find.param;

public class SendPraiseParam {
    private String account;
    private String class_dyc_fk_code;
    private String creator_fk_code;
    private String creator_name;
    /**
     * Sent in the body with account, so each praise request must have it set; when unset, the key
     * is null or absent.
     */
    private String token; // usertoken

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getClass_dyc_fk_code() {
        return class_dyc_fk_code;
    }

    public void setClass_dyc_fk_code(String class_dyc_fk_code) {
        this.class_dyc_fk_code = class_dyc_fk_code;
    }

    public String getCreator_fk_code() {
        return creator_fk_code;
    }

    public void setCreator_fk_code(String creator_fk_code) {
        this.creator_fk_code = creator_fk_code;
    }

    public String getCreator_name() {
        return creator_name;
    }

    public void setCreator_name(String creator_name) {
        this.creator_name = creator_name;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
