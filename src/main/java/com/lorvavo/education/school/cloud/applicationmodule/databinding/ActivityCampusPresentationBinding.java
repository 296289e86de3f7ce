/*
 * Binds the activity_campus_presentation layout's views to typed fields, with a nested binding for
 * an included app_tool_bar layout. The constructor uses mapBindings to fill 14 slots, casts them
 * into fields, links the toolbar as a child binding and calls invalidateAll. The mDirtyFlags bits,
 * read and written under the lock on this, record what is pending: invalidateAll and toolbar
 * changes set them, hasPendingBindings checks them and the toolbar, and executeBindings clears
 * them before running the toolbar's bindings. Static inflate and bind methods create instances and
 * enforce the layout tag.
 */
package com.lorvavo.education.school.cloud.applicationmodule.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityCampusPresentationBinding extends ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(14);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;


    static {
        // The include lives inside the inner LinearLayout at slot 1, and its binding occupies slot
        // 2.
        sIncludes.setIncludes(1, new String[] {"app_tool_bar"}, new int[] {2}, new int[] {com.lorvavo.education.school.cloud.applicationmodule.R.layout.app_tool_bar});
        // Id-mapped views take slots 3 to 13; a repeated id would replace the earlier slot in this
        // table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvavo.education.school.cloud.applicationmodule.R.id.vp_slide_show, 3);
        sViewsWithIds.put(com.lorvavo.education.school.cloud.applicationmodule.R.id.vpsv_stack_indicator, 4);
        sViewsWithIds.put(com.lorvavo.education.school.cloud.applicationmodule.R.id.rl_school_map, 5);
        sViewsWithIds.put(com.lorvavo.education.school.cloud.applicationmodule.R.id.iv_map, 6);
        sViewsWithIds.put(com.lorvavo.education.school.cloud.applicationmodule.R.id.rl_dynamic_state, 7);
        sViewsWithIds.put(com.lorvavo.education.school.cloud.applicationmodule.R.id.iv_dynamic_state, 8);
        sViewsWithIds.put(com.lorvavo.education.school.cloud.applicationmodule.R.id.rl_mien, 9);
        sViewsWithIds.put(com.lorvavo.education.school.cloud.applicationmodule.R.id.iv_mien, 10);
        sViewsWithIds.put(com.lorvavo.education.school.cloud.applicationmodule.R.id.rl_school_data, 11);
        sViewsWithIds.put(com.lorvavo.education.school.cloud.applicationmodule.R.id.iv_data, 12);
        sViewsWithIds.put(com.lorvavo.education.school.cloud.applicationmodule.R.id.tv_school_intro_content, 13);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivData;
    @NonNull
    public final android.widget.ImageView ivDynamicState;
    @NonNull
    public final android.widget.ImageView ivMap;
    @NonNull
    public final android.widget.ImageView ivMien;
    /**
     * The root at slot 0; its tag is cleared and then replaced by the binding through setRootTag.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.RelativeLayout rlDynamicState;
    @NonNull
    public final android.widget.RelativeLayout rlMien;
    @NonNull
    public final android.widget.RelativeLayout rlSchoolData;
    @NonNull
    public final android.widget.RelativeLayout rlSchoolMap;
    @Nullable
    public final AppToolBarBinding toolBar;
    @NonNull
    public final android.widget.TextView tvSchoolIntroContent;
    @NonNull
    public final android.support.v4.view.ViewPager vpSlideShow;
    @NonNull
    public final com.ys.jsst.pmis.commommodule.widget.ViewPagerStateView vpsvStackIndicator;
    /**
     * 0x1 marks a toolbar change and 0x2 a full invalidation; -1 holds every bit until
     * invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;


    public ActivityCampusPresentationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Returns the views by slot number, with index 0 as the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.ivData = (android.widget.ImageView) bindings[12];
        this.ivDynamicState = (android.widget.ImageView) bindings[8];
        this.ivMap = (android.widget.ImageView) bindings[6];
        this.ivMien = (android.widget.ImageView) bindings[10];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tags that located slots 0 and 1, which carry no id.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlDynamicState = (android.widget.RelativeLayout) bindings[7];
        this.rlMien = (android.widget.RelativeLayout) bindings[9];
        this.rlSchoolData = (android.widget.RelativeLayout) bindings[11];
        this.rlSchoolMap = (android.widget.RelativeLayout) bindings[5];
        this.toolBar = (AppToolBarBinding) bindings[2];
        // Makes this binding the container of the toolbar binding, so the toolbar's rebind
        // requests come here.
        setContainedBinding(this.toolBar);
        this.tvSchoolIntroContent = (android.widget.TextView) bindings[13];
        this.vpSlideShow = (android.support.v4.view.ViewPager) bindings[3];
        this.vpsvStackIndicator = (com.ys.jsst.pmis.commommodule.widget.ViewPagerStateView) bindings[4];
        setRootTag(root);
        // Runs last, after every field is set, because it dereferences toolBar and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((AppToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(AppToolBarBinding ToolBar, int fieldId) {
        // Field id 0 ORs in 0x1, turning 0x2 into 0x3 for example, and returns true so a rebind is
        // requested.
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBar);
    }
    
    @NonNull
    public static ActivityCampusPresentationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCampusPresentationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout and create the binding, attaching it to root
        // when asked.
        return android.databinding.DataBindingUtil.<ActivityCampusPresentationBinding>inflate(inflater, com.lorvavo.education.school.ys.R.layout.activity_campus_presentation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCampusPresentationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCampusPresentationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is used, so container layout params are not applied; bind then checks the root
        // tag.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.activity_campus_presentation, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCampusPresentationBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCampusPresentationBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root from another layout, or one with no tag, makes this throw instead of producing a
        // binding.
        if (!"layout/activity_campus_presentation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCampusPresentationBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): null
    flag mapping end*/
}
