/*
 * Abstract FrameLayout base for refresh header views; it adds no behavior and only forwards the
 * three standard view constructors to FrameLayout.
 */
package com.common.widget.refreshrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class ArrowHeaderView  extends FrameLayout{
    public ArrowHeaderView(Context context) {
        super(context);
    }

    public ArrowHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ArrowHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
