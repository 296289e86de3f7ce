package com.lorvavo.publicdocumentmodule.bean;

import com.rallerel.xiren.db.ebook.bean.InfoListBean;
import com.ys.jsst.pmis.commommodule.bean.pubdoc.MemberListItem;

import java.util.List;

/**
 * Request body of /mb/docxj/undoDealWith: the common document keys, the sender's credentials,
 * and the document's info list and operator as the handle screens take them over.
 */
public class ParamUndoDealWith extends com.ys.jsst.pmis.commommodule.bean.pubdoc.ParamUndoDealWith {
    private String token;
    private String account;
    private List<InfoListBean> infoList;
    private MemberListItem operatorInfo;

    public void setToken(String token) {
        this.token = token;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public List<InfoListBean> getInfoList() {
        return infoList;
    }

    public MemberListItem getOperatorInfo() {
        return operatorInfo;
    }
}
