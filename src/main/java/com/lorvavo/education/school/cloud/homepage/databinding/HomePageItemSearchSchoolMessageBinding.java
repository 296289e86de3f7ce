/*
 * Gives typed access to the views of the search-school message item layout through public final
 * fields. The constructor takes the array built by a single mapBindings pass and casts each slot
 * to its field, while the static factories differ only in whether a parent and a
 * DataBindingComponent are supplied. No data is bound, so executeBindings writes nothing and only
 * resets the dirty flag.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvavo.education.school.cloud.homepage.R;

public class HomePageItemSearchSchoolMessageBinding extends ViewDataBinding {

    /**
     * Null since this layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Eight ids fill slots 1 to 8 after the root at 0; for example tv_content goes to 4 and
        // tv_time to 5, matching bindings[4] and bindings[5] in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.title_line, 2);
        sViewsWithIds.put(R.id.search_school_content, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.iv_icon, 6);
        sViewsWithIds.put(R.id.bottom, 7);
        sViewsWithIds.put(R.id.bottom_line, 8);
    }

    @NonNull
    public final TextView bottom;
    @NonNull
    public final TextView bottomLine;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final RelativeLayout searchSchoolContent;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView titleLine;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTime;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * All bits set at start, so the binding is dirty from the moment it exists; invalidateAll then
     * replaces this with 1.
     */
    private long mDirtyFlags = -1L;

    public HomePageItemSearchSchoolMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 9 is the root plus eight ids, so bindings[8] for bottomLine is the last valid
        // index; a smaller count would make that read go out of bounds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.bottom = (TextView) bindings[7];
        this.bottomLine = (TextView) bindings[8];
        this.ivIcon = (ImageView) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        // The marker tag has been consumed by bind and mapBindings, so it is cleared before
        // setRootTag links the root to this binding.
        this.rootLayout.setTag(null);
        this.searchSchoolContent = (RelativeLayout) bindings[3];
        this.title = (TextView) bindings[1];
        this.titleLine = (TextView) bindings[2];
        this.tvContent = (TextView) bindings[4];
        this.tvTime = (TextView) bindings[5];
        setRootTag(root);
        // Schedules the first rebind only after all fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there is only one thing to rebind: the whole, data-free
            // layout.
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
        // No variables are declared for this layout, so nothing is kept and any id is answered
        // with true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and reset happen together under the lock so hasPendingBindings reads
            // false afterwards unless invalidateAll has run again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static HomePageItemSearchSchoolMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomePageItemSearchSchoolMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the optional parent, attaches it only when
        // attachToRoot is true, and creates this binding for it.
        return DataBindingUtil.inflate(inflater, com.lorvavo.education.school.ys.R.layout.home_page_item_search_school_message, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomePageItemSearchSchoolMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomePageItemSearchSchoolMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.home_page_item_search_school_message, null, false), bindingComponent);
    }

    @NonNull
    public static HomePageItemSearchSchoolMessageBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomePageItemSearchSchoolMessageBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted; any other tag, or none, raises
        // a RuntimeException before any cast is tried.
        if (!"layout/home_page_item_search_school_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomePageItemSearchSchoolMessageBinding(bindingComponent, view);
    }
}
