/*
 * Binds the school dynamics detail layout: a root LinearLayout holding a toolbar include, a
 * content area with a file include, a WebView, text views and a RecyclerView, plus no-data and
 * no-network includes. The static tables tell mapBindings which of the 13 slots each included
 * layout and each id-bearing view fills, and the constructor casts those slots into the public
 * fields. The four included bindings are observed as children, and their change callbacks set bits
 * in mDirtyFlags. The layout has no expressions of its own, so a binding pass only clears the
 * flags and runs the included bindings.
 */
package com.lorvavo.find.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FindActivitySchoolDynamicsDetailBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 is the root, 1 the content LinearLayout, 2 to 5 the included layouts
        // and 6 to 12 the views found by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        // The file header layout (slot 3) is included inside the view at slot 1, so it is
        // registered under parent index 1 rather than the root.
        sIncludes.setIncludes(1, 
            new String[] {"item_information_disclosure_file"},
            new int[] {3},
            new int[] {com.lorvavo.find.R.layout.item_information_disclosure_file});
        // The toolbar, no-data and no-network layouts sit directly under the root and take slots
        // 2, 4 and 5.
        sIncludes.setIncludes(0, 
            new String[] {"find_tool_bar2","item_no_data","item_no_network"},
            new int[] {2,4,5},
            new int[] {com.lorvavo.find.R.layout.find_tool_bar2,com.lorvavo.find.R.layout.item_no_data,com.lorvavo.find.R.layout.item_no_network});
        // These views carry only an id and no binding expression; each id maps to the fixed slot
        // its view lands in.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvavo.find.R.id.title, 6);
        sViewsWithIds.put(com.lorvavo.find.R.id.ll_issue_info, 7);
        sViewsWithIds.put(com.lorvavo.find.R.id.tv_publish, 8);
        sViewsWithIds.put(com.lorvavo.find.R.id.tv_read, 9);
        sViewsWithIds.put(com.lorvavo.find.R.id.tv_time, 10);
        sViewsWithIds.put(com.lorvavo.find.R.id.desc, 11);
        sViewsWithIds.put(com.lorvavo.find.R.id.rv_file_list, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout content;
    @NonNull
    public final android.webkit.WebView desc;
    @Nullable
    public final com.ys.jsst.pmis.commommodule.databinding.ItemInformationDisclosureFileBinding fileTop;
    @NonNull
    public final android.widget.LinearLayout llIssueInfo;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    public final com.ys.jsst.pmis.commommodule.databinding.ItemNoDataBinding noData;
    @Nullable
    public final com.ys.jsst.pmis.commommodule.databinding.ItemNoNetworkBinding noNetWork;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvFileList;
    @NonNull
    public final android.widget.TextView title;
    @Nullable
    public final FindToolBar2Binding toolBar;
    @NonNull
    public final android.widget.TextView tvPublish;
    @NonNull
    public final android.widget.TextView tvRead;
    @NonNull
    public final android.widget.TextView tvTime;

    /**
     * Expects an inflated root that carries this layout's tag; bind() checks the tag before
     * calling here.
     */
    public FindActivitySchoolDynamicsDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observed local fields, one per included binding, matching ids 0
        // to 3 in onFieldChange.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.content = (android.widget.LinearLayout) bindings[1];
        // mapBindings finds bound views by their tags, so the tag is cleared once the view is
        // captured.
        this.content.setTag(null);
        this.desc = (android.webkit.WebView) bindings[11];
        this.fileTop = (com.ys.jsst.pmis.commommodule.databinding.ItemInformationDisclosureFileBinding) bindings[3];
        // Registers the child so that its changes reach onFieldChange and its pending work counts
        // for this binding.
        setContainedBinding(this.fileTop);
        this.llIssueInfo = (android.widget.LinearLayout) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noData = (com.ys.jsst.pmis.commommodule.databinding.ItemNoDataBinding) bindings[4];
        setContainedBinding(this.noData);
        this.noNetWork = (com.ys.jsst.pmis.commommodule.databinding.ItemNoNetworkBinding) bindings[5];
        setContainedBinding(this.noNetWork);
        this.rvFileList = (android.support.v7.widget.RecyclerView) bindings[12];
        this.title = (android.widget.TextView) bindings[6];
        this.toolBar = (FindToolBar2Binding) bindings[2];
        setContainedBinding(this.toolBar);
        this.tvPublish = (android.widget.TextView) bindings[8];
        this.tvRead = (android.widget.TextView) bindings[9];
        this.tvTime = (android.widget.TextView) bindings[10];
        setRootTag(root);
        // Schedules the first binding pass, without which the included layouts would stay unbound
        // until something changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any earlier bits with bit 4 alone, the flag for a full rebind.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Invalidates the children too, so that the full rebind reaches the included layouts
        // before requestRebind schedules the pass.
        toolBar.invalidateAll();
        fileTop.invalidateAll();
        noData.invalidateAll();
        noNetWork.invalidateAll();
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
        if (fileTop.hasPendingBindings()) {
            return true;
        }
        if (noData.hasPendingBindings()) {
            return true;
        }
        if (noNetWork.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every variable id as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a child was registered in: 0 file header, 1 toolbar, 2 no
        // network, 3 no data; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFileTop((com.ys.jsst.pmis.commommodule.databinding.ItemInformationDisclosureFileBinding) object, fieldId);
            case 1 :
                return onChangeToolBar((FindToolBar2Binding) object, fieldId);
            case 2 :
                return onChangeNoNetWork((com.ys.jsst.pmis.commommodule.databinding.ItemNoNetworkBinding) object, fieldId);
            case 3 :
                return onChangeNoData((com.ys.jsst.pmis.commommodule.databinding.ItemNoDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFileTop(com.ys.jsst.pmis.commommodule.databinding.ItemInformationDisclosureFileBinding FileTop, int fieldId) {
        // fieldId 0 is the data binding id for a change to the whole object; other ids leave the
        // flags alone and return false. Example: with flags at 0x10, a whole-object change on the
        // file header makes them 0x11.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(FindToolBar2Binding ToolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoNetWork(com.ys.jsst.pmis.commommodule.databinding.ItemNoNetworkBinding NoNetWork, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoData(com.ys.jsst.pmis.commommodule.databinding.ItemNoDataBinding NoData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        // Binds each included layout at once, in the order toolbar, file header, no data, no
        // network.
        executeBindingsOn(toolBar);
        executeBindingsOn(fileTop);
        executeBindingsOn(noData);
        executeBindingsOn(noNetWork);
    }

    @NonNull
    public static FindActivitySchoolDynamicsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FindActivitySchoolDynamicsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and builds the binding, attaching the
        // view only when attachToRoot is true.
        return DataBindingUtil.<FindActivitySchoolDynamicsDetailBinding>inflate(inflater, com.lorvavo.education.school.ys.R.layout.find_activity_school_dynamics_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FindActivitySchoolDynamicsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FindActivitySchoolDynamicsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params are not resolved against a
        // container, then validates and wraps the view through bind.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.find_activity_school_dynamics_detail, null, false), bindingComponent);
    }

    @NonNull
    public static FindActivitySchoolDynamicsDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FindActivitySchoolDynamicsDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one whose tag was overwritten, fails here with a
        // RuntimeException naming the tag it found.
        if (!"layout/find_activity_school_dynamics_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FindActivitySchoolDynamicsDetailBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fileTop
        flag 1 (0x2L): toolBar
        flag 2 (0x4L): noNetWork
        flag 3 (0x8L): noData
        flag 4 (0x10L): null
    flag mapping end*/
}
