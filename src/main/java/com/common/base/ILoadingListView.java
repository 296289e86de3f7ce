/*
 * Declares the callbacks a list screen receives from its presenter: first data, refresh and
 * load-more results, empty and failure states, plus access to its adapter.
 */
package com.common.base;

import com.common.adapter.BaseRecyclerViewAdapter;

import java.util.List;

public interface ILoadingListView<DATA> extends BaseView {


    //第一次请求数据填充适配器
    void onDataPrepared(List<DATA> list);

    //点击加载更多时成功回调
    void onLoadMoreComplete();

    //下拉刷新,成功回调
    void onRefreshComplete();

    //适配器
    BaseRecyclerViewAdapter<DATA> adapter();


    //开始第一次请求回调
    void onLoadingStart();

    //请求完成
    void onLoadComplete();

    //第一次加载没有数据
    void onLoadingEmpty();

    //加载更多没有数据回调
    void onLoadMoreEmpty();

    //请求失败
    void onLoadFailed(int errorCode, String msg);
}
