/*
 * Wraps a view tree inflated from fragment_baselistview_ap, exposing the list blv and keeping the
 * root LinearLayout. The constructor has mapBindings fill two slots, root at 0 and blv at 1,
 * clears the root's marker tag, stores this binding on the root and marks it dirty. A single dirty
 * bit, touched only under the instance lock, links invalidateAll, hasPendingBindings and
 * executeBindings. bind verifies the root tag before building; the inflate overloads either call
 * it or go through DataBindingUtil.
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
import com.ys.jsst.pmis.commommodule.base.BaseListView;

/**
 * Binding for fragment_baselistview_ap. It declares no variables or expressions; it only maps the
 * layout's views into final fields.
 */
public class FragmentBaselistviewApBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only blv is looked up by id, giving slot 1; with the root that makes the count of 2
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blv, 1);
    }

    @NonNull
    public final BaseListView blv;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Every bit is set at first, so the binding reports pending work until its first execution.
     */
    private long mDirtyFlags = -1L;

    public FragmentBaselistviewApBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No local fields are observed, so onFieldChange has nothing to accept.
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.blv = (BaseListView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared, so a later bind() on this view fails its check.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the -1L start with the single bit 0x1, so hasPendingBindings reports true
            // until a pass runs.
            mDirtyFlags = 0x1L;
        }
        // Schedules the pass instead of running executeBindings right away.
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
        // No variables are declared, so every id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, every change is refused.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No views are updated; clearing the bit is the whole pass.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentBaselistviewApBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBaselistviewApBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentBaselistviewApBinding>inflate(inflater, R.layout.fragment_baselistview_ap, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentBaselistviewApBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBaselistviewApBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with a null parent and no attach, so no parent layout params are applied.
        return bind(inflater.inflate(R.layout.fragment_baselistview_ap, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentBaselistviewApBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBaselistviewApBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // An untagged view fails as well: equals(null) is false, so the message ends in view:null.
        if (!"layout/fragment_baselistview_ap_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBaselistviewApBinding(bindingComponent, view);
    }
}
