/*
 * Base fragment that asks its subclass for a layout id, inflates that layout, then runs data and
 * event setup once the activity exists. onCreateView calls initView before inflating so mLayoutId
 * is set in time. onActivityCreated then calls initData before initEvent.
 */
package com.ys.jsst.pmis.commommodule.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ys.jsst.pmis.commommodule.util.LogUtil;

public abstract class BasePagerFragment extends Fragment {
    private BaseAttribute attribute = new BaseAttribute();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        initView(attribute);

        return inflater.inflate(attribute.mLayoutId, container, false);
    }

    public abstract void initView(BaseAttribute attribute);

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        LogUtil.d("onActivityCreated");
        super.onActivityCreated(savedInstanceState);
        initData();
        initEvent();
    }

    protected void initEvent() {
    }

    protected void initData() {

    }
}
