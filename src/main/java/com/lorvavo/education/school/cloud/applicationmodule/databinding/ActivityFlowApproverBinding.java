/*
 * Binds the approver screen's layout, a root linear layout holding an included toolbar and two
 * text views, to typed fields so callers reach those views without looking them up by ID. The
 * static tables tell the base class where each view lands in a four-slot array, and the
 * constructor reads that array once, registers the toolbar as a child binding and marks everything
 * dirty. Every inflate and bind factory ends in the constructor. After that, invalidation or
 * toolbar changes set bits in the dirty-flag word, and executeBindings clears it and forwards the
 * rebinding to the toolbar.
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
import android.widget.TextView;

import com.lorvavo.education.school.cloud.applicationmodule.R;

public class ActivityFlowApproverBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final AppToolBarBinding includeToolbar;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tvMyApplication;
    @NonNull
    public final TextView tvMyApproval;

    /**
     * Bit 0x1 records a toolbar change and 0x2 a full invalidation; starting at -1 sets every bit,
     * so hasPendingBindings reports work from the moment the object exists.
     */
    private long mDirtyFlags = -1L;

    static {
        // Four slots: 0 is the root, 1 the toolbar include, 2 and 3 the two text views; the
        // include entry hangs off the view in slot 0, so the toolbar is found as part of the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"app_tool_bar"}, new int[] {1}, new int[] {R.layout.app_tool_bar});
        sViewsWithIds = new SparseIntArray();
        // Views that have an ID but no binding tag are placed by this ID-to-slot map, e.g.
        // tv_my_approval goes to slot 2.
        sViewsWithIds.put(R.id.tv_my_approval, 2);
        sViewsWithIds.put(R.id.tv_my_application, 3);
    }

    public ActivityFlowApproverBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields, here only the toolbar at local id 0, which
        // is the single case onFieldChange handles.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.includeToolbar = (AppToolBarBinding) bindings[1];
        // Registering the toolbar makes its changes arrive in onFieldChange and ties its lifecycle
        // to this binding.
        setContainedBinding(this.includeToolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvMyApplication = (TextView) bindings[3];
        this.tvMyApproval = (TextView) bindings[2];
        // Stores this binding on the root view so it can later be found from the view alone.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, so one call refreshes the whole screen and not just
        // this level.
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
        // Pending work in the toolbar counts as pending here, so anything waiting on this binding
        // also waits for the included one.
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
    private boolean onChangeIncludeToolbar(AppToolBarBinding IncludeToolbar, int fieldId) {
        // Only field id 0 marks the binding dirty; returning true lets the base class schedule a
        // rebind, while any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under one lock means a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }

    @NonNull
    public static ActivityFlowApproverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFlowApproverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityFlowApproverBinding)DataBindingUtil.<ActivityFlowApproverBinding>inflate(inflater, R.layout.activity_flow_approver, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFlowApproverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFlowApproverBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false inflates a detached view, so its XML layout params
        // are not applied; routing through bind keeps the tag check below.
        return bind(inflater.inflate(R.layout.activity_flow_approver, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFlowApproverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFlowApproverBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's own tag; a view from another layout fails here, and
        // its actual tag is put in the message.
        if (!"layout/activity_flow_approver_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFlowApproverBinding(bindingComponent, view);
    }
}
