/*
 * LitePal-persisted record pairing a document detail-entry code with an integer operation type. It
 * repeats two fields of AppDocumentDataBo but has no link to it here.
 */
package com.rallerel.xiren.db.ebook.bean;

import org.litepal.crud.DataSupport;

public class InfoListBean extends DataSupport {
	/*
     * 待签收文件明细流水号
     */
    private String documentExchangeFkCode;

	public String getDocumentExchangeFkCode() {
		return documentExchangeFkCode;
	}
	public void setDocumentExchangeFkCode(String documentExchangeFkCode) {
		this.documentExchangeFkCode = documentExchangeFkCode;
	}
	// 操作类型
	private int operateType;

	public int getOperateType() {
		return operateType;
	}

	public void setOperateType(int operateType) {
		this.operateType = operateType;
	}
}
