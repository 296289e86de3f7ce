/*
 * Binds the views of the dialog_room_max_alarm layout: the root container and three TextViews. The
 * constructor fills a four-slot array through mapBindings and the static id table, then casts each
 * slot into a public field. The inflate overloads all end in the constructor, and bind rejects any
 * view whose tag does not name this layout. No data is bound, so the dirty flag is set once at
 * construction and cleared by executeBindings.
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

import com.lorvavo.find.R;

public class DialogRoomMaxAlarmBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView tvCancle;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvSure;
    /**
     * All bits set until the constructor's invalidateAll leaves just bit 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(com.lorvavo.education.school.cloud.applicationmodule.R.id.tv_cancle, 2);
        sViewsWithIds.put(com.lorvavo.education.school.cloud.applicationmodule.R.id.tv_sure, 3);
    }

    public DialogRoomMaxAlarmBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root container and the three TextViews.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        // The root's tag is cleared after it is captured, and setRootTag then ties this binding to
        // the root.
        this.container.setTag(null);
        this.tvCancle = (TextView) bindings[2];
        this.tvContent = (TextView) bindings[1];
        this.tvSure = (TextView) bindings[3];
        setRootTag(root);
        // Sets the dirty bit and asks for a rebind, so the first executeBindings pass happens
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for the initial -1 and for the value 1 that invalidateAll sets, and false once
            // executeBindings has zeroed the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as handled, and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so the answer is always no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Swapping the flags out under the lock keeps the read and the reset atomic with
            // respect to invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogRoomMaxAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRoomMaxAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates inflation to DataBindingUtil, which attaches to root only when attachToRoot is
        // true.
        return DataBindingUtil.<DialogRoomMaxAlarmBinding>inflate(inflater, com.lorvavo.education.school.ys.R.layout.dialog_room_max_alarm, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogRoomMaxAlarmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRoomMaxAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, then validates the view through
        // bind.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.dialog_room_max_alarm, null, false), bindingComponent);
    }

    @NonNull
    public static DialogRoomMaxAlarmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRoomMaxAlarmBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/dialog_room_max_alarm_0"; any other tag, or none,
        // throws a RuntimeException.
        if (!"layout/dialog_room_max_alarm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogRoomMaxAlarmBinding(bindingComponent, view);
    }
}
