/*
 * Wraps the inflated activity_document_handle_comment view tree: a root LinearLayout that includes
 * the shared toolbar layout and holds a BaseListView located by id. The only tracked state is a
 * dirty mask, set when the toolbar include reports a whole-object change. executeBindings clears
 * the mask and rebinds the toolbar. Every inflate and bind overload reaches the constructor
 * through bind, which first checks the root's tag.
 */
package com.lorvavo.publicdocumentmodule.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ys.jsst.pmis.commommodule.base.BaseListView;

public class ActivityDocumentHandleCommentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public final BaseListView blv;

    public final LayoutToolBarPublicDocumentBinding includeToolbar;

    private final LinearLayout mboundView0;

    /**
     * Bit 0x1 marks a toolbar change and 0x2 a full rebind. The starting -1 keeps the binding
     * pending until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1;

    static {
        // There are three slots: 0 is the root, 1 the toolbar include and 2 the list view found by
        // id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_tool_bar_public_document"},
                new int[]{1},
                new int[]{com.lorvavo.publicdocumentmodule.R.layout.layout_tool_bar_public_document});
        // Lets mapBindings place blv in slot 2 by its id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorvavo.publicdocumentmodule.R.id.blv, 2);
    }

    public ActivityDocumentHandleCommentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, the toolbar include, matching case 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // Fills slots 0 to 2 as set in the static block; the casts below depend on that layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.blv = (BaseListView) bindings[2];
        this.includeToolbar = (LayoutToolBarPublicDocumentBinding) bindings[1];
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the tag mapBindings used to find the root; setRootTag then stores this binding on
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the mask with 0x2, invalidates the toolbar so it rebinds as well, then schedules
     * a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending while the mask, read under the lock, is non-zero or while the toolbar has work of
     * its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Only index 0, the toolbar, exists; any other index reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludeToolbar((LayoutToolBarPublicDocumentBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeToolbar(LayoutToolBarPublicDocumentBinding IncludeToolbar, int fieldId) {
        // A whole-object change (fieldId 0) ORs in 0x1 and returns true; any other field returns
        // false and leaves the mask alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and zeroes the mask under the lock, so changes arriving during the pass are kept for
     * the next one, then runs the toolbar's pending bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }

    @NonNull
    public static ActivityDocumentHandleCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDocumentHandleCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout resource comes from the app's R class, while the ids come from the module's
        // R.
        return android.databinding.DataBindingUtil.<ActivityDocumentHandleCommentBinding>inflate(inflater, com.lorvavo.education.school.ys.R.layout.activity_document_handle_comment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDocumentHandleCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDocumentHandleCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind for the tag check.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.activity_document_handle_comment, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDocumentHandleCommentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDocumentHandleCommentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's tag, including one with a null tag, throws RuntimeException
        // quoting the tag it found.
        if (!"layout/activity_document_handle_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDocumentHandleCommentBinding(bindingComponent, view);
    }
}
