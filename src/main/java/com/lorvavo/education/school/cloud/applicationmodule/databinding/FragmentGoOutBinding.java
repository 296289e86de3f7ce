/*
 * Wraps the inflated go-out form layout in a view binding that exposes each of its views as a
 * typed public field, so callers reach them without id lookups. The static table maps view ids to
 * slots in a 37-entry array. The constructor asks mapBindings to fill that array from the view
 * tree, then casts each slot into its field. The static inflate overloads hand the view either to
 * bind or to DataBindingUtil, and bind rejects a view whose tag does not name this layout. No
 * variables are bound, so the dirty flag only records that a rebind was requested.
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
import com.ys.jsst.pmis.commommodule.widget.SwitchButton;

public class FragmentGoOutBinding extends ViewDataBinding {
    /**
     * This layout has no include tags, so mapBindings receives null for included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Keys are view ids and values are slots in the bindings array; slots 8 through 36 come
        // from this table, while slots 0 through 7 are views that mapBindings finds by their
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_content, 8);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.rl_leave_type, 9);
        sViewsWithIds.put(R.id.tv_meet_with_label, 10);
        sViewsWithIds.put(R.id.et_meet_with, 11);
        sViewsWithIds.put(R.id.tv_accompany_label, 12);
        sViewsWithIds.put(R.id.et_accompany, 13);
        sViewsWithIds.put(R.id.tv_purpose_label, 14);
        sViewsWithIds.put(R.id.et_purpose, 15);
        sViewsWithIds.put(R.id.tv_user_car_label, 16);
        sViewsWithIds.put(R.id.btn_switch_car, 17);
        sViewsWithIds.put(R.id.tv_car_num_label, 18);
        sViewsWithIds.put(R.id.et_car_num, 19);
        sViewsWithIds.put(R.id.rl_car_user, 20);
        sViewsWithIds.put(R.id.tv_car_user_label, 21);
        sViewsWithIds.put(R.id.tv_car_user, 22);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.rl_start_time, 23);
        sViewsWithIds.put(R.id.tv_start_time_label, 24);
        sViewsWithIds.put(com.lorvavo.find.R.id.tv_start_time, 25);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.rl_end_time, 26);
        sViewsWithIds.put(R.id.tv_end_time_label, 27);
        sViewsWithIds.put(com.lorvavo.find.R.id.tv_end_time, 28);
        sViewsWithIds.put(R.id.tv_all_time, 29);
        sViewsWithIds.put(R.id.tv_reason_for_label, 30);
        sViewsWithIds.put(R.id.et_go_out, 31);
        sViewsWithIds.put(com.lorvavo.find.R.id.iv_voice, 32);
        sViewsWithIds.put(R.id.tv_img, 33);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.iv_add_img, 34);
        sViewsWithIds.put(R.id.ng_image, 35);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.tv_wage_complaint, 36);
    }

    /**
     * Each public field is final and set once in the constructor from the slot named there, e.g.
     * btnSwitchCar comes from slot 17, which the table ties to R.id.btn_switch_car.
     */
    @NonNull
    public final SwitchButton btnSwitchCar;
    @NonNull
    public final ContainsEmojiEditText etAccompany;
    @NonNull
    public final ContainsEmojiEditText etCarNum;
    @NonNull
    public final ContainsEmojiEditText etGoOut;
    @NonNull
    public final ContainsEmojiEditText etMeetWith;
    @NonNull
    public final ContainsEmojiEditText etPurpose;
    @NonNull
    public final ImageView ivAddImg;
    @NonNull
    public final ImageView ivVoice;
    @NonNull
    public final LinearLayout llCarUsing;
    @NonNull
    public final LinearLayout llytMain;
    @NonNull
    public final RecyclerView ngImage;
    @NonNull
    public final RelativeLayout rlCarUser;
    @NonNull
    public final RelativeLayout rlEndTime;
    @NonNull
    public final RelativeLayout rlLeaveType;
    @NonNull
    public final RelativeLayout rlStartTime;
    @NonNull
    public final LazyScrollView swipeContent;
    @NonNull
    public final TextView tvAccompanyLabel;
    @NonNull
    public final TextView tvAllTime;
    @NonNull
    public final TextView tvCarNumLabel;
    @NonNull
    public final TextView tvCarUser;
    @NonNull
    public final TextView tvCarUserLabel;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvEndTimeLabel;
    @NonNull
    public final TextView tvImg;
    @NonNull
    public final TextView tvMeetWithLabel;
    @NonNull
    public final TextView tvPurposeLabel;
    @NonNull
    public final TextView tvReasonForLabel;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final TextView tvStartTimeLabel;
    @NonNull
    public final TextView tvUserCarLabel;
    @NonNull
    public final TextView tvWageComplaint;
    // views
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * The private fields hold the tagged containers at slots 1 to 4, 6 and 7; slot 5 is exposed
     * publicly as llCarUsing and slot 0 as llytMain.
     */
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final LinearLayout mboundView7;

    /**
     * Runs mapBindings once over the whole tree and then fills the fields. Each cast assumes the
     * slot holds the view class the layout declares there, so changing a view's class in the
     * layout without changing its cast here throws ClassCastException at construction.
     */
    public FragmentGoOutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the number of observable fields, zero because none are bound here.
        super(bindingComponent, root, 0);
        // The length 37 is the highest slot, 36 for tv_wage_complaint, plus one; a shorter length
        // would leave no room for the last slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds);
        this.btnSwitchCar = (SwitchButton) bindings[17];
        this.etAccompany = (ContainsEmojiEditText) bindings[13];
        this.etCarNum = (ContainsEmojiEditText) bindings[19];
        this.etGoOut = (ContainsEmojiEditText) bindings[31];
        this.etMeetWith = (ContainsEmojiEditText) bindings[11];
        this.etPurpose = (ContainsEmojiEditText) bindings[15];
        this.ivAddImg = (ImageView) bindings[34];
        this.ivVoice = (ImageView) bindings[32];
        this.llCarUsing = (LinearLayout) bindings[5];
        // The binding tag on this view served only to locate it during mapBindings, so it is
        // cleared and getTag on the view returns null afterwards.
        this.llCarUsing.setTag(null);
        this.llytMain = (LinearLayout) bindings[0];
        this.llytMain.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.ngImage = (RecyclerView) bindings[35];
        this.rlCarUser = (RelativeLayout) bindings[20];
        this.rlEndTime = (RelativeLayout) bindings[26];
        this.rlLeaveType = (RelativeLayout) bindings[9];
        this.rlStartTime = (RelativeLayout) bindings[23];
        this.swipeContent = (LazyScrollView) bindings[8];
        this.tvAccompanyLabel = (TextView) bindings[12];
        this.tvAllTime = (TextView) bindings[29];
        this.tvCarNumLabel = (TextView) bindings[18];
        this.tvCarUser = (TextView) bindings[22];
        this.tvCarUserLabel = (TextView) bindings[21];
        this.tvEndTime = (TextView) bindings[28];
        this.tvEndTimeLabel = (TextView) bindings[27];
        this.tvImg = (TextView) bindings[33];
        this.tvMeetWithLabel = (TextView) bindings[10];
        this.tvPurposeLabel = (TextView) bindings[14];
        this.tvReasonForLabel = (TextView) bindings[30];
        this.tvStartTime = (TextView) bindings[25];
        this.tvStartTimeLabel = (TextView) bindings[24];
        this.tvUserCarLabel = (TextView) bindings[16];
        this.tvWageComplaint = (TextView) bindings[36];
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it from that
        // view later.
        setRootTag(root);
        // The mDirtyFlags initializer runs after super and before this body, so the flags hold all
        // bits set until invalidateAll replaces them and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag used. Assigning 1 replaces whatever bits were set, including
            // the initial all-ones value.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through ViewDataBinding instead of calling it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that invalidateAll and executeBindings use, so a flag set
            // on another thread is visible here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The switch has only a default branch, so any variable id returns true and the value is not
     * stored anywhere.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            default:
                return true;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields passed to super, nothing is registered that could report a
        // change, so no change requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so an invalidation that arrives during the
        // pass stays set for the next one; with no variables, no view is updated from the
        // snapshot.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragmentGoOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component held by DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGoOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                               @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root and returns its binding; with
        // attachToRoot false the view gets layout params from root but is not added to it.
        return DataBindingUtil.<FragmentGoOutBinding>inflate(inflater, com.lorvavo.education.school.ys.R.layout.fragment_go_out, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentGoOutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGoOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root element's layout params are not applied. It then
        // goes through bind and its tag check.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.fragment_go_out, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentGoOutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGoOutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check runs before construction. A view from another layout fails, and so does a
        // view with no tag, e.g. a null tag gives the message "view tag isn't correct on
        // view:null".
        if (!"layout/fragment_go_out_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentGoOutBinding(bindingComponent, view);
    }
}
