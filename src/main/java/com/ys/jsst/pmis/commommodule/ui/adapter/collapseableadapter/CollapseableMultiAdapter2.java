/*
 * Shows a tree of items as a collapsible flat list on top of a MultiTypeAdapter. The full tree is
 * kept in allDatas in its given order, and the visible subset is rebuilt into showDatas, which is
 * handed to the adapter as its items. Each node that extends Parent carries a showChild flag;
 * parentClick flips it and splices the node's descendants out of or into showDatas. Which items
 * are parents, children or top-level nodes is decided by the ParentChildCompare, which itself
 * calls back into getParent, so setAllDatas must run before any click or lookup.
 */
package com.ys.jsst.pmis.commommodule.ui.adapter.collapseableadapter;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;
import me.drakeet.multitype.MultiTypePool;
import me.drakeet.multitype.TypePool;

/**
 * 可折叠的MultiAdapter2
 * 可折叠的列表，支持多层级的折叠效果
 * <p>
 * 原理及操作步骤
 * <p>
 * 1.数据源分为两部分，一部分为所有的数据allDatas，由于显示的控制通过remove和add的操作来完成，因此需要保留
 * 另一部分为显示的数据showDatas，即对应adapter中的items
 * 2.是否显示子数据通过showChild来区分
 * 3.子父关系通过parentChildCompare比较器判断，可继承该接口并自行实现接口方法，
 * 并使用CollapseableMultiAdapter2.setParentChildCompare() 注册
 * 默认使用NodeIntParentChildCompare进行父子关系的判断
 */

public class CollapseableMultiAdapter2 extends MultiTypeAdapter {
    /**
     * Visible rows in display order; the same list object is passed to setItems, so it is edited
     * in place and then set again after each change.
     */
    private List<Object> showDatas;
    /**
     * Every node, shown or hidden, in the order given to setAllDatas; the visible order is always
     * taken from this list.
     */
    private List<Object> allDatas;

    /**
     * Compares NodeInt ids by default, so items must be NodeInt unless another comparator is set.
     */
    private ParentChildCompare parentChildCompare = new NodeIntParentChildCompare(this);

    public CollapseableMultiAdapter2() {
        // Starts with no items; rows appear only after setAllDatas.
        this(Collections.emptyList());
    }

    public CollapseableMultiAdapter2(@NonNull List<?> items) {
        this(items, new MultiTypePool());
    }

    public CollapseableMultiAdapter2(@NonNull List<?> items, int initialCapacity) {
        this(items, new MultiTypePool(initialCapacity));
    }

    public CollapseableMultiAdapter2(@NonNull List<?> items, @NonNull TypePool pool) {
        super(items, pool);
    }

    /**
     * 设置加载的数据
     * 由于是将所有的数据全部填充，因此此Adapter暂支持本地数据的加载
     *
     * @param allDatas
     */
    public void setAllDatas(List allDatas) {
        // The caller's list is kept by reference, so later edits to it are seen by getParent and
        // getChildList.
        this.allDatas = allDatas;
        resetShowDatasByAll();
    }

    /**
     * 根据所有的数据重新设置显示的数据
     * 由于为一次性全部加载进去的数据，因此数据的设置要根据父子关系来控制
     * 具体顺序是根据showChild来判断是否加子数据
     */
    private void resetShowDatasByAll() {
        if (showDatas == null) {
            showDatas = new ArrayList<>();
        } else {
            showDatas.clear();
        }
        for (Object o : allDatas) {
            //遇到顶级节点时将其加入显示并继续遍历
            if (o instanceof Parent && (parentChildCompare.isItemTopParent(o))) {
                showDatas.add(o);
                continue;
            }
            // Every non-top item is expected to have a parent in allDatas, since the result of
            // getParent is used directly.
            Parent parent = (Parent) getParent(o);
            if (parent.isShowChild()) {
                showDatas.add(o);
            }
        }
        setUpItemsByShow();
    }

    private void setUpItemsByShow() {
        // The same list is set again and fully refreshed, so each rebuild redraws every row.
        setItems(showDatas);
        notifyDataSetChanged();
    }

    /**
     * 父布局点击的处理
     * 1.如果是收起，则将所有子布局移除，如果是展开则添加进所有子布局
     * 2.收起时，子布局中的父布局也一并设为不显示子项
     *
     * @param item
     * @param position 被点击的父布局位置
     */
    public void parentClick(final Object item, int position) {
        // Items that are not Parent are ignored. position must be the item's current index in
        // showDatas, because the children are inserted right after it.
        if (item instanceof Parent) {
            Parent parent = (Parent) item;
            // All descendants at any depth, in allDatas order, found by testing every item with
            // isParent.
            List<Object> allChildCount = getChildList(item);
            int changeCount = 0;
            List<Object> showChildList = new ArrayList<>();
            int size = allChildCount.size();
            // Collects the descendants that are visible while this node is open: direct children
            // always, deeper ones only if their own parent is open. Example: children B1 (closed)
            // and B2, with C under B1, gives B1 and B2 and a changeCount of 2.
            for (int i = 0; i < size; i++) {
                Object o = allChildCount.get(i);
                if (parentChildCompare.isLastParent(parent, o)) {
                    changeCount++;
                    showChildList.add(o);
                } else {
                    Parent childLastParent = (Parent) getParent(o);
                    if (childLastParent.isShowChild()) {
                        changeCount++;
                        showChildList.add(o);
                    }
                }
            }
            // The branch is picked by the flag's value before it is toggled at the end. Collapsing
            // removes every descendant by equals and clears the flags of nested parents, so a
            // later expand shows only the direct children.
            if (parent.isShowChild()) {
                showDatas.removeAll(allChildCount);
                //将所有子项中的父节点设为不显示子项
                for (int i = 0; i < size; i++) {
                    Object o = allChildCount.get(i);
                    if (o instanceof Parent) {
                        ((Parent) o).setShowChild(false);
                    }
                }
                setUpItemsByShow();
                notifyItemRangeRemoved(position + 1, changeCount);
            } else {
                showDatas.addAll(position + 1, showChildList);
                setUpItemsByShow();
                notifyItemRangeInserted(position + 1, changeCount);
            }
            // Rows after the clicked one are rebound because their positions moved. Example: in an
            // 8-row list, a click at 2 that adds 2 rows inserts at 3, leaves 10 rows, then marks 7
            // rows from 3 to 9 as changed.
            notifyItemRangeChanged(position + 1, getItemCount() - position - 1);
            parent.setShowChild(!parent.isShowChild());
        }
    }

    /**
     * 本函数用于查找子集
     *
     * @param item
     * @return
     */
    private List<Object> getChildList(Object item) {
        List<Object> childList = new ArrayList<>();
        // Each isParent call climbs the ancestor chain through getParent, which scans allDatas
        // again at each level.
        for (Object o : allDatas) {
            if (parentChildCompare.isParent(item, o)) {
                childList.add(o);
            }
        }
        return childList;
    }

    /**
     * 本函数用于查找父层，返回第一个满足父子关系的父item
     *
     * @param item
     * @return
     */
    public Object getParent(Object item) {
        // Linear scan for the direct parent: the first match in allDatas order wins, and null is
        // returned when nothing matches.
        for (Object o : allDatas) {
            if (o instanceof Parent && parentChildCompare.isLastParent(o, item)) {
                return o;
            }
        }
        return null;
    }


    /**
     * Takes effect on the next setAllDatas or parentClick; the visible rows are not rebuilt here.
     */
    public void setParentChildCompare(ParentChildCompare parentChildCompare) {
        this.parentChildCompare = parentChildCompare;
    }

//======================抽象及扩展类==============================================

    /**
     * 使用时可以自行继承该接口
     */
    public interface ParentChildCompare {
        /**
         * 判断是否为父item
         * 判断方式一般为：
         * 1.父item的nodeId与子item的parentId是否相同
         * 2.子item的child,child的child，直到找到parent的child（递归），如果没有则false
         *
         * @param item
         * @param childItem
         * @return
         */
        boolean isParent(Object item, Object childItem);


        /**
         * 判断子item的直接上一层父是否为父item
         * 例如:有4层节点 A
         * -B
         * -C
         * -D
         * 对应的父层关系满足 B.ParentId = A.NodeId, ...
         * 此时 isLastParent(A,B)为true
         *
         * @param item
         * @param childItem
         * @return
         */
        boolean isLastParent(Object item, Object childItem);

        /**
         * 判断是否为最顶层的父item
         * 例如：
         * 可以为id为-1
         *
         * @param item
         * @return
         */
        boolean isItemTopParent(Object item);
    }


    /**
     * 是否显示下一层级的子
     */
    public static class Parent {
        /**
         * False by default, so after setAllDatas only top-level nodes show unless flags were set
         * beforehand.
         */
        private boolean showChild;

        public boolean isShowChild() {
            return showChild;
        }

        public void setShowChild(boolean showChild) {
            this.showChild = showChild;
        }
    }

}
