/*
 * Maps the activity_curriculum_schedule view tree onto typed fields. The static block assigns
 * slots 1 to 3 to the toolbar, its title and the grid; the constructor lets mapBindings fill a
 * four-slot array from the tree, slot 0 being the root LinearLayout, and casts each slot into its
 * field. Every inflate and bind overload ends in that constructor after the root tag check, and
 * because no variables exist a rebind only clears mDirtyFlags.
 */
package com.lorvavo.education.school.cloud.classschedulecardmodule.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvavo.education.school.cloud.classschedulecardmodule.R;

/**
 * Holds typed references for activity_curriculum_schedule: the grid of timetable kinds.
 */
public class ActivityCurriculumScheduleBinding extends ViewDataBinding {
    /**
     * A null sIncludes means no included layouts are mapped; sViewsWithIds maps view ids to
     * binding slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final GridView gv;

    @NonNull
    public final Toolbar toolBar;

    @NonNull
    public final TextView toolBarTitleTv;

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Non-zero means a rebind is pending; after construction every read and write of it happens
     * under this object's lock.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must stay below the size passed to mapBindings: three ids plus the root
        // make the 4 used in the constructor.
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.tool_bar_title_tv, 2);
        sViewsWithIds.put(R.id.gv, 3);
    }

    public ActivityCurriculumScheduleBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Starts with all bits set; invalidateAll at the end of the constructor then sets it to 1
        // and requests the first rebind.
        this.mDirtyFlags = -1L;
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag drops the layout marker that bind checked, and setRootTag then
        // attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.toolBar = (Toolbar) bindings[1];
        this.toolBarTitleTv = (TextView) bindings[2];
        this.gv = (GridView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, the initial -1 or the 1 from invalidateAll, reports pending work
            // until executeBindings clears it.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityCurriculumScheduleBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCurriculumScheduleBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCurriculumScheduleBinding>inflate(inflater, R.layout.activity_curriculum_schedule, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCurriculumScheduleBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCurriculumScheduleBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, and then
        // passes through the same tag check as bind.
        return bind(inflater.inflate(R.layout.activity_curriculum_schedule, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCurriculumScheduleBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCurriculumScheduleBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The root's tag is the only check that the view came from activity_curriculum_schedule.
        if ("layout/activity_curriculum_schedule_0".equals(view.getTag())) {
            return new ActivityCurriculumScheduleBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
