/*
 * Declares the mail contact HTTP endpoints as a Retrofit interface: each method POSTs its
 * parameter object as the request body and returns an RxJava Observable of the response bean. The
 * request runs only when the Observable is subscribed, on whatever scheduler the caller chooses.
 * Four endpoints, for department, class, all and searched mail lists, share MailListBean as their
 * result, so one handler can process any of them.
 */
package com.lorvavo.mail.model;

import com.lorvavo.mail.bean.DepartmentBean;
import com.lorvavo.mail.bean.GetNumberBean;
import com.lorvavo.mail.bean.LatelyBean;
import com.lorvavo.mail.bean.OrganizeBean;
import com.lorvavo.mail.param.AllMailParam;
import com.lorvavo.mail.param.ClassListMailParam;
import com.lorvavo.mail.param.DepartmentMailParam;
import com.lorvavo.mail.param.DepartmentParam;
import com.lorvavo.mail.param.GetNumberParam;
import com.lorvavo.mail.param.LatelyParam;
import com.lorvavo.mail.param.OrganizeParam;
import com.lorvavo.mail.param.SearchAllMailParam;
import com.ys.jsst.pmis.commommodule.bean.MailListBean;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface HttpModel {

    @POST("/mail/get_department")
    Observable<DepartmentBean> getDepartment(@Body DepartmentParam map);

    @POST("/mail/get_department_mail")
    Observable<MailListBean> getDepartmentMail(@Body DepartmentMailParam map);


    /**
     * Returns an OrganizeBean, whose nested MailBean entries are the type carried by
     * ExpandCheckBoxEvent and SecondModel.
     */
    @POST("/mail/get_department_people")
    Observable<OrganizeBean> getOrgizeList(@Body OrganizeParam map);
    //    获取班级列表公用接口
    @POST("/mail/class_mail_list")
    Observable<MailListBean> getClassList(@Body ClassListMailParam map);

    @POST("/mail/all_mail")
    Observable<MailListBean> getAllMail(@Body AllMailParam map);

    /**
     * Sends the keyword, paging values and the class and department code lists held in
     * SearchAllMailParam.
     */
    @POST("/mail/search_all_mail")
    Observable<MailListBean> searchAllMail(@Body SearchAllMailParam map);

    //    加载最近联系人
    @POST("/mail/getAllRecentContacts ")
    Observable<LatelyBean> getAllLately(@Body LatelyParam map);

    //    获取数字
    @POST("/mail/get_AllNummber")
    Observable<GetNumberBean> getNumber(@Body GetNumberParam map);

}
