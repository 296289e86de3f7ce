/*
 * Maps the container_ps_bl_xf_cs layout onto typed fields: a root LinearLayout holding four
 * sections, each with a title TextView, a container LinearLayout, an inner LinearLayout, a select
 * ImageView and a plain View. There are no includes and no binding expressions, so every view
 * except the root is found by id through sViewsWithIds, and the constructor only casts the 21
 * slots into fields. mDirtyFlags uses a single bit, which invalidateAll sets and executeBindings
 * clears without touching any view.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvavo.publicdocumentmodule.R;

public class ContainerPsBlXfCsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivSelectbl;
    @NonNull
    public final ImageView ivSelectcc;
    @NonNull
    public final ImageView ivSelectpishi;
    @NonNull
    public final ImageView ivSelectxf;
    @NonNull
    public final LinearLayout llBlContainor;
    @NonNull
    public final LinearLayout llCc;
    @NonNull
    public final LinearLayout llCcContainor;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final LinearLayout llHandles;
    @NonNull
    public final LinearLayout llPishi;
    @NonNull
    public final LinearLayout llPsContainor;
    @NonNull
    public final LinearLayout llXfContainor;
    @NonNull
    public final LinearLayout llXiafa;
    @NonNull
    public final TextView tvBlTitle;
    @NonNull
    public final TextView tvCcTitle;
    @NonNull
    public final TextView tvPsTitle;
    @NonNull
    public final TextView tvXfTitle;
    @NonNull
    public final View vBl;
    @NonNull
    public final View vCc;
    @NonNull
    public final View vPs;
    @NonNull
    public final View vXf;

    /**
     * Starts with all bits set; afterwards only bit 0x1, the whole layout, is ever assigned.
     */
    private long mDirtyFlags = -1L;
    static {
        // No includes, so mapBindings receives null and fills every slot from ids and the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run in four groups of five (title, container, inner layout, select image, View) at
        // 1-5, 6-10, 11-15 and 16-20; slot 0 is the root.
        sViewsWithIds.put(R.id.tv_ps_title, 1);
        sViewsWithIds.put(R.id.ll_ps_containor, 2);
        sViewsWithIds.put(R.id.ll_pishi, 3);
        sViewsWithIds.put(R.id.iv_selectpishi, 4);
        sViewsWithIds.put(R.id.v_ps, 5);
        sViewsWithIds.put(R.id.tv_bl_title, 6);
        sViewsWithIds.put(R.id.ll_bl_containor, 7);
        sViewsWithIds.put(R.id.ll_handles, 8);
        sViewsWithIds.put(R.id.iv_selectbl, 9);
        sViewsWithIds.put(R.id.v_bl, 10);
        sViewsWithIds.put(R.id.tv_xf_title, 11);
        sViewsWithIds.put(R.id.ll_xf_containor, 12);
        sViewsWithIds.put(R.id.ll_xiafa, 13);
        sViewsWithIds.put(R.id.iv_selectxf, 14);
        sViewsWithIds.put(R.id.v_xf, 15);
        sViewsWithIds.put(R.id.tv_cc_title, 16);
        sViewsWithIds.put(R.id.ll_cc_containor, 17);
        sViewsWithIds.put(R.id.ll_cc, 18);
        sViewsWithIds.put(R.id.iv_selectcc, 19);
        sViewsWithIds.put(R.id.v_cc, 20);
    }


    public ContainerPsBlXfCsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable local fields, which is why onFieldChange has no cases and returns false
        // for every input.
        super(bindingComponent, root, 0);
        // 21 slots: the root at 0 plus the twenty id-mapped views, so the array covers the highest
        // index, 20.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.ivSelectbl = (ImageView) bindings[9];
        this.ivSelectcc = (ImageView) bindings[19];
        this.ivSelectpishi = (ImageView) bindings[4];
        this.ivSelectxf = (ImageView) bindings[14];
        this.llBlContainor = (LinearLayout) bindings[7];
        this.llCc = (LinearLayout) bindings[18];
        this.llCcContainor = (LinearLayout) bindings[17];
        this.llContainer = (LinearLayout) bindings[0];
        // The root's locating tag is cleared; setRootTag below then attaches this binding to the
        // root.
        this.llContainer.setTag(null);
        this.llHandles = (LinearLayout) bindings[8];
        this.llPishi = (LinearLayout) bindings[3];
        this.llPsContainor = (LinearLayout) bindings[2];
        this.llXfContainor = (LinearLayout) bindings[12];
        this.llXiafa = (LinearLayout) bindings[13];
        this.tvBlTitle = (TextView) bindings[6];
        this.tvCcTitle = (TextView) bindings[16];
        this.tvPsTitle = (TextView) bindings[1];
        this.tvXfTitle = (TextView) bindings[11];
        this.vBl = (View) bindings[10];
        this.vCc = (View) bindings[20];
        this.vPs = (View) bindings[5];
        this.vXf = (View) bindings[15];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit suffices because nothing but the whole layout can be marked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no includes, pending work depends only on this binding's own flags.
            if (mDirtyFlags != 0) {
                return true;
            }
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags under the lock; with no expressions there is nothing further to apply,
        // so a rebind only resets the pending state.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ContainerPsBlXfCsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContainerPsBlXfCsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Unlike the two activity bindings, this takes the layout id from the module's own R class
        // when inflating.
        return (ContainerPsBlXfCsBinding)DataBindingUtil.<ContainerPsBlXfCsBinding>inflate(inflater, R.layout.container_ps_bl_xf_cs, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ContainerPsBlXfCsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContainerPsBlXfCsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.container_ps_bl_xf_cs, null, false), bindingComponent);
    }
    @NonNull
    public static ContainerPsBlXfCsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContainerPsBlXfCsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's tag, such as one inflated from another layout, throws
        // instead of being bound.
        if (!"layout/container_ps_bl_xf_cs_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContainerPsBlXfCsBinding(bindingComponent, view);
    }
}
