/*
 * Binding for the attendance-detail layout: a root LinearLayout holding an included toolbar and a
 * BaseListView list, resolved into fields once from a 3-slot array. It has no layout variables.
 * Its dirty-flag handling only tracks toolbar changes and full invalidates, and each binding pass
 * simply rebinds the toolbar.
 */
package com.lorvavo.attendance.databinding;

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

import com.lorvavo.attendance.R;
import com.ys.jsst.pmis.commommodule.base.BaseListView;

public class ActivityAttendDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit value 2 marks a full invalidate and bit value 1 a toolbar change; read and written only
     * under synchronized(this).
     */
    private long mDirtyFlags;

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    public final BaseListView recyclerView;

    @Nullable
    public final AttenToolBarBinding toolBar;

    public ActivityAttendDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Starts with all bits set; invalidateAll at the end of the constructor replaces it with
        // 2.
        this.mDirtyFlags = -1L;
        // 3 slots: 0 is the root, 1 the toolbar include, 2 the list found by the recycler_view id.
        Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) mapBindings[0];
        this.mboundView0.setTag(null);
        // The view with the recycler_view id must be a BaseListView, or this cast fails.
        this.recyclerView = (BaseListView) mapBindings[2];
        this.toolBar = (AttenToolBarBinding) mapBindings[1];
        // Makes this binding the container of the toolbar binding.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * No variables exist for this layout, so every id is accepted and nothing is kept.
     */
    @Override // android.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @NonNull
    public static ActivityAttendDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAttendDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for activity_attend_detail; anything else throws a
        // RuntimeException naming the tag it found.
        if ("layout/activity_attend_detail_0".equals(view.getTag())) {
            return new ActivityAttendDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static ActivityAttendDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAttendDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAttendDetailBinding) DataBindingUtil.inflate(inflater, com.lorvavo.education.school.ys.R.layout.activity_attend_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAttendDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAttendDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated detached and then checked by bind(), the same path as a view inflated
        // elsewhere.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.activity_attend_detail, null, false), bindingComponent);
    }

    static {
        IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        sIncludes = includedLayouts;
        // atten_tool_bar is included inside slot 0 and lands in slot 1.
        includedLayouts.setIncludes(0, new String[]{"atten_tool_bar"}, new int[]{1}, new int[]{R.layout.atten_tool_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The single id-mapped view; its id comes from com.lorvavo.find.R rather than this
        // package's R.
        sparseIntArray.put(com.lorvavo.find.R.id.recycler_view, 2);
    }

    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending toolbar bit with the full-invalidate value 2.
            this.mDirtyFlags = 2L;
        }
        this.toolBar.invalidateAll();
        requestRebind();
    }

    @Override // android.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // Checks this binding's flags first and only then asks the toolbar.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // android.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The toolbar is the only observed field, at localFieldId 0.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeToolBar((AttenToolBarBinding) object, fieldId);
    }

    private boolean onChangeToolBar(AttenToolBarBinding toolBar, int fieldId) {
        // fieldId 0 sets bit value 1, so 2 becomes 3; other ids change nothing and return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // android.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // Reset under the lock, so changes made during the toolbar pass are kept for the next
            // one.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.toolBar);
    }
}
