/*
 * LitePal-persisted wage record: the income amount stored as a string, a process code and a type
 * name. PropellingMovementBean saves it through setGzglData and reloads it by foreign key.
 */
package com.rallerel.xiren.db.ebook.bean;

import org.litepal.crud.DataSupport;

public class WagesAndBenefitsData extends DataSupport{
	private String wagesin;//收入金额
	private String processFkCode;
	private String typeName;
	public String getWagesin() {
		return wagesin;
	}
	public void setWagesin(String wagesin) {
		this.wagesin = wagesin;
	}
	public String getProcessFkCode() {
		return processFkCode;
	}
	public void setProcessFkCode(String processFkCode) {
		this.processFkCode = processFkCode;
	}
	
	public String getTypeName() {
		return typeName;
	}
	
	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}
}
