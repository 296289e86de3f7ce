/*
 * Builds its layout in code the same way DefaultDialog does: a message with twice the side padding
 * above and below it, over a row of two equal-width buttons. With no listener set, OK falls back
 * to dismissing, so the dialog can still be closed. setContentText and setOnDefaultDialogListener
 * return nothing, so they cannot be chained, and show() must be called separately.
 */
package com.ys.jsst.pmis.commommodule.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Confirmation dialog whose OK button leaves closing to the listener (the caller dismisses it
 * after acting); cancel closes it. The flag says whether it can be declined: cancel, Back and
 * outside taps.
 */
public class DefaultDialog2 extends Dialog {
    private final TextView mContent;
    private OnDefaultDialogListener mListener;

    public DefaultDialog2(Context context, boolean cancelable) {
        super(context);
        requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        // Both come from the same flag, so a dialog that is not cancelable ignores Back and
        // outside taps alike.
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        mContent = new TextView(context);
        mContent.setTextColor(Color.BLACK);
        mContent.setTextSize(16);
        mContent.setGravity(Gravity.CENTER);
        mContent.setPadding(pad, pad * 2, pad, pad * 2);
        root.addView(mContent);
        LinearLayout buttons = new LinearLayout(context);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setTextColor(Color.GRAY);
        TextView ok = new TextView(context);
        ok.setText("确定");
        ok.setTextColor(Color.rgb(0x1E, 0x88, 0xE5));
        // Gives both buttons the same styling and equal weights; cancel is added first, so it sits
        // on the left.
        for (TextView tv : new TextView[]{cancel, ok}) {
            tv.setTextSize(16);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(pad, pad, pad, pad);
            buttons.addView(tv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        // With cancel gone, OK's weight alone fills the row, so OK spans the full width.
        cancel.setVisibility(cancelable ? View.VISIBLE : View.GONE);
        root.addView(buttons);
        setContentView(root, new ViewGroup.LayoutParams((int) (280 * density), ViewGroup.LayoutParams.WRAP_CONTENT));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mListener != null) {
                    mListener.onCancel();
                }
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No dismiss here: the dialog stays up until the listener closes it, for example
                // once the action it started has finished.
                if (mListener != null) {
                    mListener.onOk();
                } else {
                    dismiss();
                }
            }
        });
    }

    public void setContentText(String text) {
        mContent.setText(text);
    }

    public void setOnDefaultDialogListener(OnDefaultDialogListener listener) {
        mListener = listener;
    }

    public interface OnDefaultDialogListener {
        void onOk();

        void onCancel();
    }
}
