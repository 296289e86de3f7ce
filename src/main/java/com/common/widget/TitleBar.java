package com.common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * The title bar of the IM and contacts screens: a left text (a back arrow by default), a centred
 * title and a right text. A second right view left of it stays hidden; only its enabled state is
 * set. Taps go to the Delegate.
 */
public class TitleBar extends RelativeLayout implements View.OnClickListener {
    private final AppCompatCheckedTextView leftCtv;
    private final AppCompatCheckedTextView titleCtv;
    private final AppCompatCheckedTextView rightCtv;
    private final AppCompatCheckedTextView rightSecondaryCtv;
    private Delegate delegate;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int pad = dp(12);
        leftCtv = addCtv(ALIGN_PARENT_LEFT, pad);
        leftCtv.setText("\u2039");
        leftCtv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        titleCtv = addCtv(CENTER_IN_PARENT, pad);
        titleCtv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleCtv.setSingleLine(true);
        rightCtv = addCtv(ALIGN_PARENT_RIGHT, pad);
        rightCtv.setId(View.generateViewId());
        rightSecondaryCtv = addCtv(0, pad);
        ((LayoutParams) rightSecondaryCtv.getLayoutParams()).addRule(LEFT_OF, rightCtv.getId());
        rightCtv.setVisibility(GONE);
        rightSecondaryCtv.setVisibility(GONE);
        if (getBackground() == null) {
            setBackgroundColor(0xFF397FF9);
        }
        setMinimumHeight(dp(48));
    }

    private AppCompatCheckedTextView addCtv(int rule, int pad) {
        AppCompatCheckedTextView ctv = new AppCompatCheckedTextView(getContext());
        ctv.setGravity(Gravity.CENTER);
        ctv.setPadding(pad, 0, pad, 0);
        ctv.setTextColor(0xFFFFFFFF);
        ctv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(48));
        if (rule != 0) {
            lp.addRule(rule);
        }
        lp.addRule(CENTER_VERTICAL);
        addView(ctv, lp);
        ctv.setOnClickListener(this);
        return ctv;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void setTitleText(CharSequence text) {
        titleCtv.setText(text);
    }

    public void setTitleText(int resId) {
        titleCtv.setText(resId);
    }

    public void setLeftText(CharSequence text) {
        leftCtv.setText(text);
    }

    public void setLeftDrawablePadding(int padding) {
        leftCtv.setCompoundDrawablePadding(padding);
    }

    public AppCompatCheckedTextView getRightCtv() {
        return rightCtv;
    }

    public void showRightCtv(boolean show) {
        rightCtv.setVisibility(show ? VISIBLE : GONE);
    }

    public void setRightText(CharSequence text) {
        rightCtv.setText(text);
        rightCtv.setVisibility(VISIBLE);
    }

    public void setRightText(int resId) {
        setRightText(getContext().getString(resId));
    }

    public void setRightDrawable(int resId) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), resId);
        rightCtv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        rightCtv.setVisibility(VISIBLE);
    }

    public void setRightCvBgRes(int resId) {
        rightCtv.setBackgroundResource(resId);
    }

    public void enabledRightButton(boolean enabled) {
        rightCtv.setEnabled(enabled);
    }

    public void enableRightSecondaryButton(boolean enabled) {
        rightSecondaryCtv.setEnabled(enabled);
    }

    public void toggleAllRightButton(boolean enabled) {
        enabledRightButton(enabled);
        enableRightSecondaryButton(enabled);
    }

    @Override
    public void onClick(View v) {
        if (delegate == null) {
            return;
        }
        if (v == leftCtv) {
            delegate.onClickLeftCtv();
        } else if (v == titleCtv) {
            delegate.onClickTitleCtv();
        } else if (v == rightCtv) {
            delegate.onClickRightCtv();
        } else if (v == rightSecondaryCtv) {
            delegate.onClickRightSecondaryCtv();
        }
    }

    public interface Delegate {
        void onClickLeftCtv();

        void onClickTitleCtv();

        void onClickRightCtv();

        void onClickRightSecondaryCtv();
    }
}
