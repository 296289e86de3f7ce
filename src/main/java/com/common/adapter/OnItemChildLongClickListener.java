/*
 * Callback for a long press on a child view inside an item; the boolean result reports whether the
 * press was handled.
 */
package com.common.adapter;

import android.view.View;
import android.view.ViewGroup;

/**
 * <p><code>ClassName:</code>      OnItemChildLongClickListener<p>
 * <p><code>Description:</code> item 中子控件的长按事件<p>
 **/
public interface OnItemChildLongClickListener {

  boolean onItemChildLongClick(ViewGroup parent, View childView, int position);
}
