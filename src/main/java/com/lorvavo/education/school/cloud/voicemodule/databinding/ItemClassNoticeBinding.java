/*
 * Wraps an inflated item_class_notice tree: a SwipeItemLayout root holding an included
 * item_class_notice_content layout and a right_menu TextView. The constructor maps the tree into
 * three slots, adopts the included layout's ItemClassNoticeContentBinding as a child and marks
 * both bindings dirty. invalidateAll, hasPendingBindings and executeBindings each pass through to
 * that child, so the row counts as clean only when both dirty flags are 0. Neither layout binds
 * data, so a pass only clears flags.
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
import android.widget.TextView;

import com.aitsuki.swipe.SwipeItemLayout;
import com.lorvavo.education.school.cloud.voicemodule.R;

/**
 * Holds typed references for item_class_notice: a class notice row that swipes open a delete menu.
 */
public class ItemClassNoticeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ItemClassNoticeContentBinding content;

    @NonNull
    public final TextView rightMenu;

    @NonNull
    public final SwipeItemLayout swipeLayout;

    /**
     * Nonzero means this binding's own pass is due; the child's work is tracked separately by the
     * child.
     */
    private long mDirtyFlags;

    static {
        // Sized to the three binding slots: 0 for the root, 1 for the include, 2 for right_menu.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The includes sit directly under the root (view 0).
        sIncludes.setIncludes(0, new String[]{"item_class_notice_content"}, new int[]{1}, new int[]{R.layout.item_class_notice_content});
        sViewsWithIds = new SparseIntArray();
        // right_menu is matched by its id into slot 2; views matched this way keep their own tags,
        // unlike the root.
        sViewsWithIds.put(R.id.right_menu, 2);
    }

    public ItemClassNoticeBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Slot 1 comes back as an already built ItemClassNoticeContentBinding for the include, not
        // as a bare view.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.swipeLayout = (SwipeItemLayout) bindings[0];
        // Clearing the root's plain tag means a second bind on this view fails the tag check and
        // throws with a null tag.
        this.swipeLayout.setTag(null);
        this.content = (ItemClassNoticeContentBinding) bindings[1];
        // Makes this binding the child's container, so a rebind the child requests is routed
        // through this parent.
        setContainedBinding(this.content);
        this.rightMenu = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The child is invalidated before this binding schedules its own pass, so that one pass
        // covers both.
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Even with this flag at 0, the row is still pending while the include has work, for
        // example after only content.invalidateAll was called.
        return content.hasPendingBindings();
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
            this.mDirtyFlags = 0L;
        }
        // Runs the included binding's pending pass after clearing this flag; the child clears its
        // own flag.
        executeBindingsOn(content);
    }

    @NonNull
    public static ItemClassNoticeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemClassNoticeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemClassNoticeBinding>inflate(inflater, R.layout.item_class_notice, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemClassNoticeBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemClassNoticeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false leaves the root's layout_ attributes from the XML
        // unapplied.
        return bind(inflater.inflate(R.layout.item_class_notice, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ItemClassNoticeBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemClassNoticeBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The root's tag is the only check that the view came from item_class_notice.
        if ("layout/item_class_notice_0".equals(view.getTag())) {
            return new ItemClassNoticeBinding(bindingComponent, view);
        }
        // Example: a root from item_class_notice_content, tagged
        // layout/item_class_notice_content_0, ends here even though it is the included part of
        // this row.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
