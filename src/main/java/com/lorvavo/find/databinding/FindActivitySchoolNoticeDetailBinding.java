/*
 * Binds the school notice detail layout: a root LinearLayout with a toolbar include and a file
 * include, title and metadata text views, a WebView, a content LinearLayout and a RecyclerView.
 * The static tables place the two included layouts and seven id-bearing views into 10 slots, and
 * the constructor casts them into fields. The toolbar and file header bindings are observed as
 * children; their whole-object changes set bits in mDirtyFlags, and each binding pass clears those
 * bits and binds both children, since this layout holds no expressions of its own.
 */
package com.lorvavo.find.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FindActivitySchoolNoticeDetailBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 and 2 the included layouts, 3 to 9 the views located by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        // Both included layouts hang directly off the root, so both are registered under parent
        // index 0.
        sIncludes.setIncludes(0, 
            new String[] {"find_tool_bar2","item_information_disclosure_file"},
            new int[] {1,2},
            new int[] {com.lorvavo.find.R.layout.find_tool_bar2,com.lorvavo.find.R.layout.item_information_disclosure_file});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvavo.find.R.id.tv_title, 3);
        sViewsWithIds.put(com.lorvavo.find.R.id.tv_publish, 4);
        sViewsWithIds.put(com.lorvavo.find.R.id.tv_read, 5);
        sViewsWithIds.put(com.lorvavo.find.R.id.tv_time, 6);
        sViewsWithIds.put(com.lorvavo.find.R.id.tv_fwb, 7);
        sViewsWithIds.put(com.lorvavo.find.R.id.ll_content, 8);
        sViewsWithIds.put(com.lorvavo.find.R.id.rv_list, 9);
    }
    // views
    @Nullable
    public final com.ys.jsst.pmis.commommodule.databinding.ItemInformationDisclosureFileBinding fileTop;
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvList;
    @Nullable
    public final FindToolBar2Binding toolBar;
    @NonNull
    public final android.webkit.WebView tvFwb;
    @NonNull
    public final android.widget.TextView tvPublish;
    @NonNull
    public final android.widget.TextView tvRead;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTitle;

    public FindActivitySchoolNoticeDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves one observed local field for each included binding, matching ids 0 and 1
        // in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.fileTop = (com.ys.jsst.pmis.commommodule.databinding.ItemInformationDisclosureFileBinding) bindings[2];
        setContainedBinding(this.fileTop);
        this.llContent = (android.widget.LinearLayout) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag was only needed for mapBindings to find it and is cleared afterwards.
        this.mboundView0.setTag(null);
        this.rvList = (android.support.v7.widget.RecyclerView) bindings[9];
        this.toolBar = (FindToolBar2Binding) bindings[1];
        // Registered as a child so that toolbar changes reach onFieldChange and
        // hasPendingBindings.
        setContainedBinding(this.toolBar);
        this.tvFwb = (android.webkit.WebView) bindings[7];
        this.tvPublish = (android.widget.TextView) bindings[4];
        this.tvRead = (android.widget.TextView) bindings[5];
        this.tvTime = (android.widget.TextView) bindings[6];
        this.tvTitle = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Queues the initial binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 2 alone, the full-rebind flag, dropping whatever bits were set before.
                mDirtyFlags = 0x4L;
        }
        toolBar.invalidateAll();
        fileTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending while this binding has any dirty bit or either child still has bindings to run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        if (fileTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; every variable id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the file header and slot 1 the toolbar; any other localFieldId returns false
        // and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeFileTop((com.ys.jsst.pmis.commommodule.databinding.ItemInformationDisclosureFileBinding) object, fieldId);
            case 1 :
                return onChangeToolBar((FindToolBar2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFileTop(com.ys.jsst.pmis.commommodule.databinding.ItemInformationDisclosureFileBinding FileTop, int fieldId) {
        // Only fieldId 0, a whole-object change, marks bit 0; e.g. flags at 0x4 become 0x5.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(FindToolBar2Binding ToolBar, int fieldId) {
        // A whole-object toolbar change marks bit 1; e.g. flags at 0x4 become 0x6.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen under one lock, so no bit set by a concurrent change is lost
        // between them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Binds the toolbar first, then the file header, right away rather than on the next frame.
        executeBindingsOn(toolBar);
        executeBindingsOn(fileTop);
    }

    @NonNull
    public static FindActivitySchoolNoticeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FindActivitySchoolNoticeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate into the given parent and build the binding; the view is
        // attached only if attachToRoot is true.
        return DataBindingUtil.<FindActivitySchoolNoticeDetailBinding>inflate(inflater, com.lorvavo.education.school.ys.R.layout.find_activity_school_notice_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FindActivitySchoolNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FindActivitySchoolNoticeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes the view through bind, which checks its tag.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.find_activity_school_notice_detail, null, false), bindingComponent);
    }

    @NonNull
    public static FindActivitySchoolNoticeDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FindActivitySchoolNoticeDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root whose tag does not name this layout, throwing a RuntimeException that
        // shows the tag found.
        if (!"layout/find_activity_school_notice_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FindActivitySchoolNoticeDetailBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fileTop
        flag 1 (0x2L): toolBar
        flag 2 (0x4L): null
    flag mapping end*/
}
