/*
 * Inflates or wraps home_page_find_image, whose root is a FrameLayout holding one ImageView
 * exposed as ivHead. The static table puts R.id.iv_head at slot 1, and the constructor fills a
 * two-slot array with the root at 0 and the image at 1. bind is the single place that creates a
 * binding from an existing view, and it requires the layout's marker tag. There are no variables
 * or observed fields, so the binding's only state is a dirty flag cleared by executeBindings.
 */
package com.lorvavo.education.school.cloud.homepage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lorvavo.education.school.cloud.homepage.R;

/**
 * Binding for home_page_find_image: holds its views.
 */
public class HomePageFindImageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only iv_head gets a slot besides the root; any other view in the layout has no field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 1);
    }

    @NonNull
    public final ImageView ivHead;
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * All bits set initially; invalidateAll in the constructor replaces this with 0x1.
     */
    private long mDirtyFlags = -1;

    public HomePageFindImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Count 2 fits the root and ivHead, and it must change whenever sViewsWithIds gains an
        // entry.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.ivHead = (ImageView) bindings[1];
        // The root of this layout is a FrameLayout; the cast fails if the layout's root type
        // changes.
        this.mboundView0 = (FrameLayout) bindings[0];
        // Dropping the marker tag here means bind refuses this view if called on it a second time.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding pending until its first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes share this binding's lock with the read in hasPendingBindings.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // True whenever an invalidation has not yet been followed by executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables to hold, every call is reported as handled and the value is discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed objects, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The image is not set from data here; the pass only resets the flags.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static HomePageFindImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomePageFindImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under root, attaching only if attachToRoot is true.
        return DataBindingUtil.<HomePageFindImageBinding>inflate(inflater, R.layout.home_page_find_image, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomePageFindImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomePageFindImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and then checked by bind before a binding is
        // built.
        return bind(inflater.inflate(R.layout.home_page_find_image, null, false), bindingComponent);
    }

    @NonNull
    public static HomePageFindImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomePageFindImageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this layout's marker string gets a binding.
        if ("layout/home_page_find_image_0".equals(view.getTag())) {
            return new HomePageFindImageBinding(bindingComponent, view);
        }
        // Untagged views end here as well, and the message then shows "null".
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
