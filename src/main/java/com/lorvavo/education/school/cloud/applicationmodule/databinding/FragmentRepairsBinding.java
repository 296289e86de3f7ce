/*
 * Holds typed references to the views of the fragment_repairs layout so callers need no
 * findViewById lookups; the layout has no data expressions to evaluate. The static factories
 * either inflate the layout or take an existing view tree, bind checks the root's layout tag, and
 * the constructor lets mapBindings fill a slot array from which each field is cast. Dirty flags
 * are kept under the instance lock: invalidateAll marks the binding dirty and requests a rebind,
 * executeBindings clears the mark, and hasPendingBindings reports whether it is still set.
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

public class FragmentRepairsBinding extends ViewDataBinding {
    /**
     * No other layout is included, so mapBindings receives null and builds no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, giving 20 slots numbered 0 to 19.
        // Slots 0 and 1 are absent because those two views are found by their binding tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_content, 2);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.rl_leave_type, 3);
        sViewsWithIds.put(R.id.tv_type_label, 4);
        sViewsWithIds.put(R.id.tv_type, 5);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.rl_start_time, 6);
        sViewsWithIds.put(R.id.tv_phone_label, 7);
        sViewsWithIds.put(R.id.et_phone, 8);
        sViewsWithIds.put(R.id.tv_end_time_label, 9);
        sViewsWithIds.put(R.id.et_serial, 10);
        sViewsWithIds.put(R.id.tv_fault_address_label, 11);
        sViewsWithIds.put(R.id.et_fault_address, 12);
        sViewsWithIds.put(R.id.tv_describe_label, 13);
        sViewsWithIds.put(R.id.et_leave, 14);
        sViewsWithIds.put(com.lorvavo.find.R.id.iv_voice, 15);
        sViewsWithIds.put(R.id.tv_img, 16);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.iv_add_img, 17);
        sViewsWithIds.put(R.id.ng_image, 18);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.tv_wage_complaint, 19);
    }
    // views
    @NonNull
    public final ContainsEmojiEditText etFaultAddress;
    @NonNull
    public final ContainsEmojiEditText etLeave;
    @NonNull
    public final ContainsEmojiEditText etPhone;
    @NonNull
    public final ContainsEmojiEditText etSerial;
    @NonNull
    public final ImageView ivAddImg;
    @NonNull
    public final ImageView ivVoice;
    @NonNull
    public final LinearLayout llytMain;
    /**
     * Found through its binding tag in slot 1 rather than by an id, and not exposed to callers.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final RecyclerView ngImage;
    @NonNull
    public final RelativeLayout rlLeaveType;
    @NonNull
    public final RelativeLayout rlStartTime;
    @NonNull
    public final LazyScrollView swipeContent;
    @NonNull
    public final TextView tvDescribeLabel;
    @NonNull
    public final TextView tvEndTimeLabel;
    @NonNull
    public final TextView tvFaultAddressLabel;
    @NonNull
    public final TextView tvImg;
    @NonNull
    public final TextView tvPhoneLabel;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final TextView tvTypeLabel;
    @NonNull
    public final TextView tvWageComplaint;

    public FragmentRepairsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The trailing 0 is the number of observable fields this binding listens to, which is why
        // onFieldChange never reports a change.
        super(bindingComponent, root, 0);
        // Walks the view tree once and returns 20 entries indexed by the slot numbers above. For
        // example, the view with id et_phone lands in slot 8 and becomes etPhone; a view missing
        // from the layout leaves its slot, and so its field, null.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.etFaultAddress = (ContainsEmojiEditText) bindings[12];
        this.etLeave = (ContainsEmojiEditText) bindings[14];
        this.etPhone = (ContainsEmojiEditText) bindings[8];
        this.etSerial = (ContainsEmojiEditText) bindings[10];
        this.ivAddImg = (ImageView) bindings[17];
        this.ivVoice = (ImageView) bindings[15];
        this.llytMain = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view, leaving the tag free
        // for other use.
        this.llytMain.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.ngImage = (RecyclerView) bindings[18];
        this.rlLeaveType = (RelativeLayout) bindings[3];
        this.rlStartTime = (RelativeLayout) bindings[6];
        this.swipeContent = (LazyScrollView) bindings[2];
        this.tvDescribeLabel = (TextView) bindings[13];
        this.tvEndTimeLabel = (TextView) bindings[9];
        this.tvFaultAddressLabel = (TextView) bindings[11];
        this.tvImg = (TextView) bindings[16];
        this.tvPhoneLabel = (TextView) bindings[7];
        this.tvType = (TextView) bindings[5];
        this.tvTypeLabel = (TextView) bindings[4];
        this.tvWageComplaint = (TextView) bindings[19];
        // Records this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        // Runs last, after every field is set, so the first rebind sees a fully built binding.
        invalidateAll();
    }

    /**
     * Replaces any flags with bit 0x1 under the lock, then requests a rebind that later calls
     * executeBindings. The lock keeps this write from racing the read-and-clear there.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock. The field starts as all ones and the constructor's
     * invalidateAll sets it to 0x1, so this returns true until executeBindings has run once.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id and value, stores nothing and returns true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, so no change notice ever calls for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and zeroes the dirty flags in one locked step. With no expressions to apply, clearing
     * them is the whole effect, and it is what makes hasPendingBindings return false afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @NonNull
    public static FragmentRepairsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes on the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRepairsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates the layout and builds this class. When
        // attachToRoot is false, root only supplies layout parameters.
        return (FragmentRepairsBinding)DataBindingUtil.<FragmentRepairsBinding>inflate(inflater, com.lorvavo.education.school.ys.R.layout.fragment_repairs, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRepairsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRepairsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container supplies layout parameters, then checks the
        // result through bind.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.fragment_repairs, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentRepairsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRepairsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag layout/fragment_repairs_0. Any other view, such
        // as the root of a different layout or one whose tag was replaced, throws here before the
        // constructor's casts could fail.
        if (!"layout/fragment_repairs_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRepairsBinding(bindingComponent, view);
    }
}
