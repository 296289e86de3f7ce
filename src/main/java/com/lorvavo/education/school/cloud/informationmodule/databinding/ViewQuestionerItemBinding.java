/*
 * Holds direct references to the views of one questioner row: the user head image, the user name,
 * the time text, an ExpandTextView for the content and one more text view. The constructor
 * resolves all five once through mapBindings; the static bind helpers lead there, and the inflate
 * helpers get there through bind or DataBindingUtil. Nothing is observed and no layout is
 * included, so the only state is one dirty bit that invalidateAll sets and executeBindings clears
 * under the instance lock.
 */
package com.lorvavo.education.school.cloud.informationmodule.databinding;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvavo.education.school.cloud.informationmodule.R;
import com.ys.jsst.pmis.commommodule.view.ExpandTextView;

public class ViewQuestionerItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivUserHead;
    /**
     * Bit 1 marks a pending pass. The field starts with all bits set, and the constructor resets
     * it through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final ExpandTextView tvContent;
    @NonNull
    public final TextView tvContentChange;
    @NonNull
    public final TextView tvPutForwardTime;
    @NonNull
    public final TextView tvUserName;

    static {
        sIncludes = null;
        // Slots 1 to 5 hold these views and slot 0 holds the root, so mapBindings gets 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_user_head, 1);
        sViewsWithIds.put(R.id.tv_user_name, 2);
        sViewsWithIds.put(R.id.tv_put_forward_time, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.tv_content_change, 5);
    }

    public ViewQuestionerItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are no observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivUserHead = (ImageView) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // rootLayout and root are one view, and with its layout tag cleared, bind rejects it if
        // called again.
        this.rootLayout.setTag(null);
        this.tvContent = (ExpandTextView) bindings[4];
        this.tvContentChange = (TextView) bindings[5];
        this.tvPutForwardTime = (TextView) bindings[3];
        this.tvUserName = (TextView) bindings[2];
        // Stores the binding on the root view before the first pass is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one flag bit exists, so assigning 1 covers every pending case.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The mask is read under the lock that invalidateAll and executeBindings also use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing inside the lock means an invalidateAll that arrives later sets the bit
            // again and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewQuestionerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewQuestionerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewQuestionerItemBinding) DataBindingUtil.<ViewQuestionerItemBinding>inflate(inflater, com.lorvavo.education.school.ys.R.layout.view_questioner_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewQuestionerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewQuestionerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent view is given, so nothing is attached, and bind then validates the tag.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.view_questioner_item, null, false), bindingComponent);
    }

    @NonNull
    public static ViewQuestionerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewQuestionerItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the exact layout tag passes, and a null or different tag throws with that tag in
        // the message.
        if (!"layout/view_questioner_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewQuestionerItemBinding(bindingComponent, view);
    }
}
