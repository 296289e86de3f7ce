/*
 * Wraps one item layout whose RelativeLayout root holds four text views, a read-count text and a
 * RecyclerView, and exposes them all as final fields except the root, which stays private.
 * mapBindings scans the tree once in the constructor and fills a seven-slot array using the static
 * id-to-index table, with the root at slot 0. The inflate overloads and both bind overloads all
 * lead to that constructor, and bind requires the layout's root tag. One lock-guarded flag word
 * records whether a rebind is pending, and executeBindings clears it without writing to the views.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvavo.find.R;

public class FindItemSchoolDynamicsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Written only in the static block, so it is complete before mapBindings first reads it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds= new SparseIntArray();

    @NonNull
    public final TextView desc;
    /**
     * Kept private, so callers reach the root through getRoot() on the base class.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView readNum;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView time2;
    @NonNull
    public final TextView title;
    /**
     * -1 means every bit is set, so hasPendingBindings is true from the moment the object is
     * built.
     */
    private long mDirtyFlags = -1L;

    static {
        // Each index here must match a cast in the constructor; for example, index 4 for rv_list
        // becomes the RecyclerView field.
        sViewsWithIds.put(R.id.time, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.desc, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
        sViewsWithIds.put(R.id.read_Num, 5);
        sViewsWithIds.put(R.id.time2, 6);
    }

    public FindItemSchoolDynamicsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 is the root plus the six ids listed above. A slot whose view has the wrong type throws
        // ClassCastException during the casts.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.desc = ((TextView) bindings[3]);
        this.mboundView0 = ((RelativeLayout) bindings[0]);
        // Dropping the marker tag here means a later static bind on the same view throws;
        // setRootTag stores this binding on the root.
        this.mboundView0.setTag((Object)null);
        this.readNum = ((TextView) bindings[5]);
        this.rvList = ((RecyclerView) bindings[4]);
        this.time = ((TextView) bindings[1]);
        this.time2 = ((TextView) bindings[6]);
        this.title = ((TextView) bindings[2]);
        setRootTag(root);
        // Leaves the flag at 1 and requests a pass, so the first executeBindings run clears it.
        invalidateAll();
    }

    /**
     * Under the lock, any earlier flag value is replaced by 1; the rebind is then requested from
     * the base class.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true for any nonzero flag, which is -1 at construction, 1 after invalidateAll, and 0
     * only after executeBindings.
     */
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
     * The base class was told there are 0 local fields, so the empty switch matches nothing and
     * false is returned for every id.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * The flag copy and reset happen together under the lock; nothing reads the copy, so no view
     * is updated.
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
    public static FindItemSchoolDynamicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FindItemSchoolDynamicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FindItemSchoolDynamicsBinding)DataBindingUtil.<FindItemSchoolDynamicsBinding>inflate(inflater, com.lorvavo.education.school.ys.R.layout.find_item_school_dynamics, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FindItemSchoolDynamicsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflating with a null parent discards the root's XML layout params; the result still passes
     * through bind and its tag check.
     */
    @NonNull
    public static FindItemSchoolDynamicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.find_item_school_dynamics, null, false), bindingComponent);
    }
    @NonNull
    public static FindItemSchoolDynamicsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException unless the tag equals layout/find_item_school_dynamics_0; a null tag
     * also fails, since equals(null) is false.
     */
    @NonNull
    public static FindItemSchoolDynamicsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/find_item_school_dynamics_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FindItemSchoolDynamicsBinding(bindingComponent, view);
    }
}
