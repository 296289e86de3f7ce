/*
 * Holds the views of the activity_search layout: the search field, voice button and cancel text,
 * plus a history list and a result list. Unlike the other screens, the root LinearLayout is
 * exposed as the public llContainer. The constructor maps six slots in one walk and casts them
 * into fields, then marks itself dirty. With no variables, binding passes only clear mDirtyFlags.
 * Every inflate path ends in DataBindingUtil or in bind, which checks the root's tag first.
 */
package com.ys.jsst.pmis.commommodule.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ys.jsst.pmis.commommodule.R;

/**
 * Binds the activity_search layout: the search bar (field, voice button, cancel), the history list and the result list. No variables.
 */
public class ActivitySearchBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 5 in this order; slot 0 is the root.
        sViewsWithIds.put(R.id.et_search, 1);
        sViewsWithIds.put(R.id.iv_mic, 2);
        sViewsWithIds.put(R.id.tv_cancle, 3);
        sViewsWithIds.put(R.id.blv_history, 4);
        sViewsWithIds.put(R.id.blv_result, 5);
    }

    /**
     * Every bit is set at first, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout llContainer;
    @NonNull
    public final com.ys.jsst.pmis.commommodule.view.ContainsEmojiEditText etSearch;
    @NonNull
    public final android.widget.ImageView ivMic;
    @NonNull
    public final android.widget.TextView tvCancle;
    @NonNull
    public final com.ys.jsst.pmis.commommodule.base.BaseListView blvHistory;
    @NonNull
    public final com.ys.jsst.pmis.commommodule.base.BaseListViewWithClickReload blvResult;

    public ActivitySearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: root, field, mic, cancel and the two lists.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.llContainer = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag, so a second bind() on this view throws.
        this.llContainer.setTag(null);
        // The search field is cast to ContainsEmojiEditText, so the layout must declare that view
        // type at this id.
        this.etSearch = (com.ys.jsst.pmis.commommodule.view.ContainsEmojiEditText) bindings[1];
        this.ivMic = (android.widget.ImageView) bindings[2];
        this.tvCancle = (android.widget.TextView) bindings[3];
        this.blvHistory = (com.ys.jsst.pmis.commommodule.base.BaseListView) bindings[4];
        // The result list has its own type, BaseListViewWithClickReload, unlike the history list.
        this.blvResult = (com.ys.jsst.pmis.commommodule.base.BaseListViewWithClickReload) bindings[5];
        // Records this binding on the root view, so the view can hand it back later.
        setRootTag(root);
        // Marks the binding dirty and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit suffices with no variables; any nonzero value means work is pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id, since nothing here can be set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a pass does, as no view takes a bound value.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySearchBinding>inflate(inflater, R.layout.activity_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then calls bind, so the tag check still runs.
        return bind(inflater.inflate(R.layout.activity_search, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of an inflated activity_search carries this tag. Any other view, or one
        // already bound, fails with the tag it carries.
        if (!"layout/activity_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchBinding(bindingComponent, view);
    }
}
