/*
 * Gives typed access to the views of the search-people list item layout. Every inflate and bind
 * route ends in the constructor, which walks the view tree once with mapBindings and casts each
 * slot of the returned array to a field. The layout binds no variables or observable fields, so
 * the cycle of invalidateAll, requestRebind and executeBindings only sets and clears the dirty
 * flag.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorvavo.education.school.cloud.homepage.R;

public class HomePageItemSearchPeopleBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other layouts for mapBindings to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings returns; slot 0 holds the root,
        // so these seven ids take slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.title_line, 2);
        sViewsWithIds.put(R.id.search_people_content, 3);
        sViewsWithIds.put(R.id.head, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.bottom, 6);
        sViewsWithIds.put(R.id.bottom_line, 7);
    }

    @NonNull
    public final TextView bottom;
    @NonNull
    public final TextView bottomLine;
    @NonNull
    public final RoundedImageView head;
    @NonNull
    public final LinearLayout searchPeopleContent;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView titleLine;
    @NonNull
    public final TextView tvTitle;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts with all bits set, so the binding counts as dirty even before the constructor's
     * invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public HomePageItemSearchPeopleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 8 is the root slot plus the seven id slots, so the indices read below run from 0 to
        // 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.bottom = (TextView) bindings[6];
        this.bottomLine = (TextView) bindings[7];
        this.head = (RoundedImageView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's marker tag, already checked in bind, has done its job for mapBindings and is
        // cleared before setRootTag attaches this binding to the root.
        this.rootLayout.setTag(null);
        this.searchPeopleContent = (LinearLayout) bindings[3];
        this.title = (TextView) bindings[1];
        this.titleLine = (TextView) bindings[2];
        this.tvTitle = (TextView) bindings[5];
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no binding variables, nothing is stored and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags under one lock means a concurrent invalidateAll cannot
            // slip in between the two steps and be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static HomePageItemSearchPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomePageItemSearchPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, com.lorvavo.education.school.ys.R.layout.home_page_item_search_people, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomePageItemSearchPeopleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomePageItemSearchPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout parameters are not resolved against a
        // container, then passes the view through bind's tag check.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.home_page_item_search_people, null, false), bindingComponent);
    }

    @NonNull
    public static HomePageItemSearchPeopleBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomePageItemSearchPeopleBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry its generated marker tag; a view from another layout, or one with no
        // tag (equals returns false for null), fails here with a RuntimeException.
        if (!"layout/home_page_item_search_people_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomePageItemSearchPeopleBinding(bindingComponent, view);
    }
}
