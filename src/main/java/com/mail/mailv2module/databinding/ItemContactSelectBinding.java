/*
 * Binds a contact-selection row's eight views, all found by id, to public fields; the row has no
 * includes and no bound variables. mapBindings fills nine slots and the constructor casts them
 * into fields. A single dirty bit records a pending full invalidation until executeBindings clears
 * it. The static inflate and bind methods create instances, and bind insists on this layout's root
 * tag.
 */
package com.mail.mailv2module.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mail.mailv2module.R;

public class ItemContactSelectBinding extends ViewDataBinding {
    public final CheckBox cbChecked;
    public final RelativeLayout ciImage;
    public final ImageView ivHeadImage;
    public final TextView ivHeadTitle;
    /**
     * Only bit value 1 is used, meaning a full invalidation is pending.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    public final TextView tvChar;
    public final TextView tvDepartment;
    public final TextView tvLine2;
    public final TextView tvName;

    /**
     * Null because no include is mapped; only id lookups fill slots.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to a slot from 1 to 8. Slot 0 is the root, which gives the nine slots
     * passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_line2, 1);
        sViewsWithIds.put(R.id.tv_char, 2);
        sViewsWithIds.put(R.id.cb_checked, 3);
        sViewsWithIds.put(R.id.ci_image, 4);
        sViewsWithIds.put(R.id.iv_head_image, 5);
        sViewsWithIds.put(R.id.iv_head_title, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_department, 8);
    }

    public ItemContactSelectBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemContactSelectBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0);
        // All bits stay set until invalidateAll resets the word to 1.
        this.mDirtyFlags = -1;
        this.cbChecked = (CheckBox) bindings[3];
        this.ciImage = (RelativeLayout) bindings[4];
        this.ivHeadImage = (ImageView) bindings[5];
        this.ivHeadTitle = (TextView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings matched on the row root.
        this.mboundView0.setTag(null);
        this.tvChar = (TextView) bindings[2];
        this.tvDepartment = (TextView) bindings[8];
        this.tvLine2 = (TextView) bindings[1];
        this.tvName = (TextView) bindings[7];
        // Stores this binding on the row root so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets the single pending bit, then schedules executeBindings through requestRebind.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // With no child bindings, only this binding's own bit decides the result.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for every id.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no field is observed, so no change can mark this binding dirty.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing the flags under the lock is the whole rebind; no view property is written
            // here.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemContactSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemContactSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil building this class for the layout; attachToRoot
        // decides whether the row is added to root.
        return (ItemContactSelectBinding) DataBindingUtil.inflate(inflater, com.lorvavo.education.school.ys.R.layout.item_contact_select, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemContactSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemContactSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the row gets no container layout params at this point.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.item_contact_select, null, false), bindingComponent);
    }

    @NonNull
    public static ItemContactSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemContactSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for a view inflated from any other layout, naming the tag it found.
        if ("layout/item_contact_select_0".equals(view.getTag())) {
            return new ItemContactSelectBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
