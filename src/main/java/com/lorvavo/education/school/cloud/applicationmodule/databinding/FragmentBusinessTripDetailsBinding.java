/*
 * Holds direct references to the views of the fragment_business_trip_details layout so callers can
 * fill them without repeated lookups. The inflate overloads and bind all reach the constructor,
 * and bind first checks the root tag. The constructor walks the view tree once with mapBindings
 * into a 29-slot array and casts each slot into a field. No variables are bound here: the dirty
 * flag only records that a rebind is pending, and each invalidate, pending check and execute step
 * is also passed to the included approval-bottom binding.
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

public class FragmentBusinessTripDetailsBinding extends ViewDataBinding {
    /**
     * Describes the one layout included inside root slot 0; setIncludes registers it so that
     * mapBindings places its binding object in slot 8.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 9 through 28, the views found by id rather than by a binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CircleImageView civHead;
    @NonNull
    public final ContainsEmojiEditText etExplanation;
    @NonNull
    public final LinearLayout llAuditOpinion;
    /**
     * Pending-change bits; nonzero means executeBindings has work. The constructor starts it at
     * -1, and invalidateAll then sets it to 1.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Binding of the included layout. invalidateAll, hasPendingBindings and executeBindings use it
     * without a null check, so the layout must keep the include.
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

    static {
        // Size 29 matches the slot count passed to mapBindings, and index 0 is the root that holds
        // the include.
        sIncludes = new IncludedLayouts(29);
        sIncludes.setIncludes(0, new String[]{"item_base_approval_details_bottom"}, new int[]{8}, new int[]{R.layout.item_base_approval_details_bottom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name_label, 9);
        sViewsWithIds.put(R.id.civ_head, 10);
        // This id and tv_end_time come from a different R class than the others, so a change to
        // either resource id must be made in that class.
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

    public FragmentBusinessTripDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Slots 0–7 are tagged layouts, slot 8 is the include and slots 9–28 come from
        // sViewsWithIds; for example civ_head was mapped to 10, so bindings[10] is cast to
        // CircleImageView.
        Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.civHead = (CircleImageView) bindings[10];
        this.etExplanation = (ContainsEmojiEditText) bindings[28];
        this.llAuditOpinion = (LinearLayout) bindings[27];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags on slots 0–7 removes the markers that were needed only for mapping.
        this.mboundView0.setTag(null);
        this.mboundView01 = (ItemBaseApprovalDetailsBottomBinding) bindings[8];
        // Registers the include as contained, so rebind requests from it go through this binding.
        setContainedBinding(this.mboundView01);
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
        // Tags the root with this binding so that it can later be retrieved from the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Sets the flag to 1 under the lock, then invalidates the include and schedules a rebind
     * outside it; the lock guards only mDirtyFlags.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own flag under the lock first; if that flag is 0, it still reports
     * true when the include has pending work.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView01.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * No variable is stored for any id, and the call returns true whatever id is passed.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads the flag and zeroes it under the lock, so a later call with no new invalidation finds
     * nothing pending; the only real work is running the include's bindings.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.mboundView01);
    }

    /**
     * Inflates through DataBindingUtil with the default component, and adds the view to root when
     * attachToRoot is true.
     */
    @NonNull
    public static FragmentBusinessTripDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBusinessTripDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentBusinessTripDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_business_trip_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentBusinessTripDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then hands the view to bind, which throws if
     * the inflated root lacks the expected tag.
     */
    @NonNull
    public static FragmentBusinessTripDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_business_trip_details, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentBusinessTripDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBusinessTripDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged as variant _0 of this layout. For example, a view tagged
        // "layout/fragment_destroy_holiday_0" falls through to the RuntimeException, whose message
        // appends the actual tag, even when that tag is null.
        if ("layout/fragment_business_trip_details_0".equals(view.getTag())) {
            return new FragmentBusinessTripDetailsBinding(bindingComponent, view);
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("view tag isn't correct on view:");
        stringBuilder.append(view.getTag());
        throw new RuntimeException(stringBuilder.toString());
    }
}
