/*
 * Wraps one page of news: a status code, msg text and a list of DataBean items, each a plain
 * holder of six text fields. No paging state lives here; the page is whatever list was set.
 * SchoolDetailBean.DataBean has the same fields but is a distinct type.
 */
package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.bean;

import java.util.List;

/**
 * Reply of school/getSchoolDynamic: one page of school news.
 */
public class SchoolNewsBean {
    private String code;
    private String msg;
    /**
     * Null unless set, so callers must handle both null and an empty page before iterating.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One news item; fk_code opens its detail, remarks_url holds its attachments as JSON.
     */
    public static class DataBean {
        /**
         * Text here, matching the String fk_code of SchoolDetailParam, while
         * AllInformBean.DataBean keeps its fk_code as a long.
         */
        private String fk_code;
        private String infor_name;
        private String infor_content;
        private String publisher_name;
        /**
         * Raw text; no date parsing happens in this class.
         */
        private String create_time;
        private String remarks_url;

        public String getFk_code() {
            return fk_code;
        }

        public void setFk_code(String fk_code) {
            this.fk_code = fk_code;
        }

        public String getInfor_name() {
            return infor_name;
        }

        public void setInfor_name(String infor_name) {
            this.infor_name = infor_name;
        }

        public String getInfor_content() {
            return infor_content;
        }

        public void setInfor_content(String infor_content) {
            this.infor_content = infor_content;
        }

        public String getPublisher_name() {
            return publisher_name;
        }

        public void setPublisher_name(String publisher_name) {
            this.publisher_name = publisher_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getRemarks_url() {
            return remarks_url;
        }

        public void setRemarks_url(String remarks_url) {
            this.remarks_url = remarks_url;
        }
    }
}
