/*
 * Carries a list of SearchPeopleBean items as an event payload; the constructor and setter store
 * the caller's list itself, so later changes to it show through.
 */
package com.lorvavo.mail.eventbus;

import com.ys.jsst.pmis.commommodule.bean.SearchPeopleBean;

import java.util.List;

public class CheckBoxEvent {

    private List<SearchPeopleBean> mCheckBoxList;

    public CheckBoxEvent(List<SearchPeopleBean> mCharItem) {
        this.mCheckBoxList = mCharItem;
    }

    public List<SearchPeopleBean> getmCharItem() {
        return mCheckBoxList;
    }

    public void setmCharItem(List<SearchPeopleBean> mCharItem) {
        this.mCheckBoxList = mCharItem;
    }
}
