/*
 * Wraps one page of notices: a status code, msg text and a list of DataBean items. Each DataBean
 * is a plain holder whose code is a long, unlike the String codes of the news beans, and whose
 * type and pub_type are ints.
 */
package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.bean;

import java.util.List;

/**
 * Reply of notice/getAllNotice and /notice/fuzzySearchNotice: one page of notices.
 */
public class AllInformBean {
    private String code;
    private String msg;
    /**
     * Null unless set, so callers must handle null as well as an empty page.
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
     * One notice. pub_type 0 is published by name, 2 by publisher_name; type 2 marks a draft.
     */
    public static class DataBean {
        /**
         * A long, so it can go straight into AllInformParam.fk_code and
         * SendNotificationParam.fk_code, which are longs too; it is 0 if unset.
         */
        private long fk_code;
        /**
         * An int, while AllInformParam holds its type as a String, so a value moving between them
         * needs converting.
         */
        private int type;
        private int pub_type;
        private String title;
        private String content;
        private String name;
        private String publisher_name;
        /**
         * Both times are raw text; no parsing or ordering happens in this class.
         */
        private String create_time;
        private String update_time;

        public long getFk_code() {
            return fk_code;
        }

        public void setFk_code(long fk_code) {
            this.fk_code = fk_code;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getPub_type() {
            return pub_type;
        }

        public void setPub_type(int pub_type) {
            this.pub_type = pub_type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }
    }
}
