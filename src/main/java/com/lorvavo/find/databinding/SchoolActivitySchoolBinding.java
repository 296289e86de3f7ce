/*
 * Binds the school activity layout: a root LinearLayout holding an included toolbar layout and a
 * BaseListView. The constructor maps the inflated view tree into three slots, wires the included
 * toolbar as a child binding and marks everything dirty. Changes reported by the toolbar binding
 * set a dirty bit through onFieldChange. executeBindings clears the bits and then runs the
 * toolbar's own pending bindings, so this class binds no values of its own. Every static inflate
 * and bind factory ends in the constructor, after bind checks the root view's layout tag.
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

public class SchoolActivitySchoolBinding extends ViewDataBinding {
    /**
     * Slot 0, the root, includes the find_tool_bar2 layout, whose binding lands in slot 1 of the
     * three-slot array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that are found by id rather than by tag; blv_list goes to slot 2.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout activityAbout;
    @NonNull
    public final BaseListView blvList;
    @Nullable
    public final FindToolBar2Binding toolBar;
    /**
     * Bit value 1 is set by a toolbar change and value 2 by invalidateAll; zero means there is
     * nothing to rebind.
     */
    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"find_tool_bar2"}, new int[]{1}, new int[]{R.layout.find_tool_bar2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blv_list, 2);
    }

    public SchoolActivitySchoolBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields: the toolbar binding, watched as local field
        // 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.activityAbout = (LinearLayout) bindings[0];
        // Drops the layout tag string that bind checked, before setRootTag ties this binding to
        // the root view.
        this.activityAbout.setTag(null);
        this.blvList = (BaseListView) bindings[2];
        this.toolBar = (FindToolBar2Binding) bindings[1];
        // Registers the toolbar as a child binding so that its rebinds run under this one.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than OR-ing them, so a pending toolbar bit is cleared too;
            // the toolbar itself is invalidated separately on the next line.
            this.mDirtyFlags = 2;
        }
        this.toolBar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, so a rebind here covers it.
        if (this.toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables exist; any id and value is accepted and ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolBar((FindToolBar2Binding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolBar(FindToolBar2Binding ToolBar, int fieldId) {
        // Only field id 0 marks this binding dirty; other ids return false and request no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Reads and clears the flags under the lock, so a change that arrives later sets them
            // again; the snapshot is not used after this.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolBar);
    }

    @NonNull
    public static SchoolActivitySchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SchoolActivitySchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes the parent and attach flag straight to DataBindingUtil, which builds the binding
        // from the layout.
        return (SchoolActivitySchoolBinding) DataBindingUtil.inflate(inflater, com.lorvavo.education.school.ys.R.layout.school_activity_school, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SchoolActivitySchoolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SchoolActivitySchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind and its tag check.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.school_activity_school, null, false), bindingComponent);
    }

    @NonNull
    public static SchoolActivitySchoolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SchoolActivitySchoolBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with no tag also fails here, since equals with a null argument returns false.
        if (!"layout/school_activity_school_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SchoolActivitySchoolBinding(bindingComponent, view);
    }
}
