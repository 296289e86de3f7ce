/*
 * Models a response holding a status code, a message and a list of school notices, with field
 * names matching the sample keys in the class comment. Each notice carries campus, term, year and
 * publisher details, one title image and a list of title images, and a list of campus entries. The
 * outer class and both nested classes implement Serializable and are static, so the whole tree can
 * go through Java serialization without an outer instance being pulled along.
 */
package com.ys.jsst.pmis.commommodule.bean;

import java.io.Serializable;
import java.util.List;

public class SchoolNoticeBean implements Serializable {

    /**
     * code : 200
     * msg : ok
     * data : [{"campFkCode":"校区id","campName":"校区","noticeFkCode":"父母学校通知id","noticeName":"通知标题","publishTime":"发布时间","publisherName":"发布人","schoolTerm":"学期","schoolTermFkCode":"学期id","schoolYear":"学年","schoolYearFkCode":"学年id","status":0,"titleImg":"通知图片","updateTime":"更新时间","weeks":"周","weeksum":0}]
     */

    private String code;
    /**
     * code is held as a String, so callers compare it as text, e.g. "200", not as the number 200.
     */
    private String msg;
    /**
     * Starts null; getData returns the stored list itself, not a copy, so changes made through it
     * show up in this bean.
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
     * Static, so it holds no reference to the enclosing bean and can be created and serialized on
     * its own; its String, int and List fields keep it serializable as long as the List
     * implementation and its items are.
     */
    public static class DataBean  implements Serializable {
        /**
         * campFkCode : 校区id
         * campName : 校区
         * noticeFkCode : 父母学校通知id
         * noticeName : 通知标题
         * publishTime : 发布时间
         * publisherName : 发布人
         * schoolTerm : 学期
         * schoolTermFkCode : 学期id
         * schoolYear : 学年
         * schoolYearFkCode : 学年id
         * status : 0
         * titleImg : 通知图片
         * updateTime : 更新时间
         * weeks : 周
         * weeksum : 0
         */
        private String campFkCode;
        private String campName;
        /**
         * noticeContent, campusLists and titleImgs are not among the sample keys above; they sit
         * beside the single-valued fields and are set independently of them.
         */
        private String noticeContent;
        private String noticeFkCode;
        private String noticeName;
        private String publishTime;
        private String publisherName;
        private String schoolTerm;
        private String schoolTermFkCode;
        private String schoolYear;
        private String schoolYearFkCode;
        /**
         * status and weeksum are primitives, so an unset value reads 0 and cannot be told apart
         * from an explicit zero.
         */
        private int status;
        private String titleImg;
        private String updateTime;
        private String weeks;
        private int weeksum;
        /**
         * Campus entries of the notice, separate from the single campFkCode and campName pair
         * above.
         */
        private List<CampusListsBean> campusLists;
        /**
         * Several image paths kept beside the single titleImg; the two are set independently, so
         * nothing keeps them in step.
         */
        private List<String> titleImgs;

        public String getCampFkCode() {
            return campFkCode;
        }

        public void setCampFkCode(String campFkCode) {
            this.campFkCode = campFkCode;
        }

        public String getCampName() {
            return campName;
        }

        public void setCampName(String campName) {
            this.campName = campName;
        }

        public String getNoticeContent() {
            return noticeContent;
        }

        public void setNoticeContent(String noticeContent) {
            this.noticeContent = noticeContent;
        }

        public String getNoticeFkCode() {
            return noticeFkCode;
        }

        public void setNoticeFkCode(String noticeFkCode) {
            this.noticeFkCode = noticeFkCode;
        }

        public String getNoticeName() {
            return noticeName;
        }

        public void setNoticeName(String noticeName) {
            this.noticeName = noticeName;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public String getPublisherName() {
            return publisherName;
        }

        public void setPublisherName(String publisherName) {
            this.publisherName = publisherName;
        }

        public String getSchoolTerm() {
            return schoolTerm;
        }

        public void setSchoolTerm(String schoolTerm) {
            this.schoolTerm = schoolTerm;
        }

        public String getSchoolTermFkCode() {
            return schoolTermFkCode;
        }

        public void setSchoolTermFkCode(String schoolTermFkCode) {
            this.schoolTermFkCode = schoolTermFkCode;
        }

        public String getSchoolYear() {
            return schoolYear;
        }

        public void setSchoolYear(String schoolYear) {
            this.schoolYear = schoolYear;
        }

        public String getSchoolYearFkCode() {
            return schoolYearFkCode;
        }

        public void setSchoolYearFkCode(String schoolYearFkCode) {
            this.schoolYearFkCode = schoolYearFkCode;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTitleImg() {
            return titleImg;
        }

        public void setTitleImg(String titleImg) {
            this.titleImg = titleImg;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getWeeks() {
            return weeks;
        }

        public void setWeeks(String weeks) {
            this.weeks = weeks;
        }

        public int getWeeksum() {
            return weeksum;
        }

        public void setWeeksum(int weeksum) {
            this.weeksum = weeksum;
        }

        public List<CampusListsBean> getCampusLists() {
            return campusLists;
        }

        public void setCampusLists(List<CampusListsBean> campusLists) {
            this.campusLists = campusLists;
        }

        public List<String> getTitleImgs() {
            return titleImgs;
        }

        public void setTitleImgs(List<String> titleImgs) {
            this.titleImgs = titleImgs;
        }

        /**
         * Static nested and Serializable for the same reasons as DataBean; each entry holds one
         * campus ID and one name string.
         */
        public static class CampusListsBean implements Serializable {
            private String campusFkCode;
            private String campusNames;

            public String getCampusFkCode() {
                return campusFkCode;
            }

            public void setCampusFkCode(String campusFkCode) {
                this.campusFkCode = campusFkCode;
            }

            public String getCampusNames() {
                return campusNames;
            }

            public void setCampusNames(String campusNames) {
                this.campusNames = campusNames;
            }
        }
    }
}
