/*
 * Gives typed access to the icon and the title, source and time text views of one information list
 * row, found once at construction by their ids. There are no included layouts and no observed
 * fields, so the dirty mask has one bit, set by invalidateAll and cleared by executeBindings under
 * the instance lock. The static bind helpers end in the constructor, and the inflate helpers reach
 * it through bind or DataBindingUtil.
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

public class RcvEducationInformationItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivInformationIcon;
    /**
     * Bit 1 means a rebind is pending, and the constructor overwrites the starting value through
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView tvInformationSource;
    @NonNull
    public final TextView tvInformationTime;
    @NonNull
    public final TextView tvInformationTitle;

    static {
        // This is null because the row includes no other layouts.
        sIncludes = null;
        // The ids map to slots 1 to 4, and slot 0 is the root, which gives the 5 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_information_icon, 1);
        sViewsWithIds.put(R.id.tv_information_title, 2);
        sViewsWithIds.put(R.id.tv_information_source, 3);
        sViewsWithIds.put(R.id.tv_information_time, 4);
    }

    public RcvEducationInformationItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are zero observed fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivInformationIcon = (ImageView) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root layout is root itself, so clearing its tag makes a second bind on this view
        // fail the tag check.
        this.rootLayout.setTag(null);
        this.tvInformationSource = (TextView) bindings[3];
        this.tvInformationTime = (TextView) bindings[4];
        this.tvInformationTitle = (TextView) bindings[2];
        // Keeps this binding on the root view for later lookup, and invalidateAll then schedules
        // the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting rather than OR-ing the value is enough, since bit 1 is the only flag.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction until executeBindings has run once.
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
            // Flags are read and cleared under the lock. With no variables, the pass has nothing
            // else to apply.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static RcvEducationInformationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RcvEducationInformationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RcvEducationInformationItemBinding) DataBindingUtil.<RcvEducationInformationItemBinding>inflate(inflater, com.lorvavo.education.school.ys.R.layout.rcv_education_information_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RcvEducationInformationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RcvEducationInformationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout detached from any parent and relies on bind for the tag check.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.rcv_education_information_item, null, false), bindingComponent);
    }

    @NonNull
    public static RcvEducationInformationItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RcvEducationInformationItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is anything else, null included, causes a RuntimeException that names
        // that tag.
        if (!"layout/rcv_education_information_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RcvEducationInformationItemBinding(bindingComponent, view);
    }
}
