/*
 * Request body for a new travel application, sent by apply to /mb/travelProcess/addTravel. It adds
 * the travel type and destination to the common application fields inherited from BaseApplyParam.
 */
package com.lorvavo.education.school.cloud.applicationmodule.apply.param;

import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.param.BaseApplyParam;

public class BusinessTripParam extends BaseApplyParam {
    //出差方式 0:填报线下审批  1：OA申请
    private String travelType;
    //出差目的地
    private String toAddress;
    /**
     * The travel type is a String, so the 0 or 1 flag described above travels as text, not as a
     * number.
     */
    public String getTravelType() {
        return travelType;
    }

    public void setTravelType(String travelType) {
        this.travelType = travelType;
    }

    public String getToAddress() {
        return toAddress;
    }

    public void setToAddress(String toAddress) {
        this.toAddress = toAddress;
    }
}
