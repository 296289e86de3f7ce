/*
 * Pairs one MailBean from an OrganizeBean response with a checked flag, holding per-entry check
 * state; the no-argument constructor leaves the flag false and the bean null until the setters
 * run.
 */
package com.lorvavo.mail.model;

import com.lorvavo.mail.bean.OrganizeBean;

public class SecondModel {

    private boolean isCheck;
    private OrganizeBean.DataBean.AttributesBean.MailBean mMailBean;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public SecondModel() {
    }

    public SecondModel(boolean isCheck, OrganizeBean.DataBean.AttributesBean.MailBean mailBean) {
        this.isCheck = isCheck;
        mMailBean = mailBean;
    }

    public OrganizeBean.DataBean.AttributesBean.MailBean getMailBean() {
        return mMailBean;
    }

    public void setMailBean(OrganizeBean.DataBean.AttributesBean.MailBean mailBean) {
        mMailBean = mailBean;
    }
}
