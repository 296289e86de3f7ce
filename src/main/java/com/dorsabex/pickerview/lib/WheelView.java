/*
 * Adapts the library wheel to this package's listener. The constructor subscribes once to the
 * library's change notifications and forwards each new index to whatever OnItemSelectedListener is
 * set at that moment.
 */
package com.dorsabex.pickerview.lib;

import android.content.Context;
import android.util.AttributeSet;

import com.dorsabex.pickerview.listener.OnItemSelectedListener;

import cn.peldetec.wheelselector.wheel.views.OnWheelChangedListener;

/**
 * The picker's wheel: the shared wheel of the selector library, reporting a new selection to one
 * OnItemSelectedListener.
 */
public class WheelView extends cn.peldetec.wheelselector.wheel.views.WheelView {
    /**
     * Only one listener is kept; setting another replaces it, and null stops forwarding.
     */
    private OnItemSelectedListener mOnItemSelectedListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registered in the two-argument constructor, which the one-argument constructor also
        // reaches, so every instance forwards; the old index is not passed on.
        addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(cn.peldetec.wheelselector.wheel.views.WheelView wheel, int oldValue, int newValue) {
                if (mOnItemSelectedListener != null) {
                    mOnItemSelectedListener.onItemSelected(newValue);
                }
            }
        });
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }
}
