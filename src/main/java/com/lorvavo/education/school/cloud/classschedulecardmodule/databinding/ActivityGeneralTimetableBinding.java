/*
 * Binds the activity_general_timetable layout, whose root is a DrawerLayout, to typed view fields,
 * including a nested TimetableToolBarBinding for the included toolbar. The static block gives each
 * view a slot number, and the constructor has mapBindings fill a 26-entry array by walking the
 * view tree once, then casts each slot into its field. This layout binds no variables of its own,
 * so the dirty flags only record whether the toolbar or the whole binding needs rebinding. Each
 * rebind pass is passed on to the toolbar. The static inflate and bind factories all end in a
 * check of the root's layout tag before the constructor runs.
 */
package com.lorvavo.education.school.cloud.classschedulecardmodule.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zhouchaoyuan.excelpanel.ExcelPanel;

import com.lorvavo.education.school.cloud.classschedulecardmodule.R;
import com.ys.jsst.pmis.commommodule.ui.widget.MyGirdView;

public class ActivityGeneralTimetableBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView changeScreenFull;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final ExcelPanel contentContainer;
    @NonNull
    public final ImageView curriculumBack;
    @NonNull
    public final RelativeLayout curriculumBottom;
    @NonNull
    public final ImageView curriculumNoFull;
    @NonNull
    public final RelativeLayout curriculumTop;
    @NonNull
    public final MyGirdView gv1;
    @NonNull
    public final MyGirdView gv2;
    /**
     * Starts at -1, with every bit set, so a rebind is pending even before the constructor calls
     * invalidateAll. Bit 0 (value 1) marks a toolbar change and bit 1 (value 2) marks a full
     * invalidation.
     */
    private long mDirtyFlags = -1;
    /**
     * Root view in slot 0, kept private because it has no id of its own in the layout mapping.
     */
    @NonNull
    private final DrawerLayout mboundView0;
    /**
     * Slot 1 is the container that holds the included toolbar layout.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final ImageView navCancle;
    @NonNull
    public final TextView navOk;
    @NonNull
    public final LinearLayout navView;
    @NonNull
    public final LinearLayout select;
    @NonNull
    public final LinearLayout select1;
    @NonNull
    public final TextView select1Text;
    @NonNull
    public final LinearLayout select2;
    @NonNull
    public final TextView select2Text;
    @NonNull
    public final LinearLayout select3;
    @NonNull
    public final TextView select3Text;
    @NonNull
    public final TextView statusBar;
    @NonNull
    public final TextView statusBar1;
    /**
     * Binding of the included timetable_tool_bar layout, taken from slot 2 rather than being a
     * plain view.
     */
    @Nullable
    public final TimetableToolBarBinding toolBar;
    @NonNull
    public final LinearLayout type1;
    @NonNull
    public final LinearLayout type2;

    static {
        // The capacity of 26 equals the total slot count, slots 0 to 25. Container slot 1 holds
        // one include named timetable_tool_bar whose binding lands in slot 2.
        sIncludes = new IncludedLayouts(26);
        sIncludes.setIncludes(1, new String[]{"timetable_tool_bar"}, new int[]{2}, new int[]{R.layout.timetable_tool_bar});
        // Maps each resource id to its slot, covering slots 3 to 25. Slots 0, 1 and 2 are filled
        // from the root, the container and the include, not by id. Some ids come from
        // com.lorvavo.education.school.ys.R and the rest from the module R.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 3);
        sViewsWithIds.put(R.id.select, 4);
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
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.change_screen_full, 17);
        sViewsWithIds.put(R.id.nav_view, 18);
        sViewsWithIds.put(R.id.status_bar1, 19);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.nav_cancle, 20);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.nav_ok, 21);
        sViewsWithIds.put(R.id.type1, 22);
        sViewsWithIds.put(R.id.gv1, 23);
        sViewsWithIds.put(R.id.type2, 24);
        sViewsWithIds.put(R.id.gv2, 25);
    }

    public ActivityGeneralTimetableBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument, 1, is the number of observed local fields. The toolbar is that
        // field, with local id 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.changeScreenFull = (ImageView) bindings[17];
        this.content = (LinearLayout) bindings[14];
        this.contentContainer = (ExcelPanel) bindings[15];
        this.curriculumBack = (ImageView) bindings[12];
        this.curriculumBottom = (RelativeLayout) bindings[16];
        this.curriculumNoFull = (ImageView) bindings[13];
        this.curriculumTop = (RelativeLayout) bindings[11];
        this.gv1 = (MyGirdView) bindings[23];
        this.gv2 = (MyGirdView) bindings[25];
        this.mboundView0 = (DrawerLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate the root and the container, so
        // those views no longer carry the layout tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.navCancle = (ImageView) bindings[20];
        this.navOk = (TextView) bindings[21];
        this.navView = (LinearLayout) bindings[18];
        this.select = (LinearLayout) bindings[4];
        this.select1 = (LinearLayout) bindings[5];
        this.select1Text = (TextView) bindings[6];
        this.select2 = (LinearLayout) bindings[7];
        this.select2Text = (TextView) bindings[8];
        this.select3 = (LinearLayout) bindings[9];
        this.select3Text = (TextView) bindings[10];
        this.statusBar = (TextView) bindings[3];
        this.statusBar1 = (TextView) bindings[19];
        this.toolBar = (TimetableToolBarBinding) bindings[2];
        // Registers the toolbar as a child binding, so it follows this binding's lifecycle.
        setContainedBinding(this.toolBar);
        this.type1 = (LinearLayout) bindings[22];
        this.type2 = (LinearLayout) bindings[24];
        // Stores this binding on the root view, so the root can be mapped back to this binding
        // later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 2 instead of OR-ing them, then invalidates the toolbar as well, so
     * both rebind on the next pass that requestRebind schedules.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.toolBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if its own flags are non-zero, checked under the lock, or if the
     * toolbar reports pending work.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts any variable id and value without storing either, and always returns true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Local field 0 is the toolbar. Any other id returns false, so no rebind is triggered.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolBar((TimetableToolBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 sets bit 0 and returns true. Any other fieldId is ignored and returns false.
     */
    private boolean onChangeToolBar(TimetableToolBarBinding ToolBar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Takes a snapshot of the flags and clears them inside one lock, so a change that arrives
     * during this pass marks a new rebind instead of being lost. The only work done is running the
     * toolbar's bindings.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolBar);
    }

    @NonNull
    public static ActivityGeneralTimetableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGeneralTimetableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id comes from com.lorvavo.education.school.ys.R, not from the module R.
        return (ActivityGeneralTimetableBinding) DataBindingUtil.inflate(inflater, com.lorvavo.education.school.ys.R.layout.activity_general_timetable, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGeneralTimetableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGeneralTimetableBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then passes the result to bind, which checks
        // the tag.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.activity_general_timetable, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGeneralTimetableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGeneralTimetableBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The constant-first equals also handles a null tag. Any view not tagged
        // "layout/activity_general_timetable_0" causes a RuntimeException that names the tag it
        // found.
        if ("layout/activity_general_timetable_0".equals(view.getTag())) {
            return new ActivityGeneralTimetableBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
