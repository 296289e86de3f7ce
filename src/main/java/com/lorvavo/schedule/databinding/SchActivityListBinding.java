/*
 * Binds the views of the sch_activity_list layout: a root LinearLayout, an included title-bar
 * layout and a RecyclerView. The constructor resolves each view into a slot array once and keeps
 * the included bar as a child binding. Dirty state lives in mDirtyFlags under the object's lock.
 * invalidateAll sets it, onFieldChange adds to it and executeBindings clears it, and each of these
 * steps also reaches the child toolBar. The static inflate and bind overloads create instances,
 * and bind checks the root's tag before constructing.
 */
package com.lorvavo.schedule.databinding;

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

import com.lorvavo.schedule.R;

public class SchActivityListBinding extends ViewDataBinding {
    
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots in all. Slot 0 is the root, whose include puts the list_title_bar binding in
        // slot 1.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"list_title_bar"}, new int[]{1}, new int[]{R.layout.list_title_bar});
        sViewsWithIds = new SparseIntArray();
        // Slot 2 takes the view found by its recycler_view id rather than by a layout tag.
        sViewsWithIds.put(com.lorvavo.find.R.id.recycler_view, 2);
    }
    @Nullable
    public final ListTitleBarBinding toolBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with all bits set, so the binding counts as dirty until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SchActivityListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of locally observed objects; toolBar is local field 0, as
        // onFieldChange expects.
        super(bindingComponent, root, 1);
        // mapBindings walks the view tree once and returns 3 entries, indexed by the slot numbers
        // in sIncludes and sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that identified the root, before setRootTag stores this binding on
        // it.
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.toolBar = (ListTitleBarBinding) bindings[1];
        // Makes toolBar a child, so that its changes and rebinds are driven from this binding.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // Runs last, after every field is set, because invalidateAll dereferences toolBar and
        // schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bit such as 0x1 is replaced by 0x2.
                mDirtyFlags = 0x2L;
        }
        // The invalidation cascades to the included bar; requestRebind then schedules
        // executeBindings.
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending. When there is none, the answer comes from the
            // child binding.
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
        // Skips - All variables are either constant or accessed in includes
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolBar binding, is observed; any other id returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((ListTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(ListTitleBarBinding ToolBar, int fieldId) {
        // field id 0 means all fields changed
        if (fieldId == 0) {
            // A whole-object change sets bit 0x1 and returns true, which makes the base class
            // request a rebind. A single-field change of the bar returns false.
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
        // Reads and clears the flags in one locked step, so a change arriving while the pass runs
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view of this layout is set here; the pass only runs the included bar's pending
        // bindings.
        executeBindingsOn(toolBar);
    }
    @NonNull
    public static SchActivityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SchActivityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root only when attachToRoot is true,
        // and builds the binding from the result.
        return (SchActivityListBinding) DataBindingUtil.<SchActivityListBinding>inflate(inflater, com.lorvavo.education.school.ys.R.layout.sch_activity_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SchActivityListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SchActivityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.sch_activity_list, null, false), bindingComponent);
    }

    @NonNull
    public static SchActivityListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SchActivityListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The literal comes first, so a view with a null tag also fails and throws; the message
        // shows the tag that was found.
        if (!"layout/sch_activity_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SchActivityListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): null
    flag mapping end*/
}
