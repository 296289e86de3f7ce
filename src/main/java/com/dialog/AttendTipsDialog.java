package com.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Asks whether to request a make-up attendance record. Confirm and cancel close it and tell the
 * listener; the flag says whether Back and outside taps close it.
 */
public class AttendTipsDialog extends Dialog {
    private onDefaultDialogListener mListener;

    public AttendTipsDialog(Context context, boolean cancelable) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        TextView content = new TextView(context);
        content.setText("确定申请补签吗？");
        content.setTextColor(Color.BLACK);
        content.setTextSize(16);
        content.setGravity(Gravity.CENTER);
        content.setPadding(pad, pad * 2, pad, pad * 2);
        root.addView(content);
        LinearLayout buttons = new LinearLayout(context);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setTextColor(Color.GRAY);
        TextView ok = new TextView(context);
        ok.setText("确定");
        ok.setTextColor(Color.rgb(0x1E, 0x88, 0xE5));
        for (TextView tv : new TextView[]{cancel, ok}) {
            tv.setTextSize(16);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(pad, pad, pad, pad);
            buttons.addView(tv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(buttons);
        setContentView(root, new ViewGroup.LayoutParams((int) (280 * density), ViewGroup.LayoutParams.WRAP_CONTENT));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mListener != null) {
                    mListener.onCancle();
                }
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mListener != null) {
                    mListener.onConfirm();
                }
            }
        });
    }

    public void setOnDefaultDialogListener(onDefaultDialogListener listener) {
        mListener = listener;
    }

    public interface onDefaultDialogListener {
        void onConfirm();

        void onCancle();
    }
}
