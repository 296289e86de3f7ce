package com.lorvavo.schedule.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The schedule rows' swipe-to-delete layout: the common module's SwipeLayout under the name the
 * schedule layouts and holders use.
 */
public class SwipeLayout extends com.ys.jsst.pmis.commommodule.view.SwipeLayout {

    public SwipeLayout(Context context) {
        super(context);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
