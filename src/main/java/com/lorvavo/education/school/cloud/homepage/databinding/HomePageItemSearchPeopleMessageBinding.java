/*
 * Gives typed access to the views of the search-people message item layout, whose content block is
 * a RelativeLayout. Callers either inflate the layout or bind a view they already have, and both
 * routes reach the constructor, which fills the fields from one mapBindings pass over the tree.
 * Nothing in the layout is bound to data, so a rebind only clears the dirty flag.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorvavo.education.school.cloud.homepage.R;

public class HomePageItemSearchPeopleMessageBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers must match the casts in the constructor: R.id.head is stored at 4 and read
        // back as bindings[4] into head. Changing one without the other makes a cast fail or puts
        // the wrong view in a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.title_line, 2);
        sViewsWithIds.put(R.id.search_people_message_content, 3);
        sViewsWithIds.put(R.id.head, 4);
        sViewsWithIds.put(R.id.bottom, 5);
        sViewsWithIds.put(R.id.bottom_line, 6);
    }

    @NonNull
    public final TextView bottom;
    @NonNull
    public final TextView bottomLine;
    @NonNull
    public final RoundedImageView head;
    @NonNull
    public final RelativeLayout searchPeopleMessageContent;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView titleLine;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Holds a single pending-rebind bit: -1 before the constructor finishes, 1 after
     * invalidateAll, 0 after executeBindings.
     */
    private long mDirtyFlags = -1L;

    public HomePageItemSearchPeopleMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 7 covers root slot 0 plus six id slots, one fewer than the people item because
        // this layout maps no tv_title.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.bottom = (TextView) bindings[5];
        this.bottomLine = (TextView) bindings[6];
        this.head = (RoundedImageView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the marker tag leaves the root free for setRootTag to link it to this binding.
        this.rootLayout.setTag(null);
        this.searchPeopleMessageContent = (RelativeLayout) bindings[3];
        this.title = (TextView) bindings[1];
        this.titleLine = (TextView) bindings[2];
        setRootTag(root);
        // Runs last so every field is assigned before the first rebind is scheduled.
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
            // The locked read pairs with the locked writes in invalidateAll and executeBindings,
            // so the flag is seen consistently across threads.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static HomePageItemSearchPeopleMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default DataBindingComponent, which may be null, and defers to the
        // four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomePageItemSearchPeopleMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, com.lorvavo.education.school.ys.R.layout.home_page_item_search_people_message, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomePageItemSearchPeopleMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomePageItemSearchPeopleMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then routes through bind so the marker tag is
        // verified before construction.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.home_page_item_search_people_message, null, false), bindingComponent);
    }

    @NonNull
    public static HomePageItemSearchPeopleMessageBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomePageItemSearchPeopleMessageBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing or different tag means the view did not come from this layout and the
        // constructor's casts would not fit it, so a RuntimeException is thrown instead.
        if (!"layout/home_page_item_search_people_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomePageItemSearchPeopleMessageBinding(bindingComponent, view);
    }
}
