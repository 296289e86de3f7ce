/*
 * Extends the nested ParamConclude bean with one more document code and inherits its operateType,
 * comment text and exchange code.
 */
package com.lorvavo.publicdoc_rg.bean;

public class ReturnSubmmiterForm extends ParamConclude.DocrgUndoSaveFormListBean{

    private String documentFkCode;

    public String getDocumentFkCode() {
        return documentFkCode;
    }

    public void setDocumentFkCode(String documentFkCode) {
        this.documentFkCode = documentFkCode;
    }
}
