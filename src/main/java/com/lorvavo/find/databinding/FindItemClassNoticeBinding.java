/*
 * Binds the find_item_class_notice layout to typed fields, the root and swipe container included.
 * bind checks the root's layout tag, then the constructor gets the views from one mapBindings
 * pass: seven by id and two by tag. The layout has no variables, so the only shared state is
 * mDirtyFlags, which invalidateAll sets, executeBindings clears and hasPendingBindings tests, each
 * under synchronized (this).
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvavo.find.R;
import com.ys.jsst.pmis.commommodule.view.SwipeLayout;

public class FindItemClassNoticeBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Only slots 2 to 8 are listed; slot 0, the root, and slot 1 are filled by tag, not by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivDraft;
    @NonNull
    public final ImageView ivNotice;
    @NonNull
    public final LinearLayout llClassNotice;
    /**
     * Plain View and nullable: slot 2 stays null when no view with the ll_delete id is in the
     * inflated tree.
     */
    @Nullable
    public final View llDelete;
    /**
     * Nonzero means a rebind is pending.
     */
    private long mDirtyFlags;
    @NonNull
    public final SwipeLayout swipelayoutButton;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNoticeTitle;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvTime;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_delete, 2);
        sViewsWithIds.put(R.id.iv_notice, 3);
        sViewsWithIds.put(R.id.tv_notice_title, 4);
        sViewsWithIds.put(R.id.iv_draft, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_sub_title, 8);
    }

    public FindItemClassNoticeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // With 0 observed fields, onFieldChange is never given a change to handle.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 9 covers slots 0 to 8, the two tagged views and the seven mapped ids.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivDraft = (ImageView) bindings[5];
        this.ivNotice = (ImageView) bindings[3];
        this.llClassNotice = (LinearLayout) bindings[0];
        // The root's layout tag is cleared, so bind on this same view afterwards fails and throws.
        this.llClassNotice.setTag(null);
        this.llDelete = (View) bindings[2];
        // Slot 1 has no id entry, so mapBindings can only reach this view by a tag it carries in
        // the layout; that tag is cleared next, as the root's is.
        this.swipelayoutButton = (SwipeLayout) bindings[1];
        this.swipelayoutButton.setTag(null);
        this.tvName = (TextView) bindings[7];
        this.tvNoticeTitle = (TextView) bindings[4];
        this.tvSubTitle = (TextView) bindings[8];
        this.tvTime = (TextView) bindings[6];
        // Records this binding on the root under the library's own tag.
        setRootTag(root);
        // Starts with a rebind pending; hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    public void invalidateAll() {

        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // The base class runs executeBindings later; this call only schedules it.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Accepts and discards any variable, since none is declared.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No change to apply, because nothing is observed.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Clearing under the lock makes hasPendingBindings false; no view receives a value.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FindItemClassNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FindItemClassNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FindItemClassNoticeBinding) DataBindingUtil.inflate(inflater, com.lorvavo.education.school.ys.R.layout.find_item_class_notice, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FindItemClassNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FindItemClassNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, the root gets no parent layout params before bind checks its
        // tag.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.find_item_class_notice, null, false), bindingComponent);
    }

    @NonNull
    public static FindItemClassNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FindItemClassNoticeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException, naming the tag found, for another layout's view, an untagged
        // view or a root already bound here.
        if ("layout/find_item_class_notice_0".equals(view.getTag())) {
            return new FindItemClassNoticeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
