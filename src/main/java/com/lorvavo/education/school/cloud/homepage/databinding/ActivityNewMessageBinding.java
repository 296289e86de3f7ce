/*
 * Wraps the new-message screen's inflated view tree so callers can reach its list view and its
 * included tool bar as typed fields. A static table says where the tool bar include and the list
 * view sit, and the constructor walks the tree once using it. The constructor then marks
 * everything dirty and asks for a rebind. Dirty state is a bit mask guarded by this object's lock:
 * a tool bar change sets one bit and invalidateAll sets another. executeBindings clears the mask
 * and passes the rebind on to the tool bar.
 */
package com.lorvavo.education.school.cloud.homepage.databinding;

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

import com.lorvavo.education.school.cloud.homepage.R;
import com.ys.jsst.pmis.commommodule.base.BaseListView;

public class ActivityNewMessageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final BaseListView blv;
    /**
     * Bit 1 means the tool bar reported a change and bit 2 means a full invalidation. It starts at
     * -1, with all bits set, until the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mRootLayout;
    @Nullable
    public final HomePage1ToolBarBinding toolBar;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        sIncludes = includedLayouts;
        // The root view, index 0, holds one include, and that include's binding lands in slot 1 of
        // the mapped array.
        includedLayouts.setIncludes(0, new String[]{"home_page1_tool_bar"}, new int[]{1}, new int[]{R.layout.home_page1_tool_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The list view found by id goes in slot 2, so the array needs 3 slots: root, tool bar and
        // list.
        sparseIntArray.put(R.id.blv, 2);
    }

    public ActivityNewMessageBinding(@NonNull DataBindingComponent lc, @NonNull View root) {
        // Reserves one observed local field, which onFieldChange receives as localFieldId 0, the
        // tool bar.
        super(lc, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(lc, root, 3, sIncludes, sViewsWithIds);
        this.blv = (BaseListView) bindings[2];
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mRootLayout = linearLayout;
        // The root's plain tag is cleared after mapping, so a later bind call on this same view
        // fails its tag check and throws.
        linearLayout.setTag((Object) null);
        HomePage1ToolBarBinding homePage1ToolBarBinding = (HomePage1ToolBarBinding) bindings[1];
        this.toolBar = homePage1ToolBarBinding;
        // Registers the tool bar as a child, so its changes reach onFieldChange and its rebinds
        // are driven from here.
        setContainedBinding(homePage1ToolBarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The tool bar keeps its own dirty state, so it is invalidated separately before the
        // rebind is scheduled.
        this.toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked first, under the lock; the tool bar is asked
            // only when they are 0.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.toolBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any variable id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolBar((HomePage1ToolBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolBar(HomePage1ToolBarBinding ToolBar, int fieldId) {
        // Only fieldId 0 marks this binding dirty; any other id returns false and leaves the mask
        // unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The mask is read and zeroed in one locked step, so a change flagged during the
            // rebind sets a fresh bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs any pending bindings of the included tool bar.
        executeBindingsOn(this.toolBar);
    }

    @NonNull
    public static ActivityNewMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which attaches the new tree to root when attachToRoot is
        // true.
        return (ActivityNewMessageBinding) DataBindingUtil.inflate(inflater, com.lorvavo.education.school.ys.R.layout.activity_new_message, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNewMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then runs the same tag check as bind.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.activity_new_message, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNewMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's marker, a null tag included, falls through to
        // the exception, whose message carries the tag found.
        if ("layout/activity_new_message_0".equals(view.getTag())) {
            return new ActivityNewMessageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
