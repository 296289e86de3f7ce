/*
 * Shows a flat list of NodeInfo records as a collapsible tree in a MultiTypeAdapter, linking nodes
 * by int parentId with -1 marking a root. setAllNodes must run first: it fills showNodes with
 * roots and the direct children of expanded roots, and setUpItemsByShow turns showNodes, in order,
 * into the adapter's items. clickParentNodes toggles one shown node, either moving all its
 * descendants from showNodes into hiddenNodes or inserting its direct children right after it. It
 * then sends the matching RecyclerView range notifications.
 */
package com.ys.jsst.pmis.commommodule.ui.adapter;

import android.support.annotation.NonNull;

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
 *     desc   : 树状结构adapter
 * </pre>
 */

public class CollapseableMultiAdapter extends MultiTypeAdapter {
    /**
     * 所以节点
     */
    private List<NodeInfo> allNodes;

    /**
     * 展示的节点
     */
    private List<NodeInfo> showNodes;

    /**
     * 隐藏的节点
     */
    private List<NodeInfo> hiddenNodes;

    public final static int TOP_PARENT_ID = -1;


    public CollapseableMultiAdapter() {
        this(Collections.emptyList());
    }
    public CollapseableMultiAdapter(@NonNull List<?> items) {
        this(items, new MultiTypePool());
    }

    public CollapseableMultiAdapter(@NonNull List<?> items, int initialCapacity) {
        this(items, new MultiTypePool(initialCapacity));
    }

    public CollapseableMultiAdapter(@NonNull List<?> items, @NonNull TypePool pool) {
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
        this.allNodes = allNodes;
        if(showNodes==null){//只有当前为空的时候才去进行初始化
            showNodes = new ArrayList<>();
        }else {
            showNodes.clear();
        }
        if(hiddenNodes==null){
            hiddenNodes = new ArrayList<>();
        }else {
            hiddenNodes.clear();
        }

        // Roots keep allNodes order, and an expanded root is followed by its direct children, each
        // forced collapsed so grandchildren never show here.
        for (NodeInfo n : allNodes) {
            if (n.parentId == TOP_PARENT_ID) {
                showNodes.add(n);
                if (n.isChildShow) {
                    for (NodeInfo c : getNodesByPerantId(n.id)) {
                        c.isChildShow = false;
                        showNodes.add(c);
                    }
                } else {
                    hiddenNodes.addAll(getNodesByPerantId(n.id));
                }
            }

        }
        // Rebuilds the items without any notify call, so the caller must refresh the RecyclerView
        // itself.
        setUpItemsByShow();
    }

    /**
     * 根据父Id
     *
     * @param id
     * @return
     */
    private List<NodeInfo> getNodesByPerantId(int id) {
        // Linear scan for direct children only; no children gives an empty list.
        List<NodeInfo> nodeInfos = new ArrayList<>();
        for (NodeInfo n : allNodes) {
            if (n.parentId == id) {
                nodeInfos.add(n);
            }
        }
        return nodeInfos;
    }

    public List<NodeInfo> getShowNodes() {
        return showNodes;
    }
    public List<NodeInfo> getHiddenNodes() {
        return hiddenNodes;
    }

    /**
     * 点击父节点
     *
     * @param parentId
     * @param position 需要展示的位置
     */
    public void clickParentNodes(int parentId, int position) {
        // Only a node currently in showNodes can be toggled, and position must be its index there,
        // because rows are inserted and removed relative to it.
        NodeInfo nodeInfo = getNodeById(parentId, showNodes);
        if (nodeInfo == null) {
            return;
        }
        // Clears all descendants out of hiddenNodes first, so collapsing re-adds them without
        // duplicates and expanding leaves none behind there.
        removeHiddenItemByParentId(parentId);
        int shownBefore = showNodes.size();
        removeShowItemByParentId(parentId);
        // removedShown is how many descendant rows were visible, e.g. 5 shown nodes dropping to 2
        // gives 3, which are assumed to sit right after position.
        int removedShown = shownBefore - showNodes.size();
        int count = 0;
        LogUtil.d("notifyItemRangeRemoved  parentId:"+parentId);
        if (nodeInfo.isChildShow) {//如果是展开的 则进行隐藏操作

            // Every descendant at any depth is marked collapsed and added to hiddenNodes; count is
            // only logged.
            for (NodeInfo n : allNodes) {
                if (isMyParents(n, parentId)) {
                    n.isChildShow = false;
                    hiddenNodes.add(n);
                    LogUtil.d("notifyItemRangeRemoved  childId:"+n.id);
                    LogUtil.d("notifyItemRangeRemoved  realParentId:"+n.parentId);
                    count++;
                }
            }
            setUpItemsByShow();
            notifyItemRangeRemoved(position+1 , removedShown);
            LogUtil.d("notifyItemRangeRemoved  count:"+count);
        } else {//如果是隐藏的状态则进行展开
            // Inserts direct children one after another: with position 2, the first goes to index
            // 3 and the next to 4, so they keep allNodes order.
            for (NodeInfo n : allNodes) {
                if (n.parentId == parentId) {
                    n.isChildShow = false;
                    showNodes.add(position+1+count,n);
                    count ++;

                }
            }
            setUpItemsByShow();
            notifyItemRangeInserted(position+1,count);
            LogUtil.d("notifyItemRangeInserted  count:"+count);
        }
        notifyItemRangeChanged(position+1,getItemCount()-position-1);
        // Flipped last because both branches read the old value to choose collapse or expand.
        nodeInfo.isChildShow = !nodeInfo.isChildShow;//父节点则进行展开或者隐藏操作
    }

    /**
     * 是否需要删除上上级
     *
     * @param n
     * @param parentId
     * @return
     */
    private boolean isMyParents(NodeInfo n, int parentId) {
        // Recursion ends at a root or at a parent id missing from allNodes, and each call climbs
        // one link, so parent links must not form a cycle.
        if (n.parentId==TOP_PARENT_ID){//头部唯一节点肯定不是他的孩子
            return false;
        }

        if (n.parentId == parentId) {//如果孩子的父级是其父级那么肯定是其孩子
            return true;
        }
        NodeInfo nodeInfo = getNodeById(n.parentId,allNodes);
        if (nodeInfo == null) {//如果其不存在于
            return false;
        }
        // When parentId is an ancestor, each node on the chain between it and n is marked
        // collapsed, e.g. for P, C, G, checking G collapses C.
        boolean isParents = isMyParents(nodeInfo,parentId);
        if(isParents){
            nodeInfo.isChildShow = false;
        }
        return isParents;
    }

    /**
     * 移除父级的所有子节点
     *
     * @param parentId
     */
    private void removeShowItemByParentId(int parentId) {
        int size = showNodes.size();
        // Walks backward so removing index i does not shift entries still to be checked.
        for(int i = size-1;i>=0;i--){
            if(isMyParents(showNodes.get(i),parentId)){
                showNodes.remove(i);

            }
        }
    }
    /**
     * 移除父级的所有子节点
     *
     * @param parentId
     */
    private void removeHiddenItemByParentId(int parentId) {
        int size = hiddenNodes.size();
        for(int i = size-1;i>=0;i--){
            if(isMyParents(hiddenNodes.get(i),parentId)){
                hiddenNodes.remove(i);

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

    public NodeInfo getNodeById(int id, List<NodeInfo> nodeInfos) {
        for (NodeInfo nodeInfo : nodeInfos) {
            if (nodeInfo.id == id) {
                return nodeInfo;
            }
        }
        return null;
    }

    /**
     * One tree node: object is the row's item, and isChildShow says whether its direct children
     * are in showNodes.
     */
    public static class NodeInfo { //节点信息
        public boolean isChildShow;//子节点是否展示
        public Object object;//对应的实体数据
        public int parentId;//父级id
        public int id;//节点id

        public NodeInfo() {
        }

        public NodeInfo(boolean isChildShow, Object object, int parentId, int id) {
            this.isChildShow = isChildShow;
            this.object = object;
            this.parentId = parentId;
            this.id = id;
        }
    }



}
