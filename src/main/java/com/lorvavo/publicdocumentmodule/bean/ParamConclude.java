/*
 * Carries the input for submitting a conclusion or instruction on a document: the document's code,
 * the person it came from, per-type instruction entries and several member lists. Callers fill it
 * through the setters and read it back through the getters. No method checks or transforms a
 * value, so any rule on content lives with whoever builds or reads the object. Lists are stored
 * and returned by reference, so changing a list after setting it changes what this object holds.
 */
package com.lorvavo.publicdocumentmodule.bean;

import com.ys.jsst.pmis.commommodule.bean.pubdoc.MemberListItem;

import java.util.List;

/**
 * @ProjectName: CommonModules
 * @Package: com.lorvavo.publicdocumentmodule.bean
 * @ClassName: ParamConclude
 * @Description: 结论批示输入参数
 */
public class ParamConclude {

    /**
     * comerInfo : {"comerCampus":"","comerDepartment":"","comerFkCode":"","comerName":""}
     * documentFkCode : 93322198372209648
     * appDocxjUndoSaveFormList : [{"criticismContent":"234","criticismType":2,"documentExchangeFkCodeList":["228087880564948307","228088011799257965","228089658544981763"]},{"criticismContent":"23423423","criticismType":4,"documentExchangeFkCodeList":["228088011799257965","228088094427694992","228088834495550888"]},{"criticismContent":"","criticismType":3,"documentExchangeFkCodeList":["228088011799257965","228088235617767349"]},{"criticismContent":"","criticismType":5,"documentExchangeFkCodeList":["930364299505062555"]},{"criticismContent":"","criticismType":6,"documentExchangeFkCodeList":["228089289269088554"]}]
     * blPersonList : [{"authorityCode":"","memberFkCode":"","memberName":""}]
     * csPersonList : [{"authorityCode":"","memberFkCode":"","memberName":""}]
     * documentExchangeFkCodeList : ["string"]
     * psPersonList : [{"authorityCode":"","memberFkCode":"","memberName":""}]
     * xfPersonList : [{"authorityCode":"","memberFkCode":"","memberName":""}]
     */

    private List<AppDocxjUndoSaveFormListBean> appDocxjUndoSaveFormList;
    /**
     * The bl, cs, ps and xf lists share the MemberListItem type; in the sample above each entry
     * carries authorityCode, memberFkCode and memberName keys.
     */
    private List<MemberListItem> blPersonList;
    private List<MemberListItem> csPersonList;
    /**
     * Top-level exchange codes, held apart from the per-entry code lists inside
     * appDocxjUndoSaveFormList; nothing in this class keeps the two in step.
     */
    private List<String> documentExchangeFkCodeList;
    private List<MemberListItem> psPersonList;
    private List<MemberListItem> xfPersonList;
    /**
     * Held as a String, so a long code such as the sample's document code is kept digit for digit
     * as text.
     */
    private String documentFkCode;
    /**
     * comerInfo reuses MemberListItem, though the sample shows it with comerCampus,
     * comerDepartment, comerFkCode and comerName keys.
     */
    private MemberListItem comerInfo;

    public MemberListItem getComerInfo() {
        return comerInfo;
    }

    public void setComerInfo(MemberListItem comerInfo) {
        this.comerInfo = comerInfo;
    }

    public String getDocumentFkCode() {
        return documentFkCode;
    }

    public void setDocumentFkCode(String documentFkCode) {
        this.documentFkCode = documentFkCode;
    }

    public List<AppDocxjUndoSaveFormListBean> getAppDocxjUndoSaveFormList() {
        return appDocxjUndoSaveFormList;
    }

    public void setAppDocxjUndoSaveFormList(List<AppDocxjUndoSaveFormListBean> appDocxjUndoSaveFormList) {
        this.appDocxjUndoSaveFormList = appDocxjUndoSaveFormList;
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

    public List<String> getDocumentExchangeFkCodeList() {
        return documentExchangeFkCodeList;
    }

    public void setDocumentExchangeFkCodeList(List<String> documentExchangeFkCodeList) {
        this.documentExchangeFkCodeList = documentExchangeFkCodeList;
    }

    public List<MemberListItem> getPsPersonList() {
        return psPersonList;
    }

    public void setPsPersonList(List<MemberListItem> psPersonList) {
        this.psPersonList = psPersonList;
    }

    public List<MemberListItem> getXfPersonList() {
        return xfPersonList;
    }

    public void setXfPersonList(List<MemberListItem> xfPersonList) {
        this.xfPersonList = xfPersonList;
    }


    /**
     * One instruction entry: a type code, its text and the exchange codes it applies to. In the
     * sample, types 2 and 4 carry text and types 3, 5 and 6 have empty content. One exchange code
     * can also appear under several entries.
     */
    public static class AppDocxjUndoSaveFormListBean {
        /**
         * criticismContent : 234
         * criticismType : 2
         * documentExchangeFkCodeList : ["228087880564948307","228088011799257965","228089658544981763"]
         */

        private String criticismContent;
        /**
         * A primitive int, so an entry built without setCriticismType reports 0, a value the
         * sample never uses.
         */
        private int criticismType;
        /**
         * A null or empty list is stored as given; nothing here checks for empty input or
         * duplicate codes.
         */
        private List<String> documentExchangeFkCodeList;

        public String getCriticismContent() {
            return criticismContent;
        }

        public void setCriticismContent(String criticismContent) {
            this.criticismContent = criticismContent;
        }

        public int getCriticismType() {
            return criticismType;
        }

        public void setCriticismType(int criticismType) {
            this.criticismType = criticismType;
        }

        public List<String> getDocumentExchangeFkCodeList() {
            return documentExchangeFkCodeList;
        }

        public void setDocumentExchangeFkCodeList(List<String> documentExchangeFkCodeList) {
            this.documentExchangeFkCodeList = documentExchangeFkCodeList;
        }
    }
}
