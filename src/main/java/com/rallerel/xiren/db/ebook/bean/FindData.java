/*
 * LitePal-persisted pair of strings, a pushed-item code and an info type, which
 * PropellingMovementBean saves and later looks up by its foreign key.
 */
package com.rallerel.xiren.db.ebook.bean;

import org.litepal.crud.DataSupport;

public class FindData extends DataSupport {
	private String pushInforFkCode;
	
	private String inforType;

	public String getPushInforFkCode() {
		return pushInforFkCode;
	}

	public void setPushInforFkCode(String pushInforFkCode) {
		this.pushInforFkCode = pushInforFkCode;
	}

	public String getInforType() {
		return inforType;
	}

	public void setInforType(String inforType) {
		this.inforType = inforType;
	}
}
