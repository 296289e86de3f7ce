/*
 * Shared request body for most disclosure and message calls in HomePageHttp. It is one mutable set
 * of school, user, paging, dictionary, sign and reader fields, with plain getters and setters and
 * no validation. Nothing here ties a field to a particular call, so the caller must set whatever
 * the target endpoint needs. Unset strings stay null and unset ints stay 0.
 */
package com.lorvavo.education.school.cloud.homepage.param;

import java.util.List;

public class InformationDisclosureDataParam {
    /**
     * schoolFkCode : string
     * inforType : 2
     * keyValue : 1
     * pageNo :1
     * pageSize : 5
     * identity: 1
     */

    private String schoolFkCode;
    /**
     * Kept as a String although the sample above shows 2 unquoted, so callers pass text such as
     * "2".
     */
    private String inforType;
    private String keyValue;
    private String fkCode;
    /**
     * An int, so if it is never set it is 0 rather than absent. The sample asks for pageNo 1 with
     * pageSize 5, which would be the first five rows if pages count from 1.
     */
    private int pageNo;
    private int pageSize;
    private String identity;
    private String waitType;
    private String pubOrgFkCode;
    private String dicCode;
    private String appFkCode;
    private String sign;
    private String deptFkCode;
    private String userFkCode;
    /**
     * Also an int, defaulting to 0 when no dictionary type is set, unlike dicCode, which stays
     * null.
     */
    private int dicType;
    private List<String> fkCodes;
    private String userName;
    private String readerFkCode;
    private String readerName;

    public String getDeptFkCode() {
        return deptFkCode;
    }

    public void setDeptFkCode(String deptFkCode) {
        this.deptFkCode = deptFkCode;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public List<String> getFkCodes() {
        return fkCodes;
    }

    /**
     * Keeps the given list reference rather than a copy. Changes the caller makes to that list
     * afterwards are seen here, and null simply clears the field.
     */
    public void setFkCodes(List<String> fkCodes) {
        this.fkCodes = fkCodes;
    }

    public String getFkCode() {
        return fkCode;
    }

    public void setFkCode(String fkCode) {
        this.fkCode = fkCode;
    }

    public String getKeyValue() {
        return keyValue;
    }

    public void setKeyValue(String keyValue) {
        this.keyValue = keyValue;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getInforType() {
        return inforType;
    }

    public void setInforType(String inforType) {
        this.inforType = inforType;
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

    public String getPubOrgFkCode() {
        return pubOrgFkCode;
    }

    public void setPubOrgFkCode(String pubOrgFkCode) {
        this.pubOrgFkCode = pubOrgFkCode;
    }

    public String getUserFkCode() {
        return userFkCode;
    }

    public void setUserFkCode(String userFkCode) {
        this.userFkCode = userFkCode;
    }

    public String getWaitType() {
        return waitType;
    }

    public void setWaitType(String waitType) {
        this.waitType = waitType;
    }

    public String getDicCode() {
        return dicCode;
    }

    public void setDicCode(String dicCode) {
        this.dicCode = dicCode;
    }

    public int getDicType() {
        return dicType;
    }

    public void setDicType(int dicType) {
        this.dicType = dicType;
    }

    public String getSchoolFkCode() {
        return schoolFkCode;
    }

    public void setSchoolFkCode(String schoolFkCode) {
        this.schoolFkCode = schoolFkCode;
    }

    public String getAppFkCode() {
        return appFkCode;
    }

    public void setAppFkCode(String appFkCode) {
        this.appFkCode = appFkCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getReaderFkCode() {
        return readerFkCode;
    }

    public void setReaderFkCode(String readerFkCode) {
        this.readerFkCode = readerFkCode;
    }

    public String getReaderName() {
        return readerName;
    }

    public void setReaderName(String readerName) {
        this.readerName = readerName;
    }
}
