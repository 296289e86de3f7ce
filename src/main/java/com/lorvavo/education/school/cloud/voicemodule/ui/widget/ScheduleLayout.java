/*
 * A LinearLayout subclass that adds no behaviour; its four constructors only forward to the
 * matching LinearLayout constructors, so it can be built in code or inflated from XML with styles.
 */
package com.lorvavo.education.school.cloud.voicemodule.ui.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ScheduleLayout extends LinearLayout {

    public ScheduleLayout(Context context) {
        super(context);
    }

    public ScheduleLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScheduleLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * This four-argument LinearLayout constructor exists only from API level 21.
     */
    public ScheduleLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

}
