/*
 * Binds the colour-selection dialog layout to sixteen ImageViews, eight img and eight imgLabel,
 * plus a plain view and a LinearLayout root. An instance comes from the static inflate or bind
 * factories. The constructor fetches every view in one mapBindings pass, strips the root's layout
 * tag and requests a first rebind. No variables exist, so rebinding only clears the dirty flags
 * that hasPendingBindings reads.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lorvavo.smartpenmodule.R;

public class SmartpenDialogSelcetColorsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each img and its imgLabel take neighbouring slots: imgN sits at 2N-1 and imgLabelN at
        // 2N. For example, img3 is slot 5 and imgLabel3 is slot 6, which leaves 17 for view and 0
        // for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img1, 1);
        sViewsWithIds.put(R.id.img_label1, 2);
        sViewsWithIds.put(R.id.img2, 3);
        sViewsWithIds.put(R.id.img_label2, 4);
        sViewsWithIds.put(R.id.img3, 5);
        sViewsWithIds.put(R.id.img_label3, 6);
        sViewsWithIds.put(R.id.img4, 7);
        sViewsWithIds.put(R.id.img_label4, 8);
        sViewsWithIds.put(R.id.img5, 9);
        sViewsWithIds.put(R.id.img_label5, 10);
        sViewsWithIds.put(R.id.img6, 11);
        sViewsWithIds.put(R.id.img_label6, 12);
        sViewsWithIds.put(R.id.img7, 13);
        sViewsWithIds.put(R.id.img_label7, 14);
        sViewsWithIds.put(R.id.img8, 15);
        sViewsWithIds.put(R.id.img_label8, 16);
        sViewsWithIds.put(R.id.view, 17);
    }

    @NonNull
    public final ImageView img1;
    @NonNull
    public final ImageView img2;
    @NonNull
    public final ImageView img3;
    @NonNull
    public final ImageView img4;
    @NonNull
    public final ImageView img5;
    @NonNull
    public final ImageView img6;
    @NonNull
    public final ImageView img7;
    @NonNull
    public final ImageView img8;
    @NonNull
    public final ImageView imgLabel1;
    @NonNull
    public final ImageView imgLabel2;
    @NonNull
    public final ImageView imgLabel3;
    @NonNull
    public final ImageView imgLabel4;
    @NonNull
    public final ImageView imgLabel5;
    @NonNull
    public final ImageView imgLabel6;
    @NonNull
    public final ImageView imgLabel7;
    @NonNull
    public final ImageView imgLabel8;
    /**
     * Set to -1, meaning all bits set, so a pending rebind is reported from the start.
     * invalidateAll narrows it to 1 and executeBindings sets it to 0, always while holding this
     * object's lock.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final View view;

    public SmartpenDialogSelcetColorsBinding(@NonNull DataBindingComponent bindingComponent,
                                             @NonNull View root) {
        super(bindingComponent, root, 0);
        // Length 18 is the highest slot, 17, plus one. An array shorter than this would make the
        // reads below go out of bounds.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.img1 = (ImageView) bindings[1];
        // Field order differs from slot order. img2 reads slot 3, not 2, because slot 2 belongs to
        // imgLabel1 under the interleaving in sViewsWithIds.
        this.img2 = (ImageView) bindings[3];
        this.img3 = (ImageView) bindings[5];
        this.img4 = (ImageView) bindings[7];
        this.img5 = (ImageView) bindings[9];
        this.img6 = (ImageView) bindings[11];
        this.img7 = (ImageView) bindings[13];
        this.img8 = (ImageView) bindings[15];
        this.imgLabel1 = (ImageView) bindings[2];
        this.imgLabel2 = (ImageView) bindings[4];
        this.imgLabel3 = (ImageView) bindings[6];
        this.imgLabel4 = (ImageView) bindings[8];
        this.imgLabel5 = (ImageView) bindings[10];
        this.imgLabel6 = (ImageView) bindings[12];
        this.imgLabel7 = (ImageView) bindings[14];
        this.imgLabel8 = (ImageView) bindings[16];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag that bind() matched, so a later bind() on this same root throws.
        this.mboundView0.setTag(null);
        this.view = (View) bindings[17];
        // Stores this binding on the root so DataBindingUtil can look it up from the view
        // afterwards.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Only schedules executeBindings; the flags stay set until that call runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, and after every invalidateAll, until executeBindings has
            // cleared the flags.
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
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under one lock means a concurrent invalidateAll is not
            // lost. Either it lands before the clear, or it leaves the flags set again for the
            // next pass.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static SmartpenDialogSelcetColorsBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SmartpenDialogSelcetColorsBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot,
                                                            @Nullable DataBindingComponent bindingComponent) {
        // Resolution goes through DataBindingUtil using the layout id, which may also attach the
        // result to root when attachToRoot is true.
        return (SmartpenDialogSelcetColorsBinding) DataBindingUtil.<SmartpenDialogSelcetColorsBinding>inflate(inflater, com.lorvavo.education.school.ys.R.layout.smartpen_dialog_selcet_colors, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SmartpenDialogSelcetColorsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SmartpenDialogSelcetColorsBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and with attachToRoot false, then relies on bind for the tag
        // check and construction.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.smartpen_dialog_selcet_colors, null, false), bindingComponent);
    }

    @NonNull
    public static SmartpenDialogSelcetColorsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SmartpenDialogSelcetColorsBinding bind(@NonNull View view,
                                                         @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's string passes. Any other tag, including null after
        // an earlier binding, raises the RuntimeException.
        if (!"layout/smartpen_dialog_selcet_colors_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SmartpenDialogSelcetColorsBinding(bindingComponent, view);
    }
}
