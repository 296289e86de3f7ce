package com.example.payment.http;

import com.example.payment.bean.PastWageDetail;
import com.example.payment.bean.WageDetail;
import com.example.payment.bean.WelfareDetail;
import com.ys.jsst.pmis.commommodule.base.BaseBean;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 *    desc   : 模块名-接口相关
 */
public interface WagesHttp {

    /**
     * 获取收入工资数据
     */
    @POST("/mb/WageWelfale/selectMyWage")
    Observable<BaseBean<List<WageDetail>>> getWageByMonth(@Body HashMap<String, String> param);

    /**
     * 获取收入福利数据
     */
    @POST("/mb/WageWelfale/selectMyWelfale")
    Observable<BaseBean<List<WelfareDetail>>> getWelfaleByMonth(@Body HashMap<String, String> param);

    /**
     * 获取历史工资数据
     */
    @POST("/mb/WageWelfale/selectMyHistoryWage")
    Observable<BaseBean<List<PastWageDetail>>> getPastWageDetails(@Body HashMap<String, String> param);
}
