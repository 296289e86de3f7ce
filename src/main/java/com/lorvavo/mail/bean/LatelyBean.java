package com.lorvavo.mail.bean;

import com.ys.jsst.pmis.commommodule.bean.SearchPeopleBean;

import java.util.List;

/**
 * Reply of /mail/getAllRecentContacts: the people the user contacted lately.
 */
public class LatelyBean {
    private String code;
    private List<SearchPeopleBean> data;

    public String getCode() {
        return code;
    }

    public List<SearchPeopleBean> getData() {
        return data;
    }
}
