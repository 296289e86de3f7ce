/*
 * Exposes the root relative layout, three text views and one image view of the
 * item_information_disclosure_file layout as public fields. The static id table assigns slots 1 to
 * 4, mapBindings fills an array of five from the view tree, and the constructor casts each slot to
 * its field. The binding holds no values: invalidateAll marks dirtyFlags and requests a rebind,
 * hasPendingBindings tests that field, and executeBindings clears it, all under a lock on this
 * object. The static inflate and bind methods create instances.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ys.jsst.pmis.commommodule.R;

public class ItemInformationDisclosureFileBinding extends ViewDataBinding {
    // 关联视图集
    @Nullable
    private static final IncludedLayouts INCLUDES;
    // 子视图集
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    @NonNull
    public final TextView dressingByScreening;
    @NonNull
    public final TextView name;
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final ImageView row;
    @NonNull
    public final TextView tv1;
    /**
     * Starts at -1, so the binding reads as pending until invalidateAll sets 1 and executeBindings
     * clears it.
     */
    private long dirtyFlags = -1;

    // 构造函数
    public ItemInformationDisclosureFileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 执行映射
        final Object[] bindings = mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS);
        this.dressingByScreening = (TextView) bindings[4];
        this.name = (TextView) bindings[2];
        this.root = (RelativeLayout) bindings[0];
        // this.root is the field; clearing its tag makes a later bind on this view fail the tag
        // check.
        this.root.setTag(null);
        this.row = (ImageView) bindings[3];
        this.tv1 = (TextView) bindings[1];

        // 设置tag
        setRootTag(root);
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
        // Only this binding's own flags decide, as there are no nested bindings.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing; returns true for any id and value.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so every id returns false and no rebind follows.
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and resetting under the lock consumes pending requests, so hasPendingBindings
        // turns false until the next invalidateAll.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    static {
        // Null tells mapBindings there are no included layouts.
        INCLUDES = null;

        VIEWS_WITH_IDS = new SparseIntArray();
        // For example, the view with id tv1 lands in bindings[1] and becomes the tv1 TextView.
        VIEWS_WITH_IDS.put(R.id.tv1, 1);
        VIEWS_WITH_IDS.put(R.id.name, 2);
        VIEWS_WITH_IDS.put(R.id.row, 3);
        VIEWS_WITH_IDS.put(R.id.dressing_by_screening, 4);
    }

    @NonNull
    public static ItemInformationDisclosureFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInformationDisclosureFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemInformationDisclosureFileBinding>inflate(inflater, com.lorvavo.find.R.layout.item_information_disclosure_file, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemInformationDisclosureFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInformationDisclosureFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view stays unattached, then passes through the tag check
        // in bind.
        return bind(inflater.inflate(com.lorvavo.find.R.layout.item_information_disclosure_file, null, false), bindingComponent);
    }

    @NonNull
    public static ItemInformationDisclosureFileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemInformationDisclosureFileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than "layout/item_information_disclosure_file_0", including null, throws
        // RuntimeException naming the tag found.
        if (!"layout/item_information_disclosure_file_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemInformationDisclosureFileBinding(bindingComponent, view);
    }

}
