/*
 * Shows a flat list of NodeInfo records with String ids as a collapsible tree in a
 * MultiTypeAdapter, where parentId "-1" marks a root and ids match through TextUtils.equals.
 * setAllNodes must run first to fill showNodes with roots and the direct children of expanded
 * roots; setUpItemsByShow turns showNodes, in order, into the adapter's items. clickParentNodes
 * collapses a shown node by counting and removing its visible descendants, or expands it by
 * inserting its direct children right after it, then sends RecyclerView range notifications. No
 * separate list of hidden nodes is kept.
 */
package com.ys.jsst.pmis.commommodule.ui.adapter;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ys.jsst.pmis.commommodule.util.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;
import me.drakeet.multitype.MultiTypePool;
import me.drakeet.multitype.TypePool;

/**
 * <pre>
 *     desc   : 具有树状结构的多类型adapter
 * </pre>
 */

public class CollapseableMultiStrAdapter extends MultiTypeAdapter {
    /**
     * 所以节点
     */
    private List<NodeInfo> allNodes;

    /**
     * 展示的节点
     */
    private List<NodeInfo> showNodes;

    /**
     * Root marker compared by TextUtils.equals, so a null parentId is never a root.
     */
    public final static String TOP_PARENT_ID = "-1";

    private ParentChildCompare parentChildCompare;

    public interface ParentChildCompare {
        /**
         * 判断p1是否是p2的父级
         *
         * @param p1
         * @param p2
         * @param <T>
         * @return
         */
        <T> boolean isParent(T p1, T p2);
    }


    public CollapseableMultiStrAdapter() {
        this(Collections.emptyList());
    }

    public CollapseableMultiStrAdapter(@NonNull List<?> items) {
        this(items, new MultiTypePool());
    }

    public CollapseableMultiStrAdapter(@NonNull List<?> items, int initialCapacity) {
        this(items, new MultiTypePool(initialCapacity));
    }

    public CollapseableMultiStrAdapter(@NonNull List<?> items, @NonNull TypePool pool) {
        super(items, pool);
    }


    public List<NodeInfo> getAllNodes() {
        return allNodes;
    }

    /**
     * 设置有所的节点
     *
     * @param allNodes
     */
    public void setAllNodes(List<NodeInfo> allNodes) {
        // Roots keep allNodes order, each followed, if expanded, by its direct children forced
        // collapsed; children of collapsed roots are simply left out.
        this.allNodes = allNodes;
        if (showNodes == null) {//只有当前为空的时候才去进行初始化
            showNodes = new ArrayList<>();
        } else {
            showNodes.clear();
        }

        for (NodeInfo n : allNodes) {
            if (TextUtils.equals(n.parentId, TOP_PARENT_ID)) {
                showNodes.add(n);
                if (n.isChildShow) {
                    for (NodeInfo c : getNodesByPerantId(n.id)) {
                        c.isChildShow = false;
                        showNodes.add(c);
                    }
                }
            }
        }
        // Sets items without notifying; the caller must refresh the RecyclerView.
        setUpItemsByShow();
    }


    /**
     * 根据父Id
     *
     * @param id
     * @return
     */
    private List<NodeInfo> getNodesByPerantId(String id) {
        List<NodeInfo> nodeInfos = new ArrayList<>();
        for (NodeInfo n : allNodes) {
            if (TextUtils.equals(n.parentId, id)) {
                nodeInfos.add(n);
            }
        }
        return nodeInfos;
    }

    public List<NodeInfo> getShowNodes() {
        return showNodes;
    }


    /**
     * 点击父节点
     *
     * @param parentId
     * @param position 需要展示的位置
     */
    public void clickParentNodes(String parentId, int position) {
        // Only a node in showNodes can be toggled, and position must be its index there.
        NodeInfo nodeInfo = getNodeById(parentId, showNodes);
        if (nodeInfo == null) {
            return;
        }
        int count = 0;
        LogUtil.d("notifyItemRangeRemoved  parentId:" + parentId);
        if (nodeInfo.isChildShow) {//如果是展开的 则进行隐藏操作

            // temps holds the clicked node at index 0, then all its descendants in allNodes order,
            // found without changing any flags.
            List<NodeInfo> temps = new ArrayList<>();
            temps.add(nodeInfo);
            for (NodeInfo n : allNodes) {
                if (isMyParentsNotChange(n, parentId)) {
                    temps.add(n);
                }
            }
            int size = temps.size();
            // Walks temps backward, skipping index 0, counting each node whose parent in temps is
            // expanded and then collapsing that node; count equals the visible descendant rows
            // only when every node comes after its parent in allNodes, e.g. P expanded over C1 and
            // C2, with C1 expanded over G, gives 3.
            for (int i = size - 1; i > 0; i--) {
                NodeInfo parentNode = getNodeById(temps.get(i).parentId, temps);
                if (parentNode == null) {
                    continue;
                }
                // A parent whose id is "-1" never adds to count.
                if (parentNode.isChildShow && !TextUtils.equals(parentNode.id, TOP_PARENT_ID)) {//其父级是展开并且不为默认顶级
                    temps.get(i).isChildShow = false;
                    count++;
                }
            }
            // Removes every descendant from showNodes, and isMyParents also collapses the nodes
            // between them and the clicked one.
            removeShowItemByParentId(parentId);
            setUpItemsByShow();
            // Assumes the removed rows are exactly the count rows right after position.
            notifyItemRangeRemoved(position + 1, count);
            LogUtil.d("notifyItemRangeRemoved  count:" + count);
        } else {//如果是隐藏的状态 则将其孩子节点展开

            // Expands one level: direct children go in at position+1, position+2 and so on, each
            // collapsed.
            for (NodeInfo n : allNodes) {
                if (TextUtils.equals(n.parentId, parentId)) {
                    n.isChildShow = false;
                    showNodes.add(position + 1 + count, n);
                    count++;

                }
            }
            setUpItemsByShow();
            notifyItemRangeInserted(position + 1, count);
            LogUtil.d("notifyItemRangeInserted  count:" + count);
        }
        notifyItemRangeChanged(position + 1, getItemCount() - position - 1);
        // Flipped after the branches, which read the old value.
        nodeInfo.isChildShow = !nodeInfo.isChildShow;//父节点则进行展开或者隐藏操作
    }


    /**
     * 判断parentId对应的节点是否为n的祖先节点，不修改节点的展开状态
     *
     * @param n
     * @param parentId
     * @return
     */
    private boolean isMyParentsNotChange(NodeInfo n, String parentId) {
        // Same ancestor test as isMyParents with no side effects: true once parentId is reached by
        // climbing parent links, false at a root or at a parent id not in allNodes.
        if (TextUtils.equals(n.parentId, TOP_PARENT_ID)) {
            return false;
        }

        if (TextUtils.equals(n.parentId, parentId)) {
            return true;
        }
        NodeInfo nodeInfo = getNodeById(n.parentId, allNodes);
        if (nodeInfo == null) {
            return false;
        }
        return isMyParentsNotChange(nodeInfo, parentId);
    }

    /**
     * 是否需要删除上上级
     *
     * @param n
     * @param parentId
     * @return
     */
    private boolean isMyParents(NodeInfo n, String parentId) {
        if (TextUtils.equals(n.parentId, TOP_PARENT_ID)) {//头部唯一节点肯定不是他的孩子
            return false;
        }

        if (TextUtils.equals(n.parentId, parentId)) {//如果孩子的父级是其父级那么肯定是其孩子
            return true;
        }
        // Each call climbs one parent link, so links must not form a cycle.
        NodeInfo nodeInfo = getNodeById(n.parentId, allNodes);
        if (nodeInfo == null) {//如果其不存在于
            return false;
        }
        // On a match, marks the nodes between n and the clicked node collapsed, e.g. checking
        // grandchild G of P collapses G's parent C.
        boolean isParents = isMyParents(nodeInfo, parentId);
        if (isParents) {
            nodeInfo.isChildShow = false;
        }
        return isParents;
    }

    /**
     * 移除父级的所有子节点
     *
     * @param parentId
     */
    private void removeShowItemByParentId(String parentId) {
        int size = showNodes.size();
        // Backward so removals don't shift unchecked indices.
        for (int i = size - 1; i >= 0; i--) {
            if (isMyParents(showNodes.get(i), parentId)) {
                showNodes.remove(i);
            }
        }
    }

    /**
     * 根据show Node 设置items
     */
    public void setUpItemsByShow() {
        Items items = new Items();
        for (NodeInfo n : showNodes) {
            items.add(n.object);
        }

        setItems(items);
    }

    /**
     * Null-safe id match via TextUtils.equals, returning the first match or null.
     */
    public NodeInfo getNodeById(String id, List<NodeInfo> nodeInfos) {
        for (NodeInfo nodeInfo : nodeInfos) {
            if (TextUtils.equals(nodeInfo.id, id)) {
                return nodeInfo;
            }
        }
        return null;
    }

    /**
     * id and parentId link the tree; isChildShow says whether the direct children are currently in
     * showNodes.
     */
    public static class NodeInfo { //节点信息
        public boolean isChildShow;//子节点是否展示
        public Object object;//对应的实体数据
        public String parentId;//父级id
        public String id;//节点id

        public NodeInfo() {
        }

        public NodeInfo(boolean isChildShow, Object object, String parentId, String id) {
            this.isChildShow = isChildShow;
            this.object = object;
            this.parentId = parentId;
            this.id = id;
        }

        @Override
        public String toString() {
            return "NodeInfo{" +
                    "isChildShow=" + isChildShow +
                    ", object=" + object +
                    ", parentId='" + parentId + '\'' +
                    ", id='" + id + '\'' +
                    '}';
        }
    }


}
