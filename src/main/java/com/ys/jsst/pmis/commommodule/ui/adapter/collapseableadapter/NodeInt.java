/*
 * A node of the collapsible adapter's tree that points to its parent by int id rather than by
 * reference; the tree is formed only through these two ids.
 */
package com.ys.jsst.pmis.commommodule.ui.adapter.collapseableadapter;

/**
 * 节点Int型
 */

public class NodeInt extends CollapseableMultiAdapter2.Parent {

    /**
     * The id that NodeIntParentChildCompare.isItemTopParent treats as the top node.
     */
    public static final int TOP_PARENT_ID = -1;
    /**
     * 父节点ID
     */
    private int parentId;
    /**
     * 节点ID
     */
    private int id;

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
