/*
 * Binds item_root_recyclerview: a LinearLayout root and the RecyclerView with id rv_content_list,
 * exposed as rvContentList for callers to set up. The layout has no variables or observed fields,
 * so the binding only tracks whether a rebind is pending, in mDirtyFlags. invalidateAll sets that
 * flag and executeBindings clears it; inflate and bind both end in the constructor, which maps the
 * two views.
 */
package com.lorvavo.education.school.cloud.homepage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lorvavo.education.school.cloud.homepage.R;

/**
 * Binding for item_root_recyclerview: holds its views.
 */
public class ItemRootRecyclerviewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the mapped array holds the view with id rv_content_list; slot 0 is the root.
        sViewsWithIds.put(R.id.rv_content_list, 1);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rvContentList;
    /**
     * -1 sets every bit, so the binding is pending from construction; invalidateAll then leaves
     * only bit 0.
     */
    private long mDirtyFlags = -1;

    public ItemRootRecyclerviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, which is why onFieldChange can always answer false.
        super(bindingComponent, root, 0);
        // Two slots, the root plus one view mapped by id; a smaller count would leave no slot for
        // rvContentList.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared once mapped, so a later bind call on the same view
        // fails the tag check.
        this.mboundView0.setTag(null);
        this.rvContentList = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind asks for executeBindings to run later instead of running it now.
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
        // The layout declares no variables; any id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all a rebind does, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemRootRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRootRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemRootRecyclerviewBinding>inflate(inflater, R.layout.item_root_recyclerview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRootRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRootRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the XML root's layout parameters are not resolved; the caller must
        // supply them when adding the view.
        return bind(inflater.inflate(R.layout.item_root_recyclerview, null, false), bindingComponent);
    }

    @NonNull
    public static ItemRootRecyclerviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRootRecyclerviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root still carrying this layout tag is accepted; any other view, including one
        // already bound, ends in the exception.
        if ("layout/item_root_recyclerview_0".equals(view.getTag())) {
            return new ItemRootRecyclerviewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
