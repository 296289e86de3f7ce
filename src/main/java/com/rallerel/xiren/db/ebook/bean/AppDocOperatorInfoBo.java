/*
 * LitePal-persisted record, through DataSupport, holding four strings about a notified person:
 * department, name, code and campus. Each has a plain getter and setter with no validation, so
 * null is stored as given.
 */
package com.rallerel.xiren.db.ebook.bean;

import org.litepal.crud.DataSupport;

public class AppDocOperatorInfoBo extends DataSupport{
	/*
     * 通知人院系
     */
    private String personnelDepartment;

	public String getPersonnelDepartment() {
		return personnelDepartment;
	}
	public void setPersonnelDepartment(String personnelDepartment) {
		this.personnelDepartment = personnelDepartment;
	}
	/*
     * 通知人姓名
     */
    private String personnelName;

	public String getPersonnelName() {
		return personnelName;
	}
	public void setPersonnelName(String personnelName) {
		this.personnelName = personnelName;
	}
	/*
     * 通知人Code
     */
	private String personnelFkCode;

	/**
	 * The code is the only identifying field here, and nothing in this class keeps it unique.
	 */
	public String getPersonnelFkCode() {
		return personnelFkCode;
	}
	public void setPersonnelFkCode(String personnelFkCode) {
		this.personnelFkCode = personnelFkCode;
	}
	/*
     * 通知人校区
     */
    private String personnelCampus;

	public String getPersonnelCampus() {
		return personnelCampus;
	}

	public void setPersonnelCampus(String personnelCampus) {
		this.personnelCampus = personnelCampus;
	}
}
