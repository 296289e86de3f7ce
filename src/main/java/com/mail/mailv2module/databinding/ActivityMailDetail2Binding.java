/*
 * Binds the activity_mail_detail2 layout to fields. In its fifteen-slot array, slot 0 is the root
 * LinearLayout, slot 1 is the included toolbar binding and slots 2 to 14 are views located by id.
 * The constructor casts each slot once and keeps the result in a final field. Nothing in the
 * layout is bound to variables. invalidateAll, onFieldChange and executeBindings only track dirty
 * bits and pass rebinding on to the toolbar. Callers obtain instances through inflate or bind, and
 * bind rejects any view that lacks this layout's tag.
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

public class ActivityMailDetail2Binding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 15 must equal the count passed to mapBindings in the constructor and cover the
        // highest slot used, 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The include tagged contact_tool_bar under the root lands in slot 1, built from the
        // contact_tool_bar layout. The constructor reads it back as a ContactToolBarBinding.
        sIncludes.setIncludes(0,
            new String[] {"contact_tool_bar"},
            new int[] {1},
            new int[] {com.mail.mailv2module.R.layout.contact_tool_bar});
        // Each put pairs a view id with its slot. For example, iv_phone goes to slot 8, which the
        // constructor casts to ImageView as ivPhone. If a layout edit changes that view's type,
        // the cast fails with ClassCastException when the binding is built.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mail.mailv2module.R.id.ci_head, 2);
        sViewsWithIds.put(com.mail.mailv2module.R.id.ci_image, 3);
        sViewsWithIds.put(com.mail.mailv2module.R.id.tv_name, 4);
        sViewsWithIds.put(com.mail.mailv2module.R.id.tv_teacher, 5);
        sViewsWithIds.put(com.mail.mailv2module.R.id.tv_label, 6);
        sViewsWithIds.put(com.mail.mailv2module.R.id.tv_photo, 7);
        sViewsWithIds.put(com.mail.mailv2module.R.id.iv_phone, 8);
        sViewsWithIds.put(com.mail.mailv2module.R.id.iv_message, 9);
        sViewsWithIds.put(com.mail.mailv2module.R.id.ll_department, 10);
        sViewsWithIds.put(com.mail.mailv2module.R.id.tv_department, 11);
        sViewsWithIds.put(com.mail.mailv2module.R.id.ll_schoolRollCode, 12);
        sViewsWithIds.put(com.mail.mailv2module.R.id.tv_label2, 13);
        sViewsWithIds.put(com.mail.mailv2module.R.id.tv_schoolRollCode, 14);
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
    public final android.widget.LinearLayout llDepartment;
    @NonNull
    public final android.widget.LinearLayout llSchoolRollCode;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    public final com.mail.mailv2module.databinding.ContactToolBarBinding toolBar;
    @NonNull
    public final android.widget.TextView tvDepartment;
    @NonNull
    public final android.widget.TextView tvLabel;
    @NonNull
    public final android.widget.TextView tvLabel2;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvPhoto;
    @NonNull
    public final android.widget.TextView tvSchoolRollCode;
    @NonNull
    public final android.widget.TextView tvTeacher;

    public ActivityMailDetail2Binding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One local observed field: the toolbar, which is id 0 in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.ciHead = (android.widget.ImageView) bindings[2];
        // ciImage is cast to TextView while ciHead is an ImageView. Each cast follows the type of
        // the view placed at that slot by the layout.
        this.ciImage = (android.widget.TextView) bindings[3];
        this.ivMessage = (android.widget.ImageView) bindings[9];
        this.ivPhone = (android.widget.ImageView) bindings[8];
        this.llDepartment = (android.widget.LinearLayout) bindings[10];
        this.llSchoolRollCode = (android.widget.LinearLayout) bindings[12];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag checked in bind once the root has been captured.
        this.mboundView0.setTag(null);
        this.toolBar = (com.mail.mailv2module.databinding.ContactToolBarBinding) bindings[1];
        // Registers the included toolbar binding as a child of this one. The methods below also
        // call into it directly.
        setContainedBinding(this.toolBar);
        this.tvDepartment = (android.widget.TextView) bindings[11];
        this.tvLabel = (android.widget.TextView) bindings[6];
        this.tvLabel2 = (android.widget.TextView) bindings[13];
        this.tvName = (android.widget.TextView) bindings[4];
        this.tvPhoto = (android.widget.TextView) bindings[7];
        this.tvSchoolRollCode = (android.widget.TextView) bindings[14];
        this.tvTeacher = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 (flag 1) rather than ORing. A toolbar change
                // arriving afterwards adds 0x1, making 0x3 until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its own views are rebound when executeBindingsOn runs.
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
        // The parent reports pending work when only the toolbar has it, even with its own flags at
        // zero.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids belong to this layout, yet true is returned for every id and the value
        // is ignored.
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
            // A whole-object change (field id 0) from the toolbar sets flag 0 and returns true so
            // a rebind follows. Other field ids are ignored and return false.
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
            // Reading and zeroing happen under one lock, so a flag raised during the pass is kept
            // for the next one. The pass itself only runs the toolbar's bindings.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBar);
    }

    @NonNull
    public static ActivityMailDetail2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMailDetail2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot is passed through: when it is true, the inflated layout is added to root.
        return DataBindingUtil.<ActivityMailDetail2Binding>inflate(inflater, com.lorvavo.education.school.ys.R.layout.activity_mail_detail2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMailDetail2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMailDetail2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then handed to bind, which checks the root
        // tag.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.activity_mail_detail2, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMailDetail2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMailDetail2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws a RuntimeException whose message contains the tag
        // found.
        if (!"layout/activity_mail_detail2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMailDetail2Binding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): null
    flag mapping end*/
}
