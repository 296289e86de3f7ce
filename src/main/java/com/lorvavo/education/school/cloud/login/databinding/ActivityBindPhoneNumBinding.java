/*
 * Binds a phone-number layout whose root LinearLayout holds an included login_tool_bar and ten
 * id'd views, exposing each as a final field. The constructor maps the inflated tree into a
 * 12-slot array, fills the fields, marks everything dirty and asks for a rebind. The only observed
 * child is the toolbar binding: a change there sets flag bit 1 and a full invalidation sets bit 2.
 * executeBindings clears the flags and forwards the pass to the toolbar, since this layout binds
 * no expressions of its own.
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

public class ActivityBindPhoneNumBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etInputPhone;
    @NonNull
    public final LinearLayout llCode;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;
    @Nullable
    public final LoginToolBarBinding toolBar;
    @NonNull
    public final TextView tvChange;
    @NonNull
    public final TextView tvGetCode;
    @NonNull
    public final TextView tvInputPhone;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvSure;
    @NonNull
    public final View vLineCode;
    @NonNull
    public final View view;

    static {
        // Slot 0, the root, holds one include, login_tool_bar, placed in slot 1; the id table
        // fills slots 2 to 11. The size 12 given here and to mapBindings must cover index 11, so
        // both change together when a view is added.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"login_tool_bar"}, new int[]{1}, new int[]{R.layout.login_tool_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_number, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.et_input_phone, 4);
        sViewsWithIds.put(R.id.tv_input_phone, 5);
        sViewsWithIds.put(R.id.ll_code, 6);
        sViewsWithIds.put(R.id.et_code, 7);
        sViewsWithIds.put(R.id.tv_get_code, 8);
        sViewsWithIds.put(R.id.v_line_code, 9);
        sViewsWithIds.put(R.id.tv_sure, 10);
        sViewsWithIds.put(R.id.tv_change, 11);
    }

    public ActivityBindPhoneNumBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot, the included toolbar, which onFieldChange later
        // receives as localFieldId 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.etCode = (EditText) bindings[7];
        this.etInputPhone = (EditText) bindings[4];
        this.llCode = (LinearLayout) bindings[6];
        // Slot 0 is the root LinearLayout; its layout tag is no longer needed after mapBindings
        // and is cleared.
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        this.toolBar = (LoginToolBarBinding) bindings[1];
        setContainedBinding(this.toolBar);
        this.tvChange = (TextView) bindings[11];
        this.tvGetCode = (TextView) bindings[8];
        this.tvInputPhone = (TextView) bindings[5];
        this.tvNumber = (TextView) bindings[2];
        this.tvSure = (TextView) bindings[10];
        this.vLineCode = (View) bindings[9];
        this.view = (View) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending toolbar bit 1 is replaced by the broader bit
            // 2.
            this.mDirtyFlags = 2;
        }
        // The toolbar is invalidated too; otherwise its own bindings would not re-run when
        // executeBindingsOn reaches it.
        this.toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock is released before the toolbar is asked, so the two bindings' monitors are
            // never held at once.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.toolBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so any id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the toolbar, is observed; any other slot returns false, so no rebind is
        // requested.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeToolBar((LoginToolBarBinding) object, fieldId);
    }

    private boolean onChangeToolBar(LoginToolBarBinding ToolBar, int fieldId) {
        // Only field id 0, meaning the whole toolbar binding changed, marks this binding dirty.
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
            // The flags are copied and zeroed under the lock, so a change that arrives during the
            // pass sets a fresh bit and leads to another rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolBar);
    }

    @NonNull
    public static ActivityBindPhoneNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBindPhoneNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil reads the root's layout tag and builds this class; with attachToRoot
        // false, the parent only supplies layout params.
        return (ActivityBindPhoneNumBinding) DataBindingUtil.inflate(inflater, com.lorvavo.education.school.ys.R.layout.activity_bind_phone_num, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBindPhoneNumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBindPhoneNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no parent layout params, and then bind checks
        // the tag.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.activity_bind_phone_num, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBindPhoneNumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBindPhoneNumBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag identifies this layout; a view from any other layout, or one with a null tag,
        // throws with the tag text in the message.
        if ("layout/activity_bind_phone_num_0".equals(view.getTag())) {
            return new ActivityBindPhoneNumBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
