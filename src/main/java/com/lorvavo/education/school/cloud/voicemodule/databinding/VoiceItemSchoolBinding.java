/*
 * Wraps the school item layout, whose root RelativeLayout is exposed as activityAbout, with fields
 * for the title, message, name and time text views and a nine-grid image layout. bind, and the
 * inflate overloads without a parent, test the root's tag and then call the constructor, which
 * maps the tree into a six-slot array using the id table from the static block. Slot 5 depends on
 * an id from a separate R class, so tvTime can end up null. No variables are bound, so mDirtyFlags
 * tracks only a pending rebind, and executeBindings clears it.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvavo.education.school.cloud.voicemodule.R;
import com.ys.jsst.pmis.commommodule.ui.widget.NineGridView.NineGridlayout;

public class VoiceItemSchoolBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table: title 1, message 2, image grid 3, name 4, time 5; the root fills slot 0 by
     * itself.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout activityAbout;
    @NonNull
    public final NineGridlayout ngImage;
    /**
     * Pending-rebind flag: -1 during construction, 1 after invalidateAll, 0 after executeBindings.
     */
    private long mDirtyFlags;
    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_message, 2);
        sViewsWithIds.put(R.id.ng_image, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        // This id is taken from the com.lorvavo.find R class. Slot 5 is filled only if a view in this
        // layout carries exactly this id; otherwise tvTime stays null.
        sViewsWithIds.put(com.lorvavo.find.R.id.tv_time, 5);
    }

    public VoiceItemSchoolBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Six slots are the root plus the five ids in the table; every unmatched slot stays null.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.activityAbout = (RelativeLayout) bindings[0];
        // Clears the root's layout tag so the view that callers see as activityAbout is no longer
        // accepted by bind.
        this.activityAbout.setTag(null);
        this.ngImage = (NineGridlayout) bindings[3];
        this.tvMessage = (TextView) bindings[2];
        this.tvName = (TextView) bindings[4];
        this.tvTime = (TextView) bindings[5];
        this.tvTitle = (TextView) bindings[1];
        // Stores this binding on the root so that DataBindingUtil.getBinding can find it again.
        this.setRootTag(root);
        // Raises the flag to 1 and schedules a rebind, so a new instance reports pending bindings
        // until that rebind runs.
        this.invalidateAll();
    }

    @NonNull
    public static VoiceItemSchoolBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VoiceItemSchoolBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // Inflation uses the layout id from another R class than this module's view ids;
        // DataBindingUtil handles both inflation and binding.
        return DataBindingUtil.<VoiceItemSchoolBinding>inflate(inflater, com.lorvavo.education.school.ys.R.layout.voice_item_school, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static VoiceItemSchoolBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VoiceItemSchoolBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // The detached inflate gets no LayoutParams from a parent and must still pass bind's tag
        // check.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.voice_item_school, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static VoiceItemSchoolBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VoiceItemSchoolBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only the exact tag of this layout passes; for any other root, including one whose tag is
        // null, the exception below reports the tag it found.
        if ("layout/voice_item_school_0".equals(view.getTag())) {
            return new VoiceItemSchoolBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The rebind request comes after the lock is released, with the flag already set to 1.
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the lock that guards every write, so the result matches the last
            // completed invalidateAll or executeBindings.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // With no observable fields, no change notification can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            // Resetting to 0 completes the rebind; no view is updated from any data.
            this.mDirtyFlags = 0L;
        }
    }
}
