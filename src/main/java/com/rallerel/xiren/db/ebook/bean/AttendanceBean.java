/*
 * Stores one attendance record for LitePal: extending DataSupport maps each private field to a
 * column and gives the object its save and query methods. All eight fields are strings with plain
 * accessors and no checks, so any field left unset stays null.
 */
package com.rallerel.xiren.db.ebook.bean;

import org.litepal.crud.DataSupport;

/**
 * LitePal model of an attendance push (KQGL), saved by PropellingMovementBean.setAttendanceBean.
 */
public class AttendanceBean extends DataSupport {
	/**
	 * FlowPathData and FindClassBean carry the same processFkCode field.
	 */
	private String processFkCode;
	private String personType;
	private String attTime;
	/**
	 * Days and times are held as raw strings, so ordering or comparing them is up to the caller.
	 */
	private String attenadnceDay;
	private String campusFkCode;
	private String classFkCode;
	private String time;
	private String type;

	public String getProcessFkCode() {
		return processFkCode;
	}

	public void setProcessFkCode(String processFkCode) {
		this.processFkCode = processFkCode;
	}

	public String getPersonType() {
		return personType;
	}

	public void setPersonType(String personType) {
		this.personType = personType;
	}

	public String getAttTime() {
		return attTime;
	}

	public void setAttTime(String attTime) {
		this.attTime = attTime;
	}

	public String getAttenadnceDay() {
		return attenadnceDay;
	}

	public void setAttenadnceDay(String attenadnceDay) {
		this.attenadnceDay = attenadnceDay;
	}

	public String getCampusFkCode() {
		return campusFkCode;
	}

	public void setCampusFkCode(String campusFkCode) {
		this.campusFkCode = campusFkCode;
	}

	public String getClassFkCode() {
		return classFkCode;
	}

	public void setClassFkCode(String classFkCode) {
		this.classFkCode = classFkCode;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
