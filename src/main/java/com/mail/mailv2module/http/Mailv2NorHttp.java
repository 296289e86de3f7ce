/*
 * Declares the Retrofit endpoints for the address book and mail recipient pickers. Each method
 * maps to one server path and sends its argument either as a serialized request body (@Body) or as
 * a URL query parameter (@Query). Each returns an RxJava 1 Observable of a BaseBean-wrapped
 * result. Mailv2NorPresenter obtains an implementation through Retrofit's create and passes the
 * Observables to HttpController.
 */
package com.mail.mailv2module.http;

import com.mail.mailv2module.bean.DepartmentBean;
import com.mail.mailv2module.bean.DepartmentBean2;
import com.mail.mailv2module.bean.DepartmentParam;
import com.mail.mailv2module.bean.DepartmentPeopleParam;
import com.mail.mailv2module.bean.PeopleBean;
import com.mail.mailv2module.bean.PeopleSearchParam;
import com.mail.mailv2module.bean.SearchAllMailParam;
import com.mail.mailv2module.bean.SelectListParam;
import com.mail.mailv2module.bean.StudentDetail;
import com.mail.mailv2module.bean.StudentListParam;
import com.mail.mailv2module.bean.TeacherDetail;
import com.mail.mailv2module.bean.TeacherListParam;
import com.ys.jsst.pmis.commommodule.base.BaseBean;
import com.ys.jsst.pmis.commommodule.base.BaseBeanListData;
import com.ys.jsst.pmis.commommodule.bean.SearchPeopleBean;
import com.ys.jsst.pmis.commommodule.bean.pubdoc.MemberListItem;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 通讯录接口
 */

public interface Mailv2NorHttp {
    //查询所有相关老师与学生
    @POST("/mb/addresslist/search")
    Observable<BaseBean<List<PeopleBean>>> searchAllTeacherStudent(@Body PeopleSearchParam param);

    //通过部门查询所有老师
    @POST("/basic/workerByDeparkmentId/select")
    Observable<BaseBean<BaseBeanListData<PeopleBean>>> getWorkerByDeparkmentIdSelect(@Body DepartmentPeopleParam param);

    /**
     * Department list for one school: the school code goes out as the query parameter named id,
     * giving GET /basic/departmentById/select?id=<code>.
     */
    @GET("/basic/departmentById/select")
    Observable<BaseBean<List<DepartmentBean2>>> getDepartmentByIdSelect(@Query("id") String shoolFkCode);

    //查询教职工详情
    @GET("/basic/workerFamily/select")
    Observable<BaseBean<TeacherDetail>> workerFamilySelect(@Query("FkCode") String userCode);
    //查询学生详情
    @GET("/basic/studentInfor/selectStudentDetail")
    Observable<BaseBean<StudentDetail>> selectStudentDetail(@Query("stuId") String userCode);

    //查询所有可以给谁发邮件
    @POST("/mail/search_all_mail")
    Observable<BaseBean<List<SearchPeopleBean>>> searchAllMail(@Body SearchAllMailParam param);


    //获取部门成员
    @POST("/mail/get_department")
    Observable<BaseBean<DepartmentBean>> getDepartment(@Body DepartmentParam param);


    //学校教职工列表
    @POST("/basic/classes/getMMWorkerList")
    Observable<BaseBean<BaseBeanListData<PeopleBean>>> getMMWorkerList(@Body TeacherListParam param);

    //查询学生列表（学校或者班级）
    @POST("/basic/classes/getStudentList")
    Observable<BaseBean<BaseBeanListData<PeopleBean>>> getStudentList(@Body StudentListParam param);

    //搜索教职工列表
    @POST("/mb/addresslist/searchWorker")
    Observable<BaseBean<List<PeopleBean>>> searchWorker(@Body PeopleSearchParam param);

    //查询家长部门列表
    @POST("/sys/SysSchoolUserCustom/selectList")
    Observable<BaseBean<BaseBeanListData<PeopleBean>>> getSelectList(@Body SelectListParam param);

    //获取最近联系人
    @POST("/mail/getAllRecentContacts ")
    Observable<BaseBean<List<SearchPeopleBean>>> getAllLately(@Body SearchAllMailParam param);


    //获取共享文件-选择接收者(下级单位)
    @POST("/rg/mb/selectWorkerTree")
    Observable<BaseBean<MemberListItem>> selectWorkerTree(@Body HashMap<String, String> param);

    /**
     * Frequent contacts. The body is a free-form string map, so the keys sent are whatever the
     * caller puts in; the presenter fills schoolFkCode and userFkCode, plus userName when it is
     * not empty.
     */
    @POST("/rg/mb/selectFrequentContacts")
    Observable<BaseBean<List<MemberListItem>>> getCommonLinkman(@Body HashMap<String, String> param);

    /**
     * Recipient tree for issuing instructions on a document, returned as a single root
     * MemberListItem rather than a list, the same shape as selectWorkerTree.
     */
    @POST("/mb/docxj/selectWorkerTreeInstructionsIssued")
    Observable<BaseBean<MemberListItem>> selectWorkerTreeInstructionsIssued(@Body HashMap<String, String> param);

    /**
     * Flat list of teaching staff as MemberListItem entries, also driven by a string map body.
     */
    @POST("/rg/mb/docxj/getAllTeaching")
    Observable<BaseBean<List<MemberListItem>>> getAllTeaching(@Body HashMap<String, String> param);
}
