/*
 * Holds the next lesson for display: its code, description, place, and start and end times, all as
 * strings. A separate flag, isNoData, marks the case with no lesson. No method here checks that
 * flag against the other fields.
 */
package com.lorvavo.education.school.cloud.homepage.bean;

/**
 * <pre>
 *      desc   : 下节课程数据
 * </pre>
 */
public class NextScheduleDataBean {
    //是否无数据
    private boolean isNoData;

    private String scheduleFkCode;
    private String planDesc;
    private String planAddr;
    /**
     * Start and end times are plain strings with no format enforced, so comparing them or working
     * out a length means parsing them first.
     */
    private String startTime;
    private String endTime;

    public boolean isNoData() {
        return isNoData;
    }

    /**
     * Named setNoData to match isNoData, so JavaBeans introspection sees a property called noData.
     */
    public void setNoData(boolean noData) {
        isNoData = noData;
    }

    public String getScheduleFkCode() {
        return scheduleFkCode;
    }

    public void setScheduleFkCode(String scheduleFkCode) {
        this.scheduleFkCode = scheduleFkCode;
    }

    public String getPlanDesc() {
        return planDesc;
    }

    public void setPlanDesc(String planDesc) {
        this.planDesc = planDesc;
    }

    public String getPlanAddr() {
        return planAddr;
    }

    public void setPlanAddr(String planAddr) {
        this.planAddr = planAddr;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
