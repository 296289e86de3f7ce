/*
 * Shows one text message in the dialog_more layout, 185 dp wide, with a close icon that dismisses
 * it. Text can be set before or after the dialog is created: setmContentText stores it, and
 * refreshText copies it into the view once the binding exists, which happens when onCreate calls
 * initView.
 */
package com.ys.checkouttimetable.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.ys.checkouttimetable.R;
import com.ys.checkouttimetable.databinding.DialogMoreBinding;
import com.ys.jsst.pmis.commommodule.util.ScreenUtils;

public class DialogMore extends Dialog {


    private DialogMoreBinding mViewBinding;


    private String mContentText;

    public DialogMore(@NonNull Context context) {
        super(context, R.style.CustomDialog);
    }

    public DialogMore(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.dialog_more, null, false);
        setContentView(mViewBinding.getRoot());

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ScreenUtils.dpToPxInt(185); // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度

        initView();

    }


    private void initView() {
        // With this off, neither the back key nor an outside tap cancels the dialog, so the close
        // icon below is the user's way out.
        setCancelable(false);
        refreshText();

        mViewBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }


    /**
     * Does nothing until onCreate has built the binding. An empty or null text also leaves
     * whatever the view already shows.
     */
    private void refreshText() {
        if (mViewBinding != null && !TextUtils.isEmpty(mContentText)) {
            mViewBinding.tvContent.setText(mContentText);
        }
    }


    public void setmContentText(String contentText) {
        this.mContentText = contentText;
        refreshText();
    }
}
