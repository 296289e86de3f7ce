/*
 * Binding for the smartpen main screen: a LinearLayout root that holds an included toolbar binding
 * and a RecyclerView. It declares no variables, so all binding work is forwarded to the toolbar.
 * Dirty bits record either a full invalidation (0x2) or an _all change reported by the toolbar
 * (0x1). Instances come from the static inflate and bind methods, which check the root's layout
 * tag before constructing.
 */
package com.lorvavo.smartpenmodule.databinding;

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

import com.lorvavo.smartpenmodule.BR;
import com.lorvavo.smartpenmodule.R;

public class ActivitySmartpenMainBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rlView;
    @Nullable
    public final SmartpenIncludeToolBarBinding toolBar;
    // runtime
    private long mDirtyFlags;

    public ActivitySmartpenMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields. The toolbar is field 0, which onFieldChange
        // dispatches.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // The casts assume the slot layout from the static tables: 0 is the root, 1 the toolbar
        // binding and 2 the RecyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlView = (RecyclerView) bindings[2];
        this.toolBar = (SmartpenIncludeToolBarBinding) bindings[1];
        this.setContainedBinding(this.toolBar);
        setRootTag(root);
        // Runs last, after toolBar is assigned, because invalidateAll calls into the toolbar
        // binding.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the constructor's -1 with the full-rebind bit 0x2.
            mDirtyFlags = 2;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings are pending while this object has dirty bits or while the toolbar still has
            // its own pending bindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Declares no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolBar((SmartpenIncludeToolBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolBar(SmartpenIncludeToolBarBinding ToolBar, int fieldId) {
        // Only an _all notification marks bit 0x1 and returns true; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a change that arrives during the run
            // sets fresh bits. After that, the only work is running the toolbar's bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBar);
    }

    static {
        // Three slots, matching the count passed to mapBindings. The include declared on root slot
        // 0 puts the toolbar binding in slot 1, and rl_view is placed in slot 2 by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"smartpen_include_tool_bar"},
                new int[]{1},
                new int[]{R.layout.smartpen_include_tool_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_view, 2);
    }

    @NonNull
    public static ActivitySmartpenMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySmartpenMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Resolves the layout id through the com.lorvavo.education.school.ys R class rather than
        // this module's R.
        return DataBindingUtil.<ActivitySmartpenMainBinding>inflate(inflater, com.lorvavo.education.school.ys.R.layout.activity_smartpen_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySmartpenMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySmartpenMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.activity_smartpen_main, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySmartpenMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySmartpenMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/activity_smartpen_main_0. Any other tag, or none,
        // throws a RuntimeException before construction.
        if (!"layout/activity_smartpen_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySmartpenMainBinding(bindingComponent, view);
    }
}
