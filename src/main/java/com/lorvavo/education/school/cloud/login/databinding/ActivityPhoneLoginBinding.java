/*
 * Binds the phone login layout so its activity reaches an ImageView, two EditTexts, a Button and
 * three TextViews as typed fields. Every inflate overload funnels into the constructor. The
 * constructor pulls the eight views out of one mapBindings array by the slot numbers in
 * sViewsWithIds and then queues a first rebind. With no variables and no observed fields, the only
 * state is a one-bit dirty flag that the first executeBindings clears; this class writes nothing
 * into the views.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvavo.education.school.cloud.login.R;

/**
 * Binding for activity_phone_login: holds its views.
 */
public class ActivityPhoneLoginBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this order, not the field order below: ivBack is slot 1 and
        // tvSwitchCommonLogin slot 7.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_switch_role, 2);
        sViewsWithIds.put(R.id.et_login, 3);
        sViewsWithIds.put(R.id.et_verification_code, 4);
        sViewsWithIds.put(R.id.bt_gain_verification_code, 5);
        sViewsWithIds.put(R.id.tv_login, 6);
        sViewsWithIds.put(R.id.tv_switch_common_login, 7);
    }

    @NonNull
    public final Button btGainVerificationCode;
    @NonNull
    public final EditText etLogin;
    @NonNull
    public final EditText etVerificationCode;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvLogin;
    @NonNull
    public final TextView tvSwitchCommonLogin;
    @NonNull
    public final TextView tvSwitchRole;
    /**
     * Any nonzero value makes hasPendingBindings true; -1 lasts only until the constructor ends.
     */
    private long mDirtyFlags = -1;

    public ActivityPhoneLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 is the root in slot 0 plus the seven id'd views in slots 1 to 7.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // Each cast must match the view type the layout declares for that slot, or construction
        // fails with a ClassCastException.
        this.btGainVerificationCode = (Button) bindings[5];
        this.etLogin = (EditText) bindings[3];
        this.etVerificationCode = (EditText) bindings[4];
        this.ivBack = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLogin = (TextView) bindings[6];
        this.tvSwitchCommonLogin = (TextView) bindings[7];
        this.tvSwitchRole = (TextView) bindings[2];
        // Stores this binding on the root view after its marker tag is cleared above, so the
        // binding can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The rebind is queued rather than run here; executeBindings clears the bit when it runs.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout params.
        return DataBindingUtil.<ActivityPhoneLoginBinding>inflate(inflater, R.layout.activity_phone_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_phone_login, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPhoneLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPhoneLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this exact tag with the _0 suffix is accepted; any other tag, or none, ends in the
        // exception with that tag in its message.
        if ("layout/activity_phone_login_0".equals(view.getTag())) {
            return new ActivityPhoneLoginBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
