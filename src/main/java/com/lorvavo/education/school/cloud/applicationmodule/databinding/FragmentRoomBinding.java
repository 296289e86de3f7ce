/*
 * Binds the fragment_room layout to one object whose public final fields point at its form views,
 * such as the room, unit, start and end time, people, subject, reason, equipment and image rows. A
 * caller gets an instance through inflate or bind, and both paths end in the constructor. The
 * constructor has mapBindings walk the view tree once to fill a 34-slot array, then casts each
 * slot into its field. The static sViewsWithIds table decides which view id lands in which slot.
 * No variables or observable fields are bound, so the dirty-flag methods only track whether a
 * rebind pass is still pending.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.view.LazyScrollView;
import com.ys.jsst.pmis.commommodule.view.ContainsEmojiEditText;

public class FragmentRoomBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ContainsEmojiEditText etLeave;
    @NonNull
    public final EditText etLeaveSubject;
    @NonNull
    public final EditText etPeopleNum;
    @NonNull
    public final EditText etUnit;
    @NonNull
    public final EditText etUseEquipment;
    @NonNull
    public final ImageView ivAddImg;
    @NonNull
    public final ImageView ivVoice;
    @NonNull
    public final LinearLayout llytMain;
    /**
     * Slot 1, a LinearLayout whose id is not in sViewsWithIds; it stays private because only the
     * constructor touches it.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final RecyclerView ngImage;
    @NonNull
    public final RelativeLayout rlEndTime;
    @NonNull
    public final LinearLayout rlLeaveSubject;
    @NonNull
    public final RelativeLayout rlPeople;
    @NonNull
    public final LinearLayout rlPeopleNum;
    @NonNull
    public final RelativeLayout rlRoom;
    @NonNull
    public final RelativeLayout rlStartTime;
    @NonNull
    public final LinearLayout rlUnit;
    @NonNull
    public final LinearLayout rlUseEquipment;
    /**
     * Starts with every bit set, so the binding counts as pending before invalidateAll narrows it
     * to 1; zero means nothing is left to bind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final LazyScrollView swipeContent;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvEndTimeLabel;
    @NonNull
    public final TextView tvImg;
    @NonNull
    public final TextView tvLeaveSubjectLabel;
    @NonNull
    public final TextView tvPeople;
    @NonNull
    public final TextView tvPeopleLabel;
    @NonNull
    public final TextView tvPeopleNum;
    @NonNull
    public final TextView tvReasonForLabel;
    @NonNull
    public final TextView tvRoom;
    @NonNull
    public final TextView tvRoomLabel;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final TextView tvStartTimeLabel;
    @NonNull
    public final TextView tvUnitLabel;
    @NonNull
    public final TextView tvUseEquipment;
    @NonNull
    public final TextView tvWageComplaint;

    public FragmentRoomBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument is the count of observable fields this binding watches, zero here,
        // which is why onFieldChange below always returns false.
        super(bindingComponent, root, 0);
        // 34 is one more than the highest slot index used, 33 for tvWageComplaint; raising a slot
        // number in sViewsWithIds without raising this size would index past the array.
        Object[] bindings = mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds);
        // Each cast must match the view type in the layout XML; a mismatch throws
        // ClassCastException here rather than at first use.
        this.etLeave = (ContainsEmojiEditText) bindings[25];
        this.etLeaveSubject = (EditText) bindings[23];
        this.etPeopleNum = (EditText) bindings[17];
        this.etUnit = (EditText) bindings[8];
        this.etUseEquipment = (EditText) bindings[29];
        this.ivAddImg = (ImageView) bindings[31];
        this.ivVoice = (ImageView) bindings[26];
        this.llytMain = (LinearLayout) bindings[0];
        // Slots 0 and 1 are not listed in sViewsWithIds; once their references are stored, their
        // plain view tags are set to null.
        this.llytMain.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.ngImage = (RecyclerView) bindings[32];
        this.rlEndTime = (RelativeLayout) bindings[12];
        this.rlLeaveSubject = (LinearLayout) bindings[21];
        this.rlPeople = (RelativeLayout) bindings[18];
        this.rlPeopleNum = (LinearLayout) bindings[15];
        this.rlRoom = (RelativeLayout) bindings[3];
        this.rlStartTime = (RelativeLayout) bindings[9];
        this.rlUnit = (LinearLayout) bindings[6];
        this.rlUseEquipment = (LinearLayout) bindings[27];
        this.swipeContent = (LazyScrollView) bindings[2];
        this.tvEndTime = (TextView) bindings[14];
        this.tvEndTimeLabel = (TextView) bindings[13];
        this.tvImg = (TextView) bindings[30];
        this.tvLeaveSubjectLabel = (TextView) bindings[22];
        this.tvPeople = (TextView) bindings[20];
        this.tvPeopleLabel = (TextView) bindings[19];
        this.tvPeopleNum = (TextView) bindings[16];
        this.tvReasonForLabel = (TextView) bindings[24];
        this.tvRoom = (TextView) bindings[5];
        this.tvRoomLabel = (TextView) bindings[4];
        this.tvStartTime = (TextView) bindings[11];
        this.tvStartTimeLabel = (TextView) bindings[10];
        this.tvUnitLabel = (TextView) bindings[7];
        this.tvUseEquipment = (TextView) bindings[28];
        this.tvWageComplaint = (TextView) bindings[33];
        // Stores this binding on the root view so DataBindingUtil can return it for that view
        // later; it runs after every field is assigned.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_room and builds the binding through the constructor;
        // the result is cast to this class.
        return (FragmentRoomBinding) DataBindingUtil.inflate(inflater, com.lorvavo.education.school.ys.R.layout.fragment_room, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then hands off to bind, so the layout
        // root's own layout params are not applied.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.fragment_room, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static FragmentRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRoomBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/fragment_room_0".equals(view.getTag())) {
            return new FragmentRoomBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Runs once at class load. Each put links a view id to the slot index the constructor
        // reads; e.g. R.id.swipe_content maps to 2, which becomes swipeContent. An id missing here
        // leaves its slot unfilled by id.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.swipe_content, 2);
        sViewsWithIds.put(R.id.rl_room, 3);
        sViewsWithIds.put(R.id.tv_room_label, 4);
        sViewsWithIds.put(R.id.tv_room, 5);
        sViewsWithIds.put(R.id.rl_unit, 6);
        sViewsWithIds.put(R.id.tv_unit_label, 7);
        sViewsWithIds.put(R.id.et_unit, 8);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.rl_start_time, 9);
        sViewsWithIds.put(R.id.tv_start_time_label, 10);
        sViewsWithIds.put(com.lorvavo.find.R.id.tv_start_time, 11);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.rl_end_time, 12);
        sViewsWithIds.put(R.id.tv_end_time_label, 13);
        sViewsWithIds.put(com.lorvavo.find.R.id.tv_end_time, 14);
        sViewsWithIds.put(R.id.rl_people_num, 15);
        sViewsWithIds.put(R.id.tv_people_num, 16);
        sViewsWithIds.put(R.id.et_people_num, 17);
        sViewsWithIds.put(R.id.rl_people, 18);
        sViewsWithIds.put(R.id.tv_people_label, 19);
        sViewsWithIds.put(R.id.tv_people, 20);
        sViewsWithIds.put(R.id.rl_leave_subject, 21);
        sViewsWithIds.put(R.id.tv_leave_subject_label, 22);
        sViewsWithIds.put(R.id.et_leave_subject, 23);
        sViewsWithIds.put(R.id.tv_reason_for_label, 24);
        sViewsWithIds.put(R.id.et_leave, 25);
        sViewsWithIds.put(com.lorvavo.find.R.id.iv_voice, 26);
        sViewsWithIds.put(R.id.rl_use_equipment, 27);
        sViewsWithIds.put(R.id.tv_use_equipment, 28);
        sViewsWithIds.put(R.id.et_use_equipment, 29);
        sViewsWithIds.put(R.id.tv_img, 30);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.iv_add_img, 31);
        sViewsWithIds.put(R.id.ng_image, 32);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.tv_wage_complaint, 33);
    }
}
