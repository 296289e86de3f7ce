/*
 * Binds the forgot-password layout: a root LinearLayout with an included login_tool_bar, a phone
 * EditText, two TextViews and a plain View, each exposed as a final field. The constructor maps
 * the tree into six slots, wires the fields and requests a first rebind with all flags set. Only
 * the toolbar binding is observed: a whole-object change there sets bit 1 and invalidateAll sets
 * bit 2. A pass clears both and runs just the toolbar's pending bindings, as the layout itself
 * binds no expressions.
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

public class ActivityLoginForgetPasswordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText etInputPhone;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;
    @Nullable
    public final LoginToolBarBinding toolBar;
    @NonNull
    public final TextView tvNext1;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final View view;

    static {
        // The root in slot 0 carries the include at slot 1, and the ids use slots 2 to 5, so six
        // slots; mapBindings below must be given the same count.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"login_tool_bar"}, new int[]{1}, new int[]{R.layout.login_tool_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_number, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.et_input_phone, 4);
        sViewsWithIds.put(R.id.tv_next1, 5);
    }

    public ActivityLoginForgetPasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 allots one watched field, the toolbar, seen as localFieldId 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.etInputPhone = (EditText) bindings[4];
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        // Slot 0 is the root; clearing its layout tag follows the mapping step.
        linearLayout.setTag(null);
        this.toolBar = (LoginToolBarBinding) bindings[1];
        setContainedBinding(this.toolBar);
        // Slot 5 is tv_next1 and slot 2 is tv_number, as the id table sets them.
        this.tvNext1 = (TextView) bindings[5];
        this.tvNumber = (TextView) bindings[2];
        this.view = (View) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bit 1 with the all-invalid bit 2.
            this.mDirtyFlags = 2;
        }
        // The included binding must be invalidated as well, or its views would keep stale values
        // after this pass.
        this.toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked under the lock; the toolbar is consulted only after the lock
            // is dropped, and only when they are zero.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.toolBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no declared variables, every id is treated as set and nothing is retained.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any slot but 0, the toolbar, is not watched and returns false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeToolBar((LoginToolBarBinding) object, fieldId);
    }

    private boolean onChangeToolBar(LoginToolBarBinding ToolBar, int fieldId) {
        // Only the whole-binding change id 0 sets bit 1; other field ids return false without
        // marking anything.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and reset happen together under the lock, so a toolbar change during
            // the pass is kept for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The only work is to run the included toolbar's pending bindings.
        executeBindingsOn(this.toolBar);
    }

    @NonNull
    public static ActivityLoginForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds this class from the root's layout tag; with attachToRoot false,
        // the parent only provides layout params.
        return (ActivityLoginForgetPasswordBinding) DataBindingUtil.inflate(inflater, com.lorvavo.education.school.ys.R.layout.activity_login_forget_password, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLoginForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is used, so the root keeps its own layout params, and bind then validates the
        // tag.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.activity_login_forget_password, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLoginForgetPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginForgetPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from another layout, or one with a null tag, fails this check and throws with the
        // tag text.
        if ("layout/activity_login_forget_password_0".equals(view.getTag())) {
            return new ActivityLoginForgetPasswordBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
