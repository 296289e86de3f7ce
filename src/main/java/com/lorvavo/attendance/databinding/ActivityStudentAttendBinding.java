/*
 * Binds the activity_student_attend layout's views to typed fields and nests the binding of the
 * included atten_tool_bar layout. The constructor calls mapBindings once over the inflated tree to
 * fill a 28-slot array. Slot 0 is the root LinearLayout, slot 1 is the AttenToolBarBinding, and
 * slots 2 to 27 are the views listed in sViewsWithIds; each slot is then cast into its field.
 * Pending work is tracked in mDirtyFlags: bit 0x1 is set when the toolbar binding reports a
 * change, and bit 0x2 is set by invalidateAll. executeBindings clears the flags and passes the
 * work on to the toolbar binding. The static inflate and bind methods are the entry points, and
 * bind rejects a view that lacks the expected layout tag.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvavo.attendance.R;
import com.ys.jsst.pmis.commommodule.view.AvatarImageView;

public class ActivityStudentAttendBinding extends ViewDataBinding {

    /**
     * Describes the one include site. The root, at index 0, holds the atten_tool_bar layout, and
     * its binding goes to index 1 of the bindings array.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;

    /**
     * Maps each view id to its slot in the bindings array. The slot numbers must match the indexes
     * the constructor casts from, or a field gets the wrong view or a ClassCastException is
     * thrown.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final AvatarImageView headView;

    @NonNull
    public final ImageView ivArrowDown;

    @NonNull
    public final ImageView ivNoData;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Nested binding at index 1. It is registered as local field 0, so its changes reach
     * onFieldChange and set flag 0x1.
     */
    @Nullable
    public final AttenToolBarBinding toolBar;

    static {
        // The size 28 matches the count passed to mapBindings, covering slots 0 to 27.
        sIncludes = new IncludedLayouts(28);
        sIncludes.setIncludes(0, new String[]{"atten_tool_bar"}, new int[]{1}, new int[]{R.layout.atten_tool_bar});
        sViewsWithIds = new SparseIntArray();
        // The ids come from several R classes, but each must resolve to a distinct view id in this
        // layout, because SparseIntArray keeps only the last index put for a key.
        sViewsWithIds.put(com.lorvavo.find.R.id.head_view, 2);
        sViewsWithIds.put(R.id.tv_clazz, 3);
        sViewsWithIds.put(com.lorvavo.find.R.id.tv_school, 4);
        sViewsWithIds.put(com.lorvavo.find.R.id.iv_arrow_down, 5);
        sViewsWithIds.put(com.lorvavo.find.R.id.iv_right, 6);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.tv_data, 7);
        sViewsWithIds.put(R.id.rl_no_data, 8);
        sViewsWithIds.put(R.id.iv_no_data, 9);
        sViewsWithIds.put(R.id.tv_no_data, 10);
        sViewsWithIds.put(R.id.rl_morning, 11);
        sViewsWithIds.put(R.id.tv_in_school_time, 12);
        sViewsWithIds.put(R.id.tv_attend_count, 13);
        sViewsWithIds.put(R.id.tv_tips, 14);
        sViewsWithIds.put(R.id.tv_flag, 15);
        sViewsWithIds.put(R.id.tv_no_attend, 16);
        sViewsWithIds.put(R.id.tv_late, 17);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.tv_attend_detail, 18);
        sViewsWithIds.put(R.id.rl_afternoon, 19);
        sViewsWithIds.put(R.id.tv_leave_school_time, 20);
        sViewsWithIds.put(R.id.tv_attend_count2, 21);
        sViewsWithIds.put(R.id.tv_tips2, 22);
        sViewsWithIds.put(R.id.tv_flag2, 23);
        sViewsWithIds.put(R.id.tv_no_attend2, 24);
        sViewsWithIds.put(R.id.tv_late2, 25);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.tv_attend_detail2, 26);
        sViewsWithIds.put(com.lorvavo.find.R.id.recycler_view, 27);
    }

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlAfternoon;

    @NonNull
    public final RelativeLayout rlMorning;

    @NonNull
    public final RelativeLayout rlNoData;

    @NonNull
    public final TextView tvAttendCount;

    @NonNull
    public final TextView tvAttendCount2;

    @NonNull
    public final TextView tvAttendDetail;

    @NonNull
    public final TextView tvAttendDetail2;

    @NonNull
    public final TextView tvClazz;

    @NonNull
    public final TextView tvData;

    @NonNull
    public final TextView tvFlag;

    @NonNull
    public final TextView tvFlag2;

    @NonNull
    public final TextView tvInSchoolTime;

    @NonNull
    public final TextView tvLate;

    @NonNull
    public final TextView tvLate2;

    @NonNull
    public final TextView tvLeaveSchoolTime;

    @NonNull
    public final TextView tvNoAttend;

    @NonNull
    public final TextView tvNoAttend2;

    @NonNull
    public final TextView tvNoData;

    @NonNull
    public final TextView tvSchool;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTips2;

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x2.
     */
    private long mDirtyFlags = -1;

    public ActivityStudentAttendBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The last argument is the number of observed local fields. It is 1 here: only toolBar,
        // which is watched as local field 0.
        super(bindingComponent, root, 1);
        // Walks the view tree and returns an Object array. Each slot holds a view or, for slot 1,
        // the included layout's binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        this.headView = (AvatarImageView) bindings[2];
        this.ivArrowDown = (ImageView) bindings[5];
        this.ivNoData = (ImageView) bindings[9];
        this.ivRight = (ImageView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag string that bind() checked, so the root no longer carries it once
        // the binding owns the view.
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[27];
        this.rlAfternoon = (RelativeLayout) bindings[19];
        this.rlMorning = (RelativeLayout) bindings[11];
        this.rlNoData = (RelativeLayout) bindings[8];
        this.toolBar = (AttenToolBarBinding) bindings[1];
        // Registers the nested binding, so its dirty state and bindings are tied to this one.
        setContainedBinding(this.toolBar);
        this.tvAttendCount = (TextView) bindings[13];
        this.tvAttendCount2 = (TextView) bindings[21];
        this.tvAttendDetail = (TextView) bindings[18];
        this.tvAttendDetail2 = (TextView) bindings[26];
        this.tvClazz = (TextView) bindings[3];
        this.tvData = (TextView) bindings[7];
        this.tvFlag = (TextView) bindings[15];
        this.tvFlag2 = (TextView) bindings[23];
        this.tvInSchoolTime = (TextView) bindings[12];
        this.tvLate = (TextView) bindings[17];
        this.tvLate2 = (TextView) bindings[25];
        this.tvLeaveSchoolTime = (TextView) bindings[20];
        this.tvNoAttend = (TextView) bindings[16];
        this.tvNoAttend2 = (TextView) bindings[24];
        this.tvNoData = (TextView) bindings[10];
        this.tvSchool = (TextView) bindings[4];
        this.tvTips = (TextView) bindings[14];
        this.tvTips2 = (TextView) bindings[22];
        // Links this binding to the root view so that DataBindingUtil.getBinding can find it
        // later.
        setRootTag(root);
        // Forces a first binding pass after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is overwritten. Either value is
                // nonzero, so hasPendingBindings still reports true.
                mDirtyFlags = 0x2L;
        }
        // The nested toolbar binding is invalidated as well. Without this, its state would not be
        // refreshed together with this layout.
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
        // Pending work in the nested binding counts as pending here too, even when this binding's
        // own flags are 0.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and true is returned for any
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is toolBar, as listed in the flag mapping at the end of the class. Any
        // other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((AttenToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(AttenToolBarBinding ToolBar, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1 under the same lock that executeBindings uses to read and clear
                    // the flags.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class a rebind is needed.
            return true;
        }
        // Changes to one specific property of the toolbar binding do not mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and resets them under the lock. A change that arrives
            // during execution then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(toolBar);
    }
    /**
     * Uses the default DataBindingComponent. Inflation with a parent goes through
     * DataBindingUtil.inflate.
     */
    @NonNull
    public static ActivityStudentAttendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStudentAttendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout resource comes from the com.lorvavo.education.school.ys R class, not from the
        // R imported at the top of the file.
        return (ActivityStudentAttendBinding)DataBindingUtil.<ActivityStudentAttendBinding>inflate(inflater, com.lorvavo.education.school.ys.R.layout.activity_student_attend, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityStudentAttendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStudentAttendBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check applies here too.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.activity_student_attend, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityStudentAttendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStudentAttendBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The equals call is made on the literal, so a null tag does not cause a
        // NullPointerException. Instead it fails the check and throws with "null" in the message.
        // A view inflated from any other layout fails the same way.
        if (!"layout/activity_student_attend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStudentAttendBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): null
    flag mapping end*/
}
