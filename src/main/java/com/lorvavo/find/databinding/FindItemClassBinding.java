/*
 * Binds the find_item_class layout to typed view fields. Callers reach it through inflate or bind;
 * bind accepts only a view whose tag names this layout, and the constructor then collects the root
 * and twelve id-listed views in a single mapBindings pass. Because the layout declares no
 * variables, invalidateAll, hasPendingBindings and executeBindings only set, test and clear
 * mDirtyFlags under the object's lock.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvavo.find.R;

public class FindItemClassBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Gives each id its array slot; ids take 1 to 12, and slot 0 is reserved for the root, which
     * mapBindings locates by the layout tag instead of by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout activityAbout;
    @NonNull
    public final ImageView ivComment;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final ImageView ivPraise;
    /**
     * Holds the pending-rebind bits; 1 after invalidateAll, 0 after executeBindings.
     */
    private long mDirtyFlags;
    @NonNull
    public final RecyclerView ngImage;
    @NonNull
    public final RecyclerView rvComment;
    @NonNull
    public final TextView tvLine;
    @NonNull
    public final TextView tvLine2;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPraise;
    @NonNull
    public final TextView tvTime;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.tv_message, 4);
        sViewsWithIds.put(R.id.ng_image, 5);
        sViewsWithIds.put(R.id.iv_delete, 6);
        sViewsWithIds.put(R.id.iv_praise, 7);
        sViewsWithIds.put(R.id.iv_comment, 8);
        sViewsWithIds.put(R.id.tv_line, 9);
        sViewsWithIds.put(R.id.tv_praise, 10);
        sViewsWithIds.put(R.id.rv_comment, 11);
        sViewsWithIds.put(R.id.tv_line2, 12);
    }

    public FindItemClassBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 0 registers no observable fields with the base class, so no field change ever
        // reaches onFieldChange.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 13 slots hold the root plus twelve mapped views; an id absent from the inflated tree
        // leaves its slot, and so its field, null.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.activityAbout = (RelativeLayout) bindings[0];
        // With the layout tag removed, calling bind again on this root throws instead of making a
        // second binding.
        this.activityAbout.setTag(null);
        this.ivComment = (ImageView) bindings[8];
        this.ivDelete = (ImageView) bindings[6];
        this.ivHead = (ImageView) bindings[1];
        this.ivPraise = (ImageView) bindings[7];
        this.ngImage = (RecyclerView) bindings[5];
        this.rvComment = (RecyclerView) bindings[11];
        this.tvLine = (TextView) bindings[9];
        this.tvLine2 = (TextView) bindings[12];
        this.tvMessage = (TextView) bindings[4];
        this.tvName = (TextView) bindings[2];
        this.tvPraise = (TextView) bindings[10];
        this.tvTime = (TextView) bindings[3];
        // Attaches this binding to the root view as a tag of its own, separate from the layout tag
        // just cleared.
        setRootTag(root);
        // Starting dirty makes hasPendingBindings true until the first executeBindings.
        invalidateAll();
    }

    public void invalidateAll() {

        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules executeBindings through the base class rather than running it now.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Any variable id is accepted and dropped, since no field exists to receive it.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Nothing is observed, so there is never a change to apply.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Clearing to 0 under the same lock as invalidateAll means hasPendingBindings turns
            // false at once, and no view value is touched.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FindItemClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FindItemClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id comes from the application's R class, while the view ids above come from
        // com.lorvavo.find.R; the cast throws ClassCastException if DataBindingUtil makes a
        // different binding type.
        return (FindItemClassBinding) DataBindingUtil.inflate(inflater, com.lorvavo.education.school.ys.R.layout.find_item_class, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FindItemClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FindItemClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and no attach leave the root without parent layout params; bind then
        // checks the tag.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.find_item_class, null, false), bindingComponent);
    }

    @NonNull
    public static FindItemClassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FindItemClassBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException, with the tag found in the message, for a view of another
        // layout, an untagged view, or a root this class has already bound.
        if ("layout/find_item_class_0".equals(view.getTag())) {
            return new FindItemClassBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
