/*
 * Binds the activity_campus_bulletin layout's views to typed fields and nests the binding of an
 * included app_tool_bar layout. The constructor collects six slots through mapBindings, links the
 * toolbar as a child binding and schedules a first pass. mDirtyFlags, guarded by synchronizing on
 * this, records pending work, which executeBindings clears before running the toolbar's bindings.
 */
package com.lorvavo.education.school.cloud.applicationmodule.databinding;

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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.ys.jsst.pmis.commommodule.base.BaseListView;

public class ActivityCampusBulletinBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    @Nullable
    private static final SparseIntArray sViewsWithIds;


    static {
        // The include sits directly in the root at slot 0, and its binding goes to slot 1.
        sIncludes.setIncludes(0, new String[]{"app_tool_bar"}, new int[]{1}, new int[]{R.layout.app_tool_bar});
        // Views reached by id fill slots 2 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_item, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.lv_View, 5);
    }
    // views
    @NonNull
    public final TextView etSearch;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final BaseListView lvView;
    /**
     * The root LinearLayout at slot 0, which is also the parent of the toolbar include.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout rlItem;
    @Nullable
    public final AppToolBarBinding toolBar;
    /**
     * Uses the same bits as the mapping at the end: 0x1 for a toolbar change and 0x2 for a full
     * invalidation.
     */
    private long mDirtyFlags = -1L;


    public ActivityCampusBulletinBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Six slots: the root, the toolbar include, then the four id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.etSearch = (TextView) bindings[4];
        this.icon = (ImageView) bindings[3];
        this.lvView = (BaseListView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlItem = (RelativeLayout) bindings[2];
        this.toolBar = (AppToolBarBinding) bindings[1];
        // Routes the toolbar's rebind requests through this binding; the include must exist,
        // because invalidateAll uses toolBar without a check.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // Sets the flags to 0x2 and invalidates the toolbar, so the first pass covers both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the toolbar alone keeps this binding reported as pending.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolBar((AppToolBarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 ORs in 0x1; any other field id is ignored and returns false.
     */
    private boolean onChangeToolBar(AppToolBarBinding ToolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing under the lock means changes made during the pass are kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBar);
    }

    @NonNull
    public static ActivityCampusBulletinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCampusBulletinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCampusBulletinBinding>inflate(inflater, com.lorvavo.education.school.ys.R.layout.activity_campus_bulletin, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCampusBulletinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCampusBulletinBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, after which the tag check in bind must accept the root.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.activity_campus_bulletin, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCampusBulletinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCampusBulletinBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any root whose tag differs, including a root with no tag.
        if (!"layout/activity_campus_bulletin_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCampusBulletinBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): null
    flag mapping end*/
}
