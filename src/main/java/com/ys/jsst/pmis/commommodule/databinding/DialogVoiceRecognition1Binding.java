/*
 * Binds the dialog_voice_recognition1 layout, whose root RelativeLayout holds two text lines, an
 * animation view and a tv_ok text. Construction maps the tree once and keeps each view in a final
 * field. It then clears the root's layout tag and schedules a first rebind; after that, calls only
 * move the dirty flag. The spectrogram field here is an SDKAnimationView, so the layout must
 * declare that type at that id, or the constructor's cast fails.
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
import com.ys.jsst.pmis.commommodule.baidu.SDKAnimationView;

public class DialogVoiceRecognition1Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Here the tv_line ids come from this module's R, while spectrogram and tv_ok come from
        // the other R class. Slot 0 is the root again.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_line1, 1);
        sViewsWithIds.put(com.lorvavo.find.R.id.spectrogram, 2);
        sViewsWithIds.put(R.id.tv_line2, 3);
        sViewsWithIds.put(com.lorvavo.find.R.id.tv_ok, 4);
    }

    /**
     * Starts with all bits set, so the binding is pending from the moment it is created.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rlytVoice;
    @NonNull
    public final SDKAnimationView spectrogram;
    @NonNull
    public final TextView tvLine1;
    @NonNull
    public final TextView tvLine2;
    @NonNull
    public final TextView tvOk;

    public DialogVoiceRecognition1Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root RelativeLayout plus the four mapped views.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rlytVoice = (RelativeLayout) bindings[0];
        // Removes the layout tag so the root's tag is free for the binding that setRootTag stores.
        this.rlytVoice.setTag(null);
        // Slot 2 is the spectrogram entry in the map, cast to SDKAnimationView.
        this.spectrogram = (SDKAnimationView) bindings[2];
        this.tvLine1 = (TextView) bindings[1];
        this.tvLine2 = (TextView) bindings[3];
        this.tvOk = (TextView) bindings[4];
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind in one step.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Checked under the lock, so it sees a reset made by executeBindings on another thread.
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
     * No variables exist in this layout, so the value is ignored and true is returned for any id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable is registered with this binding.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read-and-reset pair keeps hasPendingBindings false afterwards until the next
            // invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogVoiceRecognition1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogVoiceRecognition1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id comes from the other R class, unlike the ids resolved here with the
        // module's R.
        return (DialogVoiceRecognition1Binding)DataBindingUtil.<DialogVoiceRecognition1Binding>inflate(inflater, com.lorvavo.find.R.layout.dialog_voice_recognition1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogVoiceRecognition1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogVoiceRecognition1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Builds an unattached view and routes it through bind, which checks its tag.
        return bind(inflater.inflate(com.lorvavo.find.R.layout.dialog_voice_recognition1, null, false), bindingComponent);
    }
    @NonNull
    public static DialogVoiceRecognition1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogVoiceRecognition1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/dialog_voice_recognition1_0" is accepted. Otherwise a
        // RuntimeException reports the tag that was found.
        if (!"layout/dialog_voice_recognition1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogVoiceRecognition1Binding(bindingComponent, view);
    }
}
