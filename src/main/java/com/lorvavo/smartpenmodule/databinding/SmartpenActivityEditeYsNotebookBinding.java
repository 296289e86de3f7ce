/*
 * Binding for the notebook edit screen. A LinearLayout root holds an included toolbar, a title
 * EditText, a save-or-edit Button, a SmartPenDisplayView and three tool buttons (colour, pen and
 * eraser). It declares no variables, so executeBindings only runs the toolbar's pending work. The
 * toolbar's _all changes set dirty bit 0x1, and a full invalidation sets 0x2. The static inflate
 * and bind methods create instances after checking the root's layout tag.
 */
package com.lorvavo.smartpenmodule.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.lorvavo.smartpenmodule.BR;
import com.lorvavo.smartpenmodule.R;
import com.lorvavo.smartpenmodule.ui.widget.smartpencanvas.SmartPenDisplayView;
import com.lorvavo.smartpenmodule.ui.widget.view.CheckColorButton;

public class SmartpenActivityEditeYsNotebookBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CheckColorButton btnColors;
    @NonNull
    public final ImageButton btnEraser;
    @NonNull
    public final ImageButton btnPen;
    @NonNull
    public final Button btnSaveOrEdit;
    @NonNull
    public final EditText etTitle;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final SmartPenDisplayView spView;
    @Nullable
    public final SmartpenIncludeToolBarBinding toolBar;
    // runtime
    private long mDirtyFlags;

    public SmartpenActivityEditeYsNotebookBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields. The toolbar binding is field 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Eight slots. The casts depend on the static tables: 0 root, 1 toolbar, 2 title, 3
        // save-or-edit, 4 display view, 5 colours, 6 pen, 7 eraser. Swapping two ids in the table
        // would make these casts fail or bind the wrong view.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnColors = (CheckColorButton) bindings[5];
        this.btnEraser = (ImageButton) bindings[7];
        this.btnPen = (ImageButton) bindings[6];
        this.btnSaveOrEdit = (Button) bindings[3];
        this.etTitle = (EditText) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spView = (SmartPenDisplayView) bindings[4];
        this.toolBar = (SmartpenIncludeToolBarBinding) bindings[1];
        this.setContainedBinding(this.toolBar);
        setRootTag(root);
        // Called only after toolBar is assigned, because invalidateAll calls
        // toolBar.invalidateAll.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the full-rebind bit 0x2, replacing the constructor's -1, and pushes the
            // invalidation into the toolbar as well.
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
        // No variables exist on this layout, so any id returns true and nothing is kept.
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
        // Reacts only to _all from the toolbar: sets bit 0x1 and returns true. Any other field id
        // returns false.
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
            // Copies and clears the flags while holding the lock, so bits set during the run
            // survive for the next pass. The only work afterwards is executing the toolbar's
            // bindings.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBar);
    }

    @NonNull
    public static SmartpenActivityEditeYsNotebookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    static {
        // The slot count of 8 matches the value passed to mapBindings. The include on root slot 0
        // puts the toolbar in slot 1, and the six ids below fill slots 2 through 7 in the order
        // the constructor casts them.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[]{"smartpen_include_tool_bar"},
                new int[]{1},
                new int[]{R.layout.smartpen_include_tool_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_title, 2);
        sViewsWithIds.put(R.id.btn_save_or_edit, 3);
        sViewsWithIds.put(R.id.sp_view, 4);
        sViewsWithIds.put(R.id.btn_colors, 5);
        sViewsWithIds.put(R.id.btn_pen, 6);
        sViewsWithIds.put(R.id.btn_eraser, 7);
    }

    @NonNull
    public static SmartpenActivityEditeYsNotebookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SmartpenActivityEditeYsNotebookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Resolves the layout id through the com.lorvavo.education.school.ys R class rather than
        // this module's R.
        return DataBindingUtil.<SmartpenActivityEditeYsNotebookBinding>inflate(inflater, com.lorvavo.education.school.ys.R.layout.smartpen_activity_edite_ys_notebook, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SmartpenActivityEditeYsNotebookBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.smartpen_activity_edite_ys_notebook, null, false), bindingComponent);
    }

    @NonNull
    public static SmartpenActivityEditeYsNotebookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SmartpenActivityEditeYsNotebookBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without the tag layout/smartpen_activity_edite_ys_notebook_0, or with a null tag,
        // causes a RuntimeException instead of a binding.
        if (!"layout/smartpen_activity_edite_ys_notebook_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SmartpenActivityEditeYsNotebookBinding(bindingComponent, view);
    }
}
