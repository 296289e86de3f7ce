/*
 * Wraps the root LinearLayout of my_item_my_class and exposes three text views, with no
 * expressions to run. Every inflate and bind path ends in the constructor. The constructor maps
 * four slots from the view tree, records the binding on the root and schedules a pass. mDirtyFlags
 * is guarded by this object's lock. It is 0x1 while a pass is pending and 0 once executeBindings
 * has run.
 */
package com.lorvavo.people.reading.my.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvavo.people.reading.my.R;

/**
 * Binds my_item_my_class: holds tvClass, tvName1, tvPerson. There are no variables.
 */
public class MyItemMyClassBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; the ids below fill the following slots.
        sViewsWithIds.put(R.id.tv_class, 1);
        sViewsWithIds.put(R.id.tv_name1, 2);
        sViewsWithIds.put(R.id.tv_person, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    public final TextView tvClass;

    @NonNull
    public final TextView tvName1;

    @NonNull
    public final TextView tvPerson;

    /**
     * Every bit is set until the constructor's invalidateAll call sets it to 0x1.
     */
    private long mDirtyFlags = -1;

    public MyItemMyClassBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root LinearLayout, followed by tvClass, tvName1 and tvPerson at the
        // slot numbers mapped above.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag, so passing this root to bind() again throws.
        this.mboundView0.setTag(null);
        this.tvClass = (TextView) bindings[1];
        this.tvName1 = (TextView) bindings[2];
        this.tvPerson = (TextView) bindings[3];
        // Records this binding on the root view so that DataBindingUtil.getBinding can find it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executePendingBindings unless a pass is already pending. That pass ends in
        // executeBindings below.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and value, stores nothing and reports true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Nothing is observed, because the constructor passed a local field count of 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static MyItemMyClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates against root to get LayoutParams, and attaches the result only when attachToRoot is
     * true.
     */
    @NonNull
    public static MyItemMyClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MyItemMyClassBinding>inflate(inflater, R.layout.my_item_my_class, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MyItemMyClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes get no LayoutParams until the view
     * is added to a container.
     */
    @NonNull
    public static MyItemMyClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.my_item_my_class, null, false), bindingComponent);
    }

    @NonNull
    public static MyItemMyClassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyItemMyClassBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from my_item_my_class carries this tag.
        if (!"layout/my_item_my_class_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyItemMyClassBinding(bindingComponent, view);
    }
}
