/*
 * Wraps the view tree of the send-class-dynamics screen, giving typed fields for an
 * emoji-filtering input box, two RecyclerViews, an ImageView, a TextView and the binding of an
 * included toolbar layout. Static include and id tables tell mapBindings in the constructor how to
 * fill seven slots, and each field is cast from one slot. A single long of dirty bits, guarded by
 * the instance lock, records pending work. invalidateAll and the toolbar change callback set bits
 * and request a rebind, and executeBindings clears them and forwards to the toolbar. The static
 * inflate and bind methods all end in the constructor.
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

public class FindActivitySendClassDynamicsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RecyclerView classRv;
    @NonNull
    public final ContainsEmojiEditText etInput;
    @NonNull
    public final RecyclerView imgs;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView selectClass;
    @NonNull
    public final TextView show;
    @Nullable
    public final FindToolBar2Binding toolBar;
    /**
     * Bit 0 (value 1) marks a change reported by the toolbar binding and bit 1 (value 2) marks a
     * full invalidation; zero means nothing is pending, and every read or write happens under
     * synchronized(this).
     */
    private long mDirtyFlags;

    public FindActivitySendClassDynamicsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 is the number of observed fields, which here is only the toolbar, handled as
        // local id 0 in onFieldChange.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Slot numbers come from the static tables: 0 is the root LinearLayout, 1 the included
        // toolbar, and 2 to 6 the views with ids, so a cast below fails if the layout's view types
        // differ.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.classRv = (RecyclerView) bindings[6];
        this.etInput = (ContainsEmojiEditText) bindings[2];
        this.imgs = (RecyclerView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker tag that bind checked on the root; setRootTag below then stores
        // this binding on the root so DataBindingUtil can find it again.
        this.mboundView0.setTag(null);
        this.selectClass = (ImageView) bindings[4];
        this.show = (TextView) bindings[5];
        this.toolBar = (FindToolBar2Binding) bindings[1];
        // Makes this binding the container of the toolbar binding, so rebind requests from the
        // toolbar are handled through this binding.
        this.setContainedBinding(this.toolBar);
        this.setRootTag(root);
        // Replaces the initial -1 flags with 2 and schedules the first rebind.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // The lock is released before asking the toolbar, so the result is true when either this
        // binding or the toolbar has work pending.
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

        // The toolbar is invalidated as well, so the next pass reruns everything in both bindings.
        this.toolBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        switch(localFieldId) {
            case 0:
                result = this.onChangeToolBar((FindToolBar2Binding)object, fieldId);
                break;
            default:
                result = false;
        }

        return result;
    }

    private boolean onChangeToolBar(FindToolBar2Binding ToolBar, int fieldId) {
        // Only the catch-all field id marks the toolbar dirty (flags |= 1, so 2 becomes 3) and
        // reports the change as handled; any other id returns false and leaves the flags alone.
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
            // The flags are taken and reset under the lock, so a change arriving after the reset
            // sets fresh bits for a later pass; the only work that follows is running the
            // toolbar's pending bindings.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        executeBindingsOn(this.toolBar);
    }

    @NonNull
    public static FindActivitySendClassDynamicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component that DataBindingUtil holds for the app.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FindActivitySendClassDynamicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root only when attachToRoot is
        // true, and the result is cast to this binding type.
        return (FindActivitySendClassDynamicsBinding)DataBindingUtil.inflate(inflater, com.lorvavo.education.school.ys.R.layout.find_activity_send_class_dynamics, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FindActivitySendClassDynamicsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FindActivitySendClassDynamicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then checks and wraps the view through bind.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.find_activity_send_class_dynamics, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static FindActivitySendClassDynamicsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FindActivitySendClassDynamicsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with no tag or with another layout's tag fails equals, so bind throws instead of
        // casting views from the wrong layout.
        if (!"layout/find_activity_send_class_dynamics_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FindActivitySendClassDynamicsBinding(bindingComponent, view);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id and keeps no value; the class has no variable fields.
        return true;
    }

    static {
        // Seven slots match the count passed to mapBindings; setIncludes places the find_tool_bar2
        // layout, found under the root at slot 0, into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"find_tool_bar2"}, new int[]{1}, new int[]{R.layout.find_tool_bar2});
        sViewsWithIds = new SparseIntArray();
        // Each put maps a view id to the slot its field is read from in the constructor, e.g.
        // R.id.class_rv to slot 6 for classRv.
        sViewsWithIds.put(R.id.et_input, 2);
        sViewsWithIds.put(R.id.imgs, 3);
        sViewsWithIds.put(R.id.select_class, 4);
        sViewsWithIds.put(R.id.show, 5);
        sViewsWithIds.put(R.id.class_rv, 6);
    }
}
