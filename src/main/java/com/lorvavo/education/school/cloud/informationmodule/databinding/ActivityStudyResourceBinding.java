/*
 * Binds the activity_study_resource layout, which has a back ImageView and a BaseListView under a
 * root LinearLayout, to public final fields. Every factory method ends in the constructor. The
 * constructor builds the view array from sViewsWithIds, takes the two views out of it, tags the
 * root with the binding and requests a rebind. The dirty flag is then cleared by the next
 * executeBindings and is set again only by invalidateAll.
 */
package com.lorvavo.education.school.cloud.informationmodule.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import com.ys.jsst.pmis.commommodule.base.BaseListView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lorvavo.education.school.cloud.informationmodule.R;

/**
 * Holds typed references for activity_study_resource: the study resource list.
 */
public class ActivityStudyResourceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final BaseListView rcvStudyResource;

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Slot numbers start at 1 because mapBindings puts the root at index 0. So
        // rcv_study_resource at 2 becomes bindings[2], which the constructor casts to
        // BaseListView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.rcv_study_resource, 2);
    }

    public ActivityStudyResourceBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Starting with every bit set keeps hasPendingBindings true until the first
        // executeBindings runs.
        this.mDirtyFlags = -1L;
        // The length 3 covers the root and the two ids listed above.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once mapBindings has read it, the layout tag is removed; a second bind on this view
        // would then throw.
        this.mboundView0.setTag(null);
        this.ivBack = (ImageView) bindings[1];
        this.rcvStudyResource = (BaseListView) bindings[2];
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock matches the one in invalidateAll and executeBindings, so this read sees
            // their latest write.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityStudyResourceBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStudyResourceBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses this class from the tag on the inflated root.
        return DataBindingUtil.<ActivityStudyResourceBinding>inflate(inflater, R.layout.activity_study_resource, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityStudyResourceBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStudyResourceBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent, so layout_ attributes on its root that need a
        // parent are not applied.
        return bind(inflater.inflate(R.layout.activity_study_resource, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityStudyResourceBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStudyResourceBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The root's tag is the only check that the view came from activity_study_resource.
        if ("layout/activity_study_resource_0".equals(view.getTag())) {
            return new ActivityStudyResourceBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
