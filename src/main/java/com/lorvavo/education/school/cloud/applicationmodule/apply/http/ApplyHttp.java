/*
 * Declares the Retrofit endpoints of the apply module: process lists, the school dictionary, the
 * cancel list, adding and editing each kind of application, starting an audit, sending a
 * notification and reading user permissions. Each method returns an rx Observable of the parsed
 * response, with request bodies built from the param classes in this package. Most add and edit
 * calls share the overloaded name apply, so the compile-time type of the argument alone decides
 * which URL is hit.
 */
package com.lorvavo.education.school.cloud.applicationmodule.apply.http;

import com.lorvavo.education.school.cloud.applicationmodule.apply.bean.CancelBean;
import com.lorvavo.education.school.cloud.applicationmodule.apply.bean.DicValueBean;
import com.lorvavo.education.school.cloud.applicationmodule.apply.param.BusinessTripParam;
import com.lorvavo.education.school.cloud.applicationmodule.apply.param.CancelParam;
import com.lorvavo.education.school.cloud.applicationmodule.apply.param.DestroyHolidayParam;
import com.lorvavo.education.school.cloud.applicationmodule.apply.param.DicValueParam;
import com.lorvavo.education.school.cloud.applicationmodule.apply.param.EditBusinessTripParam;
import com.lorvavo.education.school.cloud.applicationmodule.apply.param.EditDestroyHolidayParam;
import com.lorvavo.education.school.cloud.applicationmodule.apply.param.EditGoOutParam;
import com.lorvavo.education.school.cloud.applicationmodule.apply.param.EditLeaveParam;
import com.lorvavo.education.school.cloud.applicationmodule.apply.param.EditLeaveParam1;
import com.lorvavo.education.school.cloud.applicationmodule.apply.param.EditPickUpParam;
import com.lorvavo.education.school.cloud.applicationmodule.apply.param.EditRepairsParam;
import com.lorvavo.education.school.cloud.applicationmodule.apply.param.EditSealParam;
import com.lorvavo.education.school.cloud.applicationmodule.apply.param.GoOutParam;
import com.lorvavo.education.school.cloud.applicationmodule.apply.param.LeaveParam;
import com.lorvavo.education.school.cloud.applicationmodule.apply.param.MyProcessListParam;
import com.lorvavo.education.school.cloud.applicationmodule.apply.param.PickUpParam;
import com.lorvavo.education.school.cloud.applicationmodule.apply.param.RepairsParam;
import com.lorvavo.education.school.cloud.applicationmodule.apply.param.RoomParam;
import com.lorvavo.education.school.cloud.applicationmodule.apply.param.SealParam;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.bean.MyProcessListBean;
import com.ys.jsst.pmis.commommodule.bean.RGMyProcessListBean;
import com.ys.jsst.pmis.commommodule.bean.UserResourcesBean;
import com.ys.jsst.pmis.commommodule.param.StartProcessParam;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Because the apply overloads differ only in parameter type, the static type picks the endpoint.
 * For example, a LeaveParam goes to /mb/leaveProcess/addLeave through apply but to
 * /rg/mb/application/process/addLeave through applyNew. A RoomParam reaches addVenue through apply
 * and editMyProcessVenue only through editApply.
 */
public interface ApplyHttp {
    //审批管理
    @POST("/mb/process/selectMyProcessList")
    Observable<MyProcessListBean> myProcessList(@Body MyProcessListParam param);

    /**
     * 获取学校字典表
     * @param param
     * @return
     */
    @POST("/sys/dadicary/getDicValue")
    Observable<DicValueBean> getDicValue(@Body DicValueParam param);

    /**
     * 获取销假列表
     * @param param
     * @return
     */
    @POST("/mb/cancelProcess/selectCancelList")
    Observable<CancelBean> getCancelList(@Body CancelParam param);

    /**
     *   会务室申请
     * @param param
     * @return
     */
    @POST("/mb/venueProcess/addVenue")
    Observable<BaseBean> apply(@Body RoomParam param);

    /**
     *   修改会务室申请
     * @param param
     * @return
     */
    @POST("/mb/process/editMyProcessVenue")
    Observable<BaseBean> editApply(@Body RoomParam param);

    /**
     *   印章申请
     * @param param
     * @return
     */
    @POST("/mb/cancelProcess/addSeal")
    Observable<BaseBean> apply(@Body SealParam param);

    /**
     *   修改印章申请
     * @param param
     * @return
     */
    @POST("/mb/process/editMyProcessSeal")
    Observable<BaseBean> apply(@Body EditSealParam param);

    /**
     *   请假管理
     * @param param
     * @return
     */
    @POST("/mb/leaveProcess/addLeave")
    Observable<BaseBean> apply(@Body LeaveParam param);

    /**
     * 请假管理
     *
     * @param param
     * @return
     */
    @POST("/rg/mb/application/process/addLeave")
    Observable<BaseBean> applyNew(@Body LeaveParam param);

    /**
     *   修改请假管理
     * @param param
     * @return
     */
    @POST("/mb/process/editMyProcessLeave")
    Observable<BaseBean> apply(@Body EditLeaveParam param);

    /**
     * 修改请假管理
     *
     * @param param
     * @return
     */
    @POST("/rg/mb/application/process/editLeave")
    Observable<BaseBean> applyNew(@Body EditLeaveParam1 param);

    /**
     *   销假管理
     * @param param
     * @return
     */
    @POST("/mb/cancelProcess/addCancel")
    Observable<BaseBean> apply(@Body DestroyHolidayParam param);

    /**
     *   修改销假管理
     * @param param
     * @return
     */
    @POST("/mb/process/editMyProcessCancel")
    Observable<BaseBean> apply(@Body EditDestroyHolidayParam param);

    /**
     *   报修管理
     * @param param
     * @return
     */
    @POST("/mb/cancelProcess/addFault")
    Observable<BaseBean> apply(@Body RepairsParam param);

    /**
     *   修改报修管理
     * @param param
     * @return
     */
    @POST("/mb/process/editMyProcessFault")
    Observable<BaseBean> apply(@Body EditRepairsParam param);

    /**
     *   派车管理
     * @param param
     * @return
     */
    @POST("/mb/cancelProcess/addCar")
    Observable<BaseBean> apply(@Body PickUpParam param);

    /**
     *   修改派车管理
     * @param param
     * @return
     */
    @POST("/mb/process/editMyProcessCar")
    Observable<BaseBean> apply(@Body EditPickUpParam param);

    /**
     *   外出管理
     * @param param
     * @return
     */
    @POST("/mb/cancelProcess/addOut")
    Observable<BaseBean> apply(@Body GoOutParam param);

    /**
     *   修改外出管理
     * @param param
     * @return
     */
    @POST("/mb/process/editMyProcessOut")
    Observable<BaseBean> apply(@Body EditGoOutParam param);

    /**
     *   出差申请
     * @param param
     * @return
     */
    @POST("/mb/travelProcess/addTravel")
    Observable<BaseBean> apply(@Body BusinessTripParam param);

    /**
     *   修改出差申请
     * @param param
     * @return
     */
    @POST("/mb/process/editMyProcessTravel")
    Observable<BaseBean> apply(@Body EditBusinessTripParam param);

    /**
     *   审批接口，审批时使用
     * @param param
     * @return
     */
    @POST("/mb/Audit/StartProcess")
    Observable<BaseBean> startProcess(@Body StartProcessParam param);

    /**
     *   消息速通申请相关接口
     * @param param
     * @return
     */
    @POST("/coof/Audit/Notification")
    Observable<BaseBean> notification(@Body HashMap<String, String> param);


    /**
     * Unlike the other paths, this one has no leading slash, so Retrofit resolves it against the
     * base URL's path rather than its host root. It takes the same MyProcessListParam as
     * myProcessList but parses the reply as RGMyProcessListBean.
     */
    @POST("rg/mb/process/process/selectMyProcessList")
    Observable<RGMyProcessListBean> myProcessListNew(@Body MyProcessListParam param);

    /**
     * Sent as GET, with each map entry becoming a URL-encoded query parameter. Retrofit rejects a
     * null key or value in a QueryMap. HashMap gives no fixed order for the parameters. The reply
     * is a BaseBean wrapping a list of UserResourcesBean.
     */
    @GET("/rg/mb/process/selectPermissionForUser")
    Observable<BaseBean<List<UserResourcesBean>>> selectPermissionForUser(@QueryMap HashMap<String, String> param);
}
