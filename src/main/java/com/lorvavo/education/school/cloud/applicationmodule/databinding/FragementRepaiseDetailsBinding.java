/*
 * Binds the fragement_repaise_details layout: a root LinearLayout, seven further LinearLayouts,
 * pairs of label and value TextViews, two RecyclerViews, an edit field, an image view and an
 * included item_base_approval_details_bottom layout. mapBindings fills a 29-slot array: the root
 * in slot 0, the seven LinearLayouts in slots 1 to 7, the included layout's binding in slot 8 and
 * the views with ids in slots 9 to 28. The included binding is kept in step with this one, because
 * invalidateAll, hasPendingBindings and executeBindings each forward to it. Every inflate overload
 * reaches the constructor, either through DataBindingUtil or through bind's tag check.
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

public class FragementRepaiseDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CircleImageView civHead;
    @NonNull
    public final ContainsEmojiEditText etExplanation;
    @NonNull
    public final LinearLayout llAuditOpinion;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The binding of the included layout, taken from slot 8; this class invalidates it, asks it
     * whether work is pending and runs its bindings.
     */
    @Nullable
    private final ItemBaseApprovalDetailsBottomBinding mboundView01;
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
    private final LinearLayout mboundView7;
    @NonNull
    public final RecyclerView rvFlow;
    @NonNull
    public final RecyclerView rvImg;
    @NonNull
    public final TextView tvDestination;
    @NonNull
    public final TextView tvDestinationLabel;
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
    public final TextView tvStartTimeLabel;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTotalTime;
    @NonNull
    public final TextView tvTotalTimeLabel;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final TextView tvTypeLabel;
    /**
     * All bits set until invalidateAll leaves bit 0.
     */
    private long mDirtyFlags = -1L;

    static {
        // The argument 29 is the total slot count and matches the size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // Registers one include under parent slot 0: the layout item_base_approval_details_bottom
        // is placed in slot 8, so that slot holds its binding instead of a plain view.
        sIncludes.setIncludes(0, new String[]{"item_base_approval_details_bottom"}, new int[]{8}, new int[]{R.layout.item_base_approval_details_bottom});
        sViewsWithIds = new SparseIntArray();
        // Id slots start at 9 because slots 0 to 8 hold the root, the seven LinearLayouts and the
        // include.
        sViewsWithIds.put(R.id.tv_name_label, 9);
        sViewsWithIds.put(R.id.civ_head, 10);
        sViewsWithIds.put(com.lorvavo.find.R.id.tv_name, 11);
        sViewsWithIds.put(R.id.tv_type_label, 12);
        sViewsWithIds.put(R.id.tv_type, 13);
        sViewsWithIds.put(R.id.tv_destination_label, 14);
        sViewsWithIds.put(R.id.tv_destination, 15);
        sViewsWithIds.put(R.id.tv_start_time_label, 16);
        sViewsWithIds.put(R.id.tv_time, 17);
        sViewsWithIds.put(R.id.tv_end_time_label, 18);
        sViewsWithIds.put(com.lorvavo.find.R.id.tv_end_time, 19);
        sViewsWithIds.put(R.id.tv_total_time_label, 20);
        sViewsWithIds.put(R.id.tv_total_time, 21);
        sViewsWithIds.put(R.id.tv_reason_label, 22);
        sViewsWithIds.put(R.id.tv_reason, 23);
        sViewsWithIds.put(R.id.tv_img_label, 24);
        sViewsWithIds.put(R.id.rv_img, 25);
        sViewsWithIds.put(R.id.rv_flow, 26);
        sViewsWithIds.put(R.id.ll_audit_opinion, 27);
        sViewsWithIds.put(R.id.et_explanation, 28);
    }

    public FragementRepaiseDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // For example, slot 10 holds the view with id civ_head, and slot 8 holds the nested
        // binding that was registered above.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.civHead = (CircleImageView) bindings[10];
        this.etExplanation = (ContainsEmojiEditText) bindings[28];
        this.llAuditOpinion = (LinearLayout) bindings[27];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ItemBaseApprovalDetailsBottomBinding) bindings[8];
        // Makes this binding the container of the included one, so the included binding's rebinds
        // are tied to this binding.
        setContainedBinding(this.mboundView01);
        // Slots 1 to 7 have no entry in the id table, so mapBindings fills them from the views'
        // binding tags; each tag is cleared once its view has been captured.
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
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.rvFlow = (RecyclerView) bindings[26];
        this.rvImg = (RecyclerView) bindings[25];
        this.tvDestination = (TextView) bindings[15];
        this.tvDestinationLabel = (TextView) bindings[14];
        this.tvEndTime = (TextView) bindings[19];
        this.tvEndTimeLabel = (TextView) bindings[18];
        this.tvImgLabel = (TextView) bindings[24];
        this.tvName = (TextView) bindings[11];
        this.tvNameLabel = (TextView) bindings[9];
        this.tvReason = (TextView) bindings[23];
        this.tvReasonLabel = (TextView) bindings[22];
        this.tvStartTimeLabel = (TextView) bindings[16];
        this.tvTime = (TextView) bindings[17];
        this.tvTotalTime = (TextView) bindings[21];
        this.tvTotalTimeLabel = (TextView) bindings[20];
        this.tvType = (TextView) bindings[13];
        this.tvTypeLabel = (TextView) bindings[12];
        setRootTag(root);
        // Because invalidateAll also invalidates the included binding, both start out dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidates the included layout as well, so a full rebind reaches its views too.
        this.mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here, even when this
        // binding's own flags are zero.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing it, and nothing is forwarded to the included
        // binding.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work in the same pass, after this binding's flags
        // have been cleared.
        executeBindingsOn(mboundView01);
    }

    @NonNull
    public static FragementRepaiseDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragementRepaiseDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragement_repaise_details, attaching it to root only when
        // attachToRoot is true.
        return DataBindingUtil.<FragementRepaiseDetailsBinding>inflate(inflater, R.layout.fragement_repaise_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragementRepaiseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragementRepaiseDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout without a parent, then checks it through bind before constructing
        // the binding.
        return bind(inflater.inflate(R.layout.fragement_repaise_details, null, false), bindingComponent);
    }

    @NonNull
    public static FragementRepaiseDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragementRepaiseDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root tag other than "layout/fragement_repaise_details_0" throws a RuntimeException, so
        // a view from another layout is never cast into these fields.
        if (!"layout/fragement_repaise_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragementRepaiseDetailsBinding(bindingComponent, view);
    }
}
