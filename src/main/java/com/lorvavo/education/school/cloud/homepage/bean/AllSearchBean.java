/*
 * Response model for global search, holding a status code, a message and a data object. The data
 * object splits results by category: audits, notices, people, chat, use entries, class posts and
 * school posts. Callers read a category by calling getData and then that category's list getter.
 * The code is kept as text, so the sample's 200 becomes the string "200".
 */
package com.lorvavo.education.school.cloud.homepage.bean;

import com.ys.jsst.pmis.commommodule.bean.SearchPeopleBean;

import java.util.List;

/**
 * <pre>
 *      desc   : 全局搜索开关
 * </pre>
 */
public class AllSearchBean {
    /**
     * code : 200
     * msg :
     * data : {"classDynamicList":[],"schoolDynamicList":[],"useList":["app"],"auditList":[],"chitchatList":[],"noticeList":[],"personList":[]}
     */

    private String code;
    private String msg;
    /**
     * Has no initializer, so getData returns null until a setter or parser fills it.
     */
    private DataEntity data;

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

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * One list per result category. Each list is null unless set, so a category the response
     * leaves out is not an empty list.
     */
    public static class DataEntity {
        private List<SearchAgencyBean> auditList;
        private List<SearchMessageBean> noticeList;
        private List<SearchPeopleBean> personList;
        /**
         * chitchatList and useList hold plain strings, not beans; the sample's useList holds one
         * such string.
         */
        private List<String> chitchatList;
        private List<String> useList;

        /**
         * Class posts and school posts each use their own bean type, so they are read and shown
         * separately.
         */
        private List<SearchClassMessageBean> classDynamicList;
        private List<SearchSchoolMessageBean> schoolDynamicList;

        public List<SearchAgencyBean> getAuditList() {
            return auditList;
        }

        public void setAuditList(List<SearchAgencyBean> auditList) {
            this.auditList = auditList;
        }

        public List<SearchMessageBean> getNoticeList() {
            return noticeList;
        }

        public void setNoticeList(List<SearchMessageBean> noticeList) {
            this.noticeList = noticeList;
        }

        public List<SearchPeopleBean> getPersonList() {
            return personList;
        }

        public void setPersonList(List<SearchPeopleBean> personList) {
            this.personList = personList;
        }

        public List<String> getChitchatList() {
            return chitchatList;
        }

        public void setChitchatList(List<String> chitchatList) {
            this.chitchatList = chitchatList;
        }

        public List<String> getUseList() {
            return useList;
        }

        public void setUseList(List<String> useList) {
            this.useList = useList;
        }

        public List<SearchClassMessageBean> getClassDynamicList() {
            return classDynamicList;
        }

        public void setClassDynamicList(List<SearchClassMessageBean> classDynamicList) {
            this.classDynamicList = classDynamicList;
        }

        public List<SearchSchoolMessageBean> getSchoolDynamicList() {
            return schoolDynamicList;
        }

        public void setSchoolDynamicList(List<SearchSchoolMessageBean> schoolDynamicList) {
            this.schoolDynamicList = schoolDynamicList;
        }
    }
}
