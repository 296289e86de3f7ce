/*
 * Maps the curriculum_week_list view tree onto a typed RecyclerView field. week_rv takes slot 1 in
 * the static block, the constructor has mapBindings fill a two-slot array with the root
 * LinearLayout at 0, and each slot is cast into its field. Every inflate and bind path enters the
 * constructor only after the root tag matches, and since no variables exist, executeBindings only
 * clears the dirty flag.
 */
package com.lorvavo.education.school.cloud.classschedulecardmodule.databinding;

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

import com.lorvavo.education.school.cloud.classschedulecardmodule.R;

/**
 * Holds typed references for curriculum_week_list: the pop-up list of weeks.
 */
public class CurriculumWeekListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RecyclerView weekRv;

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Any non-zero value means bindings are pending; reads and writes outside the constructor hold
     * this object's lock.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 plus the root's slot 0 give the array size 2 that the constructor passes to
        // mapBindings; adding an id needs both changed.
        sViewsWithIds.put(R.id.week_rv, 1);
    }

    public CurriculumWeekListBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Begins fully dirty; the closing invalidateAll call resets it to 1 and requests the first
        // rebind.
        this.mDirtyFlags = -1L;
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once the tag has been matched the root no longer needs it; setRootTag then links this
        // binding to the root view.
        this.mboundView0.setTag(null);
        this.weekRv = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or any invalidateAll until executeBindings next runs.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Zeroing the flag is all a rebind does here, since no views take bound values.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static CurriculumWeekListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CurriculumWeekListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CurriculumWeekListBinding>inflate(inflater, R.layout.curriculum_week_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CurriculumWeekListBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CurriculumWeekListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates without a parent and attaches nothing, then hands the view to bind so the same
        // tag check applies.
        return bind(inflater.inflate(R.layout.curriculum_week_list, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static CurriculumWeekListBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CurriculumWeekListBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The root's tag is the only check that the view came from curriculum_week_list.
        if ("layout/curriculum_week_list_0".equals(view.getTag())) {
            return new CurriculumWeekListBinding(bindingComponent, view);
        }
        // The message carries whatever tag was found, or null for an untagged view.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
