/*
 * Binds a mail input panel's ten views, all found by id, to public fields: a text field, four
 * buttons, three images and two linear layouts. The panel has no includes and no variables.
 * mapBindings fills eleven slots and the constructor casts them into fields. A single dirty bit
 * marks a pending full invalidation until executeBindings clears it. The mail message screen's
 * binding holds an instance as a child and calls its invalidateAll and hasPendingBindings, and
 * runs its pending bindings.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mail.mailv2module.R;

public class ItemMailInputBinding extends ViewDataBinding {
    public final EditText etInput;
    public final Button ibPhone;
    public final Button ibPosition;
    public final Button ibRecord;
    public final Button ibTakePhone;
    public final ImageView ivAdd;
    public final ImageView ivEmoji;
    public final ImageView ivVoice;
    public final LinearLayout llytAdd;
    public final LinearLayout llytDialog;
    /**
     * Only value 1 is used, meaning a full invalidation is pending.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    /**
     * Null: no include is mapped for this layout.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 10 come from view ids and slot 0 is the root, 11 slots in total.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llyt_dialog, 1);
        sViewsWithIds.put(R.id.iv_voice, 2);
        sViewsWithIds.put(R.id.et_input, 3);
        sViewsWithIds.put(R.id.iv_emoji, 4);
        sViewsWithIds.put(R.id.iv_add, 5);
        sViewsWithIds.put(R.id.llyt_add, 6);
        sViewsWithIds.put(R.id.ib_phone, 7);
        sViewsWithIds.put(R.id.ib_take_phone, 8);
        sViewsWithIds.put(R.id.ib_record, 9);
        sViewsWithIds.put(R.id.ib_position, 10);
    }

    public ItemMailInputBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemMailInputBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // No observed local fields.
        super(bindingComponent, root, 0);
        // Every bit stays set until invalidateAll writes 1.
        this.mDirtyFlags = -1;
        this.etInput = (EditText) bindings[3];
        this.ibPhone = (Button) bindings[7];
        this.ibPosition = (Button) bindings[10];
        this.ibRecord = (Button) bindings[9];
        this.ibTakePhone = (Button) bindings[8];
        this.ivAdd = (ImageView) bindings[5];
        this.ivEmoji = (ImageView) bindings[4];
        this.ivVoice = (ImageView) bindings[2];
        this.llytAdd = (LinearLayout) bindings[6];
        this.llytDialog = (LinearLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag that mapBindings matched on the panel root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets the pending bit and schedules executeBindings. When this is the message
            // screen's child, the request goes through that parent.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // No children of its own, so only its bit counts; the message screen's
            // hasPendingBindings also relies on this answer.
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
        // Always false, as no field is observed.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Zeroing the flags under the lock is the whole rebind; no view property is written.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemMailInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMailInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding for this layout and adds the view to root only when
        // attachToRoot is true.
        return (ItemMailInputBinding) DataBindingUtil.inflate(inflater, R.layout.item_mail_input, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMailInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMailInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated detached, then validated in bind.
        return bind(inflater.inflate(R.layout.item_mail_input, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMailInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMailInputBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout's first variant is accepted; anything else throws and
        // reports the tag it found.
        if ("layout/item_mail_input_0".equals(view.getTag())) {
            return new ItemMailInputBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
