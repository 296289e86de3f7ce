/*
 * Gives typed access to the views of the pop_up_box_select_time layout: a RelativeLayout root
 * holding a LinearLayout container, cancel and submit TextViews and a WheelView. The constructor
 * gathers them in one pass with mapBindings and registers the binding on the root; the inflate and
 * bind factories all end there. No values are bound, so the caller sets up click handlers and the
 * wheel's items on btnCancel, btnSubmit and wvOption.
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
 * Binds the pop_up_box_select_time layout: cancel and confirm over one wheel, in a panel at the bottom. No variables.
 */
public class PopUpBoxSelectTimeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids 1 to 4 are slots of the bindings array, so the order here fixes which index each
        // field reads below.
        sViewsWithIds.put(R.id.ll_container, 1);
        sViewsWithIds.put(R.id.btnCancel, 2);
        sViewsWithIds.put(R.id.btnSubmit, 3);
        sViewsWithIds.put(R.id.wv_option, 4);
    }

    /**
     * All bits set at start; invalidateAll in the constructor replaces the value with 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout llContainer;
    @NonNull
    public final android.widget.TextView btnCancel;
    @NonNull
    public final android.widget.TextView btnSubmit;
    @NonNull
    public final com.dorsabex.pickerview.lib.WheelView wvOption;

    public PopUpBoxSelectTimeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Count 5 is the root at index 0 plus the four ids, so the highest slot is 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout marker tag, so a second bind() on this view throws.
        this.mboundView0.setTag(null);
        this.llContainer = (android.widget.LinearLayout) bindings[1];
        this.btnCancel = (android.widget.TextView) bindings[2];
        this.btnSubmit = (android.widget.TextView) bindings[3];
        // Casts to the wheel type; the layout must declare that class or a subclass, or the cast
        // throws.
        this.wvOption = (com.dorsabex.pickerview.lib.WheelView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Queues executeBindings for the next frame instead of running it on this thread.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids exist here, so each call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Marks the binding clean; there are no expressions to apply to views.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PopUpBoxSelectTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopUpBoxSelectTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PopUpBoxSelectTimeBinding>inflate(inflater, R.layout.pop_up_box_select_time, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopUpBoxSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopUpBoxSelectTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so the panel root's layout parameters are dropped until it
        // is attached somewhere.
        return bind(inflater.inflate(R.layout.pop_up_box_select_time, null, false), bindingComponent);
    }

    @NonNull
    public static PopUpBoxSelectTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopUpBoxSelectTimeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the view is the untouched root of this layout; the constructor clears that
        // tag, so binding the same view twice fails.
        if (!"layout/pop_up_box_select_time_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopUpBoxSelectTimeBinding(bindingComponent, view);
    }
}
