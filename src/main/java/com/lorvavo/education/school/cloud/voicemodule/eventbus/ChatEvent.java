/*
 * Carries a type code together with whichever payload the sender filled in: a message, a schedule,
 * an int array, or one of several search-result lists and beans. Each constructor sets the type
 * and one or two payloads, and every other field stays null until its setter runs. Nothing checks
 * that the payload matches the type, so receivers must pick the field by type and handle null.
 * Class notice lists have two accessor pairs that read and write the same field.
 */
package com.lorvavo.education.school.cloud.voicemodule.eventbus;

import com.lorvavo.education.school.cloud.voicemodule.bean.MessageBean;
import com.lorvavo.education.school.cloud.voicemodule.bean.SearchApplyBean;
import com.lorvavo.education.school.cloud.voicemodule.bean.SearchApprovalBean;
import com.lorvavo.education.school.cloud.voicemodule.bean.SearchClassBean;
import com.lorvavo.education.school.cloud.voicemodule.bean.SearchSchBean;
import com.lorvavo.education.school.cloud.voicemodule.bean.SearchSchoolBean;
import com.ys.jsst.pmis.commommodule.base.BaseBeanListData;
import com.ys.jsst.pmis.commommodule.bean.ClassNoticeBean;
import com.ys.jsst.pmis.commommodule.bean.InformationDisclosureDataSearchBean;
import com.ys.jsst.pmis.commommodule.bean.MyProcessListBean;
import com.ys.jsst.pmis.commommodule.bean.ScheduleBean;
import com.ys.jsst.pmis.commommodule.bean.SchoolNoticeBean;
import com.ys.jsst.pmis.commommodule.bean.SearchPeopleBean;
import com.ys.jsst.pmis.commommodule.bean.pubdoc.PublicDocBrief;

import java.util.List;

public class ChatEvent {

    /**
     * Tells receivers which of the payload fields below to read. Any int is accepted.
     */
    private int type;
    private MessageBean messageBean;
    /**
     * Each list field keeps the caller's reference, not a copy.
     */
    private List<SearchPeopleBean> mMailList;
    private List<ClassNoticeBean.DataBean> mClassNoticeList;
    private List<SchoolNoticeBean.DataBean> mSchoolNoticeList;
    private List<PublicDocBrief> mPublicDocBrief;

    public List<ClassNoticeBean.DataBean> getClassNoticeList() {
        return mClassNoticeList;
    }

    public List<SchoolNoticeBean.DataBean> getSchoolNoticeList() {
        return mSchoolNoticeList;
    }

    public void setSchoolNoticeList(List<SchoolNoticeBean.DataBean> schoolNoticeList) {
        mSchoolNoticeList = schoolNoticeList;
    }

    public void setClassNoticeList(List<ClassNoticeBean.DataBean> classNoticeList) {
        mClassNoticeList = classNoticeList;
    }

    public List<PublicDocBrief> getPublicDocBrief() {
        return mPublicDocBrief;
    }

    public void setPublicDocBrief(List<PublicDocBrief> publicDocBrief) {
        mPublicDocBrief = publicDocBrief;
    }

    private ScheduleBean scheduleBean;

    /**
     * Fills the type, the mail list and the schedule together. The remaining payloads stay null.
     */
    public ChatEvent(int type, List<SearchPeopleBean> mMailList, ScheduleBean scheduleBean) {
        this.scheduleBean = scheduleBean;
        this.type = type;
        this.mMailList = mMailList;
    }

    /**
     * Only the (type, int[]) constructor and setInts fill this field. The array is stored as
     * given, so later changes to the caller's array show through getInts.
     */
    private int[] ints;

    /**
     * Set only through its setter; no constructor fills it.
     */
    private BaseBeanListData<InformationDisclosureDataSearchBean> searchInformationDisclosureBean;

    /**
     * Leaves every list, every search bean, the schedule and the int array null.
     */
    public ChatEvent(int type, MessageBean messageBean) {
        this.type = type;
        this.messageBean = messageBean;
    }

    public BaseBeanListData<InformationDisclosureDataSearchBean> getSearchInformationDisclosureBean() {
        return searchInformationDisclosureBean;
    }

    public void setSearchInformationDisclosureBean(BaseBeanListData<InformationDisclosureDataSearchBean> searchInformationDisclosureBean) {
        this.searchInformationDisclosureBean = searchInformationDisclosureBean;
    }

    private MyProcessListBean myProcessListBean;

    public MyProcessListBean getMyProcessListBean() {
        return myProcessListBean;
    }

    public void setMyProcessListBean(MyProcessListBean myProcessListBean) {
        this.myProcessListBean = myProcessListBean;
    }

    /**
     * Sets only the type and the schedule. Unlike the three-argument form, it leaves mMailList
     * null.
     */
    public ChatEvent(int type, ScheduleBean scheduleBean) {
        this.type = type;
        this.scheduleBean = scheduleBean;
    }

    /**
     * Sets only the type and the int array, leaving messageBean and scheduleBean null.
     */
    public ChatEvent(int type, int[] ints) {
        this.type = type;
        this.ints = ints;
    }

    public MessageBean getMessageBean() {
        return messageBean;
    }

    public void setMessageBean(MessageBean messageBean) {
        this.messageBean = messageBean;
    }

    public int getType() {
        return type;
    }

    /**
     * Changing the type after construction does not clear the payload fields already set.
     */
    public void setType(int type) {
        this.type = type;
    }

    public int[] getInts() {
        return ints;
    }

    public void setInts(int[] ints) {
        this.ints = ints;
    }

    public ScheduleBean getScheduleBean() {
        return scheduleBean;
    }

    public void setScheduleBean(ScheduleBean scheduleBean) {
        this.scheduleBean = scheduleBean;
    }

    public List<SearchPeopleBean> getmMailList() {
        return mMailList;
    }

    public void setmMailList(List<SearchPeopleBean> mMailList) {
        this.mMailList = mMailList;
    }

    /**
     * Reads mClassNoticeList, the same field as getClassNoticeList, so both names return one list.
     */
    public List<ClassNoticeBean.DataBean> getmNoticeList() {
        return mClassNoticeList;
    }

    /**
     * Writes mClassNoticeList, so it replaces whatever setClassNoticeList stored, and the other
     * way round.
     */
    public void setmNoticeList(List<ClassNoticeBean.DataBean> mNoticeList) {
        this.mClassNoticeList = mNoticeList;
    }

    /**
     * Filled only by its setter, so it is null on every event built without a call to it.
     */
    private SearchApplyBean searchApplyBean;

    public SearchApplyBean getSearchApplyBean() {
        return searchApplyBean;
    }

    public void setSearchApplyBean(SearchApplyBean searchApplyBean) {
        this.searchApplyBean = searchApplyBean;
    }

    private SearchSchBean searchSchBean;

    public SearchSchBean getSearchSchBean() {
        return searchSchBean;
    }

    public void setSearchSchBean(SearchSchBean searchSchBean) {
        this.searchSchBean = searchSchBean;
    }

    private SearchClassBean searchClassBean;

    public SearchClassBean getSearchClassBean() {
        return searchClassBean;
    }

    public void setSearchClassBean(SearchClassBean searchClassBean) {
        this.searchClassBean = searchClassBean;
    }

    private SearchSchoolBean searchSchoolBean;

    public SearchSchoolBean getSearchSchoolBean() {
        return searchSchoolBean;
    }

    public void setSearchSchoolBean(SearchSchoolBean searchSchoolBean) {
        this.searchSchoolBean = searchSchoolBean;
    }

    private SearchApprovalBean searchApprovalBean;

    public SearchApprovalBean getSearchApprovalBean() {
        return searchApprovalBean;
    }

    public void setSearchApprovalBean(SearchApprovalBean searchApprovalBean) {
        this.searchApprovalBean = searchApprovalBean;
    }

}
