/*
 * Binds the activity_public_document layout to typed fields: a root LinearLayout, an included
 * toolbar with its own binding, a SlidingTabLayout and a ViewPager. Static tables tell mapBindings
 * which slot each view fills, and the constructor casts those slots into fields. Dirty bits in
 * mDirtyFlags are guarded by the instance lock. invalidateAll and onFieldChange set them and
 * executeBindings clears them, and each of these also reaches the toolbar binding.
 */
package com.lorvavo.publicdocumentmodule.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lorvavo.publicdocumentmodule.R;
import com.ys.jsst.pmis.commommodule.ui.widget.tab.SlidingTabLayout;

public class ActivityPublicDocumentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final LayoutToolBarPublicDocumentBinding includeToolbar;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final SlidingTabLayout stl;
    @NonNull
    public final ViewPager vp;

    /**
     * Starts with all bits set so the binding reads as pending at once; bit 0x1 tracks the toolbar
     * and 0x2 the whole layout.
     */
    private long mDirtyFlags = -1L;
    static {
        // Four slots: 0 root, 1 toolbar include, 2 tab strip, 3 pager; this count must match the 4
        // given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_tool_bar_public_document"},
            new int[] {1},
            new int[] {R.layout.layout_tool_bar_public_document});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stl, 2);
        sViewsWithIds.put(R.id.vp, 3);
    }


    public ActivityPublicDocumentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observable local fields; field 0 is the toolbar, matching the
        // single case in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.includeToolbar = (LayoutToolBarPublicDocumentBinding) bindings[1];
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag only served to find the view while mapping; setRootTag below then attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        this.stl = (SlidingTabLayout) bindings[2];
        this.vp = (ViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the whole-layout bit 0x2; the toolbar is
                // invalidated directly on the next line instead.
                mDirtyFlags = 2L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((LayoutToolBarPublicDocumentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(LayoutToolBarPublicDocumentBinding IncludeToolbar, int fieldId) {
        // Only a change reported with fieldId 0 sets bit 0x1 and returns true so a rebind follows;
        // other field ids are ignored.
        if (fieldId == 0) {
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
        // Reads and clears the flags in one locked step, so a change arriving mid-rebind sets
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }
    @NonNull
    public static ActivityPublicDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPublicDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPublicDocumentBinding)DataBindingUtil.<ActivityPublicDocumentBinding>inflate(inflater, com.lorvavo.education.school.ys.R.layout.activity_public_document, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPublicDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPublicDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.activity_public_document, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPublicDocumentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPublicDocumentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry the tag written for this layout; any other view, or one with no tag,
        // throws rather than being mapped into the wrong fields.
        if (!"layout/activity_public_document_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPublicDocumentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
