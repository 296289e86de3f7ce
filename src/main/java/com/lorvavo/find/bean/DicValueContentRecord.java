/*
 * Describes one published information item: a numeric type code and a type name, a title, a key,
 * the publisher's name, the publish time, a head id, the key of the publishing organisation and a
 * campus. All fields are plain values with matching getters and setters and no validation.
 */
package com.lorvavo.find.bean;

public class DicValueContentRecord {


    /**
     * inforType : 01
     * inforName : 分班指导用户体验问卷调查
     * fkCode : 4D4530EDB2FE4CD18D3CC6C0BA4EDAB9
     * publisherName : 王五
     * publicTime : 2017-02-27
     * headId : 1864
     */

    private int inforType;
    /**
     * inforType is an int, so a sample value of 01 reads back as 1; inforTypeName carries the
     * readable form of the type.
     */
    private String inforName;
    private String fkCode;
    private String publisherName;
    private String publicTime;
    /**
     * Held as a long, unlike the int ids in the other beans.
     */
    private long headId;
    private String pubOrgFkCode;
    private String inforTypeName;
    private String publicCampus;

    public String getPublisherName() {
        return publisherName;
    }

    public void setPublisherName(String publisherName) {
        this.publisherName = publisherName;
    }

    public String getPublicCampus() {
        return publicCampus;
    }

    public void setPublicCampus(String publicCampus) {
        this.publicCampus = publicCampus;
    }

    public String getFkCode() {
        return fkCode;

    }

    public void setFkCode(String fkCode) {
        this.fkCode = fkCode;
    }

    public String getInforName() {
        return inforName;
    }

    public void setInforName(String inforName) {
        this.inforName = inforName;
    }

    public int getInforType() {
        return inforType;
    }

    public void setInforType(int inforType) {
        this.inforType = inforType;
    }

    public String getInforTypeName() {
        return inforTypeName;
    }

    public void setInforTypeName(String inforTypeName) {
        this.inforTypeName = inforTypeName;
    }

    /**
     * The publish time stays a string exactly as it was set; nothing parses it or checks its
     * format.
     */
    public String getPublicTime() {
        return publicTime;
    }

    public void setPublicTime(String publicTime) {
        this.publicTime = publicTime;
    }

    public String getPubOrgFkCode() {
        return pubOrgFkCode;
    }

    public void setPubOrgFkCode(String pubOrgFkCode) {
        this.pubOrgFkCode = pubOrgFkCode;
    }

    public long getHeadId() {
        return headId;
    }

    public void setHeadId(long headId) {
        this.headId = headId;
    }


}
