/*
 * Binds the role header layout so its ImageView, TextView and two LinearLayouts, plus the root
 * LinearLayout itself, are reachable as fields. Unlike the bindings that keep the root private,
 * this one exposes it as rootLayout. Construction maps five slots through sViewsWithIds and queues
 * one rebind. With no variables or observed fields, the dirty flag just records whether that
 * rebind is still pending.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvavo.education.school.cloud.login.R;

/**
 * Binding for include_role_header_layout: holds its views.
 */
public class IncludeRoleHeaderLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are read back by the constructor; slot 0 is the root, which needs no id
        // entry.
        sViewsWithIds.put(R.id.iv_role_header, 1);
        sViewsWithIds.put(R.id.tv_role_title, 2);
        sViewsWithIds.put(R.id.ll_select_hint, 3);
        sViewsWithIds.put(R.id.ll_select_hint_right, 4);
    }

    @NonNull
    public final ImageView ivRoleHeader;
    @NonNull
    public final LinearLayout llSelectHint;
    @NonNull
    public final LinearLayout llSelectHintRight;
    /**
     * Slot 0 of the mapping, the layout's root, is public here, so callers can act on the whole
     * header through it.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvRoleTitle;
    private long mDirtyFlags = -1;

    public IncludeRoleHeaderLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 5 is the root plus four id'd views; the count must cover the highest slot used, here 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivRoleHeader = (ImageView) bindings[1];
        this.llSelectHint = (LinearLayout) bindings[3];
        this.llSelectHintRight = (LinearLayout) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // The marker tag checked by bind is cleared from the root once matched.
        this.rootLayout.setTag(null);
        this.tvRoleTitle = (TextView) bindings[2];
        // Records this binding on the root so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag this binding uses.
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
        // Nothing else can be pending, as no child bindings are contained.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never marks anything dirty, because no observables are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No bound expressions, so executing only resets the flag.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static IncludeRoleHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeRoleHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with the given component, attaching to root only when attachToRoot is true.
        return DataBindingUtil.<IncludeRoleHeaderLayoutBinding>inflate(inflater, R.layout.include_role_header_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncludeRoleHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeRoleHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_role_header_layout, null, false), bindingComponent);
    }

    @NonNull
    public static IncludeRoleHeaderLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeRoleHeaderLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // An untagged view or one from another layout fails here and raises the exception.
        if ("layout/include_role_header_layout_0".equals(view.getTag())) {
            return new IncludeRoleHeaderLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
