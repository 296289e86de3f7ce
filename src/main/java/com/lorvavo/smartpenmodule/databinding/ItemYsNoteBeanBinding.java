/*
 * Binding for a note list row: a SwipeItemLayout root that holds an included note-item binding and
 * a right-menu TextView. It declares no variables, so executeBindings only runs the included
 * binding's work. Dirty bits record either a full invalidation (0x2) or an _all change from the
 * included binding (0x1). The static inflate and bind methods create instances, and bind rejects a
 * view whose layout tag does not match.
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
import android.widget.TextView;

import com.aitsuki.swipe.SwipeItemLayout;
import com.lorvavo.smartpenmodule.BR;
import com.lorvavo.smartpenmodule.R;

public class ItemYsNoteBeanBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final SmartpenIncludeYsNoteBeanBinding inItem;
    @NonNull
    public final TextView rightMenu;
    @NonNull
    public final SwipeItemLayout swipeLayout;
    // runtime
    private long mDirtyFlags;

    public ItemYsNoteBeanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields. The included binding is field 0, which
        // onFieldChange routes to onChangeInItem.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Slot order follows the static tables: 0 is the swipe root, 1 the included binding and 2
        // the right menu.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.inItem = (SmartpenIncludeYsNoteBeanBinding) bindings[1];
        this.setContainedBinding(this.inItem);
        this.rightMenu = (TextView) bindings[2];
        this.swipeLayout = (SwipeItemLayout) bindings[0];
        this.swipeLayout.setTag(null);
        setRootTag(root);
        // Called after inItem is assigned, because invalidateAll and hasPendingBindings both
        // dereference it.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the constructor's -1 with the full-rebind bit 0x2 and cascades the
            // invalidation into the included row.
            mDirtyFlags = 2;
        }
        inItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while either this object's flags are non-zero or the included binding still
            // has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variables, so every id is reported as accepted without storing
        // anything.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInItem((SmartpenIncludeYsNoteBeanBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInItem(SmartpenIncludeYsNoteBeanBinding InItem, int fieldId) {
        // An _all notification from the included binding sets bit 0x1 and returns true; other
        // field ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The swap under the lock clears the flags before the work runs, so a change arriving
        // meanwhile is kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(inItem);
    }

    @NonNull
    public static ItemYsNoteBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    static {
        // Three slots in total. The include on root slot 0 places the
        // smartpen_include_ys_note_bean binding in slot 1, and right_menu is mapped by id to slot
        // 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"smartpen_include_ys_note_bean"},
                new int[]{1},
                new int[]{R.layout.smartpen_include_ys_note_bean});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.right_menu, 2);
    }

    @NonNull
    public static ItemYsNoteBeanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemYsNoteBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Resolves the layout id through the com.lorvavo.education.school.ys R class rather than
        // this module's R.
        return DataBindingUtil.<ItemYsNoteBeanBinding>inflate(inflater, com.lorvavo.education.school.ys.R.layout.item_ys_note_bean, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemYsNoteBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.item_ys_note_bean, null, false), bindingComponent);
    }

    @NonNull
    public static ItemYsNoteBeanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemYsNoteBeanBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/item_ys_note_bean_0 is accepted. Any other tag, including
        // null, throws a RuntimeException.
        if (!"layout/item_ys_note_bean_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemYsNoteBeanBinding(bindingComponent, view);
    }
}
