package com.common.widget.refreshrecyclerview;

import android.view.View;

/**
 * Callbacks that let a caller restyle the footer view for the loading, finished and no-more
 * states.
 */
public interface CustomFooterViewCallBack {

    /**
     * 显示加载正在加载的View
     * @param footerView
     */
    void onLoadingMore(View footerView);

    /**
     * 显示加载完成的View
     * @param footerView
     */
    void onLoadMoreComplete(View footerView);

    /**
     * 显示没有更多数据的View
     * @param footerView
     * @param noMore
     */
    void onSetNoMore(View footerView, boolean noMore);
}
