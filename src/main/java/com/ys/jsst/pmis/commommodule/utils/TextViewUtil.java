/*
 * Shows or hides a "more" view depending on whether a text view's text is cut off with an
 * ellipsis.
 */
package com.ys.jsst.pmis.commommodule.utils;

import android.text.Layout;
import android.view.View;
import android.widget.TextView;

import com.ys.jsst.pmis.commommodule.util.LogUtil;

public class TextViewUtil {


    public static void handleLine(final TextView textContent, final TextView tvMore) {
        // Posting runs the check on the UI thread after pending layout work, so getLayout has a
        // chance to return a layout.
        textContent.post(new Runnable() {
            @Override
            public void run() {
                try {
                    Layout layout = textContent.getLayout();
                    if (layout != null) {
                        int lineCount = layout.getLineCount();
                        LogUtil.d("行数：" + lineCount);
                        if (lineCount > 0) {
                            // Only the last line is checked, and a count above zero means text was
                            // ellipsized there; with no layout or no lines the more view keeps its
                            // current visibility.
                            int ellipsisCount = layout.getEllipsisCount(lineCount - 1);
                            LogUtil.d("ellipsisCount数：" + ellipsisCount);
                            if (ellipsisCount > 0) {
                                tvMore.setVisibility(View.VISIBLE);
                            } else {
                                tvMore.setVisibility(View.GONE);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
