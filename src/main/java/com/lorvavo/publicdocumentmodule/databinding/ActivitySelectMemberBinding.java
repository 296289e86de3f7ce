/*
 * Binds the activity_select_member layout: a root LinearLayout, a ScrollView, a submit TextView
 * and two included layouts, the toolbar and the ContainerPsBlXfCs block, each with its own
 * binding. The constructor casts the slots filled by mapBindings into fields and registers both
 * includes as contained bindings. invalidateAll, hasPendingBindings and executeBindings each act
 * on this binding's mDirtyFlags and then forward to both children, so the nested layouts are
 * invalidated, checked and rebound with their parent.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.lorvavo.publicdocumentmodule.R;

public class ActivitySelectMemberBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ContainerPsBlXfCsBinding icPsBlXfCs;
    @Nullable
    public final LayoutToolBarPublicDocumentBinding includeToolbar;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ScrollView mboundView1;
    @NonNull
    public final TextView tvSubmmit;

    /**
     * Starts with all bits set; bit 0x1 tracks icPsBlXfCs, 0x2 the toolbar and 0x4 the whole
     * layout.
     */
    private long mDirtyFlags = -1L;
    static {
        // Five slots: 0 root, 1 ScrollView, 2 toolbar, 3 container, 4 submit text; the toolbar
        // include hangs off the root and the container include off the ScrollView.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_tool_bar_public_document"},
            new int[] {2},
            new int[] {R.layout.layout_tool_bar_public_document});
        sIncludes.setIncludes(1, 
            new String[] {"container_ps_bl_xf_cs"},
            new int[] {3},
            new int[] {R.layout.container_ps_bl_xf_cs});
        sViewsWithIds = new SparseIntArray();
        // tv_submmit has an id but no expressions, so it is mapped here into slot 4.
        sViewsWithIds.put(R.id.tv_submmit, 4);
    }


    public ActivitySelectMemberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable local fields: 0 is icPsBlXfCs and 1 the toolbar, the order onFieldChange
        // switches on, which differs from the include slot order.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.icPsBlXfCs = (ContainerPsBlXfCsBinding) bindings[3];
        setContainedBinding(this.icPsBlXfCs);
        this.includeToolbar = (LayoutToolBarPublicDocumentBinding) bindings[2];
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root and, below, the ScrollView lose the tags used to locate them during mapping;
        // setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvSubmmit = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to just the whole-layout bit 0x4; the two includes are invalidated
                // directly afterwards.
                mDirtyFlags = 4L;
        }
        includeToolbar.invalidateAll();
        icPsBlXfCs.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this layout is dirty or either include has work; the lock covers only the
        // local flag read.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (icPsBlXfCs.hasPendingBindings()) {
            return true;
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
        // Local field 0 maps to bit 0x1 and field 1 to bit 0x2; unknown ids return false and leave
        // the flags untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeIcPsBlXfCs((ContainerPsBlXfCsBinding) object, fieldId);
            case 1 :
                return onChangeIncludeToolbar((LayoutToolBarPublicDocumentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcPsBlXfCs(ContainerPsBlXfCsBinding IcPsBlXfCs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(LayoutToolBarPublicDocumentBinding IncludeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed under the lock so changes during the rebind are kept for the
        // next pass; then each include rebinds in turn.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
        executeBindingsOn(icPsBlXfCs);
    }
    @NonNull
    public static ActivitySelectMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySelectMemberBinding)DataBindingUtil.<ActivitySelectMemberBinding>inflate(inflater, com.lorvavo.education.school.ys.R.layout.activity_select_member, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySelectMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.activity_select_member, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySelectMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectMemberBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, including an untagged one, with
        // a RuntimeException naming the tag found.
        if (!"layout/activity_select_member_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySelectMemberBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): icPsBlXfCs
        flag 1 (0x2L): includeToolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
