/*
 * A single callback that receives an item's source and target positions when it moves.
 */
package com.ys.jsst.pmis.commommodule.helper;

public interface OnItemMoveListener {
    void onItemMove(int fromPosition, int toPosition);
}
