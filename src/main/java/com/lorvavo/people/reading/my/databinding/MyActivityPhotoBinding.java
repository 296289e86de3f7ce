/*
 * Binds a camera and crop screen's layout to typed fields (a surface view, a crop view, images and
 * a cancel label) with no includes and no variables. The static block maps six view ids to slots 1
 * to 6. The constructor has mapBindings fill a seven-slot array, with slot 0 the root, and casts
 * each slot to its field. No field is observed, so only invalidateAll makes work pending.
 * executeBindings just clears the flag, and the factories funnel into the constructor through a
 * root-tag check.
 */
package com.lorvavo.people.reading.my.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvavo.people.reading.my.R;
import com.lorvavo.people.reading.my.photo.CropView;

public class MyActivityPhotoBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout RelativeLayout1;
    @NonNull
    public final SurfaceView cameraView;
    @NonNull
    public final CropView civCrop;
    @NonNull
    public final ImageView ivFocuse;
    @NonNull
    public final ImageView ivStart;
    @NonNull
    public final RelativeLayout rlytCamera;
    @NonNull
    public final TextView tvCancel;
    /**
     * No included layouts, so mapBindings fills slots only from the root and the id table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The only flag value used is 1, for full invalidation; -1 keeps hasPendingBindings true until
     * the first executeBindings.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.rlyt_camera, 1);
        sViewsWithIds.put(R.id.cameraView, 2);
        sViewsWithIds.put(R.id.civ_crop, 3);
        // Ids are matched by value, so each constant only has to equal the id on the view,
        // whichever resource class supplies it.
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.iv_start, 4);
        sViewsWithIds.put(com.lorvavo.find.R.id.tv_cancel, 5);
        sViewsWithIds.put(R.id.iv_focuse, 6);
    }

    public MyActivityPhotoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observed local fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0);
        // Seven slots: the root in 0 plus the six ids, e.g. R.id.iv_focuse at 6 becomes ivFocuse.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.RelativeLayout1 = (RelativeLayout) bindings[0];
        // Clears the root's layout tag after mapping; setRootTag then records this binding on the
        // root under a separate key.
        this.RelativeLayout1.setTag(null);
        this.cameraView = (SurfaceView) bindings[2];
        this.civCrop = (CropView) bindings[3];
        this.ivFocuse = (ImageView) bindings[6];
        this.ivStart = (ImageView) bindings[4];
        this.rlytCamera = (RelativeLayout) bindings[1];
        this.tvCancel = (TextView) bindings[5];
        setRootTag(root);
        // Sets the flag and schedules a pass through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending only while the flag is nonzero; there is no child binding to check.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Resetting under the lock is the whole pass; no view values are set here.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static MyActivityPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyActivityPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate builds the binding through the library's mapper; the cast needs
        // the layout to map to this class.
        return (MyActivityPhotoBinding) DataBindingUtil.inflate(inflater, com.lorvavo.education.school.ys.R.layout.my_activity_photo, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MyActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyActivityPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then calls bind to verify the root tag.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.my_activity_photo, null, false), bindingComponent);
    }

    @NonNull
    public static MyActivityPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyActivityPhotoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/my_activity_photo_0 passes; any other view throws with its
        // tag, e.g. null for an untagged view.
        if ("layout/my_activity_photo_0".equals(view.getTag())) {
            return new MyActivityPhotoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
