/*
 * Binds the approval-list layout: a refresh container wrapping a RecyclerView, plus two included
 * status layouts (network and empty) with their own nested bindings. The constructor fills typed
 * fields from the array that mapBindings builds from the static tables. Both includes are observed
 * as local fields 0 and 1. A change reported by either sets its own bit in mDirtyFlags, and
 * invalidateAll sets a third. executeBindings clears the mask and runs both nested bindings. The
 * static inflate and bind methods create instances, with the two-argument inflate going through
 * the tag-checked bind.
 */
package com.lorvavo.education.school.cloud.applicationmodule.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FragmentForMyApprovalBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Five slots in all; both status layouts are included under root slot 0, at slots 1 and 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
                0, new String[]{"status_view_network", "status_view_empty"},
                new int[]{1, 2}, new int[]{com.lorvavo.education.school.cloud.applicationmodule.R.layout.status_view_network,
                        com.lorvavo.education.school.cloud.applicationmodule.R.layout.status_view_empty});
        // The refresh container and the list take slots 3 and 4 after the included layouts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvavo.education.school.cloud.applicationmodule.R.id.refresh, 3);
        sViewsWithIds.put(com.lorvavo.education.school.cloud.applicationmodule.R.id.rv_list, 4);
    }

    /**
     * Nested bindings of the included status layouts; each is also watched through onFieldChange.
     */
    @Nullable
    public final com.lorvavo.education.school.cloud.applicationmodule.databinding.StatusViewEmptyBinding includeStatusViewEmpty;
    @Nullable
    public final com.lorvavo.education.school.cloud.applicationmodule.databinding.StatusViewNetworkBinding includeStatusViewNetwork;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvList;
    /**
     * Bits: 0x1 network include changed, 0x2 empty include changed, 0x4 rebind everything. The
     * start value -1 marks all bits dirty.
     */
    private long mDirtyFlags = -1;

    public FragmentForMyApprovalBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of observed local fields: the network include as id 0 and the empty
        // include as id 1, matching the switch in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.includeStatusViewEmpty = (com.lorvavo.education.school.cloud.applicationmodule.databinding.StatusViewEmptyBinding) bindings[2];
        setContainedBinding(this.includeStatusViewEmpty);
        this.includeStatusViewNetwork = (com.lorvavo.education.school.cloud.applicationmodule.databinding.StatusViewNetworkBinding) bindings[1];
        setContainedBinding(this.includeStatusViewNetwork);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refresh = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3];
        this.rvList = (android.support.v7.widget.RecyclerView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Both includes are invalidated along with this binding, so a full refresh reaches their
        // views as well.
        includeStatusViewNetwork.invalidateAll();
        includeStatusViewEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either include having pending work counts as pending here, even when this binding's own
        // mask is 0.
        if (includeStatusViewNetwork.hasPendingBindings()) {
            return true;
        }
        if (includeStatusViewEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Routes a change by the local field id given in the constructor's count. Unknown ids return
     * false, which tells the caller no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludeStatusViewNetwork((com.lorvavo.education.school.cloud.applicationmodule.databinding.StatusViewNetworkBinding) object, fieldId);
            case 1:
                return onChangeIncludeStatusViewEmpty((com.lorvavo.education.school.cloud.applicationmodule.databinding.StatusViewEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeStatusViewNetwork(com.lorvavo.education.school.cloud.applicationmodule.databinding.StatusViewNetworkBinding IncludeStatusViewNetwork, int fieldId) {
        switch (fieldId) {
            // 0 means the whole binding changed
            case 0:
            {
                synchronized (this) {
                    // Returning true after setting the bit makes the library schedule a rebind.
                    // For example, from a clean mask of 0 this gives 0x1, and an empty-include
                    // change after it gives 0x3.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * fieldId 0 means the whole nested binding changed; any other id is ignored and returns false.
     */
    private boolean onChangeIncludeStatusViewEmpty(com.lorvavo.education.school.cloud.applicationmodule.databinding.StatusViewEmptyBinding IncludeStatusViewEmpty, int fieldId) {
        switch (fieldId) {
            // 0 means the whole binding changed
            case 0:
            {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together under the lock, so changes flagged during the
        // pass set fresh bits for the next one instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the network include first and then the empty one, each right away within this pass.
        executeBindingsOn(includeStatusViewNetwork);
        executeBindingsOn(includeStatusViewEmpty);
    }

    @NonNull
    public static FragmentForMyApprovalBinding inflate(@NonNull LayoutInflater inflater) {
        return (FragmentForMyApprovalBinding) inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentForMyApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through the tag-checked bind.
        return (FragmentForMyApprovalBinding) bind(inflater.inflate(com.lorvavo.education.school.cloud.applicationmodule.R.layout.fragment_for_my_approval, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentForMyApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentForMyApprovalBinding) inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentForMyApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentForMyApprovalBinding) android.databinding.DataBindingUtil.inflate(inflater, com.lorvavo.education.school.cloud.applicationmodule.R.layout.fragment_for_my_approval, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentForMyApprovalBinding bind(@NonNull View view) {
        return (FragmentForMyApprovalBinding) bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentForMyApprovalBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries the expected tag; any other view throws
        // here, and the message shows the tag it had.
        if (!"layout/fragment_for_my_approval_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentForMyApprovalBinding(bindingComponent, view);
    }
}
