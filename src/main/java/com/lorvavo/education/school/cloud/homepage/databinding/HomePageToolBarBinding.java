/*
 * Binds a layout whose root is itself a Toolbar, giving typed access to the Toolbar, its title
 * TextView and an ImageView, with no data variables. mapBindings fills a three-slot array from the
 * static id table. The constructor casts slot 0 to the public toolBar field rather than to a
 * private root field. Creation goes through DataBindingUtil.inflate or through bind, which checks
 * the root's tag, and mDirtyFlags only tracks whether an empty rebind pass is still due.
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
import android.widget.TextView;

import com.lorvavo.education.school.cloud.homepage.R;

/**
 * Binding for home_page_tool_bar: holds its views.
 */
public class HomePageToolBarBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root takes slot 0 without an entry here. Only the two child ids get slots, 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar_title, 1);
        sViewsWithIds.put(R.id.screen, 2);
    }

    @NonNull
    public final ImageView screen;
    /**
     * Unlike the private root fields of layouts with a plain container root, this Toolbar root is
     * public, so callers use it directly.
     */
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final TextView toolBarTitle;
    /**
     * Begins at -1 so a pass reads as pending. invalidateAll sets it to 1 and executeBindings sets
     * it to 0.
     */
    private long mDirtyFlags = -1;

    public HomePageToolBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots hold the Toolbar root at 0 and the title and image at 1 and 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.screen = (ImageView) bindings[2];
        this.toolBar = (Toolbar) bindings[0];
        // Clears the Toolbar's plain tag, which bind matched against the layout name.
        this.toolBar.setTag(null);
        this.toolBarTitle = (TextView) bindings[1];
        // Stores the binding on the root view so DataBindingUtil.getBinding can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static HomePageToolBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomePageToolBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HomePageToolBarBinding>inflate(inflater, R.layout.home_page_tool_bar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomePageToolBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomePageToolBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.home_page_tool_bar, null, false), bindingComponent);
    }

    @NonNull
    public static HomePageToolBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomePageToolBarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/home_page_tool_bar_0".equals(view.getTag())) {
            return new HomePageToolBarBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
