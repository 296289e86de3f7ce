/*
 * Exposes each view of the activity_student_timetable layout as a typed field, so callers never
 * look views up by id. A static table maps each view id to a slot in a 27-entry array. The
 * constructor has mapBindings fill that array from the inflated tree and casts each slot into its
 * field; slot 2 holds the nested binding for the toolbar layout included in slot 1. Construction
 * ends in invalidateAll, which schedules a rebind, and executeBindings only forwards work to the
 * toolbar binding. The no-parent inflate overloads and both bind overloads reach the constructor
 * through bind's tag check.
 */
package com.lorvavo.education.school.cloud.classschedulecardmodule.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvavo.education.school.cloud.classschedulecardmodule.R;

/**
 * Every view field is final and assigned once in the constructor; only toolBar is marked Nullable.
 */
public class ActivityStudentTimetableBinding extends android.databinding.ViewDataBinding  {

    @SuppressWarnings("unused")
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 27 must equal the count passed to mapBindings. Slot 0 is the root DrawerLayout
        // and slot 1 the LinearLayout that holds the include, so id-mapped views start at slot 3.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(27);
        // The view in slot 1 contains one included layout, timetable_tool_bar, whose binding is
        // placed in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"timetable_tool_bar"},
            new int[] {2},
            new int[] {R.layout.timetable_tool_bar});
        // Each put pairs a view id with the array slot the constructor reads. If a slot number
        // here disagrees with the index cast in the constructor, the wrong view reaches a field or
        // the cast throws ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 3);
        sViewsWithIds.put(R.id.select, 4);
        // Some ids come from the com.lorvavo.education.school.ys R class, the same class that
        // supplies the layout id used by inflate.
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.select_1, 5);
        sViewsWithIds.put(R.id.select_1_text, 6);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.select_2, 7);
        sViewsWithIds.put(R.id.select_2_text, 8);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.select_3, 9);
        sViewsWithIds.put(R.id.select_3_text, 10);
        sViewsWithIds.put(R.id.curriculum_top, 11);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.curriculum_back, 12);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.curriculum_no_full, 13);
        sViewsWithIds.put(R.id.content, 14);
        sViewsWithIds.put(R.id.content_container, 15);
        sViewsWithIds.put(R.id.curriculum_bottom, 16);
        sViewsWithIds.put(R.id.tv_student_time_table, 17);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.change_screen_full, 18);
        sViewsWithIds.put(R.id.nav_view, 19);
        sViewsWithIds.put(R.id.status_bar1, 20);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.nav_cancle, 21);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.nav_ok, 22);
        sViewsWithIds.put(R.id.type1, 23);
        sViewsWithIds.put(R.id.gv1, 24);
        sViewsWithIds.put(R.id.type2, 25);
        sViewsWithIds.put(R.id.gv2, 26);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.ImageView changeScreenFull;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout content;
    @android.support.annotation.NonNull
    public final cn.zhouchaoyuan.excelpanel.ExcelPanel contentContainer;
    @android.support.annotation.NonNull
    public final android.widget.ImageView curriculumBack;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout curriculumBottom;
    @android.support.annotation.NonNull
    public final android.widget.ImageView curriculumNoFull;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout curriculumTop;
    @android.support.annotation.NonNull
    public final com.ys.jsst.pmis.commommodule.ui.widget.MyGirdView gv1;
    @android.support.annotation.NonNull
    public final com.ys.jsst.pmis.commommodule.ui.widget.MyGirdView gv2;
    /**
     * The root DrawerLayout (slot 0) and the include's container (slot 1) carry no ids, so they
     * stay private.
     */
    @android.support.annotation.NonNull
    private final android.support.v4.widget.DrawerLayout mboundView0;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView1;
    @android.support.annotation.NonNull
    public final android.widget.ImageView navCancle;
    @android.support.annotation.NonNull
    public final android.widget.TextView navOk;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout navView;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout select;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout select1;
    @android.support.annotation.NonNull
    public final android.widget.TextView select1Text;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout select2;
    @android.support.annotation.NonNull
    public final android.widget.TextView select2Text;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout select3;
    @android.support.annotation.NonNull
    public final android.widget.TextView select3Text;
    @android.support.annotation.NonNull
    public final android.widget.TextView statusBar;
    @android.support.annotation.NonNull
    public final android.widget.TextView statusBar1;
    /**
     * This holds the nested binding for the included toolbar, taken from slot 2.
     */
    @android.support.annotation.Nullable
    public final com.lorvavo.education.school.cloud.classschedulecardmodule.databinding.TimetableToolBarBinding toolBar;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvStudentTimeTable;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout type1;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout type2;

    /**
     * The 1 passed to super declares one observed local field, the toolbar, which is localFieldId
     * 0 in onFieldChange.
     */
    public ActivityStudentTimetableBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.changeScreenFull = (android.widget.ImageView) bindings[18];
        this.content = (android.widget.LinearLayout) bindings[14];
        this.contentContainer = (cn.zhouchaoyuan.excelpanel.ExcelPanel) bindings[15];
        this.curriculumBack = (android.widget.ImageView) bindings[12];
        this.curriculumBottom = (android.widget.RelativeLayout) bindings[16];
        this.curriculumNoFull = (android.widget.ImageView) bindings[13];
        this.curriculumTop = (android.widget.RelativeLayout) bindings[11];
        this.gv1 = (com.ys.jsst.pmis.commommodule.ui.widget.MyGirdView) bindings[24];
        this.gv2 = (com.ys.jsst.pmis.commommodule.ui.widget.MyGirdView) bindings[26];
        this.mboundView0 = (android.support.v4.widget.DrawerLayout) bindings[0];
        // The tag marked this view for mapping and is cleared once the view has been captured. The
        // same is done for slot 1 below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.navCancle = (android.widget.ImageView) bindings[21];
        this.navOk = (android.widget.TextView) bindings[22];
        this.navView = (android.widget.LinearLayout) bindings[19];
        this.select = (android.widget.LinearLayout) bindings[4];
        this.select1 = (android.widget.LinearLayout) bindings[5];
        this.select1Text = (android.widget.TextView) bindings[6];
        this.select2 = (android.widget.LinearLayout) bindings[7];
        this.select2Text = (android.widget.TextView) bindings[8];
        this.select3 = (android.widget.LinearLayout) bindings[9];
        this.select3Text = (android.widget.TextView) bindings[10];
        this.statusBar = (android.widget.TextView) bindings[3];
        this.statusBar1 = (android.widget.TextView) bindings[20];
        this.toolBar = (com.lorvavo.education.school.cloud.classschedulecardmodule.databinding.TimetableToolBarBinding) bindings[2];
        // Registers this binding as the toolbar binding's container, so the toolbar's rebinds are
        // driven from this binding.
        setContainedBinding(this.toolBar);
        this.tvStudentTimeTable = (android.widget.TextView) bindings[17];
        this.type1 = (android.widget.LinearLayout) bindings[23];
        this.type2 = (android.widget.LinearLayout) bindings[25];
        setRootTag(root);
        // Sets flag 1 and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones starting value and any
                // pending toolbar flag. The toolbar is then invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty flag or the toolbar has pending bindings.
     * The lock is released before the toolbar is asked.
     */
    @Override
    public boolean hasPendingBindings() {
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.lorvavo.education.school.cloud.classschedulecardmodule.databinding.TimetableToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.lorvavo.education.school.cloud.classschedulecardmodule.databinding.TimetableToolBarBinding ToolBar, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets flag 0 and returns true, which reports the change as one that needs a
                    // rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBar);
    }

    @NonNull
    public static ActivityStudentTimetableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStudentTimetableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id comes from the ys R class, not the module's own R.
        return DataBindingUtil.<ActivityStudentTimetableBinding>inflate(inflater, com.lorvavo.education.school.ys.R.layout.activity_student_timetable, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityStudentTimetableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStudentTimetableBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.activity_student_timetable, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityStudentTimetableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStudentTimetableBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_student_timetable_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStudentTimetableBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): null
    flag mapping end*/
}
