package com.ys.jsst.pmis.commommodule.bean;

import java.util.List;

/**
 * A page of the user's own applications.
 */
public class MyProcessListBean {
    private String code;
    private String message;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One application: its code, name, creation time (ms), status
     * (0 refused, 1 draft, 2 approved, 3 in approval) and type flag.
     */
    public static class DataBean {
        private String fkCode;
        private String appName;
        private long createTime;
        private int proStatus;
        private String xj;

        public String getFkCode() {
            return fkCode;
        }

        public String getAppName() {
            return appName;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getProStatus() {
            return proStatus;
        }

        public String getXj() {
            return xj;
        }
    }
}
