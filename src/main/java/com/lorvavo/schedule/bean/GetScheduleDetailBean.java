/*
 * Wraps one detailed entry as a code, a message and a single DataBean. Both the wrapper and
 * DataBean are Serializable, so the whole reply can be passed as one serialized object. This works
 * only if the lists it holds are serializable too.
 */
package com.lorvavo.schedule.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One schedule (type 1) or meeting (type 2) with its people (/schedule/getScheduleDetil).
 */
public class GetScheduleDetailBean implements Serializable {
    private String code;
    private String msg;
    /**
     * A single object, not a list, unlike the data of GetScheduleListBean.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serializable like the wrapper, so it can also be serialized on its own.
     */
    public static class DataBean implements Serializable {
        private String fk_code;
        /**
         * An int left unset is 0, which matches neither type named above.
         */
        private int type;
        private String desc_name;
        private String address;
        /**
         * start_time, end_time, all_time and update_time are kept as raw strings; nothing here
         * parses or checks them.
         */
        private String start_time;
        private String end_time;
        private String all_time;
        private String update_time;
        /**
         * The three people lists are stored as given, not copied, so changes to a returned list
         * show through the getter.
         */
        private List<String> compere;
        private List<String> participant;
        private List<String> recorder;

        public String getFk_code() {
            return fk_code;
        }

        public void setFk_code(String fk_code) {
            this.fk_code = fk_code;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getDesc_name() {
            return desc_name;
        }

        public void setDesc_name(String desc_name) {
            this.desc_name = desc_name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getAll_time() {
            return all_time;
        }

        public void setAll_time(String all_time) {
            this.all_time = all_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        /**
         * Returns the stored list itself, which is null if it was never set.
         */
        public List<String> getCompere() {
            return compere;
        }

        public void setCompere(List<String> compere) {
            this.compere = compere;
        }

        public List<String> getParticipant() {
            return participant;
        }

        public void setParticipant(List<String> participant) {
            this.participant = participant;
        }

        public List<String> getRecorder() {
            return recorder;
        }

        public void setRecorder(List<String> recorder) {
            this.recorder = recorder;
        }
    }
}
