/*
 * Binds one notice item layout, a RelativeLayout root with two image views and three text views,
 * to typed final fields. The constructor runs mapBindings once to fill a six-slot array from the
 * static id table (root in slot 0) and casts every slot into its field. Each inflate overload ends
 * in either DataBindingUtil or bind, and both routes reach the constructor after the root tag
 * check. One dirty-flag word under the instance lock tracks a pending rebind, and executeBindings
 * clears it without updating any view.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvavo.find.R;

public class FindItemSchoolNoticeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Loaded once in the static block; mapBindings looks up each view id here to find its array
     * index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds= new SparseIntArray();

    @NonNull
    public final RelativeLayout activityAbout;
    @NonNull
    public final ImageView ivDraft;
    @NonNull
    public final ImageView ivTitle;
    @NonNull
    public final TextView tvLine;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    /**
     * All bits set at start, so hasPendingBindings returns true until the first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        // Index order differs from field order: for example, iv_draft is 3 and tv_line is 5, and
        // the constructor casts must use these same numbers.
        sViewsWithIds.put(R.id.iv_title, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_draft, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.tv_line, 5);
    }

    public FindItemSchoolNoticeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 6 covers the root at 0 and the five ids above; an id bound to a view of another type
        // fails its cast with ClassCastException.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.activityAbout = ((RelativeLayout) bindings[0]);
        // Once the marker tag is cleared, a second static bind on this root throws; setRootTag
        // then ties this binding to the root.
        this.activityAbout.setTag((Object)null);
        this.ivDraft = ((ImageView) bindings[3]);
        this.ivTitle = ((ImageView) bindings[1]);
        this.tvLine = ((TextView) bindings[5]);
        this.tvTime = ((TextView) bindings[4]);
        this.tvTitle = ((TextView) bindings[2]);
        setRootTag(root);
        // Puts the flag at 1 and requests the first executeBindings pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True whenever the flag is nonzero: -1 after construction, 1 after invalidateAll, and false
     * only once executeBindings has zeroed it.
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
     * No local fields were registered (the constructor passed 0), so the switch has no case and
     * false means no rebind is scheduled.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * The swap to 0 inside the lock clears the pending state; the local copy is then unused and
     * the views are left unchanged.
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
    public static FindItemSchoolNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FindItemSchoolNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FindItemSchoolNoticeBinding)DataBindingUtil.<FindItemSchoolNoticeBinding>inflate(inflater, com.lorvavo.education.school.ys.R.layout.find_item_school_notice, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FindItemSchoolNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null parent with attach false means the inflater drops the root's XML layout params before
     * bind checks the tag.
     */
    @NonNull
    public static FindItemSchoolNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.find_item_school_notice, null, false), bindingComponent);
    }
    @NonNull
    public static FindItemSchoolNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root must carry layout/find_item_school_notice_0; otherwise, including a null tag, this
     * throws RuntimeException with the tag in its message.
     */
    @NonNull
    public static FindItemSchoolNoticeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/find_item_school_notice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FindItemSchoolNoticeBinding(bindingComponent, view);
    }
}
