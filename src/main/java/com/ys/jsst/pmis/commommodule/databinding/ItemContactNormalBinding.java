/*
 * Gives a contact row's layout typed access to nine views found by id: text views, image views and
 * a relative layout. The static id table gives each view a slot from 1 to 9, with slot 0 for the
 * root, and the constructor casts each slot to its field's type. No values are bound into these
 * views. invalidateAll, hasPendingBindings and executeBindings only set, test and clear the
 * dirtyFlags field under a lock on this object. The static inflate and bind methods create
 * instances.
 */
package com.ys.jsst.pmis.commommodule.databinding;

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

public class ItemContactNormalBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    @NonNull
    public final RelativeLayout ciImage;
    @NonNull
    public final ImageView ivHeadImage;
    @NonNull
    public final TextView ivHeadTitle;
    @NonNull
    public final ImageView ivMessage;
    @NonNull
    public final ImageView ivPhoto;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tvChar;
    @NonNull
    public final TextView tvLine2;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTeacher;
    /**
     * Nonzero means a pass is pending; -1 holds until the first invalidateAll sets 1, and
     * executeBindings resets it to 0.
     */
    private long dirtyFlags = -1;

    // 构造函数
    public ItemContactNormalBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 执行映射
        final Object[] bindings = mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS);
        this.ciImage = (android.widget.RelativeLayout) bindings[3];
        this.ivHeadImage = (android.widget.ImageView) bindings[4];
        this.ivHeadTitle = (android.widget.TextView) bindings[5];
        // Slots follow the table in the static block, not the field order: ivMessage takes 8 and
        // ivPhoto takes 9.
        this.ivMessage = (android.widget.ImageView) bindings[8];
        this.ivPhoto = (android.widget.ImageView) bindings[9];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that bind checks, so this view cannot pass that check a second time.
        this.rootLayout.setTag(null);
        this.tvChar = (android.widget.TextView) bindings[2];
        // tvLine2 takes slot 1, the lowest id-mapped slot, though its field is declared after
        // tvChar.
        this.tvLine2 = (android.widget.TextView) bindings[1];
        this.tvName = (android.widget.TextView) bindings[6];
        this.tvTeacher = (android.widget.TextView) bindings[7];
        // 设置tag
        setRootTag(root);
        // Marks the binding dirty and schedules a pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags count, since it holds no nested bindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
         boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so each change report returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return false;
        }
         return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing the flags under the lock marks all pending requests as handled, so
            // hasPendingBindings returns false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }

    static {
        // Null tells mapBindings there are no included layouts to bind.
        INCLUDES = null;

        // Maps each view id to its slot; a view whose id is missing here is not stored in the
        // array.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tv_line2, 1);
        VIEWS_WITH_IDS.put(R.id.tv_char, 2);
        VIEWS_WITH_IDS.put(R.id.ci_image, 3);
        VIEWS_WITH_IDS.put(R.id.iv_head_image, 4);
        VIEWS_WITH_IDS.put(R.id.iv_head_title, 5);
        VIEWS_WITH_IDS.put(R.id.tv_name, 6);
        VIEWS_WITH_IDS.put(R.id.tv_teacher, 7);
        VIEWS_WITH_IDS.put(R.id.iv_message, 8);
        VIEWS_WITH_IDS.put(R.id.iv_photo, 9);
    }
    @NonNull
    public static ItemContactNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemContactNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_contact_normal and, if attachToRoot is true, adds it to
        // root.
        return android.databinding.DataBindingUtil.<ItemContactNormalBinding>inflate(inflater, R.layout.item_contact_normal, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemContactNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemContactNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Creates the view with no parent and then runs it through bind, so the tag check applies
        // here too.
        return bind(inflater.inflate(R.layout.item_contact_normal, null, false), bindingComponent);
    }
    @NonNull
    public static ItemContactNormalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemContactNormalBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying the tag "layout/item_contact_normal_0" passes; any other tag, null
        // included, throws with the actual tag in the message.
        if (!"layout/item_contact_normal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemContactNormalBinding(bindingComponent, view);
    }

}
