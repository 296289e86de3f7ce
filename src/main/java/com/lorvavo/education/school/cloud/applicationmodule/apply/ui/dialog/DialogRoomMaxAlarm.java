/*
 * Two-button dialog showing a message, whose button and message texts can be set before or after
 * it is created. Each setter stores its value and calls refreshText. That call does nothing until
 * onCreate has inflated the binding, and initView then calls it again, so values set early are
 * applied at creation. Both buttons run their optional listener and then dismiss the dialog.
 */
package com.lorvavo.education.school.cloud.applicationmodule.apply.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.databinding.DialogRoomMaxAlarmBinding;

/**
 * 教室最大容纳人数超出提示
 */
public class DialogRoomMaxAlarm extends Dialog {

    private String mContentText;
    private int mCancleTextId;
    private int mSureTextId;
    private int mContentTextId;
    private DialogRoomMaxAlarmBinding mViewBinding;

    public DialogRoomMaxAlarm(@NonNull Context context) {
        // Uses the CustomDialog style by default; the second constructor lets callers choose
        // another theme.
        super(context, R.style.CustomDialog);
    }

    public DialogRoomMaxAlarm(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_room_max_alarm, null, false);
        setContentView(mViewBinding.getRoot());
        initView();
    }

    private void initView() {
        refreshText();
        // Listeners are read at click time, so they may be set after show(). With a null listener
        // the button only dismisses.
        mViewBinding.tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCancleClicListener != null) onCancleClicListener.onClick(v);
                dismiss();
            }
        });
        mViewBinding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSureClicListener != null) onSureClicListener.onClick(v);
                dismiss();
            }
        });
    }

    private void refreshText() {
        // mViewBinding is null until onCreate, so setters called earlier only store their values.
        if (mViewBinding == null) return;
        // An id of 0 means unset and keeps the layout's own text.
        if (mCancleTextId != 0) mViewBinding.tvCancle.setText(mCancleTextId);
        if (mSureTextId != 0) mViewBinding.tvSure.setText(mSureTextId);
        if (mContentTextId != 0) mViewBinding.tvContent.setText(mContentTextId);
        // This runs after the id line, so a non-empty string overrides mContentTextId: with both
        // set, the string is shown. A null or empty string keeps the text from the id.
        if (!TextUtils.isEmpty(mContentText)) mViewBinding.tvContent.setText(mContentText);
    }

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

    private View.OnClickListener onSureClicListener;
    private View.OnClickListener onCancleClicListener;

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
