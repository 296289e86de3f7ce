/*
 * Holds typed references to the views of the fragment_repairs_details layout and to the binding of
 * an included item_base_approval_details_bottom layout. bind checks the root tag, mapBindings
 * fills 35 slots, and the constructor casts each field from its slot. The included binding is
 * driven entirely through this one: invalidateAll invalidates it too, hasPendingBindings also asks
 * it, and executeBindings runs its pending work. Callers therefore only drive the outer binding.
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

public class FragmentRepairsDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(35);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares that the view in slot 0 contains one include of
        // item_base_approval_details_bottom, whose binding is stored in slot 10. mapBindings
        // therefore builds a child binding for the included views rather than placing a plain view
        // there.
        sIncludes.setIncludes(0, 
            new String[]{"item_base_approval_details_bottom"},
            new int[]{10},
            new int[]{com.lorvavo.education.school.cloud.applicationmodule.R.layout.item_base_approval_details_bottom});
        // Ids map to slots 11 to 34. Slots 1 to 9 are LinearLayouts found by their binding tags
        // and slot 10 is the include, so none of those need an id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name_label, 11);
        sViewsWithIds.put(R.id.civ_head, 12);
        sViewsWithIds.put(com.lorvavo.find.R.id.tv_name, 13);
        sViewsWithIds.put(R.id.tv_type_label, 14);
        sViewsWithIds.put(R.id.tv_type, 15);
        sViewsWithIds.put(R.id.tv_num_label, 16);
        sViewsWithIds.put(R.id.tv_num, 17);
        sViewsWithIds.put(R.id.tv_accompany_label, 18);
        sViewsWithIds.put(R.id.tv_accompany, 19);
        sViewsWithIds.put(R.id.tv_destination_label, 20);
        sViewsWithIds.put(R.id.tv_destination, 21);
        sViewsWithIds.put(R.id.tv_back_label, 22);
        sViewsWithIds.put(R.id.tv_back, 23);
        sViewsWithIds.put(R.id.tv_start_time_label, 24);
        sViewsWithIds.put(R.id.tv_time, 25);
        sViewsWithIds.put(R.id.tv_end_time_label, 26);
        sViewsWithIds.put(com.lorvavo.find.R.id.tv_end_time, 27);
        sViewsWithIds.put(R.id.tv_reason_label, 28);
        sViewsWithIds.put(R.id.tv_reason, 29);
        sViewsWithIds.put(R.id.tv_img_label, 30);
        sViewsWithIds.put(R.id.rv_img, 31);
        sViewsWithIds.put(R.id.rv_flow, 32);
        sViewsWithIds.put(R.id.ll_audit_opinion, 33);
        sViewsWithIds.put(R.id.et_explanation, 34);
    }
    // views
    @NonNull
    public final CircleImageView civHead;
    @NonNull
    public final ContainsEmojiEditText etExplanation;
    @NonNull
    public final LinearLayout llAuditOpinion;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * invalidateAll, hasPendingBindings and executeBindings all use this binding of the included
     * layout without a null check, so the layout must contain the include for those calls to work.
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
    private final LinearLayout mboundView8;
    @NonNull
    private final LinearLayout mboundView9;
    @NonNull
    public final RecyclerView rvFlow;
    @NonNull
    public final RecyclerView rvImg;
    @NonNull
    public final TextView tvAccompany;
    @NonNull
    public final TextView tvAccompanyLabel;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final TextView tvBackLabel;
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
    public final TextView tvNum;
    @NonNull
    public final TextView tvNumLabel;
    @NonNull
    public final TextView tvReason;
    @NonNull
    public final TextView tvReasonLabel;
    @NonNull
    public final TextView tvStartTimeLabel;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final TextView tvTypeLabel;

    public FragmentRepairsDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // Returns 35 entries. For example, the view with id et_explanation fills slot 34 and
        // becomes etExplanation, while slot 10 holds the child binding object instead of a view.
        final Object[] bindings = mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds);
        this.civHead = (CircleImageView) bindings[12];
        this.etExplanation = (ContainsEmojiEditText) bindings[34];
        this.llAuditOpinion = (LinearLayout) bindings[33];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears each tag that mapBindings relied on to find slots 0 to 9, leaving the tags free
        // for other use.
        this.mboundView0.setTag(null);
        this.mboundView01 = (ItemBaseApprovalDetailsBottomBinding) bindings[10];
        // Makes this binding the child's container, so a rebind that the child requests is routed
        // through this binding.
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
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rvFlow = (RecyclerView) bindings[32];
        this.rvImg = (RecyclerView) bindings[31];
        this.tvAccompany = (TextView) bindings[19];
        this.tvAccompanyLabel = (TextView) bindings[18];
        this.tvBack = (TextView) bindings[23];
        this.tvBackLabel = (TextView) bindings[22];
        this.tvDestination = (TextView) bindings[21];
        this.tvDestinationLabel = (TextView) bindings[20];
        this.tvEndTime = (TextView) bindings[27];
        this.tvEndTimeLabel = (TextView) bindings[26];
        this.tvImgLabel = (TextView) bindings[30];
        this.tvName = (TextView) bindings[13];
        this.tvNameLabel = (TextView) bindings[11];
        this.tvNum = (TextView) bindings[17];
        this.tvNumLabel = (TextView) bindings[16];
        this.tvReason = (TextView) bindings[29];
        this.tvReasonLabel = (TextView) bindings[28];
        this.tvStartTimeLabel = (TextView) bindings[24];
        this.tvTime = (TextView) bindings[25];
        this.tvType = (TextView) bindings[15];
        this.tvTypeLabel = (TextView) bindings[14];
        setRootTag(root);
        // Must come after mboundView01 is assigned, because invalidateAll uses it.
        invalidateAll();
    }

    /**
     * Sets flag 0x1 under the lock and invalidates the child before requesting the rebind, so a
     * single pass of executeBindings refreshes both.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding's own flags are nonzero or the child still has work. For example, once
     * the outer flags are cleared, an invalidated child alone keeps the answer true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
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
     * No observable fields are registered, so no change triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears this binding's flags in one locked step, then hands control to the child. That last
     * step is what lets the single outer rebind also refresh the included layout.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @NonNull
    public static FragmentRepairsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes on the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRepairsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates the layout and builds this class. When
        // attachToRoot is false, root only supplies layout parameters.
        return (FragmentRepairsDetailsBinding)DataBindingUtil.<FragmentRepairsDetailsBinding>inflate(inflater, com.lorvavo.education.school.cloud.applicationmodule.R.layout.fragment_repairs_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRepairsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRepairsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes the result through bind for the tag check.
        return bind(inflater.inflate(com.lorvavo.education.school.cloud.applicationmodule.R.layout.fragment_repairs_details, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentRepairsDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRepairsDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/fragment_repairs_details_0. Otherwise a
        // RuntimeException naming the actual tag is thrown before the constructor runs.
        if (!"layout/fragment_repairs_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRepairsDetailsBinding(bindingComponent, view);
    }
}
