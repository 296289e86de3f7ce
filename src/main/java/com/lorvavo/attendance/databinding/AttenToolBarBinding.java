/*
 * Binds the atten_tool_bar layout: a root Toolbar (slot 0), two ImageViews (slots 1 and 3) and two
 * TextViews (slots 2 and 4). The layout has no includes and no observed fields. mDirtyFlags
 * therefore only ever holds 0x1 from invalidateAll, and executeBindings just clears it.
 * ActivityStudentAttendBinding holds one of these as its toolBar field and calls its invalidateAll
 * and hasPendingBindings.
 */
package com.lorvavo.attendance.databinding;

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

import com.lorvavo.education.school.ys.R;

public class AttenToolBarBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView ivToolBarLeft;

    @NonNull
    public final ImageView ivToolBarRight;
    /**
     * Set to null in the static block because this layout includes no other layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps the four child view ids to slots 1 to 4. Slot 0 is reserved for the root Toolbar.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_tool_bar_left, 1);
        sViewsWithIds.put(com.lorvavo.find.R.id.tool_bar_title, 2);
        // Each R class here must give a distinct id within this layout, or two views would collide
        // on one key.
        sViewsWithIds.put(com.lorvavo.attendance.R.id.iv_tool_bar_right, 3);
        sViewsWithIds.put(com.lorvavo.find.R.id.tv_tool_bar_right, 4);
    }
    @NonNull
    public final Toolbar toolBar;


    @NonNull
    public final TextView toolBarTitle;

    @NonNull
    public final TextView tvToolBarRight;

    /**
     * All bits start set until the constructor's invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1;
    public AttenToolBarBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Zero observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        // Five slots: the root plus the four views in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivToolBarLeft = (ImageView) bindings[1];
        this.ivToolBarRight = (ImageView) bindings[3];
        this.toolBar = (Toolbar) bindings[0];
        // Clears the layout tag that bind() compared, now that the binding owns the root.
        this.toolBar.setTag(null);
        this.toolBarTitle = (TextView) bindings[2];
        this.tvToolBarRight = (TextView) bindings[4];
        // Makes the binding retrievable from the root view through DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one flag and asks for a rebind. When this binding is nested, the
                // parent's invalidateAll triggers this call.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The parent's hasPendingBindings reports true while this is nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so any variableId is accepted without storing
        // anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so every change notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock. There are no expressions to apply
            // afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public static AttenToolBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AttenToolBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout resource comes from the com.lorvavo.attendance R class.
        return (AttenToolBarBinding)DataBindingUtil.<AttenToolBarBinding>inflate(inflater, com.lorvavo.attendance.R.layout.atten_tool_bar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AttenToolBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AttenToolBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lorvavo.attendance.R.layout.atten_tool_bar, null, false), bindingComponent);
    }
    @NonNull
    public static AttenToolBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AttenToolBarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged "layout/atten_tool_bar_0" passes. Any other tag, including null,
        // throws a RuntimeException.
        if (!"layout/atten_tool_bar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AttenToolBarBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
