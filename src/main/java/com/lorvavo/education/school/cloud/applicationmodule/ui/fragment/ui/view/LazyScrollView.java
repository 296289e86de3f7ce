package com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The vertical scroll container of the application forms and approval details (swipe_content,
 * lsc_contain). It holds one child, the form's column of rows, and scrolls it like a ScrollView.
 */
public class LazyScrollView extends ScrollView {

    public LazyScrollView(Context context) {
        super(context);
    }

    public LazyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LazyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
