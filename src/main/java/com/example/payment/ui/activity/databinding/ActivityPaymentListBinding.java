/*
 * Wraps a view tree inflated from activity_payment_list, giving typed access to its view blv and
 * its included white toolbar binding. A static table gives blv slot 2, after the root at 0 and the
 * include at 1. mapBindings fills a 3-element array, and the constructor casts each slot. With no
 * variables, a rebind only runs the toolbar's bindings, and mDirtyFlags tracks whether that is
 * pending.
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
import android.widget.LinearLayout;

import com.example.payment.ui.activity.R;
import com.ys.jsst.pmis.commommodule.base.BaseListViewWithClickReload;

/**
 * Binds activity_payment_list: holds includeToolbar, blv. There are no variables.
 */
public class ActivityPaymentListBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots in all, matching the 3 passed to mapBindings; adding a view with an id means
        // raising both.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_tool_bar_wages_white"}, new int[]{1}, new int[]{R.layout.layout_tool_bar_wages_white});
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, the includes come next; the ids below fill the following slots.
        sViewsWithIds.put(R.id.blv, 2);
    }

    @NonNull
    public final BaseListViewWithClickReload blv;

    @NonNull
    public final LayoutToolBarWagesWhiteBinding includeToolbar;

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Bit 0x1 is set when the toolbar binding reports a change, and 0x2 by invalidateAll; the
     * initial -1 has every bit set.
     */
    private long mDirtyFlags = -1;

    /**
     * The superclass is told of one observed local field, id 0, which is includeToolbar.
     */
    public ActivityPaymentListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Each included binding is an observed local field.
        super(bindingComponent, root, 1);
        // Array slots follow the static table: 0 is the root, 1 the toolbar binding, 2 blv. A
        // mismatched view type fails in the casts below with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.blv = (BaseListViewWithClickReload) bindings[2];
        this.includeToolbar = (LayoutToolBarWagesWhiteBinding) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag, so passing this root to bind() again throws.
        this.mboundView0.setTag(null);
        // Makes the toolbar binding a contained child of this one before the first rebind is
        // scheduled.
        setContainedBinding(this.includeToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any earlier bits, so a pending 0x1 is covered by the full rebind.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the include as well, since its state is bound separately.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work makes this binding report pending too.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids exist here; each call stores nothing and returns true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is BR._all: the whole included binding changed.
        if (fieldId != 0) {
            return false;
        }
        switch (localFieldId) {
            case 0:
                synchronized(this) {
                    // Example: after the constructor the flags are 0x2; a toolbar change makes
                    // them 0x3 until executeBindings resets them to 0.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs only the toolbar's pending bindings; this layout binds no values itself.
        executeBindingsOn(includeToolbar);
    }

    @NonNull
    public static ActivityPaymentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPaymentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPaymentListBinding>inflate(inflater, R.layout.activity_payment_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPaymentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPaymentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root's tag before building the binding.
        return bind(inflater.inflate(R.layout.activity_payment_list, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPaymentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPaymentListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_payment_list carries this tag.
        if (!"layout/activity_payment_list_0".equals(view.getTag())) {
            // A missing tag fails too, and the message then shows null.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPaymentListBinding(bindingComponent, view);
    }
}
