/*
 * Binds the views of the my-application list item layout to typed fields, so callers reach the
 * avatar, the six text views and the divider line without looking them up by id. bind, and the
 * inflate overloads that take no parent, check the root's tag and then call the constructor; the
 * overloads that take a parent hand inflation to DataBindingUtil. The constructor maps the tree
 * into a nine-slot array, using the id table built in the static block, and copies each slot into
 * its field. No variables are bound, so mDirtyFlags only tracks whether a rebind is pending, and
 * executeBindings clears it without touching any view.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvavo.education.school.cloud.voicemodule.R;
import com.ys.jsst.pmis.commommodule.view.AvatarImageView;

public class VoiceItemMyApplicationListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is reserved for
     * the root, so these entries run from 1 to 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AvatarImageView clvMyApply;
    @NonNull
    public final TextView tvApplyName;

    @NonNull
    public final TextView tvApplyState;

    @NonNull
    public final TextView tvApplyType;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvStartTime;

    @NonNull
    public final View viewLine;
    /**
     * One bit of pending-rebind state: nonzero means executeBindings has not yet run since the
     * last invalidation, zero means the views are current.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clv_my_apply, 1);
        sViewsWithIds.put(R.id.tv_apply_name, 2);
        sViewsWithIds.put(R.id.tv_apply_type, 3);
        sViewsWithIds.put(R.id.tv_start_time, 4);
        sViewsWithIds.put(R.id.tv_end_time, 5);
        sViewsWithIds.put(R.id.tv_apply_state, 6);
        sViewsWithIds.put(R.id.tv_create_time, 7);
        sViewsWithIds.put(R.id.view_line, 8);
    }

    public VoiceItemMyApplicationListBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // The count 9 is the root slot plus the eight ids in sViewsWithIds; if an id is absent
        // from the inflated tree, its slot stays null and so does the matching field.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.clvMyApply = (AvatarImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, so once this binding owns the root, calling
        // bind on the same view again fails with a null tag.
        this.mboundView0.setTag(null);
        this.tvApplyName = (TextView) bindings[2];
        this.tvApplyState = (TextView) bindings[6];
        this.tvApplyType = (TextView) bindings[3];
        this.tvCreateTime = (TextView) bindings[7];
        this.tvEndTime = (TextView) bindings[5];
        this.tvStartTime = (TextView) bindings[4];
        this.viewLine = (View) bindings[8];
        // Records this binding on the root view so that DataBindingUtil.getBinding can return it
        // for that view later.
        this.setRootTag(root);
        // Moves mDirtyFlags from -1 to 1 and schedules a rebind, so hasPendingBindings reports
        // true until the first executeBindings run.
        this.invalidateAll();
    }

    @NonNull
    public static VoiceItemMyApplicationListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VoiceItemMyApplicationListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // The layout id is read from a different R class than the view ids in sViewsWithIds;
        // DataBindingUtil inflates it under the given parent and returns the binding for its root.
        return DataBindingUtil.<VoiceItemMyApplicationListBinding>inflate(inflater, com.lorvavo.education.school.ys.R.layout.voice_item_my_application_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static VoiceItemMyApplicationListBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VoiceItemMyApplicationListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root's layout_ attributes get no
        // LayoutParams from a parent, then sends the detached view through bind's tag check.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.voice_item_my_application_list, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static VoiceItemMyApplicationListBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VoiceItemMyApplicationListBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Accepts only a view tagged with exactly this string; for a view whose tag is null the
        // check fails and the message ends in "view:null".
        if ("layout/voice_item_my_application_list_0".equals(view.getTag())) {
            return new VoiceItemMyApplicationListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flag rather than OR-ing into it, because 1 is the only bit this
            // binding uses.
            this.mDirtyFlags = 1L;
        }
        // The flag is set under the lock before the rebind is requested, so the scheduled
        // executeBindings sees it as set.
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Example: right after construction the flag is 1 and this returns true; after
            // executeBindings it is 0 and this returns false.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Returns false for every field, so no observed change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            // Resets the flag under the lock; with no bound expressions, nothing is applied to the
            // views afterward.
            this.mDirtyFlags = 0L;
        }
    }
}
