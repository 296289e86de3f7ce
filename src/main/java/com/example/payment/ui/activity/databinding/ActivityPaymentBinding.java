/*
 * Wraps a view tree inflated from activity_payment, so callers get typed references to its toolbar
 * include, text views, image, tab layout stl and pager vp instead of looking them up by id. A
 * static table maps ids to slots of an array that mapBindings fills in one pass, and the
 * constructor casts each slot to its field. The layout declares no variables, so a rebind only
 * forwards to the included toolbar binding. mDirtyFlags records whether that work is pending.
 */
package com.example.payment.ui.activity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.payment.ui.activity.R;
import com.ys.jsst.pmis.commommodule.ui.widget.tab.SlidingTabLayout;

/**
 * Binds activity_payment: holds includeToolbar, tvMonthIncomeTitle, tvPayment, ivHideorshow,
 * tvPayWages, tvTakeHomePay, stl, vp. There are no variables.
 */
public class ActivityPaymentBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root at 0, the include at 1, and seven views with ids at 2 through 8.
        // This count must match the 9 passed to mapBindings in the constructor.
        sIncludes = new IncludedLayouts(9);
        // Declares that the root in slot 0 contains one include, layout_tool_bar_wages, whose
        // binding is placed in slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_tool_bar_wages"}, new int[]{1}, new int[]{R.layout.layout_tool_bar_wages});
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, the includes come next; the ids below fill the following slots.
        sViewsWithIds.put(R.id.tv_month_income_title, 2);
        sViewsWithIds.put(R.id.tv_payment, 3);
        sViewsWithIds.put(R.id.iv_hideorshow, 4);
        sViewsWithIds.put(R.id.tv_pay_wages, 5);
        sViewsWithIds.put(R.id.tv_take_home_pay, 6);
        sViewsWithIds.put(R.id.stl, 7);
        sViewsWithIds.put(R.id.vp, 8);
    }

    @NonNull
    public final LayoutToolBarWagesBinding includeToolbar;

    @NonNull
    public final ImageView ivHideorshow;

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    public final SlidingTabLayout stl;

    @NonNull
    public final TextView tvMonthIncomeTitle;

    @NonNull
    public final TextView tvPayment;

    @NonNull
    public final TextView tvPayWages;

    @NonNull
    public final TextView tvTakeHomePay;

    @NonNull
    public final ViewPager vp;

    /**
     * Bit 0x1 means the included toolbar binding reported a change, and 0x2 means invalidateAll
     * ran. The starting -1 sets every bit until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1;

    /**
     * The 1 given to the superclass reserves one observed local field, id 0, for includeToolbar;
     * onFieldChange keys on that id.
     */
    public ActivityPaymentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Each included binding is an observed local field.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // The array is indexed by the slot numbers from the static block. Each cast assumes the
        // layout's view at that slot has the cast type, or it throws ClassCastException.
        this.includeToolbar = (LayoutToolBarWagesBinding) bindings[1];
        this.ivHideorshow = (ImageView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag, so passing this root to bind() again throws.
        this.mboundView0.setTag(null);
        this.stl = (SlidingTabLayout) bindings[7];
        this.tvMonthIncomeTitle = (TextView) bindings[2];
        this.tvPayment = (TextView) bindings[3];
        this.tvPayWages = (TextView) bindings[5];
        this.tvTakeHomePay = (TextView) bindings[6];
        this.vp = (ViewPager) bindings[8];
        // Ties the include to this binding as its contained child before the first rebind is
        // requested.
        setContainedBinding(this.includeToolbar);
        setRootTag(root);
        // Schedules the first executeBindings; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces the flags rather than ORing into them, so a pending 0x1 from the
            // toolbar is folded into the full rebind.
            mDirtyFlags = 0x2L;
        }
        // Also invalidates the toolbar binding, so both layouts rebind together.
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
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are 0.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, every id is ignored and reported as handled by returning
        // true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is BR._all: the whole included binding changed.
        if (fieldId != 0) {
            return false;
        }
        // Only local field 0, the toolbar binding, is observed; any other id is not tracked and
        // returns false.
        switch (localFieldId) {
            case 0:
                synchronized(this) {
                    // The OR keeps a pending 0x2. For example, flags of 0x2 become 0x3, and the
                    // next executeBindings clears both.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags drop to 0 before the child runs, so a change reported during that run sets
            // fresh bits rather than being wiped.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own; the only work is running the toolbar
        // binding's pending bindings.
        executeBindingsOn(includeToolbar);
    }

    @NonNull
    public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads that take a parent go through DataBindingUtil, which uses the parent for
        // layout params and attaches only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPaymentBinding>inflate(inflater, R.layout.activity_payment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, then
        // validates it through bind.
        return bind(inflater.inflate(R.layout.activity_payment, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPaymentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_payment carries this tag.
        if (!"layout/activity_payment_0".equals(view.getTag())) {
            // A view with no tag also fails here, and the message then ends in null.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPaymentBinding(bindingComponent, view);
    }
}
