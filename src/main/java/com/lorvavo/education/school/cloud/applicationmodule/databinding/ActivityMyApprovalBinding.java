/*
 * Binds the views of the activity_my_approval layout to typed fields, with no included layouts, no
 * observed fields and no variables. A static inflate or bind call checks the root tag and runs the
 * constructor, which maps sixteen view slots and then calls invalidateAll. The only state is one
 * dirty value guarded by the instance lock. invalidateAll sets it to 1 and requests a rebind, and
 * executeBindings resets it to 0 without touching any view.
 */
package com.lorvavo.education.school.cloud.applicationmodule.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.ys.jsst.pmis.commommodule.ui.widget.MyGirdView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityMyApprovalBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final DrawerLayout mboundView0;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final MyGirdView gv1;
    @NonNull
    public final MyGirdView gv2;
    @NonNull
    public final MyGirdView gvForMy;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivToolBarRight;
    @NonNull
    public final LinearLayout llGv1;
    @NonNull
    public final LinearLayout llGv2;
    @NonNull
    public final MagicIndicator mdTab;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final TextView tvFinish;
    @NonNull
    public final TextView tvToolBarRight;
    @NonNull
    public final TextView tvToolBarTitle;
    @NonNull
    public final ViewPager viewPager;
    private long mDirtyFlags;

    public ActivityMyApprovalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no local fields are observed, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Sixteen slots: slot 0 is the root DrawerLayout, reached by tag, and slots 1 to 15 are
        // the views listed in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.appBarLayout = (AppBarLayout)bindings[2];
        this.coordinatorLayout = (CoordinatorLayout)bindings[1];
        this.gv1 = (MyGirdView)bindings[12];
        this.gv2 = (MyGirdView)bindings[14];
        this.gvForMy = (MyGirdView)bindings[15];
        this.ivBack = (ImageView)bindings[9];
        this.ivToolBarRight = (ImageView)bindings[6];
        this.llGv1 = (LinearLayout)bindings[11];
        this.llGv2 = (LinearLayout)bindings[13];
        this.mboundView0 = (DrawerLayout)bindings[0];
        // The root's tag is cleared once the root has been mapped, and setRootTag below then
        // stores this binding on it.
        this.mboundView0.setTag(null);
        this.mdTab = (MagicIndicator)bindings[7];
        this.toolBar = (Toolbar)bindings[3];
        this.tvFinish = (TextView)bindings[10];
        this.tvToolBarRight = (TextView)bindings[5];
        this.tvToolBarTitle = (TextView)bindings[4];
        this.viewPager = (ViewPager)bindings[8];
        this.setRootTag(root);
        // Called last, so the flags leave the constructor at 1 instead of -1 and a rebind is
        // requested.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this){
            // Bit 1 is the only flag in use; with no includes there is nothing else to invalidate.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only while an invalidateAll has not yet been followed by executeBindings.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so the id and value are ignored and true is returned.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every local id reports no change, since the constructor registered none.
        switch(localFieldId) {
        default:
            return false;
        }
    }

    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole pass; hasPendingBindings returns false afterwards.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    @NonNull
    public static ActivityMyApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflates this layout through DataBindingUtil, optionally attaching it to root.
        return (ActivityMyApprovalBinding)DataBindingUtil.<ActivityMyApprovalBinding>inflate(inflater, R.layout.activity_my_approval, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyApprovalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, then passes the root to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.activity_my_approval, null, false), component);
    }

    @NonNull
    public static ActivityMyApprovalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyApprovalBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // A null or different tag throws, so a view inflated from another layout cannot be bound.
        if(!"layout/activity_my_approval_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityMyApprovalBinding(component, view);
        }
    }

    static {
        // Null because this layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 15 in the order the constructor casts them; slot 0 is absent
        // because the root is found by tag.
        sViewsWithIds.put(R.id.coordinatorLayout, 1);
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.tool_bar, 3);
        sViewsWithIds.put(R.id.tv_tool_bar_title, 4);
        sViewsWithIds.put(R.id.tv_tool_bar_right, 5);
        sViewsWithIds.put(R.id.iv_tool_bar_right, 6);
        sViewsWithIds.put(R.id.md_tab, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
        // iv_back comes from com.lorvavo.find.R, not from this module's R.
        sViewsWithIds.put(com.lorvavo.find.R.id.iv_back, 9);
        sViewsWithIds.put(R.id.tv_finish, 10);
        sViewsWithIds.put(R.id.ll_gv1, 11);
        sViewsWithIds.put(R.id.gv1, 12);
        sViewsWithIds.put(R.id.ll_gv2, 13);
        sViewsWithIds.put(R.id.gv2, 14);
        sViewsWithIds.put(R.id.gv_for_my, 15);
    }
}
