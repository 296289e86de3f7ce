/*
 * Binds a swipeable row whose root is a SwipeItemLayout holding an included list item and a
 * right-hand menu TextView. The include table in the static block tells mapBindings that slot 1 is
 * an included home_page_item_home_page, so that slot holds a nested HomePageItemHomePageBinding
 * rather than a view. The row forwards invalidateAll, hasPendingBindings and executeBindings to
 * that nested binding. It also watches it as observed field 0, so a change in the child sets bit
 * 0x1 here.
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
import com.lorvavo.education.school.ys.R;

public class HomePageItemLeftMenuBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the three slots of this layout. setIncludes(0, ...) records that the include
        // lies inside the view at index 0, the root, and goes into slot 1 using the item layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[] {"home_page_item_home_page"},
                new int[] {1},
                new int[] {R.layout.home_page_item_home_page});
        sViewsWithIds = new SparseIntArray();
        // Only the menu TextView needs an id entry; the root uses slot 0 and the include uses slot
        // 1.
        sViewsWithIds.put(com.lorvavo.education.school.cloud.homepage.R.id.right_menu, 2);
    }

    /**
     * invalidateAll, hasPendingBindings and executeBindings dereference this field directly, so
     * they rely on mapBindings having filled slot 1.
     */
    @Nullable
    public final HomePageItemHomePageBinding content;
    @NonNull
    public final TextView rightMenu;
    @NonNull
    public final SwipeItemLayout swipeLayout;
    /**
     * Every bit is set at start, so the row is pending before the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public HomePageItemLeftMenuBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable field slot is reserved; onFieldChange maps local id 0 to the included
        // binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.content = (HomePageItemHomePageBinding) bindings[1];
        // Registers the included binding as contained by this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.content);
        this.rightMenu = (TextView) bindings[2];
        this.swipeLayout = (SwipeItemLayout) bindings[0];
        this.swipeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets flag 1 (0x2), the "rebind all" bit; flag 0 (0x1) is left for changes reported
            // by the included binding.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so a full invalidation refreshes both levels.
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
        // The row counts as pending when either it or its included item still has work.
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
        // Local field 0 is the only observed field: the included item binding.
        switch (localFieldId) {
            case 0 :
                return onChangeContent((HomePageItemHomePageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(HomePageItemHomePageBinding Content, int fieldId) {
        // 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized (this) {
                    // ORs the bit in, so a 0x2 already set by invalidateAll is kept. Returning
                    // true tells the caller that a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after the parent's flags are cleared; the child clears
        // its own flags in its executeBindings.
        executeBindingsOn(content);
    }

    @NonNull
    public static HomePageItemLeftMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomePageItemLeftMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HomePageItemLeftMenuBinding) DataBindingUtil.<HomePageItemLeftMenuBinding>inflate(inflater, R.layout.home_page_item_left_menu, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomePageItemLeftMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomePageItemLeftMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks the tag through bind, which builds the nested
        // item binding through the include table.
        return bind(inflater.inflate(R.layout.home_page_item_left_menu, null, false), bindingComponent);
    }

    @NonNull
    public static HomePageItemLeftMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomePageItemLeftMenuBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only the row layout's root tag; any other tag or null throws, and the message
        // shows the tag it found.
        if (!"layout/home_page_item_left_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomePageItemLeftMenuBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/

}
