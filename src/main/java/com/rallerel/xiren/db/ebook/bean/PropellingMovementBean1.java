package com.rallerel.xiren.db.ebook.bean;

/**
 * A push notification's extra payload as the push receiver reads it: type picks the screen and
 * pushData is the JSON of the business object, which the receiver decodes into one of the typed
 * fields. Unlike PropellingMovementBean nothing here is stored.
 */
public class PropellingMovementBean1 {
    private String type;
    private String pushData;
    private FlowPathData flow_path_data;
    private WagesAndBenefitsData gzglData;
    private AppDocumentDataBo appDocumentDataBo;
    private FindData resultDto;
    private FindClassBean findClassBean;
    private AttendanceBean attendanceBean;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPushData() {
        return pushData;
    }

    public void setPushData(String pushData) {
        this.pushData = pushData;
    }

    public FlowPathData getFlow_path_data() {
        return flow_path_data;
    }

    public void setFlow_path_data(FlowPathData flow_path_data) {
        this.flow_path_data = flow_path_data;
    }

    public WagesAndBenefitsData getGzglData() {
        return gzglData;
    }

    public void setGzglData(WagesAndBenefitsData gzglData) {
        this.gzglData = gzglData;
    }

    public AppDocumentDataBo getAppDocumentDataBo() {
        return appDocumentDataBo;
    }

    public void setAppDocumentDataBo(AppDocumentDataBo appDocumentDataBo) {
        this.appDocumentDataBo = appDocumentDataBo;
    }

    public FindData getResultDto() {
        return resultDto;
    }

    public void setResultDto(FindData resultDto) {
        this.resultDto = resultDto;
    }

    public FindClassBean getFindClassBean() {
        return findClassBean;
    }

    public void setFindClassBean(FindClassBean findClassBean) {
        this.findClassBean = findClassBean;
    }

    public AttendanceBean getAttendanceBean() {
        return attendanceBean;
    }

    public void setAttendanceBean(AttendanceBean attendanceBean) {
        this.attendanceBean = attendanceBean;
    }
}
