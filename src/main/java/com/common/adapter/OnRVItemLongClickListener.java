/*
 * Callback for a long press on a whole item view; returning true marks the press as handled.
 */
package com.common.adapter;

import android.view.View;
import android.view.ViewGroup;

/**
 * <p><code>ClassName:</code>      OnRVItemLongClickListener<p>
 * <p><code>Description:</code> item 长按事件<p>
 **/
public interface OnRVItemLongClickListener {

  boolean onRVItemLongClick(ViewGroup parent, View itemView, int position);
}
