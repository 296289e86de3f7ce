/*
 * Callback that passes a clicked apply item's sort, process key and count.
 */
package com.lorvavo.education.school.cloud.applicationmodule.apply.ui.view;

public interface OnApplyItemClickListener {
    void onItemClick(int sort, String processKey, int count);
}
