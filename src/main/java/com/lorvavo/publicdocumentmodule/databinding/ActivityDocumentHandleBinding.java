/*
 * Wraps the inflated activity_document_handle view tree in a ViewDataBinding. It exposes the views
 * that have ids as fields and owns three included layout bindings: a toolbar under the root and
 * two containers under the inner LinearLayout. The static tables tell mapBindings which array slot
 * each view or include lands in, and the constructor reads those slots back into fields. The only
 * state is one dirty-bit mask, set by whole-object changes reported by the three includes.
 * executeBindings clears the mask and forwards to each include, and every static inflate and bind
 * overload ends in the constructor after a tag check on the root.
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
import android.widget.TextView;

public class ActivityDocumentHandleBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public final ContainerPsBlXfCsBinding icPsBlXfCs;

    public final ContainerPsBlqkBinding icPsBlqk;

    public final LayoutToolBarPublicDocumentBinding includeToolbar;

    public final LinearLayout llConcludeNext;

    public final LinearLayout llContainer;

    /**
     * Slot 1 is the inner LinearLayout that hosts both container includes; it has no entry in
     * sViewsWithIds, so it is kept private.
     */
    private final LinearLayout mboundView1;

    public final TextView tvConclude;

    public final TextView tvDocumentCode;

    public final TextView tvNext;

    public final TextView tvTitle;

    public final TextView tvUrgencyType;

    public final TextView tvXiaFa;

    /**
     * Bits 0x1, 0x2 and 0x4 mark a change in icPsBlXfCs, icPsBlqk and includeToolbar, and 0x8
     * marks a full rebind. It starts at -1, with every bit set, so the binding counts as pending
     * until the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1;

    static {
        // There are twelve slots in all: 0 is the root, 1 the inner layout, 2 to 4 the includes
        // and 5 to 11 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Slot 1 hosts two includes, named by layout tag, which land in slots 3 and 4; the layout
        // resources are listed in the same order.
        sIncludes.setIncludes(1, new String[]{"container_ps_blqk", "container_ps_bl_xf_cs"},
                new int[]{3, 4},
                new int[]{com.lorvavo.publicdocumentmodule.R.layout.container_ps_blqk, com.lorvavo.publicdocumentmodule.R.layout.container_ps_bl_xf_cs});
        // The root, slot 0, hosts the toolbar include in slot 2.
        sIncludes.setIncludes(0, new String[]{"layout_tool_bar_public_document"},
                new int[]{2},
                new int[]{com.lorvavo.publicdocumentmodule.R.layout.layout_tool_bar_public_document});
        // Maps each view id to its slot so mapBindings can place views found by id rather than by
        // a binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorvavo.publicdocumentmodule.R.id.tv_title, 5);
        sViewsWithIds.put(com.lorvavo.publicdocumentmodule.R.id.tv_document_code, 6);
        sViewsWithIds.put(com.lorvavo.publicdocumentmodule.R.id.tv_urgency_type, 7);
        sViewsWithIds.put(com.lorvavo.publicdocumentmodule.R.id.tv_xia_fa, 8);
        sViewsWithIds.put(com.lorvavo.publicdocumentmodule.R.id.ll_conclude_next, 9);
        sViewsWithIds.put(com.lorvavo.publicdocumentmodule.R.id.tv_conclude, 10);
        sViewsWithIds.put(com.lorvavo.publicdocumentmodule.R.id.tv_next, 11);
    }

    public ActivityDocumentHandleBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observed local fields, one per include, matching the localFieldId
        // cases in onFieldChange.
        super(bindingComponent, root, 3);
        // Walks the tree from root and returns 12 entries at the slots set up in the static block,
        // so each cast below must agree with those slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.icPsBlXfCs = (ContainerPsBlXfCsBinding) bindings[4];
        // Attaches the include as a child of this binding so that it takes part in this binding's
        // rebind cycle.
        setContainedBinding(this.icPsBlXfCs);
        this.icPsBlqk = (ContainerPsBlqkBinding) bindings[3];
        setContainedBinding(this.icPsBlqk);
        this.includeToolbar = (LayoutToolBarPublicDocumentBinding) bindings[2];
        setContainedBinding(this.includeToolbar);
        this.llConcludeNext = (LinearLayout) bindings[9];
        this.llContainer = (LinearLayout) bindings[0];
        // Drops the tag that mapBindings used to locate this view.
        this.llContainer.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvConclude = (TextView) bindings[10];
        this.tvDocumentCode = (TextView) bindings[6];
        this.tvNext = (TextView) bindings[11];
        this.tvTitle = (TextView) bindings[5];
        this.tvUrgencyType = (TextView) bindings[7];
        this.tvXiaFa = (TextView) bindings[8];
        // Stores this binding on the root view so it can be looked up again from the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    /**
     * Overwrites the mask with 0x8 instead of OR-ing into it, invalidates each include so it
     * rebinds too, then schedules a rebind of this binding.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        includeToolbar.invalidateAll();
        icPsBlqk.invalidateAll();
        icPsBlXfCs.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding's own mask, read under the lock, is non-zero, or if any include still
     * has work; the includes are checked outside the lock.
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
        if (icPsBlqk.hasPendingBindings()) {
            return true;
        }
        if (icPsBlXfCs.hasPendingBindings()) {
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
     * Dispatches by local field index, where 0 is icPsBlXfCs, 1 is icPsBlqk and 2 is
     * includeToolbar; any other index reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIcPsBlXfCs((ContainerPsBlXfCsBinding) object, fieldId);
            case 1:
                return onChangeIcPsBlqk((ContainerPsBlqkBinding) object, fieldId);
            case 2:
                return onChangeIncludeToolbar((LayoutToolBarPublicDocumentBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIcPsBlXfCs(ContainerPsBlXfCsBinding IcPsBlXfCs, int fieldId) {
        // Only fieldId 0, a change of the whole include, sets a bit: from icPsBlXfCs it ORs in 0x1
        // and returns true, while any other field returns false and queues nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIcPsBlqk(ContainerPsBlqkBinding IcPsBlqk, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludeToolbar(LayoutToolBarPublicDocumentBinding IncludeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and zeroes the mask under the lock, so a change arriving during the pass sets fresh
     * bits for the next one; then it runs each include's pending bindings, toolbar first.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
        executeBindingsOn(icPsBlqk);
        executeBindingsOn(icPsBlXfCs);
    }

    /**
     * Uses the default component and attaches to root only when attachToRoot is true.
     */
    @NonNull
    public static ActivityDocumentHandleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDocumentHandleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout resource comes from the app's R class, while the ids and include layouts come
        // from the module's R.
        return android.databinding.DataBindingUtil.<ActivityDocumentHandleBinding>inflate(inflater, com.lorvavo.education.school.ys.R.layout.activity_document_handle, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDocumentHandleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then goes through bind for the tag check.
     */
    @NonNull
    public static ActivityDocumentHandleBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.activity_document_handle, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDocumentHandleBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDocumentHandleBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout, or one with a null
        // tag, throws RuntimeException quoting the tag it found.
        if (!"layout/activity_document_handle_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDocumentHandleBinding(bindingComponent, view);
    }
}
