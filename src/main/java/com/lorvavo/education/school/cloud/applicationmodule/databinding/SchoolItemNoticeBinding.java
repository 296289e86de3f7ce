/*
 * Wraps the root LinearLayout of school_item_notice. The constructor maps a single-slot view
 * array, keeps the root and invalidates, leaving dirty bit 0x1 set until executeBindings runs.
 * Because no variables or fields exist, setVariable stores nothing, onFieldChange always returns
 * false and execution only clears the flag. The static entry points fill in the default binding
 * component or inflate without a parent, and each one reaches the constructor, the bind route only
 * after checking the root's tag.
 */
package com.lorvavo.education.school.cloud.applicationmodule.databinding;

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

import com.lorvavo.education.school.cloud.applicationmodule.R;

/**
 * Binding for school_item_notice. It declares no variables or expressions; it only maps the
 * layout's views into final fields. No caller reads a view of it, so it holds only the root.
 */
public class SchoolItemNoticeBinding extends ViewDataBinding {
    /**
     * Nothing is included and no view is mapped by id, so only the root is kept.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Every bit is set at first, so the binding reports pending work until its first execution.
     */
    private long mDirtyFlags = -1L;

    public SchoolItemNoticeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable local fields, so onFieldChange never has a field to accept.
        super(bindingComponent, root, 0);
        // A one-slot array; slot 0 holds the root.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker tag checked by bind. setRootTag then tags the root with this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The -1 start value becomes 0x1 here, and a first execution is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only bit, standing for "rebind needed", since there are no fields to track.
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
        // No variables are declared, so every id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is registered, so every change is reported as irrelevant.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flags and nothing more, so pending work ends once this runs.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static SchoolItemNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SchoolItemNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SchoolItemNoticeBinding>inflate(inflater, R.layout.school_item_notice, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SchoolItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SchoolItemNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent leaves the root's layout params unresolved, and bind then
        // checks the tag.
        return bind(inflater.inflate(R.layout.school_item_notice, null, false), bindingComponent);
    }

    @NonNull
    public static SchoolItemNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SchoolItemNoticeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A mismatched or missing (null) tag throws a RuntimeException that includes the tag
        // value.
        if (!"layout/school_item_notice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SchoolItemNoticeBinding(bindingComponent, view);
    }
}
