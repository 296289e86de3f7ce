/*
 * Gives typed fields for the fragment_my layout, which pulls in the tool_bar layout through an
 * include, and keeps that nested toolbar binding in step with this one. mapBindings fills a
 * 15-slot array from the include table and the id table. The constructor casts the slots and
 * registers the toolbar binding as a child. Invalidation, pending checks and binding passes are
 * all forwarded to the toolbar binding, and a whole-object change it reports on local field 0 sets
 * flag 0x1. The factories end in bind, which checks the root tag before building the instance.
 */
package com.lorvavo.education.school.ys.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvavo.education.school.ys.BR;
import com.lorvavo.education.school.ys.R;
import com.ys.jsst.pmis.commommodule.databinding.ToolBarBinding;
import com.ys.jsst.pmis.commommodule.ui.widget.CircleImageView;
import com.ys.jsst.pmis.commommodule.view.AvatarImageView;

public class FragmentMyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares one include under the view in slot 0: the tool_bar layout, whose binding goes
        // into slot 2. The array has 15 slots, so the highest index is 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar"},
            new int[] {2},
            new int[] {R.layout.tool_bar});
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 3 because slots 0 to 2 hold the root, the inner LinearLayout and the
        // toolbar binding.
        sViewsWithIds.put(R.id.ll_my_data, 3);
        sViewsWithIds.put(R.id.fl, 4);
        sViewsWithIds.put(R.id.aiv_icon, 5);
        sViewsWithIds.put(R.id.clv_my_icon, 6);
        sViewsWithIds.put(R.id.tv_my_name, 7);
        sViewsWithIds.put(R.id.tv_school_name, 8);
        sViewsWithIds.put(R.id.tv_my_data, 9);
        sViewsWithIds.put(R.id.tv_my_school_timetable, 10);
        sViewsWithIds.put(R.id.tv_my_class, 11);
        sViewsWithIds.put(R.id.tv_my_address_book, 12);
        sViewsWithIds.put(R.id.tv_my_opinion, 13);
        sViewsWithIds.put(R.id.tv_my, 14);
    }
    // views
    @NonNull
    public final AvatarImageView aivIcon;
    @NonNull
    public final CircleImageView clvMyIcon;
    @NonNull
    public final FrameLayout fl;
    @NonNull
    public final RelativeLayout llMyData;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The inner LinearLayout in slot 1 has no id and is kept only so its tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Binding for the included tool_bar layout, taken from slot 2.
     */
    @Nullable
    public final ToolBarBinding toolBar;
    @NonNull
    public final TextView tvMy;
    @NonNull
    public final TextView tvMyAddressBook;
    @NonNull
    public final TextView tvMyClass;
    @NonNull
    public final TextView tvMyData;
    @NonNull
    public final TextView tvMyName;
    @NonNull
    public final TextView tvMyOpinion;
    @NonNull
    public final TextView tvMySchoolTimetable;
    @NonNull
    public final TextView tvSchoolName;

    public FragmentMyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable local field: index 0 is the toolbar binding, which matches case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.aivIcon = (AvatarImageView) bindings[5];
        this.clvMyIcon = (CircleImageView) bindings[6];
        this.fl = (FrameLayout) bindings[4];
        this.llMyData = (RelativeLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.toolBar = (ToolBarBinding) bindings[2];
        // Registers the toolbar binding as a child, so its passes run inside this binding's passes
        // instead of on their own.
        setContainedBinding(this.toolBar);
        this.tvMy = (TextView) bindings[14];
        this.tvMyAddressBook = (TextView) bindings[12];
        this.tvMyClass = (TextView) bindings[11];
        this.tvMyData = (TextView) bindings[9];
        this.tvMyName = (TextView) bindings[7];
        this.tvMyOpinion = (TextView) bindings[13];
        this.tvMySchoolTimetable = (TextView) bindings[10];
        this.tvSchoolName = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) requests a full pass, while flag 0 (0x1) is kept for toolbar
                // changes. The toolbar is invalidated as well, so both parts rebind.
                mDirtyFlags = 0x2L;
        }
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
        // The binding is pending if either it or the toolbar has work. For example, it returns
        // true when mDirtyFlags is 0 but the toolbar is still dirty.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id even though the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is handled; any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((ToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(ToolBarBinding ToolBar, int fieldId) {
        switch (fieldId) {
            // Only a change reported as BR._all sets the flag; any specific fieldId returns false
            // and causes no rebind.
            case BR._all: {
                synchronized(this) {
                        // OR keeps flag 0x2 if a full pass is already pending.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Whatever flags were set, the pass ends by running the toolbar's pending bindings, since
        // this binding has no expressions of its own.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMyBinding)DataBindingUtil.<FragmentMyBinding>inflate(inflater, R.layout.fragment_my,
                root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_my, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/fragment_my_0 is accepted; for example, the root of
        // fragment_my1 throws.
        if (!"layout/fragment_my_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyBinding(bindingComponent, view);
    }
}
