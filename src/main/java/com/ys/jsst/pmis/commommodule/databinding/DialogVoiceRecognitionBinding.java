/*
 * Binds the dialog_voice_recognition layout: a root RelativeLayout with two text lines, a
 * WaveformView and a tv_ok text. inflate and bind both create the binding through the constructor.
 * The constructor fills five slots via mapBindings and casts each into a final public field. The
 * binding keeps one dirty flag: set on construction or invalidateAll, and cleared when
 * executeBindings runs.
 */
package com.ys.jsst.pmis.commommodule.databinding;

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

import com.ys.jsst.pmis.commommodule.R;
import com.ys.jsst.pmis.commommodule.view.WaveformView;

public class DialogVoiceRecognitionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 4 in view order, with slot 0 for the root. spectrogram and tv_ok resolve
        // through the other R class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_line1, 1);
        sViewsWithIds.put(com.lorvavo.find.R.id.spectrogram, 2);
        sViewsWithIds.put(R.id.tv_line2, 3);
        sViewsWithIds.put(com.lorvavo.find.R.id.tv_ok, 4);
    }

    /**
     * All bits set at first, so a fresh binding always reports pending work.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rlytVoice;
    @NonNull
    public final WaveformView spectrogram;
    @NonNull
    public final TextView tvLine1;
    @NonNull
    public final TextView tvLine2;
    @NonNull
    public final TextView tvOk;

    public DialogVoiceRecognitionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the root's subtree once. The count of 5 covers slot 0 and the four ids mapped
        // above.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rlytVoice = (RelativeLayout) bindings[0];
        // The root's layout tag has served its purpose in mapBindings, so it is cleared here.
        this.rlytVoice.setTag(null);
        // Throws ClassCastException if the view at spectrogram is not a WaveformView.
        this.spectrogram = (WaveformView) bindings[2];
        this.tvLine1 = (TextView) bindings[1];
        this.tvLine2 = (TextView) bindings[3];
        this.tvOk = (TextView) bindings[4];
        setRootTag(root);
        // Leaves the binding pending until the framework runs executeBindings.
        invalidateAll();
    }

    public void invalidateAll() {
        // Replaces the flags with the one bit this binding uses.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Both -1L and 0x1L count as pending; only zero does not.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
                // Ignores the value and returns true for any id.
                return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field changes are tracked, so this returns false.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags atomically with respect to invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogVoiceRecognitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogVoiceRecognitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which creates this class for the layout and attaches
        // it to root if asked.
        return (DialogVoiceRecognitionBinding)DataBindingUtil.<DialogVoiceRecognitionBinding>inflate(inflater, com.lorvavo.find.R.layout.dialog_voice_recognition, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogVoiceRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogVoiceRecognitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates and binds.
        return bind(inflater.inflate(com.lorvavo.find.R.layout.dialog_voice_recognition, null, false), bindingComponent);
    }
    @NonNull
    public static DialogVoiceRecognitionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogVoiceRecognitionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not "layout/dialog_voice_recognition_0" gets a RuntimeException
        // instead of a binding.
        if (!"layout/dialog_voice_recognition_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogVoiceRecognitionBinding(bindingComponent, view);
    }
}
