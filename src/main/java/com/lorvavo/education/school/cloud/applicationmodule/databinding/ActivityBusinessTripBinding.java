/*
 * Binds the activity_business_trip layout's views to typed fields, with one nested binding for an
 * included app_tool_bar layout. The constructor lets mapBindings walk the inflated tree into a
 * 25-slot array, casts each slot to its field, attaches the toolbar binding as a child and calls
 * invalidateAll to schedule a first pass. Pending work lives in the mDirtyFlags bit set, guarded
 * by synchronizing on this: invalidateAll and toolbar changes set bits, hasPendingBindings reads
 * them, and executeBindings clears them and drives the toolbar's own bindings. The static inflate
 * and bind helpers are the entry points that produce instances.
 */
package com.lorvavo.education.school.cloud.applicationmodule.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ys.jsst.pmis.commommodule.view.ContainsEmojiEditText;

/**
 * Observes exactly one local field, the included toolbar binding at local id 0, which matches the
 * count of 1 passed to the super constructor.
 */
public class ActivityBusinessTripBinding extends ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(25);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;


    static {
        // Registers the app_tool_bar include inside the view at slot 1 (mboundView1) so that its
        // binding is stored at slot 3, which lets mapBindings create an AppToolBarBinding there
        // instead of a raw view.
        sIncludes.setIncludes(1, new String[] {"app_tool_bar"}, new int[] {3}, new int[] {com.lorvavo.education.school.cloud.applicationmodule.R.layout.app_tool_bar});
        // Maps resource ids to slots 4 through 24 so mapBindings can place views that carry an id
        // but no binding tag; ids from several R classes share this table, and a repeated id would
        // overwrite the earlier slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvavo.education.school.cloud.applicationmodule.R.id.swipe_content, 4);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.rl_leave_type, 5);
        sViewsWithIds.put(com.lorvavo.education.school.cloud.applicationmodule.R.id.tv_leave_type, 6);
        sViewsWithIds.put(com.lorvavo.education.school.cloud.applicationmodule.R.id.tv_destination, 7);
        sViewsWithIds.put(com.lorvavo.education.school.cloud.applicationmodule.R.id.et_bourn, 8);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.rl_start_time, 9);
        sViewsWithIds.put(com.lorvavo.find.R.id.tv_start_time, 10);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.rl_end_time, 11);
        sViewsWithIds.put(com.lorvavo.find.R.id.tv_end_time, 12);
        sViewsWithIds.put(com.lorvavo.education.school.cloud.applicationmodule.R.id.tv_all_time, 13);
        sViewsWithIds.put(com.lorvavo.education.school.cloud.applicationmodule.R.id.et_leave, 14);
        sViewsWithIds.put(com.lorvavo.education.school.cloud.applicationmodule.R.id.tv_img, 15);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.iv_add_img, 16);
        sViewsWithIds.put(com.lorvavo.education.school.cloud.applicationmodule.R.id.ng_image, 17);
        sViewsWithIds.put(com.lorvavo.education.school.cloud.applicationmodule.R.id.tv_reason_for, 18);
        sViewsWithIds.put(com.lorvavo.education.school.cloud.applicationmodule.R.id.ll_audit_loading, 19);
        sViewsWithIds.put(com.lorvavo.education.school.cloud.applicationmodule.R.id.pb_loading, 20);
        sViewsWithIds.put(com.lorvavo.education.school.cloud.applicationmodule.R.id.tv_loading, 21);
        sViewsWithIds.put(com.lorvavo.education.school.cloud.applicationmodule.R.id.rv_approver, 22);
        sViewsWithIds.put(com.lorvavo.education.school.cloud.applicationmodule.R.id.tv_hold, 23);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.tv_wage_complaint, 24);
    }
    // views
    @NonNull
    public final ContainsEmojiEditText etBourn;
    @NonNull
    public final ContainsEmojiEditText etLeave;
    /**
     * Nullable by annotation, yet invalidateAll and hasPendingBindings call it directly, so the
     * inflated layout must contain the include.
     */
    @Nullable
    public final AppToolBarBinding includeToolbar;
    @NonNull
    public final android.widget.ImageView ivAddImg;
    @NonNull
    public final android.widget.LinearLayout llAuditLoading;
    @NonNull
    public final android.widget.LinearLayout llytMain;
    /**
     * Slots 1 and 2 have no id and are found only through their binding tags; slot 1 also hosts
     * the toolbar include.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.support.v7.widget.RecyclerView ngImage;
    @NonNull
    public final android.widget.ProgressBar pbLoading;
    @NonNull
    public final android.widget.RelativeLayout rlEndTime;
    @NonNull
    public final android.widget.RelativeLayout rlLeaveType;
    @NonNull
    public final android.widget.RelativeLayout rlStartTime;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvApprover;
    @NonNull
    public final com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.view.LazyScrollView swipeContent;
    @NonNull
    public final android.widget.TextView tvAllTime;
    @NonNull
    public final android.widget.TextView tvDestination;
    @NonNull
    public final android.widget.TextView tvEndTime;
    @NonNull
    public final android.widget.TextView tvHold;
    @NonNull
    public final android.widget.TextView tvImg;
    @NonNull
    public final android.widget.TextView tvLeaveType;
    @NonNull
    public final android.widget.TextView tvLoading;
    @NonNull
    public final android.widget.TextView tvReasonFor;
    @NonNull
    public final android.widget.TextView tvStartTime;
    @NonNull
    public final android.widget.TextView tvWageComplaint;
    /**
     * Bit 0x1 marks a toolbar change and 0x2 a full invalidation, as in the mapping at the end;
     * starting at -1 sets every bit until the constructor's invalidateAll overwrites it with 0x2.
     */
    private long mDirtyFlags = -1L;


    /**
     * Expects a root carrying this layout's tag; bind checks that before calling here.
     */
    public ActivityBusinessTripBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Returns one entry per slot, with index 0 as the root, ids resolved through sViewsWithIds
        // and the include resolved through sIncludes.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.etBourn = (ContainsEmojiEditText) bindings[8];
        this.etLeave = (ContainsEmojiEditText) bindings[14];
        this.includeToolbar = (AppToolBarBinding) bindings[3];
        // Makes this binding the container of the toolbar binding, so rebind requests from the
        // toolbar are routed through this one.
        setContainedBinding(this.includeToolbar);
        this.ivAddImg = (android.widget.ImageView) bindings[16];
        this.llAuditLoading = (android.widget.LinearLayout) bindings[19];
        this.llytMain = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that were used to locate these untagged-by-id views; the root's
        // tag is then replaced by setRootTag below.
        this.llytMain.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.ngImage = (android.support.v7.widget.RecyclerView) bindings[17];
        this.pbLoading = (android.widget.ProgressBar) bindings[20];
        this.rlEndTime = (android.widget.RelativeLayout) bindings[11];
        this.rlLeaveType = (android.widget.RelativeLayout) bindings[5];
        this.rlStartTime = (android.widget.RelativeLayout) bindings[9];
        this.rvApprover = (android.support.v7.widget.RecyclerView) bindings[22];
        this.swipeContent = (com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.view.LazyScrollView) bindings[4];
        this.tvAllTime = (android.widget.TextView) bindings[13];
        this.tvDestination = (android.widget.TextView) bindings[7];
        this.tvEndTime = (android.widget.TextView) bindings[12];
        this.tvHold = (android.widget.TextView) bindings[23];
        this.tvImg = (android.widget.TextView) bindings[15];
        this.tvLeaveType = (android.widget.TextView) bindings[6];
        this.tvLoading = (android.widget.TextView) bindings[21];
        this.tvReasonFor = (android.widget.TextView) bindings[18];
        this.tvStartTime = (android.widget.TextView) bindings[10];
        this.tvWageComplaint = (android.widget.TextView) bindings[24];
        // Stores this binding on the root so DataBindingUtil can later find it from the view.
        setRootTag(root);
        // Must come after every field is assigned, since it dereferences includeToolbar and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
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
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((AppToolBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 dirties this binding, ORing in 0x1 so a flags value of 0x2 becomes 0x3;
     * other field ids return false and trigger no rebind.
     */
    private boolean onChangeIncludeToolbar(AppToolBarBinding IncludeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change arriving during the pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing else is bound here, so the pass consists of running the toolbar's pending
        // bindings.
        executeBindingsOn(includeToolbar);
    }
    
    @NonNull
    public static ActivityBusinessTripBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBusinessTripBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityBusinessTripBinding>inflate(inflater, com.lorvavo.education.school.cloud.applicationmodule.R.layout.activity_business_trip, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBusinessTripBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBusinessTripBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lorvavo.education.school.cloud.applicationmodule.R.layout.activity_business_trip, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBusinessTripBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBusinessTripBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects views inflated from another layout; a missing tag also fails, because equals is
        // called on the literal.
        if (!"layout/activity_business_trip_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBusinessTripBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
