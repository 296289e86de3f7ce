/*
 * Binds the school dynamic item layout: a time text view at the top and a second time view, a
 * title, a description, a read count and a RecyclerView list, all under a private root
 * RelativeLayout. bind, and the inflate overloads without a parent, check the root's tag and then
 * call the constructor, which fills a seven-slot array from the static id table and casts each
 * slot into its field. Since nothing is bound, mDirtyFlags only records a pending rebind, and
 * executeBindings clears it.
 */
package com.lorvavo.education.school.cloud.voicemodule.databinding;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvavo.education.school.cloud.voicemodule.R;

public class VoiceItemSchoolDynamicBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table: time 1, title 2, desc 3, list 4, read count 5, second time 6; slot 0 is
     * the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView desc;
    /**
     * Set to 1 by invalidateAll and reset to 0 by executeBindings, always while holding this
     * object's lock.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;

    @NonNull
    public final TextView readNum;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView time2;

    @NonNull
    public final TextView title;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.desc, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
        sViewsWithIds.put(R.id.read_Num, 5);
        sViewsWithIds.put(R.id.time2, 6);
    }

    public VoiceItemSchoolDynamicBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Seven slots: the root and the six ids above; a missing id leaves its field null rather
        // than failing.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.desc = (TextView) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's layout tag after matching, so calling bind again on this view throws.
        this.mboundView0.setTag(null);
        this.readNum = (TextView) bindings[5];
        // Slot 4 must hold a RecyclerView; a different view type there makes this cast throw
        // ClassCastException.
        this.rvList = (RecyclerView) bindings[4];
        this.time = (TextView) bindings[1];
        this.time2 = (TextView) bindings[6];
        this.title = (TextView) bindings[2];
        // Records this binding on the root for later lookup through DataBindingUtil.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static VoiceItemSchoolDynamicBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VoiceItemSchoolDynamicBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // The layout id is taken from a different R class than the view ids; DataBindingUtil
        // inflates it under the parent and returns the binding.
        return DataBindingUtil.<VoiceItemSchoolDynamicBinding>inflate(inflater, com.lorvavo.education.school.ys.R.layout.voice_item_school_dynamic, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static VoiceItemSchoolDynamicBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VoiceItemSchoolDynamicBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then requires bind to match the layout
        // tag before any fields are set.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.voice_item_school_dynamic, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static VoiceItemSchoolDynamicBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VoiceItemSchoolDynamicBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A root with any other tag, or none, reaches the exception, whose message includes the
        // tag it found.
        if ("layout/voice_item_school_dynamic_0".equals(view.getTag())) {
            return new VoiceItemSchoolDynamicBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules executeBindings after the flag has been set under the lock.
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Example: true right after construction, false after the first executeBindings, and
            // true again after another invalidateAll.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // False for every field, since no observable data is attached to this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            // Sets the flag to 0 and applies nothing to the views, which ends the pending state
            // reported by hasPendingBindings.
            this.mDirtyFlags = 0L;
        }
    }
}
