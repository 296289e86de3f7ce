/*
 * Inflates or adopts the fragment_application layout and exposes its views, including an included
 * tool bar binding, as final fields. The constructor asks mapBindings to walk the view tree once
 * and fill a 21-slot array, then casts each slot to its field. A long of dirty flags, guarded by
 * synchronized(this), records pending work: invalidateAll sets it, onChangeToolBar ORs in a bit,
 * and executeBindings clears it before rebinding the tool bar. The static inflate and bind methods
 * all end in the constructor, either through DataBindingUtil or through the root tag check in
 * bind.
 */
package com.lorvavo.education.school.cloud.applicationmodule.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.ys.jsst.pmis.commommodule.widget.ViewPagerStateView;

public class FragmentApplicationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(21);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivAddressBook;
    @NonNull
    public final ImageView ivAddressBook1;
    @NonNull
    public final ImageView ivAdministration;
    @NonNull
    public final ImageView ivApplyFor;
    @NonNull
    public final ImageView ivApproval;
    @NonNull
    public final ImageView ivClassSchedule;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final ImageView ivNotice;
    @NonNull
    public final ImageView ivPublicDoucment;
    @NonNull
    public final ImageView ivWages;
    @NonNull
    public final RelativeLayout rlApplyFor;
    @NonNull
    public final RelativeLayout rlMore;
    @NonNull
    public final RelativeLayout rlNotice;
    @NonNull
    public final RelativeLayout rlProcessApproval;
    @NonNull
    public final RelativeLayout rlPublicDoucment;
    @NonNull
    public final RelativeLayout rlSchool;
    @NonNull
    public final RelativeLayout rlWages;
    @Nullable
    public final ApplicationToolBarBinding toolBar;
    @NonNull
    public final ViewPager vpSlideShow;
    @NonNull
    public final ViewPagerStateView vpsvStackIndicator;
    /**
     * Bit 0 (value 1) marks a tool bar change and bit 1 (value 2) marks a full invalidation; zero
     * means nothing is pending.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        sIncludes.setIncludes(0, new String[]{"application_tool_bar"}, new int[]{1}, new int[]{R.layout.application_tool_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp_slide_show, 2);
        sViewsWithIds.put(R.id.vpsv_stack_indicator, 3);
        sViewsWithIds.put(R.id.iv_administration, 4);
        sViewsWithIds.put(R.id.iv_class_schedule, 5);
        sViewsWithIds.put(R.id.rl_notice, 6);
        sViewsWithIds.put(R.id.iv_notice, 7);
        sViewsWithIds.put(R.id.iv_address_book, 8);
        sViewsWithIds.put(R.id.rl_apply_for, 9);
        sViewsWithIds.put(R.id.iv_apply_for, 10);
        sViewsWithIds.put(R.id.rl_process_approval, 11);
        sViewsWithIds.put(R.id.iv_approval, 12);
        sViewsWithIds.put(R.id.rl_school, 13);
        sViewsWithIds.put(R.id.iv_address_book1, 14);
        sViewsWithIds.put(R.id.rl_more, 15);
        sViewsWithIds.put(R.id.iv_more, 16);
        sViewsWithIds.put(R.id.rl_public_doucment, 17);
        sViewsWithIds.put(R.id.iv_public_doucment, 18);
        sViewsWithIds.put(R.id.rl_wages, 19);
        sViewsWithIds.put(R.id.iv_wages, 20);
    }

    public FragmentApplicationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields; field 0 is the tool bar, matched in
        // onFieldChange.
        super(bindingComponent, root, 1);
        // All bits set, so the binding counts as dirty from the start until invalidateAll narrows
        // the value to bit 1.
        this.mDirtyFlags = -1L;
        // Slot numbers come from sIncludes and sViewsWithIds, with the root at slot 0 and the tool
        // bar binding at slot 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.ivAddressBook = (ImageView) bindings[8];
        this.ivAddressBook1 = (ImageView) bindings[14];
        this.ivAdministration = (ImageView) bindings[4];
        this.ivApplyFor = (ImageView) bindings[10];
        this.ivApproval = (ImageView) bindings[12];
        this.ivClassSchedule = (ImageView) bindings[5];
        this.ivMore = (ImageView) bindings[16];
        this.ivNotice = (ImageView) bindings[7];
        this.ivPublicDoucment = (ImageView) bindings[18];
        this.ivWages = (ImageView) bindings[20];
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the layout tag that bind checked, before setRootTag below attaches this binding to
        // the root.
        this.rootLayout.setTag(null);
        this.rlApplyFor = (RelativeLayout) bindings[9];
        this.rlMore = (RelativeLayout) bindings[15];
        this.rlNotice = (RelativeLayout) bindings[6];
        this.rlProcessApproval = (RelativeLayout) bindings[11];
        this.rlPublicDoucment = (RelativeLayout) bindings[17];
        this.rlSchool = (RelativeLayout) bindings[13];
        this.rlWages = (RelativeLayout) bindings[19];
        this.toolBar = (ApplicationToolBarBinding) bindings[1];
        // Links the tool bar binding to this one as its container, so its rebinding is driven from
        // here.
        setContainedBinding(this.toolBar);
        this.vpSlideShow = (ViewPager) bindings[2];
        this.vpsvStackIndicator = (ViewPagerStateView) bindings[3];
        setRootTag(root);
        // Schedules the first executeBindings pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // The tool bar keeps its own flags, so it must be invalidated separately; otherwise the
        // next executeBindingsOn call would find nothing pending in it.
        this.toolBar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included tool bar also counts, so a caller waiting for a settled
        // state waits for both.
        if (this.toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for every id and stores nothing, since there are no variable fields to receive
     * a value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Only local field 0, the tool bar, is watched; any other id reports no change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolBar((ApplicationToolBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolBar(ApplicationToolBarBinding ToolBar, int fieldId) {
        // Only field id 0 is handled; any other id is ignored and returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Sets bit 0 so a later executeBindings sees the tool bar as changed; returning true
            // tells the caller a rebind is needed.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock lets changes made during the pass set fresh flags
            // for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs the tool bar's own pending bindings; this layout sets no view properties of its
        // own.
        executeBindingsOn(this.toolBar);
    }

    /**
     * Uses the default component; inflation and the cast happen in the four-argument overload.
     */
    @NonNull
    public static FragmentApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id, so the cast holds for
        // R.layout.fragment_application.
        return (FragmentApplicationBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_application, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentApplicationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then hands the view to bind, which checks its
        // tag.
        return bind(inflater.inflate(R.layout.fragment_application, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentApplicationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentApplicationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or different tag fails equals and falls through to the exception, so only a root
        // carrying this layout's tag is accepted.
        if ("layout/fragment_application_0".equals(view.getTag())) {
            return new FragmentApplicationBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
