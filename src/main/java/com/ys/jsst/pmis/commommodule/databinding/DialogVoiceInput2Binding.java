/*
 * Gives typed access to the views of the dialog_voice_input2 layout, so callers can reach them
 * without findViewById. The static inflate and bind factories all end in the constructor. The
 * constructor maps the view tree once into fixed array slots, casts each slot into a final field
 * and marks the binding dirty so a rebind is scheduled. No variables or observable fields are
 * bound, so a rebind only clears the dirty flag.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvavo.find.R;
import com.ys.jsst.pmis.commommodule.view.WaveformView;

public class DialogVoiceInput2Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root view, so the ids start at 1. The two tv_line ids are resolved in a different R
        // class from the other six.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlyt_button, 1);
        sViewsWithIds.put(R.id.iv_voice, 2);
        sViewsWithIds.put(R.id.iv_arrow_down, 3);
        sViewsWithIds.put(R.id.rlyt_voice, 4);
        sViewsWithIds.put(com.ys.jsst.pmis.commommodule.R.id.tv_line1, 5);
        sViewsWithIds.put(R.id.spectrogram, 6);
        sViewsWithIds.put(com.ys.jsst.pmis.commommodule.R.id.tv_line2, 7);
        sViewsWithIds.put(R.id.tv_ok, 8);
    }

    /**
     * Holds the pending-change bits. It starts with every bit set, so the binding counts as
     * pending until executeBindings first resets it to zero.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ImageView ivArrowDown;
    @NonNull
    public final ImageView ivVoice;
    @NonNull
    public final RelativeLayout rlytButton;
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

    public DialogVoiceInput2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the tree once and returns 9 slots: the root plus the 8 mapped ids. The count must
        // cover every slot index put in the map above.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.container = (RelativeLayout) bindings[0];
        // Clears the layout tag on the root now that mapping has read it. setRootTag below then
        // stores this binding on the same view.
        this.container.setTag(null);
        this.ivArrowDown = (ImageView) bindings[3];
        this.ivVoice = (ImageView) bindings[2];
        this.rlytButton = (RelativeLayout) bindings[1];
        this.rlytVoice = (RelativeLayout) bindings[4];
        this.spectrogram = (WaveformView) bindings[6];
        this.tvLine1 = (TextView) bindings[5];
        this.tvLine2 = (TextView) bindings[7];
        this.tvOk = (TextView) bindings[8];
        setRootTag(root);
        // Schedules the first executeBindings, so the binding starts pending.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for the whole binding, so earlier bits are replaced rather than
                // merged.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings has reset the flags.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so any id is accepted, nothing is stored and true is
     * returned.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                return true;
    }

    /**
     * No observable fields are watched, so nothing here ever triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // Reads and resets the flags under the same lock as invalidateAll, so an invalidate cannot
        // slip in between the read and the reset. No view is updated because nothing is bound.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogVoiceInput2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogVoiceInput2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogVoiceInput2Binding)DataBindingUtil.<DialogVoiceInput2Binding>inflate(inflater, R.layout.dialog_voice_input2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogVoiceInput2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogVoiceInput2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.dialog_voice_input2, null, false), bindingComponent);
    }
    @NonNull
    public static DialogVoiceInput2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogVoiceInput2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag "layout/dialog_voice_input2_0". Any other view,
        // including one with a null tag, is rejected with a RuntimeException that shows the tag
        // found.
        if (!"layout/dialog_voice_input2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogVoiceInput2Binding(bindingComponent, view);
    }
}
