/*
 * Binds the menu dialog layout, whose root FrameLayout holds five LinearLayouts exposed as public
 * fields. Construction maps the tree into six slots from a static id table, casts each slot to its
 * field and then invalidates, which schedules a rebind. The class observes no fields and binds no
 * expressions, so the dirty long only tracks whether an invalidation is pending until
 * executeBindings clears it. The static inflate and bind methods check the layout tag before
 * building the binding.
 */
package com.lorvavo.find.databinding;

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

import com.lorvavo.find.R;

public class FindDialogMenuBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout activityAbout;
    @NonNull
    public final LinearLayout llytClassDyn;
    @NonNull
    public final LinearLayout llytClassNotice;
    @NonNull
    public final LinearLayout llytSchoolDyn;
    @NonNull
    public final LinearLayout llytSchoolNotice;
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Set to 1 by invalidateAll and to 0 by executeBindings; read and written under the instance
     * lock.
     */
    private long mDirtyFlags;

    public FindDialogMenuBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Slot 0 is the FrameLayout root and slots 1 to 5 follow sViewsWithIds; for example, slot
        // 1 is activityAbout and slot 5 is llytSchoolDyn.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.activityAbout = (LinearLayout)bindings[1];
        this.llytClassDyn = (LinearLayout)bindings[3];
        this.llytClassNotice = (LinearLayout)bindings[2];
        this.llytSchoolDyn = (LinearLayout)bindings[5];
        this.llytSchoolNotice = (LinearLayout)bindings[4];
        this.mboundView0 = (FrameLayout)bindings[0];
        // Clears the marker tag that bind checked on the root; setRootTag next stores this binding
        // on it.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Swaps the initial -1 flags for 1 and requests a rebind.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so a flag set on another thread is seen.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any earlier value is overwritten with the single full-invalidation bit.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        // No field is observed, so every id returns false and no rebind follows.
        switch(localFieldId) {
            default:
                result = false;
        }

        return result;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clearing the flags is the whole pass; the views are only exposed, never updated
            // here.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static FindDialogMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FindDialogMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates find_dialog_menu, attaching it to root only when attachToRoot
        // is true, and the result is cast to this type.
        return (FindDialogMenuBinding)DataBindingUtil.inflate(inflater, com.lorvavo.education.school.ys.R.layout.find_dialog_menu, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FindDialogMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FindDialogMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is created without a parent, so it carries no parent layout params until it is
        // added somewhere.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.find_dialog_menu, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static FindDialogMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FindDialogMenuBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calling equals on the literal also covers a null tag, which fails and throws.
        if (!"layout/find_dialog_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FindDialogMenuBinding(bindingComponent, view);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as set, and no value is kept.
        return true;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The activity_about id comes from this module's R, while the four llyt ids come from the
        // other R class; each maps to the slot its field is cast from.
        sViewsWithIds.put(R.id.activity_about, 1);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.llyt_class_notice, 2);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.llyt_class_dyn, 3);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.llyt_school_notice, 4);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.llyt_school_dyn, 5);
    }
}
