/*
 * Gives typed access to the views of the teacher screen layout and to its two included placeholder
 * layouts, the no-data and no-network ones. The constructor maps the inflated tree once into
 * numbered slots and keeps each view by slot index; the static bind helpers end in that
 * constructor, and the inflate helpers either call bind or go through DataBindingUtil. One
 * dirty-flag mask, guarded by the instance lock, is shared by invalidateAll, the change callbacks,
 * hasPendingBindings and executeBindings, and each pass also runs the two nested bindings.
 */
package com.lorvavo.education.school.cloud.informationmodule.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvavo.education.school.cloud.informationmodule.R;
import com.ys.jsst.pmis.commommodule.databinding.ItemNoDataBinding;
import com.ys.jsst.pmis.commommodule.databinding.ItemNoNetworkBinding;
import com.ys.jsst.pmis.commommodule.ui.widget.tab.SlidingTabLayout;

public class ActivityTeacherCatenaBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ItemNoDataBinding includeNoData;
    @Nullable
    public final ItemNoNetworkBinding includeNoNetwork;
    @NonNull
    public final LinearLayout llDataLayout;
    /**
     * Pending-work bits: 1 for the no-data include, 2 for the no-network include and 4 for a full
     * rebind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout rlSelectGradeView;
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final TextView tvSelectGrade;
    @NonNull
    public final ViewPager viewPager;

    static {
        // There are nine slots: 0 is the root, 1 and 2 are the includes, and 3 to 8 are the views
        // mapped below. mapBindings must get the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Both layouts sit directly under slot 0 and fill slots 1 and 2 in the order of the
        // arrays.
        sIncludes.setIncludes(0,
                new String[]{"item_no_data", "item_no_network"},
                new int[]{1, 2},
                new int[]{R.layout.item_no_data, R.layout.item_no_network});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 3);
        sViewsWithIds.put(R.id.rl_select_grade_view, 4);
        sViewsWithIds.put(R.id.tv_select_grade, 5);
        sViewsWithIds.put(R.id.ll_data_layout, 6);
        sViewsWithIds.put(R.id.tab_layout, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
    }

    public ActivityTeacherCatenaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the count of observed fields, which matches the two ids that onFieldChange
        // handles.
        super(bindingComponent, root, 2);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.includeNoData = (ItemNoDataBinding) bindings[1];
        setContainedBinding(this.includeNoData);
        this.includeNoNetwork = (ItemNoNetworkBinding) bindings[2];
        setContainedBinding(this.includeNoNetwork);
        this.llDataLayout = (LinearLayout) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        // rootLayout is the same view as root, and clearing its layout tag means a later bind call
        // on this view fails the tag check.
        this.rootLayout.setTag(null);
        this.rlSelectGradeView = (RelativeLayout) bindings[4];
        this.tabLayout = (SlidingTabLayout) bindings[7];
        this.toolBar = (Toolbar) bindings[3];
        this.tvSelectGrade = (TextView) bindings[5];
        this.viewPager = (ViewPager) bindings[8];
        // Stores this binding on the root view so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit remains, and any include bits set earlier are overwritten.
            mDirtyFlags = 4;
        }
        // The includes are invalidated outside the lock, and then a pass is scheduled rather than
        // run inline.
        includeNoData.invalidateAll();
        includeNoNetwork.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any pending work, whether here or in either include, makes this true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeNoData.hasPendingBindings()) {
            return true;
        }
        if (includeNoNetwork.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the no-data include and slot 1 is the no-network include. Any other id reports
        // no change.
        switch (localFieldId) {
            case 0:
                return onChangeIncludeNoData((ItemNoDataBinding) object, fieldId);
            case 1:
                return onChangeIncludeNoNetwork((ItemNoNetworkBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeNoData(ItemNoDataBinding IncludeNoData, int fieldId) {
        // field id 0 stands for "all fields"
        if (fieldId == 0) {
            synchronized (this) {
                // From flags 0 this gives 1, so hasPendingBindings reports true until the next
                // pass.
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludeNoNetwork(ItemNoNetworkBinding IncludeNoNetwork, int fieldId) {
        // field id 0 stands for "all fields"
        if (fieldId == 0) {
            synchronized (this) {
                // Flags of 1 become 3 when both includes changed before a pass.
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the mask in one locked step means a change that arrives mid-pass
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The pending bindings of the includes run within this same pass.
        executeBindingsOn(includeNoData);
        executeBindingsOn(includeNoNetwork);
    }

    @NonNull
    public static ActivityTeacherCatenaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTeacherCatenaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityTeacherCatenaBinding) DataBindingUtil.<ActivityTeacherCatenaBinding>inflate(inflater, com.lorvavo.education.school.ys.R.layout.activity_teacher_catena, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTeacherCatenaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTeacherCatenaBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and then sent through bind, which checks the
        // layout tag.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.activity_teacher_catena, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityTeacherCatenaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTeacherCatenaBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, null included, throws instead of letting a view from another layout be
        // cast into these slots.
        if (!"layout/activity_teacher_catena_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTeacherCatenaBinding(bindingComponent, view);
    }
}
