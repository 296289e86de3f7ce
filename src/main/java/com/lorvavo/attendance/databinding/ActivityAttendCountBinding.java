/*
 * Binding for the attendance-count layout: the constructor maps the inflated view tree into typed
 * fields once, using a fixed 20-slot index scheme. It also wraps an included toolbar layout and
 * drives that toolbar's binding. No layout variables exist, so the only binding work is forwarding
 * rebinds to the toolbar. mDirtyFlags tracks pending work under synchronized(this): bit value 2
 * means a full invalidate, bit value 1 means the toolbar reported a change, and executeBindings
 * clears both before rebinding the toolbar.
 */
package com.lorvavo.attendance.databinding;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvavo.attendance.R;

public class ActivityAttendCountBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-work bits, guarded by synchronized(this); 0 means nothing pending.
     */
    private long mDirtyFlags;

    @NonNull
    public final ImageView headView;

    @NonNull
    public final ImageView ivArrowDown;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    public final RecyclerView recyclerView;

    @Nullable
    public final AttenToolBarBinding toolBar;

    @NonNull
    public final TextView tvAttendDay;

    @NonNull
    public final TextView tvAttendPercent;

    @NonNull
    public final TextView tvBeLate;

    @NonNull
    public final TextView tvData;

    @NonNull
    public final TextView tvLeave;

    @NonNull
    public final TextView tvLeaveEarly;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNoSignOut;

    @NonNull
    public final TextView tvNotSignIn;

    @NonNull
    public final TextView tvRegularDay;

    @NonNull
    public final TextView tvRestDay;

    @NonNull
    public final TextView tvSchool;

    @NonNull
    public final TextView tvTravel;

    public ActivityAttendCountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 tells the base class there is one observed local field, the toolbar at
        // localFieldId 0.
        super(bindingComponent, root, 1);
        // All bits are set until invalidateAll below overwrites the value with 2.
        this.mDirtyFlags = -1L;
        // Slots 0 to 19: slot 0 is the root, slot 1 is the included toolbar from sIncludes, and
        // slots 2 to 19 are the views listed in sViewsWithIds. Each cast below must match those
        // indexes.
        Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.headView = (ImageView) mapBindings[2];
        this.ivArrowDown = (ImageView) mapBindings[5];
        this.ivLeft = (ImageView) mapBindings[8];
        this.ivRight = (ImageView) mapBindings[6];
        this.mboundView0 = (LinearLayout) mapBindings[0];
        // The layout tag string that bind() checked is cleared now that the binding exists.
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) mapBindings[19];
        this.toolBar = (AttenToolBarBinding) mapBindings[1];
        // Links the included toolbar binding to this one as its container.
        setContainedBinding(this.toolBar);
        this.tvAttendDay = (TextView) mapBindings[10];
        this.tvAttendPercent = (TextView) mapBindings[9];
        this.tvBeLate = (TextView) mapBindings[16];
        this.tvData = (TextView) mapBindings[7];
        this.tvLeave = (TextView) mapBindings[14];
        this.tvLeaveEarly = (TextView) mapBindings[17];
        this.tvName = (TextView) mapBindings[3];
        this.tvNoSignOut = (TextView) mapBindings[13];
        this.tvNotSignIn = (TextView) mapBindings[12];
        this.tvRegularDay = (TextView) mapBindings[11];
        this.tvRestDay = (TextView) mapBindings[15];
        this.tvSchool = (TextView) mapBindings[4];
        this.tvTravel = (TextView) mapBindings[18];
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    /**
     * The layout declares no variables: nothing is stored and every id is reported as handled.
     */
    @Override // android.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @NonNull
    public static ActivityAttendCountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAttendCountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag for this layout; a view inflated from any other layout
        // throws here.
        if ("layout/activity_attend_count_0".equals(view.getTag())) {
            return new ActivityAttendCountBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static ActivityAttendCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAttendCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which attaches the view to root when attachToRoot is true.
        return (ActivityAttendCountBinding) DataBindingUtil.inflate(inflater, com.lorvavo.education.school.ys.R.layout.activity_attend_count, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAttendCountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAttendCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then reuses bind() so the tag check still
        // applies.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.activity_attend_count, null, false), bindingComponent);
    }

    static {
        // Slot 0, the root, holds one include: atten_tool_bar, placed at slot 1.
        IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(20);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"atten_tool_bar"}, new int[]{1}, new int[]{R.layout.atten_tool_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // View ids come from three R classes (find, education.school.ys and attendance). Each id
        // maps to the slot the constructor casts; for example, tv_data goes to slot 7 and is read
        // as tvData.
        sparseIntArray.put(com.lorvavo.find.R.id.head_view, 2);
        sViewsWithIds.put(com.lorvavo.find.R.id.tv_name, 3);
        sViewsWithIds.put(com.lorvavo.find.R.id.tv_school, 4);
        sViewsWithIds.put(com.lorvavo.find.R.id.iv_arrow_down, 5);
        sViewsWithIds.put(com.lorvavo.find.R.id.iv_right, 6);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.tv_data, 7);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.iv_left, 8);
        sViewsWithIds.put(R.id.tv_attend_percent, 9);
        sViewsWithIds.put(R.id.tv_attend_day, 10);
        sViewsWithIds.put(R.id.tv_regularDay, 11);
        sViewsWithIds.put(R.id.tv_not_sign_in, 12);
        sViewsWithIds.put(R.id.tv_no_sign_out, 13);
        sViewsWithIds.put(R.id.tv_leave, 14);
        sViewsWithIds.put(R.id.tv_rest_day, 15);
        sViewsWithIds.put(R.id.tv_be_late, 16);
        sViewsWithIds.put(R.id.tv_leave_early, 17);
        sViewsWithIds.put(R.id.tv_travel, 18);
        sViewsWithIds.put(com.lorvavo.find.R.id.recycler_view, 19);
    }

    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so a pending toolbar bit 1 is folded into the
            // full-invalidate value 2.
            this.mDirtyFlags = 2L;
        }
        // The toolbar is invalidated too, so its own fields are rebound on the next pass.
        this.toolBar.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding has bits set or the toolbar still has work; for example, flags 0 with
     * a dirty toolbar still gives true.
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

    /**
     * Only localFieldId 0, the toolbar, is observed; any other id is ignored and returns false.
     */
    @Override // android.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeToolBar((AttenToolBarBinding) object, fieldId);
    }

    /**
     * Only fieldId 0 counts as a change: it ORs in bit value 1, so flags 2 become 3, and returns
     * true. Other field ids leave the flags alone.
     */
    private boolean onChangeToolBar(AttenToolBarBinding toolBar, int fieldId) {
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
            // Flags are reset to 0 under the lock before the work runs, so a change arriving
            // during the pass sets fresh bits for the next one.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.toolBar);
    }
}
