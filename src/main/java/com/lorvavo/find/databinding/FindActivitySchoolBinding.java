/*
 * Binds a layout whose root LinearLayout holds an included toolbar and four TextViews. The static
 * tables place the root in slot 0, the toolbar in slot 1 and the text views in slots 2 to 5. The
 * constructor copies the slots into public fields, makes the toolbar a child binding and schedules
 * the first pass. Pending work is tracked in mDirtyFlags under the instance lock and is checked
 * together with the toolbar's own state.
 */
package com.lorvavo.find.databinding;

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

import com.lorvavo.find.R;

public class FindActivitySchoolBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root in slot 0, which includes the toolbar layout into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[] {"find_tool_bar2"},
                new int[] {1},
                new int[] {R.layout.find_tool_bar2});
        // Assigns slots 2 to 5 to the four text views by id, and mapBindings places each view it
        // finds in its slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.tv_message, 5);
    }
    // views
    @NonNull
    public final LinearLayout activityAbout;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @Nullable
    public final FindToolBar2Binding toolBar;

    /**
     * Clears the flags under the lock before doing any work, so changes that arrive during the
     * pass are kept for the next one; the only work done is running the toolbar's bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBar);
    }
    /**
     * Replaces the flags with 2, invalidates the toolbar as well, then requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has set flags or the toolbar reports pending work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variable fields are kept, so the value is not stored and the result is true whatever the
     * id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Field 0 is the toolbar, the one observed field; any other id leaves the flags unchanged and
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((FindToolBar2Binding) object, fieldId);
        }
        return false;
    }
    /**
     * A notice with field id 0 ORs in bit 0; for example, flags of 0 become 1, so
     * hasPendingBindings turns true.
     */
    private boolean onChangeToolBar(FindToolBar2Binding ToolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * mapBindings fills the six slots before the casts read them, and the toolbar must already be
     * assigned when setContainedBinding is called.
     */
    public FindActivitySchoolBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.activityAbout = (LinearLayout) bindings[0];
        // The root is exposed as activityAbout, and clearing its layout tag keeps it from being
        // mapped again.
        this.activityAbout.setTag(null);
        this.toolBar = (FindToolBar2Binding) bindings[1];
        setContainedBinding(this.toolBar);
        this.tvMessage = (TextView) bindings[5];
        this.tvName = (TextView) bindings[3];
        this.tvTime = (TextView) bindings[4];
        this.tvTitle = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts with all bits set (-1L) and becomes 2 once the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public static FindActivitySchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FindActivitySchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id is taken from another package's R class.
        return DataBindingUtil.<FindActivitySchoolBinding>inflate(inflater, com.lorvavo.education.school.ys.R.layout.find_activity_school, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FindActivitySchoolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FindActivitySchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.find_activity_school, null, false), bindingComponent);
    }
    @NonNull
    public static FindActivitySchoolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FindActivitySchoolBinding bind(@NonNull final View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag differs from this layout's root tag, throwing a
        // RuntimeException that names the tag it found.
        if (!"layout/find_activity_school_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FindActivitySchoolBinding(bindingComponent, view);
    }

}
