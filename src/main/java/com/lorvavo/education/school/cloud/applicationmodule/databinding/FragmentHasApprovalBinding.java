/*
 * Binds the fragment_has_approval layout: a root RelativeLayout that holds a SmartRefreshLayout, a
 * RecyclerView and two included status layouts (network and empty), each kept as its own child
 * binding. Every static inflate and bind path ends in the constructor, which picks views out of
 * the index tables built in the static block and registers both includes as contained bindings.
 * Pending work is tracked in the mDirtyFlags bitmask: bit 1 for the network include, bit 2 for the
 * empty include, and bit 4 for a full invalidate. executeBindings clears the mask and only passes
 * execution on to the two includes, since this layout binds no variables of its own.
 */
package com.lorvavo.education.school.cloud.applicationmodule.databinding;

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
import android.widget.RelativeLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvavo.education.school.cloud.applicationmodule.R;

public class FragmentHasApprovalBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The table has five slots, one for each binding index 0–4; the root at index 0 includes
        // status_view_network at index 1 and status_view_empty at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"status_view_network", "status_view_empty"}, new int[]{1, 2}, new int[]{R.layout.status_view_network, R.layout.status_view_empty});
        // refresh and rv_list map to indices 3 and 4, which the constructor reads back as
        // bindings[3] and bindings[4], so these numbers and those casts must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
    }

    @Nullable
    public final StatusViewEmptyBinding includeStatusViewEmpty;
    @Nullable
    public final StatusViewNetworkBinding includeStatusViewNetwork;
    @NonNull

    public final SmartRefreshLayout refresh;
    @NonNull
    public final RecyclerView rvList;
    /**
     * Starts at -1 (all bits set) so the binding counts as pending until the constructor's
     * invalidateAll sets it to 4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentHasApprovalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observed local fields, matching ids 0 and 1 that onFieldChange
        // handles.
        super(bindingComponent, root, 2);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.includeStatusViewEmpty = (StatusViewEmptyBinding) bindings[2];
        this.setContainedBinding(this.includeStatusViewEmpty);
        this.includeStatusViewNetwork = (StatusViewNetworkBinding) bindings[1];
        this.setContainedBinding(this.includeStatusViewNetwork);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's tag is cleared once mapBindings has used it, and setRootTag then ties this
        // binding to the root view.
        this.mboundView0.setTag(null);
        this.refresh = (SmartRefreshLayout) bindings[3];
        this.rvList = (RecyclerView) bindings[4];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static FragmentHasApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHasApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentHasApprovalBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_has_approval, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHasApprovalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHasApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag
        // check still applies.
        return bind(inflater.inflate(R.layout.fragment_has_approval, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentHasApprovalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHasApprovalBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry the tag "layout/fragment_has_approval_0"; any other tag, including
        // none, throws a RuntimeException that reports the tag found.
        if (!"layout/fragment_has_approval_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentHasApprovalBinding(bindingComponent, view);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the mask with bit 4 alone, dropping any include bits already set, then
            // invalidates both includes before scheduling a rebind.
            this.mDirtyFlags = 4L;
        }

        this.includeStatusViewNetwork.invalidateAll();
        this.includeStatusViewEmpty.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own flags first; only when they are clear does it ask the network include
            // and then the empty include.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.includeStatusViewNetwork.hasPendingBindings() || this.includeStatusViewEmpty.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is reported as set and the value is ignored.
        boolean variableSet = true;

        return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the network include and 1 the empty include; any other id is ignored
        // and returns false.
        switch (localFieldId) {
            case 0:
                return this.onChangeIncludeStatusViewNetwork((StatusViewNetworkBinding) object, fieldId);
            case 1:
                return this.onChangeIncludeStatusViewEmpty((StatusViewEmptyBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIncludeStatusViewNetwork(StatusViewNetworkBinding IncludeStatusViewNetwork, int fieldId) {
        // Only fieldId 0 counts: for example, the network include reporting field 0 makes the
        // flags 0 | 1 = 1, and returning true lets a rebind be scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeIncludeStatusViewEmpty(StatusViewEmptyBinding IncludeStatusViewEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change that arrives during
            // execution sets fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // The includes run in a fixed order, network first and then empty.
        executeBindingsOn(this.includeStatusViewNetwork);
        executeBindingsOn(this.includeStatusViewEmpty);
    }
}
