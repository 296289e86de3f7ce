/*
 * Holds the reply to a single-file upload: a status code, a message and one data object giving the
 * stored file's name and URL. Every field has a getter and setter, so the object can be built by
 * hand as well as parsed.
 */
package com.ys.jsst.pmis.commommodule.bean;

/**
 * Answer of file/upload: the name and URL of the file stored.
 */
public class FileLoadBean {
    private String code;
    private String message;
    /**
     * Stays null if the reply has no data object; check code before reading it.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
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
}
