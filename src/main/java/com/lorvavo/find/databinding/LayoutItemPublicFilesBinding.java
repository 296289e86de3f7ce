/*
 * Exposes the RecyclerView of an inflated layout_item_public_files tree after one lookup in the
 * constructor. The static factories either hand off to DataBindingUtil or inflate without a parent
 * and call bind, which refuses a view without the expected tag. No variables exist, so
 * invalidateAll and executeBindings only set and clear the dirty flag that hasPendingBindings
 * reads.
 */
package com.lorvavo.find.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lorvavo.find.R;

/**
 * Binds layout_item_public_files: holds imgs. There are no variables.
 */
public class LayoutItemPublicFilesBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; the ids below fill the following slots.
        sViewsWithIds.put(R.id.imgs, 1);
    }

    @NonNull
    public final RecyclerView imgs;

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * -1 reads as dirty until invalidateAll sets the single 0x1 bit; reads and writes hold the
     * lock on this.
     */
    private long mDirtyFlags = -1;

    public LayoutItemPublicFilesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable local fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // Only two slots here: the root at 0 and imgs at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.imgs = (RecyclerView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag, so passing this root to bind() again throws.
        this.mboundView0.setTag(null);
        // Stores this binding on the root for DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the id and value and reports true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind, so only the flags reset.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LayoutItemPublicFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemPublicFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passing root lets LayoutParams come from it; DataBindingUtil then constructs this class
        // from the tagged root.
        return DataBindingUtil.<LayoutItemPublicFilesBinding>inflate(inflater, R.layout.layout_item_public_files, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutItemPublicFilesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemPublicFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Null parent: the root's layout_ attributes give no LayoutParams until it is attached.
        return bind(inflater.inflate(R.layout.layout_item_public_files, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutItemPublicFilesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemPublicFilesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from layout_item_public_files carries this tag.
        if (!"layout/layout_item_public_files_0".equals(view.getTag())) {
            // A null or mismatched tag reaches here; the message echoes it.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutItemPublicFilesBinding(bindingComponent, view);
    }
}
