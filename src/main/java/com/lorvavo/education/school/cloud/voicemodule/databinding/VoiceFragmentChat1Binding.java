/*
 * Binds the voice_fragment_chat1 layout to typed fields for the message row, the left text, the
 * right editable text and an animation view. The static id table tells mapBindings which slot of
 * the bindings array each view lands in, and the constructor casts those slots into fields. The
 * factories either inflate the layout or check an existing view's tag before building the binding.
 * There are no variables, observed fields or includes, so a rebind only clears the dirty flag
 * under the instance lock.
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
import com.lorvavo.education.school.cloud.voicemodule.ui.widget.MoreLineEdit;
import com.ys.jsst.pmis.commommodule.baidu.SDKAnimationView;

public class VoiceFragmentChat1Binding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout llytMessage;
    @NonNull
    public final SDKAnimationView spectrogram;
    @NonNull
    public final TextView tvMessageLeft;
    @NonNull
    public final MoreLineEdit tvMessageRight;
    /**
     * Only bit value 1 is used, set by invalidateAll; the initial -1 also reads as pending until
     * the first executeBindings.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    public VoiceFragmentChat1Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 0 means no local fields are observed, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Size 5: root 0, llytMessage 1, tvMessageRight 2, tvMessageLeft 3, spectrogram 4; the
        // casts below rely on this order.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.llytMessage = (LinearLayout) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root was found through its tag, so the tag is cleared once the view is held in a
        // field.
        this.rootLayout.setTag((Object) null);
        this.spectrogram = (SDKAnimationView) bindings[4];
        this.tvMessageLeft = (TextView) bindings[3];
        this.tvMessageRight = (MoreLineEdit) bindings[2];
        // Stores this binding on the root view so it can be looked up from the view later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // There are no child bindings, so marking bit value 1 and requesting a rebind is all
            // that invalidation does.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is accepted and ignored, and true is returned.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every id reports no change.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Zeroing the flags under the lock is the whole pass, because the layout has no
        // expressions or included bindings.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static VoiceFragmentChat1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VoiceFragmentChat1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (VoiceFragmentChat1Binding) DataBindingUtil.inflate(inflater, com.lorvavo.education.school.ys.R.layout.voice_fragment_chat1, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static VoiceFragmentChat1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VoiceFragmentChat1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then goes through bind, so the tag check still
        // applies.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.voice_fragment_chat1, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static VoiceFragmentChat1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VoiceFragmentChat1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not exactly "layout/voice_fragment_chat1_0", including one with a
        // null tag, causes a RuntimeException that reports the tag it found.
        if (!"layout/voice_fragment_chat1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new VoiceFragmentChat1Binding(bindingComponent, view);
        }
    }

    static {
        // No includes, so mapBindings gets null for the include table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here must agree with the indices read in the constructor: a mismatch
        // would cast the wrong view type.
        sViewsWithIds.put(R.id.llyt_message, 1);
        sViewsWithIds.put(R.id.tv_message_right, 2);
        sViewsWithIds.put(R.id.tv_message_left, 3);
        sViewsWithIds.put(R.id.spectrogram, 4);
    }
}
