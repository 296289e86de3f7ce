/*
 * Binds the views of the activity_schedule_publish layout: the constructor walks the inflated tree
 * once, caches 22 views in final fields and wires in the included sch_tool_bar binding. Callers
 * get an instance from the static inflate and bind methods, which all funnel into the tag-checked
 * bind(View, DataBindingComponent). The layout declares no variables, so the dirty flag only
 * drives a pass that forwards to the toolbar binding. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under a lock on this object.
 */
package com.lorvavo.schedule.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivitySchedulePublishBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 23, the same slot count passed to mapBindings; slot 0 is the root, slot 1 the
        // included toolbar, slots 2 to 22 the id'd views.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(23);
        // Tells mapBindings that the view at slot 0 includes the sch_tool_bar layout, whose
        // binding object is stored at slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"sch_tool_bar"},
            new int[] {1},
            new int[] {com.lorvavo.schedule.R.layout.sch_tool_bar});
        // Maps each view id to its slot in the bindings array, e.g. et_input goes to slot 2 and
        // tv_record to slot 22; some ids come from R classes of other packages.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvavo.schedule.R.id.et_input, 2);
        sViewsWithIds.put(com.lorvavo.schedule.R.id.iv_add_voice, 3);
        sViewsWithIds.put(com.lorvavo.schedule.R.id.llyt_type, 4);
        sViewsWithIds.put(com.lorvavo.schedule.R.id.rg_main_radio, 5);
        sViewsWithIds.put(com.lorvavo.find.R.id.rb_1, 6);
        sViewsWithIds.put(com.lorvavo.find.R.id.rb_2, 7);
        sViewsWithIds.put(com.lorvavo.schedule.R.id.llyt_address, 8);
        sViewsWithIds.put(com.lorvavo.schedule.R.id.et_address, 9);
        sViewsWithIds.put(com.lorvavo.schedule.R.id.llyt_start_time, 10);
        sViewsWithIds.put(com.lorvavo.schedule.R.id.tv_start_time, 11);
        sViewsWithIds.put(com.lorvavo.schedule.R.id.llyt_end_time, 12);
        sViewsWithIds.put(com.lorvavo.schedule.R.id.tv_end_time, 13);
        sViewsWithIds.put(com.lorvavo.schedule.R.id.llyt_all_time, 14);
        sViewsWithIds.put(com.lorvavo.schedule.R.id.tv_all_time, 15);
        sViewsWithIds.put(com.lorvavo.schedule.R.id.rl_meeting, 16);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.llyt_compere, 17);
        sViewsWithIds.put(com.lorvavo.schedule.R.id.tv_compere, 18);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.llyt_attendee, 19);
        sViewsWithIds.put(com.lorvavo.schedule.R.id.tv_attendee, 20);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.llyt_record, 21);
        sViewsWithIds.put(com.lorvavo.schedule.R.id.tv_record, 22);
    }
    // views
    @Nullable
    private final com.lorvavo.schedule.databinding.SchToolBarBinding schToolBar;
    @NonNull
    public final com.ys.jsst.pmis.commommodule.view.ContainsEmojiEditText etAddress;
    @NonNull
    public final com.ys.jsst.pmis.commommodule.view.ContainsEmojiEditText etInput;
    @NonNull
    public final android.widget.ImageView ivAddVoice;
    @NonNull
    public final android.widget.RadioButton rb1;
    @NonNull
    public final android.widget.RadioButton rb2;
    @NonNull
    public final android.widget.RelativeLayout llytAddress;
    @NonNull
    public final android.widget.LinearLayout llytAllTime;
    @NonNull
    public final android.widget.LinearLayout llytAttendee;
    @NonNull
    public final android.widget.LinearLayout llytCompere;
    @NonNull
    public final android.widget.LinearLayout llytEndTime;
    @NonNull
    public final android.widget.LinearLayout llytMain;
    @NonNull
    public final android.widget.LinearLayout llytRecord;
    @NonNull
    public final android.widget.LinearLayout llytStartTime;
    @NonNull
    public final android.widget.LinearLayout llytType;
    @NonNull
    public final android.widget.RadioGroup rgMainRadio;
    @NonNull
    public final android.widget.LinearLayout rlMeeting;
    @NonNull
    public final android.widget.TextView tvAllTime;
    @NonNull
    public final android.widget.TextView tvAttendee;
    @NonNull
    public final android.widget.TextView tvCompere;
    @NonNull
    public final android.widget.TextView tvEndTime;
    @NonNull
    public final android.widget.TextView tvRecord;
    @NonNull
    public final android.widget.TextView tvStartTime;

    public ActivitySchedulePublishBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the count of observable fields this binding watches, zero here
        // because the layout has no variables.
        super(bindingComponent, root, 0);
        // Fills an array of 23 entries by walking the tree from root; each cast below must match
        // the view type in the layout or a ClassCastException is thrown.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.etAddress = (com.ys.jsst.pmis.commommodule.view.ContainsEmojiEditText) bindings[9];
        this.etInput = (com.ys.jsst.pmis.commommodule.view.ContainsEmojiEditText) bindings[2];
        this.ivAddVoice = (android.widget.ImageView) bindings[3];
        this.llytAddress = (android.widget.RelativeLayout) bindings[8];
        this.llytAllTime = (android.widget.LinearLayout) bindings[14];
        this.llytAttendee = (android.widget.LinearLayout) bindings[19];
        this.llytCompere = (android.widget.LinearLayout) bindings[17];
        this.llytEndTime = (android.widget.LinearLayout) bindings[12];
        this.llytMain = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag that bind checked, so it no longer sits on the root once
        // this binding owns it.
        this.llytMain.setTag(null);
        this.llytRecord = (android.widget.LinearLayout) bindings[21];
        this.llytStartTime = (android.widget.LinearLayout) bindings[10];
        this.llytType = (android.widget.LinearLayout) bindings[4];
        this.schToolBar = (com.lorvavo.schedule.databinding.SchToolBarBinding) bindings[1];
        // Registers the toolbar binding as a child so its bindings are run and invalidated along
        // with this one.
        setContainedBinding(this.schToolBar);
        this.rb1 = (android.widget.RadioButton) bindings[6];
        this.rb2 = (android.widget.RadioButton) bindings[7];
        this.rgMainRadio = (android.widget.RadioGroup) bindings[5];
        this.rlMeeting = (android.widget.LinearLayout) bindings[16];
        this.tvAllTime = (android.widget.TextView) bindings[15];
        this.tvAttendee = (android.widget.TextView) bindings[20];
        this.tvCompere = (android.widget.TextView) bindings[18];
        this.tvEndTime = (android.widget.TextView) bindings[13];
        this.tvRecord = (android.widget.TextView) bindings[22];
        this.tvStartTime = (android.widget.TextView) bindings[11];
        // Attaches this binding to the root view, after which the data binding library can return
        // it for that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used, since there are no variables; any nonzero value
                // means a pass is due.
                mDirtyFlags = 0x1L;
        }
        // The included toolbar is invalidated as well so both layouts rebind in the same pass.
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
        // Reports pending work when this binding is clean but the included toolbar still has work
        // to do.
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
        // No observable fields are registered, so no change is ever handled and the result is
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting inside the lock means an invalidateAll racing with this pass
            // sets the flag again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Running the toolbar's pending bindings is the only work a pass does here.
        executeBindingsOn(schToolBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivitySchedulePublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySchedulePublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which inflates the layout with the given parent and attach
        // choice and returns the binding for its root.
        return android.databinding.DataBindingUtil.<ActivitySchedulePublishBinding>inflate(inflater, com.lorvavo.education.school.ys.R.layout.activity_schedule_publish, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static ActivitySchedulePublishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySchedulePublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes are not turned into layout
        // params.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.activity_schedule_publish, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySchedulePublishBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySchedulePublishBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view carrying the exact tag "layout/activity_schedule_publish_0" passes; any
        // other view, including one whose tag a constructor already cleared, throws.
        if (!"layout/activity_schedule_publish_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySchedulePublishBinding(bindingComponent, view);
    }
}
