/*
 * Binds the activity_information_disclosure_search layout: a root LinearLayout that holds an
 * included home_page1_tool_bar binding and a BaseListView found by id. The layout has no
 * variables, so its state is limited to dirty flags for the toolbar. The constructor maps the
 * views through the static tables and invalidates everything. After that, executeBindings resets
 * the flags and runs the toolbar's bindings. Instances come from the inflate or bind factories,
 * and bind rejects a root whose tag is not this layout's marker.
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

import com.lorvavo.education.school.cloud.homepage.R;
import com.ys.jsst.pmis.commommodule.base.BaseListView;

public class ActivityInformationDisclosureSearchBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final BaseListView blv;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    public final HomePage1ToolBarBinding toolBar;
    /**
     * Bit 0x1 marks a toolbar change and 0x2 is the all-dirty bit. The initial -1 sets every bit
     * so the first pass counts as pending.
     */
    private long mDirtyFlags = -1L;
    
    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(3)).setIncludes(0, new String[] { "home_page1_tool_bar" }, new int[] { 1 }, new int[] { R.layout.home_page1_tool_bar });
        (sViewsWithIds = new SparseIntArray()).put(R.id.blv, 2);
    }
    
    public ActivityInformationDisclosureSearchBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Slots are 0 for the root, 1 for the toolbar include and 2 for the list view, giving the
        // 3 used by IncludedLayouts and mapBindings. The 1 passed to super counts the toolbar as
        // the single observed field.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, ActivityInformationDisclosureSearchBinding.sIncludes, ActivityInformationDisclosureSearchBinding.sViewsWithIds);
        this.blv = (BaseListView)bindings[2];
        this.mboundView0 = (LinearLayout)bindings[0];
        // Removes the layout-marker tag checked by bind, so that setRootTag can store this binding
        // on the root.
        this.mboundView0.setTag(null);
        this.toolBar = (HomePage1ToolBarBinding)bindings[1];
        // Makes the toolbar a child binding, so it is invalidated and executed together with this
        // one.
        this.setContainedBinding(this.toolBar);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, which is enough because 0x2 already covers every
            // binding. The toolbar is invalidated as well.
            this.mDirtyFlags = 2L;
        }
        this.toolBar.invalidateAll();
        this.requestRebind();
    }
    
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Reached only when this binding's own flags are zero.
        return this.toolBar.hasPendingBindings();
    }
    
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Nothing is stored, and true is returned for every variable id.
        return true;
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeToolBar((HomePage1ToolBarBinding)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }
    
    private boolean onChangeToolBar(final HomePage1ToolBarBinding ToolBar, final int fieldId) {
        // Only fieldId 0, a change of the whole toolbar binding, sets 0x1. Other ids return false
        // and trigger no rebind.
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
        // Swaps the flags to zero under the lock so that later changes are kept for the next pass.
        // The snapshot itself is not read.
        long mDirtyFlags = 0L;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        this.executeBindingsOn(this.toolBar);
    }
    
    @NonNull
    public static ActivityInformationDisclosureSearchBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityInformationDisclosureSearchBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and, if attachToRoot is true, adds it to root.
        return (ActivityInformationDisclosureSearchBinding)DataBindingUtil.inflate(inflater, R.layout.activity_information_disclosure_search, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static ActivityInformationDisclosureSearchBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityInformationDisclosureSearchBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates detached and then calls bind, so the tag check also guards this path.
        return bind(inflater.inflate(R.layout.activity_information_disclosure_search, null, false), bindingComponent);
    }
    
    @NonNull
    public static ActivityInformationDisclosureSearchBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityInformationDisclosureSearchBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Any tag other than the exact marker, including null, ends in a RuntimeException that
        // shows the tag found.
        if ("layout/activity_information_disclosure_search_0".equals(view.getTag())) {
            return new ActivityInformationDisclosureSearchBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
