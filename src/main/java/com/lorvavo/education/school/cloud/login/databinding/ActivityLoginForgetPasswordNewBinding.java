/*
 * Wraps the inflated activity_login_forget_password_new layout: two text inputs, a next button and
 * an included toolbar, each found once and exposed as a field. mapBindings fills a five-slot array
 * from the static include and id tables; the constructor casts each slot, hooks the toolbar
 * binding in as a child and schedules a first rebind. In mDirtyFlags bit 0 stands for the toolbar
 * and bit 1 for a full rebind, and invalidateAll, hasPendingBindings and executeBindings each pass
 * the same step on to the toolbar binding.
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
 * Binding for activity_login_forget_password_new: holds its views and included layouts.
 */
public class ActivityLoginForgetPasswordNewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits under slot 0, the root, and its binding takes slot 1; the three ids
        // then take slots 2 to 4, so the size 5 counts root, include and three views.
        sIncludes.setIncludes(0, new String[]{"login_tool_bar"}, new int[]{1}, new int[]{R.layout.login_tool_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account, 2);
        sViewsWithIds.put(R.id.et_input_phone, 3);
        sViewsWithIds.put(R.id.tv_next1, 4);
    }

    @NonNull
    public final EditText account;
    @NonNull
    public final EditText etInputPhone;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    public final LoginToolBarBinding toolBar;
    @NonNull
    public final TextView tvNext1;
    private long mDirtyFlags = -1;

    public ActivityLoginForgetPasswordNewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One local field slot, held by the toolbar binding and matched by the range check in
        // onFieldChange.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.account = (EditText) bindings[2];
        this.etInputPhone = (EditText) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolBar = (LoginToolBarBinding) bindings[1];
        // Registers the toolbar as a child binding so a rebind it requests is run through this
        // one.
        setContainedBinding(this.toolBar);
        this.tvNext1 = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 belongs to the toolbar field, so a full rebind is marked with bit 1, 0x2.
            mDirtyFlags = 0x2L;
        }
        // Relies on mapBindings having found the include; the toolbar is invalidated along with
        // its parent so both rebind together.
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
        // Work pending in the toolbar counts as pending here even when this binding's own flags
        // are 0.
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
            // Example: after invalidateAll the flags are 0x2; a toolbar change makes them 0x3, and
            // executeBindings later resets them to 0.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first, then the toolbar's pending bindings run; this layout has no
        // expressions of its own to apply.
        executeBindingsOn(toolBar);
    }

    @NonNull
    public static ActivityLoginForgetPasswordNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginForgetPasswordNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLoginForgetPasswordNewBinding>inflate(inflater, R.layout.activity_login_forget_password_new, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLoginForgetPasswordNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginForgetPasswordNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_login_forget_password_new, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLoginForgetPasswordNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginForgetPasswordNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must still carry this layout's marker tag; a view of any other layout ends in
        // the exception, which names the tag found.
        if ("layout/activity_login_forget_password_new_0".equals(view.getTag())) {
            return new ActivityLoginForgetPasswordNewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
