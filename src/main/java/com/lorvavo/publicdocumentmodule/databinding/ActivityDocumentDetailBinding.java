/*
 * Binds the activity_document_detail layout: a root LinearLayout, a BaseListView, three TextViews
 * and an included toolbar that has its own binding. Static tables tell mapBindings which slot each
 * view fills. The constructor copies the slots into fields, registers the toolbar as a contained
 * binding and marks everything dirty. mDirtyFlags holds one bit for toolbar changes and one for
 * full invalidation. executeBindings clears it and runs the toolbar's bindings, and
 * hasPendingBindings checks the mask before asking the toolbar. The list and TextViews are exposed
 * only as fields, and executeBindings writes nothing to them.
 */
package com.lorvavo.publicdocumentmodule.databinding;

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
import android.widget.TextView;

import com.lorvavo.publicdocumentmodule.R;
import com.ys.jsst.pmis.commommodule.base.BaseListView;

public class ActivityDocumentDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final BaseListView blv;
    @Nullable
    public final LayoutToolBarPublicDocumentBinding includeToolbar;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 1 marks a toolbar change and bit 2 a full invalidation. Starting at -1 sets all bits, so
     * the binding is pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView tvCc;
    @NonNull
    public final TextView tvDocumentName;
    @NonNull
    public final TextView tvHandle;

    static {
        // There are six slots: 0 is the root and 1 the toolbar binding, and 2 to 5 are the
        // id-matched views below.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_tool_bar_public_document"}, new int[]{1}, new int[]{R.layout.layout_tool_bar_public_document});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_document_name, 2);
        sViewsWithIds.put(R.id.blv, 3);
        sViewsWithIds.put(R.id.tv_handle, 4);
        // The constructor must read the same indices given here: document name 2, list 3, handle
        // 4, cc 5.
        sViewsWithIds.put(R.id.tv_cc, 5);
    }

    public ActivityDocumentDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, the toolbar, under local id 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.blv = (BaseListView) bindings[3];
        this.includeToolbar = (LayoutToolBarPublicDocumentBinding) bindings[1];
        // Makes the toolbar a child binding, so its change notices reach onFieldChange.
        this.setContainedBinding(this.includeToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag now that mapBindings has matched it.
        this.mboundView0.setTag((Object) null);
        this.tvCc = (TextView) bindings[5];
        this.tvDocumentName = (TextView) bindings[2];
        this.tvHandle = (TextView) bindings[4];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static ActivityDocumentDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDocumentDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, or no tag, throws a RuntimeException before a binding is built.
        if (!"layout/activity_document_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityDocumentDetailBinding(bindingComponent, view);
        }
    }

    @NonNull
    public static ActivityDocumentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDocumentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout id comes from the com.lorvavo.education.school.ys R class. The view is
        // inflated without a parent and then checked by bind.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.activity_document_detail, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDocumentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDocumentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding for this layout id, and the
        // result is cast back.
        return (ActivityDocumentDetailBinding) DataBindingUtil.inflate(inflater, com.lorvavo.education.school.ys.R.layout.activity_document_detail, root, attachToRoot, bindingComponent);
    }

    protected void executeBindings() {
        synchronized (this) {
            // Reading and zeroing the mask under the lock means a change flagged during the rebind
            // lands in the next pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // The toolbar's bindings run after the lock is released.
        executeBindingsOn(this.includeToolbar);
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // With an empty mask, pending work depends on the toolbar alone.
        return !this.includeToolbar.hasPendingBindings() ? false : true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeIncludeToolbar((LayoutToolBarPublicDocumentBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIncludeToolbar(LayoutToolBarPublicDocumentBinding binding, int fieldId) {
        // Only field id 0 sets bit 1; other ids leave the mask alone and return false. For
        // example, starting from 0 after executeBindings, one toolbar change gives a mask of 1, so
        // hasPendingBindings returns true.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the mask with bit 2 and discards any pending toolbar bit.
            this.mDirtyFlags = 2L;
        }

        // The toolbar is invalidated too, and then a rebind of this binding is requested.
        this.includeToolbar.invalidateAll();
        this.requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id, stores nothing and reports true.
        return true;
    }
}
