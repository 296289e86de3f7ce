/*
 * Binds the voice_fragment_exam layout to an image view and six text views held in typed fields.
 * The static id table tells mapBindings which slot of the bindings array each view lands in, and
 * the constructor casts those slots into fields in slot order. The factories either inflate the
 * layout or check an existing view's tag before building the binding. There are no variables,
 * observed fields or includes, so a rebind only clears the dirty flag under the instance lock.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvavo.education.school.cloud.voicemodule.R;

public class VoiceFragmentExamBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivLabel;
    @NonNull
    public final TextView tvLabel1;
    @NonNull
    public final TextView tvLabel2;
    @NonNull
    public final TextView tvLabel3;
    @NonNull
    public final TextView tvLabel4;
    @NonNull
    public final TextView tvLabel5;
    @NonNull
    public final TextView tvLabel6;
    /**
     * Only bit value 1 is used, set by invalidateAll; the initial -1 also reads as pending until
     * the first executeBindings.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout rootLayout;

    public VoiceFragmentExamBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 0 means no local fields are observed, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Size 8: root 0, ivLabel 1, then tvLabel1 to tvLabel6 in slots 2 to 7; adding a view to
        // the table means growing this count and adding a cast.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivLabel = (ImageView) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root was found through its tag, so the tag is cleared once the view is held in a
        // field.
        this.rootLayout.setTag((Object) null);
        this.tvLabel1 = (TextView) bindings[2];
        this.tvLabel2 = (TextView) bindings[3];
        this.tvLabel3 = (TextView) bindings[4];
        this.tvLabel4 = (TextView) bindings[5];
        this.tvLabel5 = (TextView) bindings[6];
        this.tvLabel6 = (TextView) bindings[7];
        // Stores this binding on the root view so it can be looked up from the view later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // There are no child bindings to forward to, so marking bit value 1 and requesting a
            // rebind is all that invalidation needs.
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
    public static VoiceFragmentExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VoiceFragmentExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (VoiceFragmentExamBinding) DataBindingUtil.inflate(inflater, R.layout.voice_fragment_exam, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static VoiceFragmentExamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VoiceFragmentExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then goes through bind, so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.voice_fragment_exam, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static VoiceFragmentExamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VoiceFragmentExamBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not exactly "layout/voice_fragment_exam_0", including one with a
        // null tag, causes a RuntimeException that reports the tag it found.
        if (!"layout/voice_fragment_exam_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new VoiceFragmentExamBinding(bindingComponent, view);
        }
    }

    static {
        // No includes, so mapBindings gets null for the include table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must agree with the constructor's casts: ImageView at 1 and TextView at 2
        // to 7.
        sViewsWithIds.put(R.id.iv_label, 1);
        sViewsWithIds.put(R.id.tv_label1, 2);
        sViewsWithIds.put(R.id.tv_label2, 3);
        sViewsWithIds.put(R.id.tv_label3, 4);
        sViewsWithIds.put(R.id.tv_label4, 5);
        sViewsWithIds.put(R.id.tv_label5, 6);
        sViewsWithIds.put(R.id.tv_label6, 7);
    }
}
