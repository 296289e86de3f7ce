/*
 * Callbacks for moving an item between two positions and for dismissing one.
 */
package com.common.widget.refreshrecyclerview;

public interface ItemTouchHelperAdapter {
    void onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
