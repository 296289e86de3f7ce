/*
 * Binds the item_my_application_list_head layout, whose root LinearLayout holds an included
 * include_common_search_layout. The constructor maps the root to index 0 and the included layout's
 * own binding to index 1, then links that child binding to this one. invalidateAll,
 * hasPendingBindings and executeBindings each handle this binding's one-bit dirty flag and then
 * forward to the child, so work on the header also reaches the search layout.
 */
package com.lorvavo.education.school.cloud.applicationmodule.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lorvavo.education.school.cloud.applicationmodule.R;

public class ItemMyApplicationListHeadBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 0 places the include inside the root view. The name, index 1 and layout resource
        // tell mapBindings to create an IncludeCommonSearchLayoutBinding there and store it at
        // index 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_common_search_layout"},
            new int[] {1},
            new int[] {R.layout.include_common_search_layout});
        // No views are looked up by id, so only the root and the include get mapped.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final IncludeCommonSearchLayoutBinding mboundView0;
    /**
     * Despite the names, mboundView01 holds the root layout from index 0, while mboundView0 holds
     * the included binding from index 1.
     */
    @NonNull
    private final LinearLayout mboundView01;
    private long mDirtyFlags = -1L;

    public ItemMyApplicationListHeadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 2 covers the root at index 0 and the included binding at index 1.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (IncludeCommonSearchLayoutBinding) bindings[1];
        // Links the included binding to this one as its container, and executeBindings then runs
        // the child's work through executeBindingsOn.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated as well, so a full invalidate of the header also refreshes the
        // search layout.
        mboundView0.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending for the header even when this
        // binding's own flag is 0.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock marks this binding clean before the child runs.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The child's pending work runs on every pass, since this binding has no expressions of
        // its own.
        executeBindingsOn(mboundView0);
    }
    @NonNull
    public static ItemMyApplicationListHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyApplicationListHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMyApplicationListHeadBinding)DataBindingUtil.<ItemMyApplicationListHeadBinding>inflate(inflater, R.layout.item_my_application_list_head, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMyApplicationListHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyApplicationListHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates unattached and with no parent, then goes through bind so the layout tag is
        // checked.
        return bind(inflater.inflate(R.layout.item_my_application_list_head, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMyApplicationListHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyApplicationListHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view that was not inflated from item_my_application_list_head, including an
        // untagged one, and puts the actual tag in the message.
        if (!"layout/item_my_application_list_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyApplicationListHeadBinding(bindingComponent, view);
    }
}
