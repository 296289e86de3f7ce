/*
 * Binds the select-room layout: a root LinearLayout holding an included room toolbar, a fragment
 * container and a confirm text view. The constructor maps all four views in one tree walk, wires
 * the toolbar binding in as a child and marks everything dirty. Later rebind passes clear this
 * binding's flags and run only the toolbar binding, because no variables of its own are bound.
 * Flag reads and writes are guarded by the instance lock because the toolbar's change callback
 * also writes them.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvavo.education.school.cloud.applicationmodule.R;

public class ActivitySelectRoomBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout flFragment;
    @Nullable
    public final ToolBarSelectRoomBinding toolBar;
    @NonNull
    public final TextView tvSure;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 1 means the toolbar changed and bit 2 means a full invalidate, set by invalidateAll.
     */
    private long mDirtyFlags;

    static {
        // Four slots: root 0, toolbar 1, fragment container 2 and confirm text 3. The same count
        // is passed to mapBindings.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"tool_bar_select_room"}, new int[]{1}, new int[]{R.layout.tool_bar_select_room});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.fl_fragment, 2);
        sViewsWithIds.put(R.id.tv_sure, 3);
    }

    public ActivitySelectRoomBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, the toolbar binding, at local id 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Fills the four slots from the view tree. A layout whose views do not match these types
        // would fail at the casts below.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.flFragment = (FrameLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag has already been checked by bind, so it is cleared from the root.
        this.mboundView0.setTag((Object) null);
        this.toolBar = (ToolBarSelectRoomBinding) bindings[1];
        // The toolbar binding is linked to this binding as its container, so its rebind requests
        // are handled here.
        this.setContainedBinding(this.toolBar);
        this.tvSure = (TextView) bindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the value with 2 even if bit 1 was set, since a full invalidate covers it.
            this.mDirtyFlags = 2L;
        }

        // Cascades the invalidate so the toolbar's views are rebound on the same requested pass.
        this.toolBar.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Own flags are clear at this point, so the answer depends only on the toolbar binding.
        if (this.toolBar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 is the only observed field. Any other id returns false and no rebind
                // is requested.
                return this.onChangeToolBar((ToolBarSelectRoomBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolBar(ToolBarSelectRoomBinding toolBar, int fieldId) {
        // A change with field id 0 sets bit 1 and returns true. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Takes and zeroes the flags atomically, so bits set during this pass stay for the next
        // one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Runs the toolbar binding's pending work, the only work this binding has.
        executeBindingsOn(this.toolBar);
    }

    @NonNull
    public static ActivitySelectRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The parent and attachToRoot are passed straight to DataBindingUtil. The cast relies on
        // the layout mapping to this class.
        return (ActivitySelectRoomBinding) DataBindingUtil.inflate(inflater, com.lorvavo.education.school.ys.R.layout.activity_select_room, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySelectRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Uses a null parent and no attach, so the returned root is detached until the caller adds
        // it.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.activity_select_room, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySelectRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectRoomBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root carries exactly this layout's variant-0 tag. A null tag also
        // fails the equals test.
        if (!"layout/activity_select_room_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivitySelectRoomBinding(bindingComponent, view);
        }
    }
}
