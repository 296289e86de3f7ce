/*
 * Maps the JSON reply of the approval history onto Java objects, one DataBean per step in data.
 * msg and code are kept as the server sent them; nothing here checks the code or sorts the steps.
 */
package com.lorvavo.education.school.cloud.applicationmodule.approval.bean;

import java.util.List;

/**
 * Reply of the process history: one entry per approval step. type: null or -1 not handled yet,
 * 0 rejected, 1 agreed, 6 withdrawn; num "0" is the submitter's step.
 */
public class ApprovalHistoryBean {
    private String msg;
    private String code;
    /**
     * Stays null if the reply carries no data array.
     */
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String taskName;
        private String workerName;
        private String opinion;
        /**
         * Boxed Integer so a missing value stays null instead of becoming 0, which would read as a
         * rejection.
         */
        private Integer type;
        /**
         * num is a String, so test for the submitter's step with "0".equals(num), not with ==.
         */
        private String num;
        /**
         * Primitive longs: a time absent from the reply reads 0, so a step without an end can show
         * endTime 0.
         */
        private long startTime;
        private long endTime;

        public String getTaskName() {
            return taskName;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public String getWorkerName() {
            return workerName;
        }

        public void setWorkerName(String workerName) {
            this.workerName = workerName;
        }

        public String getOpinion() {
            return opinion;
        }

        public void setOpinion(String opinion) {
            this.opinion = opinion;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }
    }
}
