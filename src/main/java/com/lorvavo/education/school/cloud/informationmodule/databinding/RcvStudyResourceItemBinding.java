/*
 * Wraps an inflated rcv_study_resource_item, whose LinearLayout root holds a ShowBordersTextView
 * title and a plain TextView intro, and exposes both as public fields for callers to fill. The
 * static inflate() and bind() methods all reach the constructor, which maps the views once and
 * marks the binding dirty. The layout declares no expressions, so the
 * invalidateAll/executeBindings cycle changes no view text. It only moves mDirtyFlags between 1
 * and 0 for hasPendingBindings.
 */
package com.lorvavo.education.school.cloud.informationmodule.databinding;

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

import com.lorvavo.education.school.cloud.informationmodule.ui.widget.view.ShowBordersTextView;

import com.lorvavo.education.school.cloud.informationmodule.R;

/**
 * Holds typed references for rcv_study_resource_item: a study resource card.
 */
public class RcvStudyResourceItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot map for mapBindings: tv_title to 1 and tv_intro to 2, with the root in slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView tvIntro;

    @NonNull
    public final ShowBordersTextView tvTitle;

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Only the value 1 is ever set, meaning a pass is pending, and 0 means none is. Access is
     * synchronized because executeBindings runs later than invalidateAll.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_intro, 2);
    }

    public RcvStudyResourceItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 0 means no observable fields, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Array size 3 covers slot 0 (root), 1 (tv_title) and 2 (tv_intro). A new id'd view would
        // need both a higher count and a sViewsWithIds entry.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's "layout/rcv_study_resource_item_0" tag means a second bind() on this
        // view throws.
        this.mboundView0.setTag(null);
        // tv_title must be a ShowBordersTextView in the XML, or this cast throws
        // ClassCastException.
        this.tvTitle = (ShowBordersTextView) bindings[1];
        this.tvIntro = (TextView) bindings[2];
        // Lets DataBindingUtil.getBinding find this object from the root view.
        setRootTag(root);
        // Overwrites the -1 with 1 and schedules the first, empty pass.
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
            // Nonzero means invalidateAll ran after the last executeBindings.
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
        // Nothing is observed, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flag only, since there is no view update to perform.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static RcvStudyResourceItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Fills in the default component, which stays null unless the app set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RcvStudyResourceItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil picks this class from the layout id. Passing a null root with
        // attachToRoot false returns a detached item.
        return DataBindingUtil.<RcvStudyResourceItemBinding>inflate(inflater, R.layout.rcv_study_resource_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RcvStudyResourceItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RcvStudyResourceItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // A null parent means the XML root's layout_ attributes are not applied until the view is
        // added to a parent. bind() then validates the tag.
        return bind(inflater.inflate(R.layout.rcv_study_resource_item, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static RcvStudyResourceItemBinding bind(@NonNull final View view) {
        // Short form of bind() using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RcvStudyResourceItemBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The root's tag is the only check that the view came from rcv_study_resource_item.
        if ("layout/rcv_study_resource_item_0".equals(view.getTag())) {
            return new RcvStudyResourceItemBinding(bindingComponent, view);
        }
        // Reached for a null tag, a foreign layout's root, or a root this class already bound.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
