/*
 * Wraps the views of the find_activity_class_detail layout for the Android data binding library: a
 * list view plus a nested FindToolBar2Binding for the included find_tool_bar2 layout. The
 * constructor maps the views, makes the toolbar a contained child and invalidates both. From then
 * on each of invalidateAll, hasPendingBindings and executeBindings handles this binding's flags
 * first and the toolbar second. A change reported by the toolbar, its only observed field, marks
 * this binding dirty. The static inflate and bind methods are the ways to obtain one.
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

import com.lorvavo.find.R;
import com.ys.jsst.pmis.commommodule.base.BaseListView;

/**
 * Binds find_activity_class_detail: holds toolBar, blvList. There are no variables.
 */
public class FindActivityClassDetailBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to 3 slots; the entry for index 0 puts the root's one find_tool_bar2 include into
        // slot 1.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"find_tool_bar2"}, new int[]{1}, new int[]{R.layout.find_tool_bar2});
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, the includes come next; the ids below fill the following slots.
        sViewsWithIds.put(R.id.blv_list, 2);
    }

    @NonNull
    public final BaseListView blvList;

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    public final FindToolBar2Binding toolBar;

    /**
     * All bits set at start; afterwards 0x1 marks a toolbar change and 0x2 marks invalidate-all.
     */
    private long mDirtyFlags = -1;

    public FindActivityClassDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Each included binding is an observed local field.
        super(bindingComponent, root, 1);
        // Returns 3 slots: root at 0, toolbar binding at 1, blv_list at 2; a different type in any
        // slot makes its cast below throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.blvList = (BaseListView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag, so passing this root to bind() again throws.
        this.mboundView0.setTag(null);
        this.toolBar = (FindToolBar2Binding) bindings[1];
        // Makes toolBar a contained binding, so its rebind requests are handled in this binding's
        // pass.
        setContainedBinding(this.toolBar);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        setRootTag(root);
        // Runs after toolBar is set, since invalidateAll calls toolBar.invalidateAll().
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the invalidate-all bit is set; a pending 0x1 is dropped because a full rebind
            // covers it.
            mDirtyFlags = 0x2L;
        }
        // Also invalidates the toolbar, so a full rebind reaches its views.
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar can be pending even when this binding's own flags are zero.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the arguments are ignored and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is BR._all: the whole included binding changed.
        if (fieldId != 0) {
            return false;
        }
        // Local field 0 is the toolbar; for example flags 0x0 become 0x1, and returning true
        // requests a rebind.
        switch (localFieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        // No other local field is registered, so the change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the toolbar runs, so an invalidation during
            // executeBindingsOn leaves a new bit set.
            mDirtyFlags = 0;
        }
        // Executes the toolbar's pending bindings as part of this pass.
        executeBindingsOn(toolBar);
    }

    @NonNull
    public static FindActivityClassDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FindActivityClassDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root, attaching only when attachToRoot is true, and
        // creates the binding through its mapper.
        return DataBindingUtil.<FindActivityClassDetailBinding>inflate(inflater, R.layout.find_activity_class_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FindActivityClassDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FindActivityClassDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent leaves the root's layout_ attributes unresolved against any container; the
        // view is then bound directly.
        return bind(inflater.inflate(R.layout.find_activity_class_detail, null, false), bindingComponent);
    }

    @NonNull
    public static FindActivityClassDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FindActivityClassDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from find_activity_class_detail carries this tag.
        if (!"layout/find_activity_class_detail_0".equals(view.getTag())) {
            // The message carries the tag found, null for an untagged or already bound view.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FindActivityClassDetailBinding(bindingComponent, view);
    }
}
