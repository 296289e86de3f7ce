/*
 * Plain holder of five push-message string fields, with no accessors and no persistence.
 */
package com.rallerel.xiren.db.ebook.bean;

public class PushData {
	private String messageFkCode;
	private String title;
	private String desc;
	private String type;
	private String createTime;
}
