/*
 * Builds a fragment's view in a fixed order: onCreateView stores the host activity, asks the
 * subclass for the content view, then runs bindView, initData and bindData before returning that
 * view. The subclass must build mView in initContentView, because searchViewById and every later
 * hook read it.
 */
package com.belsaria.calendar.widget.calendars.app;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fragment base of the calendar: makes the content view, then binds its views, loads data and
 * shows it, in that order.
 */
public abstract class BaseFragment extends Fragment {

    protected Activity mActivity;
    protected View mView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mActivity = getActivity();
        mView = initContentView(inflater, container);
        bindView();
        initData();
        bindData();
        return mView;
    }

    /**
     * The unchecked cast takes the type the caller expects, so a wrong type fails with
     * ClassCastException where the result is assigned, not here.
     */
    @SuppressWarnings("unchecked")
    protected <T extends View> T searchViewById(int id) {
        return (T) mView.findViewById(id);
    }

    protected abstract View initContentView(LayoutInflater inflater, @Nullable ViewGroup container);

    protected abstract void bindView();

    protected void initData() {
    }

    protected void bindData() {
    }
}
