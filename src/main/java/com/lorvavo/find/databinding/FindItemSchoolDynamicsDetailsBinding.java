/*
 * Maps a detail layout's views to typed fields: a RelativeLayout root kept private, two text
 * views, a read-count text, a RecyclerView, and a WebView held in desc. Construction runs
 * mapBindings once, filling six array slots from the static id table with the root in slot 0, then
 * casts each slot. Every inflate and bind overload ends in the constructor, and bind checks the
 * root tag first. A single dirty flag, read and written under the instance lock, marks a pending
 * rebind until executeBindings zeroes it.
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
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvavo.find.R;

public class FindItemSchoolDynamicsDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block when the class loads, and used by mapBindings to give each id its
     * slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds= new SparseIntArray();

    /**
     * Typed as WebView, so slot 3 must hold a WebView or the cast in the constructor throws.
     */
    @NonNull
    public final WebView desc;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView readNum;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView title;
    /**
     * Initial -1 makes the binding report pending work before any pass runs.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slots 1 to 5 here line up with the constructor's casts; slot 0 is the root, which is not
        // in this table.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.time, 2);
        sViewsWithIds.put(R.id.desc, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
        sViewsWithIds.put(R.id.read_Num, 5);
    }

    public FindItemSchoolDynamicsDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots hold the root plus five ids. A missing or extra mapping shifts nothing,
        // because each view goes to the index its id names.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.desc = ((WebView) bindings[3]);
        this.mboundView0 = ((RelativeLayout) bindings[0]);
        // After the tag is cleared, calling the static bind on this view again throws; setRootTag
        // attaches this binding to the root.
        this.mboundView0.setTag((Object)null);
        this.readNum = ((TextView) bindings[5]);
        this.rvList = ((RecyclerView) bindings[4]);
        this.time = ((TextView) bindings[2]);
        this.title = ((TextView) bindings[1]);
        setRootTag(root);
        // Sets the flag to 1 and schedules executeBindings, which resets it.
        invalidateAll();
    }

    /**
     * Replaces the flags with 1 inside the lock, then calls requestRebind outside it.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With 0 local fields given to the base class, no case can match, so every call returns false
     * and triggers nothing.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Zeroing the flags under the lock ends the pending state; the copied value is unused and no
     * view changes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FindItemSchoolDynamicsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FindItemSchoolDynamicsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FindItemSchoolDynamicsDetailsBinding)DataBindingUtil.<FindItemSchoolDynamicsDetailsBinding>inflate(inflater, R.layout.find_item_school_dynamics_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FindItemSchoolDynamicsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses the same R class as the ids for this layout, inflates without a parent so root layout
     * params are dropped, then validates through bind.
     */
    @NonNull
    public static FindItemSchoolDynamicsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.find_item_school_dynamics_details, null, false), bindingComponent);
    }
    @NonNull
    public static FindItemSchoolDynamicsDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view tagged layout/find_item_school_dynamics_details_0; any other tag, null
     * included, throws RuntimeException showing that tag.
     */
    @NonNull
    public static FindItemSchoolDynamicsDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/find_item_school_dynamics_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FindItemSchoolDynamicsDetailsBinding(bindingComponent, view);
    }
}
