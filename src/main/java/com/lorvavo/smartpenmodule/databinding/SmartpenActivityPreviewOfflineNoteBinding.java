/*
 * Binds the offline-note preview layout: a root LinearLayout holding an included toolbar, a
 * SmartPenDisplayView and two buttons. Static tables tell mapBindings which array slot each view
 * or included binding lands in, and the constructor casts those slots into fields. A reported
 * toolbar change sets a dirty bit, and the later executeBindings pass does nothing but run the
 * toolbar's pending bindings. Every inflate and bind factory ends in the tag-checked bind or in
 * DataBindingUtil.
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
import com.lorvavo.smartpenmodule.ui.widget.smartpencanvas.SmartPenDisplayView;

public class SmartpenActivityPreviewOfflineNoteBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final android.widget.Button btnCreate;
    @NonNull
    public final android.widget.Button btnMerge;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final SmartPenDisplayView spView;
    @Nullable
    public final SmartpenIncludeToolBarBinding toolBar;

    static {
        // The size 5 is the total slot count: slot 0 is the root, slot 1 is the toolbar include,
        // and slots 2 to 4 are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The view in slot 0, the root, contains the smartpen_include_tool_bar layout, and its
        // binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"smartpen_include_tool_bar"},
            new int[] {1},
            new int[] {R.layout.smartpen_include_tool_bar});
        // Maps view ids to slots, so R.id.btn_merge lands at bindings[4], which the constructor
        // reads back as btnMerge.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sp_view, 2);
        sViewsWithIds.put(R.id.btn_create, 3);
        sViewsWithIds.put(R.id.btn_merge, 4);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public SmartpenActivityPreviewOfflineNoteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields, matching the single case, id 0, in
        // onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnCreate = (android.widget.Button) bindings[3];
        this.btnMerge = (android.widget.Button) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, so passing this same root to bind again fails
        // the tag test and throws.
        this.mboundView0.setTag(null);
        this.spView = (SmartPenDisplayView) bindings[2];
        this.toolBar = (SmartpenIncludeToolBarBinding) bindings[1];
        // Makes this binding the toolbar's containing binding, so the toolbar's pending bindings
        // run through executeBindingsOn below.
        setContainedBinding(this.toolBar);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending toolbar bit is replaced by the
                // full-invalidate bit alone.
                mDirtyFlags = 0x2L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock first, and the toolbar is asked only when none
            // is set.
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
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
                return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any id other than 0 returns false, which tells the base class that no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((SmartpenIncludeToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(SmartpenIncludeToolBarBinding ToolBar, int fieldId) {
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
        // Reads and zeroes the flags in one locked step, so a bit set by another thread afterwards
        // survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBar);
    }
    @NonNull
    public static SmartpenActivityPreviewOfflineNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SmartpenActivityPreviewOfflineNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SmartpenActivityPreviewOfflineNoteBinding)DataBindingUtil.<SmartpenActivityPreviewOfflineNoteBinding>inflate(inflater, com.lorvavo.education.school.ys.R.layout.smartpen_activity_preview_offline_note, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SmartpenActivityPreviewOfflineNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SmartpenActivityPreviewOfflineNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root's tag is checked before
        // construction.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.smartpen_activity_preview_offline_note, null, false), bindingComponent);
    }
    @NonNull
    public static SmartpenActivityPreviewOfflineNoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SmartpenActivityPreviewOfflineNoteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout, or a root whose tag was already cleared, fails here and a
        // RuntimeException is thrown.
        if (!"layout/smartpen_activity_preview_offline_note_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SmartpenActivityPreviewOfflineNoteBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): null
    flag mapping end*/
}
