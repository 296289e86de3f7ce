/*
 * Binds activity_chinese_classroom to typed fields: a toolbar, a data area with a tab strip and a
 * view pager, and two included layouts for the no-data and no-network states. The static tables
 * tell mapBindings which array slot each view fills. The constructor casts those slots into fields
 * and then marks everything dirty. Since the layout has no variables, executeBindings only clears
 * the dirty flag and passes execution down to the two included bindings.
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

import com.lorvavo.education.school.cloud.informationmodule.R;
import com.ys.jsst.pmis.commommodule.databinding.ItemNoDataBinding;
import com.ys.jsst.pmis.commommodule.databinding.ItemNoNetworkBinding;
import com.ys.jsst.pmis.commommodule.ui.widget.tab.SlidingTabLayout;

/**
 * Holds typed references for activity_chinese_classroom: the Chinese classroom course pages.
 */
public class ActivityChineseClassroomBinding extends ViewDataBinding {
    /**
     * Describes the two include tags for mapBindings, sized 7 to match the total number of binding
     * slots.
     */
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

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final Toolbar toolBar;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Bit mask of pending work: 1 means a rebind is due and 0 means bindings are current.
     */
    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The includes sit directly under the root (view 0).
        sIncludes.setIncludes(0, new String[]{"item_no_data", "item_no_network"}, new int[]{1, 2}, new int[]{R.layout.item_no_data, R.layout.item_no_network});
        // Maps each view id to its slot, after the root (slot 0) and the includes (slots 1 and 2).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 3);
        sViewsWithIds.put(R.id.ll_data_layout, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }

    public ActivityChineseClassroomBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 2 reserves two observable local-field slots in the base class, though onFieldChange
        // never reports a change for them.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1L;
        // Walks the view tree once and returns 7 objects, indexed by the slot numbers from the
        // static tables.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain tag that marked the root as this layout, so a second bind on the same
        // view fails the tag check and throws.
        this.mboundView0.setTag(null);
        this.includeNoData = (ItemNoDataBinding) bindings[1];
        setContainedBinding(this.includeNoData);
        this.includeNoNetwork = (ItemNoNetworkBinding) bindings[2];
        setContainedBinding(this.includeNoNetwork);
        this.toolBar = (Toolbar) bindings[3];
        this.llDataLayout = (LinearLayout) bindings[4];
        this.tabLayout = (SlidingTabLayout) bindings[5];
        this.viewPager = (ViewPager) bindings[6];
        // Stores this binding on the root under the binding's own tag key, so it can be found from
        // the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The included bindings are invalidated along with this one, so a full rebind refreshes
        // them too.
        includeNoData.invalidateAll();
        includeNoNetwork.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The own flag is checked first, and only when it is clear do the included bindings
            // decide the answer.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return includeNoData.hasPendingBindings() || includeNoNetwork.hasPendingBindings();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // With no observed fields, no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the lock before any work, so an invalidate that arrives
            // during execution sets it again and is not lost.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(includeNoData);
        executeBindingsOn(includeNoNetwork);
    }

    @NonNull
    public static ActivityChineseClassroomBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChineseClassroomBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // With a parent, the parent's layout params apply, and attachToRoot decides whether the
        // new view is added to it.
        return DataBindingUtil.<ActivityChineseClassroomBinding>inflate(inflater, R.layout.activity_chinese_classroom, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityChineseClassroomBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChineseClassroomBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout attributes have no parent to apply
        // against, then binds the new view.
        return bind(inflater.inflate(R.layout.activity_chinese_classroom, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityChineseClassroomBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChineseClassroomBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The root's tag is the only check that the view came from activity_chinese_classroom.
        if ("layout/activity_chinese_classroom_0".equals(view.getTag())) {
            return new ActivityChineseClassroomBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
