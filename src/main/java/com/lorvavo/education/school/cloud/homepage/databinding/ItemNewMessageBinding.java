/*
 * Binds item_new_message: a SwipeItemLayout root holding an included home_page_item_home_page row,
 * exposed as content, and the rightMenu TextView. The included row is a child binding:
 * invalidateAll, hasPendingBindings and executeBindings each pass through to it, so the item
 * counts as pending while either part is. mDirtyFlags uses bit 0 for a change reported on content
 * and bit 1 for a full invalidation. Instances come from inflate or bind, both ending in the
 * constructor.
 */
package com.lorvavo.education.school.cloud.homepage.databinding;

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
import com.lorvavo.education.school.cloud.homepage.R;

/**
 * Binding for item_new_message: holds its views and included layouts.
 */
public class ItemNewMessageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: 0 the root, 1 the included row placed inside view 0, 2 the right
        // menu found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"home_page_item_home_page"}, new int[]{1}, new int[]{R.layout.home_page_item_home_page});
        sViewsWithIds = new SparseIntArray();
        // The view with id right_menu lands in slot 2 of the array that mapBindings fills.
        sViewsWithIds.put(R.id.right_menu, 2);
    }

    @Nullable
    public final HomePageItemHomePageBinding content;
    @NonNull
    private final SwipeItemLayout mboundView0;
    @NonNull
    public final TextView rightMenu;
    /**
     * -1 sets every bit so the item is pending from construction; invalidateAll then leaves only
     * bit 1.
     */
    private long mDirtyFlags = -1;

    public ItemNewMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, index 0: the included content binding.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.content = (HomePageItemHomePageBinding) bindings[1];
        setContainedBinding(this.content);
        this.mboundView0 = (SwipeItemLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightMenu = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks everything stale; bit 0 is kept for a change that content reports.
            mDirtyFlags = 0x2L;
        }
        // content is invalidated as well, so its own views are rebound on the rebind requested
        // next.
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included row alone is enough to report true.
        if (content.hasPendingBindings()) {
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
        // Local field i is the i-th included binding; any change of it marks bit i dirty.
        if (localFieldId < 0 || localFieldId >= 1 || fieldId != 0) {
            // Only id 0 exists, and only a whole-object change (fieldId 0) marks it; anything else
            // is ignored and reported as unhandled.
            return false;
        }
        synchronized (this) {
            // For localFieldId 0 this sets bit 0, e.g. flags 0x2 become 0x3.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs content's pending bindings right away, after this binding's flags are cleared, even
        // though this layout binds no values of its own.
        executeBindingsOn(content);
    }

    @NonNull
    public static ItemNewMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNewMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemNewMessageBinding>inflate(inflater, R.layout.item_new_message, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemNewMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNewMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the XML root's layout parameters are not resolved; the caller must
        // supply them when adding the view.
        return bind(inflater.inflate(R.layout.item_new_message, null, false), bindingComponent);
    }

    @NonNull
    public static ItemNewMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNewMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The constructor clears this tag on the root, so binding the same view twice throws, as
        // does a view from another layout.
        if ("layout/item_new_message_0".equals(view.getTag())) {
            return new ItemNewMessageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
