package com.rallerel.xiren.db.ebook.bean;

import org.litepal.crud.DataSupport;

/**
 * LitePal model of a class dynamic or notice push (BJDT/BJTZ), saved by PropellingMovementBean.setFindClassBean.
 */
public class FindClassBean extends DataSupport {
	private String processFkCode;

	public String getProcessFkCode() {
		return processFkCode;
	}

	public void setProcessFkCode(String processFkCode) {
		this.processFkCode = processFkCode;
	}
}
