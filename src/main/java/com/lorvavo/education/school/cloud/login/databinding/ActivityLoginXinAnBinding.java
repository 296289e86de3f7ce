/*
 * Holds the views of the activity_login_xin_an layout, two text inputs and three clickable texts,
 * in fields filled by one walk of the tree. The id table gives each view a slot in a six-entry
 * array, which mapBindings fills and the constructor casts before scheduling a first rebind. The
 * layout has no variables and no include, so mDirtyFlags only tracks whether a rebind is pending.
 * Instances come from the inflate overloads or from bind on a root carrying this layout's marker
 * tag.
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
 * Binding for activity_login_xin_an: holds its views.
 */
public class ActivityLoginXinAnBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Root at slot 0 and five ids at slots 1 to 5 give the 6 entries asked of mapBindings; a
        // new id takes slot 6 and raises that count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_login, 1);
        sViewsWithIds.put(R.id.et_password, 2);
        sViewsWithIds.put(R.id.save_password, 3);
        sViewsWithIds.put(R.id.tv_forget_password, 4);
        sViewsWithIds.put(R.id.tv_login, 5);
    }

    @NonNull
    public final EditText etLogin;
    @NonNull
    public final EditText etPassword;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView savePassword;
    @NonNull
    public final TextView tvForgetPassword;
    @NonNull
    public final TextView tvLogin;
    /**
     * All bits are set until the constructor's invalidateAll sets 0x1.
     */
    private long mDirtyFlags = -1;

    public ActivityLoginXinAnBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Zero local fields went to super above, since nothing is observed.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.etLogin = (EditText) bindings[1];
        this.etPassword = (EditText) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The marker tag is cleared once mapBindings has recognised the layout.
        this.mboundView0.setTag(null);
        this.savePassword = (TextView) bindings[3];
        this.tvForgetPassword = (TextView) bindings[4];
        this.tvLogin = (TextView) bindings[5];
        // Ties this binding to the root so the view can be mapped back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only dirty bit this layout uses; it is set under the lock
            // hasPendingBindings reads under.
            mDirtyFlags = 0x1L;
        }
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
        // Every id is accepted and ignored, since no variables exist.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flags are reset; there are no expressions to apply to the views.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityLoginXinAnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginXinAnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLoginXinAnBinding>inflate(inflater, R.layout.activity_login_xin_an, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLoginXinAnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginXinAnBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent the root's layout_ attributes are dropped; bind then checks the marker
        // tag.
        return bind(inflater.inflate(R.layout.activity_login_xin_an, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLoginXinAnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginXinAnBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is wrapped; any other tag throws with that tag in the
        // message.
        if ("layout/activity_login_xin_an_0".equals(view.getTag())) {
            return new ActivityLoginXinAnBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
