/*
 * Binds the activity_my_timetable layout, whose root is a LinearLayout, to typed view fields in
 * the same way, using 11 slots. Slot 0 is the root, slot 1 the toolbar container, slot 2 the
 * nested TimetableToolBarBinding, and slots 3 to 10 the views that have ids. mapBindings fills the
 * array once in the constructor. The dirty flags only decide when the toolbar rebinds, because
 * this layout binds no variables. The inflate and bind factories accept only a root view carrying
 * this layout's tag.
 */
package com.lorvavo.education.school.cloud.classschedulecardmodule.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

public class ActivityMyTimetableBinding extends ViewDataBinding {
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
    /**
     * All bits are set at first, so the first pass always runs. Later, 1 means the toolbar changed
     * and 2 means invalidateAll was called.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final TextView statusBar;
    /**
     * Filled from slot 2 by the include mapping, not from an id lookup.
     */
    @Nullable
    public final TimetableToolBarBinding toolBar;

    static {
        // Sized for 11 slots, 0 to 10. The toolbar include sits inside container slot 1 and its
        // binding goes into slot 2.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"timetable_tool_bar"}, new int[]{2}, new int[]{R.layout.timetable_tool_bar});
        // Id-to-slot map for slots 3 to 10. Root, container and include slots are not listed
        // because they are resolved by position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 3);
        sViewsWithIds.put(R.id.curriculum_top, 4);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.curriculum_back, 5);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.curriculum_no_full, 6);
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.content_container, 8);
        sViewsWithIds.put(R.id.curriculum_bottom, 9);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.change_screen_full, 10);
    }

    public ActivityMyTimetableBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, the toolbar with local id 0, which onFieldChange dispatches
        // on.
        super(bindingComponent, root, 1);
        // A single walk of the tree fills all 11 entries, which the following lines cast into
        // fields.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.changeScreenFull = (ImageView) bindings[10];
        this.content = (LinearLayout) bindings[7];
        this.contentContainer = (ExcelPanel) bindings[8];
        this.curriculumBack = (ImageView) bindings[5];
        this.curriculumBottom = (RelativeLayout) bindings[9];
        this.curriculumNoFull = (ImageView) bindings[6];
        this.curriculumTop = (RelativeLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tags on the root and the container once mapping no longer needs them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.statusBar = (TextView) bindings[3];
        this.toolBar = (TimetableToolBarBinding) bindings[2];
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Sets the flags to 2 and cascades the invalidation to the toolbar, then requestRebind
     * schedules executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.toolBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that the writers use, then falls back to asking the
     * toolbar.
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
     * Returns true for any id without keeping the value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolBar((TimetableToolBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * A change with fieldId 0 sets bit 0 and returns true, which requests a rebind. Any other
     * fieldId returns false.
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
     * Swaps the flags to 0 under the lock before working, then runs only the toolbar's bindings.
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
    public static ActivityMyTimetableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyTimetableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id comes from the com.lorvavo.education.school.ys R class.
        return (ActivityMyTimetableBinding) DataBindingUtil.inflate(inflater, com.lorvavo.education.school.ys.R.layout.activity_my_timetable, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMyTimetableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyTimetableBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent, then lets bind check the tag.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.activity_my_timetable, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMyTimetableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyTimetableBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/activity_my_timetable_0" is accepted. Any other tag,
        // including null, throws a RuntimeException.
        if ("layout/activity_my_timetable_0".equals(view.getTag())) {
            return new ActivityMyTimetableBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
