/*
 * Binds a login layout whose root is a ScrollView holding a LinearLayout, two ClearEditText fields
 * and three TextViews, each exposed as a final field. The layout has no includes, no variables and
 * no observed fields, so the dirty flags only record that a pass is pending. A pass clears the
 * flags and does nothing else, which leaves all view state to the code that uses these fields.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.lorvavo.education.school.cloud.login.R;
import com.ys.jsst.pmis.commommodule.ui.widget.ClearEditText;

public class ActivityLoginBaoMinBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ClearEditText etLogin;
    @NonNull
    public final ClearEditText etPassword;
    @NonNull
    public final LinearLayout llLayout;
    private long mDirtyFlags;
    @NonNull
    public final TextView savePassword;
    @NonNull
    public final ScrollView scParent;
    @NonNull
    public final TextView tvForgetPassword;
    @NonNull
    public final TextView tvLogin;

    static {
        // The ids fill slots 1 to 6, with the ScrollView root at slot 0, which is why mapBindings
        // is told 7.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ll_layout, 1);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.et_login, 2);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.et_password, 3);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.tv_forget_password, 4);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.save_password, 5);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.tv_login, 6);
    }

    public ActivityLoginBaoMinBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observed fields: no child binding or observable is watched, and onFieldChange never
        // finds anything to mark.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.etLogin = (ClearEditText) bindings[2];
        this.etPassword = (ClearEditText) bindings[3];
        this.llLayout = (LinearLayout) bindings[1];
        this.savePassword = (TextView) bindings[5];
        // The root is a ScrollView, and its layout tag is cleared once mapping is done.
        ScrollView scrollView = (ScrollView) bindings[0];
        this.scParent = scrollView;
        scrollView.setTag(null);
        this.tvForgetPassword = (TextView) bindings[4];
        this.tvLogin = (TextView) bindings[6];
        setRootTag(root);
        // Sets the single dirty bit and schedules a pass that only clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // With no child binding, the flags alone decide; the answer is true only until the
            // next pass zeroes them.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id returns true though nothing is stored, since the layout declares none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no field is registered, so no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are zeroed under the lock; no views are updated, because none are bound to
            // expressions.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityLoginBaoMinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBaoMinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil matches the root's layout tag to this class; attachToRoot false means
        // the parent only lends layout params.
        return (ActivityLoginBaoMinBinding) DataBindingUtil.inflate(inflater, com.lorvavo.education.school.ys.R.layout.activity_login_bao_min, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLoginBaoMinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBaoMinBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then handed to bind for the tag check.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.activity_login_bao_min, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLoginBaoMinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBaoMinBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's, null included, throws with the tag in the
        // message.
        if ("layout/activity_login_bao_min_0".equals(view.getTag())) {
            return new ActivityLoginBaoMinBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
