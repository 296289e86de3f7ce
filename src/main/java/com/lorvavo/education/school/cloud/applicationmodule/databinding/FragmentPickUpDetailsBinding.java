/*
 * Wraps the fragment_pick_up_details layout, exposes its views as typed final fields, and owns the
 * binding of one included layout, item_base_approval_details_bottom. The constructor fills a slot
 * array through mapBindings from the include table and the ID-to-slot table, casts each slot into
 * its field, registers the included binding as a child, and marks itself dirty. invalidateAll,
 * hasPendingBindings and executeBindings each handle their own flag and then forward to that
 * child, so the included layout is invalidated, checked and rebound together with this one. No
 * variables or observable fields are handled here.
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

public class FragmentPickUpDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(35);
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Declares that the view in slot 0 contains one include of
        // item_base_approval_details_bottom, whose binding is placed in slot 10. mapBindings
        // therefore puts a child binding in that slot rather than a plain view.
        sIncludes.setIncludes(0, new String[]{"item_base_approval_details_bottom"}, new int[]{10}, new int[]{R.layout.item_base_approval_details_bottom});
        // Slots 11 to 34 are keyed by view ID. For example, R.id.civ_head goes to slot 12, which
        // the constructor casts to CircleImageView for civHead.
        sViewsWithIds.put(R.id.tv_name_label, 11);
        sViewsWithIds.put(R.id.civ_head, 12);
        sViewsWithIds.put(R.id.tv_name, 13);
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
        sViewsWithIds.put(R.id.tv_end_time, 27);
        sViewsWithIds.put(R.id.tv_reason_label, 28);
        sViewsWithIds.put(R.id.tv_reason, 29);
        sViewsWithIds.put(R.id.tv_img_label, 30);
        sViewsWithIds.put(R.id.rv_img, 31);
        sViewsWithIds.put(R.id.rv_flow, 32);
        sViewsWithIds.put(R.id.ll_audit_opinion, 33);
        sViewsWithIds.put(R.id.et_explanation, 34);
    }

    @NonNull
    public final CircleImageView civHead;
    @NonNull
    public final ContainsEmojiEditText etExplanation;
    @NonNull
    public final LinearLayout llAuditOpinion;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Binding of the included layout, read from slot 10 and tied to this binding through
     * setContainedBinding.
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

    /**
     * This binding's own pending flag: -1 at start, 1 after invalidateAll, 0 after
     * executeBindings. The included layout's pending state is held by the child and is queried
     * separately.
     */
    private long mDirtyFlags = -1L;

    public FragmentPickUpDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 35 is the highest slot, 34 for etExplanation, plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds);
        this.civHead = (CircleImageView) bindings[12];
        this.etExplanation = (ContainsEmojiEditText) bindings[34];
        this.llAuditOpinion = (LinearLayout) bindings[33];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ItemBaseApprovalDetailsBottomBinding) bindings[10];
        // Registers the included binding as contained, so that its rebind requests are routed
        // through this binding instead of running on their own.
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
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Must come after mboundView01 is assigned, because invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // The write happens under the object's lock so it cannot interleave with the
                    // read-and-clear in executeBindings.
                    mDirtyFlags = 1;
                }
        // Marks the included layout dirty as well, so a full refresh covers it too.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's own flag is clear, pending work in the included layout counts
        // as pending here.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables to store; both arguments are ignored and true is returned
        // for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing happen together under the lock, so a concurrent invalidateAll is
        // either consumed or stays pending.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included layout's pending bindings in the same pass, after this binding's flag
        // has been cleared.
        executeBindingsOn(mboundView01);
    }

    @NonNull
    public static FragmentPickUpDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPickUpDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches the result to root only when attachToRoot
        // is true, and returns the binding for that layout.
        return DataBindingUtil.<FragmentPickUpDetailsBinding>inflate(inflater, R.layout.fragment_pick_up_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPickUpDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPickUpDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root's tag
        // is still checked.
        return bind(inflater.inflate(R.layout.fragment_pick_up_details, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentPickUpDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPickUpDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, for example a view from another
        // layout or one with a null tag. The exception message includes the tag that was found.
        if (!"layout/fragment_pick_up_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPickUpDetailsBinding(bindingComponent, view);
    }
}
