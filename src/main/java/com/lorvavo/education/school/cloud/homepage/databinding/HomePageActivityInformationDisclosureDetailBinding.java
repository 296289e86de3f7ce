/*
 * Binds the information disclosure detail layout's views and included sub-layouts to typed fields
 * so callers can reach them directly. A static table maps 13 view slots: the root, the content
 * container, four included layouts and seven id-tagged views. The constructor fills the fields
 * from mapBindings, registers each include as a contained binding and calls invalidateAll, so the
 * first rebind also refreshes every include. A change reported by an include sets one bit in
 * mDirtyFlags. hasPendingBindings reads those bits and then the includes, and executeBindings
 * clears the bits and runs each include's bindings.
 */
package com.lorvavo.education.school.cloud.homepage.databinding;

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
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvavo.education.school.cloud.homepage.R;
import com.ys.jsst.pmis.commommodule.databinding.ItemInformationDisclosureFileBinding;
import com.ys.jsst.pmis.commommodule.databinding.ItemNoDataBinding;
import com.ys.jsst.pmis.commommodule.databinding.ItemNoNetworkBinding;

public class HomePageActivityInformationDisclosureDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final WebView desc;
    @Nullable
    public final ItemInformationDisclosureFileBinding fileTop;
    @NonNull
    public final RecyclerView llContent;
    @Nullable
    public final ItemNoDataBinding noData;
    @Nullable
    public final ItemNoNetworkBinding noNetWork;
    @NonNull
    public final TextView readNum;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView sendName;
    @NonNull
    public final TextView sendTime;
    @NonNull
    public final TextView title;
    @Nullable
    public final HomePage1ToolBarBinding toolBar;
    /**
     * Bit mask of pending work: 1 means fileTop changed, 2 toolBar, 4 noNetWork, 8 noData, and 16
     * a full invalidation. It starts at -1 so every bit is set, until the constructor's
     * invalidateAll replaces it with 16.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        // The slot count of 13 covers indexes 0 to 12: root 0, content 1, includes 2 to 5 and
        // id-tagged views 6 to 12. Every index read in the constructor must fall below it.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The file-item layout is included inside the view at slot 1 (content), and its binding
        // lands in slot 3.
        sIncludes.setIncludes(1, new String[]{"item_information_disclosure_file"}, new int[]{3}, new int[]{R.layout.item_information_disclosure_file});
        // The tool bar, no-data and no-network layouts are included directly under the root at
        // slot 0, landing in slots 2, 4 and 5 in that order.
        sIncludes.setIncludes(0, new String[]{"home_page1_tool_bar", "item_no_data", "item_no_network"}, new int[]{2, 4, 5}, new int[]{R.layout.home_page1_tool_bar, R.layout.item_no_data, R.layout.item_no_network});
        // Views found by resource id rather than by binding tag, each paired with its slot in the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.send_name, 7);
        sViewsWithIds.put(R.id.read_num, 8);
        sViewsWithIds.put(R.id.send_time, 9);
        sViewsWithIds.put(R.id.desc, 10);
        sViewsWithIds.put(R.id.ll_content, 11);
        sViewsWithIds.put(R.id.rv_list, 12);
    }

    public HomePageActivityInformationDisclosureDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the count of local field ids observed, matching the four cases (0 to 3) handled
        // in onFieldChange.
        super(bindingComponent, root, 4);
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.content = (LinearLayout) bindings[1];
        // Clears the tag mapBindings used to find this view, so the view's tag is empty after
        // binding.
        this.content.setTag(null);
        this.desc = (WebView) bindings[10];
        this.fileTop = (ItemInformationDisclosureFileBinding) bindings[3];
        // Registers the include so that its own change reports are routed back to this binding
        // through onFieldChange.
        setContainedBinding(this.fileTop);
        this.llContent = (RecyclerView) bindings[11];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noData = (ItemNoDataBinding) bindings[4];
        setContainedBinding(this.noData);
        this.noNetWork = (ItemNoNetworkBinding) bindings[5];
        setContainedBinding(this.noNetWork);
        this.readNum = (TextView) bindings[8];
        this.rvList = (RecyclerView) bindings[12];
        this.sendName = (TextView) bindings[7];
        this.sendTime = (TextView) bindings[9];
        this.title = (TextView) bindings[6];
        this.toolBar = (HomePage1ToolBarBinding) bindings[2];
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind. It must run after every include
        // field is assigned, because invalidateAll calls invalidateAll on each of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 16 replaces any partial bits, so afterwards only the full-invalidation bit is
        // set.
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        this.toolBar.invalidateAll();
        this.fileTop.invalidateAll();
        this.noData.invalidateAll();
        this.noNetWork.invalidateAll();
        // The includes are invalidated first so that the scheduled rebind finds them dirty as
        // well.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero mask, such as 2 after a toolBar change, answers true without asking the
            // includes.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // With no own bits set, pending work in any include still counts. Evaluation stops at the
        // first include that reports true.
        return (this.toolBar.hasPendingBindings()) || (this.fileTop.hasPendingBindings()) || (this.noData.hasPendingBindings()) || (this.noNetWork.hasPendingBindings());
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        // localFieldId picks which include reported a change; ids outside 0 to 3 report no change.
        switch (localFieldId) {
            case 0:
                result = onChangeFileTop((ItemInformationDisclosureFileBinding) object, fieldId);
                break;
            case 1:
                result = onChangeToolBar((HomePage1ToolBarBinding) object, fieldId);
                break;
            case 2:
                result = onChangeNoNetWork((ItemNoNetworkBinding) object, fieldId);
                break;
            case 3:
                result = onChangeNoData((ItemNoDataBinding) object, fieldId);
                break;
            default:
                result = false;
        }
        return result;
    }

    private boolean onChangeFileTop(ItemInformationDisclosureFileBinding fileTop, int fieldId) {
        // Only fieldId 0 marks this binding dirty. For example, a report with fieldId 0 from
        // fileTop turns a mask of 0 into 1 and returns true; any other fieldId leaves the mask
        // alone and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolBar(HomePage1ToolBarBinding toolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNoNetWork(ItemNoNetworkBinding noNetWork, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNoData(ItemNoDataBinding noData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // The mask is read and reset to 0 inside the lock, so bits set after the reset are
            // kept for the next pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Each include runs its own pending bindings, in tool bar, file, no-data, no-network
        // order.
        executeBindingsOn(this.toolBar);
        executeBindingsOn(this.fileTop);
        executeBindingsOn(this.noData);
        executeBindingsOn(this.noNetWork);
    }

    @NonNull
    public static HomePageActivityInformationDisclosureDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomePageActivityInformationDisclosureDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, attaching the view to root only when attachToRoot is
        // true.
        return (HomePageActivityInformationDisclosureDetailBinding) DataBindingUtil.<HomePageActivityInformationDisclosureDetailBinding>inflate(inflater, com.lorvavo.education.school.ys.R.layout.home_page_activity_information_disclosure_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomePageActivityInformationDisclosureDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomePageActivityInformationDisclosureDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates and binds the new view
        // through bind.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.home_page_activity_information_disclosure_detail, null, false), bindingComponent);
    }

    @NonNull
    public static HomePageActivityInformationDisclosureDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomePageActivityInformationDisclosureDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this exact layout tag. A view from another layout, or one with
        // a null tag, throws with that tag in the message.
        if (!"layout/home_page_activity_information_disclosure_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomePageActivityInformationDisclosureDetailBinding(bindingComponent, view);
    }
}
