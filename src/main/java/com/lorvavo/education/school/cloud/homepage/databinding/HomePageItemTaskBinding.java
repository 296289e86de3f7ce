/*
 * Gives typed access to the views of the task item layout. Views are located by one mapBindings
 * pass in the constructor and exposed as final fields, and the inflate and bind factories lead to
 * that constructor, with the bind paths confirming the root's marker tag first. With no bound
 * data, the dirty flag is the only state, set by invalidateAll and cleared by executeBindings.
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

public class HomePageItemTaskBinding extends ViewDataBinding {
    /**
     * No included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Here head takes slot 1, so the slot order differs from the search items and each cast in
        // this constructor must follow this map, not theirs.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.type, 3);
        sViewsWithIds.put(R.id.start_time, 4);
        sViewsWithIds.put(R.id.end_time, 5);
        sViewsWithIds.put(R.id.end_state, 6);
        sViewsWithIds.put(R.id.time, 7);
    }

    @NonNull
    public final TextView endState;
    @NonNull
    public final TextView endTime;
    @NonNull
    public final RoundedImageView head;
    @NonNull
    public final TextView startTime;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView type;
    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Begins with every bit set, then the constructor's invalidateAll narrows it to 1 and
     * executeBindings drops it to 0.
     */
    private long mDirtyFlags = -1L;

    public HomePageItemTaskBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 slots: the root at 0 plus the seven mapped ids at 1 to 7, with time at 7 as the
        // highest index.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.endState = (TextView) bindings[6];
        this.endTime = (TextView) bindings[5];
        this.head = (RoundedImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // The marker tag is no longer needed once mapBindings has run, and clearing it precedes
        // setRootTag attaching this binding.
        this.rootLayout.setTag(null);
        this.startTime = (TextView) bindings[4];
        this.time = (TextView) bindings[7];
        this.title = (TextView) bindings[2];
        this.type = (TextView) bindings[3];
        setRootTag(root);
        // Leaves the new binding with a rebind pending, so hasPendingBindings returns true until
        // it executes.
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
            // Any nonzero flag value counts as pending, including the initial -1.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No binding variables exist, so nothing is stored and every id is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never lead to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step keeps an invalidateAll from another
            // thread from being lost between them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static HomePageItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomePageItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the task layout under the optional parent and build this
        // binding, attaching only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.home_page_item_task, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomePageItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomePageItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent or attachment, then relies on bind to check the marker tag
        // before construction.
        return bind(inflater.inflate(R.layout.home_page_item_task, null, false), bindingComponent);
    }

    @NonNull
    public static HomePageItemTaskBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomePageItemTaskBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag; a null or foreign tag makes equals false
        // and the method throws a RuntimeException.
        if (!"layout/home_page_item_task_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomePageItemTaskBinding(bindingComponent, view);
    }
}
