/*
 * Maps a four-slot view array for the item_detail_title_text layout: the root in slot 0, found by
 * binding tag, and three views found by id in slots 1 to 3. The constructor casts each slot into a
 * field and schedules one binding pass that has nothing to apply. The dirty flag is the only
 * state: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, each
 * under the same lock. Instances come from inflate or from bind, which checks the root tag first.
 */
package com.lorvavo.education.school.cloud.applicationmodule.databinding;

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

import com.lorvavo.find.R;

/**
 * View holder for item_detail_title_text. The imported R is com.lorvavo.find.R, so an unqualified
 * R.id refers to that class. The other ids and the layout are fully qualified.
 */
public class ItemDetailTitleTextBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, is set to 1 by invalidateAll and is cleared to 0 by executeBindings.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    public final TextView ivText;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tvTitle;

    /**
     * Slot 3, kept as a plain View so that any view type fits the cast.
     */
    @NonNull
    public final View vLine;

    public ItemDetailTitleTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root, 1 is tv_title, 2 is iv_text and 3 is v_line.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivText = (TextView)bindings[2];
        this.rootLayout = (LinearLayout)bindings[0];
        // Clears the root's binding tag, since the root was found by tag rather than by id.
        this.rootLayout.setTag((Object)null);
        this.tvTitle = (TextView)bindings[1];
        this.vLine = (View)bindings[3];
        this.setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings is true until the
        // first pass.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No fields are observed, so a change never triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flag under the lock; the layout binds no expressions.
     */
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ItemDetailTitleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDetailTitleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes DataBindingUtil returns this class for the ys module's
        // item_detail_title_text layout.
        return (ItemDetailTitleTextBinding)DataBindingUtil.inflate(inflater, com.lorvavo.education.school.ys.R.layout.item_detail_title_text, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemDetailTitleTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDetailTitleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and then calls bind, so the root tag is checked on this path.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.item_detail_title_text, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ItemDetailTitleTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDetailTitleTextBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the tag found when the root is untagged or tagged for
        // another layout.
        if (!"layout/item_detail_title_text_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemDetailTitleTextBinding(bindingComponent, view);
        }
    }

    static {
        // tv_title resolves through the imported com.lorvavo.find.R. Each slot index must match the
        // cast in the constructor.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(com.lorvavo.education.school.cloud.applicationmodule.R.id.iv_text, 2);
        sViewsWithIds.put(com.lorvavo.education.school.cloud.applicationmodule.R.id.v_line, 3);
    }
}
