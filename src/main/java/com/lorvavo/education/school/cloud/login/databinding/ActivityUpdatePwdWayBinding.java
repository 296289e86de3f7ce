/*
 * Binds a layout with two RelativeLayout entries under an included tool bar, keeping the tool
 * bar's binding as a child. The constructor pulls the root, both entries and the child binding out
 * of a four-slot mapBindings array, registers the child with setContainedBinding and invalidates
 * everything. The dirty flags then track parent and child together. invalidateAll and
 * executeBindings reach into the tool bar, hasPendingBindings asks it too, and onFieldChange
 * records tool bar changes in bit 0.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lorvavo.education.school.cloud.login.R;

/**
 * Binding for activity_update_pwd_way: holds its views and included layouts.
 */
public class ActivityUpdatePwdWayBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 4 slots: root 0, the tool bar binding 1, and the two RelativeLayouts 2 and 3;
        // setIncludes ties slot 1 to the login_tool_bar layout included in the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"login_tool_bar"}, new int[]{1}, new int[]{R.layout.login_tool_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_by_old_pwd, 2);
        sViewsWithIds.put(R.id.rl_by_phone, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout rlByOldPwd;
    @NonNull
    public final RelativeLayout rlByPhone;
    @Nullable
    public final LoginToolBarBinding toolBar;
    private long mDirtyFlags = -1;

    public ActivityUpdatePwdWayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 declares one observed local field, id 0, matching the bound checked in
        // onFieldChange.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlByOldPwd = (RelativeLayout) bindings[2];
        this.rlByPhone = (RelativeLayout) bindings[3];
        // Slot 1 holds the included layout's binding, not a view, which is why the cast is to
        // LoginToolBarBinding.
        this.toolBar = (LoginToolBarBinding) bindings[1];
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 1 only; bit 0 is reserved for tool bar changes recorded by onFieldChange.
            mDirtyFlags = 0x2L;
        }
        // Marks the child as well, so the queued rebind refreshes the tool bar's views too.
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent's own flags can be zero while the child still waits, so both are checked.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field i is the i-th included binding; any change of it marks bit i dirty.
        if (localFieldId < 0 || localFieldId >= 1 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Example: a tool bar change arrives as localFieldId 0 and fieldId 0, and OR-ing 1L <<
            // 0 sets bit 0 without losing a pending bit 1.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Flushes the child in the same pass, after the parent's flags are reset.
        executeBindingsOn(toolBar);
    }

    @NonNull
    public static ActivityUpdatePwdWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUpdatePwdWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityUpdatePwdWayBinding>inflate(inflater, R.layout.activity_update_pwd_way, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityUpdatePwdWayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUpdatePwdWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Parent-free inflate; bind then checks this layout's root marker tag.
        return bind(inflater.inflate(R.layout.activity_update_pwd_way, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityUpdatePwdWayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUpdatePwdWayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_update_pwd_way_0".equals(view.getTag())) {
            return new ActivityUpdatePwdWayBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
