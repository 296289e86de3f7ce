/*
 * Gives typed access to the five id-bearing views of a search-application row plus its private
 * root LinearLayout, and binds no data. The constructor runs mapBindings with the static
 * id-to-slot table, then casts each array slot into its field, with slot 0 holding the root.
 * Instances come from DataBindingUtil.inflate or from bind after a tag check. The dirty flag only
 * records whether the framework still owes an empty executeBindings pass.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvavo.education.school.cloud.homepage.R;

/**
 * Binding for home_page_item_search_application: holds its views.
 */
public class HomePageItemSearchApplicationBinding extends ViewDataBinding {
    /**
     * Null because the layout has no include tags to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 go to the named views, and slot 0 is left for the root. The top slot, 5, is
        // why the array below has a size of 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.title_line, 2);
        sViewsWithIds.put(R.id.search_application_content, 3);
        sViewsWithIds.put(R.id.bottom, 4);
        sViewsWithIds.put(R.id.bottom_line, 5);
    }

    @NonNull
    public final TextView bottom;
    @NonNull
    public final TextView bottomLine;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout searchApplicationContent;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView titleLine;
    /**
     * The value -1 sets every bit, so a pending rebind is reported from construction.
     * invalidateAll narrows it to 1 and executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public HomePageItemSearchApplicationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 6 has to cover slot 5, the highest index in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.bottom = (TextView) bindings[4];
        this.bottomLine = (TextView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the root's plain tag, the same tag that bind compared against the layout name.
        this.mboundView0.setTag(null);
        this.searchApplicationContent = (LinearLayout) bindings[3];
        this.title = (TextView) bindings[1];
        this.titleLine = (TextView) bindings[2];
        // Saves this binding on the root view so DataBindingUtil.getBinding finds it again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static HomePageItemSearchApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomePageItemSearchApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HomePageItemSearchApplicationBinding>inflate(inflater, R.layout.home_page_item_search_application, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomePageItemSearchApplicationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomePageItemSearchApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.home_page_item_search_application, null, false), bindingComponent);
    }

    @NonNull
    public static HomePageItemSearchApplicationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomePageItemSearchApplicationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/home_page_item_search_application_0".equals(view.getTag())) {
            return new HomePageItemSearchApplicationBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
