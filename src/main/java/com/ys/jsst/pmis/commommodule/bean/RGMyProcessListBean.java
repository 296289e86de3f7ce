/*
 * Holds one page of the user's applications from the newer list call: code, message and a data
 * object with the records and a total count. Each record has its process code and type, app name,
 * creation time as a long and a status number. Only the status has a setter, so a record's status
 * can be changed in place while everything else stays as parsed.
 */
package com.ys.jsst.pmis.commommodule.bean;

import java.util.List;

/**
 * A page of the user's own applications (new process list): the records and their total.
 */
public class RGMyProcessListBean {
    private String code;
    private String message;
    private DataEntity data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private List<RecordsEntity> records;
        /**
         * Counts all records, not just this page; e.g. total 25 with 10 loaded means more pages
         * remain while the loaded count is below 25.
         */
        private int total;

        public List<RecordsEntity> getRecords() {
            return records;
        }

        public int getTotal() {
            return total;
        }

        /**
         * One application (0 refused, 1 draft, 2 approved, 3 in approval, 6 withdrawn).
         */
        public static class RecordsEntity {
            private String processFkCode;
            /**
             * Text here, unlike the int type fields of the other list beans.
             */
            private String processType;
            private String appName;
            private long createTime;
            private int proStatus;

            public String getProcessFkCode() {
                return processFkCode;
            }

            public String getProcessType() {
                return processType;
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

            /**
             * The only setter in the record, so a screen can show a new status without reloading
             * the page.
             */
            public void setProStatus(int proStatus) {
                this.proStatus = proStatus;
            }
        }
    }
}
