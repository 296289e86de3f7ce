/*
 * Wraps an inflated item_status_select view tree in a binding that exposes a status TextView and a
 * plain View under a root LinearLayout. Callers obtain it from inflate or from bind, and bind
 * rejects any root whose layout tag differs. The constructor fills fields from the slots that
 * mapBindings returns, then requests a rebind. executeBindings only clears the dirty flag, so the
 * binding keeps no data of its own beyond the view references.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvavo.education.school.cloud.applicationmodule.R;

/**
 * Binding for item_status_select. It declares no variables or expressions; it only maps the
 * layout's views into final fields.
 */
public class ItemStatusSelectBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Id-to-slot table: tv_status goes to slot 1 and v_bottom_line to slot 2, leaving slot 0
        // for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_status, 1);
        sViewsWithIds.put(R.id.v_bottom_line, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final View vBottomLine;
    /**
     * Every bit is set at first, so the binding reports pending work until its first execution.
     */
    private long mDirtyFlags = -1L;

    public ItemStatusSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 3 must be one more than the highest slot used (2), so bindings[2] is in range.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once the plain tag is null, bind throws if it is called again with this same root.
        this.mboundView0.setTag(null);
        // Throws ClassCastException if the view with id tv_status is not a TextView.
        this.tvStatus = (TextView) bindings[1];
        // Casting to View succeeds for any view class placed at v_bottom_line.
        this.vBottomLine = (View) bindings[2];
        setRootTag(root);
        // Follows setRootTag, so the binding is already attached to the root when the first rebind
        // is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single set bit marks pending work, since hasPendingBindings only compares with
            // zero.
            mDirtyFlags = 0x1L;
        }
        // Scheduled after the lock is released, so the monitor is not held during the request.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the monitor that guards its writes elsewhere in this class.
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
        // The super constructor registered zero observable fields, so this returns false and never
        // requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Neither view is changed; only the pending state is cleared.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemStatusSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStatusSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates item_status_select under root, attaching it only when attachToRoot is true.
        return DataBindingUtil.<ItemStatusSelectBinding>inflate(inflater, R.layout.item_status_select, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemStatusSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStatusSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Builds a detached tree with no parent, then has bind check its tag.
        return bind(inflater.inflate(R.layout.item_status_select, null, false), bindingComponent);
    }

    @NonNull
    public static ItemStatusSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStatusSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects both a null tag and another layout's tag; for example, a root from newest1_item
        // throws and reports its tag.
        if (!"layout/item_status_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Only a view whose tag matched exactly reaches the constructor.
        return new ItemStatusSelectBinding(bindingComponent, view);
    }
}
