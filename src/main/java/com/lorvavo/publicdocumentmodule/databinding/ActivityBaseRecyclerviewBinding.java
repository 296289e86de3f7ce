/*
 * Binds the activity_base_recyclerview layout to typed view references: a root LinearLayout, a
 * BaseListView and an included toolbar layout that has its own binding. Static tables tell
 * mapBindings which array slot each view fills. The constructor copies those slots into fields,
 * links the toolbar as a contained binding and marks everything dirty. The mDirtyFlags bit mask
 * tracks pending work: onFieldChange sets a bit when the toolbar reports a change, executeBindings
 * clears the mask and runs the toolbar's own bindings, and hasPendingBindings checks both levels.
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

import com.lorvavo.publicdocumentmodule.R;
import com.ys.jsst.pmis.commommodule.base.BaseListView;

public class ActivityBaseRecyclerviewBinding extends ViewDataBinding {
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
     * Bit 1 marks a toolbar change and bit 2 a full invalidation. Starting at -1 sets every bit,
     * so hasPendingBindings reports true before the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        // There are three slots: 0 is the root LinearLayout, 1 the included toolbar's binding and
        // 2 the BaseListView. The include is declared on the view at index 0, and its binding goes
        // to slot 1.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_tool_bar_public_document"}, new int[]{1}, new int[]{R.layout.layout_tool_bar_public_document});
        sViewsWithIds = new SparseIntArray();
        // This view is found by its id rather than by a binding tag, and R.id.blv lands in slot 2.
        sViewsWithIds.put(R.id.blv, 2);
    }

    public ActivityBaseRecyclerviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields; the included toolbar is the only one, under
        // local id 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.blv = (BaseListView) bindings[2];
        this.includeToolbar = (LayoutToolBarPublicDocumentBinding) bindings[1];
        // Registers the toolbar as a child, so its change notices reach onFieldChange.
        this.setContainedBinding(this.includeToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain tag that bind checked, now that mapBindings has matched the root.
        this.mboundView0.setTag((Object) null);
        this.setRootTag(root);
        // Sets the mask to 2, invalidates the toolbar and requests the first rebind.
        this.invalidateAll();
    }

    @NonNull
    public static ActivityBaseRecyclerviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBaseRecyclerviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag equals this layout's root tag. Any other tag, including
        // null, throws before a binding is built.
        if (!"layout/activity_base_recyclerview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityBaseRecyclerviewBinding(bindingComponent, view);
        }
    }

    @NonNull
    public static ActivityBaseRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBaseRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.activity_base_recyclerview, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBaseRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBaseRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout and build the binding, then casts the result
        // back.
        return (ActivityBaseRecyclerviewBinding) DataBindingUtil.inflate(inflater, R.layout.activity_base_recyclerview, root, attachToRoot, bindingComponent);
    }

    protected void executeBindings() {
        synchronized (this) {
            // Reads and resets the mask under the lock, so a change flagged during the rebind sets
            // a fresh bit for the next pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Runs outside the lock and pushes the toolbar's pending bindings through in the same
        // pass.
        executeBindingsOn(this.includeToolbar);
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // When no bit of its own is set, the answer depends on the toolbar alone.
        return !this.includeToolbar.hasPendingBindings() ? false : true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field id 0 is the included toolbar, the only observed field registered in
                // the constructor.
                return this.onChangeIncludeToolbar((LayoutToolBarPublicDocumentBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIncludeToolbar(LayoutToolBarPublicDocumentBinding binding, int fieldId) {
        // Only field id 0 dirties this binding. Other field ids return false and leave the mask
        // unchanged.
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
            // Overwrites the mask instead of OR-ing into it, so an earlier toolbar bit is replaced
            // by the full-invalidation bit 2.
            this.mDirtyFlags = 2L;
        }

        // Cascades the invalidation to the toolbar before scheduling this binding's rebind.
        this.includeToolbar.invalidateAll();
        this.requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id, stores nothing and reports true.
        return true;
    }
}
