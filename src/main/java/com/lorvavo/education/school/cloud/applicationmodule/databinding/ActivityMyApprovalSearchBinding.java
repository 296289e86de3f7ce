/*
 * Binds the views of the activity_my_approval_search layout: a root LinearLayout, one included
 * search layout and a list view. A static inflate or bind call checks the root tag and runs the
 * constructor. The constructor maps three slots, registers the include as contained and calls
 * invalidateAll. One long guarded by the instance lock holds pending work: bit 1 for a change
 * reported by the include and bit 2 for a full invalidation. executeBindings clears that value and
 * runs the included binding.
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
import com.ys.jsst.pmis.commommodule.base.BaseNListView;

public class ActivityMyApprovalSearchBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final BaseNListView blvList;
    @Nullable
    public final IncludeItemSearchBinding includeSearch;
    @NonNull
    public final LinearLayout llytMain;
    private long mDirtyFlags;

    public ActivityMyApprovalSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the single observed local field, the include, handled as case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Slot 0 is the root LinearLayout, slot 1 the included search binding, and slot 2 the list
        // view found by id.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.blvList = (BaseNListView)bindings[2];
        this.includeSearch = (IncludeItemSearchBinding)bindings[1];
        this.setContainedBinding(this.includeSearch);
        this.llytMain = (LinearLayout)bindings[0];
        // The root is reached by tag, so that tag is cleared once it is held.
        this.llytMain.setTag(null);
        this.setRootTag(root);
        // Kept last because invalidateAll dereferences includeSearch, which must already be
        // assigned.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this){
            // Set to 2, which replaces any pending include bit 1 while still counting as pending.
            this.mDirtyFlags = 2L;
        }

        // The include is invalidated too, so its own pass is pending as well.
        this.includeSearch.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Reached only when this binding's own flags are 0; pending work in the include still
        // counts.
        return this.includeSearch.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
        case 0:
            // Local id 0 is the only one in use; any other id reports no change.
            return this.onChangeIncludeSearch((IncludeItemSearchBinding)object, fieldId);
        default:
            return false;
        }
    }

    private boolean onChangeIncludeSearch(IncludeItemSearchBinding IncludeSearch, int fieldId) {
        // Only fieldId 0 counts. From flags of 0 this yields 1; after invalidateAll it yields 3.
        if(fieldId == 0) {
            synchronized(this){
                this.mDirtyFlags |= 1L;

                return true;
            }


        } else {
            return false;
        }
    }

    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            // Read and reset under the lock, so a change the include reports while it runs sets
            // bit 1 for a later pass.
            this.mDirtyFlags = 0L;
        }

        executeBindingsOn(this.includeSearch);
    }

    @NonNull
    public static ActivityMyApprovalSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyApprovalSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflates this layout through DataBindingUtil, optionally attaching it to root.
        return (ActivityMyApprovalSearchBinding)DataBindingUtil.<ActivityMyApprovalSearchBinding>inflate(inflater, R.layout.activity_my_approval_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyApprovalSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyApprovalSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, then passes the root to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.activity_my_approval_search, null, false), component);
    }

    @NonNull
    public static ActivityMyApprovalSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyApprovalSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // A null tag or a tag from another layout fails the equals check and throws a
        // RuntimeException.
        if(!"layout/activity_my_approval_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityMyApprovalSearchBinding(component, view);
        }
    }

    static {
        // Three slots, matching mapBindings; the include sits inside slot 0, the root, and fills
        // slot 1.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"include_item_search"}, new int[]{1}, new int[]{R.layout.include_item_search});
        sViewsWithIds = new SparseIntArray();
        // Only the list view is found by id, in slot 2.
        sViewsWithIds.put(R.id.blv_list, 2);
    }
}
