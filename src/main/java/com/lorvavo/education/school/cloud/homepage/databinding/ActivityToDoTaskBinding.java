/*
 * Wraps the to-do task screen's view tree, which holds a drawer, a list view, a recycler view for
 * selection and two text buttons. The tool bar include sits inside an inner linear layout rather
 * than in the root. The constructor maps an 8-slot array, clears the plain tags on both outer
 * layouts, registers the tool bar as a child and invalidates everything. Dirty tracking uses one
 * bit for tool bar changes and one for a full invalidation, and rebinding is passed down to the
 * tool bar.
 */
package com.lorvavo.education.school.cloud.homepage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvavo.education.school.cloud.homepage.R;
import com.ys.jsst.pmis.commommodule.base.BaseListView;

public class ActivityToDoTaskBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final BaseListView blv;
    @NonNull
    public final TextView cancle;
    @NonNull
    public final DrawerLayout drawerLayout;
    private long mDirtyFlags;
    /**
     * The inner layout, slot 1, is the view that holds the tool bar include, so it is mapped even
     * though no id is given for it here.
     */
    @NonNull
    private final LinearLayout mInnerLayout;
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    public final TextView ok;
    @NonNull
    public final RecyclerView rvSelect;
    @Nullable
    public final HomePage1ToolBarBinding toolBar;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        sIncludes = includedLayouts;
        // The include is placed in view index 1, the inner layout, not the root, and its binding
        // lands in slot 2.
        includedLayouts.setIncludes(1, new String[]{"home_page1_tool_bar"}, new int[]{2}, new int[]{R.layout.home_page1_tool_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The views found by id fill slots 3 to 7, so the array needs 8 slots.
        sparseIntArray.put(R.id.drawer_layout, 3);
        sViewsWithIds.put(R.id.blv, 4);
        sViewsWithIds.put(R.id.rv_select, 5);
        sViewsWithIds.put(R.id.cancle, 6);
        sViewsWithIds.put(R.id.ok, 7);
    }

    public ActivityToDoTaskBinding(@NonNull DataBindingComponent lc, @NonNull View root) {
        // Reserves one observed local field, the tool bar, which onFieldChange receives as
        // localFieldId 0.
        super(lc, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(lc, root, 8, sIncludes, sViewsWithIds);
        this.blv = (BaseListView) bindings[4];
        this.cancle = (TextView) bindings[6];
        this.drawerLayout = (DrawerLayout) bindings[3];
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mRootLayout = linearLayout;
        // The root and inner layouts both have their plain tags cleared after mapping, so bind on
        // the same root would later throw.
        linearLayout.setTag((Object) null);
        LinearLayout linearLayout2 = (LinearLayout) bindings[1];
        this.mInnerLayout = linearLayout2;
        linearLayout2.setTag((Object) null);
        this.ok = (TextView) bindings[7];
        this.rvSelect = (RecyclerView) bindings[5];
        HomePage1ToolBarBinding homePage1ToolBarBinding = (HomePage1ToolBarBinding) bindings[2];
        this.toolBar = homePage1ToolBarBinding;
        setContainedBinding(homePage1ToolBarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-invalidation bit and 1 is the tool bar bit. This replaces the starting
            // value of -1 set in the constructor.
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
        // Reached only when this binding's own mask is 0.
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
        // Only fieldId 0 marks a change, by setting bit 1; any other id returns false.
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
            // The mask is read and zeroed together under the lock, so a change flagged during the
            // rebind lands in a fresh mask.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // This binding sets nothing on its own views and only drives the tool bar's pending
        // bindings.
        executeBindingsOn(this.toolBar);
    }

    @NonNull
    public static ActivityToDoTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityToDoTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which attaches the new tree to root when attachToRoot is
        // true.
        return (ActivityToDoTaskBinding) DataBindingUtil.inflate(inflater, com.lorvavo.education.school.ys.R.layout.activity_to_do_task, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityToDoTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityToDoTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates the result through bind.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.activity_to_do_task, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityToDoTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityToDoTaskBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's marker; any other tag, null included, throws
        // with the tag in the message.
        if ("layout/activity_to_do_task_0".equals(view.getTag())) {
            return new ActivityToDoTaskBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
