/*
 * Binds the class-select layout's views to typed fields: a root LinearLayout, a RecyclerView, and
 * an included toolbar that has its own binding. The constructor maps three slots from the view
 * tree, registers the toolbar as a child binding and marks everything dirty. Dirty flags are
 * guarded by this object's lock. invalidateAll and toolbar field changes set them, and
 * executeBindings clears them and runs the toolbar's bindings. Static inflate and bind methods
 * build instances, and bind accepts only a root tagged for this layout.
 */
package com.lorvavo.school.notice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lorvavo.school.notice.R;

public class SchoolActivityClassSelectBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout activityAbout;
    @NonNull
    public final RecyclerView rvList;
    @Nullable
    public final SchoolToolBarBinding toolBar;
    /**
     * Starts at -1 with all bits set. A toolbar field change ORs in 1, invalidateAll replaces the
     * value with 2, and zero means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    public SchoolActivityClassSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Fills three slots: 0 is the root, 1 is the toolbar included through sIncludes, and 2 is
        // the RecyclerView from sViewsWithIds. The casts below rely on this order.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.activityAbout = (LinearLayout) bindings[0];
        this.activityAbout.setTag((Object) null);
        this.rvList = (RecyclerView) bindings[2];
        this.toolBar = (SchoolToolBarBinding) bindings[1];
        // Registers the toolbar as a child binding of this one.
        this.setContainedBinding(this.toolBar);
        this.setRootTag(root);
        // Leaves the flags dirty so the first binding pass runs.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier flags, then cascades to the toolbar and schedules a rebind.
            this.mDirtyFlags = 2L;
        }

        this.toolBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has any dirty bit, or, when it is clean, if the toolbar has
            // work.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.toolBar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        // Local field 0 is the toolbar; any other id reports no change.
        switch (localFieldId) {
        case 0:
            changed = this.onChangeToolBar((SchoolToolBarBinding) object, fieldId);
            break;
        default:
            changed = false;
        }

        return changed;
    }

    private boolean onChangeToolBar(SchoolToolBarBinding ToolBar, int fieldId) {
        // Only toolbar field 0 marks this binding dirty and counts as a change.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and reset under the lock, so a change that arrives during the pass is
        // kept for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // The toolbar holds the only bindings to run.
        executeBindingsOn(this.toolBar);
    }

    @NonNull
    public static SchoolActivityClassSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SchoolActivityClassSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SchoolActivityClassSelectBinding) DataBindingUtil.inflate(inflater, com.lorvavo.education.school.ys.R.layout.school_activity_class_select, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SchoolActivityClassSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SchoolActivityClassSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then checks and binds the new root.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.school_activity_class_select, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static SchoolActivityClassSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SchoolActivityClassSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws, so a view from another layout is refused.
        if (!"layout/school_activity_class_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new SchoolActivityClassSelectBinding(bindingComponent, view);
        }
    }

    static {
        // Three slots, matching the constructor's array.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include in slot 0 places school_tool_bar in slot 1.
        sIncludes.setIncludes(0, new String[]{"school_tool_bar"}, new int[]{1}, new int[]{R.layout.school_tool_bar});
        sViewsWithIds = new SparseIntArray();
        // rv_list goes to slot 2.
        sViewsWithIds.put(R.id.rv_list, 2);
    }
}
