/*
 * Binds the dialog-menu layout: a root FrameLayout with a LinearLayout container and title, body
 * and close text views. It has no includes, no observed fields and no variables, so a rebind pass
 * only resets the dirty flag. The constructor maps the five views in one walk and then marks the
 * binding dirty once.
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
import android.widget.TextView;

import com.lorvavo.education.school.cloud.applicationmodule.R;

public class AppDialogMenuBinding extends ViewDataBinding {
    /**
     * Null because the layout has no included layouts to map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 4 are the views with ids. Slot 0 is the root, giving the five slots passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_about, 1);
        sViewsWithIds.put(com.lorvavo.find.R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_text, 3);
        sViewsWithIds.put(R.id.tv_close, 4);
    }

    @NonNull
    public final LinearLayout activityAbout;
    @NonNull
    public final TextView tvClose;
    @NonNull
    public final TextView tvText;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Only bit 1, set by invalidateAll, is used.
     */
    private long mDirtyFlags;

    public AppDialogMenuBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no local fields are observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // A single tree walk fills the five slots. The casts below assume each slot holds that
        // view type.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.activityAbout = (LinearLayout) bindings[1];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Removes the layout tag that bind checked, now that the root is bound.
        this.mboundView0.setTag((Object) null);
        this.tvClose = (TextView) bindings[4];
        this.tvText = (TextView) bindings[3];
        this.tvTitle = (TextView) bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The single full-invalidate bit. There are no child bindings to cascade to.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // No child bindings exist, so only the own flag decides.
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind, since no fields are observed.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Clears the flag under the lock. No views are bound from data, so nothing else runs.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    @NonNull
    public static AppDialogMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppDialogMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the given parent, and the cast assumes it maps
        // to this class.
        return (AppDialogMenuBinding) DataBindingUtil.inflate(inflater, com.lorvavo.education.school.ys.R.layout.app_dialog_menu, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AppDialogMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppDialogMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and checks the root's tag through bind before constructing.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.app_dialog_menu, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static AppDialogMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppDialogMenuBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's variant-0 tag. A different or null tag throws.
        if (!"layout/app_dialog_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new AppDialogMenuBinding(bindingComponent, view);
        }
    }
}
