/*
 * Wraps a list of MailBean entries from an OrganizeBean response as an event payload. The list is
 * stored by reference, not copied, so the getter returns the same list the sender passed or set.
 */
package com.lorvavo.mail.eventbus;

import com.lorvavo.mail.bean.OrganizeBean;

import java.util.List;

public class ExpandCheckBoxEvent {

    private List<OrganizeBean.DataBean.AttributesBean.MailBean> mCheckBoxList;

    public ExpandCheckBoxEvent(List<OrganizeBean.DataBean.AttributesBean.MailBean> mCharItem) {
        this.mCheckBoxList = mCharItem;
    }

    public List<OrganizeBean.DataBean.AttributesBean.MailBean> getmCharItem() {
        return mCheckBoxList;
    }

    public void setmCharItem(List<OrganizeBean.DataBean.AttributesBean.MailBean> mCharItem) {
        this.mCheckBoxList = mCharItem;
    }
}
