package com.bean;

/**
 * Answer of the update server's get_lastest_version: retCode "SUCCESS" and the latest version found.
 */
public class AppUpdateBean {
    private String retCode;
    private String retMsg;
    private SeachResultBean seachResult;

    public String getRetCode() {
        return retCode;
    }

    public String getRetMsg() {
        return retMsg;
    }

    public SeachResultBean getSeachResult() {
        return seachResult;
    }

    public static class SeachResultBean {
        private String version;
        private String versionName;
        private String url;
        private String content;
        private boolean forced;

        public String getVersion() {
            return version;
        }

        public String getVersionName() {
            return versionName;
        }

        public String getUrl() {
            return url;
        }

        public String getContent() {
            return content;
        }

        public boolean getForced() {
            return forced;
        }
    }
}
