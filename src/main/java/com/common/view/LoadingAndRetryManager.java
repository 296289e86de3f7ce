/*
 * Puts a LoadingView in place of an existing content view and forwards state changes to it. The
 * constructor finds the parent container and removes the old content. It hands that content to the
 * LoadingView, then adds the LoadingView at the old index with the old layout parameters, so it
 * takes the same slot. The public methods then pass each call to that LoadingView.
 */
package com.common.view;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

public class LoadingAndRetryManager {

    private LoadingView mLoadingView;

    public static LoadingAndRetryManager generateLoadingAndRetryManager(Object activityOrFragment) {
        return new LoadingAndRetryManager(activityOrFragment);
    }

    /**
     * Any other argument type, including null, throws IllegalArgumentException. For a Fragment,
     * getView must already return its root view, so this has to run after that view is created.
     */
    private LoadingAndRetryManager(Object activityOrFragmentOrView) {
        Context context;
        ViewGroup contentParent;
        if (activityOrFragmentOrView instanceof Activity) {
            Activity activity = (Activity) activityOrFragmentOrView;
            context = activity;
            contentParent = (ViewGroup) activity.findViewById(android.R.id.content);
        } else if (activityOrFragmentOrView instanceof Fragment) {
            Fragment fragment = (Fragment) activityOrFragmentOrView;
            context = fragment.getActivity();
            contentParent = (ViewGroup) fragment.getView().getParent();
        } else if (activityOrFragmentOrView instanceof View) {
            View view = ((View) activityOrFragmentOrView);
            // A view with no parent is treated as the container itself, and its first child is
            // what gets wrapped.
            if (view.getParent() == null) {
                contentParent = (ViewGroup) activityOrFragmentOrView;
            } else {
                contentParent = (ViewGroup) view.getParent();
            }
            context = view.getContext();
        } else {
            throw new IllegalArgumentException("the argument's type must be Fragment or Activity: init(context)");
        }

        int index = 0;
        //获取旧的contentView
        View oldContent;
        // Only a view that has a parent is replaced at its own index. For an Activity, a Fragment
        // or a parentless view, the first child of the container is wrapped and the LoadingView
        // goes in at index 0.
        if (activityOrFragmentOrView instanceof View && contentParent != activityOrFragmentOrView) {
            oldContent = (View) activityOrFragmentOrView;
            //获取旧的contentView在父容器里的位置
            int indexOfChild = contentParent.indexOfChild(oldContent);
            if (indexOfChild != -1) {
                index = indexOfChild;
            }
        } else {
            oldContent = contentParent.getChildAt(0);
        }
        //保存旧的contentView的布局参数
        ViewGroup.LayoutParams lp = oldContent.getLayoutParams();
        // The old view must leave its parent before LoadingView can add it, since Android allows a
        // view only one parent.
        contentParent.removeView(oldContent);

        LoadingView loadingView = new LoadingView(context);
        loadingView.setContentView(oldContent);
        contentParent.addView(loadingView, index,lp);
        mLoadingView = loadingView;
    }

    public void showContentView() {
        if (mLoadingView != null) {
            mLoadingView.showContentView();
        }
    }

    public void showRetryView() {
        if (mLoadingView != null) {
            mLoadingView.showRetryView();
        }
    }

    public void showEmptyView(){
        if(mLoadingView != null){
            mLoadingView.showEmptyView();
        }
    }

    public void showLoadingView(){
        if(mLoadingView != null){
            mLoadingView.showLoadingView();
        }
    }

    public void setRetryListener(LoadingView.NetWorkRetryListener listener) {
        mLoadingView.setNetWorkRetryListener(listener);
    }

    public void recycle(){
        if(mLoadingView != null){
            mLoadingView.recycle();
        }
    }

    public void setEmptyView(View emptyView){
        if(mLoadingView != null){
            mLoadingView.setEmptyView(emptyView);
        }
    }

}
