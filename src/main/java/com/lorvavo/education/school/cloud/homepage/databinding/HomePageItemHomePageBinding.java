/*
 * Wraps one home page list item layout, exposing its ten id-tagged views and its root LinearLayout
 * as non-null typed fields. Callers get an instance through inflate or bind. The constructor then
 * maps the views by slot, stores the binding on the root and requests a first rebind. This binding
 * has no variables or observed fields, so rebinding only clears the single dirty flag.
 * HomePageItemLeftMenuBinding builds this class through its include table and drives its
 * invalidateAll, hasPendingBindings and executeBindings.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorvavo.education.school.cloud.homepage.R;
import com.lorvavo.education.school.cloud.homepage.ui.view.WithBordersTextView;

public class HomePageItemHomePageBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers run from 1 to 10, and slot 0 is reserved for the root. That is why
        // mapBindings below is asked for 11 entries; adding a view means a new index here and a
        // larger size there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.imageView1, 2);
        sViewsWithIds.put(R.id.tv_icon, 3);
        sViewsWithIds.put(R.id.red_point, 4);
        sViewsWithIds.put(R.id.right, 5);
        sViewsWithIds.put(R.id.time, 6);
        sViewsWithIds.put(R.id.status, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.desc, 9);
        sViewsWithIds.put(R.id.tv_line, 10);
    }

    @NonNull
    public final TextView desc;
    @NonNull
    public final RelativeLayout image;
    @NonNull
    public final RoundedImageView imageView1;
    @NonNull
    public final View redPoint;
    @NonNull
    public final LinearLayout right;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView status;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView title;
    @NonNull
    public final WithBordersTextView tvIcon;
    @NonNull
    public final TextView tvLine;
    /**
     * All bits are set at start, so the item reports pending bindings until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    public HomePageItemHomePageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Example: R.id.desc maps to 9, so bindings[9] becomes the TextView desc, and bindings[4]
        // becomes redPoint as a plain View.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.desc = (TextView) bindings[9];
        this.image = (RelativeLayout) bindings[1];
        this.imageView1 = (RoundedImageView) bindings[2];
        this.redPoint = (View) bindings[4];
        this.right = (LinearLayout) bindings[5];
        // Here the field this.root and the constructor parameter root name the same view:
        // mapBindings puts the tagged root in slot 0. The unqualified root in setRootTag below is
        // the parameter.
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.status = (TextView) bindings[7];
        this.time = (TextView) bindings[6];
        this.title = (TextView) bindings[8];
        this.tvIcon = (WithBordersTextView) bindings[3];
        this.tvLine = (TextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single "everything" flag. When this item is included, its requestRebind is
            // routed through the containing binding.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings runs; the left-menu row also asks this method when it
            // decides whether it has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags to zero under the lock, so that any invalidation arriving later is kept
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static HomePageItemHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomePageItemHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes the root and attach choice on to DataBindingUtil, which builds this binding for
        // the inflated root.
        return (HomePageItemHomePageBinding) DataBindingUtil.<HomePageItemHomePageBinding>inflate(inflater, com.lorvavo.education.school.ys.R.layout.home_page_item_home_page, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomePageItemHomePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomePageItemHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then reuses bind so that the tag check applies here as well.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.home_page_item_home_page, null, false), bindingComponent);
    }

    @NonNull
    public static HomePageItemHomePageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomePageItemHomePageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's exact tag, for example a root inflated
        // from another layout; the exception message includes the tag it found.
        if (!"layout/home_page_item_home_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomePageItemHomePageBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

}
