/*
 * Shows a titled horizontal bar with a percentage beneath it. Back and outside taps cannot cancel
 * it, so the caller must dismiss it when the transfer ends. setProgress updates the bar and the
 * label together.
 */
package com.ys.jsst.pmis.commommodule.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Progress dialog for a transfer: its title, a bar and the percentage done.
 */
public class DownloadDialog extends Dialog {
    private final ProgressBar mProgressBar;
    private final TextView mPercent;

    public DownloadDialog(Context context, String title) {
        super(context);
        requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        setCancelable(false);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(16);
        root.addView(titleView);
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // The bar runs from 0 to 100, so setProgress takes a percentage, not a byte count.
        mProgressBar.setMax(100);
        root.addView(mProgressBar);
        mPercent = new TextView(context);
        mPercent.setTextColor(Color.DKGRAY);
        mPercent.setText("0%");
        root.addView(mPercent);
        setContentView(root);
    }

    public void setProgress(int progress) {
        mProgressBar.setProgress(progress);
        // The label shows the value as given, e.g. 42 gives "42%"; the text is not limited to the
        // 0 to 100 range.
        mPercent.setText(progress + "%");
    }
}
