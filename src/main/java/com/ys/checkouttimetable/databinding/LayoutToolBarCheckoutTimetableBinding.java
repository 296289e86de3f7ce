/*
 * Binds the toolbar layout used inside the timetable screen, exposing its Toolbar, title TextView
 * and three right-side ImageViews as typed fields. Callers reach the constructor through inflate
 * or bind; it fills a 6-slot array from sViewsWithIds and casts each slot into a field. The layout
 * has no includes and no observed fields, so mDirtyFlags only records whether a rebind was
 * requested. The outer timetable binding drives this binding through invalidateAll,
 * hasPendingBindings and its own binding pass.
 */
package com.ys.checkouttimetable.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ys.checkouttimetable.R;

public class LayoutToolBarCheckoutTimetableBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null here.
        sIncludes = null;
        // Slots 1 to 5 hold the toolbar and its children by id; slot 0 is left for the root
        // LinearLayout, which has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ys.checkouttimetable.R.id.tool_bar, 1);
        sViewsWithIds.put(com.ys.checkouttimetable.R.id.tool_bar_title, 2);
        sViewsWithIds.put(com.ys.checkouttimetable.R.id.right_icon, 3);
        sViewsWithIds.put(com.ys.checkouttimetable.R.id.right_icon1, 4);
        sViewsWithIds.put(com.ys.checkouttimetable.R.id.right_icon2, 5);
    }
    // views
    @NonNull
    public final android.widget.ImageView rightIcon;
    @NonNull
    public final android.widget.ImageView rightIcon1;
    @NonNull
    public final android.widget.ImageView rightIcon2;
    /**
     * The root view is kept private, and only its tag is touched, in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.Toolbar toolBar;
    @NonNull
    public final android.widget.TextView toolBarTitle;

    public LayoutToolBarCheckoutTimetableBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, so onFieldChange never has a case to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind checked before setRootTag stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        this.rightIcon = (android.widget.ImageView) bindings[3];
        this.rightIcon1 = (android.widget.ImageView) bindings[4];
        this.rightIcon2 = (android.widget.ImageView) bindings[5];
        this.toolBar = (android.support.v7.widget.Toolbar) bindings[1];
        this.toolBarTitle = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists; setting it makes hasPendingBindings return true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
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
        // No variables exist for this layout, so every id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty: with no observed fields, every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, since there are no expressions to evaluate;
        // afterwards hasPendingBindings returns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static LayoutToolBarCheckoutTimetableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutToolBarCheckoutTimetableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutToolBarCheckoutTimetableBinding>inflate(inflater, R.layout.layout_tool_bar_checkout_timetable, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutToolBarCheckoutTimetableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutToolBarCheckoutTimetableBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then lets bind check the root tag.
        return bind(inflater.inflate(R.layout.layout_tool_bar_checkout_timetable, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutToolBarCheckoutTimetableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutToolBarCheckoutTimetableBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not layout/layout_tool_bar_checkout_timetable_0, including
        // a null tag, by throwing with the tag in the message.
        if (!"layout/layout_tool_bar_checkout_timetable_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutToolBarCheckoutTimetableBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
