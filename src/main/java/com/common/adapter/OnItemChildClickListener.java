/*
 * Callback for a click on a child view inside an item, reporting the list, the child and the item
 * position.
 */
package com.common.adapter;

import android.view.View;
import android.view.ViewGroup;

/**
 * <p><code>ClassName:</code>      OnItemChildClickListener<p>
 * <p><code>Description:</code> item 中子控件的单击事件<p>
 **/
public interface OnItemChildClickListener {

  void onItemChildClick(ViewGroup parent, View childView, int position);
}
