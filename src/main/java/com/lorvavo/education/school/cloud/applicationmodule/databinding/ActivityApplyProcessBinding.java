/*
 * Binds the activity_apply_process layout, a root LinearLayout holding an included app_tool_bar
 * layout and a RecyclerView. mapBindings fills three slots: the root at 0, the toolbar binding at
 * 1 and the list at 2. The constructor stores them and registers the toolbar as a child binding.
 * Dirty bit 0x1 tracks toolbar changes reported through onFieldChange and bit 0x2 a full
 * invalidate; executeBindings clears both and forwards to the toolbar's pending bindings.
 */
package com.lorvavo.education.school.cloud.applicationmodule.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lorvavo.education.school.cloud.applicationmodule.R;

public class ActivityApplyProcessBinding extends ViewDataBinding  {

    /**
     * Three slots in all. The include is declared directly on the root at slot 0 rather than in a
     * nested view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, 
            new String[] {"app_tool_bar"},
            new int[] {1},
            new int[] {com.lorvavo.education.school.cloud.applicationmodule.R.layout.app_tool_bar});
        sViewsWithIds = new SparseIntArray();
        // Only the list is found by id; it takes slot 2, after the root and the include.
        sViewsWithIds.put(R.id.rv_list, 2);
    }
    // views
    @Nullable
    public final AppToolBarBinding includeToolbar;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rvList;

    public ActivityApplyProcessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one local field id, 0, for watching the toolbar binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.includeToolbar = (AppToolBarBinding) bindings[1];
        // Makes this binding the toolbar's container, so the toolbar's rebind requests pass
        // through here.
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        this.rvList = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, which marks this binding dirty; the lowercase l still makes it a long
                // literal.
                mDirtyFlags = 0x2l;
        }
        // Also invalidates the toolbar, whose views are otherwise refreshed only through
        // executeBindingsOn.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are zero.
        if (includeToolbar.hasPendingBindings()) {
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
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((AppToolBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and returns true, so a prior 0x2 becomes 0x3; any other field id is
     * ignored.
     */
    private boolean onChangeIncludeToolbar(AppToolBarBinding IncludeToolbar, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for a change of the whole included binding
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings after this binding's flags are cleared.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static ActivityApplyProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityApplyProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityApplyProcessBinding>inflate(inflater, com.lorvavo.education.school.ys.R.layout.activity_apply_process, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityApplyProcessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityApplyProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then passes the view to bind for the tag check.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.activity_apply_process, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityApplyProcessBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityApplyProcessBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without the tag layout/activity_apply_process_0 is rejected with a
        // RuntimeException naming the tag that was found.
        if (!"layout/activity_apply_process_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityApplyProcessBinding(bindingComponent, view);
    }
/* flag mapping
    flag 0 (0x1L): includeToolbar
    flag 1 (0x2L): null
flag mapping end*/
}
