/*
 * Binds the voice_fragment_chat layout to typed view fields, including two included layouts placed
 * inside a FrameLayout. The static tables tell mapBindings which slot each view and include fills,
 * and the constructor casts the slots into fields and registers the two included bindings as
 * children. Invalidation, pending checks and rebinding go first to this binding's own flags and
 * then to the publish and phone child bindings, in that order. A change reported by either child
 * sets its own bit in mDirtyFlags, which is guarded by synchronizing on the instance. The
 * factories inflate the layout or check an existing view's tag before building the binding.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvavo.education.school.cloud.voicemodule.ui.widget.MoreLineEdit;
import com.lorvavo.education.school.ys.R;
import com.ys.jsst.pmis.commommodule.base.BaseNListView;
import com.ys.jsst.pmis.commommodule.view.WaveformView;

public class VoiceFragmentChatBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final BaseNListView blvResult;
    /**
     * This view holds both included layouts, so it is found through its tag like the root.
     */
    @NonNull
    public final FrameLayout flytPublish;
    @Nullable
    public final VoiceItemPhoneBinding inPhone;
    @Nullable
    public final VoiceFragmentPublishBinding inPublish;
    @NonNull
    public final LinearLayout llytMessage;
    @NonNull
    public final WaveformView spectrogram;
    @NonNull
    public final TextView tvMessageLeft;
    @NonNull
    public final MoreLineEdit tvMessageRight;
    /**
     * Bit value 1 means the publish child changed, value 2 means the phone child changed, and
     * value 4 is set by invalidateAll; the initial -1 makes every bit read dirty.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout rootLayout;

    public VoiceFragmentChatBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two local fields are observed: id 0 is inPublish and id 1 is inPhone, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1L;
        // Size 9 covers root 0, flytPublish 1, the two includes 2 and 3, and views 4 to 8; each
        // cast below depends on these indices.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.blvResult = (BaseNListView) bindings[7];
        this.flytPublish = (FrameLayout) bindings[1];
        // Its tag was only needed to locate it, so it is cleared along with the root's.
        this.flytPublish.setTag((Object) null);
        this.inPhone = (VoiceItemPhoneBinding) bindings[3];
        // Each included binding is registered as a child so it follows this binding's rebind and
        // invalidation.
        this.setContainedBinding(this.inPhone);
        this.inPublish = (VoiceFragmentPublishBinding) bindings[2];
        this.setContainedBinding(this.inPublish);
        this.llytMessage = (LinearLayout) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.spectrogram = (WaveformView) bindings[8];
        this.tvMessageLeft = (TextView) bindings[6];
        this.tvMessageRight = (MoreLineEdit) bindings[5];
        // Stores this binding on the root view for later lookup from the view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit value 4; the child bits stay clear until a child reports a change.
            this.mDirtyFlags = 4L;
        }

        // Both children are invalidated as well, or their views would not refresh on the next
        // pass.
        this.inPublish.invalidateAll();
        this.inPhone.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's flags are checked under the lock; the children are asked only when
            // the flags are zero.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Short-circuits: inPhone is asked only when inPublish has nothing pending.
        if (this.inPublish.hasPendingBindings()) {
            return true;
        } else {
            return this.inPhone.hasPendingBindings();
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so any id is accepted, nothing is stored and true is
        // returned.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids follow the order the children were observed: 0 for publish, 1 for phone;
        // any other id reports no change.
        switch (localFieldId) {
            case 0:
                return this.onChangeInPublish((VoiceFragmentPublishBinding) object, fieldId);
            case 1:
                return this.onChangeInPhone((VoiceItemPhoneBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeInPublish(VoiceFragmentPublishBinding InPublish, int fieldId) {
        // Only field id 0 marks a change, setting bit value 1; any other field id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeInPhone(VoiceItemPhoneBinding InPhone, int fieldId) {
        // Same rule as for the publish child, but it sets bit value 2 so the two children's
        // changes stay distinct.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // The flags are read and zeroed in one locked step, so a change during the pass sets a
            // fresh bit and triggers another rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // There are no expressions of its own; the pass runs the publish child's bindings and then
        // the phone child's.
        executeBindingsOn(this.inPublish);
        executeBindingsOn(this.inPhone);
    }

    @NonNull
    public static VoiceFragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VoiceFragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (VoiceFragmentChatBinding) DataBindingUtil.inflate(inflater, R.layout.voice_fragment_chat, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static VoiceFragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VoiceFragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then goes through bind, so the tag check still
        // runs.
        return bind(inflater.inflate(R.layout.voice_fragment_chat, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static VoiceFragmentChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VoiceFragmentChatBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must match "layout/voice_fragment_chat_0" exactly; a null tag or a tag from
        // another layout throws a RuntimeException that shows the tag it found.
        if (!"layout/voice_fragment_chat_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new VoiceFragmentChatBinding(bindingComponent, view);
        }
    }

    static {
        // Nine slots, the same count passed to mapBindings in the constructor.
        sIncludes = new IncludedLayouts(9);
        // Both includes are attached to the view in slot 1; the names, target slots and layout ids
        // are parallel arrays, so publish pairs with slot 2 and phone with slot 3.
        sIncludes.setIncludes(1, new String[]{"voice_fragment_publish", "voice_item_phone"}, new int[]{2, 3}, new int[]{R.layout.voice_fragment_publish, com.lorvavo.education.school.cloud.voicemodule.R.layout.voice_item_phone});
        sViewsWithIds = new SparseIntArray();
        // Ids for the plain views fill slots 4 to 8: message row, right text, left text, result
        // list and spectrogram.
        sViewsWithIds.put(com.lorvavo.education.school.cloud.voicemodule.R.id.llyt_message, 4);
        sViewsWithIds.put(com.lorvavo.education.school.cloud.voicemodule.R.id.tv_message_right, 5);
        sViewsWithIds.put(com.lorvavo.education.school.cloud.voicemodule.R.id.tv_message_left, 6);
        sViewsWithIds.put(com.lorvavo.education.school.cloud.voicemodule.R.id.blv_result, 7);
        sViewsWithIds.put(com.lorvavo.education.school.cloud.voicemodule.R.id.spectrogram, 8);
    }
}
