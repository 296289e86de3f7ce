/*
 * Binds the activity_timetable layout to typed view fields, so callers reach the week navigation
 * controls, the ExcelPanel table area and the included toolbar without looking views up by id.
 * Every static inflate and bind method ends in the constructor. The constructor asks mapBindings
 * to fill an 11-slot array keyed by the indices in sViewsWithIds and sIncludes, then casts each
 * slot into a field. Dirty state lives in mDirtyFlags and is guarded by synchronizing on the
 * binding. invalidateAll, hasPendingBindings and executeBindings also forward to the included
 * toolbar binding, so the two layouts stay in step.
 */
package com.ys.checkouttimetable.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.zhouchaoyuan.excelpanel.ExcelPanel;

public class ActivityTimetableBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: the root at index 0, the included toolbar at 1 and the nine views with ids
        // at 2 through 10. The count must match the 11 passed to mapBindings in the constructor.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(11);
        // Slot 0 is the root LinearLayout that holds the include. Its single include,
        // layout_tool_bar_checkout_timetable, is placed in slot 1 and bound with that layout
        // resource.
        sIncludes.setIncludes(0, 
            new String[] {"layout_tool_bar_checkout_timetable"},
            new int[] {1},
            new int[] {com.ys.checkouttimetable.R.layout.layout_tool_bar_checkout_timetable});
        // Maps each view id to its slot in the bindings array. For example, the view with id
        // ll_time_select lands in slot 3, which the constructor then casts to llTimeSelect.
        sViewsWithIds = new android.util.SparseIntArray();
        // This id comes from com.lorvavo.find.R, not from this module's R like the other ids.
        sViewsWithIds.put(com.lorvavo.find.R.id.tv_title, 2);
        sViewsWithIds.put(com.ys.checkouttimetable.R.id.ll_time_select, 3);
        sViewsWithIds.put(com.ys.checkouttimetable.R.id.iv_last_week, 4);
        sViewsWithIds.put(com.ys.checkouttimetable.R.id.tv_time, 5);
        sViewsWithIds.put(com.ys.checkouttimetable.R.id.iv_time_icon, 6);
        sViewsWithIds.put(com.ys.checkouttimetable.R.id.iv_next_week, 7);
        sViewsWithIds.put(com.ys.checkouttimetable.R.id.tv_return_week, 8);
        sViewsWithIds.put(com.ys.checkouttimetable.R.id.content_container, 9);
        sViewsWithIds.put(com.ys.checkouttimetable.R.id.ll_bottom, 10);
    }
    // views
    @NonNull
    public final ExcelPanel contentContainer;
    @NonNull
    public final android.widget.ImageView ivLastWeek;
    @NonNull
    public final android.widget.ImageView ivNextWeek;
    @NonNull
    public final android.widget.ImageView ivTimeIcon;
    @NonNull
    public final android.widget.LinearLayout llBottom;
    @NonNull
    public final android.widget.LinearLayout llContainer;
    @NonNull
    public final android.widget.LinearLayout llTimeSelect;
    /**
     * Binding for the included toolbar, taken from slot 1. invalidateAll, hasPendingBindings and
     * executeBindings dereference it without a null check, so they would throw if it were null.
     */
    @Nullable
    public final com.ys.checkouttimetable.databinding.LayoutToolBarCheckoutTimetableBinding includeToolbar;
    @NonNull
    public final android.widget.TextView tvReturnWeek;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTitle;

    public ActivityTimetableBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 tells the base class that this binding observes one local field, the included
        // toolbar, which onFieldChange later receives as localFieldId 0.
        super(bindingComponent, root, 1);
        // A single walk of the view tree under root fills every slot at once; slots are matched by
        // index, not by field name.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.contentContainer = (ExcelPanel) bindings[9];
        this.includeToolbar = (com.ys.checkouttimetable.databinding.LayoutToolBarCheckoutTimetableBinding) bindings[1];
        // Links the toolbar binding to this one as its container, so the child's binding work is
        // driven from here.
        setContainedBinding(this.includeToolbar);
        this.ivLastWeek = (android.widget.ImageView) bindings[4];
        this.ivNextWeek = (android.widget.ImageView) bindings[7];
        this.ivTimeIcon = (android.widget.ImageView) bindings[6];
        this.llBottom = (android.widget.LinearLayout) bindings[10];
        this.llContainer = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, which bind has already checked, before setRootTag stores
        // this binding on the same view.
        this.llContainer.setTag(null);
        this.llTimeSelect = (android.widget.LinearLayout) bindings[3];
        this.tvReturnWeek = (android.widget.TextView) bindings[8];
        this.tvTime = (android.widget.TextView) bindings[5];
        this.tvTitle = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with bit 1 (0x2L) alone, which drops any pending toolbar
                // bit 0x1L. Any nonzero value is enough for hasPendingBindings to report true.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, so both layouts rebind in the same pass.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, so a caller checking only the outer
        // binding sees the state of the whole tree.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables; the id and value are ignored, and true is returned
        // for any input.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the toolbar binding, the only observed field registered through
        // super(..., 1); any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.ys.checkouttimetable.databinding.LayoutToolBarCheckoutTimetableBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.ys.checkouttimetable.databinding.LayoutToolBarCheckoutTimetableBinding IncludeToolbar, int fieldId) {
        // field id 0 means every field changed
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in bit 0, so a pending invalidateAll bit 0x2L is kept alongside it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the lock, so changes made during this pass set fresh
        // bits for the next rebind. The copy is not consulted further because this layout binds no
        // expressions; the pass only brings the included toolbar up to date.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(includeToolbar);
    }

    @NonNull
    public static ActivityTimetableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTimetableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout resource comes from com.lorvavo.education.school.ys.R, not from this module's R.
        return DataBindingUtil.<ActivityTimetableBinding>inflate(inflater, com.lorvavo.education.school.ys.R.layout.activity_timetable, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTimetableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTimetableBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through bind, so the root tag
        // is checked just as it is for a view inflated elsewhere.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.activity_timetable, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityTimetableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTimetableBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/activity_timetable_0. Any other tag, including null,
        // throws a RuntimeException naming the tag rather than binding the wrong views.
        if (!"layout/activity_timetable_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTimetableBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
