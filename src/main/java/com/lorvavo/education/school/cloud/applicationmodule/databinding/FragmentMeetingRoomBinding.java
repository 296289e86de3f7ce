/*
 * Gives typed access to the views of the fragment_meeting_room layout. inflate and bind both lead
 * to the constructor, where mapBindings fills a 19-slot array once and each slot is cast into a
 * final field. No variables are declared for the layout, so the dirty flag only records whether a
 * rebind is pending, and executeBindings writes to no view. A root is accepted only while it
 * carries this layout's tag.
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
 * Fields are final and set only in the constructor; the private mboundView1 and mboundView2 hold
 * the containers in slots 1 and 2, which are located by tag.
 */
public class FragmentMeetingRoomBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ContainsEmojiEditText etLeave;
    @NonNull
    public final ImageView ivAddImg;
    @NonNull
    public final LinearLayout llytMain;
    /**
     * Pending-change bits guarded by synchronized(this): -1 before construction, 1 after the
     * constructor's invalidateAll, and 0 once executeBindings has run.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    public final RecyclerView ngImage;
    @NonNull
    public final RelativeLayout rlEndTime;
    @NonNull
    public final RelativeLayout rlLeaveType;
    @NonNull
    public final RelativeLayout rlStartTime;
    @NonNull
    public final LazyScrollView swipeContent;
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
    public final TextView tvStartTime;
    @NonNull
    public final TextView tvStartTimeLabel;
    @NonNull
    public final TextView tvUseLabel;
    @NonNull
    public final TextView tvWageComplaint;

    static {
        // Slots run from 3 to 18. The highest slot, 18, plus one gives the 19 passed to
        // mapBindings, so any new entry past 18 needs that count raised.
        sViewsWithIds.put(R.id.swipe_content, 3);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.rl_leave_type, 4);
        sViewsWithIds.put(R.id.tv_leave_type_label, 5);
        sViewsWithIds.put(R.id.tv_leave_type, 6);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.rl_start_time, 7);
        sViewsWithIds.put(R.id.tv_start_time_label, 8);
        sViewsWithIds.put(com.lorvavo.find.R.id.tv_start_time, 9);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.rl_end_time, 10);
        sViewsWithIds.put(R.id.tv_end_time_label, 11);
        sViewsWithIds.put(com.lorvavo.find.R.id.tv_end_time, 12);
        sViewsWithIds.put(R.id.tv_use_label, 13);
        sViewsWithIds.put(R.id.et_leave, 14);
        sViewsWithIds.put(R.id.tv_img, 15);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.iv_add_img, 16);
        sViewsWithIds.put(R.id.ng_image, 17);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.tv_wage_complaint, 18);
    }

    public FragmentMeetingRoomBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each element is cast to the class its field declares, so a view whose class differs in
        // the layout makes the constructor throw ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.etLeave = (ContainsEmojiEditText) bindings[14];
        this.ivAddImg = (ImageView) bindings[16];
        this.llytMain = (LinearLayout) bindings[0];
        // After its plain tag is cleared, the root no longer passes bind's tag comparison, so a
        // second bind on it throws.
        this.llytMain.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.ngImage = (RecyclerView) bindings[17];
        this.rlEndTime = (RelativeLayout) bindings[10];
        this.rlLeaveType = (RelativeLayout) bindings[4];
        this.rlStartTime = (RelativeLayout) bindings[7];
        this.swipeContent = (LazyScrollView) bindings[3];
        this.tvEndTime = (TextView) bindings[12];
        this.tvEndTimeLabel = (TextView) bindings[11];
        this.tvImg = (TextView) bindings[15];
        this.tvLeaveType = (TextView) bindings[6];
        this.tvLeaveTypeLabel = (TextView) bindings[5];
        this.tvStartTime = (TextView) bindings[9];
        this.tvStartTimeLabel = (TextView) bindings[8];
        this.tvUseLabel = (TextView) bindings[13];
        this.tvWageComplaint = (TextView) bindings[18];
        // The root is linked to this instance first; invalidateAll then schedules a rebind whose
        // executeBindings only clears the flag.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks the one dirty bit while holding the lock, then requests a rebind from the library.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns true until executeBindings clears the flags, and again after any invalidateAll.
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
     * Returns true for every id without keeping the value, since the layout has no variables to
     * set.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No observable fields are registered, so this never asks for a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and zeroes the flags under the lock; zeroing them is the only effect, and it is what
     * later makes hasPendingBindings report false.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentMeetingRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMeetingRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The library inflates fragment_meeting_room into root, attaching only when attachToRoot
        // is true, and returns its binding for that layout, which is cast here.
        return (FragmentMeetingRoomBinding) DataBindingUtil.inflate(inflater, com.lorvavo.education.school.ys.R.layout.fragment_meeting_room, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMeetingRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMeetingRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and routes through bind, so the tag check applies.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.fragment_meeting_room, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMeetingRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMeetingRoomBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the exact tag layout/fragment_meeting_room_0 passes; a null tag or a
        // fragment_meeting tag throws a RuntimeException that shows the tag found.
        if ("layout/fragment_meeting_room_0".equals(view.getTag())) {
            return new FragmentMeetingRoomBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
