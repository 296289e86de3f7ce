/*
 * Gives typed access to the main screen's views: a FrameLayout, a RadioGroup, five RadioButtons
 * and an ImageView, all found by id, with the LinearLayout root kept private. The constructor is
 * reached from bind or through DataBindingUtil's inflate. It maps the tree into a nine-slot array,
 * assigns each field from its slot, clears the root's layout tag and requests one rebind. No
 * variables are bound, so the dirty flag only records whether that rebind has run.
 */
package com.lorvavo.education.school.ys.databinding;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lorvavo.education.school.ys.R;

/**
 * Binding for activity_main: holds its views.
 */
public class ActivityMainBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 follow the order of these puts, from flyt_read to main_yuyin; slot 0 is
        // left for the root, which is matched by its layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flyt_read, 1);
        sViewsWithIds.put(R.id.rg_main_radio, 2);
        sViewsWithIds.put(R.id.rb_1, 3);
        sViewsWithIds.put(R.id.rb_2, 4);
        sViewsWithIds.put(R.id.rb_information, 5);
        sViewsWithIds.put(R.id.rb_communicate, 6);
        sViewsWithIds.put(R.id.rb_5, 7);
        sViewsWithIds.put(R.id.main_yuyin, 8);
    }

    @NonNull
    public final FrameLayout flytRead;
    @NonNull
    public final ImageView mainYuyin;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RadioButton rb1;
    @NonNull
    public final RadioButton rb2;
    @NonNull
    public final RadioButton rb5;
    @NonNull
    public final RadioButton rbCommunicate;
    @NonNull
    public final RadioButton rbInformation;
    @NonNull
    public final RadioGroup rgMainRadio;
    /**
     * Set to -1 as soon as the super constructor returns; the constructor's invalidateAll then
     * replaces it with 1.
     */
    private long mDirtyFlags = -1;

    public ActivityMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 9 is one more than the largest slot, 8 for main_yuyin; a ninth id would need 10.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // Fields are assigned in name order, not slot order, so check each index against
        // sViewsWithIds: rb_information is slot 5 and rb_communicate is slot 6.
        this.flytRead = (FrameLayout) bindings[1];
        this.mainYuyin = (ImageView) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Cleared only after mapBindings has read it, so bind on this same root afterwards throws.
        this.mboundView0.setTag(null);
        this.rb1 = (RadioButton) bindings[3];
        this.rb2 = (RadioButton) bindings[4];
        this.rb5 = (RadioButton) bindings[7];
        this.rbCommunicate = (RadioButton) bindings[6];
        this.rbInformation = (RadioButton) bindings[5];
        this.rgMainRadio = (RadioGroup) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every id as accepted although nothing is stored, since the class has no variable
        // fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view property is written.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must still carry activity_main's layout tag; a root that is already bound has
        // had its tag cleared to null and fails here.
        if ("layout/activity_main_0".equals(view.getTag())) {
            return new ActivityMainBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
