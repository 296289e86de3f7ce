/*
 * Wraps activity_my_class, exposing a BaseListView and the included toolbar's binding, and drives
 * both through the data-binding rebind cycle. Construction maps three slots, makes the toolbar a
 * contained binding, tags the root and invalidates everything. Afterwards, a toolbar change sets
 * bit 0x1 through onFieldChange, and invalidateAll sets bit 0x2 and also invalidates the toolbar.
 * executeBindings clears the flags before running the toolbar's pending work. The static inflate
 * and bind methods all reach the constructor.
 */
package com.lorvavo.people.reading.my.databinding;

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

import com.lorvavo.people.reading.my.R;
import com.ys.jsst.pmis.commommodule.base.BaseListView;

/**
 * Binds activity_my_class: holds toolBar, rv. There are no variables.
 */
public class ActivityMyClassBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots: root 0, toolbar 1 and rv 2, the same count mapBindings receives
        // below.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"my_tool_bar"}, new int[]{1}, new int[]{R.layout.my_tool_bar});
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, the includes come next; the ids below fill the following slots.
        sViewsWithIds.put(R.id.rv, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    public final BaseListView rv;

    @NonNull
    public final MyToolBarBinding toolBar;

    private long mDirtyFlags = -1;

    public ActivityMyClassBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Each included binding is an observed local field.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag, so passing this root to bind() again throws.
        this.mboundView0.setTag(null);
        // The cast ties rv to BaseListView. A different view class in the layout makes
        // construction throw a ClassCastException.
        this.rv = (BaseListView) bindings[2];
        this.toolBar = (MyToolBarBinding) bindings[1];
        // With this binding as container, the toolbar's rebind requests are forwarded here instead
        // of being scheduled on their own.
        setContainedBinding(this.toolBar);
        // Lets DataBindingUtil.getBinding recover this binding from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 records a full invalidation, distinct from the toolbar-change bit 0x1.
            mDirtyFlags = 0x2L;
        }
        // Refreshes the include as well, since its bindings are tracked separately from this
        // binding's flags.
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's flags can be zero while the toolbar still has work queued.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is bound by variable, so the value is dropped and true is returned for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is BR._all: the whole included binding changed.
        if (fieldId != 0) {
            // Only a whole-binding change of the toolbar marks this binding dirty; specific
            // property ids are ignored.
            return false;
        }
        switch (localFieldId) {
            case 0:
                synchronized(this) {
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
        // The toolbar's pending bindings run inside this pass rather than on a later frame.
        executeBindingsOn(toolBar);
    }

    @NonNull
    public static ActivityMyClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMyClassBinding>inflate(inflater, R.layout.activity_my_class, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMyClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, the root gets no LayoutParams from its XML until it is added
        // to a container.
        return bind(inflater.inflate(R.layout.activity_my_class, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMyClassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyClassBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_my_class carries this tag.
        if (!"layout/activity_my_class_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyClassBinding(bindingComponent, view);
    }
}
