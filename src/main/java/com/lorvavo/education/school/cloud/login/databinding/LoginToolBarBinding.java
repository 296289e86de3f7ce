/*
 * Binds the login_tool_bar layout, whose root is a Toolbar exposed as toolBar, together with two
 * children mapped by id: a title TextView and a right-side ImageView. The static block assigns
 * those ids to slots 1 and 2, so mapBindings returns three views that the constructor casts into
 * the public fields. A dirty flag set by invalidateAll and cleared by executeBindings tracks
 * pending work, and no view property is assigned. Instances come from inflate, or from bind after
 * its tag check on the root.
 */
package com.lorvavo.education.school.cloud.login.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvavo.education.school.cloud.login.R;

/**
 * Binding for login_tool_bar: holds its views.
 */
public class LoginToolBarBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two child ids to their array slots for mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title TextView goes to slot 1.
        sViewsWithIds.put(R.id.tv_tool_bar_title, 1);
        // The right-side ImageView goes to slot 2.
        sViewsWithIds.put(R.id.iv_tool_bar_right, 2);
    }

    @NonNull
    public final ImageView ivToolBarRight;
    /**
     * Unlike a private root field, the Toolbar root is public here, from slot 0.
     */
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final TextView tvToolBarTitle;
    /**
     * All bits set, so the binding counts as dirty from the start.
     */
    private long mDirtyFlags = -1;

    public LoginToolBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0, the title at 1 and the image at 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Slot 2 follows from the id mapping in the static block; changing one requires changing
        // the other.
        this.ivToolBarRight = (ImageView) bindings[2];
        this.toolBar = (Toolbar) bindings[0];
        // Only the Toolbar's tag is cleared, so a later bind on this root throws.
        this.toolBar.setTag(null);
        this.tvToolBarTitle = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Requests a rebind once the flag has been set to 0x1.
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
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; the title text and the image are left as they are.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LoginToolBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginToolBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates login_tool_bar, attaching to root only if attachToRoot is true.
        return DataBindingUtil.<LoginToolBarBinding>inflate(inflater, R.layout.login_tool_bar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LoginToolBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginToolBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The detached inflation goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.login_tool_bar, null, false), bindingComponent);
    }

    @NonNull
    public static LoginToolBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginToolBarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The Toolbar root must carry exactly this tag; anything else, including null, throws.
        if ("layout/login_tool_bar_0".equals(view.getTag())) {
            return new LoginToolBarBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
