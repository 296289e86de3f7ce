/*
 * Gathers a notice's title, content, publisher code and name, publish type, image URLs and target
 * classes into one request body with plain getters and setters.
 */
package com.lorvavo.find.param;

import java.util.List;

/**
 * Body of /mb/find/insertClassNotice; pubType 1 publishes, 2 saves a draft.
 */
public class PublishClassNoticeParam {
    private String title;
    private String content;
    private String publisherFkCode;
    private String publisherName;
    /**
     * An int, so a body without pubType leaves it at 0, which is neither of the two documented
     * values; nothing here rejects it.
     */
    private int pubType;
    private List<String> imgsUrl;
    /**
     * Both lists stay null until set, and the setters store the caller's list itself, so later
     * changes to that list show through the getter.
     */
    private List<ClassNoticeInforFormParam> classFkCodes;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPublisherFkCode() {
        return publisherFkCode;
    }

    public void setPublisherFkCode(String publisherFkCode) {
        this.publisherFkCode = publisherFkCode;
    }

    public String getPublisherName() {
        return publisherName;
    }

    public void setPublisherName(String publisherName) {
        this.publisherName = publisherName;
    }

    public int getPubType() {
        return pubType;
    }

    public void setPubType(int pubType) {
        this.pubType = pubType;
    }

    public List<String> getImgsUrl() {
        return imgsUrl;
    }

    public void setImgsUrl(List<String> imgsUrl) {
        this.imgsUrl = imgsUrl;
    }

    public List<ClassNoticeInforFormParam> getClassFkCodes() {
        return classFkCodes;
    }

    public void setClassFkCodes(List<ClassNoticeInforFormParam> classFkCodes) {
        this.classFkCodes = classFkCodes;
    }
}
