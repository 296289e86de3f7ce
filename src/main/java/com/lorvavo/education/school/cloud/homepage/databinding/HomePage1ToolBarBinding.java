/*
 * Wraps the shared tool bar layout that the three screen bindings include as a child: a Toolbar
 * root with a title, a right-side container holding an image, and an end image. It has no includes
 * and no observed fields, so its bit mask only ever records a full invalidation. executeBindings
 * does no more than clear that mask. A parent binding invalidates it and runs its pending bindings
 * as part of the parent's own rebind.
 */
package com.lorvavo.education.school.cloud.homepage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvavo.find.R;

public class HomePage1ToolBarBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivEnd;
    @NonNull
    public final ImageView ivRight;
    private long mDirtyFlags;
    @NonNull
    public final RelativeLayout rlRight;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final TextView toolBarTitle;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The title's id comes from the com.lorvavo.find R class, while the other three ids come
        // from the homepage R class.
        sparseIntArray.put(R.id.tool_bar_title, 1);
        sViewsWithIds.put(com.lorvavo.education.school.cloud.homepage.R.id.iv_end, 2);
        sViewsWithIds.put(com.lorvavo.education.school.cloud.homepage.R.id.rl_right, 3);
        sViewsWithIds.put(com.lorvavo.education.school.cloud.homepage.R.id.iv_right, 4);
    }

    public HomePage1ToolBarBinding(@NonNull DataBindingComponent lc, @NonNull View root) {
        // Zero observed local fields, which matches onFieldChange always returning false.
        super(lc, root, 0);
        this.mDirtyFlags = -1;
        // 5 slots: Toolbar root 0, title 1, end image 2, right container 3 and right image 4.
        Object[] bindings = mapBindings(lc, root, 5, sIncludes, sViewsWithIds);
        this.ivEnd = (ImageView) bindings[2];
        this.ivRight = (ImageView) bindings[4];
        this.rlRight = (RelativeLayout) bindings[3];
        Toolbar toolbar = (Toolbar) bindings[0];
        this.toolBar = toolbar;
        // Clearing the root's plain tag after mapping means a second bind on this view fails the
        // tag check.
        toolbar.setTag((Object) null);
        this.toolBarTitle = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit this binding uses.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true only while the mask is nonzero, meaning between invalidateAll and the
            // next executeBindings.
            boolean z = false;
            if (this.mDirtyFlags != 0) {
                z = true;
            }
            return z;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, nothing reported here can mark this binding dirty; only
        // invalidateAll can.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the mask under the lock and touches no views.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static HomePage1ToolBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomePage1ToolBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which attaches the new tree to root when attachToRoot is
        // true.
        return (HomePage1ToolBarBinding) DataBindingUtil.inflate(inflater, com.lorvavo.education.school.cloud.homepage.R.layout.home_page1_tool_bar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomePage1ToolBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomePage1ToolBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates the result through bind.
        return bind(inflater.inflate(com.lorvavo.education.school.cloud.homepage.R.layout.home_page1_tool_bar, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static HomePage1ToolBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomePage1ToolBarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, null included, makes bind throw a RuntimeException naming the tag found.
        if ("layout/home_page1_tool_bar_0".equals(view.getTag())) {
            return new HomePage1ToolBarBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
