/*
 * Gives fragments a ready XRecyclerView list from a shared layout. initView, run from
 * BaseFragment.onViewCreated, applies refresh and paging switches and builds the adapter and
 * layout manager from subclass factories; setListener then registers this fragment for refresh,
 * paging and adapter item events, each handled by an empty override.
 */
package com.common.base;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.common.adapter.BaseRecyclerViewAdapter;
import com.common.adapter.OnItemChildCheckedChangeListener;
import com.common.adapter.OnItemChildClickListener;
import com.common.adapter.OnRVItemClickListener;
import com.common.widget.refreshrecyclerview.XRecyclerView;
import com.renvovan.rainbowchat.R;

import java.util.Objects;

/**
 * 带着 RecyclerView 页面基类
 */
public abstract class BaseListFragment<Adapter extends BaseRecyclerViewAdapter> extends BaseFragment implements
        OnRVItemClickListener,
        OnItemChildCheckedChangeListener,
        XRecyclerView.LoadingListener,
        OnItemChildClickListener {

    protected XRecyclerView mRecyclerView;
    protected Adapter mAdapter;

    @Override
    protected int getRootLayoutResID() {
        return R.layout.layout_base_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // getView() is set by the time onViewCreated calls initView; requireNonNull turns a
        // missing view into an immediate NullPointerException.
        mRecyclerView = (XRecyclerView) findViewById(Objects.requireNonNull(getView()), R.id.x_recycler_view);
        mRecyclerView.setPullRefreshEnabled(refreshEnabled());
        mRecyclerView.setLoadingMoreEnabled(loadingMoreEnabled());
        // The adapter must exist here because setListener, called next by onViewCreated, registers
        // listeners on it.
        mAdapter = createAdapter();
        mRecyclerView.setLayoutManager(createLayoutManager());
        mRecyclerView.setAdapter(mAdapter);
        if(getItemDecoration() != null) {
            mRecyclerView.addItemDecoration(getItemDecoration());
        }
        initChildView(savedInstanceState);
    }

    protected abstract Adapter createAdapter();

    protected abstract RecyclerView.LayoutManager createLayoutManager();

    protected  void initChildView(Bundle savedInstanceState){

    }

    protected RecyclerView.ItemDecoration getItemDecoration(){
        return null;
    }

    @Override
    protected void setListener() {
        mRecyclerView.setLoadingListener(this);
        // The fragment itself implements these listener interfaces, so subclasses handle clicks by
        // overriding its methods.
        mAdapter.setOnRVItemClickListener(this);
        mAdapter.setOnItemChildCheckedChangeListener(this);
        mAdapter.setOnItemChildClickListener(this);
        setChildListener();
    }

    protected void setChildListener() {

    }

    protected boolean loadingMoreEnabled(){
        return true;
    }

    protected boolean refreshEnabled(){
        return true;
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    protected void onDataReload() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected boolean isInjectionLoadingLayout() {
        // Enables the loading manager around the list content, so showLoading, showRetry and
        // showEmpty take effect and onViewCreated starts in content state.
        return true;
    }

    @Override
    public void onItemChildCheckedChanged(ViewGroup parent, CompoundButton childView, int position, boolean isChecked) {

    }

    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {

    }
}
