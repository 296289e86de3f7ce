/*
 * Plain data holder for the request that LatelyPresenter.latelyInsert sends to
 * HttpModel.latelyInert, with getters and setters and no validation. Unset string fields stay null
 * and contack_identity defaults to 0. user_fk_code is stored as one string, so the caller must
 * already have joined several values with semicolons.
 */
package com.ys.jsst.pmis.commommodule.param;

public class LatelyInsertParam {

    private String user_fk_code;   //extern1	多个用分号隔开
    private String contack_fk_code;   //备注extern2
    private int contack_identity;  //备注extern3
    private String fk_code;

    private String id;

    public String getContack_fk_code() {
        return contack_fk_code;
    }

    public void setContack_fk_code(String contack_fk_code) {
        this.contack_fk_code = contack_fk_code;
    }

    public int getContack_identity() {
        return contack_identity;
    }

    public void setContack_identity(int contack_identity) {
        this.contack_identity = contack_identity;
    }

    public String getFk_code() {
        return fk_code;
    }

    public void setFk_code(String fk_code) {
        this.fk_code = fk_code;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_fk_code() {
        return user_fk_code;
    }

    public void setUser_fk_code(String user_fk_code) {
        this.user_fk_code = user_fk_code;
    }
}
