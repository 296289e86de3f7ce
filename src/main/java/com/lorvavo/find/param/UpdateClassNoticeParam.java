/*
 * Carries an edit to an existing notice: which notice it is (noticeFkCode), plus its new title,
 * text, type, images and class targets.
 */
package com.lorvavo.find.param;

import java.util.List;

/**
 * Body of /mb/find/updateNotice.
 */
public class UpdateClassNoticeParam {
    private String noticeFkCode;
    private String title;
    private String noticeContent;
    /**
     * An int, so it reads 0 when never set; nothing here limits its values.
     */
    private int noticeType;
    private List<String> imgs;
    /**
     * Uses the same ClassNoticeInforFormParam entries as PublishClassNoticeParam; the list is
     * stored by reference and stays null until set.
     */
    private List<ClassNoticeInforFormParam> classFkCodes;

    public String getNoticeFkCode() {
        return noticeFkCode;
    }

    public void setNoticeFkCode(String noticeFkCode) {
        this.noticeFkCode = noticeFkCode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public int getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(int noticeType) {
        this.noticeType = noticeType;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public List<ClassNoticeInforFormParam> getClassFkCodes() {
        return classFkCodes;
    }

    public void setClassFkCodes(List<ClassNoticeInforFormParam> classFkCodes) {
        this.classFkCodes = classFkCodes;
    }
}
