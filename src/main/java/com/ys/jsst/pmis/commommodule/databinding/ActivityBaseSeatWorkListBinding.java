/*
 * Holds typed references to the views of the activity_base_seat_work_list layout. The constructor
 * walks the inflated tree once with mapBindings, which puts the root in slot 0 and each listed
 * view in the slot sViewsWithIds gives it. It then casts each slot into a field. The layout
 * declares no variables, so the dirty flag only records that a pass is due: invalidateAll sets it
 * and asks for a rebind, executeBindings clears it, and hasPendingBindings reports it. Every
 * inflate overload ends either in DataBindingUtil or in bind, which checks the root's tag before
 * building the binding.
 */
package com.ys.jsst.pmis.commommodule.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ys.jsst.pmis.commommodule.R;

/**
 * Binds the activity_base_seat_work_list layout: a title bar with back, editor and filter buttons over a list. No variables.
 */
public class ActivityBaseSeatWorkListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, so the five ids take slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_filtrate, 3);
        sViewsWithIds.put(R.id.iv_editor, 4);
        sViewsWithIds.put(R.id.blv, 5);
    }

    /**
     * Starts with every bit set, so hasPendingBindings returns true from construction until the
     * first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.ImageView ivFiltrate;
    @NonNull
    public final android.widget.ImageView ivEditor;
    @NonNull
    public final com.ys.jsst.pmis.commommodule.base.BaseListView blv;

    public ActivityBaseSeatWorkListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root plus the five ids listed above.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag, so a second bind() on this view throws.
        this.mboundView0.setTag(null);
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.ivFiltrate = (android.widget.ImageView) bindings[3];
        this.ivEditor = (android.widget.ImageView) bindings[4];
        this.blv = (com.ys.jsst.pmis.commommodule.base.BaseListView) bindings[5];
        // Stores this binding on the root view, so it can later be found from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, which here only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because the layout has no variables; any nonzero value means a
            // pass is due.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the same lock that invalidateAll and executeBindings take
            // when they write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, since the layout declares no variables to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityBaseSeatWorkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBaseSeatWorkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBaseSeatWorkListBinding>inflate(inflater, R.layout.activity_base_seat_work_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBaseSeatWorkListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBaseSeatWorkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the view through bind, so the tag check runs on
        // this path too.
        return bind(inflater.inflate(R.layout.activity_base_seat_work_list, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBaseSeatWorkListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBaseSeatWorkListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of an inflated activity_base_seat_work_list carries this tag. Any other
        // view fails here, and so does a view already bound, because its tag was cleared.
        if (!"layout/activity_base_seat_work_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBaseSeatWorkListBinding(bindingComponent, view);
    }
}
