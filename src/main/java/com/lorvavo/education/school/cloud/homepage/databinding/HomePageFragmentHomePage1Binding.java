/*
 * Binds the home page fragment layout so that the list view, the projection-screen image and the
 * included top layout become typed fields. The constructor maps four slots, registers the include
 * as a contained binding and calls invalidateAll, which also invalidates the include. A change
 * reported by the include sets bit 1 in mDirtyFlags, and invalidateAll sets bit 2. executeBindings
 * clears the mask and runs the include's bindings.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorvavo.education.school.ys.R;
import com.ys.jsst.pmis.commommodule.base.BaseListView;

public class HomePageFragmentHomePage1Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivProjectionScreen;

    @NonNull
    public final BaseListView rcHome;

    @Nullable
    public final ItemHomePageTopBinding top;
    /**
     * Bit 1 means top changed and bit 2 means a full invalidation. The mask starts at -1 until the
     * constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        // Four slots: root 0, top include 1, rcHome 2, ivProjectionScreen 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The top-item layout sits directly under the root at slot 0, and its binding lands in
        // slot 1.
        sIncludes.setIncludes(0, new String[]{"item_home_page_top"}, new int[]{1}, new int[]{R.layout.item_home_page_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorvavo.education.school.cloud.homepage.R.id.rc_home, 2);
        sViewsWithIds.put(com.lorvavo.education.school.cloud.homepage.R.id.iv_projection_screen, 3);
    }

    public HomePageFragmentHomePage1Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One local field is observed: the include, handled as case 0 in onFieldChange.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivProjectionScreen = (ImageView) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, so the tag is empty after binding.
        this.rootLayout.setTag(null);
        this.rcHome = (BaseListView) bindings[2];
        this.top = (ItemHomePageTopBinding) bindings[1];
        // Routes changes from the top include back to onFieldChange with id 0.
        setContainedBinding(this.top);
        setRootTag(root);
        // Must follow the assignment of top, since invalidateAll calls top.invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.top.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // With its own mask at 0, this binding is still pending whenever the top include is.
        return (this.top.hasPendingBindings());
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        // Only id 0, the top include, is handled; any other id reports no change.
        switch (localFieldId) {
            case 0:
                result = onChangeTop((ItemHomePageTopBinding) object, fieldId);
                break;
            default:
                result = false;
        }
        return result;
    }

    private boolean onChangeTop(ItemHomePageTopBinding top, int fieldId) {
        // Only fieldId 0 marks this binding dirty. For example, a mask of 2 becomes 3 and true is
        // returned; any other fieldId leaves the mask unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Reading and resetting inside the lock keeps any bits set after the reset for the
            // next pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The include runs its own pending bindings after this binding's mask is cleared.
        executeBindingsOn(this.top);
    }

    @NonNull
    public static HomePageFragmentHomePage1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomePageFragmentHomePage1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Attaches the inflated view to root only when attachToRoot is true.
        return (HomePageFragmentHomePage1Binding) DataBindingUtil.<HomePageFragmentHomePage1Binding>inflate(inflater, R.layout.home_page_fragment_home_page1, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomePageFragmentHomePage1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomePageFragmentHomePage1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.home_page_fragment_home_page1, null, false), bindingComponent);
    }

    @NonNull
    public static HomePageFragmentHomePage1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomePageFragmentHomePage1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root lacking this layout tag, including one with a null tag, throws with that tag in
        // the message.
        if (!"layout/home_page_fragment_home_page1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomePageFragmentHomePage1Binding(bindingComponent, view);
    }
}
