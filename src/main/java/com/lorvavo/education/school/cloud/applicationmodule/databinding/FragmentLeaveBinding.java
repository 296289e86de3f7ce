/*
 * Binds the fragment_leave layout, a form made of labelled rows, a radio group with two buttons,
 * an edit text, image views and a RecyclerView inside a LazyScrollView. It has no includes and no
 * variables. The constructor takes 30 views from mapBindings by index and clears the tags of the
 * six containers at indices 0–5. After that the binding logic only tracks a single dirty bit. Its
 * factories resolve the layout through the com.lorvavo.education.school.ys R class, and several
 * view ids also come from other modules' R classes.
 */
package com.lorvavo.education.school.cloud.applicationmodule.databinding;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.view.LazyScrollView;
import com.ys.jsst.pmis.commommodule.view.ContainsEmojiEditText;

public class FragmentLeaveBinding extends ViewDataBinding {
    /**
     * There are no included layouts, so mapBindings receives a null include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Indices 6–29 are views found by id; indices 0–5 are the views the constructor reaches by tag
     * and then untags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.swipe_content, 6);
        // Ids from the com.lorvavo.education.school.ys and com.lorvavo.find R classes are matched
        // by value, so they must equal the ids used in the inflated layout or the slot stays
        // empty.
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.rl_leave_type, 7);
        sViewsWithIds.put(R.id.tv_leave_type_label, 8);
        sViewsWithIds.put(R.id.tv_leave_type, 9);
        sViewsWithIds.put(R.id.tv_adjust_course_label, 10);
        sViewsWithIds.put(R.id.rg_adjust_course, 11);
        sViewsWithIds.put(R.id.rb_adjust_course_true, 12);
        sViewsWithIds.put(R.id.rb_adjust_course_false, 13);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.rl_start_time, 14);
        sViewsWithIds.put(R.id.tv_start_time_label, 15);
        sViewsWithIds.put(com.lorvavo.find.R.id.tv_start_time, 16);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.rl_end_time, 17);
        sViewsWithIds.put(R.id.tv_end_time_label, 18);
        sViewsWithIds.put(com.lorvavo.find.R.id.tv_end_time, 19);
        sViewsWithIds.put(R.id.rl_all_time, 20);
        sViewsWithIds.put(R.id.tv_total_time, 21);
        sViewsWithIds.put(R.id.tv_all_time, 22);
        sViewsWithIds.put(R.id.tv_reason_for_label, 23);
        sViewsWithIds.put(R.id.et_leave, 24);
        sViewsWithIds.put(com.lorvavo.find.R.id.iv_voice, 25);
        sViewsWithIds.put(R.id.tv_img, 26);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.iv_add_img, 27);
        sViewsWithIds.put(R.id.ng_image, 28);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.tv_wage_complaint, 29);
    }

    @NonNull
    public final ContainsEmojiEditText etLeave;
    @NonNull
    public final ImageView ivAddImg;
    @NonNull
    public final ImageView ivVoice;
    /**
     * Slot 5, one of the tagged containers; it is a different view from rlAllTime, which is found
     * by id at slot 20.
     */
    @NonNull
    public final LinearLayout llAllTime;
    @NonNull
    public final LinearLayout llytLeaveType;
    @NonNull
    public final LinearLayout llytMain;
    @NonNull
    public final RecyclerView ngImage;
    @NonNull
    public final RadioButton rbAdjustCourseFalse;
    @NonNull
    public final RadioButton rbAdjustCourseTrue;
    @NonNull
    public final RadioGroup rgAdjustCourse;
    @NonNull
    public final RelativeLayout rlAllTime;
    @NonNull
    public final RelativeLayout rlEndTime;
    @NonNull
    public final RelativeLayout rlLeaveType;
    @NonNull
    public final RelativeLayout rlStartTime;
    @NonNull
    public final LazyScrollView swipeContent;
    @NonNull
    public final TextView tvAdjustCourseLabel;
    @NonNull
    public final TextView tvAllTime;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvEndTimeLabel;
    @NonNull
    public final TextView tvImg;
    @NonNull
    public final TextView tvLeaveType;
    @NonNull
    public final TextView tvLeaveTypeLabel;
    @NonNull
    public final TextView tvReasonForLabel;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final TextView tvStartTimeLabel;
    @NonNull
    public final TextView tvTotalTime;
    @NonNull
    public final TextView tvWageComplaint;
    /**
     * The three private containers at slots 1, 3 and 4 are only held so their tags can be cleared;
     * nothing else reads them.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    /**
     * Starts with all bits set, so the binding stays pending until invalidateAll in the
     * constructor narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentLeaveBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0);
        // Returns an array of 30 slots, indices 0–29; each cast below assumes that slot's view
        // type, so a layout whose widget at an index differs throws ClassCastException during
        // construction.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);
        this.etLeave = (ContainsEmojiEditText) bindings[24];
        this.ivAddImg = (ImageView) bindings[27];
        this.ivVoice = (ImageView) bindings[25];
        this.llAllTime = (LinearLayout) bindings[5];
        // Only the six tag-mapped containers at 0–5 have their tags cleared after mapping; views
        // found by id are left as they are.
        this.llAllTime.setTag(null);
        this.llytLeaveType = (LinearLayout) bindings[2];
        this.llytLeaveType.setTag(null);
        this.llytMain = (LinearLayout) bindings[0];
        this.llytMain.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.ngImage = (RecyclerView) bindings[28];
        this.rbAdjustCourseFalse = (RadioButton) bindings[13];
        this.rbAdjustCourseTrue = (RadioButton) bindings[12];
        this.rgAdjustCourse = (RadioGroup) bindings[11];
        this.rlAllTime = (RelativeLayout) bindings[20];
        this.rlEndTime = (RelativeLayout) bindings[17];
        this.rlLeaveType = (RelativeLayout) bindings[7];
        this.rlStartTime = (RelativeLayout) bindings[14];
        this.swipeContent = (LazyScrollView) bindings[6];
        this.tvAdjustCourseLabel = (TextView) bindings[10];
        this.tvAllTime = (TextView) bindings[22];
        this.tvEndTime = (TextView) bindings[19];
        this.tvEndTimeLabel = (TextView) bindings[18];
        this.tvImg = (TextView) bindings[26];
        this.tvLeaveType = (TextView) bindings[9];
        this.tvLeaveTypeLabel = (TextView) bindings[8];
        this.tvReasonForLabel = (TextView) bindings[23];
        this.tvStartTime = (TextView) bindings[16];
        this.tvStartTimeLabel = (TextView) bindings[15];
        this.tvTotalTime = (TextView) bindings[21];
        this.tvWageComplaint = (TextView) bindings[29];
        // setRootTag ties this binding to the root, and invalidateAll schedules the first binding
        // pass.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static FragmentLeaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLeaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout resource comes from the com.lorvavo.education.school.ys R class, not this
        // module's R.
        return (FragmentLeaveBinding) DataBindingUtil.inflate(inflater, com.lorvavo.education.school.ys.R.layout.fragment_leave, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentLeaveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLeaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent and no attach, then routes through bind so the tag
        // check applies.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.fragment_leave, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentLeaveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLeaveBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must be tagged "layout/fragment_leave_0"; any other tag or a missing one throws
        // a RuntimeException that reports the tag found.
        if (!"layout/fragment_leave_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentLeaveBinding(bindingComponent, view);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // A single bit stands for "everything dirty", because the layout has no fields or
            // variables to track separately.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read happens under the same lock that executeBindings uses to clear the flags,
            // so the two do not interleave.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so any id is reported as set and the value is discarded.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can mark this binding dirty; only invalidateAll does.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Executing only resets the pending state to 0 so that hasPendingBindings turns false;
            // no view is updated because nothing is bound.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
}
