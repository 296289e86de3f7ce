package com.common.base;

/**
 * @param <V>      view ILoadingListView<DATA>
 * @param <Models> 数据模型
 */
public class ILoadingPresenter<V extends ILoadingListView, Models> extends BasePresenter<V> {
}
