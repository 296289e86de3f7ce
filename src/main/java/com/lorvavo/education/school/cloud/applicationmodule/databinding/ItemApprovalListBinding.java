/*
 * Wraps a seven-slot view map for the item_approval_list layout. The static block assigns ids to
 * slots 1 to 6, and mapBindings fills the array from the inflated tree with the root in slot 0.
 * The constructor then casts each slot into a field. The dirty-bit methods only mark, test and
 * clear one flag. Instances are made by inflate, or by bind after it checks the root tag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvavo.education.school.cloud.applicationmodule.R;

/**
 * View holder for item_approval_list. The layout comes from com.lorvavo.education.school.ys.R, while
 * the ids come from this module's R and from com.lorvavo.find.R. Nothing is bound; the class only
 * keeps the view references.
 */
public class ItemApprovalListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot map filled once in the static block and read by mapBindings on every constructor
     * call.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1; 0 means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    /**
     * Slot 1, cast to RelativeLayout, so the view with ci_image in the layout must be one or the
     * cast throws.
     */
    @NonNull
    public final RelativeLayout ciImage;
    @NonNull
    public final ImageView ivHeadImage;
    /**
     * Slot 3, cast to TextView, so the view in that slot must be a TextView.
     */
    @NonNull
    public final TextView ivHeadTitle;

    /**
     * Slot 0, the root. It is private, so callers reach it through getRoot.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvType;

    public ItemApprovalListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: 0 is the root, found by its binding tag, and 1 to 6 come from
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ciImage = (RelativeLayout)bindings[1];
        this.ivHeadImage = (ImageView)bindings[2];
        this.ivHeadTitle = (TextView)bindings[3];
        this.rootLayout = (LinearLayout)bindings[0];
        // Only the root was found by tag, so only its tag is cleared.
        this.rootLayout.setTag((Object)null);
        this.tvName = (TextView)bindings[4];
        this.tvTime = (TextView)bindings[5];
        this.tvType = (TextView)bindings[6];
        // Records this binding on the root view so it can be looked up later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    /**
     * Returns true from construction until executeBindings clears the bit.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock; there are no expressions to run.
     */
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ItemApprovalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemApprovalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil maps this layout id to a binding, and this method casts that binding to
        // this class.
        return (ItemApprovalListBinding)DataBindingUtil.inflate(inflater, com.lorvavo.education.school.ys.R.layout.item_approval_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemApprovalListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemApprovalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.item_approval_list, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ItemApprovalListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemApprovalListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // An untagged view, or one from another layout, throws a RuntimeException with the tag it
        // found.
        if (!"layout/item_approval_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemApprovalListBinding(bindingComponent, view);
        }
    }

    static {
        // Slot numbers must match the constructor's casts; for example, iv_head_image at 2 is cast
        // to ImageView.
        sViewsWithIds.put(R.id.ci_image, 1);
        sViewsWithIds.put(R.id.iv_head_image, 2);
        sViewsWithIds.put(R.id.iv_head_title, 3);
        // tv_name resolves through com.lorvavo.find.R, the same id that FragmentSealDetailsBinding
        // uses.
        sViewsWithIds.put(com.lorvavo.find.R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.tv_type, 6);
    }
}
