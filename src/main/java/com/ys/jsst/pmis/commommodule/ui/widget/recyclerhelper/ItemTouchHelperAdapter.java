/*
 * Callbacks an adapter answers when an item is moved or dismissed.
 */
package com.ys.jsst.pmis.commommodule.ui.widget.recyclerhelper;

public interface ItemTouchHelperAdapter {

    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
