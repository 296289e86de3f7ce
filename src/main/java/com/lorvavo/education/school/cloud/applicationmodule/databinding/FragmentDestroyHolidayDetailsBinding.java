/*
 * Binds the holiday-details layout to typed fields, so callers reach each text view, list and
 * input box directly instead of looking them up by id. The static tables tell the data binding
 * library which layout is included and which view id fills which slot of the array built in the
 * constructor. The constructor then casts each slot into its field. No variables are bound here,
 * so the dirty-flag cycle of invalidateAll, hasPendingBindings and executeBindings only tracks a
 * full refresh and passes it on to the one included bottom-section binding.
 */
package com.lorvavo.education.school.cloud.applicationmodule.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FragmentDestroyHolidayDetailsBinding extends android.databinding.ViewDataBinding {

    /**
     * Describes the included layouts: 26 is the total number of binding slots, and one include
     * hangs off the root at slot 0.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(26);
        // The bottom approval section is included under root slot 0 and gets slot 7 in the
        // bindings array, so the constructor reads its nested binding from bindings[7].
        sIncludes.setIncludes(
                0, new String[]{"item_base_approval_details_bottom"},
                new int[]{7}, new int[]{com.lorvavo.education.school.cloud.applicationmodule.R.layout.item_base_approval_details_bottom});
        // Maps each view id to its slot in the bindings array; slots 8 to 25 follow the include at
        // 7. A new view that needs a field must get an entry here and a matching cast in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvavo.education.school.cloud.applicationmodule.R.id.tv_name_label, 8);
        sViewsWithIds.put(com.lorvavo.education.school.cloud.applicationmodule.R.id.civ_head, 9);
        sViewsWithIds.put(com.lorvavo.find.R.id.tv_name, 10);
        sViewsWithIds.put(com.lorvavo.education.school.cloud.applicationmodule.R.id.tv_type_label, 11);
        sViewsWithIds.put(com.lorvavo.education.school.cloud.applicationmodule.R.id.tv_type, 12);
        sViewsWithIds.put(com.lorvavo.education.school.cloud.applicationmodule.R.id.tv_destination_label, 13);
        sViewsWithIds.put(com.lorvavo.education.school.cloud.applicationmodule.R.id.tv_destination, 14);
        sViewsWithIds.put(com.lorvavo.education.school.cloud.applicationmodule.R.id.tv_start_time_label, 15);
        sViewsWithIds.put(com.lorvavo.education.school.cloud.applicationmodule.R.id.tv_time, 16);
        sViewsWithIds.put(com.lorvavo.education.school.cloud.applicationmodule.R.id.tv_end_time_label, 17);
        sViewsWithIds.put(com.lorvavo.find.R.id.tv_end_time, 18);
        sViewsWithIds.put(com.lorvavo.education.school.cloud.applicationmodule.R.id.tv_reason_label, 19);
        sViewsWithIds.put(com.lorvavo.education.school.cloud.applicationmodule.R.id.tv_reason, 20);
        sViewsWithIds.put(com.lorvavo.education.school.cloud.applicationmodule.R.id.tv_img_label, 21);
        sViewsWithIds.put(com.lorvavo.education.school.cloud.applicationmodule.R.id.rv_img, 22);
        sViewsWithIds.put(com.lorvavo.education.school.cloud.applicationmodule.R.id.rv_flow, 23);
        sViewsWithIds.put(com.lorvavo.education.school.cloud.applicationmodule.R.id.ll_audit_opinion, 24);
        sViewsWithIds.put(com.lorvavo.education.school.cloud.applicationmodule.R.id.et_explanation, 25);
    }

    @NonNull
    public final com.ys.jsst.pmis.commommodule.ui.widget.CircleImageView civHead;
    @NonNull
    public final com.ys.jsst.pmis.commommodule.view.ContainsEmojiEditText etExplanation;
    @NonNull
    public final android.widget.LinearLayout llAuditOpinion;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final com.lorvavo.education.school.cloud.applicationmodule.databinding.ItemBaseApprovalDetailsBottomBinding includeApprovalBottom;
    @NonNull
    private final android.widget.LinearLayout container1;
    @NonNull
    private final android.widget.LinearLayout container2;
    @NonNull
    private final android.widget.LinearLayout container3;
    @NonNull
    private final android.widget.LinearLayout container4;
    @NonNull
    private final android.widget.LinearLayout container5;
    @NonNull
    private final android.widget.LinearLayout container6;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvFlow;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvImg;
    @NonNull
    public final android.widget.TextView tvDestination;
    @NonNull
    public final android.widget.TextView tvDestinationLabel;
    @NonNull
    public final android.widget.TextView tvEndTime;
    @NonNull
    public final android.widget.TextView tvEndTimeLabel;
    @NonNull
    public final android.widget.TextView tvImgLabel;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvNameLabel;
    @NonNull
    public final android.widget.TextView tvReason;
    @NonNull
    public final android.widget.TextView tvReasonLabel;
    @NonNull
    public final android.widget.TextView tvStartTimeLabel;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvType;
    @NonNull
    public final android.widget.TextView tvTypeLabel;
    /**
     * Bit mask of pending work; only 0x1, meaning "rebind everything", is ever set here. The start
     * value -1 marks every bit dirty until invalidateAll replaces it.
     */
    private long mDirtyFlags = -1;

    /**
     * Passes 0 to the superclass because this binding observes no local fields. That is why
     * onFieldChange has nothing to dispatch.
     */
    public FragmentDestroyHolidayDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and returns an array of 26 slots, indexed by the numbers in
        // sIncludes and sViewsWithIds. Each cast below must match the view type declared in the
        // layout, or it throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.civHead = (com.ys.jsst.pmis.commommodule.ui.widget.CircleImageView) bindings[9];
        this.etExplanation = (com.ys.jsst.pmis.commommodule.view.ContainsEmojiEditText) bindings[25];
        this.llAuditOpinion = (android.widget.LinearLayout) bindings[24];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag the layout put on the view, so the tag no longer marks it once
        // the field holds the view. The same is done for each tagged container below.
        this.rootLayout.setTag(null);
        this.includeApprovalBottom = (com.lorvavo.education.school.cloud.applicationmodule.databinding.ItemBaseApprovalDetailsBottomBinding) bindings[7];
        // Registers the included binding as a child, so its lifecycle and rebinds follow this one.
        setContainedBinding(this.includeApprovalBottom);
        this.container1 = (android.widget.LinearLayout) bindings[1];
        this.container1.setTag(null);
        this.container2 = (android.widget.LinearLayout) bindings[2];
        this.container2.setTag(null);
        this.container3 = (android.widget.LinearLayout) bindings[3];
        this.container3.setTag(null);
        this.container4 = (android.widget.LinearLayout) bindings[4];
        this.container4.setTag(null);
        this.container5 = (android.widget.LinearLayout) bindings[5];
        this.container5.setTag(null);
        this.container6 = (android.widget.LinearLayout) bindings[6];
        this.container6.setTag(null);
        this.rvFlow = (android.support.v7.widget.RecyclerView) bindings[23];
        this.rvImg = (android.support.v7.widget.RecyclerView) bindings[22];
        this.tvDestination = (android.widget.TextView) bindings[14];
        this.tvDestinationLabel = (android.widget.TextView) bindings[13];
        this.tvEndTime = (android.widget.TextView) bindings[18];
        this.tvEndTimeLabel = (android.widget.TextView) bindings[17];
        this.tvImgLabel = (android.widget.TextView) bindings[21];
        this.tvName = (android.widget.TextView) bindings[10];
        this.tvNameLabel = (android.widget.TextView) bindings[8];
        this.tvReason = (android.widget.TextView) bindings[20];
        this.tvReasonLabel = (android.widget.TextView) bindings[19];
        this.tvStartTimeLabel = (android.widget.TextView) bindings[15];
        this.tvTime = (android.widget.TextView) bindings[16];
        this.tvType = (android.widget.TextView) bindings[12];
        this.tvTypeLabel = (android.widget.TextView) bindings[11];
        // Ties this binding to the root view, so the library can find it again from that view.
        setRootTag(root);
        // Marks everything dirty and asks for the first rebind, so the included section is bound
        // before first display.
        invalidateAll();
    }

    /**
     * The flag is set under the lock before requestRebind, so a rebind that runs at once sees it.
     * The included binding is invalidated too, because it has its own dirty state.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        includeApprovalBottom.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own flags first and then the include. For example, with mDirtyFlags at 0 but the
     * bottom section still waiting, the result is true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeApprovalBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing and reports true for any variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false, since no observable fields were registered (the superclass got 0).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes the flags and clears them in one locked step, so a concurrent invalidateAll either
     * lands before and is handled now or lands after and schedules another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work at once, inside this pass.
        executeBindingsOn(includeApprovalBottom);
    }

    @NonNull
    public static FragmentDestroyHolidayDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return (FragmentDestroyHolidayDetailsBinding) inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and without attaching, then goes through bind, so the same tag
     * check applies.
     */
    @NonNull
    public static FragmentDestroyHolidayDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentDestroyHolidayDetailsBinding) bind(inflater.inflate(com.lorvavo.education.school.cloud.applicationmodule.R.layout.fragment_destroy_holiday_details, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentDestroyHolidayDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentDestroyHolidayDetailsBinding) inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Hands off to DataBindingUtil, which can attach the view to root when attachToRoot is true.
     */
    @NonNull
    public static FragmentDestroyHolidayDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentDestroyHolidayDetailsBinding) android.databinding.DataBindingUtil.inflate(inflater, com.lorvavo.education.school.cloud.applicationmodule.R.layout.fragment_destroy_holiday_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDestroyHolidayDetailsBinding bind(@NonNull View view) {
        return (FragmentDestroyHolidayDetailsBinding) bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDestroyHolidayDetailsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry the layout's tag; a view inflated from any other layout fails
        // here with its actual tag in the message.
        if (!"layout/fragment_destroy_holiday_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDestroyHolidayDetailsBinding(bindingComponent, view);
    }
}
