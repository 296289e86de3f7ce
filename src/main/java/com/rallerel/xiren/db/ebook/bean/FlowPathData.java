/*
 * Stores three strings for LitePal: as a DataSupport subclass, each field maps to a column, and
 * the plain accessors set and read them with no checks, so unset fields stay null.
 */
package com.rallerel.xiren.db.ebook.bean;

import org.litepal.crud.DataSupport;

/**
 * LitePal model of an approval push (type LCSP), saved by PropellingMovementBean.setFlowPathData.
 */
public class FlowPathData extends DataSupport {
	private String processFkCode;
	private String typeName;
	private String taskId;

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

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}
}
