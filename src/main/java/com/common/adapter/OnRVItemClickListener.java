/*
 * Callback for a click on a whole item view, given the parent list and the item's position.
 */
package com.common.adapter;

import android.view.View;
import android.view.ViewGroup;

/**
 * <p><code>ClassName:</code>      OnRVItemClickListener<p>
 * <p><code>Description:</code> item 单击事件<p>
 **/
public interface OnRVItemClickListener {

  void onRVItemClick(ViewGroup parent, View itemView, int position);
}
