/*
 * Wraps the item_no_data empty-state layout, a RelativeLayout root holding an image and a text.
 * Unlike the other single-layout bindings here, the root is kept as the public field rlNoData, so
 * callers can show or hide the whole block directly. inflate and bind both end in the constructor,
 * which maps three slots, registers itself on the root and marks itself dirty. A binding pass only
 * clears mDirtyFlags, because the layout has no variables or observed fields.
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
 * Binds the item_no_data layout: the empty state, its image and its text. No variables.
 */
public class ItemNoDataBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_no_data takes slot 1 and tv_no_data slot 2; the root in slot 0 needs no entry here
        // because mapBindings finds it through its layout tag.
        sViewsWithIds.put(R.id.iv_no_data, 1);
        sViewsWithIds.put(R.id.tv_no_data, 2);
    }

    /**
     * Starts at -1L with all bits set, so a pass is pending before the constructor's invalidateAll
     * sets the flag to 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.RelativeLayout rlNoData;
    @NonNull
    public final android.widget.ImageView ivNoData;
    @NonNull
    public final android.widget.TextView tvNoData;

    public ItemNoDataBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 3 counts the root plus the two ids registered above.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // The root must be a RelativeLayout in the layout, or this cast throws ClassCastException.
        this.rlNoData = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout marker tag, so a second bind() on this view throws.
        this.rlNoData.setTag(null);
        this.ivNoData = (android.widget.ImageView) bindings[1];
        this.tvNoData = (android.widget.TextView) bindings[2];
        // Links this binding to the root so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the dirty bit under the lock and then requests the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while the flag is nonzero, false once executeBindings has reset it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for every id, because the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Returns false, because super was told there are zero observed fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound, so the pass resets the flag and leaves the image and text as callers set
     * them.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates item_no_data, attaches it to root when attachToRoot is true, and
     * binds it.
     */
    @NonNull
    public static ItemNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemNoDataBinding>inflate(inflater, R.layout.item_no_data, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemNoDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root's layout parameters are not applied, then binds through
     * the tag check.
     */
    @NonNull
    public static ItemNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_no_data, null, false), bindingComponent);
    }

    @NonNull
    public static ItemNoDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNoDataBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of item_no_data passes; a view with another tag or no tag raises the
        // exception with that tag shown.
        if (!"layout/item_no_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNoDataBinding(bindingComponent, view);
    }
}
