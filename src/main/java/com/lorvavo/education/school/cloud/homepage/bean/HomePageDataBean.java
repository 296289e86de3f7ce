/*
 * Data holder for one home-page reply. It has flat lesson fields, a backlog count with its list,
 * and one nested holder each for the notice and the school entry. Each field has a plain getter
 * and setter, and nothing is parsed or cross-checked. Unset objects and strings stay null, and the
 * int count stays 0. The three nested classes are static and have no link back to the outer
 * object.
 */
package com.lorvavo.education.school.cloud.homepage.bean;

import java.util.List;

/**
 * Reply of login/getHomePage for the older home tab: the next lesson, the pending approvals with
 * their count, the latest notice and the latest school announcement.
 */
public class HomePageDataBean {
    private String classes;
    private String grade;
    private String subject;
    /**
     * Times are kept as raw strings, so their format is whatever the sender uses and is never
     * checked here.
     */
    private String start_time;
    private String end_time;
    private String address;
    /**
     * Stored apart from backlogList and not computed from its size, so the two can differ.
     */
    private int backlogCount;
    /**
     * Stays null, not empty, when never set, so callers must check before iterating.
     */
    private List<BacklogListEntity> backlogList;
    /**
     * Null when the reply has no notice.
     */
    private NoticeEntity notice;
    /**
     * Null when the reply has no school entry.
     */
    private SchoolEntity school;

    public String getClasses() {
        return classes;
    }

    public void setClasses(String classes) {
        this.classes = classes;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getBacklogCount() {
        return backlogCount;
    }

    public void setBacklogCount(int backlogCount) {
        this.backlogCount = backlogCount;
    }

    public List<BacklogListEntity> getBacklogList() {
        return backlogList;
    }

    public void setBacklogList(List<BacklogListEntity> backlogList) {
        this.backlogList = backlogList;
    }

    public NoticeEntity getNotice() {
        return notice;
    }

    public void setNotice(NoticeEntity notice) {
        this.notice = notice;
    }

    public SchoolEntity getSchool() {
        return school;
    }

    public void setSchool(SchoolEntity school) {
        this.school = school;
    }

    /**
     * A pending approval.
     */
    public static class BacklogListEntity {
        /**
         * Each time is an unparsed string, so comparing or sorting entries needs parsing first.
         */
        private String start_time;
        private String end_time;
        private String create_time;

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

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }

    /**
     * The latest notice.
     */
    public static class NoticeEntity {
        /**
         * Plain text of the notice, with no length limit or trimming applied here.
         */
        private String content;
        private String create_time;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }

    /**
     * The latest school announcement; title_url is its picture.
     */
    public static class SchoolEntity {
        private String infor_name;
        /**
         * Stored as given, with no check that it is a well-formed address.
         */
        private String title_url;
        private String create_time;

        public String getInfor_name() {
            return infor_name;
        }

        public void setInfor_name(String infor_name) {
            this.infor_name = infor_name;
        }

        public String getTitle_url() {
            return title_url;
        }

        public void setTitle_url(String title_url) {
            this.title_url = title_url;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
