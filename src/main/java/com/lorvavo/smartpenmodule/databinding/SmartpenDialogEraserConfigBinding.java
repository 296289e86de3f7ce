/*
 * Binds the views of the eraser-config dialog layout to typed fields: a delete button, three
 * DotCheckView controls, a plain view and a LinearLayout root. The static inflate and bind
 * factories create an instance. The constructor finds each view through sViewsWithIds, clears the
 * root's layout tag and schedules one rebind. The class declares no variables or observed fields,
 * so the dirty-flag cycle only tracks whether that rebind has run yet.
 */
package com.lorvavo.smartpenmodule.databinding;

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
import android.widget.LinearLayout;

import com.lorvavo.smartpenmodule.R;
import com.lorvavo.smartpenmodule.ui.widget.view.DotCheckView;

public class SmartpenDialogEraserConfigBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for
        // the root, so the highest slot, 5, sets the array length of 6 used in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_delete, 1);
        sViewsWithIds.put(R.id.dv1, 2);
        sViewsWithIds.put(R.id.dv2, 3);
        sViewsWithIds.put(R.id.dv3, 4);
        sViewsWithIds.put(R.id.view, 5);
    }

    @NonNull
    public final Button btnDelete;
    @NonNull
    public final DotCheckView dv1;
    @NonNull
    public final DotCheckView dv2;
    @NonNull
    public final DotCheckView dv3;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll sets
     * it to 1. executeBindings resets it to 0. Reads and writes happen under this instance's
     * monitor.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final View view;

    public SmartpenDialogEraserConfigBinding(@NonNull DataBindingComponent bindingComponent,
                                             @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 6 must be one more than the largest slot in sViewsWithIds. Each cast below
        // relies on the view at that slot having that widget type in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnDelete = (Button) bindings[1];
        this.dv1 = (DotCheckView) bindings[2];
        this.dv2 = (DotCheckView) bindings[3];
        this.dv3 = (DotCheckView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind() checked, so calling bind() again on the same root
        // fails that check and throws.
        this.mboundView0.setTag(null);
        this.view = (View) bindings[5];
        // Records this binding on the root view so that DataBindingUtil can later return it for
        // that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings later instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock is the only work, because the layout has no
            // expressions to apply. After this, hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static SmartpenDialogEraserConfigBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SmartpenDialogEraserConfigBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot,
                                                            @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id. When attachToRoot is true it
        // also adds the inflated tree to root.
        return (SmartpenDialogEraserConfigBinding) DataBindingUtil.<SmartpenDialogEraserConfigBinding>inflate(inflater, com.lorvavo.education.school.ys.R.layout.smartpen_dialog_eraser_config, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SmartpenDialogEraserConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SmartpenDialogEraserConfigBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, and then passes the
        // result through the tag check in bind.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.smartpen_dialog_eraser_config, null, false), bindingComponent);
    }

    @NonNull
    public static SmartpenDialogEraserConfigBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SmartpenDialogEraserConfigBinding bind(@NonNull View view,
                                                         @Nullable DataBindingComponent bindingComponent) {
        // The expected string is the tag carried by this layout's root. A view from another
        // layout, or a root whose tag an earlier binding cleared, throws here.
        if (!"layout/smartpen_dialog_eraser_config_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SmartpenDialogEraserConfigBinding(bindingComponent, view);
    }
}
