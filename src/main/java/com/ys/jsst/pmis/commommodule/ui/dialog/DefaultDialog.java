/*
 * A 280dp-wide dialog built in code: a centred message above two equal-width buttons, cancel on
 * the left and OK on the right. The setters return the dialog, so a caller can chain
 * setContentText, setCancelText and setOnDefaultDialogListener and end with showdialog. With no
 * listener set, either button just closes the dialog. Back and outside taps keep the Dialog
 * defaults and do not reach the listener.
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
 * Confirmation dialog: a message with a cancel and an OK button. Either button closes it and
 * tells the listener which one was pressed.
 */
public class DefaultDialog extends Dialog {
    /**
     * Kept as a field so setContentText can change it after construction.
     */
    private final TextView mContent;
    /**
     * A field because setCancelText can relabel it; the OK label is fixed.
     */
    private final TextView mCancel;
    private OnDefaultDialogListener mListener;

    public DefaultDialog(Context context) {
        super(context);
        // Window features must be requested before setContentView, which comes further down.
        requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        mContent = new TextView(context);
        mContent.setTextColor(Color.BLACK);
        mContent.setTextSize(16);
        mContent.setGravity(Gravity.CENTER);
        // Twice the padding above and below the message, e.g. 96 px at density 3.0 against 48 px
        // at the sides.
        mContent.setPadding(pad, pad * 2, pad, pad * 2);
        root.addView(mContent, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout buttons = new LinearLayout(context);
        mCancel = button(context, "取消", Color.GRAY, pad);
        TextView ok = button(context, "确定", Color.rgb(0x1E, 0x88, 0xE5), pad);
        // Width 0 with weight 1 on both buttons splits the row in half.
        buttons.addView(mCancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(ok, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        // 280dp wide, e.g. 840 px at density 3.0; the height follows the content.
        setContentView(root, new ViewGroup.LayoutParams((int) (280 * context.getResources().getDisplayMetrics().density),
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mCancel.setOnClickListener(new View.OnClickListener() {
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
                dismiss();
                if (mListener != null) {
                    mListener.onOk();
                }
            }
        });
    }

    private static TextView button(Context context, String text, int color, int pad) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(16);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    /**
     * Returns this, so a chain can end with the shown dialog as its value.
     */
    public DefaultDialog showdialog() {
        show();
        return this;
    }

    public DefaultDialog setContentText(String text) {
        mContent.setText(text);
        return this;
    }

    public DefaultDialog setCancelText(String text) {
        mCancel.setText(text);
        return this;
    }

    public DefaultDialog setOnDefaultDialogListener(OnDefaultDialogListener listener) {
        mListener = listener;
        return this;
    }

    public interface OnDefaultDialogListener {
        void onOk();

        void onCancel();
    }
}
