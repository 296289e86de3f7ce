/*
 * Binds the student_attend_holder layout to typed fields: a root RelativeLayout at slot 0, the
 * LinearLayout llBg at slot 1 and eight TextViews at slots 2 to 9. The constructor fills a 10-slot
 * array with a single mapBindings pass and casts each slot to its field. Nothing is included or
 * observed and no variables exist. mDirtyFlags is only set to 0x1 by invalidateAll and cleared by
 * executeBindings. The static inflate and bind methods create instances, and bind verifies the
 * root's layout tag before constructing.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvavo.attendance.R;

public class StudentAttendHolderBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps each child view id to its slot. For example, R.id.tv_state goes to slot 2, so the
     * constructor reads tvState from bindings[2].
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // llBg is the only non-TextView child listed. It is cast to LinearLayout, so the view with
        // this id must be one.
        sViewsWithIds.put(R.id.ll_bg, 1);
        sViewsWithIds.put(R.id.tv_state, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.tv_attend_count, 4);
        sViewsWithIds.put(R.id.tv_tips, 5);
        sViewsWithIds.put(R.id.tv_flag, 6);
        sViewsWithIds.put(R.id.tv_no_attend, 7);
        sViewsWithIds.put(R.id.tv_late, 8);
        // tv_attend_detail comes from the com.lorvavo.education.school.ys R class. Its id must not
        // clash with any other key in this map.
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.tv_attend_detail, 9);
    }

    @NonNull
    public final LinearLayout llBg;
    /**
     * Root at slot 0. It is kept private because the layout gives it no id.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView tvAttendCount;
    @NonNull
    public final TextView tvAttendDetail;
    @NonNull
    public final TextView tvFlag;
    @NonNull
    public final TextView tvLate;
    @NonNull
    public final TextView tvNoAttend;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTips;

    /**
     * All bits start set until invalidateAll in the constructor assigns 0x1.
     */
    private long mDirtyFlags = -1;

    public StudentAttendHolderBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Zero observed local fields, so onFieldChange never reports a change.
        super(bindingComponent, root, 0);
        // Ten slots: the root plus the nine ids in sViewsWithIds, indexed 0 to 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.llBg = (LinearLayout) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind() compared, once the root is owned by this binding.
        this.mboundView0.setTag(null);
        this.tvAttendCount = (TextView) bindings[4];
        this.tvAttendDetail = (TextView) bindings[9];
        this.tvFlag = (TextView) bindings[6];
        this.tvLate = (TextView) bindings[8];
        this.tvNoAttend = (TextView) bindings[7];
        this.tvState = (TextView) bindings[2];
        this.tvTime = (TextView) bindings[3];
        this.tvTips = (TextView) bindings[5];
        // Lets DataBindingUtil.getBinding return this instance from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the single flag so that hasPendingBindings reports true until the next
                // executeBindings.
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
        // No variables are declared, so any variableId yields true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: no observed fields exist, so every change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags happens under the lock. No view updates follow.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public static StudentAttendHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StudentAttendHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout resource comes from the com.lorvavo.education.school.ys R class.
        return (StudentAttendHolderBinding)DataBindingUtil.<StudentAttendHolderBinding>inflate(inflater, com.lorvavo.education.school.ys.R.layout.student_attend_holder, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StudentAttendHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StudentAttendHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check applies.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.student_attend_holder, null, false), bindingComponent);
    }
    @NonNull
    public static StudentAttendHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StudentAttendHolderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only "layout/student_attend_holder_0" passes. A null tag or one from another layout
        // throws a RuntimeException that names the tag it found.
        if (!"layout/student_attend_holder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StudentAttendHolderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
