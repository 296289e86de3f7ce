package com.common.adapter;

import android.view.ViewGroup;
import android.widget.CompoundButton;

/**
 * <p><code>ClassName:</code>      OnItemChildCheckedChangeListener<p>
 * <p><code>Description:</code> item 中 CompoundButton 控件选中状态改变监听器<p>
 **/
public interface OnItemChildCheckedChangeListener {

  /**
   * @param childView item 中的 CompoundButton 控件
   */
  void onItemChildCheckedChanged(ViewGroup parent, CompoundButton childView, int position, boolean isChecked);
}
