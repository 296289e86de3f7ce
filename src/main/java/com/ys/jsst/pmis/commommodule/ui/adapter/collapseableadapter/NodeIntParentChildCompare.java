/*
 * Decides tree relations for NodeInt items by comparing the integer id of one node with the
 * parentId of another. Ancestor checks climb through the adapter's getParent, so they depend on
 * the adapter's current allDatas.
 */
package com.ys.jsst.pmis.commommodule.ui.adapter.collapseableadapter;

/**
 * 节点Int型判断比较类
 */

public class NodeIntParentChildCompare implements CollapseableMultiAdapter2.ParentChildCompare {
    private CollapseableMultiAdapter2 collapseableMultiAdapter2;

    public NodeIntParentChildCompare(CollapseableMultiAdapter2 collapseableMultiAdapter2) {
        this.collapseableMultiAdapter2 = collapseableMultiAdapter2;
    }

    @Override
    public boolean isParent(Object item, Object childItem) {
        NodeInt parentNode = (NodeInt) collapseableMultiAdapter2.getParent(childItem);
        if (parentNode == null) {
            return false;
        } else {
            NodeInt itemNode = (NodeInt) item;
            // Climbs one level per call until an ancestor with item's id is found or getParent
            // returns null. Example: A (id 1) > B (id 2, parent 1) > C: isParent(A, C) finds B, 2
            // differs from 1, so it recurses with B, finds A and returns true.
            return itemNode.getId() == parentNode.getId() ? true : isParent(item, parentNode);
        }
    }

    @Override
    public boolean isLastParent(Object item, Object childItem) {
        // Only the immediate parent is compared, by the child's parentId; there is no climbing.
        NodeInt itemNode = (NodeInt) item;
        return itemNode.getId() == ((NodeInt) childItem).getParentId();
    }

    @Override
    public boolean isItemTopParent(Object item) {
        NodeInt itemNode = (NodeInt) item;
        return itemNode.getId() == NodeInt.TOP_PARENT_ID;
    }
}
