/*
 * Binds an item layout whose only view is a root FrameLayout and which keeps three untyped
 * variables without drawing anything from them. A binding is made through inflate or bind: bind
 * checks the root's layout tag, then the constructor maps the views and marks everything dirty.
 * Each setter stores its value, sets its own dirty bit and asks for a rebind. executeBindings then
 * only resets the bits, and the getters hand the stored values back, so adapter code can use the
 * binding as a holder.
 */
package cn.bingoogolapple.baseadapter.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ys.jsst.pmis.commommodule.R;

/**
 * Binds the bga_baseadapter_item_databinding_dummy layout: an empty item that declares the adapter's variables (viewHolder, model, itemEventHandler); they are only kept.
 */
public class BgaBaseadapterItemDatabindingDummyBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other layouts and gives no child view an id; mapBindings
     * receives both as they are.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Dirty bits are 0x1 for itemEventHandler, 0x2 for model, 0x4 for viewHolder and 0x8 for
     * invalidateAll. The field starts at -1, with every bit set, so hasPendingBindings is true
     * even before the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private java.lang.Object mItemEventHandler;
    @Nullable
    private java.lang.Object mModel;
    @Nullable
    private java.lang.Object mViewHolder;

    public BgaBaseadapterItemDatabindingDummyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 1 is the number of views to collect; slot 0 is the root, which is why bindings[0] is
        // read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout marker tag, so a second bind() on this view throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which the setters, hasPendingBindings and executeBindings
        // all read or change.
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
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
        if (com.ys.jsst.pmis.commommodule.BR.itemEventHandler == variableId) {
            setItemEventHandler((java.lang.Object) variable);
            return true;
        }
        if (com.ys.jsst.pmis.commommodule.BR.model == variableId) {
            setModel((java.lang.Object) variable);
            return true;
        }
        if (com.ys.jsst.pmis.commommodule.BR.viewHolder == variableId) {
            setViewHolder((java.lang.Object) variable);
            return true;
        }
        return false;
    }

    public void setItemEventHandler(@Nullable java.lang.Object itemEventHandler) {
        this.mItemEventHandler = itemEventHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getItemEventHandler() {
        return mItemEventHandler;
    }

    public void setModel(@Nullable java.lang.Object model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getModel() {
        return mModel;
    }

    public void setViewHolder(@Nullable java.lang.Object viewHolder) {
        this.mViewHolder = viewHolder;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.Object getViewHolder() {
        return mViewHolder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expression reads the variables, so binding only clears the dirty bits.
            // hasPendingBindings then stays false until the next setter or invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static BgaBaseadapterItemDatabindingDummyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BgaBaseadapterItemDatabindingDummyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<BgaBaseadapterItemDatabindingDummyBinding>inflate(inflater, R.layout.bga_baseadapter_item_databinding_dummy, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BgaBaseadapterItemDatabindingDummyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BgaBaseadapterItemDatabindingDummyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind so the tag check
        // and constructor run as they do for any other view.
        return bind(inflater.inflate(R.layout.bga_baseadapter_item_databinding_dummy, null, false), bindingComponent);
    }

    @NonNull
    public static BgaBaseadapterItemDatabindingDummyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BgaBaseadapterItemDatabindingDummyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag differs, for example one inflated from another layout, is rejected, and
        // its actual tag is put into the message.
        if (!"layout/bga_baseadapter_item_databinding_dummy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BgaBaseadapterItemDatabindingDummyBinding(bindingComponent, view);
    }
}
