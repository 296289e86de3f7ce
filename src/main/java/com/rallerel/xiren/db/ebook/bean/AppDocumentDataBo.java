/*
 * LitePal-persisted record of an operation on a document awaiting sign-off: the document code, its
 * detail-entry code, an integer operation type and the staff code. PropellingMovementBean saves
 * one of these and reads it back by foreign key.
 */
package com.rallerel.xiren.db.ebook.bean;

import org.litepal.crud.DataSupport;

public class AppDocumentDataBo extends DataSupport{
	/*
	 * 待签收文件流水号
	 */
	private String documentFkCode;

	public String getDocumentFkCode() {
		return documentFkCode;
	}

	public void setDocumentFkCode(String documentFkCode) {
		this.documentFkCode = documentFkCode;
	}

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

	/*
	 * 操作类型
	 */
	private int operateType;

	/**
	 * Returns 0 if never set, because the field is a primitive int.
	 */
	public int getOperateType() {
		return operateType;
	}

	public void setOperateType(int operateType) {
		this.operateType = operateType;
	}

	/*
	 * 员工流水号
	 */
	private String personnelFkCode;

	public String getPersonnelFkCode() {
		return personnelFkCode;
	}

	public void setPersonnelFkCode(String personnelFkCode) {
		this.personnelFkCode = personnelFkCode;
	}
}
