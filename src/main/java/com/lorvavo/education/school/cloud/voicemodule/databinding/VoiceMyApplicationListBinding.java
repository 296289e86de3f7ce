/*
 * Wraps one inflated list-item view tree, finding ten views in a single mapBindings pass and
 * keeping them as typed public fields plus the private root. Every static inflate and bind
 * overload ends in the constructor, and bind refuses a view whose tag is not the expected layout
 * string. The class has no variables and observes no fields, so mDirtyFlags only records whether a
 * rebind is pending: invalidateAll sets it, hasPendingBindings tests it, and executeBindings
 * clears it without touching any view.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvavo.education.school.cloud.voicemodule.R;

public class VoiceMyApplicationListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is not listed because it
        // holds the root LinearLayout, which the constructor reads from bindings[0].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlyt_head, 1);
        sViewsWithIds.put(R.id.clv_my_apply, 2);
        sViewsWithIds.put(R.id.iv_head_title, 3);
        sViewsWithIds.put(R.id.tv_apply_name, 4);
        sViewsWithIds.put(R.id.tv_apply_type, 5);
        // This id comes from com.lorvavo.find.R, not this module's R. It has to equal the id the
        // layout gives the view, or slot 6 is not filled.
        sViewsWithIds.put(com.lorvavo.find.R.id.tv_time, 6);
        sViewsWithIds.put(R.id.tv_apply_state, 7);
        sViewsWithIds.put(R.id.tv_create_time, 8);
        sViewsWithIds.put(R.id.view_line, 9);
    }

    @NonNull
    public final ImageView clvMyApply;
    @NonNull
    public final TextView ivHeadTitle;
    @NonNull
    public final RelativeLayout rlytHead;
    @NonNull
    public final TextView tvApplyName;
    @NonNull
    public final TextView tvApplyState;
    @NonNull
    public final TextView tvApplyType;
    @NonNull
    public final TextView tvCreateTime;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final View viewLine;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * -1 sets every bit, so hasPendingBindings reports true from construction onward; 0 means no
     * rebind is pending.
     */
    private long mDirtyFlags = -1;

    public VoiceMyApplicationListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no local fields are observed, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0);
        // Ten slots: 0 for the root and 1 to 9 for the table above. Each cast below throws
        // ClassCastException if the view in that slot has a different type.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.clvMyApply = (ImageView) bindings[2];
        this.ivHeadTitle = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag that bind checked, leaving setRootTag to attach this binding to the
        // view.
        this.mboundView0.setTag(null);
        this.rlytHead = (RelativeLayout) bindings[1];
        this.tvApplyName = (TextView) bindings[4];
        this.tvApplyState = (TextView) bindings[7];
        this.tvApplyType = (TextView) bindings[5];
        this.tvCreateTime = (TextView) bindings[8];
        this.tvTime = (TextView) bindings[6];
        this.viewLine = (View) bindings[9];
        setRootTag(root);
        // Sets the flags to 1 and schedules a rebind, so one executeBindings pass runs for the new
        // binding.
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

    /**
     * Returns true for any id and stores nothing, since the class keeps no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the same instance lock that invalidateAll uses. The
        // copy is never read again, so a pass only resets the pending state.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static VoiceMyApplicationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VoiceMyApplicationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout resource is taken from com.lorvavo.education.school.ys.R, not from this module's
        // R.
        return DataBindingUtil.<VoiceMyApplicationListBinding>inflate(inflater, com.lorvavo.education.school.ys.R.layout.voice_my_application_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VoiceMyApplicationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VoiceMyApplicationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the view to bind for the tag
        // check.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.voice_my_application_list, null, false), bindingComponent);
    }
    @NonNull
    public static VoiceMyApplicationListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VoiceMyApplicationListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this exact tag is accepted. An untagged view fails with the message "view tag isn't
        // correct on view:null".
        if (!"layout/voice_my_application_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VoiceMyApplicationListBinding(bindingComponent, view);
    }
}
