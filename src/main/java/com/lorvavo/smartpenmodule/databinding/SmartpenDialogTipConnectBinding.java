/*
 * Binds the connect-tip dialog layout to a title TextView, a connect Button, a close ImageButton
 * and a FrameLayout root. The static factories inflate or wrap a view, and the constructor
 * resolves the views by id through mapBindings. The constructor then clears the root tag and
 * schedules a first rebind. There are no variables or observed fields, so the dirty flags only
 * record whether that rebind is still outstanding.
 */
package com.lorvavo.smartpenmodule.databinding;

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
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lorvavo.find.R;

public class SmartpenDialogTipConnectBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The title id comes from one R class, while the two button ids and the layout id come
        // from another. Each entry must equal the id the layout really uses for that view. Slot 0
        // stays free for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.btn_connect, 2);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.btn_close, 3);
    }

    @NonNull
    public final ImageButton btnClose;
    @NonNull
    public final Button btnConnect;
    /**
     * All bits are set at first, so a rebind counts as pending before the constructor's
     * invalidateAll sets the flags to 1.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final TextView tvTitle;

    public SmartpenDialogTipConnectBinding(@NonNull DataBindingComponent bindingComponent,
                                           @NonNull View root) {
        super(bindingComponent, root, 0);
        // Length 4 covers the root at slot 0 plus the three keyed views at slots 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // btnClose and btnConnect read slots 3 and 2 respectively, matching the order in
        // sViewsWithIds rather than field order.
        this.btnClose = (ImageButton) bindings[3];
        this.btnConnect = (Button) bindings[2];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag bind() verified, so binding this root a second time fails the tag check.
        this.mboundView0.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        // Keeps this binding on the root view so DataBindingUtil can find it from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the base class rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The swap happens under the lock so a concurrent invalidateAll is not overwritten.
            // With nothing to bind, clearing the flags is the whole effect.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static SmartpenDialogTipConnectBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SmartpenDialogTipConnectBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot,
                                                          @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding from the layout id and attaches the tree to root
        // only when attachToRoot is true.
        return (SmartpenDialogTipConnectBinding) DataBindingUtil.<SmartpenDialogTipConnectBinding>inflate(inflater, com.lorvavo.education.school.ys.R.layout.smartpen_dialog_tip_connect, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SmartpenDialogTipConnectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SmartpenDialogTipConnectBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then reuses bind for the tag check.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.smartpen_dialog_tip_connect, null, false), bindingComponent);
    }

    @NonNull
    public static SmartpenDialogTipConnectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SmartpenDialogTipConnectBinding bind(@NonNull View view,
                                                       @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root string, including a root already
        // bound by an earlier instance.
        if (!"layout/smartpen_dialog_tip_connect_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SmartpenDialogTipConnectBinding(bindingComponent, view);
    }
}
