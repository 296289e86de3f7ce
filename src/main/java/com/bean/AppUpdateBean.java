package com.bean;

/**
 * Answer of the update server's get_lastest_version: retCode "SUCCESS" and the latest version
 * (a version code) with whether updating is forced.
 */
public class AppUpdateBean {
    private String retCode;
    private SeachResultBean seachResult;

    public String getRetCode() {
        return retCode;
    }

    public SeachResultBean getSeachResult() {
        return seachResult;
    }

    public static class SeachResultBean {
        private String version;
        private boolean forced;

        public String getVersion() {
            return version;
        }

        public boolean getForced() {
            return forced;
        }
    }
}
