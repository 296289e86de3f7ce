/*
 * Binds the activity_mail_detail layout to fields. Its seventeen-slot array holds the root
 * LinearLayout in slot 0, the included toolbar binding in slot 1 and id-located views in slots 2
 * to 16. mapBindings fills the array once in the constructor, and each slot is cast into a final
 * field. There are no layout variables. Dirty flags record only a full invalidation and toolbar
 * changes, and executeBindings just runs the toolbar's pending bindings. Instances are made
 * through inflate or bind, and bind accepts only the root view tagged for this layout.
 */
package com.mail.mailv2module.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mail.mailv2module.R;

public class ActivityMailDetailBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots, matching the count given to mapBindings; the highest index used below
        // is 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Slot 1 receives the include tagged contact_tool_bar inside the root, built from the
        // contact_tool_bar layout.
        sIncludes.setIncludes(0,
            new String[] {"contact_tool_bar"},
            new int[] {1},
            new int[] {com.mail.mailv2module.R.layout.contact_tool_bar});
        // Each id maps to the slot the constructor reads. For example, tv_org goes to 16 and
        // becomes tvOrg, and llyt_label14 goes to 14 and becomes the LinearLayout llytLabel14.
        // Changing a slot number here without changing the matching cast would put the wrong view
        // in a field or throw ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mail.mailv2module.R.id.ci_head, 2);
        sViewsWithIds.put(com.mail.mailv2module.R.id.ci_image, 3);
        sViewsWithIds.put(com.mail.mailv2module.R.id.tv_name, 4);
        sViewsWithIds.put(com.mail.mailv2module.R.id.tv_teacher, 5);
        sViewsWithIds.put(com.mail.mailv2module.R.id.tv_label, 6);
        sViewsWithIds.put(com.mail.mailv2module.R.id.tv_photo, 7);
        sViewsWithIds.put(com.mail.mailv2module.R.id.iv_phone, 8);
        sViewsWithIds.put(com.mail.mailv2module.R.id.iv_message, 9);
        sViewsWithIds.put(com.mail.mailv2module.R.id.tv_label2, 10);
        sViewsWithIds.put(com.mail.mailv2module.R.id.tv_class, 11);
        sViewsWithIds.put(com.mail.mailv2module.R.id.tv_label3, 12);
        sViewsWithIds.put(com.mail.mailv2module.R.id.tv_subject, 13);
        sViewsWithIds.put(com.mail.mailv2module.R.id.llyt_label14, 14);
        sViewsWithIds.put(com.mail.mailv2module.R.id.tv_label4, 15);
        sViewsWithIds.put(com.mail.mailv2module.R.id.tv_org, 16);
    }
    // views
    @NonNull
    public final android.widget.ImageView ciHead;
    @NonNull
    public final android.widget.TextView ciImage;
    @NonNull
    public final android.widget.ImageView ivMessage;
    @NonNull
    public final android.widget.ImageView ivPhone;
    @NonNull
    public final android.widget.LinearLayout llytLabel14;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    public final com.mail.mailv2module.databinding.ContactToolBarBinding toolBar;
    @NonNull
    public final android.widget.TextView tvClass;
    @NonNull
    public final android.widget.TextView tvLabel;
    @NonNull
    public final android.widget.TextView tvLabel2;
    @NonNull
    public final android.widget.TextView tvLabel3;
    @NonNull
    public final android.widget.TextView tvLabel4;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvOrg;
    @NonNull
    public final android.widget.TextView tvPhoto;
    @NonNull
    public final android.widget.TextView tvSubject;
    @NonNull
    public final android.widget.TextView tvTeacher;

    public ActivityMailDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, the toolbar, whose local id 0 is the only case in
        // onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.ciHead = (android.widget.ImageView) bindings[2];
        this.ciImage = (android.widget.TextView) bindings[3];
        this.ivMessage = (android.widget.ImageView) bindings[9];
        this.ivPhone = (android.widget.ImageView) bindings[8];
        // Slot 14 is the only id-located slot cast to LinearLayout. Slots 2, 8 and 9 are
        // ImageViews, and the others from 3 to 16 are TextViews.
        this.llytLabel14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag bind verified is cleared now that the root has been captured.
        this.mboundView0.setTag(null);
        this.toolBar = (com.mail.mailv2module.databinding.ContactToolBarBinding) bindings[1];
        // Makes the toolbar binding a child of this one; the methods below also forward to it
        // explicitly.
        setContainedBinding(this.toolBar);
        this.tvClass = (android.widget.TextView) bindings[11];
        this.tvLabel = (android.widget.TextView) bindings[6];
        this.tvLabel2 = (android.widget.TextView) bindings[10];
        this.tvLabel3 = (android.widget.TextView) bindings[12];
        this.tvLabel4 = (android.widget.TextView) bindings[15];
        this.tvName = (android.widget.TextView) bindings[4];
        this.tvOrg = (android.widget.TextView) bindings[16];
        this.tvPhoto = (android.widget.TextView) bindings[7];
        this.tvSubject = (android.widget.TextView) bindings[13];
        this.tvTeacher = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags to exactly 0x2, discarding any toolbar bit. A toolbar change
                // afterwards ORs in 0x1 for 0x3, and executeBindings resets it to 0.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well means its views are rebound on the next pass, not only
        // this binding's flags.
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags at zero still yield true if the toolbar binding has work queued.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, yet every id reports success and the passed value is
        // discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.mail.mailv2module.databinding.ContactToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.mail.mailv2module.databinding.ContactToolBarBinding ToolBar, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            // Only field id 0, meaning every property of the toolbar changed, sets flag 0. The
            // true result asks the framework for a rebind, while other ids return false.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the same lock keeps any flag set mid-pass for the
            // following pass. The only binding work performed is the toolbar's.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBar);
    }

    @NonNull
    public static ActivityMailDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMailDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated layout is added to root; otherwise root, if
        // given, is not attached to.
        return DataBindingUtil.<ActivityMailDetailBinding>inflate(inflater, R.layout.activity_mail_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMailDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMailDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated detached with no parent, then passed to bind, which validates its
        // root tag.
        return bind(inflater.inflate(R.layout.activity_mail_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMailDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMailDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout, or one with a null or cleared tag, throws a
        // RuntimeException that reports the tag it found.
        if (!"layout/activity_mail_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMailDetailBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): null
    flag mapping end*/
}
