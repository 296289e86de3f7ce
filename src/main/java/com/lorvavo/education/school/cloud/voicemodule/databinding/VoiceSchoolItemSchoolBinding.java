/*
 * Holds typed references to the six views of the voice_school_item_school layout, found through
 * one mapBindings call in the constructor. The static inflate overloads reach the constructor
 * either through DataBindingUtil or through bind, which first checks the root's tag. With no
 * variables or observed fields, the dirty-flag methods do nothing but track and clear a pending
 * rebind.
 */
package com.lorvavo.education.school.cloud.voicemodule.databinding;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvavo.education.school.cloud.voicemodule.R;

public class VoiceSchoolItemSchoolBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slot indices. Slot 0 is absent because it holds the root
        // RelativeLayout, which is read into activityAbout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_title, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_draft1, 3);
        // The id is read from com.lorvavo.find.R. It must be the id the layout uses for slot 4 to be
        // found.
        sViewsWithIds.put(com.lorvavo.find.R.id.tv_time, 4);
        sViewsWithIds.put(R.id.tv_line, 5);
    }

    @NonNull
    public final RelativeLayout activityAbout;
    @NonNull
    public final ImageView ivDraft1;
    @NonNull
    public final ImageView ivTitle;
    @NonNull
    public final TextView tvLine;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;

    /**
     * All bits are set at first, so a rebind counts as pending until executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public VoiceSchoolItemSchoolBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots, 0 to 5: slot 0 is the root and slots 1 to 5 come from the table. A wrong view
        // type in any slot makes its cast throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.activityAbout = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind checked before setRootTag stores this binding on the
        // root.
        this.activityAbout.setTag(null);
        this.ivDraft1 = (ImageView) bindings[3];
        this.ivTitle = (ImageView) bindings[1];
        this.tvLine = (TextView) bindings[5];
        this.tvTime = (TextView) bindings[4];
        this.tvTitle = (TextView) bindings[2];
        setRootTag(root);
        // Setting the flags to 1 and requesting a rebind gives the new binding one executeBindings
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from racing with executeBindings, which reads and zeroes the
        // same field.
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

    /**
     * Always returns true and keeps nothing, whatever the variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No fields are observed, because the base constructor was given 0, so no change can trigger a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Only the reset matters here: the copied value is never read, and no view is updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static VoiceSchoolItemSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VoiceSchoolItemSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<VoiceSchoolItemSchoolBinding>inflate(inflater, com.lorvavo.education.school.ys.R.layout.voice_school_item_school, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VoiceSchoolItemSchoolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VoiceSchoolItemSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates unattached, with a null parent, and validates the result through bind.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.voice_school_item_school, null, false), bindingComponent);
    }
    @NonNull
    public static VoiceSchoolItemSchoolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VoiceSchoolItemSchoolBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than this string, including null, raises a RuntimeException that names the
        // tag it found.
        if (!"layout/voice_school_item_school_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VoiceSchoolItemSchoolBinding(bindingComponent, view);
    }
}
