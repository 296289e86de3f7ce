/*
 * Holds the reply to a multi-file upload: code, message and a data object whose filesUrl list
 * gives each stored file as an ImgsUrlEntity.
 */
package com.ys.jsst.pmis.commommodule.bean;

import java.util.List;

/**
 * Answer of files/upload: the names and URLs of the files stored.
 */
public class FilesLoadBean {
    private String code;
    private String message;
    private DataEntity data;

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

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        /**
         * Uses ImgsUrlEntity, which is Serializable, so items can be passed on as they are; the
         * list is null if the key is missing.
         */
        private List<ImgsUrlEntity> filesUrl;

        public List<ImgsUrlEntity> getFilesUrl() {
            return filesUrl;
        }

        public void setFilesUrl(List<ImgsUrlEntity> filesUrl) {
            this.filesUrl = filesUrl;
        }
    }
}
