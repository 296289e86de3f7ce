/*
 * Binds the attend_detail_holder layout: a root RelativeLayout at slot 0 and four TextViews at
 * slots 1 to 4, found once by mapBindings in the constructor. There are no includes, variables or
 * observed fields, so mDirtyFlags only holds the 0x1 bit that invalidateAll sets, and
 * executeBindings clears it. The static inflate and bind methods create instances, and bind checks
 * the root's layout tag first.
 */
package com.lorvavo.attendance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvavo.attendance.R;

public class AttendDetailHolderBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps the four TextView ids to slots 1 to 4. Each slot must match the cast in the
     * constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included here.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_state, 1);
        // tv_name comes from the com.lorvavo.find R class, while the other ids use this module's R
        // class.
        sViewsWithIds.put(com.lorvavo.find.R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.tv_supplement, 4);
    }
    /**
     * Root view at slot 0. It is held privately because the layout gives it no id.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvSupplement;

    @NonNull
    public final TextView tvTime;

    /**
     * Starts with all bits set. The constructor's invalidateAll replaces this with 0x1.
     */
    private long mDirtyFlags = -1;

    public AttendDetailHolderBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Zero observed local fields, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0);
        // The five slots cover the root and the four mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag string that bind() checked.
        this.mboundView0.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvState = (TextView) bindings[1];
        this.tvSupplement = (TextView) bindings[4];
        this.tvTime = (TextView) bindings[3];
        setRootTag(root);
        // Marks the binding dirty and requests an initial rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // This layout declares no variables, so every variableId gives true and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, but there are no expressions to apply
            // afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public static AttendDetailHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AttendDetailHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout resource comes from the com.lorvavo.education.school.ys R class.
        return (AttendDetailHolderBinding)DataBindingUtil.<AttendDetailHolderBinding>inflate(inflater, com.lorvavo.education.school.ys.R.layout.attend_detail_holder, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AttendDetailHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AttendDetailHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent goes through bind, so the tag check still runs.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.attend_detail_holder, null, false), bindingComponent);
    }
    @NonNull
    public static AttendDetailHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AttendDetailHolderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A tag of "layout/attend_detail_holder_0" passes. Any other tag, including null, throws
        // with the actual tag in the message.
        if (!"layout/attend_detail_holder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AttendDetailHolderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
