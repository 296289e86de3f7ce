/*
 * Shows a full-width input dialog pinned to the bottom that collects one piece of text, strips
 * emoji and passes the result to OnDialogListener.onDialogMessage. onInitAttribute sets the layout
 * and the slide animations, and onCreate sizes and places the window. initData sets the optional
 * hint and opens the soft keyboard after 80 ms. initEvent wires confirm, cancel and a text watcher
 * that enables confirm only for text that is not blank. Confirm, cancel, hide and onDismiss each
 * hide the keyboard, and onDismiss also tells the listener.
 */
package com.lorvavo.find.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lorvavo.find.R;
import com.lorvavo.find.databinding.FindDialogAnwserBinding;
import com.ys.jsst.pmis.commommodule.base.BaseAttribute;
import com.ys.jsst.pmis.commommodule.base.BaseBindingDialog;
import com.ys.jsst.pmis.commommodule.util.InputMethodUtil;
import com.ys.jsst.pmis.commommodule.util.StringUtils;
import com.ys.jsst.pmis.commommodule.util.ToastUtil;
import com.ys.jsst.pmis.commommodule.utils.EmojiFilter;

public class AnwserDialog extends BaseBindingDialog<FindDialogAnwserBinding> {
    private Context mContext;
    private OnDialogListener mListener;
    private boolean isShow = false;
    private String hint;
    private String user_id;

    public interface OnDialogListener {
        void onDialogMessage(String string);

        void onDismiss();
    }

    /**
     * Builds the dialog without a hint, so the input keeps the hint from the layout.
     */
    public AnwserDialog(Context context, OnDialogListener listener) {
        super(context, R.style.CustomDialog);
        mContext = context;
        mListener = listener;
    }

    public AnwserDialog(Context context, String hint, OnDialogListener listener) {
        super(context, R.style.CustomDialog);
        mContext = context;
        mListener = listener;
        this.hint = hint;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        //设置屏幕显示属性
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;//高度
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.BOTTOM);

        // The context must be an Activity, or this cast throws ClassCastException.
        setOwnerActivity((Activity) mContext);
    }

    @Override
    protected void onInitAttribute(BaseAttribute attribute) {
        attribute.mLayoutId = R.layout.find_dialog_anwser;
        attribute.mEnterAnimId = R.anim.dialog_down_in;
        attribute.mExitAnimId = R.anim.dialog_down_out;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        if (!TextUtils.isEmpty(hint)) {
            mViewBinding.etInput.setHint(hint);
        }

        //开启软键盘
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mViewBinding.etInput != null) {
                    InputMethodUtil.showSoftInput(mViewBinding.etInput);
                }
            }
        }, 80);
    }

    @Override
    protected void initEvent() {
        mViewBinding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String string = mViewBinding.etInput.getText().toString();
                    // The text is filtered before the empty check, so input made only of emoji
                    // ends up empty and goes to the else branch.
                    string = EmojiFilter.filterEmoji(string);
                    if (StringUtils.isNotEmpty(string)) {
                        //隐藏键盘
                        InputMethodUtil.hideSoftInput(mViewBinding.etInput);
                        // The exit animation starts before the listener gets the text, so the
                        // callback runs while the dialog is closing.
                        exitAnima();//销毁dialog
                        //传回写入的文本
                        if (mListener != null) {
                            mListener.onDialogMessage(string);
                        }
                    } else {
                        // Clears the rejected input and shows a toast that special symbols can't
                        // be entered; the dialog stays open.
                        mViewBinding.etInput.setText("");
                        ToastUtil.showLongToast(mContext, "不能输入特殊符号");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        //取消
        mViewBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //隐藏键盘
                InputMethodUtil.hideSoftInput(mViewBinding.etInput);
                exitAnima();//销毁dialog
            }
        });

        //监听输入的文字
        mViewBinding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Confirm is enabled only when at least one character is not whitespace; for
                // example, "   " disables it and " a" enables it.
                if (s == null || StringUtils.isEmpty(s.toString()) || s.toString().trim().length() == 0) {
                    mViewBinding.tvOk.setEnabled(false);
                } else {
                    mViewBinding.tvOk.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Overridden so hide() dismisses the dialog and hides the keyboard, rather than only hiding
     * the window.
     */
    @Override
    public void hide() {
        //隐藏键盘
        InputMethodUtil.hideSoftInput(mViewBinding.etInput);
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (mListener != null) {
            mListener.onDismiss();
        }
        //隐藏键盘
        InputMethodUtil.hideSoftInput(mViewBinding.etInput);
    }
}
