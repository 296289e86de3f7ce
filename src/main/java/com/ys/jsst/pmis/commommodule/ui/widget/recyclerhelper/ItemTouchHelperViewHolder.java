package com.ys.jsst.pmis.commommodule.ui.widget.recyclerhelper;

/**
 * 定义接口来表示adapter viewholder的状态
 */
public interface ItemTouchHelperViewHolder
{
    /**
     * 当ItemViews在adapter中移动的过程中调用该方法
     */
    void onItemSelected();

    /**
     * 当ItemViews状态改变之后，调用该方法
     */
    void onItemClear();
}
