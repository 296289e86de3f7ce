package com.example.payment.imp;

/**
 * 判断工资数据是否获取到
 */
public interface WageFragmentGotDataImp {
    /**
     * @param payWages 发放工资
     * @param takeHomePay 实发工资
     */
    void gotData(String payWages, String takeHomePay);
}
