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
 * Notice with one button: tells the user that a function is not open yet, or the text given.
 */
public class AppNoticeDialog extends Dialog {
    private final TextView mContent;

    public AppNoticeDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        mContent = new TextView(context);
        mContent.setText("该功能暂未开放，敬请期待");
        mContent.setTextColor(Color.BLACK);
        mContent.setTextSize(16);
        mContent.setGravity(Gravity.CENTER);
        mContent.setPadding(pad, pad * 2, pad, pad * 2);
        root.addView(mContent);
        TextView ok = new TextView(context);
        ok.setText("知道了");
        ok.setTextColor(Color.rgb(0x1E, 0x88, 0xE5));
        ok.setTextSize(16);
        ok.setGravity(Gravity.CENTER);
        ok.setPadding(pad, pad, pad, pad);
        root.addView(ok);
        setContentView(root, new ViewGroup.LayoutParams((int) (280 * density), ViewGroup.LayoutParams.WRAP_CONTENT));
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public AppNoticeDialog showdialog() {
        show();
        return this;
    }

    public AppNoticeDialog setContent(String content) {
        mContent.setText(content);
        return this;
    }
}
