/*
 * Wraps an inflated item_room_list view tree in a binding that exposes an ImageView, a TextView
 * and a CheckBox under a root LinearLayout. The inflate overloads and bind produce instances.
 * Every path that starts from a bare view goes through bind's layout-tag check before the
 * constructor looks up the views by slot. Constructing the binding sets a dirty bit and requests a
 * rebind. executeBindings only resets that bit, so pending work ends after the first pass until
 * invalidateAll is called again.
 */
package com.lorvavo.education.school.cloud.applicationmodule.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvavo.education.school.cloud.applicationmodule.R;

/**
 * Binding for item_room_list. It declares no variables or expressions; it only maps the layout's
 * views into final fields.
 */
public class ItemRoomListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Id-to-slot table shared by every instance: iv_icon goes to slot 1, tv_title to slot 2
        // and cb_checked to slot 3, with slot 0 kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.cb_checked, 3);
    }

    @NonNull
    public final CheckBox cbChecked;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvTitle;
    /**
     * Every bit is set at first, so the binding reports pending work until its first execution.
     */
    private long mDirtyFlags = -1L;

    public ItemRoomListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 4 covers slots 0 through 3. If it were smaller than the highest slot plus one,
        // the reads of bindings[3] below would run past the array.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Fields are read by slot number, not in layout order, so the assignment order here does
        // not matter. A view of the wrong class at cb_checked throws ClassCastException.
        this.cbChecked = (CheckBox) bindings[3];
        this.ivIcon = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // With the plain tag cleared, passing this root to bind again fails the tag check, because
        // getTag() now returns null.
        this.mboundView0.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        // Attaches this binding to the root before the first rebind is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites whatever value was there with one nonzero bit, which is all
            // hasPendingBindings checks.
            mDirtyFlags = 0x1L;
        }
        // The request is made outside the synchronized block, so no lock is held while the rebind
        // is scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Uses the same monitor as the writers in invalidateAll and executeBindings, so a
            // concurrent reset is seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the count passed to super is 0), so this returns
        // false and never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The only work done: no view is written, and resetting to 0 is what ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemRoomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRoomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates item_room_list under the given parent and attaches it only when attachToRoot is
        // true.
        return DataBindingUtil.<ItemRoomListBinding>inflate(inflater, R.layout.item_room_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRoomListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRoomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attach false gives a detached tree, which is then checked and wrapped
        // by bind.
        return bind(inflater.inflate(R.layout.item_room_list, null, false), bindingComponent);
    }

    @NonNull
    public static ItemRoomListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRoomListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Fails both for a null tag and for a tag from a different layout; for example, a root
        // inflated from item_search carries another string, so this throws and reports that tag.
        if (!"layout/item_room_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Only reached after the tag matches exactly, so the constructor can rely on the tree
        // coming from item_room_list.
        return new ItemRoomListBinding(bindingComponent, view);
    }
}
