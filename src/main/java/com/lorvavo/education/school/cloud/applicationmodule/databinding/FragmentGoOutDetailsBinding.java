/*
 * Binds the read-only go-out details layout, exposing its views as typed fields and holding one
 * included section, the approval details bottom layout, as a nested binding. The constructor fills
 * a 32-slot array through mapBindings, using the include table for slot 9 and the id table for
 * slots 10 to 31. It then casts slots into fields and registers the nested binding as a child.
 * invalidateAll, hasPendingBindings and executeBindings each handle this binding's dirty flag
 * first and then the nested binding, so the two rebind together. The inflate and bind methods
 * reach the constructor only after the root view tag is checked.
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

public class FragmentGoOutDetailsBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the 32 slots so that any binding index can carry includes.
        sIncludes = new IncludedLayouts(32);
        // Declares that the view at slot 0, the root, contains one include tagged
        // item_base_approval_details_bottom; mapBindings binds it with the given layout and stores
        // the resulting binding object at slot 9.
        sIncludes.setIncludes(0, new String[]{"item_base_approval_details_bottom"}, new int[]{9}, new int[]{R.layout.item_base_approval_details_bottom});
        // The ids listed here fill slots 10 through 31; slots 0 to 8 are found by their binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name_label, 10);
        sViewsWithIds.put(R.id.civ_head, 11);
        sViewsWithIds.put(com.lorvavo.find.R.id.tv_name, 12);
        sViewsWithIds.put(R.id.tv_type_label, 13);
        sViewsWithIds.put(R.id.tv_type, 14);
        sViewsWithIds.put(R.id.tv_accompany_label, 15);
        sViewsWithIds.put(R.id.tv_accompany, 16);
        sViewsWithIds.put(R.id.tv_destination_label, 17);
        sViewsWithIds.put(R.id.tv_destination, 18);
        sViewsWithIds.put(R.id.tv_user_car_label, 19);
        sViewsWithIds.put(R.id.tv_user_car, 20);
        sViewsWithIds.put(R.id.tv_start_time_label, 21);
        sViewsWithIds.put(R.id.tv_time, 22);
        sViewsWithIds.put(R.id.tv_end_time_label, 23);
        sViewsWithIds.put(com.lorvavo.find.R.id.tv_end_time, 24);
        sViewsWithIds.put(R.id.tv_reason_label, 25);
        sViewsWithIds.put(R.id.tv_reason, 26);
        sViewsWithIds.put(R.id.tv_img_label, 27);
        sViewsWithIds.put(R.id.rv_img, 28);
        sViewsWithIds.put(R.id.rv_flow, 29);
        sViewsWithIds.put(R.id.ll_audit_opinion, 30);
        sViewsWithIds.put(R.id.et_explanation, 31);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final CircleImageView civHead;
    @NonNull
    public final ContainsEmojiEditText etExplanation;
    @NonNull
    public final LinearLayout llAuditOpinion;
    /**
     * Holds a binding object rather than a view, which is why slot 9 is cast to
     * ItemBaseApprovalDetailsBottomBinding.
     */
    @Nullable
    private final ItemBaseApprovalDetailsBottomBinding mboundView01;
    @NonNull
    private final LinearLayout mboundView0;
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
    public final RecyclerView rvFlow;
    @NonNull
    public final RecyclerView rvImg;
    @NonNull
    public final TextView tvAccompany;
    @NonNull
    public final TextView tvAccompanyLabel;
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
    public final TextView tvType;
    @NonNull
    public final TextView tvTypeLabel;
    @NonNull
    public final TextView tvUserCar;
    @NonNull
    public final TextView tvUserCarLabel;

    public FragmentGoOutDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 32 is the highest slot, 31 for et_explanation, plus one; the include table uses the same
        // size.
        Object[] bindings = mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds);
        this.civHead = (CircleImageView) bindings[11];
        this.etExplanation = (ContainsEmojiEditText) bindings[31];
        this.llAuditOpinion = (LinearLayout) bindings[30];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The binding tag only served to locate this container during mapBindings, so it is
        // cleared, as it is for slots 1 to 8.
        this.mboundView0.setTag(null);
        this.mboundView01 = (ItemBaseApprovalDetailsBottomBinding) bindings[9];
        // Registers the nested binding as a child of this one, so its rebind requests are routed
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
        this.rvFlow = (RecyclerView) bindings[29];
        this.rvImg = (RecyclerView) bindings[28];
        this.tvAccompany = (TextView) bindings[16];
        this.tvAccompanyLabel = (TextView) bindings[15];
        this.tvDestination = (TextView) bindings[18];
        this.tvDestinationLabel = (TextView) bindings[17];
        this.tvEndTime = (TextView) bindings[24];
        this.tvEndTimeLabel = (TextView) bindings[23];
        this.tvImgLabel = (TextView) bindings[27];
        this.tvName = (TextView) bindings[12];
        this.tvNameLabel = (TextView) bindings[10];
        this.tvReason = (TextView) bindings[26];
        this.tvReasonLabel = (TextView) bindings[25];
        this.tvStartTimeLabel = (TextView) bindings[21];
        this.tvTime = (TextView) bindings[22];
        this.tvType = (TextView) bindings[14];
        this.tvTypeLabel = (TextView) bindings[13];
        this.tvUserCar = (TextView) bindings[20];
        this.tvUserCarLabel = (TextView) bindings[19];
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it from that
        // view.
        setRootTag(root);
        // Sets the flag, invalidates the nested binding and schedules the first pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag used; assigning 1 replaces the initial all-ones value.
            this.mDirtyFlags = 1 ;
        }
        // Invalidates the nested binding as well, so its views are rebound in the same scheduled
        // pass as this one's.
        this.mboundView01.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, so a caller waiting on
        // hasPendingBindings also waits for the included section.
        if (this.mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, since no variables are declared.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (super got zero), so no change requires a rebind.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Clears the flags under the lock so an invalidation arriving during this pass
            // schedules a new one.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs the nested binding's pending bindings inside this pass, after this binding's own
        // flags are cleared.
        executeBindingsOn(this.mboundView01);
    }

    @NonNull
    public static FragmentGoOutDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGoOutDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root and returns its binding, cast here to
        // this class.
        return (FragmentGoOutDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_go_out_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentGoOutDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGoOutDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root element's layout params are not applied, then
        // passes through bind and its tag check.
        return bind(inflater.inflate(R.layout.fragment_go_out_details, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentGoOutDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGoOutDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root tag is bound. Any other tag, including null,
        // falls through to the exception.
        if ("layout/fragment_go_out_details_0".equals(view.getTag())) {
            return new FragmentGoOutDetailsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
