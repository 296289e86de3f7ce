/*
 * Plain data holder for one expert-lecture course card. It holds image link, tag text, tag border
 * color, title, charge mode, lesson info and learner count, each with a getter and setter.
 */
package com.lorvavo.education.school.cloud.informationmodule.bean;

/**
 * 达人讲课实体类
 */

public class TeacherChineseItemBean {

	//图片链接
	private String imgUrl;
	//Tag标识
	private String tag;
	//tag颜色
	private int tagBorderColor;
	//标题
	private String title;
	//收费模式
	private String tollMode;
	//课时信息
	private String classHour;
	//学习人数
	private int studyNum;

	/**
	 * Leaves the strings null and both ints 0 until they are set.
	 */
	public TeacherChineseItemBean() {
	}

	/**
	 * Five of the seven parameters are Strings, several of them next to each other, so swapped
	 * arguments still compile. Values are stored unchecked.
	 */
	public TeacherChineseItemBean(String imgUrl, String tag, int tagBorderColor, String title, String tollMode, String classHour, int studyNum) {
		this.imgUrl = imgUrl;
		this.tag = tag;
		this.tagBorderColor = tagBorderColor;
		this.title = title;
		this.tollMode = tollMode;
		this.classHour = classHour;
		this.studyNum = studyNum;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public int getTagBorderColor() {
		return tagBorderColor;
	}

	public void setTagBorderColor(int tagBorderColor) {
		this.tagBorderColor = tagBorderColor;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTollMode() {
		return tollMode;
	}

	public void setTollMode(String tollMode) {
		this.tollMode = tollMode;
	}

	public String getClassHour() {
		return classHour;
	}

	public void setClassHour(String classHour) {
		this.classHour = classHour;
	}

	public int getStudyNum() {
		return studyNum;
	}

	public void setStudyNum(int studyNum) {
		this.studyNum = studyNum;
	}
}
