/*
 * Holds typed references to the six views of one item layout: a RelativeLayout root with four text
 * views and a NineGridlayout. The constructor calls mapBindings once, which fills a six-slot array
 * from the static id table, puts the root in slot 0, and casts each slot into a final field. Each
 * static inflate and bind overload reaches that constructor, and the bind path rejects any view
 * whose tag is not this layout's root marker. The only shared state is one dirty-flag word, locked
 * on the instance, which marks a pending rebind until executeBindings resets it.
 */
package com.lorvavo.find.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvavo.find.R;
import com.ys.jsst.pmis.commommodule.ui.widget.NineGridView.NineGridlayout;

public class FindItemSchoolBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Static and filled once below; mapBindings reads it to place each tagged view at its index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds= new SparseIntArray();

    @NonNull
    public final RelativeLayout activityAbout;
    @NonNull
    public final NineGridlayout ngImage;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    /**
     * Starts as -1 so a new instance counts as having pending bindings until the first
     * executeBindings pass.
     */
    private long mDirtyFlags = -1L;

    static {
        // Indices 1 to 5 feed the casts in the constructor, so changing one here means changing
        // its cast too; 0 is kept for the root.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_message, 2);
        sViewsWithIds.put(R.id.ng_image, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
    }

    public FindItemSchoolBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 6 slots means the root plus the five ids above, and a view whose type does not match its
        // cast throws ClassCastException.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.activityAbout = ((RelativeLayout) bindings[0]);
        // Removes the layout marker from the root, after which the static bind rejects this view;
        // setRootTag links the binding to the root instead.
        this.activityAbout.setTag((Object)null);
        this.ngImage = ((NineGridlayout) bindings[3]);
        this.tvMessage = ((TextView) bindings[2]);
        this.tvName = ((TextView) bindings[4]);
        this.tvTime = ((TextView) bindings[5]);
        this.tvTitle = ((TextView) bindings[1]);
        setRootTag(root);
        // Sets the flag to 1 and schedules a pass, so hasPendingBindings is true right after
        // construction.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use, so it never
     * sees a half-written value.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Zero local fields were registered in the constructor, so no id matches, and the false return
     * means no rebind follows.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Swapping the flags to 0 under the lock is the whole effect here: the local copy is dropped
     * and the views stay as they are.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FindItemSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FindItemSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FindItemSchoolBinding)DataBindingUtil.<FindItemSchoolBinding>inflate(inflater, com.lorvavo.education.school.ys.R.layout.find_item_school, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FindItemSchoolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a null parent and attach false, the inflater ignores the root's XML layout params, and
     * bind then applies the tag check.
     */
    @NonNull
    public static FindItemSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.find_item_school, null, false), bindingComponent);
    }
    @NonNull
    public static FindItemSchoolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Example: a view tagged layout/find_item_school_0 passes, while a view with a null tag fails
     * equals and throws RuntimeException reading "view tag isn't correct on view:null".
     */
    @NonNull
    public static FindItemSchoolBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/find_item_school_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FindItemSchoolBinding(bindingComponent, view);
    }
}
