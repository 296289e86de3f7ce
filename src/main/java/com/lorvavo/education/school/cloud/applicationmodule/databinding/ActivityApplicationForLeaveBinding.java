/*
 * Binds the activity_application_for_leave layout: form views such as RelativeLayout rows,
 * TextViews, a ContainsEmojiEditText, two RecyclerViews and a ProgressBar inside a LazyScrollView,
 * plus an included app_tool_bar layout that has its own binding. The static tables map ids to 23
 * array slots and mark where the toolbar include sits. The constructor fills final fields from
 * those slots and registers the toolbar as a child binding. The toolbar is the only observed
 * field: its changes set bit 0x1 through onFieldChange, invalidateAll sets 0x2 and also
 * invalidates the toolbar, and executeBindings clears the flags and runs the toolbar's pending
 * bindings.
 */
package com.lorvavo.education.school.cloud.applicationmodule.databinding;

import android.databinding.DataBindingComponent;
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.view.LazyScrollView;
import com.ys.jsst.pmis.commommodule.view.ContainsEmojiEditText;

public class ActivityApplicationForLeaveBinding extends ViewDataBinding  {

    /**
     * Sized 23, the same count passed to mapBindings, because the included binding shares the slot
     * array with plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(23);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Inside the view at slot 1, the include tagged app_tool_bar is inflated from the
        // app_tool_bar layout, and its binding is stored at slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"app_tool_bar"},
            new int[] {3},
            new int[] {com.lorvavo.education.school.cloud.applicationmodule.R.layout.app_tool_bar});
        // Slots 0 to 2 are tagged layout views and slot 3 is the include, so id-mapped views start
        // at 4 and end at 22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_content, 4);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.rl_leave_type, 5);
        sViewsWithIds.put(R.id.tv_leave_type, 6);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.rl_start_time, 7);
        sViewsWithIds.put(com.lorvavo.find.R.id.tv_start_time, 8);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.rl_end_time, 9);
        sViewsWithIds.put(com.lorvavo.find.R.id.tv_end_time, 10);
        sViewsWithIds.put(R.id.tv_all_time, 11);
        sViewsWithIds.put(R.id.et_leave, 12);
        sViewsWithIds.put(R.id.tv_img, 13);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.iv_add_img, 14);
        sViewsWithIds.put(R.id.ng_image, 15);
        sViewsWithIds.put(R.id.tv_reason_for, 16);
        sViewsWithIds.put(R.id.ll_audit_loading, 17);
        sViewsWithIds.put(R.id.pb_loading, 18);
        sViewsWithIds.put(R.id.tv_loading, 19);
        sViewsWithIds.put(R.id.rv_approver, 20);
        sViewsWithIds.put(R.id.tv_hold, 21);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.tv_wage_complaint, 22);
    }
    // views
    @NonNull
    public final ContainsEmojiEditText etLeave;
    /**
     * Marked nullable, yet invalidateAll, hasPendingBindings and executeBindings use it without a
     * check, so the include has to be present in the layout.
     */
    @Nullable
    public final AppToolBarBinding includeToolbar;
    @NonNull
    public final ImageView ivAddImg;
    @NonNull
    public final LinearLayout llAuditLoading;
    @NonNull
    public final LinearLayout llytMain;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    public final RecyclerView ngImage;
    @NonNull
    public final ProgressBar pbLoading;
    @NonNull
    public final RelativeLayout rlEndTime;
    @NonNull
    public final RelativeLayout rlLeaveType;
    @NonNull
    public final RelativeLayout rlStartTime;
    @NonNull
    public final RecyclerView rvApprover;
    @NonNull
    public final LazyScrollView swipeContent;
    @NonNull
    public final TextView tvAllTime;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvHold;
    @NonNull
    public final TextView tvImg;
    @NonNull
    public final TextView tvLeaveType;
    @NonNull
    public final TextView tvLoading;
    @NonNull
    public final TextView tvReasonFor;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final TextView tvWageComplaint;

    /**
     * The 1 given to super reserves one local field id, 0, for the toolbar binding; that id is
     * what onFieldChange switches on.
     */
    public ActivityApplicationForLeaveBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.etLeave = (ContainsEmojiEditText) bindings[12];
        this.includeToolbar = (AppToolBarBinding) bindings[3];
        // Makes this binding the toolbar's container, so the toolbar's own rebind requests go
        // through this binding.
        setContainedBinding(this.includeToolbar);
        this.ivAddImg = (ImageView) bindings[14];
        this.llAuditLoading = (LinearLayout) bindings[17];
        this.llytMain = (LinearLayout) bindings[0];
        // Slots 0, 1 and 2 were found by layout tags; each setTag(null) clears the tag mapBindings
        // used to find it.
        this.llytMain.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.ngImage = (RecyclerView) bindings[15];
        this.pbLoading = (ProgressBar) bindings[18];
        this.rlEndTime = (RelativeLayout) bindings[9];
        this.rlLeaveType = (RelativeLayout) bindings[5];
        this.rlStartTime = (RelativeLayout) bindings[7];
        this.rvApprover = (RecyclerView) bindings[20];
        this.swipeContent = (LazyScrollView) bindings[4];
        this.tvAllTime = (TextView) bindings[11];
        this.tvEndTime = (TextView) bindings[10];
        this.tvHold = (TextView) bindings[21];
        this.tvImg = (TextView) bindings[13];
        this.tvLeaveType = (TextView) bindings[6];
        this.tvLoading = (TextView) bindings[19];
        this.tvReasonFor = (TextView) bindings[16];
        this.tvStartTime = (TextView) bindings[8];
        this.tvWageComplaint = (TextView) bindings[22];
        setRootTag(root);
        // Runs last, so every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starts from 0x2, the flag for this binding itself. The toolbar's bit 0x1 is
                // added only in onChangeIncludeToolbar; for example, 0x2 followed by a toolbar
                // change gives 0x3.
                mDirtyFlags = 0x2L;
        }
        // Invalidated here as well, so a full rebind also refreshes the toolbar's views.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar can have work pending even when this binding's flags are clear, so both are
        // checked.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((AppToolBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for field id 0, after setting bit 0x1. Any other field id leaves the flags
     * as they are and returns false.
     */
    private boolean onChangeIncludeToolbar(AppToolBarBinding IncludeToolbar, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for a change of the whole included binding
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The flags are swapped out under the lock, then executeBindingsOn runs the toolbar's pending
     * bindings outside it. This binding has no expressions, so the flags it reads are not used
     * further.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static ActivityApplicationForLeaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityApplicationForLeaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root, attaching when attachToRoot is true, and returns
        // this binding type.
        return android.databinding.DataBindingUtil.<ActivityApplicationForLeaveBinding>inflate(inflater, com.lorvavo.education.school.cloud.applicationmodule.R.layout.activity_application_for_leave, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityApplicationForLeaveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityApplicationForLeaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then applies the tag check in bind.
        return bind(inflater.inflate(com.lorvavo.education.school.cloud.applicationmodule.R.layout.activity_application_for_leave, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityApplicationForLeaveBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityApplicationForLeaveBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_application_for_leave_0 is accepted; otherwise a
        // RuntimeException quotes the tag that was found.
        if (!"layout/activity_application_for_leave_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityApplicationForLeaveBinding(bindingComponent, view);
    }
/* flag mapping
    flag 0 (0x1L): includeToolbar
    flag 1 (0x2L): null
flag mapping end*/
}
