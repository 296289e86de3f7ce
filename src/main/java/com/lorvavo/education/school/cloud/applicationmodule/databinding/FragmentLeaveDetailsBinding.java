/*
 * Holds typed references to the views of the fragment_leave_details layout and ties in the
 * approval bottom section that the layout includes. A static table maps view ids to slots in one
 * array. The constructor has mapBindings fill that array from the inflated view tree, casts each
 * slot into a field and then marks everything dirty. The inflate and bind methods are the entry
 * points, and bind rejects any view whose tag does not name this layout. No variable is stored and
 * no field is observed, so each bind pass only forwards work to the included binding.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.ys.jsst.pmis.commommodule.ui.widget.CircleImageView;
import com.ys.jsst.pmis.commommodule.view.ContainsEmojiEditText;

public class FragmentLeaveDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CircleImageView civHead;
    @NonNull
    public final ContainsEmojiEditText etExplanation;
    @NonNull
    public final LinearLayout llAuditOpinion;
    @NonNull
    private final LinearLayout llytRoot;
    @Nullable
    private final ItemBaseApprovalDetailsBottomBinding bottomApprovalBinding;
    @NonNull
    private final LinearLayout rowLayout1;
    @NonNull
    private final LinearLayout rowLayout2;
    @NonNull
    private final LinearLayout rowLayout3;
    @NonNull
    private final LinearLayout rowLayout4;
    @NonNull
    private final LinearLayout rowLayout5;
    @NonNull
    private final LinearLayout rowLayout6;
    @NonNull
    public final RecyclerView rvFlow;
    @NonNull
    public final RecyclerView rvImg;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvEndTimeLabel;
    @NonNull
    public final TextView tvImgLabel;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNameLabel;
    @NonNull
    public final TextView tvReason;
    @NonNull
    public final TextView tvReasonLabel;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final TextView tvStartTimeLabel;
    @NonNull
    public final TextView tvTotalTime;
    @NonNull
    public final TextView tvTotalTimeLabel;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final TextView tvTypeLabel;
    /**
     * Nonzero while a bind pass is pending; the methods below read and reset it under this
     * object's lock.
     */
    private long mDirtyFlags;

    static {
        // Sized to the 26 slots of the bindings array: 0 is the root, 1 to 6 are the row layouts,
        // 7 is the included bottom section and 8 to 25 are the views found by id.
        sIncludes = new IncludedLayouts(26);
        // The include sits inside the view at slot 0, and the binding built for
        // item_base_approval_details_bottom is stored at slot 7.
        sIncludes.setIncludes(0, new String[]{"item_base_approval_details_bottom"}, new int[]{7}, new int[]{R.layout.item_base_approval_details_bottom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name_label, 8);
        sViewsWithIds.put(R.id.civ_head, 9);
        // This id comes from com.lorvavo.find.R rather than this module's R; mapBindings matches
        // on the numeric id the inflated view carries, so the entry finds tv_name only when that
        // value matches the layout's id.
        sViewsWithIds.put(com.lorvavo.find.R.id.tv_name, 10);
        sViewsWithIds.put(R.id.tv_type_label, 11);
        sViewsWithIds.put(R.id.tv_type, 12);
        sViewsWithIds.put(R.id.tv_start_time_label, 13);
        sViewsWithIds.put(com.lorvavo.find.R.id.tv_start_time, 14);
        sViewsWithIds.put(R.id.tv_end_time_label, 15);
        sViewsWithIds.put(com.lorvavo.find.R.id.tv_end_time, 16);
        sViewsWithIds.put(R.id.tv_total_time_label, 17);
        sViewsWithIds.put(R.id.tv_total_time, 18);
        sViewsWithIds.put(R.id.tv_reason_label, 19);
        sViewsWithIds.put(R.id.tv_reason, 20);
        sViewsWithIds.put(R.id.tv_img_label, 21);
        sViewsWithIds.put(R.id.rv_img, 22);
        sViewsWithIds.put(R.id.rv_flow, 23);
        sViewsWithIds.put(R.id.ll_audit_opinion, 24);
        sViewsWithIds.put(R.id.et_explanation, 25);
    }

    public FragmentLeaveDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Starts with every bit set; invalidateAll at the end of the constructor replaces it with
        // 1.
        this.mDirtyFlags = -1L;
        // Fills 26 slots: tagged views go to their tag's slot, views listed in sViewsWithIds go to
        // their mapped slot, and the include goes to slot 7; a slot whose view is absent stays
        // null.
        Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.civHead = (CircleImageView) bindings[9];
        this.etExplanation = (ContainsEmojiEditText) bindings[25];
        this.llAuditOpinion = (LinearLayout) bindings[24];
        this.llytRoot = (LinearLayout) bindings[0];
        // mapBindings has already used this tag to find the view, and clearing it leaves the
        // view's tag unset.
        this.llytRoot.setTag(null);
        this.bottomApprovalBinding = (ItemBaseApprovalDetailsBottomBinding) bindings[7];
        // Registers the included binding as this binding's child, so its rebind requests go
        // through this binding.
        setContainedBinding(this.bottomApprovalBinding);
        this.rowLayout1 = (LinearLayout) bindings[1];
        this.rowLayout1.setTag(null);
        this.rowLayout2 = (LinearLayout) bindings[2];
        this.rowLayout2.setTag(null);
        this.rowLayout3 = (LinearLayout) bindings[3];
        this.rowLayout3.setTag(null);
        this.rowLayout4 = (LinearLayout) bindings[4];
        this.rowLayout4.setTag(null);
        this.rowLayout5 = (LinearLayout) bindings[5];
        this.rowLayout5.setTag(null);
        this.rowLayout6 = (LinearLayout) bindings[6];
        this.rowLayout6.setTag(null);
        this.rvFlow = (RecyclerView) bindings[23];
        this.rvImg = (RecyclerView) bindings[22];
        this.tvEndTime = (TextView) bindings[16];
        this.tvEndTimeLabel = (TextView) bindings[15];
        this.tvImgLabel = (TextView) bindings[21];
        this.tvName = (TextView) bindings[10];
        this.tvNameLabel = (TextView) bindings[8];
        this.tvReason = (TextView) bindings[20];
        this.tvReasonLabel = (TextView) bindings[19];
        this.tvStartTime = (TextView) bindings[14];
        this.tvStartTimeLabel = (TextView) bindings[13];
        this.tvTotalTime = (TextView) bindings[18];
        this.tvTotalTimeLabel = (TextView) bindings[17];
        this.tvType = (TextView) bindings[12];
        this.tvTypeLabel = (TextView) bindings[11];
        // Stores this binding on the root view, where DataBindingUtil.getBinding can later find
        // it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the own flag under the lock, marks the included binding dirty as well, and then asks
     * for a bind pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.bottomApprovalBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Checks the own flag under the lock first; only when that is clear does it ask the included
     * binding, outside the lock.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.bottomApprovalBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Stores nothing and returns true for any id and value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Returns false for every change, so no field change asks for a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {


        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a dirty mark made after this
            // point waits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The only work of a pass is to run the included binding's pending bindings.
        executeBindingsOn(this.bottomApprovalBinding);
    }

    @NonNull
    public static FragmentLeaveDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component that DataBindingUtil holds for the whole app.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLeaveDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaching it only when attachToRoot is
        // true, and returns the binding for it.
        return (FragmentLeaveDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_leave_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentLeaveDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLeaveDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, so the root element's layout params are not
        // resolved against a parent; bind then checks the tag.
        return bind(inflater.inflate(R.layout.fragment_leave_details, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentLeaveDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLeaveDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must be exactly layout/fragment_leave_details_0. A null or any other tag falls
        // through to the exception, whose message shows the tag that was found.
        if ("layout/fragment_leave_details_0".equals(view.getTag())) {
            return new FragmentLeaveDetailsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
