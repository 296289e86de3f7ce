/*
 * Request body for a new going-out application, sent by apply to /mb/cancelProcess/addOut. It
 * extends BaseApplyParam with car details, companions, reception people, a use-car flag and start
 * and destination addresses.
 */
package com.lorvavo.education.school.cloud.applicationmodule.apply.param;

import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.param.BaseApplyParam;

public class GoOutParam extends BaseApplyParam {
    private String carNumber;//	String	车牌号码
    private String carerFkCode;//	String	驾驶员
    private String accompanyPeople;//	String	同行人员
    private String meetingPeople;//	String	接待人员
    /**
     * A primitive int, so leaving it unset sends 0.
     */
    private int useCarStatus;	//int	是否用车
    /**
     * Exists only on the create body; EditGoOutParam has no matching field, so the start address
     * set here cannot be changed through that edit call.
     */
    private String fromAddress;	//开始地点
    private String toAddress;	//外出地点

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getCarerFkCode() {
        return carerFkCode;
    }

    public void setCarerFkCode(String carerFkCode) {
        this.carerFkCode = carerFkCode;
    }
    public String getFromAddress() {
        return fromAddress;
    }

    public void setFromAddress(String fromAddress) {
        this.fromAddress = fromAddress;
    }

    public String getAccompanyPeople() {
        return accompanyPeople;
    }

    public void setAccompanyPeople(String accompanyPeople) {
        this.accompanyPeople = accompanyPeople;
    }

    public String getMeetingPeople() {
        return meetingPeople;
    }

    public void setMeetingPeople(String meetingPeople) {
        this.meetingPeople = meetingPeople;
    }

    public String getToAddress() {
        return toAddress;
    }

    public void setToAddress(String toAddress) {
        this.toAddress = toAddress;
    }

    public int getUseCarStatus() {
        return useCarStatus;
    }

    public void setUseCarStatus(int useCarStatus) {
        this.useCarStatus = useCarStatus;
    }
}
