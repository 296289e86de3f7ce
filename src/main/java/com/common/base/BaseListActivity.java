/*
 * Sets up an activity list screen around an XRecyclerView from a shared layout. initView takes the
 * layout manager and adapter from subclass factories, applies the paging and refresh switches and
 * an optional decoration, and setListener routes adapter item events and refresh/load-more to
 * overridable methods that do nothing by default.
 */
package com.common.base;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.common.adapter.BaseRecyclerViewAdapter;
import com.common.widget.refreshrecyclerview.XRecyclerView;
import com.renvovan.rainbowchat.R;

/**
 * 列表页面基类
 */
public abstract class BaseListActivity<Adapter extends BaseRecyclerViewAdapter> extends BaseActivity implements
        XRecyclerView.LoadingListener {

    protected XRecyclerView mRecyclerView;
    protected Adapter mAdapter;
    protected RecyclerView.LayoutManager mLayoutManager;

    @Override
    protected int getRootLayoutResID() {
        return R.layout.layout_base_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mRecyclerView = (XRecyclerView) findViewById(R.id.x_recycler_view);
        mLayoutManager = createLayoutManager();
        // Both factories run before the list is configured, and mAdapter must exist before
        // setListener uses it.
        mAdapter = createAdapter();
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setLoadingMoreEnabled(loadingMoreEnabled());
        mRecyclerView.setPullRefreshEnabled(refreshEnabled());
        // getItemDecoration is called twice, once to test and once to add; nothing is added when
        // it returns null.
        if(getItemDecoration() != null) {
            mRecyclerView.addItemDecoration(getItemDecoration());
        }
        mRecyclerView.setAdapter(mAdapter);
        initChildView(savedInstanceState);
    }

    protected abstract RecyclerView.LayoutManager createLayoutManager();

    protected  void initChildView(Bundle savedInstanceState){

    }

    protected RecyclerView.ItemDecoration getItemDecoration(){
        return null;
    }

    @Override
    protected void setListener() {
        // Method references forward each adapter callback to the matching protected method, so
        // subclasses override those instead of setting listeners.
        mAdapter.setOnRVItemClickListener(this::onRVItemClick);
        mAdapter.setOnItemChildClickListener(this::onItemChildClick);
        mAdapter.setOnItemChildLongClickListener(this::onItemChildLongClick);
        mAdapter.setOnItemChildCheckedChangeListener(this::onItemChildCheckedChanged);
        // This activity receives XRecyclerView's onRefresh and onLoadMore.
        mRecyclerView.setLoadingListener(this);
        setChildListener();
    }

    protected void setChildListener() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    protected void onRVItemClick(ViewGroup parent, View itemView, int position) {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        Log.e("BaseList", "=");

    }

    @Override
    protected void onDataReload() {

    }

    @Override
    protected boolean isInjectionLoadingLayout() {
        // No loading/retry layer is injected for activity lists, unlike BaseListFragment.
        return false;
    }

    protected void onItemChildClick(ViewGroup parent, View childView, int position) {

    }

    protected boolean onItemChildLongClick(ViewGroup parent, View childView, int position) {
        return false;
    }

    protected boolean loadingMoreEnabled(){
        return true;
    }

    protected boolean refreshEnabled(){
        return true;
    }

    protected void onItemChildCheckedChanged(ViewGroup parent, CompoundButton childView, int position, boolean isChecked){

    }

    protected abstract Adapter createAdapter();
}
