/*
 * Models a paged reply as nested static classes: the page holds records, and each record ties one
 * ClassDynamicEntity to its lists of ListPriseEntity and ListCommentEntity. Data only moves down
 * this tree through getters. No class reads another's fields or keeps a count, so the number of
 * praises or comments is just the size of each list. Every list field starts null until set, and
 * there is no logic beyond getters and setters.
 */
package com.lorvavo.find.bean;

import java.util.List;

/**
 * One page of class dynamics (mb/find/getClassDynamic), each record with its praises and comments.
 */
public class ClassDynListBean {
    /**
     * Null until set, and an empty page looks different from a missing one here, so callers check
     * for both null and size.
     */
    private List<RecordsEntity> records;

    public List<RecordsEntity> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsEntity> records) {
        this.records = records;
    }

    /**
     * Static, so a record can be created without an enclosing ClassDynListBean instance, as
     * reflective creation requires.
     */
    public static class RecordsEntity {
        private ClassDynamicEntity classDynamic;
        /**
         * A record whose praise list was never set returns null from getListPrise(), not an empty
         * list, so code that shows a count of 0 must treat null as empty.
         */
        private List<ListPriseEntity> listPrise;
        /**
         * Follows the same null rule as listPrise; comments keep whatever order the list was set
         * in, since nothing here sorts them.
         */
        private List<ListCommentEntity> listComment;

        public ClassDynamicEntity getClassDynamic() {
            return classDynamic;
        }

        public void setClassDynamic(ClassDynamicEntity classDynamic) {
            this.classDynamic = classDynamic;
        }

        public List<ListPriseEntity> getListPrise() {
            return listPrise;
        }

        public void setListPrise(List<ListPriseEntity> listPrise) {
            this.listPrise = listPrise;
        }

        public List<ListCommentEntity> getListComment() {
            return listComment;
        }

        public void setListComment(List<ListCommentEntity> listComment) {
            this.listComment = listComment;
        }

        public static class ClassDynamicEntity {
            private String fkCode;
            private String publishContent;
            private String creatorFkCode;
            private String creatorName;
            private String creatorImage;
            /**
             * An int that defaults to 0, so an unset value and a value of 0 cannot be told apart.
             */
            private int sex;
            /**
             * Kept as text; nothing here parses it or orders by it.
             */
            private String createTime;
            /**
             * Held as a String rather than a number or boolean, so any test on it compares
             * strings.
             */
            private String praise;
            private String oneself;
            /**
             * Null until set; each image is one String entry, in the order given.
             */
            private List<String> imgList;
            /**
             * Unlike every other field here it is a boolean, starting false for each new instance,
             * and its accessors are ismTextIsUnwind() and setmTextIsUnwind().
             */
            private boolean mTextIsUnwind;

            public String getFkCode() {
                return fkCode;
            }

            public void setFkCode(String fkCode) {
                this.fkCode = fkCode;
            }

            public String getPublishContent() {
                return publishContent;
            }

            public void setPublishContent(String publishContent) {
                this.publishContent = publishContent;
            }

            public String getCreatorFkCode() {
                return creatorFkCode;
            }

            public void setCreatorFkCode(String creatorFkCode) {
                this.creatorFkCode = creatorFkCode;
            }

            public String getCreatorName() {
                return creatorName;
            }

            public void setCreatorName(String creatorName) {
                this.creatorName = creatorName;
            }

            public String getCreatorImage() {
                return creatorImage;
            }

            public void setCreatorImage(String creatorImage) {
                this.creatorImage = creatorImage;
            }

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getPraise() {
                return praise;
            }

            public void setPraise(String praise) {
                this.praise = praise;
            }

            public String getOneself() {
                return oneself;
            }

            public void setOneself(String oneself) {
                this.oneself = oneself;
            }

            public List<String> getImgList() {
                return imgList;
            }

            public void setImgList(List<String> imgList) {
                this.imgList = imgList;
            }

            public boolean ismTextIsUnwind() {
                return mTextIsUnwind;
            }

            public void setmTextIsUnwind(boolean mTextIsUnwind) {
                this.mTextIsUnwind = mTextIsUnwind;
            }
        }

        /**
         * One praise, given by its creator's code and name plus a workerImg string; it has no id
         * or time of its own.
         */
        public static class ListPriseEntity {
            private String creatorFkCode;
            private String creatorName;
            private String workerImg;

            public String getCreatorFkCode() {
                return creatorFkCode;
            }

            public void setCreatorFkCode(String creatorFkCode) {
                this.creatorFkCode = creatorFkCode;
            }

            public String getCreatorName() {
                return creatorName;
            }

            public void setCreatorName(String creatorName) {
                this.creatorName = creatorName;
            }

            public String getWorkerImg() {
                return workerImg;
            }

            public void setWorkerImg(String workerImg) {
                this.workerImg = workerImg;
            }
        }

        /**
         * One comment; the commentor and the target each come as a code and name pair, and
         * delCtatus, an int, reads 0 when never set.
         */
        public static class ListCommentEntity {
            private String fkCode;
            private String classDycFkCode;
            private String content;
            private String commentorFkCode;
            private String commentorName;
            /**
             * Like the commentor fields, these are plain Strings with no link checked against any
             * other record.
             */
            private String targetFkCode;
            private String targetName;
            /**
             * This image string belongs to the comment entry and is separate from the dynamic's
             * creatorImage.
             */
            private String workerImg;
            private String createTime;
            private String updateTime;
            private int delCtatus;

            public String getFkCode() {
                return fkCode;
            }

            public void setFkCode(String fkCode) {
                this.fkCode = fkCode;
            }

            public String getClassDycFkCode() {
                return classDycFkCode;
            }

            public void setClassDycFkCode(String classDycFkCode) {
                this.classDycFkCode = classDycFkCode;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCommentorFkCode() {
                return commentorFkCode;
            }

            public void setCommentorFkCode(String commentorFkCode) {
                this.commentorFkCode = commentorFkCode;
            }

            public String getCommentorName() {
                return commentorName;
            }

            public void setCommentorName(String commentorName) {
                this.commentorName = commentorName;
            }

            public String getTargetFkCode() {
                return targetFkCode;
            }

            public void setTargetFkCode(String targetFkCode) {
                this.targetFkCode = targetFkCode;
            }

            public String getTargetName() {
                return targetName;
            }

            public void setTargetName(String targetName) {
                this.targetName = targetName;
            }

            public String getWorkerImg() {
                return workerImg;
            }

            public void setWorkerImg(String workerImg) {
                this.workerImg = workerImg;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public int getDelCtatus() {
                return delCtatus;
            }

            public void setDelCtatus(int delCtatus) {
                this.delCtatus = delCtatus;
            }
        }
    }
}
