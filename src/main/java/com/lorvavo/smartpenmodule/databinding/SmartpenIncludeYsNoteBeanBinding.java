/*
 * Wraps a view tree inflated from smartpen_include_ys_note_bean: a LinearLayout root holding a
 * name text and a date text. Every static entry point ends in bind(View, component), which builds
 * the binding only for a root tagged by this layout. The constructor pulls the views out of
 * mapBindings and schedules a rebind. With no variables or observables in the layout, the rebind
 * only clears the dirty flag.
 */
package com.lorvavo.smartpenmodule.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvavo.smartpenmodule.R;

/**
 * Holds typed references for smartpen_include_ys_note_bean: the content of a note row.
 */
public class SmartpenIncludeYsNoteBeanBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Exposed publicly, unlike the other bindings here, which keep their root private.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvName;

    /**
     * Zero until assigned in the constructor; non-zero afterwards means a rebind is pending.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root; the name text takes slot 1 and the date text slot 2.
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_date, 2);
    }

    public SmartpenIncludeYsNoteBeanBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Runs after super(); invalidateAll later in the constructor sets the flag to 1.
        this.mDirtyFlags = -1L;
        // Three slots: the root plus two id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // The field root shadows the constructor parameter of the same name, so this.root is
        // needed to reach the field.
        this.root = (LinearLayout) bindings[0];
        // Removes the layout tag from the root so the view cannot be bound a second time.
        this.root.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvDate = (TextView) bindings[2];
        // This root is the View parameter, not the field; the binding is attached to it for later
        // lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock that hasPendingBindings also takes.
            this.mDirtyFlags = 1L;
        }
        // Defers executeBindings to a scheduled pass instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Always false, since nothing in the layout is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the only effect; both text views are left as they are.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static SmartpenIncludeYsNoteBeanBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SmartpenIncludeYsNoteBeanBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding together.
        return DataBindingUtil.<SmartpenIncludeYsNoteBeanBinding>inflate(inflater, R.layout.smartpen_include_ys_note_bean, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SmartpenIncludeYsNoteBeanBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SmartpenIncludeYsNoteBeanBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // A null parent leaves the root's layout params unresolved.
        return bind(inflater.inflate(R.layout.smartpen_include_ys_note_bean, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static SmartpenIncludeYsNoteBeanBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SmartpenIncludeYsNoteBeanBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The root's tag is the only check that the view came from smartpen_include_ys_note_bean.
        if ("layout/smartpen_include_ys_note_bean_0".equals(view.getTag())) {
            return new SmartpenIncludeYsNoteBeanBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
