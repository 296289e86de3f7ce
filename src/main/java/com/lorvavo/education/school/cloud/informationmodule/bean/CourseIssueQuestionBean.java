/*
 * Holds one question as parsed from the answer: its id, HTML content, creation time and author. It
 * also keeps a per-item flag that the list uses to expand long text. getOnlyTextContent derives
 * the plain text from the HTML content.
 */
package com.lorvavo.education.school.cloud.informationmodule.bean;

/**
 * Answer of mobile/course/thread/createThreadByCourseId: the question as stored.
 */
public class CourseIssueQuestionBean {

    /**
     * One question of a course. mTextIsUnwind is the list's own expanded state, not sent by the server.
     */
    private ResultData result;

    public ResultData getResult() {
        return result;
    }

    public void setResult(ResultData result) {
        this.result = result;
    }

    public static class ResultData {

        private int id;
        private String content;
        private long createdTime;
        private UserInfo userInfo;
        /**
         * Transient, so serialization neither reads nor writes it, and it starts false on each
         * parsed item.
         */
        private transient boolean mTextIsUnwind;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(long createdTime) {
            this.createdTime = createdTime;
        }

        public UserInfo getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfo userInfo) {
            this.userInfo = userInfo;
        }

        public boolean ismTextIsUnwind() {
            return mTextIsUnwind;
        }

        public void setmTextIsUnwind(boolean mTextIsUnwind) {
            this.mTextIsUnwind = mTextIsUnwind;
        }

        /**
         * The content with its HTML tags and entities taken out, as the list shows it.
         */
        public String getOnlyTextContent() {
            // Missing content gives an empty string, so the result is never null.
            if (content == null) {
                return "";
            }
            // The regex removes every run from "<" to the next ">", turns only the "&nbsp;" entity
            // into a space, then trims. For example "<p>Hi&nbsp;there</p> " becomes "Hi there". A
            // "<" with no later ">" is kept.
            return content.replaceAll("<[^>]*>", "").replace("&nbsp;", " ").trim();
        }

        public static class UserInfo {

            private String nickname;
            private String avatar;

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }
        }
    }
}
