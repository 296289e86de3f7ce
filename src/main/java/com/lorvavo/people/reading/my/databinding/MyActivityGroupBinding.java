/*
 * Wraps my_activity_group, exposing a select ImageView and a RecyclerView alongside its
 * LinearLayout root, with no values or includes to bind. The constructor maps the three views by
 * id, tags the root with this binding and invalidates, which sets the one dirty bit and schedules
 * a rebind. executeBindings only clears that bit. hasPendingBindings reads the bit under the same
 * lock used to write it. All inflate and bind paths finish in the constructor.
 */
package com.lorvavo.people.reading.my.databinding;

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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lorvavo.people.reading.my.R;

/**
 * Binds my_activity_group: holds ivSelect, gvAdd. There are no variables.
 */
public class MyActivityGroupBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; the ids below fill the following slots.
        sViewsWithIds.put(R.id.iv_select, 1);
        sViewsWithIds.put(R.id.gv_add, 2);
    }

    @NonNull
    public final RecyclerView gvAdd;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Every bit is set at start, so the binding reads as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public MyActivityGroupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields means neither child view is watched, hence onFieldChange always
        // answers false.
        super(bindingComponent, root, 0);
        // There are three slots: root 0, iv_select 1 and gv_add 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // The casts fix the view types. A layout that changes either class fails here with a
        // ClassCastException.
        this.gvAdd = (RecyclerView) bindings[2];
        this.ivSelect = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag, so passing this root to bind() again throws.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding return this object for the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag; requestRebind below schedules the pass that clears it.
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
        // No variables are declared, so the value is discarded and true comes back for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static MyActivityGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyActivityGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root when attachToRoot is true, and
        // creates this binding for it.
        return DataBindingUtil.<MyActivityGroupBinding>inflate(inflater, R.layout.my_activity_group, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MyActivityGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyActivityGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, the root's layout attributes get no LayoutParams until it joins a
        // container.
        return bind(inflater.inflate(R.layout.my_activity_group, null, false), bindingComponent);
    }

    @NonNull
    public static MyActivityGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyActivityGroupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from my_activity_group carries this tag.
        if (!"layout/my_activity_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyActivityGroupBinding(bindingComponent, view);
    }
}
