/*
 * Binds the fragment_seal layout to one object whose public final fields reference its views: a
 * type row, start and end rows, number and remark fields, a voice icon and an image picker with
 * its RecyclerView. inflate and bind both end in the constructor, which has mapBindings fill a
 * 20-slot array in one pass over the tree and casts each slot into a field. sViewsWithIds, built
 * once in the static block, assigns ids to slots 3 through 19. With no variables bound, the
 * remaining methods only keep the pending-rebind flag.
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

public class FragmentSealBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ContainsEmojiEditText etAccompany;
    @NonNull
    public final ContainsEmojiEditText etLeave;
    @NonNull
    public final ContainsEmojiEditText etNum;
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
    public final RecyclerView ngImage;
    @NonNull
    public final RelativeLayout rlEndTime;
    @NonNull
    public final RelativeLayout rlLeaveType;
    @NonNull
    public final RelativeLayout rlStartTime;
    /**
     * All bits are set at first; invalidateAll sets the value to 1 and executeBindings sets it to
     * 0, the value hasPendingBindings tests.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final LazyScrollView swipeContent;
    @NonNull
    public final TextView tvFileTypeLabel;
    @NonNull
    public final TextView tvImg;
    @NonNull
    public final TextView tvNumLabel;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final TextView tvTypeLabel;
    @NonNull
    public final TextView tvWageComplaint;

    public FragmentSealBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 20 covers indices 0 to 19, the highest being tvWageComplaint; any new slot in the
        // static block needs this size raised to match.
        Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.etAccompany = (ContainsEmojiEditText) bindings[9];
        this.etLeave = (ContainsEmojiEditText) bindings[14];
        this.etNum = (ContainsEmojiEditText) bindings[12];
        this.ivAddImg = (ImageView) bindings[17];
        this.ivVoice = (ImageView) bindings[15];
        this.llytMain = (LinearLayout) bindings[0];
        // Slots 0, 1 and 2 have their plain tags set to null after their references are stored.
        this.llytMain.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.ngImage = (RecyclerView) bindings[18];
        this.rlEndTime = (RelativeLayout) bindings[10];
        this.rlLeaveType = (RelativeLayout) bindings[4];
        this.rlStartTime = (RelativeLayout) bindings[7];
        this.swipeContent = (LazyScrollView) bindings[3];
        this.tvFileTypeLabel = (TextView) bindings[8];
        this.tvImg = (TextView) bindings[16];
        this.tvNumLabel = (TextView) bindings[11];
        this.tvRemark = (TextView) bindings[13];
        this.tvType = (TextView) bindings[6];
        this.tvTypeLabel = (TextView) bindings[5];
        this.tvWageComplaint = (TextView) bindings[19];
        // Attaches this binding to the root so DataBindingUtil can look it up from the view; it
        // comes after all fields are set.
        setRootTag(root);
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
    public static FragmentSealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation and construction both happen inside DataBindingUtil, which applies root and
        // attachToRoot.
        return (FragmentSealBinding) DataBindingUtil.inflate(inflater, com.lorvavo.education.school.ys.R.layout.fragment_seal, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSealBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root element's layout params go unused, and then runs
        // the tag check in bind.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.fragment_seal, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSealBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSealBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/fragment_seal_0".equals(view.getTag())) {
            return new FragmentSealBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Fills sViewsWithIds once per class load; e.g. R.id.et_num maps to 12, which the
        // constructor casts into etNum, so moving an id's slot means changing both places.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.swipe_content, 3);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.rl_leave_type, 4);
        sViewsWithIds.put(R.id.tv_type_label, 5);
        sViewsWithIds.put(R.id.tv_type, 6);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.rl_start_time, 7);
        sViewsWithIds.put(R.id.tv_file_type_label, 8);
        sViewsWithIds.put(R.id.et_accompany, 9);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.rl_end_time, 10);
        sViewsWithIds.put(R.id.tv_num_label, 11);
        sViewsWithIds.put(R.id.et_num, 12);
        sViewsWithIds.put(R.id.tv_remark, 13);
        sViewsWithIds.put(R.id.et_leave, 14);
        sViewsWithIds.put(com.lorvavo.find.R.id.iv_voice, 15);
        sViewsWithIds.put(R.id.tv_img, 16);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.iv_add_img, 17);
        sViewsWithIds.put(R.id.ng_image, 18);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.tv_wage_complaint, 19);
    }
}
