/*
 * Binds the class selection item layout, exposing its root LinearLayout, a nested LinearLayout and
 * four TextViews as typed fields. The constructor maps the view tree into six slots using a static
 * id table, with no included layouts and no observed fields. Dirty state is one long guarded by
 * the instance lock. invalidateAll sets it and requests a rebind, and executeBindings only clears
 * it, because the class binds no expressions. The static inflate and bind methods check the layout
 * tag and end in the constructor.
 */
package com.lorvavo.find.databinding;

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
import android.widget.TextView;

import com.lorvavo.find.R;

public class FindClassItemSelectBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout activityAbout;
    @NonNull
    public final TextView cbGroup;
    @NonNull
    public final TextView cbPatriarch;
    @NonNull
    public final TextView cbStudent;
    @NonNull
    public final LinearLayout llChildCheckLayout;
    @NonNull
    public final TextView tvSpace;
    /**
     * Value 1 means a full invalidation is pending and 0 means none; it is accessed only under
     * synchronized(this).
     */
    private long mDirtyFlags;

    public FindClassItemSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, so onFieldChange has no cases to handle.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // With sIncludes null, slot 0 is the root and slots 1 to 5 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.activityAbout = (LinearLayout)bindings[0];
        // The root's layout marker tag is cleared after mapping, and setRootTag then records this
        // binding on the root.
        this.activityAbout.setTag(null);
        this.cbGroup = (TextView)bindings[2];
        this.cbPatriarch = (TextView)bindings[5];
        this.cbStudent = (TextView)bindings[4];
        this.llChildCheckLayout = (LinearLayout)bindings[3];
        this.tvSpace = (TextView)bindings[1];
        this.setRootTag(root);
        // Replaces the -1 flags with 1 and schedules the first rebind.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any later
            // invalidateAll.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        switch(localFieldId) {
            // Every local field id falls to default and returns false, since nothing is observed.
            default:
                result = false;
        }

        return result;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to zero under the lock ends the pending state reported by
            // hasPendingBindings; no views are updated here.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static FindClassItemSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FindClassItemSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, so the optional parent can supply layout params or
        // receive the view when attachToRoot is true.
        return (FindClassItemSelectBinding)DataBindingUtil.inflate(inflater, com.lorvavo.education.school.ys.R.layout.find_class_item_select, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FindClassItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FindClassItemSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, then checks the tag through bind.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.find_class_item_select, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static FindClassItemSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FindClassItemSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's marker tag passes; a null tag or another layout's tag
        // throws a RuntimeException.
        if (!"layout/find_class_item_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FindClassItemSelectBinding(bindingComponent, view);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here match the casts in the constructor, e.g. R.id.cb_student to slot 4 for
        // cbStudent.
        sViewsWithIds.put(R.id.tv_space, 1);
        sViewsWithIds.put(R.id.cb_group, 2);
        sViewsWithIds.put(R.id.ll_child_check_layout, 3);
        sViewsWithIds.put(R.id.cb_student, 4);
        sViewsWithIds.put(R.id.cb_patriarch, 5);
    }
}
