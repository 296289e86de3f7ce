/*
 * Binds the leave-details screen, a two-level linear layout holding a toolbar, an empty-state view
 * and a network-state view as includes, plus a refreshable scroll area with applicant, time,
 * reason, image and flow sections and an opinion field with bottom actions. A static 34-slot map
 * tells mapBindings where each view goes, and the constructor copies the slots into typed fields
 * and registers the three includes as child bindings. Each include owns one dirty bit, and a
 * fourth bit marks full invalidation. invalidateAll, hasPendingBindings and executeBindings all
 * visit the three includes in the same order, so a change in any of them results in a pass over
 * all three.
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
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.view.LazyScrollView;
import com.ys.jsst.pmis.commommodule.view.AvatarImageView;
import com.ys.jsst.pmis.commommodule.view.ContainsEmojiEditText;

public class ActivityLeaveTheDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AvatarImageView civImg;
    @NonNull
    public final ContainsEmojiEditText etExplanation;
    @Nullable
    public final StatusViewEmptyBinding includeStatusViewEmpty;
    @Nullable
    public final StatusViewNetworkBinding includeStatusViewNetwork;
    @Nullable
    public final AppToolBarBinding includeToolbar;
    @NonNull
    public final ImageView ivState;
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout llAddress;
    @NonNull
    public final LinearLayout llAuditOpinion;
    @NonNull
    public final LinearLayout llBottomMenu;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout llImg;
    @NonNull
    public final LinearLayout llytMain;
    @NonNull
    private final LinearLayout innerLayout;
    @NonNull
    public final SmartRefreshLayout refresh;
    @NonNull
    public final RecyclerView rvFlow;
    @NonNull
    public final RecyclerView rvImg;
    @NonNull
    public final LazyScrollView swipeContent;
    @NonNull
    public final TextView tvAddressLabel;
    @NonNull
    public final TextView tvDepartment;
    @NonNull
    public final TextView tvEndLabel;
    @NonNull
    public final TextView tvHold;
    @NonNull
    public final TextView tvLeaveAddress;
    @NonNull
    public final TextView tvLeaveEndTime;
    @NonNull
    public final TextView tvLeaveStartTime;
    @NonNull
    public final TextView tvLeaveType;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvReason;
    @NonNull
    public final TextView tvReasonLabel;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final TextView tvTimeStartLabel;
    @NonNull
    public final TextView tvTotalTime;
    @NonNull
    public final TextView tvTypeLabel;
    @NonNull
    public final TextView tvWageComplaint;

    /**
     * Bits: 0x1 toolbar, 0x2 network-state view, 0x4 empty-state view, 0x8 full invalidation; -1
     * sets all of them before the first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot layout: 0 the outer root, 1 an inner layout found by its binding tag, 2 to 4 the
        // three includes under slot 0, and 5 to 33 the views placed by ID below.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        // The include names, slots and layouts are parallel arrays, so position 1 in each pairs
        // status_view_empty with slot 3 and its layout.
        sIncludes.setIncludes(0, new String[] {"app_tool_bar", "status_view_empty", "status_view_network"}, new int[] {2, 3, 4}, new int[] {R.layout.app_tool_bar, R.layout.status_view_empty, R.layout.status_view_network});
        sViewsWithIds = new SparseIntArray();
        // Each ID gets the next free slot after the includes, from 5 up to 33, matching the
        // indexes the constructor reads back.
        sViewsWithIds.put(R.id.ll_content, 5);
        sViewsWithIds.put(R.id.refresh, 6);
        sViewsWithIds.put(R.id.swipe_content, 7);
        sViewsWithIds.put(R.id.civ_img, 8);
        sViewsWithIds.put(com.lorvavo.find.R.id.tv_name, 9);
        sViewsWithIds.put(R.id.tv_state, 10);
        sViewsWithIds.put(R.id.tv_department, 11);
        sViewsWithIds.put(R.id.tv_type_label, 12);
        sViewsWithIds.put(R.id.tv_leave_type, 13);
        sViewsWithIds.put(R.id.ll_address, 14);
        sViewsWithIds.put(R.id.tv_address_label, 15);
        sViewsWithIds.put(R.id.tv_leave_address, 16);
        sViewsWithIds.put(R.id.tv_time_start_label, 17);
        sViewsWithIds.put(R.id.tv_leave_start_time, 18);
        sViewsWithIds.put(R.id.tv_end_label, 19);
        sViewsWithIds.put(R.id.tv_leave_end_time, 20);
        sViewsWithIds.put(R.id.tv_total_time, 21);
        sViewsWithIds.put(R.id.tv_reason_label, 22);
        sViewsWithIds.put(R.id.tv_reason, 23);
        sViewsWithIds.put(R.id.ll_img, 24);
        sViewsWithIds.put(R.id.rv_img, 25);
        sViewsWithIds.put(R.id.iv_state, 26);
        sViewsWithIds.put(R.id.rv_flow, 27);
        sViewsWithIds.put(R.id.ll_audit_opinion, 28);
        sViewsWithIds.put(R.id.et_explanation, 29);
        sViewsWithIds.put(R.id.line, 30);
        sViewsWithIds.put(R.id.ll_bottom_menu, 31);
        sViewsWithIds.put(R.id.tv_hold, 32);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.tv_wage_complaint, 33);
    }

    public ActivityLeaveTheDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observed local fields: 0 toolbar, 1 network-state view, 2 empty-state view, as
        // dispatched in onFieldChange.
        super(bindingComponent, root, 3);
        // Returns one object per slot: views for plain entries and binding objects for the include
        // slots 2, 3 and 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds);
        this.civImg = (AvatarImageView) bindings[8];
        this.etExplanation = (ContainsEmojiEditText) bindings[29];
        this.includeStatusViewEmpty = (StatusViewEmptyBinding) bindings[3];
        // Each include is registered right after its field is set, so all three feed their changes
        // into onFieldChange.
        setContainedBinding(this.includeStatusViewEmpty);
        this.includeStatusViewNetwork = (StatusViewNetworkBinding) bindings[4];
        setContainedBinding(this.includeStatusViewNetwork);
        this.includeToolbar = (AppToolBarBinding) bindings[2];
        setContainedBinding(this.includeToolbar);
        this.ivState = (ImageView) bindings[26];
        this.line = (View) bindings[30];
        this.llAddress = (LinearLayout) bindings[14];
        this.llAuditOpinion = (LinearLayout) bindings[28];
        this.llBottomMenu = (LinearLayout) bindings[31];
        this.llContent = (LinearLayout) bindings[5];
        this.llImg = (LinearLayout) bindings[24];
        this.llytMain = (LinearLayout) bindings[0];
        // Both the outer and inner layouts had binding tags used only for mapping, so both are
        // cleared here.
        this.llytMain.setTag(null);
        this.innerLayout = (LinearLayout) bindings[1];
        this.innerLayout.setTag(null);
        this.refresh = (SmartRefreshLayout) bindings[6];
        this.rvFlow = (RecyclerView) bindings[27];
        this.rvImg = (RecyclerView) bindings[25];
        this.swipeContent = (LazyScrollView) bindings[7];
        this.tvAddressLabel = (TextView) bindings[15];
        this.tvDepartment = (TextView) bindings[11];
        this.tvEndLabel = (TextView) bindings[19];
        this.tvHold = (TextView) bindings[32];
        this.tvLeaveAddress = (TextView) bindings[16];
        this.tvLeaveEndTime = (TextView) bindings[20];
        this.tvLeaveStartTime = (TextView) bindings[18];
        this.tvLeaveType = (TextView) bindings[13];
        this.tvName = (TextView) bindings[9];
        this.tvReason = (TextView) bindings[23];
        this.tvReasonLabel = (TextView) bindings[22];
        this.tvState = (TextView) bindings[10];
        this.tvTimeStartLabel = (TextView) bindings[17];
        this.tvTotalTime = (TextView) bindings[21];
        this.tvTypeLabel = (TextView) bindings[12];
        this.tvWageComplaint = (TextView) bindings[33];
        // Attaches this binding to the root view, then invalidateAll marks the whole screen for
        // its first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting, not OR-ing, the full-invalidation bit drops any per-include bits, since
                // the cascade below refreshes every include anyway.
                mDirtyFlags = 0x8L;
        }
        // Each include is invalidated before requestRebind, so the pass scheduled next finds all
        // three dirty.
        includeToolbar.invalidateAll();
        includeStatusViewEmpty.invalidateAll();
        includeStatusViewNetwork.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first under the lock; the include checks run outside it, since
        // they read the includes' own state.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The checks short-circuit, so the first include with pending work ends the scan with
        // true.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (includeStatusViewEmpty.hasPendingBindings()) {
            return true;
        }
        if (includeStatusViewNetwork.hasPendingBindings()) {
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
        // Local ids follow the order observed fields were numbered, so 1 is the network view and 2
        // the empty view, while the includes sit in slots 3 and 4 in the reverse order.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((AppToolBarBinding) object, fieldId);
            case 1 :
                return onChangeIncludeStatusViewNetwork((StatusViewNetworkBinding) object, fieldId);
            case 2 :
                return onChangeIncludeStatusViewEmpty((StatusViewEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(AppToolBarBinding IncludeToolbar, int fieldId) {
        // Field id 0 from the toolbar ORs in 0x1, e.g. flags 0x4 become 0x5; other field ids
        // return false and change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeStatusViewNetwork(StatusViewNetworkBinding IncludeStatusViewNetwork, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The network-state view reports through local id 1 and owns bit 0x2,
                    // independent of the other two bits.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeStatusViewEmpty(StatusViewEmptyBinding IncludeStatusViewEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The empty-state view reports through local id 2 and owns bit 0x4.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together lets a change arriving mid-pass set fresh bits
            // and schedule one more pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Children are rebound in the same order invalidateAll used: toolbar, then empty-state,
        // then network-state view.
        executeBindingsOn(includeToolbar);
        executeBindingsOn(includeStatusViewEmpty);
        executeBindingsOn(includeStatusViewNetwork);
    }

    @NonNull
    public static ActivityLeaveTheDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLeaveTheDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityLeaveTheDetailsBinding)DataBindingUtil.<ActivityLeaveTheDetailsBinding>inflate(inflater, R.layout.activity_leave_the_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLeaveTheDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLeaveTheDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A detached inflate goes through bind, so the root tag is checked here too, while the
        // parent-taking overload leaves checking and binding to DataBindingUtil.
        return bind(inflater.inflate(R.layout.activity_leave_the_details, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLeaveTheDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLeaveTheDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; anything else throws with the tag it
        // found.
        if (!"layout/activity_leave_the_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLeaveTheDetailsBinding(bindingComponent, view);
    }
}
