/*
 * Binds the auth-code entry layout: a root LinearLayout with an included login_tool_bar, three
 * TextViews and a PinEntryEditText, each exposed as a final field. Construction maps the tree into
 * a six-slot array, wires the fields and schedules a first pass with every flag set. The toolbar
 * binding is the one observed child: its whole-object changes set bit 1, and invalidateAll sets
 * bit 2. Each pass clears the flags and only runs the toolbar's pending bindings, because nothing
 * in this layout is bound to an expression.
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
import android.widget.TextView;

import com.lorvavo.education.school.cloud.login.R;
import com.lorvavo.education.school.cloud.login.ui.view.PinEntryEditText;

public class ActivityInputAuthCodeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;
    @Nullable
    public final LoginToolBarBinding toolBar;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvCode1;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final PinEntryEditText txtPinEntry;

    static {
        // The include sits inside slot 0 at slot 1, and the ids take slots 2 to 5, so six slots
        // are needed; the same 6 must be passed to mapBindings.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"login_tool_bar"}, new int[]{1}, new int[]{R.layout.login_tool_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_code, 2);
        sViewsWithIds.put(R.id.tv_phone, 3);
        sViewsWithIds.put(R.id.txt_pin_entry, 4);
        sViewsWithIds.put(R.id.tv_code1, 5);
    }

    public ActivityInputAuthCodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed-field slot, index 0, is kept for the toolbar binding.
        super(bindingComponent, root, 1);
        // -1 sets every bit until invalidateAll below replaces it with 2.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        // The root's layout tag has served mapBindings and is removed from slot 0.
        linearLayout.setTag(null);
        this.toolBar = (LoginToolBarBinding) bindings[1];
        setContainedBinding(this.toolBar);
        this.tvCode = (TextView) bindings[2];
        this.tvCode1 = (TextView) bindings[5];
        this.tvPhone = (TextView) bindings[3];
        // Slot 4 must hold a PinEntryEditText in the layout, or this cast throws
        // ClassCastException.
        this.txtPinEntry = (PinEntryEditText) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any bit 1 already pending from the toolbar with the full-invalidate bit
            // 2.
            this.mDirtyFlags = 2;
        }
        // Cascades to the toolbar so its bindings also run on the next pass.
        this.toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in this binding answers true without asking the child; only when the
            // flags are zero does the toolbar decide.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.toolBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout; every id is reported as handled and nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the toolbar; changes reported for any other slot are ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeToolBar((LoginToolBarBinding) object, fieldId);
    }

    private boolean onChangeToolBar(LoginToolBarBinding ToolBar, int fieldId) {
        // A specific field change on the toolbar is ignored; only id 0, the whole object, sets bit
        // 1 and returns true to request a rebind.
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
            // Reading and zeroing under one lock keeps a concurrent onChangeToolBar from being
            // lost between the two steps.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolBar);
    }

    @NonNull
    public static ActivityInputAuthCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInputAuthCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The tag on the inflated root selects this class inside DataBindingUtil, so the cast
        // holds for this layout.
        return (ActivityInputAuthCodeBinding) DataBindingUtil.inflate(inflater, com.lorvavo.education.school.ys.R.layout.activity_input_auth_code, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityInputAuthCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInputAuthCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and no attach, the root has no parent layout params before bind
        // checks its tag.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.activity_input_auth_code, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityInputAuthCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInputAuthCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the exact tag of this layout is accepted; any other tag, or a null tag, raises a
        // RuntimeException naming it.
        if ("layout/activity_input_auth_code_0".equals(view.getTag())) {
            return new ActivityInputAuthCodeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
