package com.ys.jsst.pmis.commommodule.ui.widget.recyclerhelper;

import android.support.v7.widget.RecyclerView;

/**
 * 侦听的ItemTouchHelper的触发
 */
public interface OnStartDragListener
{
    /**
     * 当拖拽时，请调用viewholde
     */
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
