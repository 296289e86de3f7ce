/*
 * Binds the views of the main_container layout: the constructor walks the inflated tree once and
 * caches six views plus the root in final fields. Callers obtain an instance through the static
 * inflate and bind methods, all of which end in the tag-checked bind(View, DataBindingComponent).
 * The layout declares no variables and includes no other layout, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear mDirtyFlags under a lock on this
 * object.
 */
package com.lorvavo.schedule.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class MainContainerBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layout is included here, so mapBindings needs no include table.
        sIncludes = null;
        // Maps each view id to its slot, e.g. iv_arrow_left to slot 1 and flMainContainer to slot
        // 6; slot 0 stays for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.iv_arrow_left, 1);
        sViewsWithIds.put(com.lorvavo.mail.R.id.tv_item, 2);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.iv_arrow_right, 3);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.tv_today, 4);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.iv_today, 5);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.flMainContainer, 6);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout flMainContainer;
    @NonNull
    public final android.widget.ImageView ivArrowLeft;
    @NonNull
    public final android.widget.ImageView ivArrowRight;
    @NonNull
    public final android.widget.ImageView ivToday;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvItem;
    @NonNull
    public final android.widget.TextView tvToday;

    public MainContainerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root at 0 and the six id'd views at 1 to 6; each cast below must match
        // the view type in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.flMainContainer = (android.widget.FrameLayout) bindings[6];
        this.ivArrowLeft = (android.widget.ImageView) bindings[1];
        this.ivArrowRight = (android.widget.ImageView) bindings[3];
        this.ivToday = (android.widget.ImageView) bindings[5];
        // The root is kept private because it has no id and is reached only through its slot.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag that bind checked, before setRootTag attaches this binding
        // to the root.
        this.rootLayout.setTag(null);
        this.tvItem = (android.widget.TextView) bindings[2];
        this.tvToday = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used, since there are no variables; any nonzero value
                // means a pass is due.
                mDirtyFlags = 0x1L;
        }
        // With no included binding, scheduling a rebind is the only other step.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids exist for this layout, so the value is ignored whatever id is given.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flag is taken and reset inside the lock so a concurrent invalidateAll is kept for
        // the next pass; nothing else is bound.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static MainContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<MainContainerBinding>inflate(inflater, com.lorvavo.education.school.ys.R.layout.main_container, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static MainContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes are not turned into layout
        // params.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.main_container, null, false), bindingComponent);
    }
    @NonNull
    public static MainContainerBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainContainerBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged exactly "layout/main_container_0" passes; any other view throws.
        if (!"layout/main_container_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MainContainerBinding(bindingComponent, view);
    }
}
