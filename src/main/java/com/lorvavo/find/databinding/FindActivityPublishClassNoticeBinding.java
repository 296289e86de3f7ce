/*
 * Provides typed fields for the widgets of an inflated find_activity_publish_class_notice tree and
 * for the binding of its included find_tool_bar2. Those widgets are two ContainsEmojiEditText
 * inputs, two RecyclerViews, an ImageView and two TextViews. The factories all lead to the
 * constructor, which resolves a nine-slot array, becomes the toolbar's container and invalidates
 * everything so a first pass is scheduled. invalidateAll and onFieldChange set bits in
 * mDirtyFlags, and hasPendingBindings reads them and also asks the toolbar. executeBindings resets
 * them and hands the pass to the toolbar.
 */
package com.lorvavo.find.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvavo.find.R;
import com.ys.jsst.pmis.commommodule.view.ContainsEmojiEditText;

/**
 * Binds find_activity_publish_class_notice: holds toolBar, etTitle, etInput, imgs, selectClass,
 * show, classRv, tvPublish. There are no variables.
 */
public class FindActivityPublishClassNoticeBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: root 0, include 1, then the seven id-mapped views in 2 to 8; the root is the
        // view containing the include.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"find_tool_bar2"}, new int[]{1}, new int[]{R.layout.find_tool_bar2});
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, the includes come next; the ids below fill the following slots.
        sViewsWithIds.put(R.id.et_title, 2);
        sViewsWithIds.put(R.id.et_input, 3);
        sViewsWithIds.put(R.id.imgs, 4);
        sViewsWithIds.put(R.id.select_class, 5);
        sViewsWithIds.put(R.id.show, 6);
        sViewsWithIds.put(R.id.class_rv, 7);
        sViewsWithIds.put(R.id.tv_publish, 8);
    }

    @NonNull
    public final RecyclerView classRv;

    @NonNull
    public final ContainsEmojiEditText etInput;

    @NonNull
    public final ContainsEmojiEditText etTitle;

    @NonNull
    public final RecyclerView imgs;

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    public final ImageView selectClass;

    @NonNull
    public final TextView show;

    @NonNull
    public final FindToolBar2Binding toolBar;

    @NonNull
    public final TextView tvPublish;

    /**
     * Starts at -1 so every bit is set; after construction it holds 0x2, and a toolbar change adds
     * 0x1.
     */
    private long mDirtyFlags = -1;

    public FindActivityPublishClassNoticeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Each included binding is an observed local field.
        super(bindingComponent, root, 1);
        // Field order differs from slot order: classRv reads slot 7, etInput 3, etTitle 2 and
        // tvPublish 8, following sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.classRv = (RecyclerView) bindings[7];
        this.etInput = (ContainsEmojiEditText) bindings[3];
        this.etTitle = (ContainsEmojiEditText) bindings[2];
        this.imgs = (RecyclerView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag, so passing this root to bind() again throws.
        this.mboundView0.setTag(null);
        this.selectClass = (ImageView) bindings[5];
        this.show = (TextView) bindings[6];
        this.toolBar = (FindToolBar2Binding) bindings[1];
        this.tvPublish = (TextView) bindings[8];
        // Makes this binding the toolbar's container, so the toolbar's rebind requests are routed
        // here.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any earlier bits with the full-invalidate bit 0x2.
            mDirtyFlags = 0x2L;
        }
        // The toolbar's own dirty state is separate, so it is invalidated here too.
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
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables; every id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is BR._all: the whole included binding changed.
        if (fieldId != 0) {
            return false;
        }
        // One local field, id 0, as declared by super with a count of 1; any other id returns
        // false.
        switch (localFieldId) {
            case 0:
                synchronized(this) {
                    // OR preserves 0x2, so a change arriving before the pass leaves 0x3.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the toolbar pass; no binding expression in this layout
            // reads them.
            mDirtyFlags = 0;
        }
        // Forwards the pass so the toolbar's bindings finish in the same pass.
        executeBindingsOn(toolBar);
    }

    @NonNull
    public static FindActivityPublishClassNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FindActivityPublishClassNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates find_activity_publish_class_notice and builds this binding for
        // the result, attaching it to root when asked.
        return DataBindingUtil.<FindActivityPublishClassNoticeBinding>inflate(inflater, R.layout.find_activity_publish_class_notice, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FindActivityPublishClassNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FindActivityPublishClassNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root is returned unattached for the caller to place.
        return bind(inflater.inflate(R.layout.find_activity_publish_class_notice, null, false), bindingComponent);
    }

    @NonNull
    public static FindActivityPublishClassNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FindActivityPublishClassNoticeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from find_activity_publish_class_notice carries this tag.
        if (!"layout/find_activity_publish_class_notice_0".equals(view.getTag())) {
            // Reached for another layout's root, a null tag, or a root already bound once.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FindActivityPublishClassNoticeBinding(bindingComponent, view);
    }
}
