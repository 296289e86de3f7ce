/*
 * Gives typed access to the tool_bar layout, whose root is the Toolbar itself, plus its title text
 * and the right-hand image and text. The constructor fills toolBar from slot 0 and the other three
 * fields from the slots in sViewsWithIds, then attaches the binding to the root; every inflate and
 * bind overload leads there. No data is bound, so the caller sets the title, icon and click
 * handlers on these fields.
 */
package com.ys.jsst.pmis.commommodule.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ys.jsst.pmis.commommodule.R;

/**
 * Binds the tool_bar layout: a Toolbar root with a centred title and a right text and image. No variables.
 */
public class ToolBarBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar_title, 1);
        sViewsWithIds.put(R.id.iv_tool_bar_right, 2);
        // Three ids give slots 1 to 3; the root toolbar uses slot 0.
        sViewsWithIds.put(R.id.tv_tool_bar_right, 3);
    }

    private long mDirtyFlags = -1L;
    /**
     * The same view getRoot() returns, exposed with its Toolbar type.
     */
    @NonNull
    public final android.support.v7.widget.Toolbar toolBar;
    @NonNull
    public final android.widget.TextView toolBarTitle;
    @NonNull
    public final android.widget.ImageView ivToolBarRight;
    @NonNull
    public final android.widget.TextView tvToolBarRight;

    public ToolBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 4 equals the root plus three ids; a view type change in the layout makes a cast
        // below throw.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.toolBar = (android.support.v7.widget.Toolbar) bindings[0];
        // Clears the layout marker tag, so a second bind() on this view throws.
        this.toolBar.setTag(null);
        this.toolBarTitle = (android.widget.TextView) bindings[1];
        this.ivToolBarRight = (android.widget.ImageView) bindings[2];
        this.tvToolBarRight = (android.widget.TextView) bindings[3];
        // Lets DataBindingUtil.getBinding find this binding from the Toolbar.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules the rebind; executeBindings then clears the flag on the next frame.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True between invalidateAll and the next executeBindings, false afterwards.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts no variable, so returns false for every id.
        return false;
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
    public static ToolBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding; attachToRoot true adds the
        // toolbar to root.
        return DataBindingUtil.<ToolBarBinding>inflate(inflater, R.layout.tool_bar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ToolBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the Toolbar's layout_ attributes are ignored here.
        return bind(inflater.inflate(R.layout.tool_bar, null, false), bindingComponent);
    }

    @NonNull
    public static ToolBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolBarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the unbound root of tool_bar passes; a second bind on the same view throws, since
        // its tag was cleared.
        if (!"layout/tool_bar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ToolBarBinding(bindingComponent, view);
    }
}
