/*
 * Binds the views of the sch_activity_schedule2 layout: a root LinearLayout, an included
 * sch_tool_bar, three image views, a text view, and a radio group with seven radio buttons. The
 * constructor fills 14 slots from one tree walk and keeps the included bar as a child binding. No
 * view here is set from data, so the dirty bits in mDirtyFlags, held under the object's lock, only
 * drive rebinds of that child. invalidateAll sets the bits, onFieldChange adds to them and
 * executeBindings clears them. Creation goes through the static inflate and bind overloads, and
 * bind checks the root's tag first.
 */
package com.lorvavo.schedule.databinding;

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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lorvavo.schedule.R;

public class SchActivitySchedule2Binding extends ViewDataBinding {
    
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Fourteen slots. Slot 0 is the root, and its include puts the sch_tool_bar binding in
        // slot 1.
        sIncludes = new IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"sch_tool_bar"}, new int[]{1}, new int[]{R.layout.sch_tool_bar});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 13 are found by view id: the arrows, today image and text view take 2 to 5,
        // the radio group 6, and rb_0 to rb_6 take 7 to 13.
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.iv_arrow_left, 2);
        sViewsWithIds.put(com.lorvavo.mail.R.id.tv_item, 3);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.iv_arrow_right, 4);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.iv_today, 5);
        sViewsWithIds.put(R.id.rg_main_radio, 6);
        sViewsWithIds.put(R.id.rb_0, 7);
        sViewsWithIds.put(com.lorvavo.find.R.id.rb_1, 8);
        sViewsWithIds.put(com.lorvavo.find.R.id.rb_2, 9);
        sViewsWithIds.put(R.id.rb_3, 10);
        sViewsWithIds.put(R.id.rb_4, 11);
        sViewsWithIds.put(R.id.rb_5, 12);
        sViewsWithIds.put(R.id.rb_6, 13);
    }
    @NonNull
    public final ImageView ivArrowLeft;
    @NonNull
    public final ImageView ivArrowRight;
    @NonNull
    public final ImageView ivToday;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RadioButton rb0;
    @NonNull
    public final RadioButton rb1;
    @NonNull
    public final RadioButton rb2;
    @NonNull
    public final RadioButton rb3;
    @NonNull
    public final RadioButton rb4;
    @NonNull
    public final RadioButton rb5;
    @NonNull
    public final RadioButton rb6;
    @NonNull
    public final RadioGroup rgMainRadio;
    @Nullable
    public final SchToolBarBinding toolBar;
    @NonNull
    public final TextView tvItem;
    /**
     * All bits set at first, so the binding reads as dirty; the constructor's invalidateAll then
     * assigns 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SchActivitySchedule2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 counts the observed local objects; toolBar is local field 0.
        super(bindingComponent, root, 1);
        // Returns an array of 14 views or bindings in slot order; each cast below must match the
        // view type in that slot, or construction fails with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.ivArrowLeft = (ImageView) bindings[2];
        this.ivArrowRight = (ImageView) bindings[4];
        this.ivToday = (ImageView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag that marked the root, before setRootTag stores this binding on
        // it.
        this.mboundView0.setTag(null);
        // rb0 to rb6 take slots 7 to 13 in order; for example, rb3 is slot 10.
        this.rb0 = (RadioButton) bindings[7];
        this.rb1 = (RadioButton) bindings[8];
        this.rb2 = (RadioButton) bindings[9];
        this.rb3 = (RadioButton) bindings[10];
        this.rb4 = (RadioButton) bindings[11];
        this.rb5 = (RadioButton) bindings[12];
        this.rb6 = (RadioButton) bindings[13];
        this.rgMainRadio = (RadioGroup) bindings[6];
        this.toolBar = (SchToolBarBinding) bindings[1];
        // Registers the included bar as a child, so its rebinds run from this binding's
        // executeBindings.
        setContainedBinding(this.toolBar);
        this.tvItem = (TextView) bindings[3];
        setRootTag(root);
        // Called last because it dereferences toolBar, which is only assigned above, and requests
        // a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending 0x1 bit is dropped in favour of 0x2.
                mDirtyFlags = 0x2L;
        }
        // Propagates the invalidation to the included bar before the rebind is scheduled.
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any own bit is set; otherwise the child binding decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Skips - All variables are either constant or accessed in includes
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolBar binding. Any other id returns false, so the base class
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((SchToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(SchToolBarBinding ToolBar, int fieldId) {
        // field id 0 means all fields changed
        if (fieldId == 0) {
            // Only fieldId 0, a whole-object change, sets bit 0x1 and returns true, which causes a
            // rebind request. Other field ids return false.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so bits set by a change during the pass
        // survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only work in the pass is running the included bar's pending bindings.
        executeBindingsOn(toolBar);
    }
    @NonNull
    public static SchActivitySchedule2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SchActivitySchedule2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root only if attachToRoot is true,
        // and returns the binding built from it.
        return (SchActivitySchedule2Binding) DataBindingUtil.<SchActivitySchedule2Binding>inflate(inflater, com.lorvavo.education.school.ys.R.layout.sch_activity_schedule2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SchActivitySchedule2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SchActivitySchedule2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then relies on bind for the tag check.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.sch_activity_schedule2, null, false), bindingComponent);
    }

    @NonNull
    public static SchActivitySchedule2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SchActivitySchedule2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Putting the literal first means a null tag also fails; a view from any other layout
        // throws the same RuntimeException, with the found tag in the message.
        if (!"layout/sch_activity_schedule2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SchActivitySchedule2Binding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): null
    flag mapping end*/
}
