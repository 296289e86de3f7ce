/*
 * Holds the fields of a schedule delete request, with plain getters and setters and no checks.
 * What fk_code holds depends on sch_type: with sch_type 2 it carries the to-do id, while for types
 * 3 to 5 it carries the front-end userId. Unset strings stay null, and sch_type defaults to 0,
 * which is none of the listed types.
 */
package com.ys.jsst.pmis.commommodule.param;

public class DeleteScheduleParam {
    private String fk_code;//	待办和日程传待办和日程id   其他类型传：前台的userId
    private int sch_type;//	1: 日程,2 : 待办 ,3 :【任务|创建】 4：【任务|经办】 5： 【任务|审核】

    private String token;
    private String user_account;
    private String user_fk_code;//前台用户id（此参数做预留，和fk_code 保持一致）

    public String getFk_code() {
        return fk_code;
    }

    public void setFk_code(String fk_code) {
        this.fk_code = fk_code;
    }

    public int getSch_type() {
        return sch_type;
    }

    public void setSch_type(int sch_type) {
        this.sch_type = sch_type;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUser_account() {
        return user_account;
    }

    public void setUser_account(String user_account) {
        this.user_account = user_account;
    }

    public String getUser_fk_code() {
        return user_fk_code;
    }

    public void setUser_fk_code(String user_fk_code) {
        this.user_fk_code = user_fk_code;
    }
}
