/*
 * A confirm/cancel dialog whose layout is inflated through data binding in onCreate, with optional
 * cancel, confirm and message texts supplied by the caller. The text setters store their value and
 * call refreshText, which writes to the views only once the binding exists, so values set before
 * the dialog is first shown are applied by initView during onCreate. Each button runs its optional
 * caller listener and then dismisses the dialog.
 */
package com.ys.jsst.pmis.commommodule.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.ys.jsst.pmis.commommodule.R;
import com.ys.jsst.pmis.commommodule.databinding.DialogWramingBinding;

/**
 * <p>描述：提示框(删除？等操作提示)</p>
 */
public class DialogWarming extends Dialog {
    /**
     * Null until onCreate runs; refreshText checks it so the setters can be called before the
     * dialog is shown.
     */
    private DialogWramingBinding mViewBinding;
    /**
     * String resource ids; 0 means the layout's own text is kept for that view.
     */
    private int mCancleTextId;
    private int mSureTextId;
    private int mContentTextId;
    /**
     * Applied after mContentTextId in refreshText, so a non-empty value wins over the resource id.
     */
    private String mContentText;
    private View.OnClickListener onSureClicListener;
    private View.OnClickListener onCancleClicListener;

    /**
     * Defaults to the CustomDialog style; the second constructor lets a caller choose another
     * theme.
     */
    public DialogWarming(@NonNull Context context) {
        super(context, R.style.CustomDialog);
    }

    public DialogWarming(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and then handed to setContentView, so the dialog window becomes
        // the root's parent.
        mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.dialog_wraming,null,false);
        setContentView(mViewBinding.getRoot());
        // Runs after setContentView so the views exist when the stored texts and click handlers
        // are applied.
        initView();
    }

    private void initView() {
        refreshText();
        mViewBinding.tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCancleClicListener != null) {
                    onCancleClicListener.onClick(v);
                }
                // The dialog closes whether or not a listener was set, and only after the listener
                // has run.
                dismiss();
            }
        });
        mViewBinding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSureClicListener != null) {
                    onSureClicListener.onClick(v);
                }
                dismiss();
            }
        });
    }

    /**
     * Each value is written only when set, so 0 or an empty string leaves the current text.
     * Example: with mContentTextId set and mContentText "Delete?", the content view ends up
     * showing "Delete?".
     */
    private void refreshText() {
        if (mViewBinding != null) {
            if (mCancleTextId != 0){
                mViewBinding.tvCancle.setText(mCancleTextId);
            }
             if (mSureTextId != 0){
                mViewBinding.tvSure.setText(mSureTextId);
            }
             if (mContentTextId != 0){
                mViewBinding.tvContent.setText(mContentTextId);
            }
            if (!TextUtils.isEmpty(mContentText)) {
                mViewBinding.tvContent.setText(mContentText);
            }
        }
    }

    /**
     * If the dialog is already created the change shows at once; otherwise it is applied in
     * onCreate.
     */
    public void setmCancleTextId(int cancleTextId) {
        this.mCancleTextId = cancleTextId;
        refreshText();
    }

    public void setmSureTextId(int mSureTextId) {
        this.mSureTextId = mSureTextId;
        refreshText();
    }

    public void setmContentTextId(int mContentTextId) {
        this.mContentTextId = mContentTextId;
        refreshText();
    }

    public void setmContentText(String mContentText) {
        this.mContentText = mContentText;
        refreshText();
    }

    public View.OnClickListener getOnSureClicListener() {
        return onSureClicListener;
    }

    /**
     * Read at click time, so it can be set or replaced at any point before the user taps.
     */
    public void setOnSureClicListener(View.OnClickListener onSureClicListener) {
        this.onSureClicListener = onSureClicListener;
    }

    public View.OnClickListener getOnCancleClicListener() {
        return onCancleClicListener;
    }

    public void setOnCancleClicListener(View.OnClickListener onCancleClicListener) {
        this.onCancleClicListener = onCancleClicListener;
    }
}
