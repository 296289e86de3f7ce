/*
 * Binds the activity_app_more layout to a holder of direct references to its views: a root
 * LinearLayout, a RelativeLayout with a back ImageView and a TextView, and twelve further
 * ImageViews. The static table maps each view id to a slot in the array that mapBindings fills
 * from the inflated tree, and the constructor casts each slot into a final field. Every inflate
 * and bind factory ends in either the tag-checking bind or the data binding library's inflate, and
 * both lead to the constructor. The layout has no variables or observed fields, so the dirty flag
 * records only that a rebind is due, and executeBindings just clears it.
 */
package com.lorvavo.education.school.cloud.applicationmodule.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvavo.education.school.cloud.applicationmodule.R;

public class ActivityAppMoreBinding extends ViewDataBinding  {

    /**
     * This layout has no include tags, so mapBindings gets no included-layout table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers double as indexes into the bindings array. Slot 0 is kept for the root,
        // which mapBindings finds by its layout tag, so ids run from 1 to 15 and the array length
        // passed to mapBindings is 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl, 1);
        sViewsWithIds.put(com.lorvavo.find.R.id.iv_back, 2);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.tv_compile, 3);
        sViewsWithIds.put(R.id.iv, 4);
        sViewsWithIds.put(R.id.iv1, 5);
        sViewsWithIds.put(R.id.iv2, 6);
        sViewsWithIds.put(R.id.iv3, 7);
        sViewsWithIds.put(R.id.iv4, 8);
        sViewsWithIds.put(R.id.iv5, 9);
        sViewsWithIds.put(R.id.iv6, 10);
        sViewsWithIds.put(R.id.iv7, 11);
        sViewsWithIds.put(R.id.iv8, 12);
        sViewsWithIds.put(R.id.iv9, 13);
        sViewsWithIds.put(R.id.iv10, 14);
        sViewsWithIds.put(R.id.iv11, 15);
    }
    // views
    @NonNull
    public final ImageView iv;
    @NonNull
    public final ImageView iv1;
    @NonNull
    public final ImageView iv10;
    @NonNull
    public final ImageView iv11;
    @NonNull
    public final ImageView iv2;
    @NonNull
    public final ImageView iv3;
    @NonNull
    public final ImageView iv4;
    @NonNull
    public final ImageView iv5;
    @NonNull
    public final ImageView iv6;
    @NonNull
    public final ImageView iv7;
    @NonNull
    public final ImageView iv8;
    @NonNull
    public final ImageView iv9;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout rl;
    @NonNull
    public final TextView tvCompile;

    /**
     * Expects a root that already carries this layout's tag, which bind checks. The 0 passed to
     * super means no observable fields are tracked. mapBindings walks the tree once and places
     * each view at its slot; for example, the view with id rl lands at index 1 and becomes the rl
     * field.
     */
    public ActivityAppMoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.iv = (ImageView) bindings[4];
        this.iv1 = (ImageView) bindings[5];
        this.iv10 = (ImageView) bindings[14];
        this.iv11 = (ImageView) bindings[15];
        this.iv2 = (ImageView) bindings[6];
        this.iv3 = (ImageView) bindings[7];
        this.iv4 = (ImageView) bindings[8];
        this.iv5 = (ImageView) bindings[9];
        this.iv6 = (ImageView) bindings[10];
        this.iv7 = (ImageView) bindings[11];
        this.iv8 = (ImageView) bindings[12];
        this.iv9 = (ImageView) bindings[13];
        this.ivBack = (ImageView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that let mapBindings find the root as slot 0; setRootTag below
        // then records this binding on the root view.
        this.mboundView0.setTag(null);
        this.rl = (RelativeLayout) bindings[1];
        this.tvCompile = (TextView) bindings[3];
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with 0x1, the only flag, before
                // requestRebind asks the library to run executeBindings on a later pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This layout declares no variables; the method stores nothing and reports true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Takes and resets the flags under the same lock that invalidateAll uses, so a flag set after
     * the swap is kept for the next run. With no bound expressions, nothing else happens.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @NonNull
    public static ActivityAppMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes on whatever default component DataBindingUtil currently holds.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAppMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated view is added to root; DataBindingUtil then
        // builds this binding for it.
        return android.databinding.DataBindingUtil.<ActivityAppMoreBinding>inflate(inflater, com.lorvavo.education.school.ys.R.layout.activity_app_more, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAppMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAppMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params are applied, and then sends the
        // view through the tag check in bind.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.activity_app_more, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAppMoreBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAppMoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout root must carry the tag layout/activity_app_more_0. Any other view, including
        // one with no tag, throws with the tag it found; a null tag gives a message ending in
        // null.
        if (!"layout/activity_app_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAppMoreBinding(bindingComponent, view);
    }
/* flag mapping
    flag 0 (0x1L): null
flag mapping end*/
}
