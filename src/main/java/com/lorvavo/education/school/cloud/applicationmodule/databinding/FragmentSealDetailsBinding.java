/*
 * Holds typed references to the views of the fragment_seal_details layout and attaches one
 * included layout, item_base_approval_details_bottom, as a child binding. The static block assigns
 * view ids to slots in a 26-entry array. mapBindings fills that array from the inflated tree, and
 * the constructor casts each slot into a field. No data is bound, so the only binding work is
 * passing invalidation, pending checks and execution on to the child binding. Instances come from
 * the static inflate and bind methods, and bind rejects any root whose tag is not
 * layout/fragment_seal_details_0.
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

public class FragmentSealDetailsBinding extends ViewDataBinding {
    /**
     * Describes the one include: slot 0, the root, contains it, and its binding lands in slot 7.
     * It is built once in the static block.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps each view id to an array slot for views found by id rather than by binding tag; slots 8
     * to 25 come from here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits. The value -1 sets every bit until the constructor's invalidateAll narrows it to
     * 1, and 0 means no rebind is pending. It is read and written only under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    @NonNull
    public final CircleImageView civHead;
    @NonNull
    public final ContainsEmojiEditText etExplanation;
    @NonNull
    public final LinearLayout llAuditOpinion;

    /**
     * Slot 0, the layout root, found by its binding tag, which the constructor then clears.
     */
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Binding of the included bottom layout from slot 7. invalidateAll, hasPendingBindings and
     * executeBindings call it without a null check, so the layout must contain the include.
     */
    @Nullable
    private final ItemBaseApprovalDetailsBottomBinding includedBottomBinding;
    /**
     * Slots 1 to 6 are layouts found through binding tags rather than ids, so each has its tag
     * cleared after mapping.
     */
    @NonNull
    private final LinearLayout boundLayout1;
    @NonNull
    private final LinearLayout boundLayout2;
    @NonNull
    private final LinearLayout boundLayout3;
    @NonNull
    private final LinearLayout boundLayout4;
    @NonNull
    private final LinearLayout boundLayout5;
    @NonNull
    private final LinearLayout boundLayout6;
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
    public final TextView tvType;
    @NonNull
    public final TextView tvTypeLabel;

    public FragmentSealDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and returns 26 slots: 0 is the root, 1 to 6 are tagged layouts,
        // 7 is the included binding, and 8 to 25 are the ids listed in sViewsWithIds. A cast
        // throws ClassCastException if a slot holds a different view type.
        Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.civHead = (CircleImageView) bindings[9];
        this.etExplanation = (ContainsEmojiEditText) bindings[25];
        this.llAuditOpinion = (LinearLayout) bindings[24];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only views found by binding tag have their tag cleared; the id-mapped views keep theirs.
        this.rootLayout.setTag((Object) null);
        this.includedBottomBinding = (ItemBaseApprovalDetailsBottomBinding) bindings[7];
        // Links the child to this binding so that its rebind requests go through this one.
        this.setContainedBinding(this.includedBottomBinding);
        this.boundLayout1 = (LinearLayout) bindings[1];
        this.boundLayout1.setTag((Object) null);
        this.boundLayout2 = (LinearLayout) bindings[2];
        this.boundLayout2.setTag((Object) null);
        this.boundLayout3 = (LinearLayout) bindings[3];
        this.boundLayout3.setTag((Object) null);
        this.boundLayout4 = (LinearLayout) bindings[4];
        this.boundLayout4.setTag((Object) null);
        this.boundLayout5 = (LinearLayout) bindings[5];
        this.boundLayout5.setTag((Object) null);
        this.boundLayout6 = (LinearLayout) bindings[6];
        this.boundLayout6.setTag((Object) null);
        this.rvFlow = (RecyclerView) bindings[23];
        this.rvImg = (RecyclerView) bindings[22];
        this.tvAccompany = (TextView) bindings[16];
        this.tvAccompanyLabel = (TextView) bindings[15];
        this.tvBack = (TextView) bindings[20];
        this.tvBackLabel = (TextView) bindings[19];
        this.tvDestination = (TextView) bindings[18];
        this.tvDestinationLabel = (TextView) bindings[17];
        this.tvImgLabel = (TextView) bindings[21];
        this.tvName = (TextView) bindings[10];
        this.tvNameLabel = (TextView) bindings[8];
        this.tvNum = (TextView) bindings[14];
        this.tvNumLabel = (TextView) bindings[13];
        this.tvType = (TextView) bindings[12];
        this.tvTypeLabel = (TextView) bindings[11];
        // Stores this binding on the root view so that DataBindingUtil.getBinding can find it
        // later.
        this.setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass.
        this.invalidateAll();
    }

    /**
     * Sets this binding's dirty bit, then invalidates the child so its next pass is full, and
     * requests one rebind for both.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.includedBottomBinding.invalidateAll();
        this.requestRebind();
    }

    /**
     * Reports pending work if this binding's own bits are nonzero or the child has pending
     * bindings. The lock covers only this object's flags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.includedBottomBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are bound here, so a field change never triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the dirty bits under the lock, then runs the child's pending bindings. This layout
     * has no expressions of its own to apply.
     */
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        this.executeBindingsOn(this.includedBottomBinding);
    }

    /**
     * Uses the default component. root may be null only when attachToRoot is false.
     */
    @NonNull
    public static FragmentSealDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Hands off to DataBindingUtil, which inflates fragment_seal_details and returns that layout's
     * binding. The cast relies on that binding being this class.
     */
    @NonNull
    public static FragmentSealDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentSealDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_seal_details, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, so the result is never attached.
     */
    @NonNull
    public static FragmentSealDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSealDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and goes through bind, so the root tag check runs on this path too.
        return bind(inflater.inflate(R.layout.fragment_seal_details, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSealDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Checks the root's tag before building. A view with no tag, or with another layout's tag,
     * throws a RuntimeException naming the tag found.
     */
    @NonNull
    public static FragmentSealDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_seal_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentSealDetailsBinding(bindingComponent, view);
        }
    }

    static {
        // The count of 26 matches the slot count passed to mapBindings. The include entry says
        // slot 0 holds an include that becomes slot 7 from the given layout.
        sIncludes = new IncludedLayouts(26);
        sIncludes.setIncludes(0, new String[]{"item_base_approval_details_bottom"}, new int[]{7}, new int[]{R.layout.item_base_approval_details_bottom});
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot, and the constructor reads the same index; for example,
        // civ_head at 9 is cast to CircleImageView.
        sViewsWithIds.put(R.id.tv_name_label, 8);
        sViewsWithIds.put(R.id.civ_head, 9);
        // This id comes from com.lorvavo.find.R rather than this module's R, and it maps to slot 10.
        sViewsWithIds.put(com.lorvavo.find.R.id.tv_name, 10);
        sViewsWithIds.put(R.id.tv_type_label, 11);
        sViewsWithIds.put(R.id.tv_type, 12);
        sViewsWithIds.put(R.id.tv_num_label, 13);
        sViewsWithIds.put(R.id.tv_num, 14);
        sViewsWithIds.put(R.id.tv_accompany_label, 15);
        sViewsWithIds.put(R.id.tv_accompany, 16);
        sViewsWithIds.put(R.id.tv_destination_label, 17);
        sViewsWithIds.put(R.id.tv_destination, 18);
        sViewsWithIds.put(R.id.tv_back_label, 19);
        sViewsWithIds.put(R.id.tv_back, 20);
        sViewsWithIds.put(R.id.tv_img_label, 21);
        sViewsWithIds.put(R.id.rv_img, 22);
        sViewsWithIds.put(R.id.rv_flow, 23);
        sViewsWithIds.put(R.id.ll_audit_opinion, 24);
        sViewsWithIds.put(R.id.et_explanation, 25);
    }
}
