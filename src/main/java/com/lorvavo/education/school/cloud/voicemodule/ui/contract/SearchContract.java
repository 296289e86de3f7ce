/*
 * Declares the presenter and view pair for the voice search feature. The Presenter takes the
 * parameters for leave, travel and seal applications, for creating a schedule and for a set of
 * searches. The View has one show method per Presenter request, each receiving the parsed result
 * type of that request. Several requests reuse the same parameter type, so the method called, not
 * the parameter, decides which request it is.
 */
package com.lorvavo.education.school.cloud.voicemodule.ui.contract;

import com.lorvavo.education.school.cloud.voicemodule.bean.SearchApplyBean;
import com.lorvavo.education.school.cloud.voicemodule.bean.SearchApprovalBean;
import com.lorvavo.education.school.cloud.voicemodule.bean.SearchClassBean;
import com.lorvavo.education.school.cloud.voicemodule.bean.SearchSchBean;
import com.lorvavo.education.school.cloud.voicemodule.bean.SearchSchoolBean;
import com.lorvavo.education.school.cloud.voicemodule.bean.SendSchBean;
import com.lorvavo.education.school.cloud.voicemodule.param.ApplicationFromParam;
import com.lorvavo.education.school.cloud.voicemodule.param.SearchAllMailParam;
import com.lorvavo.education.school.cloud.voicemodule.param.SearchApprovalParam;
import com.lorvavo.education.school.cloud.voicemodule.param.SearchClassParam;
import com.lorvavo.education.school.cloud.voicemodule.param.SearchMyApplyParam;
import com.lorvavo.education.school.cloud.voicemodule.param.SearchNoticeParam;
import com.lorvavo.education.school.cloud.voicemodule.param.SearchSchParam;
import com.lorvavo.education.school.cloud.voicemodule.param.SearchSchoolParam;
import com.lorvavo.education.school.cloud.voicemodule.param.SendSchParam;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.base.BaseBeanListData;
import com.ys.jsst.pmis.commommodule.base.BaseContract;
import com.ys.jsst.pmis.commommodule.bean.ClassNoticeBean;
import com.ys.jsst.pmis.commommodule.bean.InformationDisclosureDataSearchBean;
import com.ys.jsst.pmis.commommodule.bean.MailListBean;
import com.ys.jsst.pmis.commommodule.bean.MyProcessListBean;
import com.ys.jsst.pmis.commommodule.bean.SchoolNoticeBean;
import com.ys.jsst.pmis.commommodule.bean.pubdoc.PublicDocBrief;

public interface SearchContract {

    /**
     * The generic T is handed to BaseContract.BasePresenter unchanged; this interface adds only
     * the request methods.
     */
    interface Presenter<T> extends BaseContract.BasePresenter<T> {
        /**
         * The leave, travel and seal requests share ApplicationFromParam, so only the method
         * chosen selects the kind of application; each has its own View callback taking a plain
         * BaseBean.
         */
        void applicationForLeave(ApplicationFromParam applicationFromParam);

        void TravelProcess(ApplicationFromParam applicationFromParam);

        void SealProcess(ApplicationFromParam applicationFromParam);

        /**
         * searchType is the only request argument that reappears on the View side:
         * showSearchAllMail receives it as type, which lets one callback tell apart different
         * searches run with the same parameter.
         */
        void searchAllMail(SearchAllMailParam param, int searchType);

        void searchSch(SearchSchParam param);

        void sendSch(SendSchParam param);

        void searchClass(SearchClassParam param);

        void searchSchool(SearchSchoolParam param);

        void searchApproval(SearchApprovalParam param);

        /**
         * Class and school notices share SearchNoticeParam and differ only by method, each with
         * its own result bean.
         */
        void searchClassNotice(SearchNoticeParam param);

        void searchSchoolNotice(SearchNoticeParam param);

        /**
         * The information disclosure, process approval and official document searches all take
         * SearchAllMailParam, the same type as the contact search.
         */
        void searchInformationDisclosure(SearchAllMailParam param);

        void searchProcessApproval(SearchAllMailParam param);

        void searchOfficialDocument(SearchAllMailParam param); // 查询官方公文

        void searchMyAppList(SearchMyApplyParam param);//查询我的申请记录
    }

    /**
     * Result callbacks; each one matches one Presenter request and receives the response bean for
     * it.
     */
    interface View extends BaseContract.BaseView {
        void showApplicationForLeave(BaseBean baseBean);

        void showApplicationForTravel(BaseBean baseBean);

        void showApplicationForSeal(BaseBean baseBean);

        void showSearchAllMail(MailListBean mailListBean, int type);

        void showSendSch(SendSchBean sendSchBean);

        void showSearchApproval(SearchApprovalBean searchApprovalBean);

        void showSearchSch(SearchSchBean searchSchBean);

        void showSearchClass(SearchClassBean searchClassBean);

        void showSearchSchool(SearchSchoolBean searchSchoolBean);

        void showSearchClassNotice(ClassNoticeBean classNoticeBean);

        void showSearchSchoolNotice(SchoolNoticeBean schoolNoticeBean);

        /**
         * Information disclosure results and official documents arrive wrapped in
         * BaseBeanListData, unlike the other searches, which use their own beans.
         */
        void showSearchInformationDisclosure(BaseBeanListData<InformationDisclosureDataSearchBean> informationDisclosureDataSearchBean);

        void showSearchProcessApproval(MyProcessListBean myProcessListBean);

        void showSearchOfficialDocument(BaseBeanListData<PublicDocBrief> beanListData);

        void showSearchAppList(SearchApplyBean searchApplyBean);//查询我的申请列表
    }
}
