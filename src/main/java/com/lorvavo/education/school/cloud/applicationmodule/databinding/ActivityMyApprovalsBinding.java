/*
 * Gives direct references to the views of the my-approvals screen: a DrawerLayout root, an inner
 * LinearLayout that holds an included tool bar, and eight more views found by id, namely a tab
 * strip, a pager, a panel, three lists and two text views. Both static inflate routes and bind end
 * in the constructor. The constructor fills eleven view slots in one tree walk, links the tool bar
 * include as the only child and marks everything dirty. invalidateAll, hasPendingBindings and
 * executeBindings handle this binding's own dirty bits first and then forward the same call to the
 * tool bar.
 */
package com.lorvavo.education.school.cloud.applicationmodule.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.ys.jsst.pmis.commommodule.ui.widget.tab.SlidingTabLayout;

/**
 * Binding for activity_my_approvals. It declares no variables or expressions; it only maps the
 * layout's views into final fields and binds the included app_tool_bar layout.
 */
public class ActivityMyApprovalsBinding extends ViewDataBinding {
    /**
     * Eleven slots: 0 the DrawerLayout root, 1 an inner LinearLayout, 2 the tool bar include and 3
     * to 10 the views located by id. The count 11 given to mapBindings must agree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include sits inside the view in slot 1, not in the root, and its binding fills slot
        // 2.
        sIncludes.setIncludes(1,
            new String[] {"app_tool_bar"},
            new int[] {2},
            new int[] {R.layout.app_tool_bar});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array: stl 3, vp 4, ll_status 5, rv_status 6,
        // rv_one_type 7, rv_two_type 8, tv_cancel 9, tv_confirm 10. The casts in the constructor
        // read these same indexes, so both must change together.
        sViewsWithIds.put(R.id.stl, 3);
        sViewsWithIds.put(R.id.vp, 4);
        sViewsWithIds.put(R.id.ll_status, 5);
        sViewsWithIds.put(R.id.rv_status, 6);
        sViewsWithIds.put(R.id.rv_one_type, 7);
        sViewsWithIds.put(R.id.rv_two_type, 8);
        sViewsWithIds.put(R.id.tv_cancel, 9);
        sViewsWithIds.put(R.id.tv_confirm, 10);
    }

    @NonNull
    public final DrawerLayout drawerLayout;
    @Nullable
    public final AppToolBarBinding includeToolbar;
    @NonNull
    public final LinearLayout llStatus;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final RecyclerView rvOneType;
    @NonNull
    public final RecyclerView rvStatus;
    @NonNull
    public final RecyclerView rvTwoType;
    @NonNull
    public final SlidingTabLayout stl;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final ViewPager vp;
    /**
     * Every bit is set at first, so the binding reports pending work until its first execution.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyApprovalsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One local field, the included tool bar, matching the localFieldId < 1 test in
        // onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.drawerLayout = (DrawerLayout) bindings[0];
        // Slots 0 and 1 were found through their binding tags, so both tags are cleared; the views
        // found by id are left untouched.
        this.drawerLayout.setTag(null);
        this.includeToolbar = (AppToolBarBinding) bindings[2];
        // Registers the tool bar as a contained binding, so its rebind requests go through this
        // binding.
        setContainedBinding(this.includeToolbar);
        this.llStatus = (LinearLayout) bindings[5];
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rvOneType = (RecyclerView) bindings[7];
        this.rvStatus = (RecyclerView) bindings[6];
        this.rvTwoType = (RecyclerView) bindings[8];
        this.stl = (SlidingTabLayout) bindings[3];
        this.tvCancel = (TextView) bindings[9];
        this.tvConfirm = (TextView) bindings[10];
        this.vp = (ViewPager) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is bit 1, the invalidate-all bit; bit 0 (0x1) belongs to the tool bar's local
            // field.
            mDirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is asked outside the lock; pending work in the tool bar alone makes this
        // return true.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field i is the i-th included binding; a change of the whole binding (field id 0)
        // sets its dirty bit.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the tool bar executes, so a change reported during the pass leaves a
            // fresh bit for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }

    @NonNull
    public static ActivityMyApprovalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyApprovalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMyApprovalsBinding>inflate(inflater, R.layout.activity_my_approvals, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMyApprovalsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyApprovalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root's XML layout parameters are not applied before
        // bind runs.
        return bind(inflater.inflate(R.layout.activity_my_approvals, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMyApprovalsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyApprovalsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root still tagged for this layout passes. After a first bind the tag is gone, so
        // a second bind on that root throws.
        if (!"layout/activity_my_approvals_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyApprovalsBinding(bindingComponent, view);
    }
}
