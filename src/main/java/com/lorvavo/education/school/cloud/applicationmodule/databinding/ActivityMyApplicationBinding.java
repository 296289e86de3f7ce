/*
 * Binds the views of the activity_my_application layout to typed fields and forwards rebinding to
 * its three included layouts (toolbar, network status, empty status). A static inflate or bind
 * call checks the root tag and runs the constructor. The constructor maps eleven view slots,
 * registers each included binding as contained and calls invalidateAll. Pending work lives in one
 * long guarded by the instance lock: bits 1, 2 and 4 record a change reported by each include, and
 * bit 8 records a full invalidation. executeBindings clears that value and then runs the three
 * included bindings in turn.
 */
package com.lorvavo.education.school.cloud.applicationmodule.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.ys.jsst.pmis.commommodule.ui.widget.MyGirdView;

public class ActivityMyApplicationBinding extends ViewDataBinding {
    /**
     * Tells mapBindings which slots are filled by included layouts; built once in the static
     * block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for the views that are found by id rather than by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final DrawerLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final MyGirdView gv1;
    @NonNull
    public final MyGirdView gv2;
    @Nullable
    public final AppToolBarBinding includeToolbar;
    @Nullable
    public final StatusViewNetworkBinding includeStatusViewNetwork;
    @Nullable
    public final StatusViewEmptyBinding includeStatusViewEmpty;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final SmartRefreshLayout refresh;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvFinish;
    /**
     * Read and written only inside synchronized(this). Bits 1, 2 and 4 belong to the toolbar,
     * network-status and empty-status includes, and 8 comes from invalidateAll. It starts at -1
     * (all bits) until the constructor's invalidateAll narrows it to 8.
     */
    private long mDirtyFlags;

    public ActivityMyApplicationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of local field ids this binding observes, matching cases 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3);
        this.mDirtyFlags = -1L;
        // Eleven slots: 0 and 1 are the root DrawerLayout and the inner LinearLayout, 2 to 4 are
        // the includes, and 5 to 10 are the views listed in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.gv1 = (MyGirdView)bindings[9];
        this.gv2 = (MyGirdView)bindings[10];
        this.includeStatusViewEmpty = (StatusViewEmptyBinding)bindings[4];
        // Marks the included binding as contained in this one, so it is treated as a child of this
        // binding.
        this.setContainedBinding(this.includeStatusViewEmpty);
        this.includeStatusViewNetwork = (StatusViewNetworkBinding)bindings[3];
        this.setContainedBinding(this.includeStatusViewNetwork);
        this.includeToolbar = (AppToolBarBinding)bindings[2];
        this.setContainedBinding(this.includeToolbar);
        this.ivBack = (ImageView)bindings[7];
        this.mboundView0 = (DrawerLayout)bindings[0];
        // Slots 0 and 1 have no entry in sViewsWithIds, so they are reached by tag; the tag is
        // cleared once the view is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout)bindings[1];
        this.mboundView1.setTag(null);
        this.refresh = (SmartRefreshLayout)bindings[5];
        this.rvList = (RecyclerView)bindings[6];
        this.tvFinish = (TextView)bindings[8];
        this.setRootTag(root);
        // Must come after every field is set, because invalidateAll dereferences the three include
        // fields.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this){
            // Plain assignment, not OR, so any pending include bits are replaced by 8, which still
            // counts as pending.
            this.mDirtyFlags = 8L;
        }

        // The includes are invalidated as well, so hasPendingBindings stays true until each of
        // them has executed too.
        this.includeToolbar.invalidateAll();
        this.includeStatusViewNetwork.invalidateAll();
        this.includeStatusViewEmpty.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // When this binding's own flags are 0, pending work in any include still counts; the
        // checks stop at the first include that reports true.
        return this.includeToolbar.hasPendingBindings() || this.includeStatusViewNetwork.hasPendingBindings() || this.includeStatusViewEmpty.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id and value is ignored and true is returned.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 stand for the toolbar, network-status and empty-status includes;
        // any other id reports no change.
        switch(localFieldId) {
        case 0:
            return this.onChangeIncludeToolbar((AppToolBarBinding)object, fieldId);
        case 1:
            return this.onChangeIncludeStatusViewNetwork((StatusViewNetworkBinding)object, fieldId);
        case 2:
            return this.onChangeIncludeStatusViewEmpty((StatusViewEmptyBinding)object, fieldId);
        default:
            return false;
        }
    }

    private boolean onChangeIncludeToolbar(AppToolBarBinding IncludeToolbar, int fieldId) {
        // Only fieldId 0 marks the include as changed. For example, with flags at 0 a toolbar
        // change leaves them at 1, and hasPendingBindings then returns true.
        if(fieldId == 0) {
            synchronized(this){
                this.mDirtyFlags |= 1L;

                return true;
            }


        } else {
            return false;
        }
    }

    private boolean onChangeIncludeStatusViewNetwork(StatusViewNetworkBinding IncludeStatusViewNetwork, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                // ORing keeps the other bits, so flags of 1 become 3.
                this.mDirtyFlags |= 2L;

                return true;
            }


        } else {
            return false;
        }
    }

    private boolean onChangeIncludeStatusViewEmpty(StatusViewEmptyBinding IncludeStatusViewEmpty, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                // After invalidateAll the flags are 8, so this change raises them to 12.
                this.mDirtyFlags |= 4L;

                return true;
            }


        } else {
            return false;
        }
    }

    protected void executeBindings() {
        synchronized(this) {
            // The flags are read and reset under the lock, so a change reported during the pass
            // sets fresh bits for a later pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // The includes execute in a fixed order: toolbar, then network status, then empty status.
        executeBindingsOn(this.includeToolbar);
        executeBindingsOn(this.includeStatusViewNetwork);
        executeBindingsOn(this.includeStatusViewEmpty);
    }

    @NonNull
    public static ActivityMyApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflates this layout through DataBindingUtil, optionally attaching it to root.
        return (ActivityMyApplicationBinding)DataBindingUtil.<ActivityMyApplicationBinding>inflate(inflater, R.layout.activity_my_application, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyApplicationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, then hands the root view to bind for the
        // tag check.
        return bind(inflater.inflate(R.layout.activity_my_application, null, false), component);
    }

    @NonNull
    public static ActivityMyApplicationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyApplicationBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // A null tag or any other string fails the equals check and throws, so only a root
        // inflated from this layout is accepted.
        if(!"layout/activity_my_application_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityMyApplicationBinding(component, view);
        }
    }

    static {
        // Sized 11 to match the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The three layouts are included inside slot 1, the LinearLayout, and fill slots 2, 3 and
        // 4 in the listed order.
        sIncludes.setIncludes(1, new String[]{"app_tool_bar", "status_view_network", "status_view_empty"}, new int[]{2, 3, 4}, new int[]{R.layout.app_tool_bar, R.layout.status_view_network, R.layout.status_view_empty});
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 5 to 10, matching the casts in the constructor.
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.rv_list, 6);
        // iv_back resolves through com.lorvavo.find.R rather than this module's R.
        sViewsWithIds.put(com.lorvavo.find.R.id.iv_back, 7);
        sViewsWithIds.put(R.id.tv_finish, 8);
        sViewsWithIds.put(R.id.gv1, 9);
        sViewsWithIds.put(R.id.gv2, 10);
    }
}
