package com.ys.jsst.pmis.commommodule;

/**
 * Row callbacks for a list with left and right menus. Each position is an index into the list
 * data.
 */
public interface ItemTouchListener {
    /**
     * recyclerview每项点击事件
     *
     * @param position 列表数据索引
     */
    void onItemClick(int position);

    /**
     * recyclerview每项左边菜单点击事件
     *
     * @param position 列表数据索引
     */
    void onLeftMenuClick(int position);

    /**
     * recyclerview每项右边菜单点击事件
     *
     * @param position 列表数据索引
     */
    void onRightMenuClick(int position);
}
