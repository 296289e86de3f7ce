/*
 * Collects the four string values of the request body in plain fields. Each field stays null until
 * its setter runs, and no setter checks its input.
 */
package com.lorvavo.schedule.param;

/**
 * Body of /schedule/getScheduleTime.
 */
public class AllScheduleDateParam {
    /**
     * The snake_case field names are kept as written; renaming a field changes its getter and
     * setter names too.
     */
    private String fk_code;
    private String token;
    private String user_account;
    private String user_fk_code;

    public String getFk_code() {
        return fk_code;
    }

    public void setFk_code(String fk_code) {
        this.fk_code = fk_code;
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
