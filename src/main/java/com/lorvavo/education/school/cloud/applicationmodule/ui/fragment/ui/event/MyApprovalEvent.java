/*
 * Holds three int values for an event, app_type, ad_type and formFrag, set through two
 * constructors and read back through getters, with ad_type also reachable under the name type.
 */
package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.event;

public class MyApprovalEvent {
    private int app_type;
    private int ad_type;
    private int formFrag;

    /**
     * ad_type keeps its default of 0 with this constructor.
     */
    public MyApprovalEvent(int app_type, int formFrag) {
        this.app_type = app_type;
        this.formFrag = formFrag;
    }

    public MyApprovalEvent(int app_type, int ad_type, int formFrag) {
        this.app_type = app_type;
        this.ad_type = ad_type;
        this.formFrag = formFrag;
    }

    public int getFormFrag() {
        return formFrag;
    }

    public int getAd_type() {
        return ad_type;
    }

    public int getApp_type() {
        return app_type;
    }

    public void setApp_type(int app_type) {
        this.app_type = app_type;
    }

    /**
     * Returns ad_type, the same value as getAd_type; setType writes that same field.
     */
    public int getType() {
        return ad_type;
    }

    public void setType(int type) {
        this.ad_type = type;
    }
}
