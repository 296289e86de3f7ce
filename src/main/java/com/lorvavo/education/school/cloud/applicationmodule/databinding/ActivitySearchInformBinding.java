/*
 * Wraps a view tree inflated from activity_search_inform: the root LinearLayout exposed as
 * llytMain, an included search row whose binding is inSearch, and the list view blvList. The
 * constructor fills three slots with mapBindings, assigns them to fields, adopts inSearch as a
 * child binding and marks itself dirty. invalidateAll, onFieldChange, hasPendingBindings and
 * executeBindings touch mDirtyFlags only under the instance lock, and both the pending check and
 * execution also reach into inSearch. The inflate overloads go through DataBindingUtil or through
 * bind, and bind rejects a root whose tag is not this layout's marker.
 */
package com.lorvavo.education.school.cloud.applicationmodule.databinding;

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

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.ys.jsst.pmis.commommodule.base.BaseListView;

/**
 * Binding for activity_search_inform. It declares no variables or expressions; it only maps the
 * layout's views into final fields and binds the included include_item_search layout.
 */
public class ActivitySearchInformBinding extends ViewDataBinding {
    /**
     * Three slots: root at 0, the include_item_search binding at 1, blv_list at 2; the static
     * block ties the include to the root's slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0,
            new String[] {"include_item_search"},
            new int[] {1},
            new int[] {R.layout.include_item_search});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blv_list, 2);
    }

    @NonNull
    public final BaseListView blvList;
    @Nullable
    public final IncludeItemSearchBinding inSearch;
    @NonNull
    public final LinearLayout llytMain;
    /**
     * Every bit is set at first, so the binding reports pending work until its first execution.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchInformBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, the inSearch binding, matching the localFieldId < 1 bound in
        // onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.blvList = (BaseListView) bindings[2];
        this.inSearch = (IncludeItemSearchBinding) bindings[1];
        setContainedBinding(this.inSearch);
        this.llytMain = (LinearLayout) bindings[0];
        // Clearing the root's layout marker means bind() on this same view again fails the tag
        // check.
        this.llytMain.setTag(null);
        setRootTag(root);
        // Runs last because invalidateAll dereferences inSearch, which is only set a few lines
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; bit 0 belongs to inSearch's field, so a search-row
            // change turns 0x2 into 0x3.
            mDirtyFlags = 0x2L;
        }
        inSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the search row counts as pending here, checked after the lock is
        // released.
        if (inSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field i is the i-th included binding; a change of the whole binding (field id 0)
        // sets its dirty bit.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared first, then inSearch's own pending bindings are executed as part
        // of this pass.
        executeBindingsOn(inSearch);
    }

    @NonNull
    public static ActivitySearchInformBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchInformBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySearchInformBinding>inflate(inflater, R.layout.activity_search_inform, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySearchInformBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchInformBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_search_inform, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySearchInformBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchInformBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or with no tag, fails here; for a null tag the message ends
        // in view:null.
        if (!"layout/activity_search_inform_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchInformBinding(bindingComponent, view);
    }
}
