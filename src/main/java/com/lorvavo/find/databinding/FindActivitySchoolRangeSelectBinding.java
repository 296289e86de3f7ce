/*
 * Binds the school range selection layout: a root LinearLayout holding a toolbar include, a
 * RecyclerView and a submit TextView. The static tables place these into 4 slots that the
 * constructor casts into fields. The toolbar binding is the only observed child: its whole-object
 * change sets bit 0 of mDirtyFlags, and each binding pass clears the flags and binds the toolbar.
 */
package com.lorvavo.find.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FindActivitySchoolRangeSelectBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the toolbar include, 2 the list and 3 the submit view.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"find_tool_bar2"},
            new int[] {1},
            new int[] {com.lorvavo.find.R.layout.find_tool_bar2});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvavo.find.R.id.rv_list, 2);
        sViewsWithIds.put(com.lorvavo.find.R.id.submit, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout activityAbout;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvList;
    @NonNull
    public final android.widget.TextView submit;
    @Nullable
    public final FindToolBar2Binding toolBar;

    public FindActivitySchoolRangeSelectBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, used by the toolbar binding as localFieldId 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.activityAbout = (android.widget.LinearLayout) bindings[0];
        // The root is found through its tag during mapBindings; clearing it afterwards leaves the
        // tag free.
        this.activityAbout.setTag(null);
        this.rvList = (android.support.v7.widget.RecyclerView) bindings[2];
        this.submit = (android.widget.TextView) bindings[3];
        this.toolBar = (FindToolBar2Binding) bindings[1];
        // Makes the toolbar a child binding so that its changes and pending work are tracked here.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full-rebind flag and replaces all earlier bits.
                mDirtyFlags = 0x2L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if either this binding's flags are nonzero or the toolbar still has bindings to
        // run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and answers true for every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the toolbar, is handled; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((FindToolBar2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(FindToolBar2Binding ToolBar, int fieldId) {
        // A whole-object change (fieldId 0) sets bit 0; e.g. flags at 0x2 become 0x3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The lock keeps a concurrent toolbar change from being cleared before the pass sees it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Binds the toolbar immediately in this same pass.
        executeBindingsOn(toolBar);
    }

    @NonNull
    public static FindActivitySchoolRangeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FindActivitySchoolRangeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the given parent and builds the binding, attaching the
        // view only when asked.
        return DataBindingUtil.<FindActivitySchoolRangeSelectBinding>inflate(inflater, com.lorvavo.education.school.ys.R.layout.find_activity_school_range_select, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FindActivitySchoolRangeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FindActivitySchoolRangeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates the root's tag through bind.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.find_activity_school_range_select, null, false), bindingComponent);
    }

    @NonNull
    public static FindActivitySchoolRangeSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FindActivitySchoolRangeSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag does not name this layout makes bind throw a RuntimeException naming
        // the tag it found.
        if (!"layout/find_activity_school_range_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FindActivitySchoolRangeSelectBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): null
    flag mapping end*/
}
