/*
 * Replaces BaseDialog's plain setContentView with a data-binding inflate, so subclasses reach
 * their views through mViewBinding once BaseDialog.onCreate has called setLayout.
 */
package com.ys.jsst.pmis.commommodule.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;

/**
 * A BaseDialog whose layout is bound into mViewBinding.
 */
public abstract class BaseBindingDialog<T extends ViewDataBinding> extends BaseDialog {
    protected T mViewBinding;

    public BaseBindingDialog(Context context) {
        super(context);
    }

    public BaseBindingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void setLayout(int layoutId) {
        // mViewBinding is null until this runs; with no parent, setContentView attaches the root.
        mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), layoutId, null, false);
        setContentView(mViewBinding.getRoot());
    }
}
