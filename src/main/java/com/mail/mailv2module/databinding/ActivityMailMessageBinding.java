/*
 * Binds the mail message screen's views to typed fields. Static tables tell mapBindings which slot
 * each tagged or id'd view fills, and the constructor casts those slots into fields and links the
 * two included child bindings. A dirty-flag word records pending work: a change reported by a
 * child, or a call to invalidateAll, marks flags and asks for a rebind. executeBindings later
 * clears the flags and runs the children's pending bindings. The static inflate and bind methods
 * create instances, and bind accepts only a root tagged for this layout.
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
import android.widget.LinearLayout;

import com.mail.mailv2module.R;
import com.ys.jsst.pmis.commommodule.base.BaseListView;

public class ActivityMailMessageBinding extends ViewDataBinding {
    /**
     * Slot map for included layouts: the root (slot 0) holds the toolbar include in slot 1 and the
     * input include in slot 2. The size 4 matches the slot count passed to mapBindings.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by tag; the list view lands in slot 3.
     */
    private static final SparseIntArray sViewsWithIds;
    public final BaseListView blvList;
    public final ItemMailInputBinding inInput;
    /**
     * Bit value 1 marks a toolbar change, 2 an input change and 4 a full invalidation; zero means
     * nothing is pending.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    public final ContactToolBarBinding toolBar;

    static {
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"contact_tool_bar", "item_mail_input"}, new int[]{1, 2}, new int[]{R.layout.contact_tool_bar, R.layout.item_mail_input});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blv_list, 3);
    }

    public ActivityMailMessageBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ActivityMailMessageBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityMailMessageBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching ids 0 (toolBar) and 1 (inInput)
        // handled in onFieldChange.
        super(bindingComponent, root, 2);
        // Starts with every bit set so nothing reads as clean before invalidateAll runs.
        this.mDirtyFlags = -1;
        this.blvList = (BaseListView) bindings[3];
        this.inInput = (ItemMailInputBinding) bindings[2];
        // Registers the include as a child so its rebind requests go through this binding.
        setContainedBinding(this.inInput);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        this.toolBar = (ContactToolBarBinding) bindings[1];
        setContainedBinding(this.toolBar);
        // Stores this binding on the root view so it can be looked up later from that view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any field bits with the full-invalidation value 4. The children are
            // invalidated too, so their own flags are set as well.
            this.mDirtyFlags = 4;
        }
        this.toolBar.invalidateAll();
        this.inInput.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either included child still has some, even when this binding's
        // own flags are zero.
        if (this.toolBar.hasPendingBindings() || this.inInput.hasPendingBindings()) {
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
            case 1:
                return onChangeInInput((ItemMailInputBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolBar(ContactToolBarBinding ToolBar, int fieldId) {
        // Only field id 0, the whole-object change, sets the toolbar bit; any other field id
        // returns false and leaves the flags alone.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeInInput(ItemMailInputBinding InInput, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives during the rebind sets
            // fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings before the input's.
        executeBindingsOn(this.toolBar);
        executeBindingsOn(this.inInput);
    }

    @NonNull
    public static ActivityMailMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMailMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which builds the binding and attaches the view to root
        // only when attachToRoot is true.
        return (ActivityMailMessageBinding) DataBindingUtil.inflate(inflater, com.lorvavo.education.school.ys.R.layout.activity_mail_message, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMailMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMailMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root tag in bind.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.activity_mail_message, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMailMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMailMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout's first variant; a view from another layout,
        // or one with no tag, throws.
        if ("layout/activity_mail_message_0".equals(view.getTag())) {
            return new ActivityMailMessageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
