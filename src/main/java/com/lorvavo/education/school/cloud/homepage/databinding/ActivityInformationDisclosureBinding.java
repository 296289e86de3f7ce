/*
 * Binds the activity_information_disclosure layout: a root LinearLayout with three included
 * bindings (a toolbar, a no-data placeholder and a no-network placeholder) plus a content
 * container, a MagicIndicator and a ViewPager found by id. The layout has no variables, so the
 * class only tracks changes to the three includes and forwards each operation to them. Each
 * include gets its own dirty bit, and invalidateAll, hasPendingBindings and executeBindings each
 * walk all three. Construction maps the views through the static tables and then invalidates
 * everything. Instances come from the inflate or bind factories, and bind checks the root tag.
 */
package com.lorvavo.education.school.cloud.homepage.databinding;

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
import android.widget.LinearLayout;

import com.lorvavo.education.school.cloud.homepage.R;
import com.ys.jsst.pmis.commommodule.databinding.ItemNoDataBinding;
import com.ys.jsst.pmis.commommodule.databinding.ItemNoNetworkBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityInformationDisclosureBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final MagicIndicator indicator;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    public final ItemNoDataBinding noData;
    @Nullable
    public final ItemNoNetworkBinding noNetWork;
    @Nullable
    public final HomePage1ToolBarBinding toolBar;
    @NonNull
    public final ViewPager vp;
    /**
     * Bits: 0x1 is the toolbar, 0x2 the no-network include, 0x4 the no-data include, and 0x8 the
     * all-dirty bit. The initial -1 sets them all.
     */
    private long mDirtyFlags = -1L;
    
    static {
        // These three parallel arrays are matched by position. For example, index 1 pairs the name
        // item_no_data with slot 2 and the item_no_data layout id, so reordering one array without
        // the others would put the wrong binding in a slot.
        final String[] array = new String[3];
        array[0] = "home_page1_tool_bar";
        array[1] = "item_no_data";
        array[2] = "item_no_network";
        final int[] array2 = new int[3];
        array2[0] = 1;
        array2[1] = 2;
        array2[2] = 3;
        final int[] array3 = new int[3];
        array3[0] = R.layout.home_page1_tool_bar;
        array3[1] = R.layout.item_no_data;
        array3[2] = R.layout.item_no_network;
        (sIncludes = new ViewDataBinding.IncludedLayouts(7)).setIncludes(0, array, array2, array3);
        (sViewsWithIds = new SparseIntArray()).put(R.id.content, 4);
        // Slots 4 to 6 are the views found by id. Together with the root at 0 and the includes at
        // 1 to 3, that gives the total of 7 used by IncludedLayouts and mapBindings.
        ActivityInformationDisclosureBinding.sViewsWithIds.put(R.id.indicator, 5);
        ActivityInformationDisclosureBinding.sViewsWithIds.put(R.id.vp, 6);
    }
    
    public ActivityInformationDisclosureBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 3 counts the observed local fields, which are the three included bindings.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, ActivityInformationDisclosureBinding.sIncludes, ActivityInformationDisclosureBinding.sViewsWithIds);
        this.content = (LinearLayout)bindings[4];
        this.indicator = (MagicIndicator)bindings[5];
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        // The no-data include sits in slot 2 and the no-network include in slot 3, following the
        // order of the include arrays.
        this.noData = (ItemNoDataBinding)bindings[2];
        this.setContainedBinding(this.noData);
        this.noNetWork = (ItemNoNetworkBinding)bindings[3];
        this.setContainedBinding(this.noNetWork);
        this.toolBar = (HomePage1ToolBarBinding)bindings[1];
        this.setContainedBinding(this.toolBar);
        this.vp = (ViewPager)bindings[6];
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the bit just above the three per-include bits, meaning everything is dirty.
            // Each include is then invalidated so that its own bindings rerun as well.
            this.mDirtyFlags = 8L;
        }
        this.toolBar.invalidateAll();
        this.noData.invalidateAll();
        this.noNetWork.invalidateAll();
        this.requestRebind();
    }
    
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Short-circuits, so it stops at the first include that reports pending work.
        return this.toolBar.hasPendingBindings() || this.noData.hasPendingBindings() || this.noNetWork.hasPendingBindings();
    }
    
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The local field ids are 0 for the toolbar, 1 for no-network and 2 for no-data. This
        // order differs from the slot order, and each case casts to the type that belongs to its
        // id.
        switch (localFieldId) {
            case 0: {
                return this.onChangeToolBar((HomePage1ToolBarBinding)object, fieldId);
            }
            case 1: {
                return this.onChangeNoNetWork((ItemNoNetworkBinding)object, fieldId);
            }
            case 2: {
                return this.onChangeNoData((ItemNoDataBinding)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }
    
    private boolean onChangeToolBar(final HomePage1ToolBarBinding ToolBar, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeNoNetWork(final ItemNoNetworkBinding NoNetWork, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x2 flags the no-network include, matching localFieldId 1.
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeNoData(final ItemNoDataBinding NoData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x4 flags the no-data include, matching localFieldId 2.
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        // Snapshots and resets the flags under the lock, so changes made during this pass mark the
        // next one. The three includes are then executed in a fixed order.
        long mDirtyFlags = 0L;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        this.executeBindingsOn(this.toolBar);
        this.executeBindingsOn(this.noData);
        this.executeBindingsOn(this.noNetWork);
    }
    
    @NonNull
    public static ActivityInformationDisclosureBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityInformationDisclosureBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ActivityInformationDisclosureBinding)DataBindingUtil.inflate(inflater, com.lorvavo.education.school.ys.R.layout.activity_information_disclosure, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static ActivityInformationDisclosureBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityInformationDisclosureBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates detached with no parent and routes through bind, so the tag must be present.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.activity_information_disclosure, null, false), bindingComponent);
    }
    
    @NonNull
    public static ActivityInformationDisclosureBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityInformationDisclosureBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only the exact marker tag is accepted. Anything else, null included, raises a
        // RuntimeException that names the tag.
        if ("layout/activity_information_disclosure_0".equals(view.getTag())) {
            return new ActivityInformationDisclosureBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
