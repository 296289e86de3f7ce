/*
 * Holds one school dynamic as a plain data object: text, publisher, times, a read count and image
 * list, each kept in a private field with a matching getter and setter. Nothing here validates or
 * converts values; each getter returns exactly what its setter last stored.
 */
package com.lorvavo.find.bean;

import java.util.List;

/**
 * One school dynamic in the list of mb/find/getSchoolDynamic.
 */
public class SchoolDynListBean {
    private String dynamicFkCode;
    private String dynamicName;
    private String dynamicContent;
    private String publisherName;
    /**
     * The time fields are kept as plain strings and nothing here parses them, so their format is
     * whatever the setter was given.
     */
    private String publishTime;
    private String updateTime;
    /**
     * An int, so it reads 0 until set and cannot show a missing count as null.
     */
    private int readCount;
    /**
     * Null until set; the getter returns the same list object the setter stored, so changes made
     * through it show up in this bean.
     */
    private List<String> imgList;

    public String getDynamicFkCode() {
        return dynamicFkCode;
    }

    public void setDynamicFkCode(String dynamicFkCode) {
        this.dynamicFkCode = dynamicFkCode;
    }

    public String getDynamicName() {
        return dynamicName;
    }

    public void setDynamicName(String dynamicName) {
        this.dynamicName = dynamicName;
    }

    public String getDynamicContent() {
        return dynamicContent;
    }

    public void setDynamicContent(String dynamicContent) {
        this.dynamicContent = dynamicContent;
    }

    public String getPublisherName() {
        return publisherName;
    }

    public void setPublisherName(String publisherName) {
        this.publisherName = publisherName;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getReadCount() {
        return readCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }
}
