/*
 * Binds the views of the sch_activity_detail_meeting layout: the constructor walks the inflated
 * tree once, caches fifteen views and the root in final fields, and wires in the included
 * sch_tool_bar binding. Instances come from the static inflate and bind methods, all ending in the
 * tag-checked bind(View, DataBindingComponent). The layout has no variables, so the dirty flag in
 * mDirtyFlags, guarded by a lock on this object, only drives a pass that forwards to the toolbar
 * binding.
 */
package com.lorvavo.schedule.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SchActivityDetailMeetingBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 17, the slot count passed to mapBindings: root at 0, toolbar at 1 and the id'd
        // views at 2 to 16.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(17);
        // Tells mapBindings that the root at slot 0 includes sch_tool_bar, whose binding object is
        // stored at slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"sch_tool_bar"},
            new int[] {1},
            new int[] {com.lorvavo.schedule.R.layout.sch_tool_bar});
        // Maps view ids to slots, e.g. tv_time to 2 and llyt_edit to 16; some ids come from R
        // classes of other packages.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvavo.find.R.id.tv_time, 2);
        sViewsWithIds.put(com.lorvavo.schedule.R.id.tv_label, 3);
        sViewsWithIds.put(com.lorvavo.schedule.R.id.tv_reason_label, 4);
        sViewsWithIds.put(com.lorvavo.schedule.R.id.tv_reason, 5);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.tv_address, 6);
        sViewsWithIds.put(com.lorvavo.schedule.R.id.tv_start_time, 7);
        sViewsWithIds.put(com.lorvavo.schedule.R.id.tv_end_time, 8);
        sViewsWithIds.put(com.lorvavo.schedule.R.id.tv_all_time, 9);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.llyt_compere, 10);
        sViewsWithIds.put(com.lorvavo.schedule.R.id.tv_compere, 11);
        sViewsWithIds.put(com.lorvavo.schedule.R.id.llyt_participant, 12);
        sViewsWithIds.put(com.lorvavo.schedule.R.id.tv_participant, 13);
        sViewsWithIds.put(com.lorvavo.schedule.R.id.llyt_recorder, 14);
        sViewsWithIds.put(com.lorvavo.schedule.R.id.tv_recorder, 15);
        sViewsWithIds.put(com.lorvavo.schedule.R.id.llyt_edit, 16);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llytCompere;
    @NonNull
    public final android.widget.LinearLayout llytEdit;
    @NonNull
    public final android.widget.LinearLayout llytParticipant;
    @NonNull
    public final android.widget.LinearLayout llytRecorder;
    /**
     * Holds the binding of the included toolbar layout rather than a plain view.
     */
    @Nullable
    private final com.lorvavo.schedule.databinding.SchToolBarBinding schToolBar;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvAllTime;
    @NonNull
    public final android.widget.TextView tvCompere;
    @NonNull
    public final android.widget.TextView tvEndTime;
    @NonNull
    public final android.widget.TextView tvLabel;
    @NonNull
    public final android.widget.TextView tvParticipant;
    @NonNull
    public final android.widget.TextView tvReason;
    @NonNull
    public final android.widget.TextView tvReasonLabel;
    @NonNull
    public final android.widget.TextView tvRecorder;
    @NonNull
    public final android.widget.TextView tvStartTime;
    @NonNull
    public final android.widget.TextView tvTime;

    public SchActivityDetailMeetingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each cast below must match the view type in the layout or a ClassCastException is
        // thrown.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.llytCompere = (android.widget.LinearLayout) bindings[10];
        this.llytEdit = (android.widget.LinearLayout) bindings[16];
        this.llytParticipant = (android.widget.LinearLayout) bindings[12];
        this.llytRecorder = (android.widget.LinearLayout) bindings[14];
        this.schToolBar = (com.lorvavo.schedule.databinding.SchToolBarBinding) bindings[1];
        // Registers the toolbar binding as a child so it is run and invalidated along with this
        // one.
        setContainedBinding(this.schToolBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag that bind checked, before setRootTag attaches this binding
        // to the root.
        this.rootLayout.setTag(null);
        this.tvAddress = (android.widget.TextView) bindings[6];
        this.tvAllTime = (android.widget.TextView) bindings[9];
        this.tvCompere = (android.widget.TextView) bindings[11];
        this.tvEndTime = (android.widget.TextView) bindings[8];
        this.tvLabel = (android.widget.TextView) bindings[3];
        this.tvParticipant = (android.widget.TextView) bindings[13];
        this.tvReason = (android.widget.TextView) bindings[5];
        this.tvReasonLabel = (android.widget.TextView) bindings[4];
        this.tvRecorder = (android.widget.TextView) bindings[15];
        this.tvStartTime = (android.widget.TextView) bindings[7];
        this.tvTime = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used; any nonzero value means a pass is due.
                mDirtyFlags = 0x1L;
        }
        // The included toolbar is invalidated too so both layouts rebind in the same pass.
        schToolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts even when this binding's own flag is clear.
        if (schToolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids exist for this layout, so the value is ignored whatever id is given.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and resetting the flag inside the lock keeps a concurrent invalidateAll for
            // the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Running the toolbar's pending bindings is the only work a pass does.
        executeBindingsOn(schToolBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static SchActivityDetailMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SchActivityDetailMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which inflates with the given parent and attach choice and
        // returns the binding for the root.
        return android.databinding.DataBindingUtil.<SchActivityDetailMeetingBinding>inflate(inflater, com.lorvavo.education.school.ys.R.layout.sch_activity_detail_meeting, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static SchActivityDetailMeetingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SchActivityDetailMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes are not turned into layout
        // params.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.sch_activity_detail_meeting, null, false), bindingComponent);
    }
    @NonNull
    public static SchActivityDetailMeetingBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SchActivityDetailMeetingBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged exactly "layout/sch_activity_detail_meeting_0" passes; any other
        // view, including one already bound, throws.
        if (!"layout/sch_activity_detail_meeting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SchActivityDetailMeetingBinding(bindingComponent, view);
    }
}
