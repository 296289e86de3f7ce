/*
 * Wraps the message-display screen's view tree, which holds a page indicator, a view pager, a
 * content area and three included layouts: a tool bar, a no-data view and a no-network view. The
 * constructor maps the tree into a 7-slot array, registers each include as a child binding, then
 * invalidates everything. One bit mask under this object's lock records changes. Each child has
 * its own bit, and one more bit marks a full invalidation. executeBindings zeroes the mask and
 * then drives a rebind of all three children in a fixed order.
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

public class ActivityNewMessageShowBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final MagicIndicator indicator;
    /**
     * Bit 1 is the tool bar, bit 2 no-network, bit 4 no-data and bit 8 full invalidation. It
     * starts at -1 until the constructor's invalidateAll sets it to 8.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mRootLayout;
    @Nullable
    public final ItemNoDataBinding noData;
    @Nullable
    public final ItemNoNetworkBinding noNetWork;
    @Nullable
    public final HomePage1ToolBarBinding toolBar;
    @NonNull
    public final ViewPager vp;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        sIncludes = includedLayouts;
        // All three includes sit directly in the root view, index 0, and fill slots 1, 2 and 3 in
        // the order listed.
        includedLayouts.setIncludes(0, new String[]{"home_page1_tool_bar", "item_no_data", "item_no_network"}, new int[]{1, 2, 3}, new int[]{R.layout.home_page1_tool_bar, R.layout.item_no_data, R.layout.item_no_network});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The views found by id take slots 4, 5 and 6, which is why the array has 7 slots.
        sparseIntArray.put(R.id.content, 4);
        sViewsWithIds.put(R.id.indicator, 5);
        sViewsWithIds.put(R.id.vp, 6);
    }

    public ActivityNewMessageShowBinding(@NonNull DataBindingComponent lc, @NonNull View root) {
        // Three observed local fields are reserved. The onFieldChange switch numbers them tool bar
        // 0, no-network 1 and no-data 2, which is not the same order as their array slots.
        super(lc, root, 3);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(lc, root, 7, sIncludes, sViewsWithIds);
        this.content = (LinearLayout) bindings[4];
        this.indicator = (MagicIndicator) bindings[5];
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mRootLayout = linearLayout;
        // Clearing the root's plain tag after mapping means bind on this same view would later
        // throw.
        linearLayout.setTag((Object) null);
        ItemNoDataBinding itemNoDataBinding = (ItemNoDataBinding) bindings[2];
        this.noData = itemNoDataBinding;
        // Each include is registered as a child so that its changes are routed to onFieldChange.
        setContainedBinding(itemNoDataBinding);
        ItemNoNetworkBinding itemNoNetworkBinding = (ItemNoNetworkBinding) bindings[3];
        this.noNetWork = itemNoNetworkBinding;
        setContainedBinding(itemNoNetworkBinding);
        HomePage1ToolBarBinding homePage1ToolBarBinding = (HomePage1ToolBarBinding) bindings[1];
        this.toolBar = homePage1ToolBarBinding;
        setContainedBinding(homePage1ToolBarBinding);
        this.vp = (ViewPager) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the first bit above the three per-child bits, so a full invalidation never
            // collides with a child change.
            this.mDirtyFlags = 8;
        }
        // Each child keeps its own dirty state, so all three are invalidated before one rebind is
        // requested here.
        this.toolBar.invalidateAll();
        this.noData.invalidateAll();
        this.noNetWork.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are asked in order, and the check stops at the first one with pending work.
        return this.toolBar.hasPendingBindings() || this.noData.hasPendingBindings() || this.noNetWork.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The cast must match the child registered under that localFieldId; swapping cases
                // 1 and 2 would cast to the wrong binding type.
                return onChangeToolBar((HomePage1ToolBarBinding) object, fieldId);
            case 1:
                return onChangeNoNetWork((ItemNoNetworkBinding) object, fieldId);
            case 2:
                return onChangeNoData((ItemNoDataBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolBar(HomePage1ToolBarBinding ToolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNoNetWork(ItemNoNetworkBinding NoNetWork, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Only fieldId 0 sets the no-network bit; any other id is ignored and returns
                // false.
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNoData(ItemNoDataBinding NoData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Only fieldId 0 sets the no-data bit. For example, a tool bar change followed by
                // this one leaves the mask at 1 | 4 = 5.
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Continuing the example, 5 is read and the mask is reset to 0 in one locked step, so
            // changes arriving during the rebind start a new mask.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Pending bindings run in a fixed order, tool bar, then no-data, then no-network, no
        // matter which bits were set.
        executeBindingsOn(this.toolBar);
        executeBindingsOn(this.noData);
        executeBindingsOn(this.noNetWork);
    }

    @NonNull
    public static ActivityNewMessageShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewMessageShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which attaches the new tree to root when attachToRoot is
        // true.
        return (ActivityNewMessageShowBinding) DataBindingUtil.inflate(inflater, com.lorvavo.education.school.ys.R.layout.activity_new_message_show, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNewMessageShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewMessageShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then applies bind's tag check.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.activity_new_message_show, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNewMessageShowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewMessageShowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A tag other than this layout's marker, null included, leads to a RuntimeException naming
        // the tag found.
        if ("layout/activity_new_message_show_0".equals(view.getTag())) {
            return new ActivityNewMessageShowBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
