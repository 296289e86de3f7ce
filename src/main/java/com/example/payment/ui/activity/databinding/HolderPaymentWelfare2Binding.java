/*
 * Wraps a view inflated from holder_payment_welfare2 and exposes its root LinearLayout and five
 * id-bearing children as fields that are set once, so callers reach the views without
 * findViewById. Each static inflate overload takes one of two paths. One lets DataBindingUtil
 * inflate and bind. The other inflates with a null parent and passes the view to bind, which
 * checks the root tag before calling the constructor. The constructor resolves the views once
 * through mapBindings and then marks the binding dirty. Because the layout has no variables, a
 * binding pass only clears that mark.
 */
package com.example.payment.ui.activity.databinding;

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

import com.example.payment.ui.activity.R;

/**
 * Binds holder_payment_welfare2: holds vTopspace, tvTitle, tvContent, ivOpcls, vBtmSpace. There
 * are no variables.
 */
public class HolderPaymentWelfare2Binding extends ViewDataBinding {
    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns, and the constructor
        // casts from those same slot numbers.
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; the ids below fill the following slots.
        sViewsWithIds.put(R.id.v_topspace, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.iv_opcls, 4);
        sViewsWithIds.put(R.id.v_btm_space, 5);
    }

    @NonNull
    public final ImageView ivOpcls;

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vBtmSpace;

    @NonNull
    public final View vTopspace;

    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to bit 0, the
     * only flag this binding uses.
     */
    private long mDirtyFlags = -1;

    public HolderPaymentWelfare2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 6 is the root plus the five mapped ids, and each cast below reads the slot its
        // id was given.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivOpcls = (ImageView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag, so passing this root to bind() again throws.
        this.mboundView0.setTag(null);
        this.tvContent = (TextView) bindings[3];
        this.tvTitle = (TextView) bindings[2];
        this.vBtmSpace = (View) bindings[5];
        this.vTopspace = (View) bindings[1];
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a binding pass, and that pass, in executeBindings, clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not run since the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, since this layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables or expressions, the pass only resets the dirty flag, so
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static HolderPaymentWelfare2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderPaymentWelfare2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HolderPaymentWelfare2Binding>inflate(inflater, R.layout.holder_payment_welfare2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HolderPaymentWelfare2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderPaymentWelfare2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent means the root's layout params from XML are not applied;
        // use an overload that takes a parent when they matter.
        return bind(inflater.inflate(R.layout.holder_payment_welfare2, null, false), bindingComponent);
    }

    @NonNull
    public static HolderPaymentWelfare2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderPaymentWelfare2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from holder_payment_welfare2 carries this tag.
        if (!"layout/holder_payment_welfare2_0".equals(view.getTag())) {
            // A null tag gives the message "view tag isn't correct on view:null".
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HolderPaymentWelfare2Binding(bindingComponent, view);
    }
}
