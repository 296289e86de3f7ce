/*
 * Exposes the views of one teacher list row as typed fields filled once by the constructor: an
 * image, a ShowBordersTextView tag and four text views. The constructor maps the tree into seven
 * slots by id and stores each view; the bind overloads finish there, and the inflate overloads
 * reach it through bind or DataBindingUtil. With no includes and no observed fields, the only
 * state is a one-bit dirty mask under the instance lock, set by invalidateAll and cleared by
 * executeBindings.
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
import com.lorvavo.education.school.cloud.informationmodule.ui.widget.view.ShowBordersTextView;

public class ViewTeacherChineseListItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivImg;
    /**
     * Bit 1 means a pass is pending, and the starting all-ones value is replaced in the
     * constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView tvActivityMode;
    @NonNull
    public final TextView tvClassHour;
    @NonNull
    public final TextView tvStudyNum;
    @NonNull
    public final ShowBordersTextView tvTag;
    @NonNull
    public final TextView tvTitle;

    static {
        sIncludes = null;
        // Six ids go to slots 1 to 6, and slot 0 is the root, which gives the 7 in mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_img, 1);
        sViewsWithIds.put(R.id.tv_tag, 2);
        sViewsWithIds.put(com.lorvavo.find.R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_activity_mode, 4);
        sViewsWithIds.put(R.id.tv_class_hour, 5);
        sViewsWithIds.put(R.id.tv_study_num, 6);
    }

    public ViewTeacherChineseListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are zero observed fields, so onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0);
        // Each slot's view is cast to the type its field declares, so a view of another type at
        // that id makes the cast throw.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivImg = (ImageView) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // root and rootLayout are the same view, and clearing the layout tag means bind rejects
        // this view on a second call.
        this.rootLayout.setTag(null);
        this.tvActivityMode = (TextView) bindings[4];
        this.tvClassHour = (TextView) bindings[5];
        this.tvStudyNum = (TextView) bindings[6];
        this.tvTag = (ShowBordersTextView) bindings[2];
        this.tvTitle = (TextView) bindings[3];
        setRootTag(root);
        // Sets bit 1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because bit 1 is the only flag.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true from construction until the first executeBindings.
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
            dirtyFlags = mDirtyFlags;
            // The mask is zeroed under the lock, so an invalidateAll that races with the pass
            // leaves the bit set for another pass.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewTeacherChineseListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTeacherChineseListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil does the inflation and returns the binding for the layout.
        return (ViewTeacherChineseListItemBinding) DataBindingUtil.<ViewTeacherChineseListItemBinding>inflate(inflater, com.lorvavo.education.school.ys.R.layout.view_teacher_chinese_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewTeacherChineseListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTeacherChineseListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, then hands the view to bind.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.view_teacher_chinese_list_item, null, false), bindingComponent);
    }

    @NonNull
    public static ViewTeacherChineseListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTeacherChineseListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or any other tag throws, so a view from a different layout never reaches the
        // casts in the constructor.
        if (!"layout/view_teacher_chinese_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewTeacherChineseListItemBinding(bindingComponent, view);
    }
}
