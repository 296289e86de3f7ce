/*
 * Gives typed access to the views of the item_newest2 row: a check box, a circular image and four
 * text views under a root LinearLayout. The constructor finds the views once through the
 * id-to-slot table and stores them in public fields that callers fill directly. The layout binds
 * no variables, so the dirty-flag methods only mark, report and clear a single bit. bind rejects
 * any view whose layout tag is not item_newest2's.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.ys.jsst.pmis.commommodule.ui.widget.CircleImageView;

public class ItemNewest2Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These ids take indexes 1 to 6 in the order listed, and index 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_line2, 1);
        sViewsWithIds.put(R.id.tv_char, 2);
        sViewsWithIds.put(R.id.cb, 3);
        sViewsWithIds.put(R.id.ci_image, 4);
        // This name id comes from com.lorvavo.find.R, so the layout must use that id for slot 5 to be
        // filled.
        sViewsWithIds.put(com.lorvavo.find.R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_line1, 6);
    }
    // views
    @NonNull
    public final CheckBox cb;
    @NonNull
    public final CircleImageView ciImage;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvChar;
    @NonNull
    public final TextView tvLine1;
    @NonNull
    public final TextView tvLine2;
    @NonNull
    public final TextView tvName;
    /**
     * Begins as all bits set, and the constructor's invalidateAll replaces it with 0x1L.
     */
    private long mDirtyFlags = -1L;

    public ItemNewest2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 7 is the root plus the six ids above, and a smaller size would leave no index
        // for tv_line1 at 6.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.cb = (CheckBox) bindings[3];
        // The cast requires the view with id ci_image to be a CircleImageView, or construction
        // throws ClassCastException.
        this.ciImage = (CircleImageView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag from the root, and setRootTag then attaches this binding to it.
        this.mboundView0.setTag(null);
        this.tvChar = (TextView) bindings[2];
        this.tvLine1 = (TextView) bindings[6];
        this.tvLine2 = (TextView) bindings[1];
        this.tvName = (TextView) bindings[5];
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind right away, so a fresh binding reports
        // pending work.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Guarded so that a concurrent executeBindings cannot zero the flag halfway through.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and answered with true, and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen together under the lock. No views are updated afterwards, so
            // the only effect is that hasPendingBindings turns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemNewest2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNewest2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Resolves the layout through com.lorvavo.education.school.ys.R, and the resulting view
        // must still carry the item_newest2 tag that bind expects.
        return (ItemNewest2Binding)DataBindingUtil.<ItemNewest2Binding>inflate(inflater, com.lorvavo.education.school.ys.R.layout.item_newest2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemNewest2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNewest2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, which validates the tag before
        // construction.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.item_newest2, null, false), bindingComponent);
    }
    @NonNull
    public static ItemNewest2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNewest2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with a different or missing tag throws here with that tag in the message, before
        // any cast in the constructor can fail.
        if (!"layout/item_newest2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNewest2Binding(bindingComponent, view);
    }
}
