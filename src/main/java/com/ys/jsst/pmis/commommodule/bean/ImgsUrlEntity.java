package com.ys.jsst.pmis.commommodule.bean;

import java.io.Serializable;

/**
 * An uploaded file or image: its name and the URL it is served from.
 */
public class ImgsUrlEntity implements Serializable {
    private String fileName;
    private String fileUrl;

    public ImgsUrlEntity() {
    }

    public ImgsUrlEntity(String fileName, String fileUrl) {
        this.fileName = fileName;
        this.fileUrl = fileUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
