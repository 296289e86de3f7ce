/*
 * Binds the device dialog layout: a root LinearLayout with an included toolbar, a content
 * LinearLayout holding an included connect-result layout, and views for tips, a seek bar, a poster
 * and GIF, a device RecyclerView and a loading indicator. A fourteen-slot array from mapBindings
 * feeds the fields, and the two static tables place both includes and the ten id views. The
 * toolbar and the connect-result binding are the two observed fields: their changes set bits 0x1
 * and 0x2, and executeBindings runs the toolbar and then the connect-result binding. The bind
 * factories require a root tagged for this layout.
 */
package com.lorvavo.smartpenmodule.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvavo.smartpenmodule.R;

public class SmartpenDialogDevicesBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final android.widget.Button btnNext;
    @NonNull
    public final pl.droidsonroids.gif.GifImageView gvImage;
    @NonNull
    public final android.widget.ImageView imgPoster;
    @Nullable
    public final SmartpenIncludeConnectResultBinding inResult;
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    public final android.widget.LinearLayout llLoading;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ProgressBar pbLoading;
    @NonNull
    public final android.support.v7.widget.RecyclerView rlDevices;
    @NonNull
    public final android.widget.SeekBar seek;
    @Nullable
    public final SmartpenIncludeToolBarBinding toolBar;
    @NonNull
    public final android.widget.TextView tvSmallTip;
    @NonNull
    public final android.widget.TextView tvTip;
    @NonNull
    public final android.widget.TextView tvTipLabel;

    static {
        // Fourteen slots: 0 is the root, 1 the content layout, 2 and 3 the two includes, and 4 to
        // 13 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The root in slot 0 includes the toolbar layout, whose binding is stored in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"smartpen_include_tool_bar"},
            new int[] {2},
            new int[] {R.layout.smartpen_include_tool_bar});
        // The view in slot 1, read back as llContent, includes the connect-result layout, whose
        // binding goes to slot 3, so the includes sit in two different parents.
        sIncludes.setIncludes(1, 
            new String[] {"smartpen_include_connect_result"},
            new int[] {3},
            new int[] {R.layout.smartpen_include_connect_result});
        // Id-to-slot map: R.id.rl_devices goes to slot 10 and becomes rlDevices, and
        // R.id.tv_small_tip goes to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.seek, 4);
        sViewsWithIds.put(R.id.tv_tip, 5);
        sViewsWithIds.put(R.id.tv_tip_label, 6);
        sViewsWithIds.put(R.id.img_poster, 7);
        sViewsWithIds.put(R.id.gv_image, 8);
        sViewsWithIds.put(R.id.btn_next, 9);
        sViewsWithIds.put(R.id.rl_devices, 10);
        sViewsWithIds.put(R.id.ll_loading, 11);
        sViewsWithIds.put(R.id.pb_loading, 12);
        sViewsWithIds.put(R.id.tv_small_tip, 13);
    }
    /**
     * Every bit is set at first, so a pass is pending before invalidateAll assigns 0x4.
     */
    private long mDirtyFlags = -1L;

    public SmartpenDialogDevicesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed local fields, matching cases 0 (toolbar) and 1 (inResult) in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.btnNext = (android.widget.Button) bindings[9];
        this.gvImage = (pl.droidsonroids.gif.GifImageView) bindings[8];
        this.imgPoster = (android.widget.ImageView) bindings[7];
        this.inResult = (SmartpenIncludeConnectResultBinding) bindings[3];
        // inResult now defers its pending bindings to this binding, which runs them in
        // executeBindings.
        setContainedBinding(this.inResult);
        this.llContent = (android.widget.LinearLayout) bindings[1];
        // llContent took its slot from a layout tag rather than an id, and that tag is cleared
        // here as it is on the root.
        this.llContent.setTag(null);
        this.llLoading = (android.widget.LinearLayout) bindings[11];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // With the root tag cleared, calling bind on this same view again fails its tag check and
        // throws.
        this.mboundView0.setTag(null);
        this.pbLoading = (android.widget.ProgressBar) bindings[12];
        this.rlDevices = (android.support.v7.widget.RecyclerView) bindings[10];
        this.seek = (android.widget.SeekBar) bindings[4];
        this.toolBar = (SmartpenIncludeToolBarBinding) bindings[2];
        setContainedBinding(this.toolBar);
        this.tvSmallTip = (android.widget.TextView) bindings[13];
        this.tvTip = (android.widget.TextView) bindings[5];
        this.tvTipLabel = (android.widget.TextView) bindings[6];

        setRootTag(root);
        // Starts the first pass: sets the full bit, invalidates both includes and requests a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending 0x1 or 0x2 bit, leaving only 0x4.
                mDirtyFlags = 0x4L;
        }
        // Both included bindings are invalidated, toolbar first and then inResult.
        toolBar.invalidateAll();
        inResult.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks own bits, then the toolbar, then inResult, and stops at the first one that
            // has something pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        if (inResult.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any variable id, and true is always returned.
        boolean variableSet = true;
                return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 forwards to the toolbar handler and case 1 to the connect-result handler; any
        // other id gives false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((SmartpenIncludeToolBarBinding) object, fieldId);
            case 1 :
                return onChangeInResult((SmartpenIncludeConnectResultBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(SmartpenIncludeToolBarBinding ToolBar, int fieldId) {
        // A toolbar change with field id 0 ORs in 0x1, so one arriving together with a
        // connect-result change leaves the flags at 0x3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInResult(SmartpenIncludeConnectResultBinding InResult, int fieldId) {
        // Only field id 0 sets 0x2 and returns true, which makes the base class schedule a rebind;
        // other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under one lock, so a bit set by another thread afterwards is kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar's bindings run first and the connect-result bindings run after them.
        executeBindingsOn(toolBar);
        executeBindingsOn(inResult);
    }
    @NonNull
    public static SmartpenDialogDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SmartpenDialogDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil with the given parent and attach flag, returning this
        // binding for the inflated dialog layout.
        return (SmartpenDialogDevicesBinding)DataBindingUtil.<SmartpenDialogDevicesBinding>inflate(inflater, com.lorvavo.education.school.ys.R.layout.smartpen_dialog_devices, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SmartpenDialogDevicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SmartpenDialogDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then hands the view to bind, which checks its tag before
        // construction.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.smartpen_dialog_devices, null, false), bindingComponent);
    }
    @NonNull
    public static SmartpenDialogDevicesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SmartpenDialogDevicesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or a root already bound here and left without a tag, fails
        // this check and a RuntimeException is thrown.
        if (!"layout/smartpen_dialog_devices_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SmartpenDialogDevicesBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): inResult
        flag 2 (0x4L): null
    flag mapping end*/
}
