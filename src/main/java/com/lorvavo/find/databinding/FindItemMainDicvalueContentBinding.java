/*
 * Gives typed access to the nine views of one item layout, a LinearLayout root holding an image
 * area, a marker view and several text views, so callers can skip repeated findViewById lookups.
 * The constructor walks the inflated tree once through mapBindings, which puts each view in the
 * array slot named by the static id table, with slot 0 for the root. Every inflate and bind
 * factory ends in that constructor, and the bind overloads first check the root's layout tag. A
 * single dirty flag, guarded by the instance lock, tracks whether a rebind was requested, and
 * executeBindings clears it without touching any view.
 */
package com.lorvavo.find.databinding;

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
import com.lorvavo.find.R;

public class FindItemMainDicvalueContentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled once in the static block below, before any instance exists, and read by mapBindings
     * to turn a view id into an array index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds= new SparseIntArray();

    @NonNull
    public final TextView desc;
    @NonNull
    public final RelativeLayout image;
    @NonNull
    public final RoundedImageView imageView1;
    @NonNull
    public final View redPoint;
    @NonNull
    public final RelativeLayout right;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView status;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView title;
    /**
     * -1 sets every bit, so a new binding reports pending work; invalidateAll narrows it to 1 and
     * executeBindings zeroes it, all under the instance lock.
     */
    private long mDirtyFlags = -1L;

    static {
        // Indices 1 to 8 must agree with the casts in the constructor, and index 0 is left for the
        // root, which is not listed here.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.imageView1, 2);
        sViewsWithIds.put(R.id.red_point, 3);
        sViewsWithIds.put(R.id.right, 4);
        sViewsWithIds.put(R.id.time, 5);
        sViewsWithIds.put(R.id.status, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.desc, 8);
    }

    public FindItemMainDicvalueContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Array size 9 is the root plus the eight listed ids. A listed view of another type fails
        // its cast below with ClassCastException.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.desc = ((TextView) bindings[8]);
        this.image = ((RelativeLayout) bindings[1]);
        this.imageView1 = ((RoundedImageView) bindings[2]);
        this.redPoint = ((View) bindings[3]);
        this.right = ((RelativeLayout) bindings[4]);
        this.root = ((LinearLayout) bindings[0]);
        // Clearing the root tag drops the layout marker, so calling bind again on this same view
        // throws; setRootTag then attaches this binding to the root.
        this.root.setTag((Object)null);
        this.status = ((TextView) bindings[6]);
        this.time = ((TextView) bindings[5]);
        this.title = ((TextView) bindings[7]);
        setRootTag(root);
        // Schedules the first executeBindings pass so the all-bits flag set at construction is
        // used up.
        invalidateAll();
    }

    /**
     * Overwrites any earlier flags with bit 1 under the lock, then asks the base class to schedule
     * executeBindings.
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
     * The constructor passed 0 local fields to the base class, so any localFieldId falls through
     * the empty switch, and false queues no rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Copies and zeroes the flags inside the lock, which is what turns hasPendingBindings false;
     * the copy is not read afterward and no view changes.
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
    public static FindItemMainDicvalueContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FindItemMainDicvalueContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FindItemMainDicvalueContentBinding)DataBindingUtil.<FindItemMainDicvalueContentBinding>inflate(inflater, com.lorvavo.education.school.ys.R.layout.find_item_main_dicvalue_content, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FindItemMainDicvalueContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so layout params the XML gives the root are
     * dropped, then goes through bind so the tag check still runs.
     */
    @NonNull
    public static FindItemMainDicvalueContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.find_item_main_dicvalue_content, null, false), bindingComponent);
    }
    @NonNull
    public static FindItemMainDicvalueContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be this layout's root and still carry the tag
     * layout/find_item_main_dicvalue_content_0. A null tag or any other value throws
     * RuntimeException with the tag in the message.
     */
    @NonNull
    public static FindItemMainDicvalueContentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/find_item_main_dicvalue_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FindItemMainDicvalueContentBinding(bindingComponent, view);
    }
}
