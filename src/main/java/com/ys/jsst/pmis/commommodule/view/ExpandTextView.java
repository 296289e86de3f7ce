/*
 * Shows a text either whole or cut to COLLAPSED_LINES with an ellipsis; the caller keeps the
 * expanded flag and draws the toggle. Both setText and setChanged end in apply. apply measures the
 * full text at the view's content width with a StaticLayout, picks max lines and ellipsizing, and
 * reports the chosen state to the CallBack. While the view has no width yet, apply is deferred
 * with post.
 */
package com.ys.jsst.pmis.commommodule.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * A text that is cut to a few lines with a toggle kept by the caller. setText tells the
 * CallBack whether the text is shown whole (onExpand), cut (onCollapse) or short enough to need
 * no toggle (onLoss); setChanged switches between whole and cut.
 */
public class ExpandTextView extends AppCompatTextView {
    private static final int COLLAPSED_LINES = 4;
    /**
     * The untruncated text, kept so the line count is measured on it and not on what is currently
     * shown.
     */
    private CharSequence fullText = "";
    private boolean expanded;
    private CallBack callBack;

    public ExpandTextView(Context context) {
        super(context);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setText(String text, boolean expanded, CallBack callBack) {
        this.fullText = text == null ? "" : text;
        this.expanded = expanded;
        this.callBack = callBack;
        // Calls TextView's CharSequence setText, not this three-argument overload.
        setText(fullText);
        apply();
    }

    public void setChanged(boolean expanded) {
        this.expanded = expanded;
        apply();
    }

    private void apply() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Not yet laid out: tries again once after the posted runnable runs, and only if a width
        // exists by then; otherwise no callback fires.
        if (width <= 0) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (getWidth() > 0) {
                        apply();
                    }
                }
            });
            return;
        }
        // Counts lines as if unlimited, using the same paint and line spacing as the view, so the
        // current max-lines setting does not affect the count.
        int lines = new StaticLayout(fullText, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding()).getLineCount();
        // Short text (4 lines or fewer) gets no limit and onLoss, whatever expanded says.
        if (lines <= COLLAPSED_LINES) {
            setMaxLines(Integer.MAX_VALUE);
            setEllipsize(null);
            if (callBack != null) {
                callBack.onLoss();
            }
        } else if (expanded) {
            setMaxLines(Integer.MAX_VALUE);
            setEllipsize(null);
            if (callBack != null) {
                callBack.onExpand();
            }
        } else {
            // Example: 6 measured lines, not expanded, so 4 lines end in an ellipsis and
            // onCollapse fires.
            setMaxLines(COLLAPSED_LINES);
            setEllipsize(TextUtils.TruncateAt.END);
            if (callBack != null) {
                callBack.onCollapse();
            }
        }
    }

    public interface CallBack {
        void onExpand();

        void onCollapse();

        void onLoss();
    }
}
