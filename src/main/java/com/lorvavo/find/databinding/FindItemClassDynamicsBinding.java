/*
 * Binds the find_item_class_dynamics layout to typed fields, thirteen public ones plus a private
 * root. A view reaches the constructor through bind, which first checks the root's layout tag;
 * mapBindings then walks the tree once and the constructor casts each slot to its widget type,
 * including several from the common module. The layout has no variables, so invalidateAll,
 * executeBindings and hasPendingBindings share only mDirtyFlags, set to 1, cleared to 0 and tested
 * under synchronized (this).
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
import com.ys.jsst.pmis.commommodule.ui.widget.CircleImageView;
import com.ys.jsst.pmis.commommodule.view.ExpandTextView;
import com.ys.jsst.pmis.commommodule.widget.FlowLayout;

public class FindItemClassDynamicsBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Ids map to slots 1 to 13; slot 0 is left for the root, which mapBindings matches by the
     * layout tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView delete;
    @NonNull
    public final ExpandTextView desc;
    @NonNull
    public final FlowLayout fl;
    @NonNull
    public final CircleImageView head;
    /**
     * Rebind flag: invalidateAll sets it to 1, executeBindings clears it, and hasPendingBindings
     * is true while it is nonzero.
     */
    private long mDirtyFlags;
    /**
     * The root is kept private, so callers reach it through getRoot rather than a field.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView message;
    @NonNull
    public final TextView name;
    @NonNull
    public final ImageView prise;
    @NonNull
    public final TextView prisePeople;
    @NonNull
    public final RecyclerView reply;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final LinearLayout text;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView tvContentChange;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.time, 3);
        sViewsWithIds.put(R.id.desc, 4);
        sViewsWithIds.put(R.id.tv_content_change, 5);
        sViewsWithIds.put(R.id.rv_list, 6);
        sViewsWithIds.put(R.id.text, 7);
        sViewsWithIds.put(R.id.reply, 8);
        sViewsWithIds.put(R.id.fl, 9);
        sViewsWithIds.put(R.id.prise_people, 10);
        sViewsWithIds.put(R.id.message, 11);
        sViewsWithIds.put(R.id.prise, 12);
        sViewsWithIds.put(R.id.delete, 13);
    }

    public FindItemClassDynamicsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are registered, so onFieldChange has nothing to react
        // to.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 14 is the highest slot, 13, plus one; a slot whose id is missing from the tree stays
        // null, and its field with it.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.delete = (ImageView) bindings[13];
        // Each cast must match the widget declared in the layout, here a common-module class, or
        // construction throws ClassCastException.
        this.desc = (ExpandTextView) bindings[4];
        this.fl = (FlowLayout) bindings[9];
        this.head = (CircleImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the layout tag means bind on this same view afterwards fails its tag check and
        // throws.
        this.mboundView0.setTag(null);
        this.message = (ImageView) bindings[11];
        this.name = (TextView) bindings[2];
        this.prise = (ImageView) bindings[12];
        this.prisePeople = (TextView) bindings[10];
        this.reply = (RecyclerView) bindings[8];
        this.rvList = (RecyclerView) bindings[6];
        this.text = (LinearLayout) bindings[7];
        this.time = (TextView) bindings[3];
        this.tvContentChange = (TextView) bindings[5];
        // Keeps this binding on the root under the library's own tag, so it can be found from the
        // view.
        setRootTag(root);
        // Leaves the binding dirty, so hasPendingBindings stays true until the scheduled
        // executeBindings runs.
        invalidateAll();
    }

    public void invalidateAll() {

        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Hands scheduling to the base class; executeBindings runs later, not inside this call.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns true for every id and value while storing nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Reports no change, since no field is ever observed.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Takes and clears the flags under the lock; no view is set, so the only effect is
            // that hasPendingBindings turns false.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FindItemClassDynamicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FindItemClassDynamicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding type by layout id, and the cast throws
        // ClassCastException if it is not this class.
        return (FindItemClassDynamicsBinding) DataBindingUtil.inflate(inflater, com.lorvavo.education.school.ys.R.layout.find_item_class_dynamics, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FindItemClassDynamicsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FindItemClassDynamicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent means the root's layout_ attributes get no parent params; bind then verifies
        // the tag.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.find_item_class_dynamics, null, false), bindingComponent);
    }

    @NonNull
    public static FindItemClassDynamicsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FindItemClassDynamicsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag exists only on an unbound root of this layout, so another layout's view, an
        // untagged view or a root already bound here throws RuntimeException naming the tag found.
        if ("layout/find_item_class_dynamics_0".equals(view.getTag())) {
            return new FindItemClassDynamicsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
