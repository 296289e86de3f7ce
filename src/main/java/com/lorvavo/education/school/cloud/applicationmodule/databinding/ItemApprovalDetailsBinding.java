/*
 * Holds references to the nine views of the item_approval_details layout and binds no data. The
 * static block assigns ids to slots 3 to 8, mapBindings fills a nine-slot array from the inflated
 * tree, and the constructor casts each slot into a public field. Slots 0 to 2 are layouts found by
 * binding tag rather than by id. invalidateAll, hasPendingBindings and executeBindings only set,
 * test and clear one dirty bit. Instances come from inflate, or from bind after its tag check.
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

import com.lorvavo.education.school.cloud.applicationmodule.R;

public class ItemApprovalDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Dirty bits: -1 at construction, 1 after invalidateAll, and 0 once executeBindings runs. They
     * are guarded by synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout llyt;
    @NonNull
    public final LinearLayout shenqing1;
    @NonNull
    public final LinearLayout shenqing2;
    @NonNull
    public final TextView textviewleft1;
    @NonNull
    public final TextView textviewleft2;
    @NonNull
    public final TextView textviewright1;
    @NonNull
    public final TextView textviewright2;
    @NonNull
    public final TextView tv;
    @NonNull
    public final TextView tvLabel;

    public ItemApprovalDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots: 0 is the root llyt, 1 and 2 are the two tagged layouts, and 3 to 8 are the
        // id-mapped text views.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.llyt = (LinearLayout)bindings[0];
        // The root and the tagged layouts have their binding tags cleared after mapping; the text
        // views, found by id, are left as they are.
        this.llyt.setTag((Object)null);
        this.shenqing1 = (LinearLayout)bindings[1];
        this.shenqing1.setTag((Object)null);
        this.shenqing2 = (LinearLayout)bindings[2];
        this.shenqing2.setTag((Object)null);
        this.textviewleft1 = (TextView)bindings[3];
        // Slots alternate left and right, so textviewleft2 is 5 and textviewright1 is 4, matching
        // the static block.
        this.textviewleft2 = (TextView)bindings[5];
        this.textviewright1 = (TextView)bindings[4];
        this.textviewright2 = (TextView)bindings[6];
        this.tv = (TextView)bindings[8];
        this.tvLabel = (TextView)bindings[7];
        this.setRootTag(root);
        // Starts dirty so that the first frame runs executeBindings once.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    /**
     * Reports pending only while the dirty bit is set; nothing else is tracked.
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
     * Only clears the dirty bits, because the layout has no expressions to apply.
     */
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ItemApprovalDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemApprovalDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemApprovalDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.item_approval_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemApprovalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemApprovalDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.item_approval_details, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ItemApprovalDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemApprovalDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root tagged with anything else, or with no tag, throws a RuntimeException quoting the
        // tag it found.
        if (!"layout/item_approval_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemApprovalDetailsBinding(bindingComponent, view);
        }
    }

    static {
        // Slot numbers must match the constructor's casts: left1 is 3, right1 is 4, left2 is 5 and
        // right2 is 6.
        sViewsWithIds.put(R.id.textviewleft1, 3);
        sViewsWithIds.put(R.id.textviewright1, 4);
        sViewsWithIds.put(R.id.textviewleft2, 5);
        sViewsWithIds.put(R.id.textviewright2, 6);
        sViewsWithIds.put(R.id.tv_label, 7);
        // This id is taken from com.lorvavo.education.school.ys.R, not this module's R, and it fills
        // slot 8 (tv).
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.tv, 8);
    }
}
