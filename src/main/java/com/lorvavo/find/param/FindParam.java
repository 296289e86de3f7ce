/*
 * Serves as the common request body for getSchoolDynamic, getClassDynamic, addDynamicComment and
 * insertDynamicPraises in HttpModel. It gathers paging, user, creator, comment and target fields
 * in one class, and each endpoint reads only the subset it needs. Strings left unset stay null,
 * and ints stay 0, so a page request sent without setPageNo carries pageNo 0.
 */
package com.lorvavo.find.param;

import java.util.List;

public class FindParam {

    /**
     * An int, so it is sent as 0 when the caller does not set it.
     */
    private int type;
    private String userFkCode;// 用户fkCode
    /**
     * creatorFkCode and creatorName match the creator fields of SendPraiseParam, but use camelCase
     * keys where that class uses snake_case.
     */
    private String creatorFkCode;
    private String creatorName;
    private String classDycFkCode;// 动态fkCode
    /**
     * A list of class codes under the singular key classFkCode. The JSON value is an array, not a
     * single string.
     */
    private List<String> classFkCode; //用户班级
    private int pageNo;
    private int pageSize;
    private String workerFkCode;
    /**
     * A String here, while SchoolNoticeParam and SchoolNoticeDetailParam hold identity as an int.
     * The value is therefore quoted in this body and numeric in those.
     */
    private String identity;
    private String pubOrgFkCode;
    /**
     * comment, commentorFkCode, commentorName, targetFkCode and targetName match the fields of
     * SendCommentParam, in camelCase rather than its snake_case keys.
     */
    private String comment;
    private String commentorFkCode;
    private String commentorName;
    private String targetFkCode;
    private String targetName;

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

    public String getClassDycFkCode() {
        return classDycFkCode;
    }

    public void setClassDycFkCode(String classDycFkCode) {
        this.classDycFkCode = classDycFkCode;
    }

    public List<String> getClassFkCode() {
        return classFkCode;
    }

    /**
     * Stores the caller's list reference as is, so changes made to that list before the body is
     * serialized show up in the request.
     */
    public void setClassFkCode(List<String> classFkCode) {
        this.classFkCode = classFkCode;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getWorkerFkCode() {
        return workerFkCode;
    }

    public void setWorkerFkCode(String workerFkCode) {
        this.workerFkCode = workerFkCode;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getPubOrgFkCode() {
        return pubOrgFkCode;
    }

    public void setPubOrgFkCode(String pubOrgFkCode) {
        this.pubOrgFkCode = pubOrgFkCode;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserFkCode() {
        return userFkCode;
    }

    public void setUserFkCode(String userFkCode) {
        this.userFkCode = userFkCode;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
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
}
