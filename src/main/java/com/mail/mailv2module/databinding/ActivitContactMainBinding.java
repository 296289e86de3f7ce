/*
 * Binds the activit_contact_main layout to fields. One mapBindings pass fills a four-slot array:
 * slot 0 is the root LinearLayout, 1 the included toolbar binding, 2 tvSelected and 3 flFragment.
 * The constructor casts each slot to its field. The layout declares no variables, so the
 * dirty-flag cycle only forwards work to the toolbar: invalidateAll or a toolbar change sets bits,
 * requestRebind schedules executeBindings, and that clears them. Instances come from the static
 * inflate and bind methods, and bind insists on the root view's layout tag.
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

import com.mail.mailv2module.R;

public class ActivitContactMainBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include found under slot 0 with tag contact_tool_bar goes into slot 1 and is built
        // from the contact_tool_bar layout. These slot numbers must match the indices the
        // constructor reads.
        sIncludes.setIncludes(0,
            new String[] {"contact_tool_bar"},
            new int[] {1},
            new int[] {com.mail.mailv2module.R.layout.contact_tool_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mail.mailv2module.R.id.tv_selected, 2);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.fl_fragment, 3);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout flFragment;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    public final com.mail.mailv2module.databinding.ContactToolBarBinding toolBar;
    @NonNull
    public final android.widget.TextView tvSelected;

    public ActivitContactMainBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields. The toolbar is local field 0, the only
        // case onFieldChange handles.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.flFragment = (android.widget.FrameLayout) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolBar = (com.mail.mailv2module.databinding.ContactToolBarBinding) bindings[1];
        setContainedBinding(this.toolBar);
        this.tvSelected = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending toolbar bit is dropped and only
                // flag 1 (0x2) remains. A later toolbar change ORs in 0x1, giving 0x3.
                mDirtyFlags = 0x2L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work can sit in the child alone, so a zero own flag is not enough to answer
        // false.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is reported as set and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.mail.mailv2module.databinding.ContactToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.mail.mailv2module.databinding.ContactToolBarBinding ToolBar, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            // Only a change reported as field 0 (every property) sets flag 0 and returns true to
            // ask for a rebind. Any other field id returns false.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot, then clear under the lock, so a flag set while this pass runs survives for
            // the next pass. The only work done is executeBindingsOn for the toolbar.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBar);
    }

    @NonNull
    public static ActivitContactMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitContactMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitContactMainBinding>inflate(inflater, R.layout.activit_contact_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitContactMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitContactMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activit_contact_main, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitContactMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitContactMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout throws here, as does one whose tag is null or already cleared
        // by a constructor; the message shows the actual tag.
        if (!"layout/activit_contact_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitContactMainBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): null
    flag mapping end*/
}
