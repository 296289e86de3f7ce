package com.ys.jsst.pmis.commommodule.ui.adapter.collapseableadapter;

/**
 * 节点字符串
 */

public class NodeString extends CollapseableMultiAdapter2.Parent {

    /**
     * The nodeId that isItemTopParent treats as the top node. It is compared as text, so it must
     * be exactly "-1".
     */
    public static final String TOP_PARENT_ID = "-1";
    /**
     * 父节点ID
     */
    private String nodeParentId;
    /**
     * 节点ID
     */
    private String nodeId;

    /**
     * NodeStringParentChildCompare.isLastParent compares this field with a node's nodeId; the
     * adapter's getParent finds the direct parent by it.
     */
    public String getNodeParentId() {
        return nodeParentId;
    }

    public void setNodeParentId(String nodeParentId) {
        this.nodeParentId = nodeParentId;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }
}
