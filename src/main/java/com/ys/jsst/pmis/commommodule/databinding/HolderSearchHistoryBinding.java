/*
 * Wraps the holder_search_history row, a LinearLayout root holding a single TextView, and exposes
 * that text view as tvSearchtext. Callers create it through inflate, which either delegates to
 * DataBindingUtil or inflates and calls bind, or they call bind directly on an inflated root,
 * which must carry this layout's tag. The constructor fills a two-slot array, keeps both views,
 * registers itself on the root and marks itself dirty. mDirtyFlags is the only state, and a
 * binding pass does nothing but clear it, because there are no variables.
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
 * Binds the holder_search_history layout: one past search. No variables.
 */
public class HolderSearchHistoryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_searchtext is given slot 1 of the array that mapBindings fills; slot 0 is the root.
        sViewsWithIds.put(R.id.tv_searchtext, 1);
    }

    /**
     * Starts as -1L with every bit set, so a pass counts as pending until executeBindings brings
     * the flag to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvSearchtext;

    public HolderSearchHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 2 is the root plus tv_searchtext.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag, so a second bind() on this view throws.
        this.mboundView0.setTag(null);
        // The cast throws ClassCastException if tv_searchtext is not a TextView in the layout.
        this.tvSearchtext = (android.widget.TextView) bindings[1];
        // Links this binding to the root view so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks the binding dirty inside the lock, then requests a pass outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true for any nonzero flag; after the constructor this holds until the first pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for every id, because the layout has no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Returns false, because the constructor declared zero observed fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag; the text is set by callers through tvSearchtext.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static HolderSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates holder_search_history with the given parent and attach choice, then
     * binds it.
     */
    @NonNull
    public static HolderSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HolderSearchHistoryBinding>inflate(inflater, R.layout.holder_search_history, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HolderSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflating with a null parent drops the parent's layout parameters; the result then passes
     * the tag check in bind.
     */
    @NonNull
    public static HolderSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.holder_search_history, null, false), bindingComponent);
    }

    @NonNull
    public static HolderSearchHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderSearchHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Compares the literal with the tag, so a view with no tag also fails here, and the
        // message shows the tag that was found.
        if (!"layout/holder_search_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HolderSearchHistoryBinding(bindingComponent, view);
    }
}
