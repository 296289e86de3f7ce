/*
 * Mutable holder for a comment text, two document codes and one MemberListItem, reached only
 * through plain getters and setters that do no checks.
 */
package com.lorvavo.publicdoc_rg.bean;

import com.ys.jsst.pmis.commommodule.bean.pubdoc.MemberListItem;

public class ConcludeForm {

    private String criticismContent;
    /**
     * Spelled with a lowercase "kcode" here and in its accessors, while ParamConclude's nested
     * bean and PublicDocDetail use documentExchangeFkCode, so name-based mapping treats them as
     * different keys.
     */
    private String documentExchangefkcode;
    private String documentFkcode;
    private MemberListItem personnelForm;

    public String getCriticismContent() {
        return criticismContent;
    }

    public void setCriticismContent(String criticismContent) {
        this.criticismContent = criticismContent;
    }

    public String getDocumentExchangefkcode() {
        return documentExchangefkcode;
    }

    public void setDocumentExchangefkcode(String documentExchangefkcode) {
        this.documentExchangefkcode = documentExchangefkcode;
    }

    public String getDocumentFkcode() {
        return documentFkcode;
    }

    public void setDocumentFkcode(String documentFkcode) {
        this.documentFkcode = documentFkcode;
    }

    public MemberListItem getPersonnelForm() {
        return personnelForm;
    }

    public void setPersonnelForm(MemberListItem personnelForm) {
        this.personnelForm = personnelForm;
    }
}
