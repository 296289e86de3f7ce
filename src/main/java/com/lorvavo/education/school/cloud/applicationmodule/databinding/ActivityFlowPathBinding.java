/*
 * Wraps the flow-path screen, a linear layout with an included toolbar above a RecyclerView,
 * giving callers typed access to the list and toolbar. A static three-slot layout map is resolved
 * once in the constructor, which then registers the toolbar as a child binding and requests a
 * first rebind. The factories either inflate the layout or check the tag on an existing view
 * before reaching the constructor. The only observed field is the toolbar, so dirty-flag handling,
 * pending checks and executeBindings all run through it.
 */
package com.lorvavo.education.school.cloud.applicationmodule.databinding;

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

import com.lorvavo.education.school.cloud.applicationmodule.R;

public class ActivityFlowPathBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView rvList;
    @Nullable
    public final AppToolBarBinding toolBar;

    /**
     * Bit 0x1 stands for a toolbar change and 0x2 for invalidateAll; the initial -1 keeps every
     * bit set until the first executeBindings clears them.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot 0 is the root, slot 1 the toolbar include nested in it, slot 2 the list found by
        // its ID, giving the size 3 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"app_tool_bar"}, new int[] {1}, new int[] {R.layout.app_tool_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_list, 2);
    }

    public ActivityFlowPathBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, the toolbar, which gets local id 0 in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag leaves the root's tag free for other use once mapping is done.
        this.rootLayout.setTag(null);
        this.rvList = (RecyclerView) bindings[2];
        this.toolBar = (AppToolBarBinding) bindings[1];
        // Without this registration toolbar changes would not reach onFieldChange and the toolbar
        // would not be rebound with this screen.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Cascades the invalidation so the toolbar's own views are refreshed in the same pass.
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
        // Reports true if the toolbar still has work even when this level's flags are zero.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the toolbar registered in the constructor; an unknown id falls
                // through and returns false, so no rebind is scheduled.
                return onChangeToolBar((AppToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(AppToolBarBinding ToolBar, int fieldId) {
        // A toolbar field id of 0 sets 0x1, e.g. flags 0 become 1 and hasPendingBindings turns
        // true until the next pass.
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
        synchronized(this) {
            // Copying then zeroing under the lock lets a concurrent change set new bits that
            // trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This level has no expressions of its own, so a pass consists of rebinding the toolbar.
        executeBindingsOn(toolBar);
    }

    @NonNull
    public static ActivityFlowPathBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFlowPathBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityFlowPathBinding)DataBindingUtil.<ActivityFlowPathBinding>inflate(inflater, com.lorvavo.education.school.ys.R.layout.activity_flow_path, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFlowPathBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFlowPathBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the detached view to bind, which validates its root
        // tag.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.activity_flow_path, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFlowPathBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFlowPathBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's root tag, including a null tag, is rejected with
        // the actual tag in the message.
        if (!"layout/activity_flow_path_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFlowPathBinding(bindingComponent, view);
    }
}
