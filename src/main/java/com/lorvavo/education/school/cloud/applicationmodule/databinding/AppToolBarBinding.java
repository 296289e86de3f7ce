/*
 * Gives typed access to the views of the app_tool_bar layout: a root LinearLayout, a Toolbar, a
 * Spinner, two TextViews and two ImageViews. The constructor runs mapBindings over the inflated
 * tree with the static id table, which places each view in a seven-slot array, and then casts each
 * slot into a final field. All the inflate overloads reach the constructor, either directly
 * through DataBindingUtil or through bind's tag check. With no bound data, executeBindings only
 * clears the dirty flag that invalidateAll set.
 */
package com.lorvavo.education.school.cloud.applicationmodule.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.lorvavo.education.school.cloud.applicationmodule.R;

public class AppToolBarBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivToolBar;
    @NonNull
    public final ImageView ivToolBarRight;
    @NonNull
    public final LinearLayout llRootView;
    @NonNull
    public final Spinner spinner;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final TextView tvToolBarRight;
    @NonNull
    public final TextView tvToolBarTitle;
    /**
     * Begins as -1 (all bits set) until invalidateAll reduces it to the single bit this binding
     * uses.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 go to the views that have ids; slot 0 is kept for the root LinearLayout,
        // which has no entry here.
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.spinner, 2);
        sViewsWithIds.put(R.id.tv_tool_bar_title, 3);
        sViewsWithIds.put(R.id.tv_tool_bar_right, 4);
        sViewsWithIds.put(R.id.iv_tool_bar, 5);
        sViewsWithIds.put(R.id.iv_tool_bar_right, 6);
    }

    public AppToolBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // An array length of 7 covers the root plus the six views listed in the id table.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivToolBar = (ImageView) bindings[5];
        this.ivToolBarRight = (ImageView) bindings[6];
        this.llRootView = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then stores this binding on the root for
        // later lookup.
        this.llRootView.setTag(null);
        this.spinner = (Spinner) bindings[2];
        this.toolBar = (Toolbar) bindings[1];
        this.tvToolBarRight = (TextView) bindings[4];
        this.tvToolBarTitle = (TextView) bindings[3];
        setRootTag(root);
        // Requests the first rebind, so a pending frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial all-ones value with bit 0 alone.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work until executeBindings has reset the flag to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and zeroes the flags under the lock so that each invalidation is consumed
            // once.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static AppToolBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppToolBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, adds it to root only when attachToRoot is true, and
        // returns the binding for it.
        return DataBindingUtil.<AppToolBarBinding>inflate(inflater, R.layout.app_tool_bar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AppToolBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppToolBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then goes through bind, so a wrong layout still
        // fails the tag check.
        return bind(inflater.inflate(R.layout.app_tool_bar, null, false), bindingComponent);
    }

    @NonNull
    public static AppToolBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppToolBarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/app_tool_bar_0" is accepted; anything else throws a
        // RuntimeException that includes the tag it found.
        if (!"layout/app_tool_bar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AppToolBarBinding(bindingComponent, view);
    }
}
