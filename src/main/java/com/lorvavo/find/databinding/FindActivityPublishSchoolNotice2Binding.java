/*
 * Binds a layout made of a root LinearLayout, an included toolbar, a RecyclerView and a TextView,
 * and keeps the toolbar's own binding in step with this one. The static tables tell mapBindings
 * which array slot each view lands in, and the constructor copies those slots into final fields,
 * makes the toolbar binding its child and schedules the first pass. The shared state is
 * mDirtyFlags, guarded by the instance lock. invalidateAll and toolbar change notices set its
 * bits, executeBindings clears them, and hasPendingBindings reports them along with the toolbar's
 * own pending state. The static inflate and bind methods all end in the constructor.
 */
package com.lorvavo.find.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvavo.find.R;

public class FindActivityPublishSchoolNotice2Binding extends ViewDataBinding  {

    /**
     * Four slots in all: 0 is the root, which holds one include (the toolbar layout) that
     * mapBindings binds into slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] {"find_tool_bar2"},
                new int[] {1},
                new int[] {R.layout.find_tool_bar2});
        // Maps view ids to slots 2 and 3 so mapBindings can place the list and the text view; a
        // view whose id is not listed here gets no slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_list, 2);
        sViewsWithIds.put(R.id.tv_publish, 3);
    }
    // views
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvPublish;
    @Nullable
    public final FindToolBar2Binding toolBar;

    /**
     * Takes and clears the flags under the lock, so a change that arrives during the pass sets
     * them again and leads to another pass; the only view work is running the toolbar's pending
     * bindings.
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
     * Writes 2 (bit 1) and replaces any earlier bits, then invalidates the toolbar too before
     * asking for a rebind.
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
     * Returns true when either this binding or the toolbar has pending work; for example, flags of
     * 0 with a toolbar still pending give true.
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
     * Holds no variable fields, so the value is dropped and true is returned for any id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((FindToolBar2Binding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks this binding dirty. After a pass the flags are 0, this sets them to 1,
     * and hasPendingBindings then returns true.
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
     * The 1 passed up is the count of observed local fields, the toolbar being field 0.
     * mapBindings must fill the slots before the casts, and setContainedBinding needs the toolbar
     * field already set.
     */
    public FindActivityPublishSchoolNotice2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvList = (RecyclerView) bindings[2];
        this.toolBar = (FindToolBar2Binding) bindings[1];
        setContainedBinding(this.toolBar);
        this.tvPublish = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts with every bit set (-1L) until the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public static FindActivityPublishSchoolNotice2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FindActivityPublishSchoolNotice2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id comes from another package's R class, and DataBindingUtil inflates and
        // binds in one call.
        return DataBindingUtil.<FindActivityPublishSchoolNotice2Binding>inflate(inflater, com.lorvavo.education.school.ys.R.layout.find_activity_publish_school_notice2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FindActivityPublishSchoolNotice2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FindActivityPublishSchoolNotice2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.find_activity_publish_school_notice2, null, false), bindingComponent);
    }
    @NonNull
    public static FindActivityPublishSchoolNotice2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FindActivityPublishSchoolNotice2Binding bind(@NonNull final View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout tag is accepted. Any other view, including one whose
        // tag has already been cleared by binding, makes this throw a RuntimeException.
        if (!"layout/find_activity_publish_school_notice2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FindActivityPublishSchoolNotice2Binding(bindingComponent, view);
    }

}
