/*
 * Wraps a view inflated from layout_tool_bar_wages_white and exposes its root Toolbar, a title
 * TextView and a right ImageView as fields. It uses the same two ids and slots as the
 * layout_tool_bar_wages binding. Callers get an instance from an inflate overload or by passing an
 * inflated root to bind, which checks the root tag first. The constructor resolves the views once,
 * stores itself on the root and marks itself dirty. With no variables, a binding pass only resets
 * that mark.
 */
package com.example.payment.ui.activity.databinding;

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
import android.widget.TextView;

import com.example.payment.ui.activity.R;

/**
 * Binds layout_tool_bar_wages_white: holds toolBar, toolBarTitle, rightIcon. There are no
 * variables.
 */
public class LayoutToolBarWagesWhiteBinding extends ViewDataBinding {
    /**
     * Null since the layout includes no other binding layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slots must agree with the constructor's casts: the title in slot 1 and the icon in
        // slot 2.
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; the ids below fill the following slots.
        sViewsWithIds.put(R.id.tool_bar_title, 1);
        sViewsWithIds.put(R.id.right_icon, 2);
    }

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final Toolbar toolBar;

    @NonNull
    public final TextView toolBarTitle;

    /**
     * Once the constructor has run, only bit 0 is used, because invalidateAll replaces the initial
     * -1.
     */
    private long mDirtyFlags = -1;

    public LayoutToolBarWagesWhiteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // An array size of 3 covers the root Toolbar and the two mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rightIcon = (ImageView) bindings[2];
        this.toolBar = (Toolbar) bindings[0];
        // Clears the layout tag, so passing this root to bind() again throws.
        this.toolBar.setTag(null);
        this.toolBarTitle = (TextView) bindings[1];
        // Lets the binding be looked up later from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a pass that will call executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id returns true and nothing is kept, because the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LayoutToolBarWagesWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutToolBarWagesWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutToolBarWagesWhiteBinding>inflate(inflater, R.layout.layout_tool_bar_wages_white, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutToolBarWagesWhiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutToolBarWagesWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's XML layout params are not applied, and then
        // validates the tag through bind.
        return bind(inflater.inflate(R.layout.layout_tool_bar_wages_white, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutToolBarWagesWhiteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutToolBarWagesWhiteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from layout_tool_bar_wages_white carries this tag.
        if (!"layout/layout_tool_bar_wages_white_0".equals(view.getTag())) {
            // The message includes the actual tag, which prints as null when the view has none.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutToolBarWagesWhiteBinding(bindingComponent, view);
    }
}
