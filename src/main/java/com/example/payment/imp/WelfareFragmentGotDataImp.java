/*
 * Callback a welfare view fires once its data has loaded, carrying no values.
 */
package com.example.payment.imp;

/**
 * 判断福利数据是否获取到
 */
public interface WelfareFragmentGotDataImp {
    void gotData();
}
