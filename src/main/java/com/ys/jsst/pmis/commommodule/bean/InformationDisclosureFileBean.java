package com.ys.jsst.pmis.commommodule.bean;

/**
 * An attachment of a disclosure, notice or dynamic: its name and URL.
 */
public class InformationDisclosureFileBean {
    private String fileName;
    private String fileUrl;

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
