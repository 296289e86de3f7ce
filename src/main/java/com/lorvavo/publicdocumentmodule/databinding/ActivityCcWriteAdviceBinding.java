/*
 * Binds the activity_cc_write_advice layout: a root LinearLayout, an inner LinearLayout, a finish
 * TextView and three included layouts (a toolbar and two containers), each with its own binding.
 * Static tables place each view in a slot for mapBindings. The constructor copies the slots into
 * fields, registers the three includes as contained bindings and marks everything dirty.
 * mDirtyFlags gives each include its own bit plus one bit for full invalidation. executeBindings
 * clears the mask and then runs the toolbar, icPsBlXfCs and icPsBlqk bindings in that order, while
 * hasPendingBindings checks the mask before asking each include.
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

public class ActivityCcWriteAdviceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ContainerPsBlXfCsBinding icPsBlXfCs;
    @Nullable
    public final ContainerPsBlqkBinding icPsBlqk;
    @Nullable
    public final LayoutToolBarPublicDocumentBinding includeToolbar;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Bit 1 is icPsBlXfCs, 2 is icPsBlqk, 4 is the toolbar and 8 is a full invalidation. Starting
     * at -1 sets all bits, so the binding reads as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView tvFinish;

    static {
        // There are six slots: 0 is the root, 1 the inner LinearLayout, 2 the toolbar binding, 3
        // and 4 the two container bindings, and 5 the finish TextView.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = includedLayouts;
        // The toolbar is included directly under the root at index 0, into slot 2.
        includedLayouts.setIncludes(0, new String[]{"layout_tool_bar_public_document"}, new int[]{2}, new int[]{R.layout.layout_tool_bar_public_document});
        // Both containers are included under the inner LinearLayout at index 1, into slots 3 and 4
        // in that order; the constructor reads the same indices.
        sIncludes.setIncludes(1, new String[]{"container_ps_bl_xf_cs", "container_ps_blqk"}, new int[]{3, 4}, new int[]{R.layout.container_ps_bl_xf_cs, R.layout.container_ps_blqk});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_finish, 5);
    }

    public ActivityCcWriteAdviceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observed local fields, the three includes. onFieldChange receives them as local
        // ids 0, 1 and 2.
        super(bindingComponent, root, 3);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.icPsBlXfCs = (ContainerPsBlXfCsBinding) bindings[3];
        this.setContainedBinding(this.icPsBlXfCs);
        this.icPsBlqk = (ContainerPsBlqkBinding) bindings[4];
        this.setContainedBinding(this.icPsBlqk);
        this.includeToolbar = (LayoutToolBarPublicDocumentBinding) bindings[2];
        this.setContainedBinding(this.includeToolbar);
        this.llContainer = (LinearLayout) bindings[0];
        // Clears the tags on the two LinearLayouts now that mapBindings has matched them.
        this.llContainer.setTag((Object) null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.tvFinish = (TextView) bindings[5];
        this.setRootTag(root);
        // Sets the mask to 8, invalidates all three includes and requests the first rebind.
        this.invalidateAll();
    }

    @NonNull
    public static ActivityCcWriteAdviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCcWriteAdviceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view tagged with any other value, or with no tag, throws instead of building a
        // binding.
        if (!"layout/activity_cc_write_advice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityCcWriteAdviceBinding(bindingComponent, view);
        }
    }

    @NonNull
    public static ActivityCcWriteAdviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCcWriteAdviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout id comes from the com.lorvavo.education.school.ys R class, not the module R
        // used in the static block. The view is inflated detached and then checked by bind.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.activity_cc_write_advice, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCcWriteAdviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCcWriteAdviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCcWriteAdviceBinding) DataBindingUtil.inflate(inflater, com.lorvavo.education.school.ys.R.layout.activity_cc_write_advice, root, attachToRoot, bindingComponent);
    }

    protected void executeBindings() {
        synchronized (this) {
            // Reads and resets the mask under the lock, so flags a child raises during the rebind
            // set fresh bits for the next pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // The child bindings run outside the lock, in the order toolbar, icPsBlXfCs, icPsBlqk.
        executeBindingsOn(this.includeToolbar);
        executeBindingsOn(this.icPsBlXfCs);
        executeBindingsOn(this.icPsBlqk);
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Returns true as soon as any one of the three includes has pending work, and false only
        // when all three report none.
        return !this.includeToolbar.hasPendingBindings() && !this.icPsBlXfCs.hasPendingBindings() && !this.icPsBlqk.hasPendingBindings() ? false : true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Each case routes one include to its own handler and bit: 0 to icPsBlXfCs, 1 to
                // icPsBlqk, 2 to the toolbar.
                return this.onChangeIcPsBlXfCs((ContainerPsBlXfCsBinding) object, fieldId);
            case 1:
                return this.onChangeIcPsBlqk((ContainerPsBlqkBinding) object, fieldId);
            case 2:
                return this.onChangeIncludeToolbar((LayoutToolBarPublicDocumentBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIcPsBlXfCs(ContainerPsBlXfCsBinding binding, int fieldId) {
        // Field id 0 sets bit 1; any other field id changes nothing and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeIcPsBlqk(ContainerPsBlqkBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Field id 0 sets bit 2 for icPsBlqk; the bits stay distinct so several children
                // can be dirty at once.
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeIncludeToolbar(LayoutToolBarPublicDocumentBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // For example, after invalidateAll the mask is 8, and a toolbar change with field
                // id 0 makes it 8 | 4 = 12.
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any child bits already set. The value 8 alone
            // still makes hasPendingBindings true.
            this.mDirtyFlags = 8L;
        }

        this.includeToolbar.invalidateAll();
        this.icPsBlXfCs.invalidateAll();
        this.icPsBlqk.invalidateAll();
        this.requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id, stores nothing and reports true.
        return true;
    }
}
