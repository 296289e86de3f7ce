package com.ys.jsst.pmis.commommodule.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ys.jsst.pmis.commommodule.ui.dialog.LoadDialog;

/**
 * Base of the app's fragments. onCreateView binds the layout that onInitAttribute names into
 * mViewBinding; onActivityCreated runs initView, initData and initEvent in that order.
 */
public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment {
    protected final String TAG = getClass().getSimpleName();
    protected T mViewBinding;
    private LoadDialog mLoadDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        BaseAttribute attribute = new BaseAttribute();
        onInitAttribute(attribute);
        mViewBinding = DataBindingUtil.inflate(inflater, attribute.mLayoutId, container, false);
        return mViewBinding != null ? mViewBinding.getRoot() : inflater.inflate(attribute.mLayoutId, container, false);
    }

    /**
     * Whether the host shows its search button while this fragment is on screen.
     */
    public boolean showSearchBtn() {
        return false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initData();
        initEvent();
    }

    /**
     * Colours the status bar through the hosting BaseActivity (see there); null gives the default.
     */
    public void settingStatusBarColor(int[] colors) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).settingStatusBarColor(colors);
        }
    }

    public void showDialog() {
        if (getActivity() == null || getActivity().isFinishing()) return;
        if (mLoadDialog == null) {
            mLoadDialog = new LoadDialog(getActivity());
        }
        if (!mLoadDialog.isShowing()) {
            mLoadDialog.show();
        }
    }

    public void dismissDialog() {
        if (mLoadDialog != null) {
            if (mLoadDialog.isShowing()) mLoadDialog.dismiss();
            mLoadDialog = null;
        }
    }

    @Override
    public void onDestroyView() {
        dismissDialog();
        super.onDestroyView();
    }

    protected abstract void onInitAttribute(BaseAttribute attribute);

    public abstract void initView();

    public abstract void initData();

    public abstract void initEvent();
}
