/*
 * Wraps the root view of the fragment_pick_up layout and exposes its child views as typed final
 * fields, each looked up once when the object is built. The static inflate and bind methods create
 * instances; bind checks the root's tag before constructing, while the four-argument inflate hands
 * the layout to DataBindingUtil instead. The constructor fills a slot array through mapBindings
 * using the ID-to-slot table, casts each slot into its field, then marks everything dirty. No
 * layout variables or observable fields are handled, so a rebind only clears the dirty flag and
 * writes nothing to the views.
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

public class FragmentPickUpBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final SwitchButton btnSwitchDepart;
    @NonNull
    public final ContainsEmojiEditText etLeave;
    @NonNull
    public final ContainsEmojiEditText etNum;
    @NonNull
    public final ContainsEmojiEditText etPhone;
    @NonNull
    public final ContainsEmojiEditText etPurpose;
    @NonNull
    public final ImageView ivAddImg;
    @NonNull
    public final ImageView ivVoice;
    @NonNull
    public final LinearLayout llytMain;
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
    private final LinearLayout mboundView6;
    @NonNull
    public final RecyclerView ngImage;
    @NonNull
    public final RelativeLayout rlEndTime;
    @NonNull
    public final RelativeLayout rlName;
    @NonNull
    public final RelativeLayout rlStartTime;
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
    public final TextView tvName;
    @NonNull
    public final TextView tvNameLabel;
    @NonNull
    public final TextView tvNumLabel;
    @NonNull
    public final TextView tvPhoneLabel;
    @NonNull
    public final TextView tvPurposeLabel;
    @NonNull
    public final TextView tvPurposeToLabel;
    @NonNull
    public final TextView tvReasonForLabel;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final TextView tvStartTimeLabel;
    @NonNull
    public final TextView tvWageComplaint;

    /**
     * Nonzero means a rebind is pending. It starts at -1 (all bits set), invalidateAll sets it to
     * 1, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot numbers must agree with the casts in the constructor. For example, R.id.et_phone
        // goes to slot 12, which is cast to ContainsEmojiEditText for etPhone; a mismatch fails
        // with ClassCastException at construction.
        sViewsWithIds.put(R.id.swipe_content, 7);
        sViewsWithIds.put(R.id.rl_name, 8);
        sViewsWithIds.put(R.id.tv_name_label, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.tv_phone_label, 11);
        sViewsWithIds.put(R.id.et_phone, 12);
        sViewsWithIds.put(R.id.tv_num_label, 13);
        sViewsWithIds.put(R.id.et_num, 14);
        sViewsWithIds.put(R.id.tv_purpose_label, 15);
        sViewsWithIds.put(R.id.et_purpose, 16);
        sViewsWithIds.put(R.id.tv_purpose_to_label, 17);
        sViewsWithIds.put(R.id.btn_switch_depart, 18);
        sViewsWithIds.put(R.id.rl_start_time, 19);
        sViewsWithIds.put(R.id.tv_start_time_label, 20);
        sViewsWithIds.put(R.id.tv_start_time, 21);
        sViewsWithIds.put(R.id.rl_end_time, 22);
        sViewsWithIds.put(R.id.tv_end_time_label, 23);
        sViewsWithIds.put(R.id.tv_end_time, 24);
        sViewsWithIds.put(R.id.tv_all_time, 25);
        sViewsWithIds.put(R.id.tv_reason_for_label, 26);
        sViewsWithIds.put(R.id.et_leave, 27);
        sViewsWithIds.put(R.id.iv_voice, 28);
        sViewsWithIds.put(R.id.tv_img, 29);
        sViewsWithIds.put(R.id.iv_add_img, 30);
        sViewsWithIds.put(R.id.ng_image, 31);
        sViewsWithIds.put(R.id.tv_wage_complaint, 32);
    }

    /**
     * Builds the binding over an already inflated root and keeps each view in a final field, so
     * later access needs no findViewById. The third super argument, 0, is the count of observed
     * local fields, which matches onFieldChange never reacting.
     */
    public FragmentPickUpBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The length 33 is the highest slot, 32 for tvWageComplaint, plus one. Adding a view at a
        // higher slot needs this count raised as well.
        final Object[] bindings = mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds);
        this.btnSwitchDepart = (SwitchButton) bindings[18];
        this.etLeave = (ContainsEmojiEditText) bindings[27];
        this.etNum = (ContainsEmojiEditText) bindings[14];
        this.etPhone = (ContainsEmojiEditText) bindings[12];
        this.etPurpose = (ContainsEmojiEditText) bindings[16];
        this.ivAddImg = (ImageView) bindings[30];
        this.ivVoice = (ImageView) bindings[28];
        this.llytMain = (LinearLayout) bindings[0];
        // Each view in slots 0 to 6 has its tag cleared once it is read; the root's tag is then
        // replaced by setRootTag below.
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
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.ngImage = (RecyclerView) bindings[31];
        this.rlEndTime = (RelativeLayout) bindings[22];
        this.rlName = (RelativeLayout) bindings[8];
        this.rlStartTime = (RelativeLayout) bindings[19];
        this.swipeContent = (LazyScrollView) bindings[7];
        this.tvAllTime = (TextView) bindings[25];
        this.tvEndTime = (TextView) bindings[24];
        this.tvEndTimeLabel = (TextView) bindings[23];
        this.tvImg = (TextView) bindings[29];
        this.tvName = (TextView) bindings[10];
        this.tvNameLabel = (TextView) bindings[9];
        this.tvNumLabel = (TextView) bindings[13];
        this.tvPhoneLabel = (TextView) bindings[11];
        this.tvPurposeLabel = (TextView) bindings[15];
        this.tvPurposeToLabel = (TextView) bindings[17];
        this.tvReasonForLabel = (TextView) bindings[26];
        this.tvStartTime = (TextView) bindings[21];
        this.tvStartTimeLabel = (TextView) bindings[20];
        this.tvWageComplaint = (TextView) bindings[32];
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first rebind sees a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write happens under the object's lock so it cannot interleave with the
        // read-and-clear in executeBindings on another thread.
        synchronized (this) {
                    mDirtyFlags = 1;
                }
        // Schedules executeBindings to run later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings, and again after each
        // invalidateAll.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables to store; both arguments are ignored and true is returned
        // for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing happen together under the lock, so a concurrent invalidateAll either
        // lands before and is consumed, or lands after and stays pending.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentPickUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPickUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches the result to root only when attachToRoot
        // is true, and returns the binding for that layout.
        return DataBindingUtil.<FragmentPickUpBinding>inflate(inflater, R.layout.fragment_pick_up, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPickUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPickUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root's tag
        // is still checked.
        return bind(inflater.inflate(R.layout.fragment_pick_up, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentPickUpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPickUpBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, for example a view from another
        // layout or one with a null tag. The exception message includes the tag that was found.
        if (!"layout/fragment_pick_up_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPickUpBinding(bindingComponent, view);
    }
}
