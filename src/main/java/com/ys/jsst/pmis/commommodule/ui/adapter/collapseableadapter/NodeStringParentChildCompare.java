/*
 * Decides tree relations for NodeString items by comparing string ids with TextUtils.equals, in
 * the same way as the integer variant. Ancestor checks climb through the adapter's getParent,
 * which in turn calls back into isLastParent.
 */
package com.ys.jsst.pmis.commommodule.ui.adapter.collapseableadapter;

import android.text.TextUtils;

public class NodeStringParentChildCompare implements CollapseableMultiAdapter2.ParentChildCompare {
    private CollapseableMultiAdapter2 collapseableMultiAdapter2;

    public NodeStringParentChildCompare(CollapseableMultiAdapter2 collapseableMultiAdapter2) {
        this.collapseableMultiAdapter2 = collapseableMultiAdapter2;
    }

    @Override
    public boolean isParent(Object item, Object childItem) {
        NodeString parentNode = (NodeString) collapseableMultiAdapter2.getParent(childItem);
        if (parentNode == null) {
            return false;
        } else {
            NodeString itemNode = (NodeString) item;
            // TextUtils.equals treats two nulls as equal, so an item with a null nodeId matches an
            // ancestor whose nodeId is also null. The recursion stops when a node has no parent in
            // allDatas.
            return TextUtils.equals(itemNode.getNodeId(), parentNode.getNodeId()) ? true : isParent(item, parentNode);
        }
    }

    @Override
    public boolean isLastParent(Object item, Object childItem) {
        NodeString itemNode = (NodeString) item;
        // Checks the direct parent only, by the child's nodeParentId, with no recursion.
        return TextUtils.equals(itemNode.getNodeId(), ((NodeString) childItem).getNodeParentId());
    }

    @Override
    public boolean isItemTopParent(Object item) {
        NodeString parentNode = (NodeString) item;
        // Top-level status comes from the node's own nodeId equalling TOP_PARENT_ID, not from its
        // nodeParentId.
        return TextUtils.equals(parentNode.getNodeId(), NodeString.TOP_PARENT_ID);
    }
}
