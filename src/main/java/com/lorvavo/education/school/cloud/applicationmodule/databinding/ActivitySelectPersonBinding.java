/*
 * Binds the select-person screen's layout: it finds the root LinearLayout, an included toolbar
 * layout and eight views that have ids, and exposes them as final fields. No variables are bound,
 * so rebinding only clears this binding's flags and forwards the work to the toolbar binding. A
 * static inflate or bind call creates the instance. The constructor maps the views and marks
 * everything dirty, and the framework later calls executeBindings to clear the flags and run the
 * toolbar's bindings. The dirty flags are shared with the toolbar's change callback, and every
 * read or write of them happens under the instance lock.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lorvavo.education.school.cloud.applicationmodule.R;

public class ActivitySelectPersonBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout flytRead;
    @Nullable
    public final AppToolBarBinding toolBar;
    @NonNull
    public final RadioButton rb1;
    @NonNull
    public final RadioButton rb2;
    @NonNull
    public final RadioButton rb4;
    @NonNull
    public final RadioButton rb5;
    @NonNull
    public final RadioGroup rgMainRadio;
    @NonNull
    public final TextView tv;
    @NonNull
    public final TextView tvIssue;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 1 is set when the toolbar reports a change, and bit 2 by a full invalidate. Zero means
     * there is nothing left to rebind.
     */
    private long mDirtyFlags;

    static {
        // Ten slots: 0 is the root, 1 the included toolbar and 2 to 9 the views with ids listed
        // below. This count must match the 10 passed to mapBindings in the constructor.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"app_tool_bar"}, new int[]{1}, new int[]{R.layout.app_tool_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rg_main_radio, 2);
        sViewsWithIds.put(com.lorvavo.find.R.id.rb_1, 3);
        sViewsWithIds.put(com.lorvavo.find.R.id.rb_2, 4);
        sViewsWithIds.put(com.lorvavo.schedule.R.id.rb_4, 5);
        sViewsWithIds.put(com.lorvavo.schedule.R.id.rb_5, 6);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.flyt_read, 7);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.tv, 8);
        sViewsWithIds.put(R.id.tv_issue, 9);
    }

    public ActivitySelectPersonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields, here only the toolbar at local id 0, which
        // is the id onFieldChange switches on.
        super(bindingComponent, root, 1);
        // Starts with every bit set, then invalidateAll below replaces it with exactly 2.
        this.mDirtyFlags = -1L;
        // Walks the view tree once and fills a 10-entry array using the slot numbers from
        // sIncludes and sViewsWithIds. Each cast below assumes its slot holds that view type.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.flytRead = (FrameLayout) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, now that the view has a binding.
        this.mboundView0.setTag((Object) null);
        this.rb1 = (RadioButton) bindings[3];
        this.rb2 = (RadioButton) bindings[4];
        this.rb4 = (RadioButton) bindings[5];
        this.rb5 = (RadioButton) bindings[6];
        this.rgMainRadio = (RadioGroup) bindings[2];
        this.toolBar = (AppToolBarBinding) bindings[1];
        // Makes this binding the toolbar binding's container, so the toolbar's rebind requests go
        // through this one.
        this.setContainedBinding(this.toolBar);
        this.tv = (TextView) bindings[8];
        this.tvIssue = (TextView) bindings[9];
        // Stores this binding on the root view so it can be looked up from that view later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, so any earlier bit 1 is replaced by the full-invalidate
            // bit alone.
            this.mDirtyFlags = 2L;
        }

        // Invalidates the toolbar as well, so its views are rebound in the same pass as this
        // binding.
        this.toolBar.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Reached only when this binding's own flags are zero. Pending work in the toolbar still
        // counts as pending here.
        if (this.toolBar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeToolBar((AppToolBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolBar(AppToolBarBinding toolBar, int fieldId) {
        // Only field id 0 sets bit 1 and returns true to ask for a rebind. Any other field id
        // leaves the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Reads and resets the flags under the lock, so a change reported during the pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // No views of its own are bound, so the only work is running the toolbar binding's pending
        // bindings.
        executeBindingsOn(this.toolBar);
    }

    @NonNull
    public static ActivitySelectPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the given parent. The cast assumes that layout
        // resolves to this binding class.
        return (ActivitySelectPersonBinding) DataBindingUtil.inflate(inflater, com.lorvavo.education.school.ys.R.layout.activity_select_person, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySelectPersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind, so the root's
        // tag is checked first.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.activity_select_person, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySelectPersonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectPersonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's variant-0 name. Any other tag, including null,
        // throws before a binding is built.
        if (!"layout/activity_select_person_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivitySelectPersonBinding(bindingComponent, view);
        }
    }
}
