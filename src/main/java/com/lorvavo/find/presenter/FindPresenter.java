/*
 * Offers static wrappers for the discovery, notice and dynamic HTTP calls, keeping no state of its
 * own. Each method builds the HttpModel service from ApiManager's Retrofit instance, gets the
 * Observable for one endpoint and hands it, an integer and the caller's listener to
 * HttpController.getIntance().httpT, which runs the request and reports back. Unlike the
 * RxPresenter classes, no connectivity check or view null check happens here; offline behaviour
 * and the listener's thread are up to httpT. Every method returns void, so this class gives
 * callers no handle to cancel a request.
 */
package com.lorvavo.find.presenter;

import com.bean.DicValueBean;
import com.lorvavo.find.bean.ClassNoticeDetailBean;
import com.lorvavo.find.bean.DeleteNoticeBean;
import com.lorvavo.find.bean.DicValueContentRecord;
import com.lorvavo.find.bean.PublishClassNoticeBean;
import com.lorvavo.find.bean.PublishSchoolNoticeBean;
import com.lorvavo.find.bean.PublishSettingBean;
import com.lorvavo.find.bean.SchoolNoticeDetailBean;
import com.lorvavo.find.bean.SchoolSquareBean;
import com.lorvavo.find.bean.UpdateClassNoticeBean;
import com.lorvavo.find.bean.UpdateSchoolNoticeBean;
import com.lorvavo.find.bean.YearTermWeekBean;
import com.lorvavo.find.model.HttpModel;
import com.lorvavo.find.param.ClassNoticeDetailParam;
import com.lorvavo.find.param.DicValueParam;
import com.lorvavo.find.param.FindParam;
import com.lorvavo.find.param.InformationDisclosureDataParam;
import com.lorvavo.find.param.PublishClassNoticeParam;
import com.lorvavo.find.param.PublishSchoolNoticeParam;
import com.lorvavo.find.param.PublishSettingParam;
import com.lorvavo.find.param.SchoolNoticeDetailParam;
import com.lorvavo.find.param.UpdateClassNoticeParam;
import com.lorvavo.find.param.UpdateSchoolNoticeParam;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.base.BaseBeanListData;
import com.ys.jsst.pmis.commommodule.http.ApiManager;
import com.ys.jsst.pmis.commommodule.http.HttpController;
import com.ys.jsst.pmis.commommodule.http.OnRequestListener;

public class FindPresenter {

    /**
     * 获取班级动态
     * @param param
     * @param onRequestListener
     */
    public static void getClassDynamic(FindParam param, OnRequestListener<BaseBean> onRequestListener) {
        // The integer 1 is passed to httpT unchanged; several methods here share it, while others
        // pass 0, 2, 3, 4, 5 or 14, and this class gives those values no meaning of its own.
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(HttpModel.class).getClassDynamic(param), 1, onRequestListener);
    }

    /**
     * 获取校园动态
     * @param param
     * @param onRequestListener
     */
    public static void getSchoolDynamic(FindParam param, OnRequestListener<BaseBean> onRequestListener) {
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(HttpModel.class).getSchoolDynamic(param), 1, onRequestListener);
    }

    /**
     *  获取学校已阅听数据
     * @param param
     * @param onRequestListener
     */
    public static void readerBySign(InformationDisclosureDataParam param, OnRequestListener<BaseBean> onRequestListener) {
        // readerBySign takes an InformationDisclosureDataParam, the same param type as
        // getInformationDisclosureData, but calls a different endpoint and passes 14.
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(HttpModel.class).readerBySign(param), 14, onRequestListener);
    }

    /**
     * 获取数据字典
     * @param param
     * @param onRequestListener
     */
    public static void getDicValue(DicValueParam param, OnRequestListener<DicValueBean> onRequestListener) {
        // The listener is typed on DicValueBean directly rather than BaseBean, matching what
        // HttpModel.getDicValue is expected to deliver.
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(HttpModel.class).getDicValue(param), 0, onRequestListener);
    }

    /**
     * 获取信息公开记录内容
     * @param param
     * @param onRequestListener
     */
    public static void getInformationDisclosureData(InformationDisclosureDataParam param, OnRequestListener<BaseBean<BaseBeanListData<DicValueContentRecord>>> onRequestListener) {
        // The listener is typed for a list of DicValueContentRecord wrapped in BaseBean, unlike
        // getDicValue's bare DicValueBean.
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(HttpModel.class).getInformationDisclosureData(param), 0, onRequestListener);
    }

    /**
     * 删除公告
     * @param noticeFkCode
     * @param onRequestListener
     */
    public static void deleteNotice(String noticeFkCode, OnRequestListener<DeleteNoticeBean> onRequestListener) {
        // The fk code goes to the endpoint as a bare String; no null or empty check happens before
        // the request is built.
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(HttpModel.class).deleteNotice(noticeFkCode), 1, onRequestListener);
    }

    /**
     * 获取班级公告详情
     * @param noticeFkCode
     * @param onRequestListener
     */
    public static void getClassNoticeDetail(String noticeFkCode,int type, OnRequestListener<ClassNoticeDetailBean> onRequestListener) {
        // The request param is built here from the two arguments, so callers pass only the code
        // and type; type is an int and is sent as given.
        ClassNoticeDetailParam param = new ClassNoticeDetailParam();
        param.setNoticeFkCode(noticeFkCode);
        param.setType(type);
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(HttpModel.class).getClassNoticeDetail(param), 1, onRequestListener);
    }

    /**
     * 获取学校公告详情
     * @param onRequestListener
     */
    public static void getSchoolNoticeDetail(SchoolNoticeDetailParam param, OnRequestListener<SchoolNoticeDetailBean> onRequestListener) {
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(HttpModel.class).getSchoolNoticeDetail(param), 1, onRequestListener);
    }

    /**
     * 点赞和取消点赞
     * @param onRequestListener
     */
    public static void insertDynamicPraises(FindParam param,OnRequestListener<BaseBean> onRequestListener){
        // This method does not choose between praising and unpraising; whatever param holds goes
        // to the endpoint unchanged.
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(HttpModel.class).insertDynamicPraises(param),2,onRequestListener);
    }

    /**
     * 删除学校/班级动态
     * @param fk_code
     * @param onRequestListener
     */
    public static void deleteDynamics(String fk_code,OnRequestListener<BaseBean> onRequestListener){
        // fk_code is sent as is for both school and class dynamics, so this method does not
        // distinguish the two.
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(HttpModel.class).deleteDynamics(fk_code),3,onRequestListener);
    }

    /**
     * 评论和回复
     * @param onRequestListener
     */
    public static void addDynamicComment(FindParam param,OnRequestListener<BaseBean> onRequestListener){
        // Comments and replies go through the same endpoint with the same FindParam; this method
        // adds nothing to tell them apart.
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(HttpModel.class).addDynamicComment(param),4,onRequestListener);
    }

    /**
     * 删除评论
     * @param fk_code
     * @param onRequestListener
     */
    public static void deleteDynamicComment(String fk_code,OnRequestListener<BaseBean> onRequestListener){
        // deleteDynamicComment passes 5, a different integer from deleteDynamics' 3, though both
        // send just a String code.
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(HttpModel.class).deleteDynamicComment(fk_code),5,onRequestListener);
    }

    /**
     * 新增班级公告
     * @param param
     * @param onRequestListener
     */
    public static void publishClassNotice(PublishClassNoticeParam param, OnRequestListener<PublishClassNoticeBean> onRequestListener) {
        // The listener gets a PublishClassNoticeBean; publishing and updating use separate param
        // and bean types even for the same notice kind.
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(HttpModel.class).publishClassNotice(param), 1, onRequestListener);
    }

    /**
     * 新增学校公告
     * @param param
     * @param onRequestListener
     */
    public static void publishSchoolNotice(PublishSchoolNoticeParam param, OnRequestListener<PublishSchoolNoticeBean> onRequestListener) {
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(HttpModel.class).publishSchoolNotice(param), 1, onRequestListener);
    }

    /**
     * 获取学年/学期/周次
     * @param schoolFkCode
     * @param onRequestListener
     */
    public static void getYearTermWeek(String schoolFkCode, OnRequestListener<YearTermWeekBean> onRequestListener) {
        // Like getSchoolSquare below, this needs only a school code string and passes it straight
        // to HttpModel.
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(HttpModel.class).getYearTermWeek(schoolFkCode), 1, onRequestListener);
    }

    /**
     * 学校广场
     * @param onRequestListener
     */
    public static void getSchoolSquare(String schoolFkCode, OnRequestListener<SchoolSquareBean> onRequestListener) {
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(HttpModel.class).getSchoolSquare(schoolFkCode), 1, onRequestListener);
    }

    /**
     * 修改班级公告
     * @param param
     * @param onRequestListener
     */
    public static void updateClassNotice(UpdateClassNoticeParam param, OnRequestListener<UpdateClassNoticeBean> onRequestListener) {
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(HttpModel.class).updateClassNotice(param), 1, onRequestListener);
    }

    /**
     * 修改校园公告
     * @param param
     * @param onRequestListener
     */
    public static void updateSchoolNotice(UpdateSchoolNoticeParam param, OnRequestListener<UpdateSchoolNoticeBean> onRequestListener) {
        // The UpdateSchoolNoticeParam is forwarded whole, so null fields and lists are left for
        // the HTTP layer to serialize as it chooses.
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(HttpModel.class).updateSchoolNotice(param), 1, onRequestListener);
    }

    /**
     * 获取公告发布设置
     * @param param
     * @param onRequestListener
     */
    public static void getSetting(PublishSettingParam param, OnRequestListener<PublishSettingBean> onRequestListener) {
        // getSetting, like the other wrappers, returns nothing; its result reaches the caller only
        // through onRequestListener.
        HttpController.getIntance().httpT(ApiManager.getsRetrofit().create(HttpModel.class).getSetting(param), 1, onRequestListener);
    }
}
