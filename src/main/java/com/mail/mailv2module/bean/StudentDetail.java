/*
 * Holds one student's record: identity codes, name, gender, birthday, contact data, address fields
 * and a head image reference. Each field has a plain getter and setter, and nothing is checked or
 * converted on set. The numeric fields read 0 when never set, so 0 cannot be told apart from a
 * missing value.
 */
package com.mail.mailv2module.bean;

public class StudentDetail {

    /**
     * id, fkCode and account are separate strings; none is derived from another here.
     */
    private String id;
    private String fkCode;
    private String stuName;
    private String account;
    /**
     * Gender is an int code, and no mapping to text lives in this class.
     */
    private int stuGender;
    /**
     * stuIdCode and schoolRollCode are distinct codes kept exactly as given.
     */
    private String stuIdCode;
    private String schoolRollCode;
    private String stuPoliticsStatus;
    private String healthStatus;
    /**
     * Birthday is a raw long, returned as stored with no unit conversion or formatting here.
     */
    private long stuBirthday;
    private String stuEthnicityCode;
    private String stuNativePlaceCode;
    /**
     * The image reference is a plain string that is neither loaded nor checked.
     */
    private String headImg;
    private String qqCode;
    /**
     * tel and email are not checked for format.
     */
    private String tel;
    private String email;
    /**
     * domicilePlace, domicileAddress and residenceAddress are three independent strings; setting
     * one does not fill the others.
     */
    private String domicilePlace;
    private String domicileAddress;
    /**
     * domicileNature is an int code, 0 when unset, with no meaning defined in this class.
     */
    private int domicileNature;
    private String residenceAddress;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFkCode() {
        return fkCode;
    }

    public void setFkCode(String fkCode) {
        this.fkCode = fkCode;
    }

    public String getStuName() {
        return stuName;
    }

    public void setStuName(String stuName) {
        this.stuName = stuName;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public int getStuGender() {
        return stuGender;
    }

    public void setStuGender(int stuGender) {
        this.stuGender = stuGender;
    }

    public String getStuIdCode() {
        return stuIdCode;
    }

    public void setStuIdCode(String stuIdCode) {
        this.stuIdCode = stuIdCode;
    }

    public String getSchoolRollCode() {
        return schoolRollCode;
    }

    public void setSchoolRollCode(String schoolRollCode) {
        this.schoolRollCode = schoolRollCode;
    }

    public String getStuPoliticsStatus() {
        return stuPoliticsStatus;
    }

    public void setStuPoliticsStatus(String stuPoliticsStatus) {
        this.stuPoliticsStatus = stuPoliticsStatus;
    }

    public String getHealthStatus() {
        return healthStatus;
    }

    public void setHealthStatus(String healthStatus) {
        this.healthStatus = healthStatus;
    }

    public long getStuBirthday() {
        return stuBirthday;
    }

    public void setStuBirthday(long stuBirthday) {
        this.stuBirthday = stuBirthday;
    }

    public String getStuEthnicityCode() {
        return stuEthnicityCode;
    }

    public void setStuEthnicityCode(String stuEthnicityCode) {
        this.stuEthnicityCode = stuEthnicityCode;
    }

    public String getStuNativePlaceCode() {
        return stuNativePlaceCode;
    }

    public void setStuNativePlaceCode(String stuNativePlaceCode) {
        this.stuNativePlaceCode = stuNativePlaceCode;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getQqCode() {
        return qqCode;
    }

    public void setQqCode(String qqCode) {
        this.qqCode = qqCode;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDomicilePlace() {
        return domicilePlace;
    }

    public void setDomicilePlace(String domicilePlace) {
        this.domicilePlace = domicilePlace;
    }

    public String getDomicileAddress() {
        return domicileAddress;
    }

    public void setDomicileAddress(String domicileAddress) {
        this.domicileAddress = domicileAddress;
    }

    public int getDomicileNature() {
        return domicileNature;
    }

    public void setDomicileNature(int domicileNature) {
        this.domicileNature = domicileNature;
    }

    public String getResidenceAddress() {
        return residenceAddress;
    }

    public void setResidenceAddress(String residenceAddress) {
        this.residenceAddress = residenceAddress;
    }
}
