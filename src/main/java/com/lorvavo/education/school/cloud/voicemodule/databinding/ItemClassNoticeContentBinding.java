/*
 * Wraps an inflated item_class_notice_content tree, a LinearLayout root with title, draft icon,
 * time, name and subtitle views, and exposes those five views as public fields. The constructor
 * puts each one into a fixed slot by its id, clears the root's tag, stores itself on the root and
 * marks itself dirty. No view is bound to data: invalidateAll sets the dirty flag,
 * hasPendingBindings reports it and executeBindings clears it. Inside item_class_notice, the
 * parent binding calls invalidateAll on this binding and runs its pass through executeBindingsOn.
 */
package com.lorvavo.education.school.cloud.voicemodule.databinding;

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
import android.widget.TextView;

import com.lorvavo.education.school.cloud.voicemodule.R;

/**
 * Holds typed references for item_class_notice_content: the content of a class notice row.
 */
public class ItemClassNoticeContentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivDraft;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNoticeTitle;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTime;

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Nonzero means a pass is due; this is the only state the three lifecycle methods share.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Each id gets a fixed slot from 1 to 5 in the array that mapBindings returns; slot 0 is
        // reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_notice_title, 1);
        sViewsWithIds.put(R.id.iv_draft, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_sub_title, 5);
    }

    public ItemClassNoticeContentBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Six slots: the root plus the five id entries above; each cast below relies on that
        // slot's view type in the XML.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's plain tag means a second bind on this view fails the tag check and
        // throws with a null tag.
        this.mboundView0.setTag(null);
        this.tvNoticeTitle = (TextView) bindings[1];
        this.ivDraft = (ImageView) bindings[2];
        this.tvTime = (TextView) bindings[3];
        this.tvName = (TextView) bindings[4];
        this.tvSubTitle = (TextView) bindings[5];
        setRootTag(root);
        // Marks the fresh binding dirty and schedules its first pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // There are no includes, so nothing else can still be pending.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view value is written here.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ItemClassNoticeContentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemClassNoticeContentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemClassNoticeContentBinding>inflate(inflater, R.layout.item_class_notice_content, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemClassNoticeContentBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemClassNoticeContentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false leaves the root's layout_ attributes from the XML
        // unapplied.
        return bind(inflater.inflate(R.layout.item_class_notice_content, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ItemClassNoticeContentBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemClassNoticeContentBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The root's tag is the only check that the view came from item_class_notice_content.
        if ("layout/item_class_notice_content_0".equals(view.getTag())) {
            return new ItemClassNoticeContentBinding(bindingComponent, view);
        }
        // Example: the SwipeItemLayout root of item_class_notice, tagged
        // layout/item_class_notice_0, is rejected here; only the included content root passes.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
