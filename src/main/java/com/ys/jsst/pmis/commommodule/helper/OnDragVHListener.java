/*
 * Two callbacks that an item implements to learn when it becomes selected and when it is finished.
 */
package com.ys.jsst.pmis.commommodule.helper;

public interface OnDragVHListener {
    void onItemSelected();

    void onItemFinish();
}
