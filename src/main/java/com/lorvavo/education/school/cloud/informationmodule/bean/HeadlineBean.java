/*
 * Plain data holder for one headline row: its title, a free-form other string, a flag for showing
 * a top line and the headline's index, each with a getter and setter.
 */
package com.lorvavo.education.school.cloud.informationmodule.bean;

/**
 * 头条实体类
 */

public class HeadlineBean {
    //头条标题
    private String title;
    //头条其他信息，可根据不同需求修改类型
    private String other;

    //是否显示顶部线
    private boolean showTopLine;

    //目前是第几个头条的标识
    private int lineIndex;

    public HeadlineBean(String title, String other, boolean showTopLine, int lineIndex) {
        this.title = title;
        this.other = other;
        this.showTopLine = showTopLine;
        // lineIndex is stored unchecked, so the caller decides its numbering.
        this.lineIndex = lineIndex;
    }

    /**
     * With this constructor, showTopLine starts false and lineIndex 0 until set.
     */
    public HeadlineBean() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public boolean isShowTopLine() {
        return showTopLine;
    }

    public void setShowTopLine(boolean showTopLine) {
        this.showTopLine = showTopLine;
    }

    public int getLineIndex() {
        return lineIndex;
    }

    public void setLineIndex(int lineIndex) {
        this.lineIndex = lineIndex;
    }
}
