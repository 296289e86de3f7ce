/*
 * Gives direct references to the views of the leave resumption form screen: a root LinearLayout,
 * an included tool bar and a list found by id. Every inflate overload and bind reaches the
 * constructor. The constructor fills three view slots in one tree walk, makes the tool bar binding
 * a child and marks everything dirty. invalidateAll, hasPendingBindings and executeBindings deal
 * with this binding's own flags and then pass the same call to the tool bar.
 */
package com.lorvavo.education.school.cloud.applicationmodule.databinding;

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

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.ys.jsst.pmis.commommodule.base.BaseListView;

/**
 * Binding for activity_resumption_form_leave. It declares no variables or expressions; it only
 * maps the layout's views into final fields and binds the included app_tool_bar layout.
 */
public class ActivityResumptionFormLeaveBinding extends ViewDataBinding {
    /**
     * Three slots: 0 the root, 1 the tool bar include, 2 the list located by id. The constructor
     * passes the same 3 to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The tool bar include is directly under the root (slot 0), and its binding fills slot 1.
        sIncludes.setIncludes(0,
            new String[] {"app_tool_bar"},
            new int[] {1},
            new int[] {R.layout.app_tool_bar});
        sViewsWithIds = new SparseIntArray();
        // rv_list has an id but no binding tag, so it is found by id and placed in slot 2, which
        // the rvList cast reads.
        sViewsWithIds.put(R.id.rv_list, 2);
    }

    @Nullable
    public final AppToolBarBinding includeToolbar;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final BaseListView rvList;
    /**
     * Every bit is set at first, so the binding reports pending work until its first execution.
     */
    private long mDirtyFlags = -1L;

    public ActivityResumptionFormLeaveBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One local field, the tool bar include, which is why onFieldChange accepts only local id
        // 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.includeToolbar = (AppToolBarBinding) bindings[1];
        // Links the tool bar as contained, so a rebind it requests is routed through this binding.
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag after bind has checked it; binding this root again then
        // throws.
        this.mboundView0.setTag(null);
        this.rvList = (BaseListView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is bit 1, the invalidate-all bit; bit 0 (0x1) is reserved for the tool bar's
            // change events.
            mDirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked outside the lock, and its pending work alone yields true.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field i is the i-th included binding; a change of the whole binding (field id 0)
        // sets its dirty bit.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are reset before the tool bar executes, so a change that lands during the pass
            // is kept for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }

    @NonNull
    public static ActivityResumptionFormLeaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityResumptionFormLeaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityResumptionFormLeaveBinding>inflate(inflater, R.layout.activity_resumption_form_leave, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityResumptionFormLeaveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityResumptionFormLeaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root's XML layout parameters are not applied.
        return bind(inflater.inflate(R.layout.activity_resumption_form_leave, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityResumptionFormLeaveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityResumptionFormLeaveBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's, including a root that was already
        // bound.
        if (!"layout/activity_resumption_form_leave_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityResumptionFormLeaveBinding(bindingComponent, view);
    }
}
