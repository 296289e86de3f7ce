package com.lorvavo.education.school.cloud.homepage.bean;

import java.util.List;

/**
 * One page of the wait-task list; total counts every pending task.
 */
public class ToDoTaskBean {
    private int total;
    private List<RecordsBean> records;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * A to-do entry as the wait-task list sends it: the common entry fields plus what a document
     * task needs to open its detail screen.
     */
    public static class RecordsBean extends ToDoTaskListBean {
        private int operateType;
        private String documentExchangeFKCode;
        /**
         * Set on the client only, for the last row of a section.
         */
        private boolean hasShowBottomLine;

        public int getOperateType() {
            return operateType;
        }

        public void setOperateType(int operateType) {
            this.operateType = operateType;
        }

        public String getDocumentExchangeFKCode() {
            return documentExchangeFKCode;
        }

        public void setDocumentExchangeFKCode(String documentExchangeFKCode) {
            this.documentExchangeFKCode = documentExchangeFKCode;
        }

        public boolean isHasShowBottomLine() {
            return hasShowBottomLine;
        }

        public void setHasShowBottomLine(boolean hasShowBottomLine) {
            this.hasShowBottomLine = hasShowBottomLine;
        }
    }
}
