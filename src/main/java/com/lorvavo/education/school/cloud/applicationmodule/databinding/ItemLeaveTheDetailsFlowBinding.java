/*
 * Keeps direct references to the root layout and the seven text views of the
 * item_leave_the_details_flow row. Callers create it through inflate or bind. bind first checks
 * the root view's tag. The constructor then uses the id-to-slot table to place views in an array
 * and copies each slot into a field. No variables or observed fields are bound, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear a one-bit dirty flag, and
 * callers fill the text views through the public fields.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvavo.education.school.cloud.applicationmodule.R;

public class ItemLeaveTheDetailsFlowBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its index in the array mapBindings returns. Index 0 holds
        // the root, so these seven ids take indexes 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_role, 1);
        sViewsWithIds.put(R.id.tv_line, 2);
        // This id comes from com.lorvavo.find.R. The view in the layout must carry that same id to
        // land in slot 3.
        sViewsWithIds.put(com.lorvavo.find.R.id.tv_name, 3);
        sViewsWithIds.put(com.lorvavo.find.R.id.tv_apply_type, 4);
        sViewsWithIds.put(R.id.tv_message, 5);
        sViewsWithIds.put(R.id.tv_more, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView tvApplyType;
    @NonNull
    public final TextView tvLine;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRole;
    @NonNull
    public final TextView tvTime;
    /**
     * Starts at -1L so every bit reads dirty until the constructor's invalidateAll narrows it to
     * 0x1L.
     */
    private long mDirtyFlags = -1L;

    public ItemLeaveTheDetailsFlowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 8 is one slot for the root plus the seven ids in sViewsWithIds, and each field
        // below is read from the index its id was given, e.g. tv_apply_type from 4.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the root's tag drops the layout tag string that bind checked, and setRootTag
        // then links the root view to this binding.
        this.mboundView0.setTag(null);
        this.tvApplyType = (TextView) bindings[4];
        this.tvLine = (TextView) bindings[2];
        this.tvMessage = (TextView) bindings[5];
        this.tvMore = (TextView) bindings[6];
        this.tvName = (TextView) bindings[3];
        this.tvRole = (TextView) bindings[1];
        this.tvTime = (TextView) bindings[7];
        setRootTag(root);
        // Leaves the binding dirty and schedules a rebind, so hasPendingBindings reports true
        // until executeBindings has run once.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with executeBindings reading and zeroing the
        // same flags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and any id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock. With no expressions to evaluate, zeroing
        // is the only effect, after which hasPendingBindings returns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemLeaveTheDetailsFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component, and the four-argument overload hands the layout
        // resource to DataBindingUtil and casts what it returns.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLeaveTheDetailsFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemLeaveTheDetailsFlowBinding)DataBindingUtil.<ItemLeaveTheDetailsFlowBinding>inflate(inflater, com.lorvavo.education.school.ys.R.layout.item_leave_the_details_flow, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemLeaveTheDetailsFlowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLeaveTheDetailsFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then routes the view through bind so the
        // tag check still applies.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.item_leave_the_details_flow, null, false), bindingComponent);
    }
    @NonNull
    public static ItemLeaveTheDetailsFlowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLeaveTheDetailsFlowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag names the layout the view came from, so a view from another layout, or one with
        // no tag, fails here with its tag in the message rather than with a cast error in the
        // constructor.
        if (!"layout/item_leave_the_details_flow_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLeaveTheDetailsFlowBinding(bindingComponent, view);
    }
}
