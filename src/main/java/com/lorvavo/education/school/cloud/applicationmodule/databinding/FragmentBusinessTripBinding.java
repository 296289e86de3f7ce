/*
 * Inflates or adopts the fragment_business_trip layout and hands its views to callers as final
 * fields, with no variables, observed fields or included layouts. The constructor calls
 * mapBindings once over a 27-slot array and casts each slot: slots 0 to 4 are LinearLayouts
 * located by tag, slots 5 to 26 views located by id. The dirty flags only track whether a bind
 * pass is pending; executeBindings clears them and sets no view properties. The static inflate and
 * bind methods all end in the constructor, through DataBindingUtil or through the root tag check
 * in bind.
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

public class FragmentBusinessTripBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ContainsEmojiEditText etLeave;
    @NonNull
    public final ContainsEmojiEditText etPurpose;
    @NonNull
    public final ImageView ivAddImg;
    @NonNull
    public final ImageView ivVoice;
    @NonNull
    public final LinearLayout llytMain;
    @NonNull
    public final RecyclerView ngImage;
    @NonNull
    public final RelativeLayout rlAllTime;
    @NonNull
    public final RelativeLayout rlEndTime;
    @NonNull
    public final RelativeLayout rlStartTime;
    @NonNull
    public final RelativeLayout rlTvType;
    @NonNull
    public final LazyScrollView swipeContent;
    @NonNull
    public final TextView tvAllTime;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvEndTimeLabel;
    @NonNull
    public final TextView tvImg;
    @NonNull
    public final TextView tvPurposeLabel;
    @NonNull
    public final TextView tvReasonForLabel;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final TextView tvStartTimeLabel;
    @NonNull
    public final TextView tvTotalTime;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final TextView tvTypeLabel;
    @NonNull
    public final TextView tvWageComplaint;
    /**
     * Value 1 means a pass is pending and zero means none; no other bit is used.
     */
    private long mDirtyFlags;
    /**
     * The four layouts below have no view id, so the slot filled by tag is the only way to reach
     * them; they stay private.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView4;

    static {
        sViewsWithIds.put(R.id.swipe_content, 5);
        sViewsWithIds.put(R.id.rl_tv_type, 6);
        sViewsWithIds.put(R.id.tv_type_label, 7);
        sViewsWithIds.put(R.id.tv_type, 8);
        sViewsWithIds.put(R.id.tv_purpose_label, 9);
        sViewsWithIds.put(R.id.et_purpose, 10);
        sViewsWithIds.put(R.id.rl_start_time, 11);
        sViewsWithIds.put(R.id.tv_start_time_label, 12);
        sViewsWithIds.put(R.id.tv_start_time, 13);
        sViewsWithIds.put(R.id.rl_end_time, 14);
        sViewsWithIds.put(R.id.tv_end_time_label, 15);
        sViewsWithIds.put(R.id.tv_end_time, 16);
        sViewsWithIds.put(R.id.rl_all_time, 17);
        sViewsWithIds.put(R.id.tv_total_time, 18);
        sViewsWithIds.put(R.id.tv_all_time, 19);
        sViewsWithIds.put(R.id.tv_reason_for_label, 20);
        sViewsWithIds.put(R.id.et_leave, 21);
        sViewsWithIds.put(R.id.iv_voice, 22);
        sViewsWithIds.put(R.id.tv_img, 23);
        sViewsWithIds.put(R.id.iv_add_img, 24);
        sViewsWithIds.put(R.id.ng_image, 25);
        sViewsWithIds.put(R.id.tv_wage_complaint, 26);
    }

    public FragmentBusinessTripBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, which is why onFieldChange never reports a change.
        super(bindingComponent, root, 0);
        // All bits set until invalidateAll narrows the value to 1.
        this.mDirtyFlags = -1L;
        // 27 slots cover indices 0 to 26, the highest index placed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.etLeave = (ContainsEmojiEditText) bindings[21];
        this.etPurpose = (ContainsEmojiEditText) bindings[10];
        this.ivAddImg = (ImageView) bindings[24];
        this.ivVoice = (ImageView) bindings[22];
        this.llytMain = (LinearLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings, before setRootTag attaches this
        // binding.
        this.llytMain.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        // Each unnamed layout's tag is cleared once it has been captured, as with the root.
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.ngImage = (RecyclerView) bindings[25];
        this.rlAllTime = (RelativeLayout) bindings[17];
        this.rlEndTime = (RelativeLayout) bindings[14];
        this.rlStartTime = (RelativeLayout) bindings[11];
        this.rlTvType = (RelativeLayout) bindings[6];
        this.swipeContent = (LazyScrollView) bindings[5];
        this.tvAllTime = (TextView) bindings[19];
        this.tvEndTime = (TextView) bindings[16];
        this.tvEndTimeLabel = (TextView) bindings[15];
        this.tvImg = (TextView) bindings[23];
        this.tvPurposeLabel = (TextView) bindings[9];
        this.tvReasonForLabel = (TextView) bindings[20];
        this.tvStartTime = (TextView) bindings[13];
        this.tvStartTimeLabel = (TextView) bindings[12];
        this.tvTotalTime = (TextView) bindings[18];
        this.tvType = (TextView) bindings[8];
        this.tvTypeLabel = (TextView) bindings[7];
        this.tvWageComplaint = (TextView) bindings[26];
        setRootTag(root);
        // Schedules the first bind pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag, and there is no contained binding to invalidate alongside
            // it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Only this binding's own flags count, as nothing is included.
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
     * Accepts every variable id and stores nothing, since the class has no variable fields.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so any change notice is declined.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Zeroing under the lock means hasPendingBindings reports false after the pass, and a
        // later invalidateAll sets the flag afresh.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Delegates with the default component to the four-argument overload.
     */
    @NonNull
    public static FragmentBusinessTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBusinessTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil chooses the binding class from the layout id.
        return (FragmentBusinessTripBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_business_trip, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentBusinessTripBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBusinessTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, then lets bind check the root tag.
        return bind(inflater.inflate(R.layout.fragment_business_trip, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentBusinessTripBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBusinessTripBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or different tag fails equals and reaches the exception, so a view from another
        // layout is never wrapped.
        if ("layout/fragment_business_trip_0".equals(view.getTag())) {
            return new FragmentBusinessTripBinding(bindingComponent, view);
        }
        // The message repeats the tag found, showing which layout's root was passed in.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
