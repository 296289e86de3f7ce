package com.ys.jsst.pmis.commommodule.bean;

import java.util.List;

/**
 * A list of people from the address book calls.
 */
public class MailListBean {
    private String code;
    private String message;
    private List<SearchPeopleBean> data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<SearchPeopleBean> getData() {
        return data;
    }
}
