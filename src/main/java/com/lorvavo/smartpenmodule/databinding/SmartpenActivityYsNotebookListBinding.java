/*
 * Binds the notebook-list layout: a root LinearLayout with an included toolbar, an offline-sync
 * banner (tip text, sync and close buttons), an empty-data panel, a RecyclerView and an add
 * button. mapBindings fills a ten-slot array using the static include and id tables, and the
 * constructor casts each slot into a field. The toolbar is the only observed field; its changes
 * set bit 0x1, and executeBindings passes control to the toolbar's bindings. Construction requires
 * a root whose tag names this layout, which the bind factories check.
 */
package com.lorvavo.smartpenmodule.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvavo.smartpenmodule.R;

public class SmartpenActivityYsNotebookListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final android.widget.ImageButton btnAdd;
    @NonNull
    public final android.widget.Button btnSyncOffline;
    @NonNull
    public final android.widget.ImageButton btnSyncOfflineClose;
    @NonNull
    public final android.widget.ImageView imgJt;
    @NonNull
    public final android.widget.LinearLayout llNotData;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout rlOffline;
    @NonNull
    public final android.support.v7.widget.RecyclerView rlView;
    @Nullable
    public final SmartpenIncludeToolBarBinding toolBar;
    @NonNull
    public final android.widget.TextView tvTipOffline;

    static {
        // The size 10 covers slot 0 for the root, slot 1 for the toolbar include and slots 2 to 9
        // for the eight views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The root, slot 0, holds one include: the smartpen_include_tool_bar layout, whose binding
        // goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"smartpen_include_tool_bar"},
            new int[] {1},
            new int[] {R.layout.smartpen_include_tool_bar});
        // Each entry sends a view id to its slot, for example R.id.btn_add to 9, which the
        // constructor reads back as btnAdd.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_offline, 2);
        sViewsWithIds.put(R.id.tv_tip_offline, 3);
        sViewsWithIds.put(R.id.btn_sync_offline, 4);
        sViewsWithIds.put(R.id.btn_sync_offline_close, 5);
        sViewsWithIds.put(R.id.ll_not_data, 6);
        sViewsWithIds.put(R.id.rl_view, 7);
        sViewsWithIds.put(R.id.img_jt, 8);
        sViewsWithIds.put(R.id.btn_add, 9);
    }
    /**
     * All bits are set at first, so hasPendingBindings is true from the moment the field exists.
     */
    private long mDirtyFlags = -1L;

    public SmartpenActivityYsNotebookListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, the toolbar, which onFieldChange handles as id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnAdd = (android.widget.ImageButton) bindings[9];
        this.btnSyncOffline = (android.widget.Button) bindings[4];
        this.btnSyncOfflineClose = (android.widget.ImageButton) bindings[5];
        this.imgJt = (android.widget.ImageView) bindings[8];
        this.llNotData = (android.widget.LinearLayout) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag from the root once mapBindings has used it, so bind refuses this
        // view if it is passed in again.
        this.mboundView0.setTag(null);
        this.rlOffline = (android.widget.RelativeLayout) bindings[2];
        this.rlView = (android.support.v7.widget.RecyclerView) bindings[7];
        this.toolBar = (SmartpenIncludeToolBarBinding) bindings[1];
        // The toolbar binding now defers its own pending bindings to this binding, which runs them
        // in executeBindings.
        setContainedBinding(this.toolBar);
        this.tvTipOffline = (android.widget.TextView) bindings[3];

        setRootTag(root);
        // Marks all dirty, invalidates the toolbar and schedules the first pass, so the first
        // frame reflects both bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: after a full invalidation only bit 0x2 is set, whatever
                // toolbar bit was pending before.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, since it holds no state that this binding would refresh
        // for it.
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pending bit here answers true at once; otherwise the answer falls to the toolbar.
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
        // Nothing is stored; the method reports true for every variable id.
        boolean variableSet = true;
                return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; any other id falls through to false, and no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((SmartpenIncludeToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(SmartpenIncludeToolBarBinding ToolBar, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, and the base class then schedules a
        // rebind; other ids change nothing.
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
        // The read and the reset happen under one lock, so a bit set concurrently before it is
        // kept for that pass, and one set after it stays for the next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar's pending bindings execute here as part of this binding's pass.
        executeBindingsOn(toolBar);
    }
    @NonNull
    public static SmartpenActivityYsNotebookListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SmartpenActivityYsNotebookListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaching it to root, and builds this
        // binding from the result.
        return (SmartpenActivityYsNotebookListBinding)DataBindingUtil.<SmartpenActivityYsNotebookListBinding>inflate(inflater, com.lorvavo.education.school.ys.R.layout.smartpen_activity_ys_notebook_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SmartpenActivityYsNotebookListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SmartpenActivityYsNotebookListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent the view is not attached, and bind checks its tag before building the
        // binding.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.smartpen_activity_ys_notebook_list, null, false), bindingComponent);
    }
    @NonNull
    public static SmartpenActivityYsNotebookListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SmartpenActivityYsNotebookListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException whose message shows the tag found, for example null on a root
        // this class has already bound.
        if (!"layout/smartpen_activity_ys_notebook_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SmartpenActivityYsNotebookListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): null
    flag mapping end*/
}
