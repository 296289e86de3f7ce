/*
 * Holds the views of the activity_comm_album layout: the RecyclerView in rvAlbum and, in toolBar,
 * the binding of the included tool_bar layout. mapBindings fills three slots (root, include,
 * list), using sIncludes for the include and sViewsWithIds for the list. The include is registered
 * with setContainedBinding, and each lifecycle call is passed on to it. invalidateAll also
 * invalidates toolBar, hasPendingBindings is true if either binding has work, and executeBindings
 * runs toolBar's pass after clearing this binding's own flag. The layout has no variables of its
 * own.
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
 * Binds the activity_comm_album layout: the tool_bar include over a grid of images. No variables.
 */
public class ActivityCommAlbumBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The includes sit in the root (slot 0), matched by position to their slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"tool_bar"},
            new int[] {1},
            new int[] {R.layout.tool_bar});
        sViewsWithIds = new SparseIntArray();
        // Slot 2 follows the include's slot 1 in the same three-slot array.
        sViewsWithIds.put(R.id.rv_album, 2);
    }

    /**
     * All bits are set at start, so a pass stays pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    public final com.ys.jsst.pmis.commommodule.databinding.ToolBarBinding toolBar;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvAlbum;

    public ActivityCommAlbumBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots, matching the size given to IncludedLayouts.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag, so a second bind() on this view throws.
        this.mboundView0.setTag(null);
        this.toolBar = (com.ys.jsst.pmis.commommodule.databinding.ToolBarBinding) bindings[1];
        // Links the included binding to this one as its parent.
        setContainedBinding(this.toolBar);
        this.rvAlbum = (android.support.v7.widget.RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidates the include as well, so a full refresh also re-runs the tool bar's bindings.
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work in the include even when this binding's own flag is clear.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so no id is accepted.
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
        // Runs the include's pass right after this one, so both settle in the same pass.
        executeBindingsOn(toolBar);
    }

    @NonNull
    public static ActivityCommAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCommAlbumBinding>inflate(inflater, R.layout.activity_comm_album, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCommAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the tag check applies here as well.
        return bind(inflater.inflate(R.layout.activity_comm_album, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCommAlbumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommAlbumBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of an inflated activity_comm_album has this tag. A view that was bound
        // once has had its tag cleared, so it fails here.
        if (!"layout/activity_comm_album_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCommAlbumBinding(bindingComponent, view);
    }
}
