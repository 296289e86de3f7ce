/*
 * Binds the activity_study_resource_details layout to five public views: a back ImageView, three
 * TextViews and a Button, all inside a root LinearLayout. inflate and bind both reach the
 * constructor, which fills the fields from one mapBindings pass. The constructor then stores the
 * binding on the root and schedules a rebind. The layout has no variables, so the fields only hold
 * views, and the long flag is the only state the rebind methods share.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvavo.education.school.cloud.informationmodule.R;

/**
 * Holds typed references for activity_study_resource_details: a study resource.
 */
public class ActivityStudyResourceDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btSaveToCloud;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvChapter;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Each value is the view's index in the bindings array; for example tv_chapter at 3
        // becomes bindings[3] and is cast to TextView. Index 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_chapter, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.bt_save_to_cloud, 5);
    }

    public ActivityStudyResourceDetailsBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Six slots: the root plus the five mapped ids. If a new id goes above, this count and the
        // casts below have to change with it.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag has been used up by mapBindings, so bind on this same root now fails its
        // tag check.
        this.mboundView0.setTag(null);
        this.ivBack = (ImageView) bindings[1];
        this.tvTitle = (TextView) bindings[2];
        this.tvChapter = (TextView) bindings[3];
        this.tvContent = (TextView) bindings[4];
        this.btSaveToCloud = (Button) bindings[5];
        // Ties this binding to the root view so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value is enough for hasPendingBindings; requestRebind then leads to
            // executeBindings, which resets the value.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view gets a bound value, so clearing the flag is the whole rebind.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityStudyResourceDetailsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStudyResourceDetailsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root, attaching only when attachToRoot is true, and builds
        // this type from the root's tag.
        return DataBindingUtil.<ActivityStudyResourceDetailsBinding>inflate(inflater, R.layout.activity_study_resource_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityStudyResourceDetailsBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStudyResourceDetailsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so only the tag check in bind decides
        // whether a binding is returned.
        return bind(inflater.inflate(R.layout.activity_study_resource_details, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityStudyResourceDetailsBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStudyResourceDetailsBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The root's tag is the only check that the view came from activity_study_resource_details.
        if ("layout/activity_study_resource_details_0".equals(view.getTag())) {
            return new ActivityStudyResourceDetailsBinding(bindingComponent, view);
        }
        // When the tag is missing, the message ends with "null".
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
