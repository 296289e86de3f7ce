/*
 * Groups three lists of MemberListItem, one extra MemberListItem, a document code and a nested
 * form bean into one mutable object. Every field starts null, and the setters store the given
 * references as they are. A caller that later changes a list it passed in therefore changes the
 * one held here. The nested bean also serves as the base of ReturnSubmmiterForm.
 */
package com.lorvavo.publicdoc_rg.bean;

import com.ys.jsst.pmis.commommodule.bean.pubdoc.MemberListItem;

import java.util.List;

public class ParamConclude {

    private List<MemberListItem> blPersonList;
    private List<MemberListItem> csPersonList;
    private List<MemberListItem> psPersonList;
    private MemberListItem comerInfo;
    /**
     * Holds a single bean despite the List in its name; its type is the nested class below.
     */
    private DocrgUndoSaveFormListBean docrgUndoSaveFormList;

    /**
     * Capital C in FkCode, unlike documentFkcode in ConcludeForm, so the two do not match by name.
     */
    private String documentFkCode;


    public MemberListItem getComerInfo() {
        return comerInfo;
    }

    public void setComerInfo(MemberListItem comerInfo) {
        this.comerInfo = comerInfo;
    }

    public DocrgUndoSaveFormListBean getDocrgUndoSaveFormList() {
        return docrgUndoSaveFormList;
    }

    public void setDocrgUndoSaveFormList(DocrgUndoSaveFormListBean docrgUndoSaveFormList) {
        this.docrgUndoSaveFormList = docrgUndoSaveFormList;
    }

    public String getDocumentFkCode() {
        return documentFkCode;
    }

    public void setDocumentFkCode(String documentFkCode) {
        this.documentFkCode = documentFkCode;
    }


    public List<MemberListItem> getBlPersonList() {
        return blPersonList;
    }

    public void setBlPersonList(List<MemberListItem> blPersonList) {
        this.blPersonList = blPersonList;
    }

    public List<MemberListItem> getCsPersonList() {
        return csPersonList;
    }

    public void setCsPersonList(List<MemberListItem> csPersonList) {
        this.csPersonList = csPersonList;
    }

    public List<MemberListItem> getPsPersonList() {
        return psPersonList;
    }

    public void setPsPersonList(List<MemberListItem> psPersonList) {
        this.psPersonList = psPersonList;
    }

    /**
     * Static nested, so it can be created without a ParamConclude instance; ReturnSubmmiterForm
     * extends it and adds a document code.
     */
    public static class DocrgUndoSaveFormListBean {
        /**
         * Primitive int, so it reads 0 until set and is never null.
         */
        private int operateType;
        private String criticismContent;
        private String documentExchangeFkCode;

        public String getCriticismContent() {
            return criticismContent;
        }

        public void setCriticismContent(String criticismContent) {
            this.criticismContent = criticismContent;
        }

        public String getDocumentExchangeFkCode() {
            return documentExchangeFkCode;
        }

        public void setDocumentExchangeFkCode(String documentExchangeFkCode) {
            this.documentExchangeFkCode = documentExchangeFkCode;
        }

        public int getOperateType() {
            return operateType;
        }

        public void setOperateType(int operateType) {
            this.operateType = operateType;
        }
    }

}
