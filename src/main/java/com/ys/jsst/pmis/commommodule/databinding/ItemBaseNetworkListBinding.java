/*
 * Binds the network list layout: its root layout, a RecyclerView found by id, and the no-network
 * and no-data includes, each with a nested binding. The static tables give each view a slot in the
 * array that mapBindings fills, and the constructor reads those slots by fixed index, so the
 * tables and the casts must change together. Rebind requests, pending checks and binding passes go
 * through the dirtyFlags field, guarded by this object's lock, and also reach both nested
 * bindings. Instances come from the static inflate and bind methods.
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

public class ItemBaseNetworkListBinding extends ViewDataBinding {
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
    public final android.support.v7.widget.RecyclerView rvList;
    /**
     * Nonzero means a pass is pending; -1 holds until invalidateAll replaces it with 1.
     */
    private long dirtyFlags = -1;

    // 构造函数
    public ItemBaseNetworkListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 执行映射
        final Object[] bindings = mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS);
        this.noNetwork = (com.ys.jsst.pmis.commommodule.databinding.ItemNoNetworkBinding) bindings[1];
        setContainedBinding(this.noNetwork);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Removing the layout tag here is what lets bind reject a second attempt on this same root
        // view.
        this.rootLayout.setTag(null);
        this.noData = (com.ys.jsst.pmis.commommodule.databinding.ItemNoDataBinding) bindings[2];
        setContainedBinding(this.noData);
        this.rvList = (android.support.v7.widget.RecyclerView) bindings[3];
        // 设置tag
        setRootTag(root);
        // Marks everything dirty, nested bindings included, and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        noNetwork.invalidateAll();
        noData.invalidateAll();
        // The pass is requested only after the flags and children are marked, so it sees the new
        // state.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (noNetwork.hasPendingBindings()) {
            return true;
        }
        // Reached only when own flags are zero and the no-network binding has nothing pending.
        if (noData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
         // Stores nothing; returns true for any id and value.
         boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
            this.dirtyFlags = 0;
        }
        // Runs pending work in the no-network include first, then in the no-data include.
        executeBindingsOn(noNetwork);
        executeBindingsOn(noData);
    }

    static {
        INCLUDES = new IncludedLayouts(4);

        // The includes sit directly under the root view at index 0 and are matched by their tags
        // item_no_network and item_no_data.
        INCLUDES.setIncludes(
            0, new String[] {"item_no_network", "item_no_data"},
            new int[] {1, 2},
            new int[] {R.layout.item_no_network,
                R.layout.item_no_data});
        VIEWS_WITH_IDS = new SparseIntArray();
        // The only id-mapped view: rv_list goes to slot 3 and is read into rvList as a
        // RecyclerView.
        VIEWS_WITH_IDS.put(com.lorvavo.find.R.id.rv_list, 3);
    }
    @NonNull
    public static ItemBaseNetworkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBaseNetworkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and attaches it to root when attachToRoot is true;
        // root also supplies the layout params.
        return android.databinding.DataBindingUtil.<ItemBaseNetworkListBinding>inflate(inflater, com.lorvavo.find.R.layout.item_base_network_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBaseNetworkListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBaseNetworkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lorvavo.find.R.layout.item_base_network_list, null, false), bindingComponent);
    }
    @NonNull
    public static ItemBaseNetworkListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBaseNetworkListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws RuntimeException for any view whose tag is not exactly this string, including a
        // null tag.
        if (!"layout/item_base_network_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBaseNetworkListBinding(bindingComponent, view);
    }

}
