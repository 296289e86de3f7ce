/*
 * Keeps the views of the activity_login_set_password layout, a text input, an image, two texts and
 * an included toolbar, as fields found in one pass over the tree. mapBindings places the root, the
 * include and four id'd views in a six-entry array, which the constructor casts before linking the
 * toolbar as a child binding and scheduling a first rebind. The dirty flags reserve bit 0 for
 * toolbar changes and bit 1 for a full rebind; invalidateAll, hasPendingBindings and
 * executeBindings each act on the toolbar as well as on this binding. Callers obtain it through an
 * inflate overload or through bind on a root tagged for this layout.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvavo.education.school.cloud.login.R;

/**
 * Binding for activity_login_set_password: holds its views and included layouts.
 */
public class ActivityLoginSetPasswordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include hangs under root slot 0 and becomes slot 1; the four ids take slots 2 to 5,
        // so both size arguments are 6.
        sIncludes.setIncludes(0, new String[]{"login_tool_bar"}, new int[]{1}, new int[]{R.layout.login_tool_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_pass, 2);
        sViewsWithIds.put(R.id.et_input_phone, 3);
        sViewsWithIds.put(R.id.iv_see_password, 4);
        sViewsWithIds.put(R.id.tv_next, 5);
    }

    @NonNull
    public final EditText etInputPhone;
    @NonNull
    public final ImageView ivSeePassword;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    public final LoginToolBarBinding toolBar;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final TextView tvPass;
    private long mDirtyFlags = -1;

    public ActivityLoginSetPasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one local field, the toolbar binding, which is the only field number
        // onFieldChange accepts.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.etInputPhone = (EditText) bindings[3];
        this.ivSeePassword = (ImageView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The marker tag is cleared from the root once mapBindings has used it.
        this.mboundView0.setTag(null);
        this.toolBar = (LoginToolBarBinding) bindings[1];
        // With this binding as its container, the toolbar passes its rebind requests up to it.
        setContainedBinding(this.toolBar);
        this.tvNext = (TextView) bindings[5];
        this.tvPass = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind, because bit 0 is the toolbar's.
            mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, so the included layout rebinds in the same pass.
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
        // Pending toolbar work also makes this binding report pending work.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is reported as accepted, though nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field i is the i-th included binding; any change of it marks bit i dirty.
        if (localFieldId < 0 || localFieldId >= 1 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Example: flags 0 become 0x1 after a toolbar change, and return to 0 when
            // executeBindings runs.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's bindings after the reset, since this layout has no expressions of its
        // own.
        executeBindingsOn(toolBar);
    }

    @NonNull
    public static ActivityLoginSetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginSetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates into root so the root's layout_ attributes are applied, and attaches only if
        // attachToRoot is true.
        return DataBindingUtil.<ActivityLoginSetPasswordBinding>inflate(inflater, R.layout.activity_login_set_password, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLoginSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginSetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent here, so the root's layout_ attributes are not applied before bind's tag
        // check.
        return bind(inflater.inflate(R.layout.activity_login_set_password, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLoginSetPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginSetPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag; anything else throws with the tag it had.
        if ("layout/activity_login_set_password_0".equals(view.getTag())) {
            return new ActivityLoginSetPasswordBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
