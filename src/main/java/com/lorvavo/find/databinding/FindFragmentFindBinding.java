/*
 * Binds the find fragment layout: a root LinearLayout with an included toolbar, a MagicIndicator,
 * a RadioGroup with two RadioButtons and a ViewPager, each exposed as a field. Static tables tell
 * mapBindings where the include and the views with ids go among seven slots. One long of dirty
 * bits, guarded by the instance lock, tracks a full invalidation and toolbar changes.
 * invalidateAll and the toolbar callback set bits and request a rebind, and executeBindings resets
 * them and runs the toolbar's pending bindings. The static inflate and bind methods lead to the
 * constructor.
 */
package com.lorvavo.find.databinding;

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
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lorvavo.find.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FindFragmentFindBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout activityAbout;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final RadioButton rb1;
    @NonNull
    public final RadioButton rb2;
    @NonNull
    public final RadioGroup rgMainRadio;
    /**
     * Holds the binding of the included find_tool_bar layout from slot 1; its state feeds into
     * hasPendingBindings, invalidateAll and executeBindings here.
     */
    @Nullable
    public final FindToolBarBinding toolBar;
    @NonNull
    public final ViewPager vpPlan;
    /**
     * Value 2 is a full invalidation and value 1 a toolbar change; both can be set at once, giving
     * 3.
     */
    private long mDirtyFlags;

    public FindFragmentFindBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field, the included toolbar, at local id 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Slot 0 holds the root, slot 1 the toolbar binding, and slots 2 to 6 the views listed in
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.activityAbout = (LinearLayout)bindings[0];
        this.activityAbout.setTag(null);
        this.magicIndicator = (MagicIndicator)bindings[2];
        this.rb1 = (RadioButton)bindings[4];
        this.rb2 = (RadioButton)bindings[5];
        this.rgMainRadio = (RadioGroup)bindings[3];
        this.toolBar = (FindToolBarBinding)bindings[1];
        // Makes this binding the container of the toolbar binding, so the toolbar's rebind
        // requests come through here.
        this.setContainedBinding(this.toolBar);
        this.vpPlan = (ViewPager)bindings[6];
        this.setRootTag(root);
        // Overwrites the -1 flags with 2, invalidates the toolbar and schedules the first pass.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Checked outside the lock; pending work in the toolbar alone is enough to report true.
        if (this.toolBar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        // Both bindings are marked, so the next pass reruns everything in each.
        this.toolBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        switch(localFieldId) {
            case 0:
                // Local id 0 is the toolbar, counted by the 1 passed to the super constructor; the
                // cast relies on that.
                result = this.onChangeToolBar((FindToolBarBinding)object, fieldId);
                break;
            default:
                result = false;
        }

        return result;
    }

    private boolean onChangeToolBar(FindToolBarBinding ToolBar, int fieldId) {
        // The catch-all id sets bit 0 and returns true; other ids leave the flags as they are and
        // return false.
        if (fieldId == com.lorvavo.find.BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            // Reset under the lock before any work, so a change arriving after the reset sets new
            // bits for a later pass.
            this.mDirtyFlags = 0L;
        }

        // Runs the toolbar's pending bindings; this binding has no bindings of its own to run.
        executeBindingsOn(this.toolBar);
    }

    @NonNull
    public static FindFragmentFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FindFragmentFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates find_fragment_find with the optional parent, and the result is
        // cast to this binding type.
        return (FindFragmentFindBinding)DataBindingUtil.inflate(inflater, com.lorvavo.education.school.ys.R.layout.find_fragment_find, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FindFragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FindFragmentFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with a null parent and not attached, then checked by bind.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.find_fragment_find, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static FindFragmentFindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FindFragmentFindBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or a tag from another layout fails this check and throws a RuntimeException.
        if (!"layout/find_fragment_find_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FindFragmentFindBinding(bindingComponent, view);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable id as handled without storing a value.
        return true;
    }

    static {
        // Sized to the same seven slots; setIncludes puts find_tool_bar, found inside the root at
        // slot 0, into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"find_tool_bar"}, new int[]{1}, new int[]{R.layout.find_tool_bar});
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot, e.g. R.id.rb_2 to slot 5 for rb2.
        sViewsWithIds.put(R.id.magic_indicator, 2);
        sViewsWithIds.put(R.id.rg_main_radio, 3);
        sViewsWithIds.put(R.id.rb_1, 4);
        sViewsWithIds.put(R.id.rb_2, 5);
        sViewsWithIds.put(R.id.vp_plan, 6);
    }
}
