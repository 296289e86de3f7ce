/*
 * Holds direct references to the views of the fragment_destroy_holiday layout. The constructor
 * wires every view once from the array returned by mapBindings, and bind checks the root tag
 * before calling the constructor. The layout has no includes or variables, so the dirty flag only
 * records that a rebind was requested. executeBindings does nothing beyond clearing that flag.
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

public class FragmentDestroyHolidayBinding extends ViewDataBinding {
    /**
     * Without included layouts, mapBindings receives null for the include description.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 4 through 23; slots 0–3 are tagged views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ContainsEmojiEditText etLeave;
    @NonNull
    public final ImageView ivAddImg;
    @NonNull
    public final ImageView ivVoice;
    @NonNull
    public final LinearLayout llytMain;
    /**
     * Pending-change bit; the constructor starts it at -1, and invalidateAll then sets it to 1.
     */
    private long mDirtyFlags;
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
    public final LinearLayout rlRecordType;
    @NonNull
    public final RelativeLayout rlStartTime;
    @NonNull
    public final RelativeLayout rllyImg;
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
    public final TextView tvReasonForLabel;
    @NonNull
    public final TextView tvRecordType;
    @NonNull
    public final TextView tvRecordTypeLabel;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final TextView tvStartTimeLabel;
    @NonNull
    public final TextView tvTypeLabel;
    @NonNull
    public final TextView tvWageComplaint;

    static {
        sViewsWithIds.put(R.id.swipe_content, 4);
        // Several ids here come from R classes other than the module's own, so each entry must
        // name the class that defines that id.
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.rl_leave_type, 5);
        sViewsWithIds.put(R.id.tv_type_label, 6);
        sViewsWithIds.put(R.id.tv_leave_type, 7);
        sViewsWithIds.put(R.id.rl_record_type, 8);
        sViewsWithIds.put(R.id.tv_record_type_label, 9);
        sViewsWithIds.put(R.id.tv_record_type, 10);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.rl_start_time, 11);
        sViewsWithIds.put(R.id.tv_start_time_label, 12);
        sViewsWithIds.put(com.lorvavo.find.R.id.tv_start_time, 13);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.rl_end_time, 14);
        sViewsWithIds.put(R.id.tv_end_time_label, 15);
        sViewsWithIds.put(com.lorvavo.find.R.id.tv_end_time, 16);
        sViewsWithIds.put(R.id.tv_reason_for_label, 17);
        sViewsWithIds.put(R.id.et_leave, 18);
        sViewsWithIds.put(com.lorvavo.find.R.id.iv_voice, 19);
        sViewsWithIds.put(R.id.tv_img, 20);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.iv_add_img, 21);
        sViewsWithIds.put(R.id.ng_image, 22);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.tv_wage_complaint, 23);
    }

    public FragmentDestroyHolidayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Uses 24 slots: the root at 0, tagged layouts at 1–3 and id views at 4–23. For example,
        // tv_wage_complaint is mapped to 23, so bindings[23] is cast to TextView.
        Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.etLeave = (ContainsEmojiEditText) bindings[18];
        this.ivAddImg = (ImageView) bindings[21];
        this.ivVoice = (ImageView) bindings[19];
        this.llytMain = (LinearLayout) bindings[0];
        // Clears the tag on the root and on the tagged layouts (slots 0–3) once mapping is done.
        this.llytMain.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.ngImage = (RecyclerView) bindings[22];
        this.rlEndTime = (RelativeLayout) bindings[14];
        this.rlLeaveType = (RelativeLayout) bindings[5];
        // This slot is cast to LinearLayout, unlike the other rl fields; the cast must match the
        // view type in the layout, or the constructor throws ClassCastException.
        this.rlRecordType = (LinearLayout) bindings[8];
        this.rlStartTime = (RelativeLayout) bindings[11];
        this.rllyImg = (RelativeLayout) bindings[3];
        this.rllyImg.setTag(null);
        this.swipeContent = (LazyScrollView) bindings[4];
        this.tvEndTime = (TextView) bindings[16];
        this.tvEndTimeLabel = (TextView) bindings[15];
        this.tvImg = (TextView) bindings[20];
        this.tvLeaveType = (TextView) bindings[7];
        this.tvReasonForLabel = (TextView) bindings[17];
        this.tvRecordType = (TextView) bindings[10];
        this.tvRecordTypeLabel = (TextView) bindings[9];
        this.tvStartTime = (TextView) bindings[13];
        this.tvStartTimeLabel = (TextView) bindings[12];
        this.tvTypeLabel = (TextView) bindings[6];
        this.tvWageComplaint = (TextView) bindings[23];
        // Tags the root with this binding so that it can later be retrieved from the view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flag under the lock and schedules a rebind; with no include, nothing else needs
     * invalidating.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Reports pending work only from this binding's own flag, which is read under the lock.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * No variable is stored for any id, and the call returns true whatever id is passed.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag under the lock; there are no views with expressions to update, so a rebind
     * has no visible effect.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentDestroyHolidayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout resource from a different R class than the module's, through
     * DataBindingUtil, and attaches it to root only when attachToRoot is true.
     */
    @NonNull
    public static FragmentDestroyHolidayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentDestroyHolidayBinding) DataBindingUtil.inflate(inflater, com.lorvavo.education.school.ys.R.layout.fragment_destroy_holiday, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDestroyHolidayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the tag check in bind is the only validation of the result.
     */
    @NonNull
    public static FragmentDestroyHolidayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.fragment_destroy_holiday, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentDestroyHolidayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDestroyHolidayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged as variant _0 of this layout; any other tag, including null,
        // ends in a RuntimeException that shows the tag it found.
        if ("layout/fragment_destroy_holiday_0".equals(view.getTag())) {
            return new FragmentDestroyHolidayBinding(bindingComponent, view);
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("view tag isn't correct on view:");
        stringBuilder.append(view.getTag());
        throw new RuntimeException(stringBuilder.toString());
    }
}
