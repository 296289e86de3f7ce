/*
 * Request body for a new repair report, sent by apply to /mb/cancelProcess/addFault. It carries
 * the asset number, fault address and type code, phone, urgency, reason, an optional attachment,
 * and its own school and applicant fields. Every field is an unchecked String that stays null
 * until set.
 */
package com.lorvavo.education.school.cloud.applicationmodule.apply.param;

/**
 * Does not extend BaseApplyParam, so the school id, user id and user name must be filled here
 * directly.
 */
public class RepairsParam {
    private String assetsNo;//	String	资产编号
    private String faultAdress;//	String	故障地址
    private String faultFkCode;//	String	维修类型编码
    /**
     * The attachment name is paired with url below; the two are set independently and nothing
     * keeps them in step.
     */
    private String fileName;//	String	附件
    private String phone;//	String	手机号码
    /**
     * Urgency is sent as text, not as a number.
     */
    private String proStatus;//	String	紧急程度
    private String reason;//	String	报修原因
    private String schoolFkCode;//	String	学校外键
    private String url;//	String	附件路径
    private String userFkCode;//	String	申请人
    private String userName;//	String	申请人姓名

    public String getAssetsNo() {
        return assetsNo;
    }

    public void setAssetsNo(String assetsNo) {
        this.assetsNo = assetsNo;
    }

    public String getFaultAdress() {
        return faultAdress;
    }

    public void setFaultAdress(String faultAdress) {
        this.faultAdress = faultAdress;
    }

    public String getFaultFkCode() {
        return faultFkCode;
    }

    public void setFaultFkCode(String faultFkCode) {
        this.faultFkCode = faultFkCode;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProStatus() {
        return proStatus;
    }

    public void setProStatus(String proStatus) {
        this.proStatus = proStatus;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getSchoolFkCode() {
        return schoolFkCode;
    }

    public void setSchoolFkCode(String schoolFkCode) {
        this.schoolFkCode = schoolFkCode;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The applicant id and name are separate and never cross-checked.
     */
    public String getUserFkCode() {
        return userFkCode;
    }

    public void setUserFkCode(String userFkCode) {
        this.userFkCode = userFkCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
