package com.common.adapter;

import android.view.MotionEvent;
import android.view.View;

/**
 * item 中 childView 上消费的touch事件
 * the childView don't need to set onClickListener, such as the android "CheckBox"
 */
public interface OnRVItemChildTouchListener {

    /**
     * Gets the holder itself. Return true to mark the touch consumed.
     */
    boolean onRvItemChildTouch(BaseRecyclerViewHolder holder, View childView, MotionEvent event);

}
