/*
 * Shows a themed confirm dialog with a content text, a cancel button and a sure button, built from
 * a data-binding layout in onCreate. Callers may set texts and listeners before or after show:
 * each text setter stores its value and calls refreshText, which writes to the views only once the
 * binding exists, so values set earlier are applied by initView during onCreate. Either button
 * runs its optional listener and then dismisses the dialog.
 */
package com.lorvavo.publicdoc_rg.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.lorvavo.publicdoc_rg.R;
import com.lorvavo.publicdoc_rg.databinding.DialogConcludeRgBinding;

public class DialogConclude extends Dialog {

    public DialogConclude(@NonNull Context context) {
        // Uses the CustomDialog style; the second constructor lets a caller pick another theme.
        super(context, R.style.CustomDialog);
    }

    public DialogConclude(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    //显示
    private DialogConcludeRgBinding mViewBinding;
    /**
     * Zero means no resource id was given, and the layout's own text is kept.
     */
    private int mCancleTextId;
    private int mSureTextId;
    private int mContentTextId;//文本类型
    private String mContentText;//文本类型

    //监听
    private View.OnClickListener onSureClicListener;
    private View.OnClickListener onCancleClicListener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding= DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_conclude_rg,null,false);
        setContentView(mViewBinding.getRoot());

        // initView must run after setContentView because it reads the binding's views.
        initView();
    }

    private void initView() {
        refreshText();
        mViewBinding.tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCancleClicListener!=null){
                    onCancleClicListener.onClick(v);
                }
                // The dialog closes even when no cancel listener is set, and only after the
                // listener has run.
                dismiss();
            }
        });
        mViewBinding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSureClicListener!=null){
                    onSureClicListener.onClick(v);
                }
                dismiss();
            }
        });
    }

    private void refreshText() {
        // Null until onCreate, so setters called before that only store their values.
        if (mViewBinding!=null) {

            if (mCancleTextId!=0){
                mViewBinding.tvCancle.setText(mCancleTextId);
            }
            if (mSureTextId!=0){
                mViewBinding.tvSure.setText(mSureTextId);
            }
            if (mContentTextId!=0){
                mViewBinding.tvContent.setText(mContentTextId);
            }
            // Applied after the id, so when both a content id and a non-empty string are set the
            // string wins. An empty or null string is skipped, so setting one cannot clear text
            // already shown.
            if (!TextUtils.isEmpty(mContentText)){
                mViewBinding.tvContent.setText(mContentText);
            }
        }
    }

    public void setmCancleTextId(int cancleTextId) {
        this.mCancleTextId = cancleTextId;
        refreshText();
    }

    public void setmSureTextId(int mSureTextId) {
        this.mSureTextId = mSureTextId;
        refreshText();
    }
    public void setmContentTextId(int mTextId) {
        this.mContentTextId = mTextId;
        refreshText();
    }

    public void setmContentText(String mContentText) {
        this.mContentText = mContentText;
        refreshText();
    }



    public View.OnClickListener getOnSureClicListener() {
        return onSureClicListener;
    }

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
