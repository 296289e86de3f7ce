/*
 * Holds typed references to the views of the app_item_more layout so callers can use them without
 * looking them up. The static id table tells mapBindings which slot of its result array each view
 * goes into, and the constructor casts those slots into fields, with slot 0 always the root
 * LinearLayout. Each static inflate and bind overload ends in the constructor, either through
 * DataBindingUtil or through bind, which checks the root's tag first. No variables are bound, so
 * the dirty-flag cycle only sets and clears one bit.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvavo.education.school.cloud.applicationmodule.R;

public class AppItemMoreBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout classifyItemActivity1;
    @NonNull
    public final TextView docactivityItemBottom;
    @NonNull
    public final RelativeLayout docactivityItemTop;
    @NonNull
    public final ImageView ivImageActivity1;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvChangeActivity1;
    @NonNull
    public final TextView tvEditActivity1;
    @NonNull
    public final TextView tvSenate;
    @NonNull
    public final TextView tvTitleActivity1;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then narrows it to bit 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.classify_item_activity1, 1);
        sViewsWithIds.put(com.lorvavo.people.reading.my.R.id.iv_img, 2);
        sViewsWithIds.put(R.id.tv_title_activity1, 3);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.iv_image_activity1, 4);
        sViewsWithIds.put(R.id.docactivity_item_top, 5);
        sViewsWithIds.put(R.id.tv_change_activity1, 6);
        sViewsWithIds.put(R.id.tv_edit_activity1, 7);
        sViewsWithIds.put(R.id.docactivity_item_bottom, 8);
        sViewsWithIds.put(R.id.tv_senate, 9);
    }

    public AppItemMoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 10 is the root in slot 0 plus the nine views listed in the id table.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.classifyItemActivity1 = (RelativeLayout) bindings[1];
        this.docactivityItemBottom = (TextView) bindings[8];
        this.docactivityItemTop = (RelativeLayout) bindings[5];
        this.ivImageActivity1 = (ImageView) bindings[4];
        this.ivImg = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once it has been captured; setRootTag below then attaches
        // this binding to the root view.
        this.mboundView0.setTag(null);
        this.tvChangeActivity1 = (TextView) bindings[6];
        this.tvEditActivity1 = (TextView) bindings[7];
        this.tvSenate = (TextView) bindings[9];
        this.tvTitleActivity1 = (TextView) bindings[3];
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs at least once
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag, since the layout has no bound variables.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the caller that no observed field change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under one lock means an invalidateAll from another thread is
            // either consumed by this pass or left pending for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static AppItemMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppItemMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AppItemMoreBinding>inflate(inflater, com.lorvavo.education.school.ys.R.layout.app_item_more, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AppItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppItemMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the view to bind so the tag
        // check still applies.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.app_item_more, null, false), bindingComponent);
    }

    @NonNull
    public static AppItemMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppItemMoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than "layout/app_item_more_0", null included, means the view was not
        // inflated from this layout, and a RuntimeException is thrown.
        if (!"layout/app_item_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AppItemMoreBinding(bindingComponent, view);
    }
}
