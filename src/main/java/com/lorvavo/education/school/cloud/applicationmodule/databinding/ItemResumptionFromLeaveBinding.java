/*
 * Wraps the item_resumption_from_leave row: a root LinearLayout holding a check image and type,
 * start-time and end-time text views. bind validates the root tag, then the constructor locates
 * each view once through mapBindings and the id table and exposes it as a public field. With no
 * variables or observables, the binding's only state is one dirty flag, which invalidateAll sets,
 * hasPendingBindings reads and executeBindings clears.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvavo.education.school.cloud.applicationmodule.R;

public class ItemResumptionFromLeaveBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The ids receive indexes 1 to 4, and index 0 stays reserved for the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_check, 1);
        sViewsWithIds.put(R.id.tv_type, 2);
        // Both time ids come from com.lorvavo.find.R, not this module's R. The layout must use
        // exactly these ids.
        sViewsWithIds.put(com.lorvavo.find.R.id.tv_start_time, 3);
        sViewsWithIds.put(com.lorvavo.find.R.id.tv_end_time, 4);
    }
    // views
    @NonNull
    public final ImageView ivCheck;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final TextView tvType;
    /**
     * Every bit is set initially, and the constructor's invalidateAll reduces the flags to 0x1L.
     */
    private long mDirtyFlags = -1L;

    public ItemResumptionFromLeaveBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 5 is the root plus the four ids, and each field below is cast from the index its id
        // was given, e.g. tv_end_time from 4.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // The view with id iv_check must be an ImageView, or this cast throws.
        this.ivCheck = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, before setRootTag ties the root to this
        // binding.
        this.mboundView0.setTag(null);
        this.tvEndTime = (TextView) bindings[4];
        this.tvStartTime = (TextView) bindings[3];
        this.tvType = (TextView) bindings[2];
        setRootTag(root);
        // Leaves one pending rebind after construction, which hasPendingBindings reports until
        // executeBindings runs.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // The lock pairs with executeBindings, which reads and zeroes the same field.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means work is pending, and here that value can only be 0x1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id answers true without anything being stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock lets an invalidateAll that arrives later mark the
        // binding dirty again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemResumptionFromLeaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, and the four-argument overload inflates
        // com.lorvavo.education.school.ys.R.layout.item_resumption_from_leave and casts the
        // result.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemResumptionFromLeaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemResumptionFromLeaveBinding)DataBindingUtil.<ItemResumptionFromLeaveBinding>inflate(inflater, com.lorvavo.education.school.ys.R.layout.item_resumption_from_leave, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemResumptionFromLeaveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemResumptionFromLeaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then relies on bind for the tag check and
        // construction.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.item_resumption_from_leave, null, false), bindingComponent);
    }
    @NonNull
    public static ItemResumptionFromLeaveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemResumptionFromLeaveBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged as this layout's root passes, and anything else, including a null
        // tag, throws with the tag shown.
        if (!"layout/item_resumption_from_leave_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemResumptionFromLeaveBinding(bindingComponent, view);
    }
}
