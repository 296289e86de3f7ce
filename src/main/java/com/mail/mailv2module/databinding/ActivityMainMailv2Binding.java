/*
 * Binds the main mail screen's views: a toolbar include sits in slot 1, and two text views and a
 * frame layout are found by id in slots 2 to 4. The constructor casts the mapped slots into fields
 * and links the toolbar binding as a child. The dirty-flag word then tracks toolbar changes and
 * full invalidations until executeBindings clears it and runs the toolbar's pending bindings. The
 * inflate and bind methods create instances, and bind rejects a root whose tag does not belong to
 * this layout.
 */
package com.mail.mailv2module.databinding;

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
import android.widget.TextView;

import com.mail.mailv2module.R;

public class ActivityMainMailv2Binding extends ViewDataBinding {
    /**
     * The size 5 matches the slot count; the root in slot 0 holds the toolbar include in slot 1.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Id lookups: tvSelected goes to slot 2, flFragment to slot 3 and tvSure to slot 4.
     */
    private static final SparseIntArray sViewsWithIds;
    public final FrameLayout flFragment;
    /**
     * Bit value 1 marks a toolbar change and 2 a full invalidation; zero means nothing is pending.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    public final ContactToolBarBinding toolBar;
    public final TextView tvSelected;
    public final TextView tvSure;

    static {
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"contact_tool_bar"}, new int[]{1}, new int[]{R.layout.contact_tool_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_selected, 2);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.fl_fragment, 3);
        sViewsWithIds.put(R.id.tv_sure, 4);
    }

    public ActivityMainMailv2Binding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityMainMailv2Binding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // One observed local field: id 0 is the toolbar.
        super(bindingComponent, root, 1);
        // All bits stay set until invalidateAll replaces them.
        this.mDirtyFlags = -1;
        this.flFragment = (FrameLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings matched on the root.
        this.mboundView0.setTag(null);
        this.toolBar = (ContactToolBarBinding) bindings[1];
        // Makes the toolbar a child so its rebind requests route through this binding.
        setContainedBinding(this.toolBar);
        this.tvSelected = (TextView) bindings[2];
        this.tvSure = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is the bit above the toolbar bit, so a full invalidation never reads as a
            // mere toolbar change.
            this.mDirtyFlags = 2;
        }
        this.toolBar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work while the toolbar child has bindings it has not yet run.
        if (this.toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for every id.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolBar((ContactToolBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolBar(ContactToolBarBinding ToolBar, int fieldId) {
        // Only the whole-object field id 0 sets bit 1; any other id returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Reads and zeroes the flags under the lock, so changes made during the rebind mark a
            // new pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The toolbar is the only child, so its bindings are the only ones run.
        executeBindingsOn(this.toolBar);
    }

    @NonNull
    public static ActivityMainMailv2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainMailv2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root supplies layout params without the view being added to it.
        return (ActivityMainMailv2Binding) DataBindingUtil.inflate(inflater, com.lorvavo.education.school.ys.R.layout.activity_main_mailv2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMainMailv2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainMailv2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the view is inflated detached and its tag is checked in bind.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.activity_main_mailv2, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMainMailv2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainMailv2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any other layout fails this check and throws, showing the tag it
        // actually carries.
        if ("layout/activity_main_mailv2_0".equals(view.getTag())) {
            return new ActivityMainMailv2Binding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
