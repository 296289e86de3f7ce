/*
 * Request body shared by getInformationDisclosureData and readerBySign. It gathers reader and user
 * identity, dictionary lookup fields, paging, and single or multiple record codes. No field is
 * required by the class itself, so each caller must set what its endpoint reads; unset strings
 * stay null and pageNo, pageSize and dicType stay 0.
 */
package com.lorvavo.find.param;

import java.util.List;

public class InformationDisclosureDataParam {
    private String userFkCode;
    /**
     * readerFkCode and readerName sit alongside userFkCode and userName, so a request can carry
     * two separate code and name pairs.
     */
    private String readerFkCode;
    private String readerName;
    private String userName;
    private String waitType;

    /**
     * dicCode, dicType and schoolFkCode repeat DicValueParam's fields under the same keys.
     */
    private String dicCode;
    private int dicType;
    private String schoolFkCode;
    /**
     * inforType is a String here and in PublishSettingParam, but an int in
     * PublishSchoolNoticeParam, so its JSON form differs between those bodies.
     */
    private String inforType;
    private int pageNo;
    private int pageSize;
    private String pubOrgFkCode;

    private String appFkCode;
    private String identity;
    private String keyValue;
    /**
     * fkCode holds one code and fkCodes a list, so both a single key and an array key can be sent
     * in the same body.
     */
    private String fkCode;
    private List<String> fkCodes;
    private String sign;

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
     * Keeps the given list reference without copying it, so edits to that list before sending
     * change the body.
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
