/*
 * Connects a list screen's layout to code. It finds the root layout, the refresh container and the
 * swipe-menu list by view id, and wraps the two included layouts for the no-network and no-data
 * states in bindings of their own. The static block builds the index tables that the constructor
 * passes to mapBindings, so each array index used in the constructor must match those tables.
 * invalidateAll, hasPendingBindings and executeBindings share the dirtyFlags field under a lock on
 * this object and pass each request on to both included bindings. The static inflate and bind
 * methods create instances.
 */
package com.ys.jsst.pmis.commommodule.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ys.jsst.pmis.commommodule.R;

public class ItemBaseListBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    @Nullable
    private final com.ys.jsst.pmis.commommodule.databinding.ItemNoNetworkBinding noNetwork;
    @Nullable
    private final com.ys.jsst.pmis.commommodule.databinding.ItemNoDataBinding noData;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;
    @NonNull
    public final com.aitsuki.swipe.SwipeMenuRecyclerView rvList;
    /**
     * Starts at -1, with all bits set, so the binding reads as pending until invalidateAll sets it
     * to 1 and a later executeBindings clears it to 0.
     */
    private long dirtyFlags = -1;

    // 构造函数
    public ItemBaseListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 执行映射
        final Object[] bindings = mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS);
        this.noNetwork = (com.ys.jsst.pmis.commommodule.databinding.ItemNoNetworkBinding) bindings[1];
        // Registers the included binding as a child, so its lifecycle follows this one.
        setContainedBinding(this.noNetwork);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the "layout/item_base_list_0" tag that bind checked, so a second bind on this
        // same view fails that check.
        this.rootLayout.setTag(null);
        this.noData = (com.ys.jsst.pmis.commommodule.databinding.ItemNoDataBinding) bindings[2];
        setContainedBinding(this.noData);
        this.refresh = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3];
        this.rvList = (com.aitsuki.swipe.SwipeMenuRecyclerView) bindings[4];
        // 设置tag
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // The included bindings are invalidated too, so one call marks the whole tree before the
        // rebind request.
        noNetwork.invalidateAll();
        noData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked under the lock and the children's outside it; one pending child
        // makes this whole binding pending.
        if (noNetwork.hasPendingBindings()) {
            return true;
        }
        if (noData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
         boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, so no reported field change causes a rebind.
        switch (localFieldId) {
            case 0 :
                return false;
        }
         return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and resetting under one lock means an invalidateAll racing with this call
            // either lands before the reset and is consumed here, or lands after it and requests a
            // new pass.
            this.dirtyFlags = 0;
        }
        // No view in this layout receives bound values; the pass only runs pending work in the two
        // included bindings.
        executeBindingsOn(noNetwork);
        executeBindingsOn(noData);
    }

    static {
        INCLUDES = new IncludedLayouts(5);

        // Declares that the view at index 0 holds includes tagged item_no_network and
        // item_no_data, whose bindings go into slots 1 and 2.
        INCLUDES.setIncludes(
            0, new String[] {"item_no_network", "item_no_data"},
            new int[] {1, 2},
            new int[] {R.layout.item_no_network,
                R.layout.item_no_data});
        VIEWS_WITH_IDS = new SparseIntArray();
        // For example, the view with id refresh lands in bindings[3], which the constructor casts
        // to SmartRefreshLayout.
        VIEWS_WITH_IDS.put(com.lorvavo.find.R.id.refresh, 3);
        VIEWS_WITH_IDS.put(com.lorvavo.find.R.id.rv_list, 4);
    }
    @NonNull
    public static ItemBaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemBaseListBinding>inflate(inflater, com.lorvavo.find.R.layout.item_base_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBaseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is unattached and gets no layout params from a
        // container, and then it still goes through the tag check in bind.
        return bind(inflater.inflate(com.lorvavo.find.R.layout.item_base_list, null, false), bindingComponent);
    }
    @NonNull
    public static ItemBaseListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBaseListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout, or one already bound here, carries a different tag; the
        // message shows that tag.
        if (!"layout/item_base_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBaseListBinding(bindingComponent, view);
    }

}
