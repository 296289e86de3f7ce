/*
 * Binding for the attendance layout: a root LinearLayout with an included toolbar and two
 * RelativeLayout rows, each holding an ImageView. The constructor resolves all of them once from a
 * 6-slot array. No layout variables exist; the dirty flags only record full invalidates and
 * toolbar changes, and binding passes rebind the toolbar alone.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lorvavo.attendance.R;

public class ActivityAttendanceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * 0 when idle, 2 after invalidateAll, with bit value 1 added when the toolbar reports field 0.
     */
    private long mDirtyFlags;

    @NonNull
    public final ImageView ivMy;

    @NonNull
    public final ImageView ivStudent;

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    public final RelativeLayout rlMy;

    @NonNull
    public final RelativeLayout rlStudent;

    @Nullable
    public final AttenToolBarBinding toolBar;

    public ActivityAttendanceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field: the toolbar binding at id 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // 6 slots: 0 is the root, 1 the toolbar, then rlMy at 2, ivMy at 3, rlStudent at 4 and
        // ivStudent at 5, matching sViewsWithIds.
        Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivMy = (ImageView) mapBindings[3];
        this.ivStudent = (ImageView) mapBindings[5];
        this.mboundView0 = (LinearLayout) mapBindings[0];
        // Clears the root's layout tag string once bind() has matched it.
        this.mboundView0.setTag(null);
        this.rlMy = (RelativeLayout) mapBindings[2];
        this.rlStudent = (RelativeLayout) mapBindings[4];
        this.toolBar = (AttenToolBarBinding) mapBindings[1];
        // Registers this binding as the toolbar's container.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // Leaves the flags at 2 and a rebind scheduled, so the toolbar is bound on the first pass.
        invalidateAll();
    }

    /**
     * No variables: every id and value is accepted and ignored.
     */
    @Override // android.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @NonNull
    public static ActivityAttendanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAttendanceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for activity_attendance passes; other views throw a RuntimeException.
        if ("layout/activity_attendance_0".equals(view.getTag())) {
            return new ActivityAttendanceBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Uses the activity_attendance layout id from com.lorvavo.education.school.ys.R, while the
        // include and view ids come from com.lorvavo.attendance.R.
        return (ActivityAttendanceBinding) DataBindingUtil.inflate(inflater, com.lorvavo.education.school.ys.R.layout.activity_attendance, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.activity_attendance, null, false), bindingComponent);
    }

    static {
        IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = includedLayouts;
        // The included toolbar layout is placed inside slot 0 and bound into slot 1.
        includedLayouts.setIncludes(0, new String[]{"atten_tool_bar"}, new int[]{1}, new int[]{R.layout.atten_tool_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each row and its image are mapped by id; changing a slot here needs the matching cast in
        // the constructor changed too.
        sparseIntArray.put(R.id.rl_my, 2);
        sViewsWithIds.put(R.id.iv_my, 3);
        sViewsWithIds.put(R.id.rl_student, 4);
        sViewsWithIds.put(R.id.iv_student, 5);
    }

    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.toolBar.invalidateAll();
        requestRebind();
    }

    /**
     * For example, flags 0 with a dirty toolbar returns true; both clean returns false.
     */
    @Override // android.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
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
        // Any localFieldId other than 0 is not tracked and returns false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeToolBar((AttenToolBarBinding) object, fieldId);
    }

    private boolean onChangeToolBar(AttenToolBarBinding toolBar, int fieldId) {
        // fieldId 0 ORs in bit value 1; for example, 0 becomes 1.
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
            // The snapshot and reset happen together under the lock; the toolbar pass runs outside
            // it.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.toolBar);
    }
}
