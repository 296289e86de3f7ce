/*
 * Gives typed access to the views of one item_apply_record row: a ci_image container, an image,
 * and four text views. A row is created by inflate or wrapped by bind. The constructor maps the
 * row's tree into seven slots and keeps each view in a final field, then schedules a first rebind.
 * The root LinearLayout is held privately, so callers reach it through getRoot. No data is bound,
 * so text and images must be set through the public fields.
 */
package com.ys.jsst.pmis.commommodule.databinding;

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

import com.ys.jsst.pmis.commommodule.R;

public class ItemApplyRecordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each id to slots 1 to 6. Slot 0 is the root LinearLayout, which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ci_image, 1);
        sViewsWithIds.put(R.id.iv_head_image, 2);
        sViewsWithIds.put(R.id.iv_head_title, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.tv_type, 6);
    }

    /**
     * Every bit set, so the row is pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout ciImage;
    @NonNull
    public final ImageView ivHeadImage;
    /**
     * Declared as a TextView, so the layout must give iv_head_title a TextView or the
     * constructor's cast fails.
     */
    @NonNull
    public final TextView ivHeadTitle;
    /**
     * Kept private, and it is the same view that getRoot returns.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvType;

    public ItemApplyRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root plus the six mapped ids.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ciImage = (RelativeLayout) bindings[1];
        this.ivHeadImage = (ImageView) bindings[2];
        this.ivHeadTitle = (TextView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag puts this binding there.
        this.rootLayout.setTag(null);
        this.tvName = (TextView) bindings[4];
        this.tvTime = (TextView) bindings[5];
        this.tvType = (TextView) bindings[6];
        setRootTag(root);
        // Sets one dirty bit and requests a rebind, so a newly bound row starts pending.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings has zeroed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * With no variables in the layout, every id is accepted and discarded.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never asks for a rebind.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset happen together under the lock, so a concurrent invalidateAll is seen
            // either before or after.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemApplyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemApplyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the row and attaches it only when attachToRoot is true.
        return (ItemApplyRecordBinding)DataBindingUtil.<ItemApplyRecordBinding>inflate(inflater, R.layout.item_apply_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemApplyRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemApplyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates a detached row and hands it to bind, which checks the tag.
        return bind(inflater.inflate(R.layout.item_apply_record, null, false), bindingComponent);
    }
    @NonNull
    public static ItemApplyRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemApplyRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not tagged "layout/item_apply_record_0" with a RuntimeException, so the
        // seven slots always match this row's layout.
        if (!"layout/item_apply_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemApplyRecordBinding(bindingComponent, view);
    }
}
