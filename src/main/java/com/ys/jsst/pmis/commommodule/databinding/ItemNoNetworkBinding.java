/*
 * Keeps direct references to the three views of the item_no_network layout and registers them with
 * the data binding runtime. Every inflate and bind path ends in the constructor, which walks the
 * view tree once with mapBindings, fills the final fields and tags the root. With no variables,
 * the invalidateAll, requestRebind and executeBindings cycle only sets and clears one dirty bit,
 * so callers set the image and text on ivNoNetwork and tvNoNetwork themselves.
 */
package com.ys.jsst.pmis.commommodule.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ys.jsst.pmis.commommodule.R;

/**
 * Binds the item_no_network layout: the no-network state, its image and its text. No variables.
 */
public class ItemNoNetworkBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings returns; slot 0 holds the root,
        // so these ids take slots 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_no_network, 1);
        sViewsWithIds.put(R.id.tv_no_network, 2);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout llytNoNetwork;
    @NonNull
    public final android.widget.ImageView ivNoNetwork;
    @NonNull
    public final android.widget.TextView tvNoNetwork;

    public ItemNoNetworkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 3 is the root plus the two ids above; each cast below throws ClassCastException if
        // a view's type in the layout changes.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.llytNoNetwork = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag, so a second bind() on this view throws.
        this.llytNoNetwork.setTag(null);
        this.ivNoNetwork = (android.widget.ImageView) bindings[1];
        this.tvNoNetwork = (android.widget.TextView) bindings[2];
        // Stores this binding in the root's tag, where DataBindingUtil.getBinding looks it up
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag; it stays set until executeBindings runs on the next frame.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // False reports that the layout takes no variable, whatever the id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemNoNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNoNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemNoNetworkBinding>inflate(inflater, R.layout.item_no_network, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNoNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout_ attributes are ignored until the view
        // is added to a container.
        return bind(inflater.inflate(R.layout.item_no_network, null, false), bindingComponent);
    }

    @NonNull
    public static ItemNoNetworkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNoNetworkBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Passes only for the root of this layout that has not been bound yet, since the
        // constructor clears the tag; a null tag also fails and shows as null in the message.
        if (!"layout/item_no_network_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNoNetworkBinding(bindingComponent, view);
    }
}
