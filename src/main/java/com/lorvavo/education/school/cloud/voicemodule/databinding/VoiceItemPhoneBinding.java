/*
 * Holds typed references to the phone item layout: the title, phone number and line text views,
 * plus a button row with cancel and OK buttons, all inside a root RelativeLayout. Unlike the other
 * bindings here, its root is exposed as a public field. bind, and the inflate overloads without a
 * parent, confirm the root's tag and then call the constructor, which fills a seven-slot array
 * from the static id table. Since nothing is bound, mDirtyFlags only marks whether a rebind is
 * pending, and executeBindings resets it.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvavo.education.school.cloud.voicemodule.R;

public class VoiceItemPhoneBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table for the six child views, numbered 1 to 6; the root takes slot 0 without an
     * entry.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout llytButton;
    /**
     * Pending-rebind flag guarded by this object's lock: 1 after invalidateAll, 0 after
     * executeBindings.
     */
    private long mDirtyFlags;
    @NonNull
    public final RelativeLayout rlytPhone;

    @NonNull
    public final Button tvCancel;

    @NonNull
    public final TextView tvLine;

    @NonNull
    public final Button tvOk;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvTitle;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_phone, 2);
        sViewsWithIds.put(R.id.tv_line, 3);
        sViewsWithIds.put(R.id.llyt_button, 4);
        sViewsWithIds.put(R.id.tv_cancel, 5);
        sViewsWithIds.put(R.id.tv_ok, 6);
    }

    public VoiceItemPhoneBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Seven slots: the root at 0 and the six ids above; any id missing from the tree leaves
        // its field null.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.llytButton = (LinearLayout) bindings[4];
        this.rlytPhone = (RelativeLayout) bindings[0];
        // The root is public here, so its layout tag is cleared on the same object that callers
        // receive as rlytPhone.
        this.rlytPhone.setTag(null);
        // Both slots 5 and 6 are cast to Button, so the views bearing these ids must be Buttons or
        // the constructor throws ClassCastException.
        this.tvCancel = (Button) bindings[5];
        this.tvLine = (TextView) bindings[3];
        this.tvOk = (Button) bindings[6];
        this.tvPhone = (TextView) bindings[2];
        this.tvTitle = (TextView) bindings[1];
        // Stores this binding on the root view for later retrieval through DataBindingUtil.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static VoiceItemPhoneBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VoiceItemPhoneBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // This layout id and the view ids in sViewsWithIds come from the same R class;
        // DataBindingUtil inflates under the given parent and binds the root.
        return DataBindingUtil.<VoiceItemPhoneBinding>inflate(inflater, R.layout.voice_item_phone, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static VoiceItemPhoneBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VoiceItemPhoneBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, then passes the standalone view to
        // bind for the tag check.
        return bind(inflater.inflate(R.layout.voice_item_phone, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static VoiceItemPhoneBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VoiceItemPhoneBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The tag must equal this string exactly; otherwise the RuntimeException below reports the
        // tag it found, for example "view:null".
        if ("layout/voice_item_phone_0".equals(view.getTag())) {
            return new VoiceItemPhoneBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            // A single bit suffices because no expression depends on which part changed.
            this.mDirtyFlags = 1L;
        }
        // Scheduling follows the flag write so the pending run observes the flag as set.
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Example: a new instance reports true; once executeBindings has run it reports false
            // until the next invalidateAll.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Reports false for every change, because nothing observable is registered with this
        // binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            // Only the flag is reset; no view property is written during this rebind.
            this.mDirtyFlags = 0L;
        }
    }
}
