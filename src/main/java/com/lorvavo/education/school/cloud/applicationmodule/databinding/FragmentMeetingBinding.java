/*
 * Gives typed access to the views of the fragment_meeting layout, so callers can reach them
 * without searching the tree themselves. Every inflate and bind path ends in the constructor,
 * which has mapBindings walk the view tree once into a 25-slot array and casts each slot into a
 * final field. The layout declares no variables, so invalidateAll, hasPendingBindings and
 * executeBindings only track whether a rebind was requested and never write to a view. bind
 * requires the root view to still carry this layout's tag.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.view.LazyScrollView;
import com.ys.jsst.pmis.commommodule.view.ContainsEmojiEditText;

/**
 * Each field is assigned once in the constructor; the public fields are for callers, and the
 * private mboundView fields hold the containers in slots 1 to 5, which are reached by tag rather
 * than through the id table.
 */
public class FragmentMeetingBinding extends ViewDataBinding {
    /**
     * With no included layouts, mapBindings receives null here and resolves no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. It is filled once in the static block
     * before any constructor runs, and slots 0 to 5 are absent because those views are found by
     * tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ContainsEmojiEditText etLeave;
    @NonNull
    public final ImageView ivAddImg;
    @NonNull
    public final LinearLayout llytMain;
    /**
     * Holds the pending-change bits, always read and written under synchronized(this); the
     * constructor's invalidateAll replaces the initial -1 with 1, and executeBindings resets it to
     * 0.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    public final RecyclerView ngImage;
    @NonNull
    public final RelativeLayout rlEndTime;
    @NonNull
    public final RelativeLayout rlStartTime;
    @NonNull
    public final LazyScrollView swipeContent;
    @NonNull
    public final TextView tvAddressLabel;
    @NonNull
    public final TextView tvAllTime;
    @NonNull
    public final TextView tvAttendeeLabel;
    @NonNull
    public final TextView tvCompereLabel;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvEndTimeLabel;
    @NonNull
    public final TextView tvImg;
    @NonNull
    public final TextView tvNameLabel;
    @NonNull
    public final TextView tvReasonForLabel;
    @NonNull
    public final TextView tvRecordPersonLabel;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final TextView tvStartTimeLabel;
    @NonNull
    public final TextView tvWageComplaint;

    static {
        // Id slots follow the five tagged containers and run from 6 to 24. The highest slot plus
        // one gives the 25 passed to mapBindings, so adding a view here means raising that count.
        // The ids come from three different R classes.
        sViewsWithIds.put(R.id.swipe_content, 6);
        sViewsWithIds.put(R.id.tv_name_label, 7);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.rl_start_time, 8);
        sViewsWithIds.put(R.id.tv_address_label, 9);
        sViewsWithIds.put(com.lorvavo.find.R.id.tv_start_time, 10);
        sViewsWithIds.put(R.id.tv_start_time_label, 11);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.rl_end_time, 12);
        sViewsWithIds.put(R.id.tv_end_time_label, 13);
        sViewsWithIds.put(com.lorvavo.find.R.id.tv_end_time, 14);
        sViewsWithIds.put(R.id.tv_compere_label, 15);
        sViewsWithIds.put(R.id.tv_all_time, 16);
        sViewsWithIds.put(R.id.tv_record_person_label, 17);
        sViewsWithIds.put(R.id.tv_attendee_label, 18);
        sViewsWithIds.put(R.id.tv_reason_for_label, 19);
        sViewsWithIds.put(R.id.et_leave, 20);
        sViewsWithIds.put(R.id.tv_img, 21);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.iv_add_img, 22);
        sViewsWithIds.put(R.id.ng_image, 23);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.tv_wage_complaint, 24);
    }

    public FragmentMeetingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns the views indexed by the slot numbers above; each cast below must match the view
        // class in the layout, or the constructor throws ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.etLeave = (ContainsEmojiEditText) bindings[20];
        this.ivAddImg = (ImageView) bindings[22];
        this.llytMain = (LinearLayout) bindings[0];
        // Clearing the root's plain tag means that a later bind on this same root fails its tag
        // check.
        this.llytMain.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.ngImage = (RecyclerView) bindings[23];
        this.rlEndTime = (RelativeLayout) bindings[12];
        this.rlStartTime = (RelativeLayout) bindings[8];
        this.swipeContent = (LazyScrollView) bindings[6];
        this.tvAddressLabel = (TextView) bindings[9];
        this.tvAllTime = (TextView) bindings[16];
        this.tvAttendeeLabel = (TextView) bindings[18];
        this.tvCompereLabel = (TextView) bindings[15];
        this.tvEndTime = (TextView) bindings[14];
        this.tvEndTimeLabel = (TextView) bindings[13];
        this.tvImg = (TextView) bindings[21];
        this.tvNameLabel = (TextView) bindings[7];
        this.tvReasonForLabel = (TextView) bindings[19];
        this.tvRecordPersonLabel = (TextView) bindings[17];
        this.tvStartTime = (TextView) bindings[10];
        this.tvStartTimeLabel = (TextView) bindings[11];
        this.tvWageComplaint = (TextView) bindings[24];
        // setRootTag associates this instance with root before invalidateAll queues the first
        // rebind, and that rebind reaches an executeBindings with nothing to bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, then asks the library to schedule executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings clears the flags, and again
     * after each invalidateAll.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * The layout declares no variables, so any id is answered with true and the value is not
     * stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Nothing observable is bound, so no field change ever triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock; resetting them to 0 is what makes
     * hasPendingBindings return false afterwards.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil.inflate inflates fragment_meeting into root, attaching only when
     * attachToRoot is true, and returns the binding the library maps to that layout; hence the
     * cast.
     */
    @NonNull
    public static FragmentMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMeetingBinding) DataBindingUtil.inflate(inflater, com.lorvavo.education.school.ys.R.layout.fragment_meeting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMeetingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and never attaches, then goes through bind so the root tag is
     * checked.
     */
    @NonNull
    public static FragmentMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.fragment_meeting, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMeetingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a root whose tag equals layout/fragment_meeting_0. Any other tag, including
     * null or layout/fragment_meeting_room_0, throws a RuntimeException that shows the tag found.
     */
    @NonNull
    public static FragmentMeetingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/fragment_meeting_0".equals(view.getTag())) {
            return new FragmentMeetingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
