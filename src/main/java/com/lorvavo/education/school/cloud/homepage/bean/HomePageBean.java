/*
 * One home-page list entry that carries exactly one of four payloads: a to-do task list, an
 * information record, an empty placeholder or a string item. Each constructor fills only its own
 * slot and leaves the other three null. A reader can tell the entry's kind by which getter returns
 * non-null. Setters can later fill more than one slot, which breaks that rule. headID is separate
 * from the payloads.
 */
package com.lorvavo.education.school.cloud.homepage.bean;

public class HomePageBean {
    private ToDoTaskListBean mTaskListBean;
    private InformationDisclosureBean.RecordsEntity mRecordsEntity;
    private HomePageEmptyBean mEmptyBean;
    private HomePageStringBean mStringBean;

    public HomePageBean(HomePageStringBean beanString) {
        mStringBean = beanString;
    }

    /**
     * No constructor sets headID, so it is 0 until setHeadID is called.
     */
    private long headID;

    public long getHeadID() {
        return headID;
    }

    public void setHeadID(long headID) {
        this.headID = headID;
    }

    public ToDoTaskListBean getTaskListBean() {
        return mTaskListBean;
    }

    public void setTaskListBean(ToDoTaskListBean listBean) {
        mTaskListBean = listBean;
    }

    public HomePageBean(ToDoTaskListBean beanList) {
        mTaskListBean = beanList;
    }

    public HomePageBean(InformationDisclosureBean.RecordsEntity recordsEntityBean) {
        mRecordsEntity = recordsEntityBean;
    }

    public InformationDisclosureBean.RecordsEntity getRecordsEntity() {
        return mRecordsEntity;
    }

    public void setRecordsEntity(InformationDisclosureBean.RecordsEntity recordsEntity) {
        mRecordsEntity = recordsEntity;
    }

    public HomePageBean(HomePageEmptyBean bean) {
        mEmptyBean = bean;
    }


    public HomePageEmptyBean getEmptyBean() {
        return mEmptyBean;
    }

    public void setEmptyBean(HomePageEmptyBean emptyBean) {
        mEmptyBean = emptyBean;
    }

    public HomePageStringBean getStringBean() {
        return mStringBean;
    }

    public void setStringBean(HomePageStringBean stringBean) {
        mStringBean = stringBean;
    }
}
