/*
 * Holds the views of the activity_login_reset_pwd_by_old_pwd layout, two text inputs, a confirm
 * text and an included toolbar, after one pass over the inflated tree. The static tables tell
 * mapBindings where each view and the include go in a five-entry array, and the constructor casts
 * those entries into fields. The toolbar is attached as a contained binding, so dirty state and
 * rebinds flow through this object to it: invalidateAll marks both, hasPendingBindings asks both,
 * and executeBindings clears its flags and then runs the toolbar's. Callers get an instance from
 * an inflate overload or from bind on an already inflated root.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvavo.education.school.cloud.login.R;

/**
 * Binding for activity_login_reset_pwd_by_old_pwd: holds its views and included layouts.
 */
public class ActivityLoginResetPwdByOldPwdBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 1 takes the login_tool_bar include placed under the root at slot 0, and the three
        // ids fill slots 2 to 4, matching the count 5 passed to mapBindings.
        sIncludes.setIncludes(0, new String[]{"login_tool_bar"}, new int[]{1}, new int[]{R.layout.login_tool_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_old_pwd, 2);
        sViewsWithIds.put(R.id.et_new_pwd, 3);
        sViewsWithIds.put(R.id.tv_sure, 4);
    }

    @NonNull
    public final EditText etNewPwd;
    @NonNull
    public final EditText etOldPwd;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    public final LoginToolBarBinding toolBar;
    @NonNull
    public final TextView tvSure;
    private long mDirtyFlags = -1;

    public ActivityLoginResetPwdByOldPwdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one local field, the included toolbar; onFieldChange rejects any other
        // field number.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etNewPwd = (EditText) bindings[3];
        this.etOldPwd = (EditText) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's marker tag is cleared after mapBindings has recognised the layout by it.
        this.mboundView0.setTag(null);
        this.toolBar = (LoginToolBarBinding) bindings[1];
        // Makes this binding the toolbar's container, so the toolbar's rebind requests are
        // scheduled here.
        setContainedBinding(this.toolBar);
        this.tvSure = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 rather than 0x1, since bit 0 is taken by the toolbar field.
            mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so a full rebind here also redraws the included layout.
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
        // Even with this binding's flags at 0, a toolbar with pending work keeps the answer true.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are held: any id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field i is the i-th included binding; any change of it marks bit i dirty.
        if (localFieldId < 0 || localFieldId >= 1 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Example: with flags at 0 a toolbar change sets them to 0x1, so hasPendingBindings
            // turns true until executeBindings runs.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's own bindings once this binding's flags are cleared; nothing else is
        // applied here.
        executeBindingsOn(toolBar);
    }

    @NonNull
    public static ActivityLoginResetPwdByOldPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginResetPwdByOldPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLoginResetPwdByOldPwdBinding>inflate(inflater, R.layout.activity_login_reset_pwd_by_old_pwd, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLoginResetPwdByOldPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginResetPwdByOldPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root's layout_ attributes are not applied; bind then checks
        // the marker tag.
        return bind(inflater.inflate(R.layout.activity_login_reset_pwd_by_old_pwd, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLoginResetPwdByOldPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginResetPwdByOldPwdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted; any other tag, null included,
        // throws with the tag in the message.
        if ("layout/activity_login_reset_pwd_by_old_pwd_0".equals(view.getTag())) {
            return new ActivityLoginResetPwdByOldPwdBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
