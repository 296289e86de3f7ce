/*
 * Two-button confirm/cancel dialog fragment. Its content text, title, button texts, colours and
 * content size are stored by chainable setters and applied when the view is built. Either button
 * calls the listener with the stored valueTag and then dismisses, and dismissal clears the
 * listener. The dialog is made non-cancelable, so back presses and outside touches do not close
 * it.
 */
package com.renvovan.rainbowchat.logic.groupmsg;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.renvovan.rainbowchat.R;

public class CommonDialog extends BaseDialogFragment {

    private TextView textContent, textCancel, textConfirm, dialogTitle;

    /**
     * Opaque value passed back unchanged to both listener callbacks; GroupManagerPickActivity uses
     * it to carry the picked contact.
     */
    private Object valueTag;

    private String contentStr;
    private String confirmButtonText;
    private String cancelButtonText;
    private String textTitle;

    /**
     * A colour of 0 means unset and keeps the layout's colour, so a colour int of exactly 0 is
     * never applied.
     */
    private int confirmButtonTextColor;
    private int cancelButtonTextColor;

    /**
     * 0 likewise means keep the layout's text size.
     */
    private float textSize;

    private OnDialogActionListener mListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setCancelable(false);
        // Style 0 is DialogFragment.STYLE_NORMAL, themed with CommonDialogStyle.
        this.setStyle(0, R.style.CommonDialogStyle);

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clearing the listener stops the dialog from holding its host, such as the activities in
        // this package, after dismissal. A reused instance needs setOnDialogActionListener again.
        mListener = null;
    }

    @Override
    protected void setListener() {
        // The callback must run before dismiss(), because onDismiss sets mListener to null.
        setOnClick(textConfirm, o -> {
            if (mListener != null) {
                mListener.onActionConfirm(valueTag);
            }
            dismiss();
        });

        setOnClick(textCancel, o -> {
            if (mListener != null) {
                mListener.onActionCancel(valueTag);
            }
            dismiss();
        });
    }

    @Override
    protected void initView(View view) {
        // The setters only store values and never touch views, so they take effect here only if
        // called before the view is created.
        textContent = findViewById(view, R.id.text_content);
        textCancel = findViewById(view, R.id.text_cancel);
        textConfirm = findViewById(view, R.id.text_confirm);
        dialogTitle = findViewById(view, R.id.dialog_title);

        // Null or empty strings keep the layout's default texts.
        if (!TextUtils.isEmpty(contentStr)) {
            textContent.setText(contentStr);
        }
        if (textSize != 0) {
            textContent.setTextSize(textSize);
        }

        if (!TextUtils.isEmpty(confirmButtonText)) {
            textConfirm.setText(confirmButtonText);
        }
        if (!TextUtils.isEmpty(textTitle)) {
            dialogTitle.setText(textTitle);
        }

        if (!TextUtils.isEmpty(cancelButtonText)) {
            textCancel.setText(cancelButtonText);
        }

        if (confirmButtonTextColor != 0) {
            textConfirm.setTextColor(confirmButtonTextColor);
        }
        if (cancelButtonTextColor != 0) {
            textCancel.setTextColor(cancelButtonTextColor);
        }

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_common_dialog;
    }

    public CommonDialog setTitle(String title) {
        textTitle = title;
        return this;
    }

    public CommonDialog setValueTag(Object valueTag) {
        this.valueTag = valueTag;
        return this;
    }

    public void setOnDialogActionListener(OnDialogActionListener listener) {
        this.mListener = listener;
    }

    /**
     * Both callers here pass a null bundle and supply content through the chainable setters
     * instead.
     */
    public static CommonDialog newInstance(Bundle bundle, OnDialogActionListener listener) {
        CommonDialog commonDialog = new CommonDialog();
        commonDialog.setArguments(bundle);
        commonDialog.setOnDialogActionListener(listener);
        return commonDialog;
    }

    public CommonDialog setTextContent(String textContent) {
        contentStr = textContent;
        return this;
    }

    public CommonDialog setContentTextSize(float textSize) {
        this.textSize = textSize;
        return this;
    }

    public CommonDialog setConfirmButtonText(String confirmButtonText) {
        this.confirmButtonText = confirmButtonText;
        return this;
    }

    public CommonDialog setCancelButtonText(String cancelButtonText) {
        this.cancelButtonText = cancelButtonText;
        return this;
    }

    public CommonDialog setConfirmButtonTextColor(int color) {
        confirmButtonTextColor = color;
        return this;
    }

    public CommonDialog setCancelButtonTextColor(int color) {
        cancelButtonTextColor = color;
        return this;
    }


    /**
     * Both callbacks run from the button click, before the dialog dismisses itself.
     */
    public interface OnDialogActionListener {
        /**
         * Confirm button click callback
         *
         * @param tag the value tag set on the dialog
         */
        void onActionConfirm(Object tag);

        /**
         * Cancel button click callback
         *
         * @param tag the value tag set on the dialog
         */
        void onActionCancel(Object tag);
    }
}
