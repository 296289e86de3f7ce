/*
 * Binds the role switch layout, exposing an ImageView, an inner LinearLayout and a
 * RoleSwitchGroupView as fields resolved once when the binding is built. Callers go through
 * inflate or bind, and both reach the constructor. The constructor reads the views from the
 * mapBindings array at the slots listed in sViewsWithIds and queues one rebind. No variables or
 * observed fields exist, so invalidateAll, hasPendingBindings and executeBindings only set, read
 * and clear a single dirty bit.
 */
package com.lorvavo.education.school.cloud.login.databinding;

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

import com.lorvavo.education.school.cloud.login.R;
import com.lorvavo.education.school.cloud.login.ui.view.RoleSwitchGroupView;

/**
 * Binding for activity_role_switch: holds its views.
 */
public class ActivityRoleSwitchBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 here must stay in step with the indexes read in the constructor.
        sViewsWithIds.put(R.id.ll_toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.rgv_role_group, 3);
    }

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llToolbar;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RoleSwitchGroupView rgvRoleGroup;
    private long mDirtyFlags = -1;

    public ActivityRoleSwitchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 4 slots: the root at 0 and the three id'd views at 1 to 3.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivBack = (ImageView) bindings[2];
        this.llToolbar = (LinearLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The cast needs the layout to declare this custom view type at slot 3.
        this.rgvRoleGroup = (RoleSwitchGroupView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Queued rather than immediate; until executeBindings runs, hasPendingBindings stays true.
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
        // No variables are declared, so any id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the bit is the whole rebind, as no expressions touch the views.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityRoleSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRoleSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil so the supplied component and parent are honoured; the
        // shorter overloads pass the default component.
        return DataBindingUtil.<ActivityRoleSwitchBinding>inflate(inflater, R.layout.activity_role_switch, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRoleSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRoleSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Parentless inflate; the returned view goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_role_switch, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRoleSwitchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRoleSwitchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout has another tag, fails this check and raises the
        // exception below.
        if ("layout/activity_role_switch_0".equals(view.getTag())) {
            return new ActivityRoleSwitchBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
