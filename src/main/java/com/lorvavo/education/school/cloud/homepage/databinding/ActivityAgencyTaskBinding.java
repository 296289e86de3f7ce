/*
 * Binds the activity_agency_task layout: a root LinearLayout that contains an included
 * home_page_tool_bar binding and three views found by id. The layout declares no variables, so the
 * only change tracking concerns the included toolbar. The constructor resolves every view through
 * mapBindings using the static slot tables, then calls invalidateAll to schedule the first bind.
 * Later, executeBindings clears the dirty flags and forwards the work to the toolbar. Instances
 * come from the inflate or bind factories, and bind first checks the root's layout tag.
 */
package com.lorvavo.education.school.cloud.homepage.databinding;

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
import android.widget.RelativeLayout;

import com.lorvavo.education.school.cloud.homepage.R;
import com.ys.jsst.pmis.commommodule.base.BaseListView;

public class ActivityAgencyTaskBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final BaseListView agencyBlv;
    @NonNull
    public final LinearLayout llHint;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout searchInput;
    @Nullable
    public final HomePageToolBarBinding toolBar;
    /**
     * Bit 0x1 marks a toolbar change and bit 0x2 is the all-dirty bit that invalidateAll sets.
     * Starting at -1 sets every bit, so the state counts as pending until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    
    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(5)).setIncludes(0, new String[] { "home_page_tool_bar" }, new int[] { 1 }, new int[] { R.layout.home_page_tool_bar });
        (sViewsWithIds = new SparseIntArray()).put(R.id.search_input, 2);
        // The slot layout is 0 for the root, 1 for the included toolbar named in sIncludes, and 2
        // to 4 for the views found by id. The total of 5 must match both IncludedLayouts(5) and
        // the count passed to mapBindings.
        ActivityAgencyTaskBinding.sViewsWithIds.put(R.id.ll_hint, 3);
        ActivityAgencyTaskBinding.sViewsWithIds.put(R.id.agency_blv, 4);
    }
    
    public ActivityAgencyTaskBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 1 is the number of observed local fields, which is only the toolbar binding. It is
        // handled as localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, ActivityAgencyTaskBinding.sIncludes, ActivityAgencyTaskBinding.sViewsWithIds);
        this.agencyBlv = (BaseListView)bindings[4];
        this.llHint = (LinearLayout)bindings[3];
        this.mboundView0 = (LinearLayout)bindings[0];
        // Clears the layout-marker tag that bind checks, so that setRootTag can then store this
        // binding on the root view.
        this.mboundView0.setTag(null);
        this.searchInput = (RelativeLayout)bindings[2];
        this.toolBar = (HomePageToolBarBinding)bindings[1];
        // Registers the toolbar as a child binding, so its bindings run and invalidate together
        // with this one.
        this.setContainedBinding(this.toolBar);
        this.setRootTag(root);
        // Runs last so that every field is assigned before the first rebind is requested.
        this.invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which replaces any pending 0x1 bit. That loses nothing,
            // because 0x2 already means everything is dirty.
            this.mDirtyFlags = 2L;
        }
        this.toolBar.invalidateAll();
        this.requestRebind();
    }
    
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending whenever any own flag is set, and only asks the toolbar when this
            // binding itself is clean.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.toolBar.hasPendingBindings();
    }
    
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // The layout has no variables, so this stores nothing and returns true for any id.
        return true;
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeToolBar((HomePageToolBarBinding)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }
    
    private boolean onChangeToolBar(final HomePageToolBarBinding ToolBar, final int fieldId) {
        // Only fieldId 0, meaning the toolbar binding object as a whole, marks this binding dirty.
        // Any other field id returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags under the lock, so a change that arrives during this pass
        // sets fresh flags for the next pass. With no expressions here, the snapshot goes unused.
        long mDirtyFlags = 0L;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        this.executeBindingsOn(this.toolBar);
    }
    
    @NonNull
    public static ActivityAgencyTaskBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityAgencyTaskBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ActivityAgencyTaskBinding)DataBindingUtil.inflate(inflater, com.lorvavo.education.school.ys.R.layout.activity_agency_task, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static ActivityAgencyTaskBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityAgencyTaskBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the view through bind, so the
        // tag check still applies.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.activity_agency_task, null, false), bindingComponent);
    }
    
    @NonNull
    public static ActivityAgencyTaskBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityAgencyTaskBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The tag must equal the marker string exactly. Any other tag, including null, throws a
        // RuntimeException that quotes the tag it found.
        if ("layout/activity_agency_task_0".equals(view.getTag())) {
            return new ActivityAgencyTaskBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
