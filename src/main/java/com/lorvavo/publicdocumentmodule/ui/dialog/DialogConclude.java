/*
 * A confirmation dialog with a content text and two buttons. Any setter can run before or after
 * the dialog is shown: it stores its value, and refreshText writes the values to the views only
 * once onCreate has made the binding. onCreate then applies whatever was stored by that time. Each
 * button runs its listener if one is set and then dismisses the dialog.
 */
package com.lorvavo.publicdocumentmodule.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.lorvavo.publicdocumentmodule.R;
import com.lorvavo.publicdocumentmodule.databinding.DialogConcludeBinding;

public class DialogConclude extends Dialog {

    private DialogConcludeBinding mViewBinding;
    /**
     * String resource ids. A value of 0 means unset, so the layout's own text stays.
     */
    private int mCancleTextId, mSureTextId, mContentTextId;
    /**
     * Wins over mContentTextId when it is non-empty, because refreshText sets it last.
     */
    private String mContentText;

    private View.OnClickListener onSureClicListener, onCancleClicListener;

    public DialogConclude(@NonNull Context context) {
        // Uses R.style.CustomDialog unless the two-argument constructor is used.
        super(context, R.style.CustomDialog);
    }

    public DialogConclude(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding only exists from here on, so setters called earlier have only stored their
        // values.
        mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_conclude,
                null, false);
        setContentView(mViewBinding.getRoot());

        initView();
    }

    private void initView() {
        // Writes the values that setters stored before the dialog was created.
        refreshText();
        mViewBinding.tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCancleClicListener != null) {
                    onCancleClicListener.onClick(v);
                }
                // Runs after the listener, whether or not one was set, so the dialog always closes
                // on a button press.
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

    private void refreshText() {
        // Null before onCreate, and then this method does nothing.
        if (mViewBinding != null) {
            if (mCancleTextId != 0) {
                mViewBinding.tvCancle.setText(mCancleTextId);
            }

            if (mSureTextId != 0) {
                mViewBinding.tvSure.setText(mSureTextId);
            }

            if (mContentTextId != 0) {
                mViewBinding.tvContent.setText(mContentTextId);
            }

            // Example: content id set and text "Done" shows "Done". A null or empty text leaves
            // the id's text in place.
            if (!TextUtils.isEmpty(mContentText)) {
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
     * Read only when the button is clicked, so it can be set before or after show.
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
