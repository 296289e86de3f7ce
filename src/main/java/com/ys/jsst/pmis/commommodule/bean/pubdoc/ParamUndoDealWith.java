/*
 * Groups the parameters for one action on a document: the document's ID, the ID of its exchange
 * record and an integer operation type, all with plain accessors and no validation.
 */
package com.ys.jsst.pmis.commommodule.bean.pubdoc;

public class ParamUndoDealWith {

    /**
     * documentExchangeFkCode : 1198602102169018369
     * documentFkCode : 1198602102160629762
     * operateType : (0:二读；1：传阅；2：督办)
     */

    private String documentExchangeFkCode;
    private String documentFkCode;
    /**
     * Uses the codes listed in the class comment; an unset value reads 0, which is the same as the
     * first code.
     */
    private int operateType;

    public String getDocumentExchangeFkCode() {
        return documentExchangeFkCode;
    }

    public void setDocumentExchangeFkCode(String documentExchangeFkCode) {
        this.documentExchangeFkCode = documentExchangeFkCode;
    }

    public String getDocumentFkCode() {
        return documentFkCode;
    }

    public void setDocumentFkCode(String documentFkCode) {
        this.documentFkCode = documentFkCode;
    }

    public int getOperateType() {
        return operateType;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }
}
