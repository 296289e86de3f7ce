/*
 * Binds the voice_activity_voice layout to typed view fields. The static block records which child
 * views carry ids and which layout is included. The constructor uses those tables to pull each
 * view out of the inflated tree, and the factory methods either inflate the layout or check the
 * tag on an existing view first. The included tool-bar binding is tracked as an observed child, so
 * invalidation, pending checks and rebinding are all forwarded to it. mDirtyFlags is state shared
 * between threads and is guarded by synchronizing on the instance.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lorvavo.education.school.cloud.voicemodule.R;
import com.ys.jsst.pmis.commommodule.view.WaveformView;

public class VoiceActivityVoiceBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout flytRead;
    @Nullable
    public final VoiceToolBarBinding toolBar;
    @NonNull
    public final ImageView voiceYuyin;
    @NonNull
    public final WaveformView spectrogram;
    /**
     * Bit value 1 marks a tool-bar change reported through onChangeToolBar, and value 2 is set by
     * invalidateAll; starting at -1 makes every bit read dirty until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    public VoiceActivityVoiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 tells the base class that one local field is observed: the tool bar, which
        // is local field id 0 in onFieldChange.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Size 5 covers root 0, tool bar 1, flytRead 2, spectrogram 3 and voiceYuyin 4; each cast
        // below depends on these indices matching the static tables.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.flytRead = (FrameLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root was located through its tag, so the tag is cleared now that the view is held in
        // a field.
        this.rootLayout.setTag((Object) null);
        this.spectrogram = (WaveformView) bindings[3];
        this.toolBar = (VoiceToolBarBinding) bindings[1];
        // Registers the included binding as a child so it is rebound and invalidated together with
        // this one.
        this.setContainedBinding(this.toolBar);
        this.voiceYuyin = (ImageView) bindings[4];
        // Stores this binding on the root view so DataBindingUtil can look it up from the view
        // later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only bit value 2 is set; bit value 1 stays clear until the tool bar reports a
            // change.
            this.mDirtyFlags = 2L;
        }

        // The included binding must be invalidated as well, or its views would not refresh on the
        // next pass.
        this.toolBar.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked under the lock; the tool bar is asked only when
            // they are zero, outside the lock.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.toolBar.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so any id is accepted, nothing is stored and true is
        // returned.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the tool bar; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return this.onChangeToolBar((VoiceToolBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolBar(VoiceToolBarBinding ToolBar, int fieldId) {
        // Only field id 0 marks this binding dirty; any other field id returns false and leaves
        // the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // The flags are read and zeroed in one locked step, so a change that arrives during the
        // pass sets a fresh bit for the next rebind.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // There are no expressions of its own, so the pass only runs the tool bar's pending
        // bindings.
        executeBindingsOn(this.toolBar);
    }

    @NonNull
    public static VoiceActivityVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VoiceActivityVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding registered for it, which is
        // why the cast holds.
        return (VoiceActivityVoiceBinding) DataBindingUtil.inflate(inflater, com.lorvavo.education.school.ys.R.layout.voice_activity_voice, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static VoiceActivityVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VoiceActivityVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through bind so the tag check
        // still runs.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.voice_activity_voice, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static VoiceActivityVoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VoiceActivityVoiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal the marker exactly. equals is called on the literal, so a null tag
        // throws the RuntimeException below instead of a NullPointerException.
        if (!"layout/voice_activity_voice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new VoiceActivityVoiceBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = new IncludedLayouts(5);
        // The voice_tool_bar include sits in root slot 0 and is stored in slot 1.
        sIncludes.setIncludes(0, new String[]{"voice_tool_bar"}, new int[]{1}, new int[]{R.layout.voice_tool_bar});
        sViewsWithIds = new SparseIntArray();
        // These ids go to slots 2, 3 and 4, matching the casts to FrameLayout, WaveformView and
        // ImageView in the constructor.
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.flyt_read, 2);
        sViewsWithIds.put(R.id.spectrogram, 3);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.voice_yuyin, 4);
    }
}
