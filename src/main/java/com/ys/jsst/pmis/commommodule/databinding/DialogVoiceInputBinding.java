/*
 * Exposes the views of the dialog_voice_input layout as typed public fields: an EditText plus the
 * images and layouts around it. Callers get an instance through inflate or bind, and both paths
 * end in the constructor. The constructor maps the tree into five slots and assigns each field
 * from its slot. Because the binding has no variables, its dirty flag only moves between set and
 * cleared.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorvavo.find.R;

public class DialogVoiceInputBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Gives the slot number for each view id, with 0 left for the root container. et_leave is
        // looked up in a different R class from the other three ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlyt_button, 1);
        sViewsWithIds.put(com.ys.jsst.pmis.commommodule.R.id.et_leave, 2);
        sViewsWithIds.put(R.id.iv_voice, 3);
        sViewsWithIds.put(R.id.iv_arrow_down, 4);
    }

    /**
     * -1L sets every bit, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final EditText etLeave;
    @NonNull
    public final ImageView ivArrowDown;
    @NonNull
    public final ImageView ivVoice;
    @NonNull
    public final RelativeLayout rlytButton;

    public DialogVoiceInputBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns five slots, the root at 0 and the ids at 1 to 4, matching the map above. A cast
        // below throws ClassCastException if the layout changes a view's type.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.etLeave = (EditText) bindings[2];
        this.ivArrowDown = (ImageView) bindings[4];
        this.ivVoice = (ImageView) bindings[3];
        this.rlytButton = (RelativeLayout) bindings[1];
        // Stores this binding on the root view so DataBindingUtil can find it again for that view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the framework to run executeBindings later instead of right away.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the starting -1L, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
                // Accepts every variable id without storing it.
                return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any change, so no rebind is requested.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        // Uses the same lock as invalidateAll and hasPendingBindings. The copied flags are not
        // read after this.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogVoiceInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogVoiceInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout and create the binding, attaching to root only
        // when attachToRoot is true.
        return (DialogVoiceInputBinding)DataBindingUtil.<DialogVoiceInputBinding>inflate(inflater, R.layout.dialog_voice_input, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogVoiceInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogVoiceInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, no layout params from a container are applied to the root.
        return bind(inflater.inflate(R.layout.dialog_voice_input, null, false), bindingComponent);
    }
    @NonNull
    public static DialogVoiceInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogVoiceInputBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check stops a view from another layout from being bound here, since its slots
        // would not line up with these fields.
        if (!"layout/dialog_voice_input_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogVoiceInputBinding(bindingComponent, view);
    }
}
