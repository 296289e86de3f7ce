/*
 * Binds a layout made of a toolbar include and a recycler view to typed fields, using three array
 * slots. The static block puts the toolbar binding in slot 1 and the recycler view in slot 2, and
 * the constructor casts them after mapBindings fills the array. A dirty-flag word is shared under
 * the object's lock by invalidateAll, onChangeToolBar and executeBindings. Setting it and calling
 * requestRebind schedules executeBindings, which clears it and flushes the toolbar.
 */
package com.lorvavo.people.reading.my.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lorvavo.people.reading.my.R;

public class MyActivityRecyclervewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RecyclerView gvView;
    /**
     * The root in slot 0 is kept private, unlike the other fields; it is used only to clear its
     * tag.
     */
    @NonNull
    private final LinearLayout llytMain;
    /**
     * Value 1 marks a toolbar change and 2 full invalidation; -1 sets every bit, so a pass is
     * pending from construction.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    public final MyToolBarBinding toolBar;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits under the view in slot 0 and its binding goes to slot 1; the size 3
        // matches the count given to mapBindings.
        sIncludes.setIncludes(0, new String[]{"my_tool_bar"}, new int[]{1}, new int[]{R.layout.my_tool_bar});
        sViewsWithIds = new SparseIntArray();
        // R.id.gv_view maps to slot 2, which the constructor reads into gvView.
        sViewsWithIds.put(R.id.gv_view, 2);
    }

    public MyActivityRecyclervewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, id 0, is the toolbar binding.
        super(bindingComponent, root, 1);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.gvView = (RecyclerView) bindings[2];
        this.llytMain = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping; setRootTag stores this binding on it under
        // another key.
        this.llytMain.setTag(null);
        this.toolBar = (MyToolBarBinding) bindings[1];
        // Makes this binding the toolbar's container, so toolbar rebind requests go through this
        // binding.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 rather than ORing it, replacing any toolbar bit 1; the nonzero value still
            // schedules a pass.
            this.mDirtyFlags = 2;
        }
        this.toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts even when this binding's flag is clear.
        if (this.toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolBar((MyToolBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolBar(MyToolBarBinding toolBarBinding, int fieldId) {
        // Only field id 0 marks the toolbar dirty; other ids return false and schedule nothing.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Reset under the lock so a later change sets a fresh flag.
            this.mDirtyFlags = 0;
        }
        // The only binding work is flushing the toolbar, done outside the lock.
        executeBindingsOn(this.toolBar);
    }

    @NonNull
    public static MyActivityRecyclervewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyActivityRecyclervewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate builds the binding for the layout; the cast needs that layout to
        // map to this class.
        return (MyActivityRecyclervewBinding) DataBindingUtil.inflate(inflater, com.lorvavo.education.school.ys.R.layout.my_activity_recyclervew, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MyActivityRecyclervewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyActivityRecyclervewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root tag through bind.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.my_activity_recyclervew, null, false), bindingComponent);
    }

    @NonNull
    public static MyActivityRecyclervewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyActivityRecyclervewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/my_activity_recyclervew_0 is accepted; any other view throws
        // with its tag in the message.
        if ("layout/my_activity_recyclervew_0".equals(view.getTag())) {
            return new MyActivityRecyclervewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
