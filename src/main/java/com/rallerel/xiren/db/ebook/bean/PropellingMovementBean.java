/*
 * LitePal-persisted push record holding a title, description, type, codes, an ack flag, a receive
 * time and raw data, and owning several child records. Each child has two readers. The plain
 * getter queries the child table for the row whose column, named this class's lowercased simple
 * name plus "_id", equals id. The getter ending in Save, or getSave and getSaveFlow, returns the
 * object held in memory. Each setter calls save on the child and keeps it in a field, so the child
 * passed in must be non-null.
 */
package com.rallerel.xiren.db.ebook.bean;

import org.litepal.crud.DataSupport;

public class PropellingMovementBean extends DataSupport{
	/**
	 * Value matched against every child table's foreign-key column; 0 until set.
	 */
	private long id;
	private String title;//	推送的标题
	private String desc;//	推送的描述
	private String type;//	类型
	private String pushInforFkCode;//		自定义的主键
	private String messageFkCode;
	private String ack;
	private String createTime;//收到推送的时间
	private WagesAndBenefitsData gzglData;
	private String pushData;
	
	private AppDocumentDataBo appDocumentDataBo;//文件签收的对象
	private FindData resultDto;
	private AttendanceBean attendanceBean;
	private FlowPathData flow_path_data;
	private FindClassBean mFindClassBean;
	

	public String getPushData() {
		return pushData;
	}

	public void setPushData(String pushData) {
		this.pushData = pushData;
	}

	public AttendanceBean getAttendanceBeanSave() {
		return attendanceBean;
	}

	public AttendanceBean getAttendanceBean() {
		// For this class the name is "propellingmovementbean", so the query is
		// propellingmovementbean_id=? with id as text; an id of 5 becomes "5". A subclass would
		// query its own name's column instead.
		String name = getClass().getSimpleName().toLowerCase();
		return DataSupport.where(name + "_id=?", String.valueOf(id)).findFirst(AttendanceBean.class);
	}

	public void setAttendanceBean(AttendanceBean attendanceBean) {
		this.attendanceBean = attendanceBean;
		// A null argument throws NullPointerException here, because save is called on it directly.
		this.attendanceBean.save();
	}
	
	public FindClassBean getFindClassBeanSave() {
		return mFindClassBean;
	}

	public FindClassBean getFindClassBean() {
		String name = getClass().getSimpleName().toLowerCase();
		return DataSupport.where(name + "_id=?", String.valueOf(id)).findFirst(FindClassBean.class);
	}

	public void setFindClassBean(FindClassBean findClassBean) {
		this.mFindClassBean = findClassBean;
		this.mFindClassBean.save();
	}

	public FindData getFindDataSave() {
		return resultDto;
	}

	public FindData getFindData() {
		String name = getClass().getSimpleName().toLowerCase();
		return DataSupport.where(name + "_id=?", String.valueOf(id)).findFirst(FindData.class);
	}

	public void setFindData(FindData resultDto) {
		this.resultDto = resultDto;
		this.resultDto.save();
	}

	public WagesAndBenefitsData getGzglData() {
		String name = getClass().getSimpleName().toLowerCase();
		return DataSupport.where(name + "_id=?", String.valueOf(id)).findFirst(WagesAndBenefitsData.class);
	}
	public WagesAndBenefitsData getGzglDataSave() {
		return gzglData;
	}

	public void setGzglData(WagesAndBenefitsData data) {
		// Saving comes before the assignment, so a null argument throws before gzglData changes.
		data.save();
		gzglData = data;
	}

	public int getId() {
		// Narrows the stored long id to int, so values outside int range wrap.
		return (int)id;
	}

	public void setId(long id) {
		this.id = id;
	}
	public String getDesc() {
		return desc;
	}
	public void setDesc(String desc) {
		this.desc = desc;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getPushInforFkCode() {
		return pushInforFkCode;
	}
	public void setPushInforFkCode(String pushInforFkCode) {
		this.pushInforFkCode = pushInforFkCode;
	}
	public String getAck() {
		return ack;
	}
	public void setAck(String ack) {
		this.ack = ack;
	}
	public String getMessageFkCode() {
		return messageFkCode;
	}
	public void setMessageFkCode(String messageFkCode) {
		this.messageFkCode = messageFkCode;
	}

	public AppDocumentDataBo getAppDocumentDataBo() {
		String name = getClass().getSimpleName().toLowerCase();
		return DataSupport.where(name + "_id=?", String.valueOf(id)).findFirst(AppDocumentDataBo.class);
	}
	/**
	 * Returns the document object last passed to setAppDocumentDataBo, without querying the
	 * database.
	 */
	public AppDocumentDataBo getSave() {
		return appDocumentDataBo;
	}

	public void setAppDocumentDataBo(AppDocumentDataBo appDocumentDataBo) {
		this.appDocumentDataBo = appDocumentDataBo;
		this.appDocumentDataBo.save();
	}
	
	public FlowPathData getFlowPathData() {
		String name = getClass().getSimpleName().toLowerCase();
		return DataSupport.where(name + "_id=?", String.valueOf(id)).findFirst(FlowPathData.class);
	}
	
	public FlowPathData getSaveFlow() {
		return flow_path_data;
	}

	public void setFlowPathData(FlowPathData mFlowPathData) {
		mFlowPathData.save();
		flow_path_data = mFlowPathData;
	}

	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getCreateTime() {
		return createTime;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	
}
