/*
 * Binds the find_fragment_home layout to typed view fields. A static inflate or bind call checks
 * the root's layout tag, then the constructor gets the root and ten id-listed views from one
 * mapBindings pass and keeps each in a final field. The layout has no variables, so the rebind
 * cycle only moves mDirtyFlags: invalidateAll sets it and asks for a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.lorvavo.find.databinding;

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
import android.widget.TextView;

import com.lorvavo.find.R;
import com.ys.jsst.pmis.commommodule.base.BaseListView;

public class FindFragmentHomeBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which
     * mapBindings finds by the layout tag ending in _0, so the ids fill slots 1 to 10.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout activityAbout;
    @NonNull
    public final BaseListView blvList;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final LinearLayout llytClassDyn;
    @NonNull
    public final LinearLayout llytClassNotice;
    @NonNull
    public final LinearLayout llytSchoolDyn;
    @NonNull
    public final LinearLayout llytSchoolNotice;
    /**
     * Nonzero while a rebind is pending; after construction, each of the three methods that reads
     * or writes it holds synchronized (this).
     */
    private long mDirtyFlags;
    @NonNull
    public final TextView vCenterline;
    @NonNull
    public final TextView vClassDynLine;
    @NonNull
    public final TextView vClassNoticeLine;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_right, 2);
        // Some ids, and the layout itself, come from the application's R class instead of
        // com.lorvavo.find.R. Each id must match the one in the inflated layout, or that slot stays
        // null.
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.llyt_school_notice, 3);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.llyt_school_dyn, 4);
        sViewsWithIds.put(R.id.v_centerline, 5);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.llyt_class_notice, 6);
        sViewsWithIds.put(R.id.v_class_notice_line, 7);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.llyt_class_dyn, 8);
        sViewsWithIds.put(R.id.v_class_dyn_line, 9);
        sViewsWithIds.put(R.id.blv_list, 10);
    }

    public FindFragmentHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class this binding observes no fields, so onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0);
        // -1 sets every bit, and invalidateAll below overwrites it with 1, so the object starts
        // with a rebind pending either way.
        this.mDirtyFlags = -1;
        // 11 is the array size: the root at slot 0 plus the ids mapped 1 to 10. A slot whose view
        // is not in the tree stays null, and the casts below keep that null.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.activityAbout = (LinearLayout) bindings[0];
        // Clearing the layout tag from the root means a later bind on this same view fails the tag
        // check in bind and throws.
        this.activityAbout.setTag(null);
        this.blvList = (BaseListView) bindings[10];
        this.ivBack = (ImageView) bindings[1];
        this.ivRight = (ImageView) bindings[2];
        this.llytClassDyn = (LinearLayout) bindings[8];
        this.llytClassNotice = (LinearLayout) bindings[6];
        this.llytSchoolDyn = (LinearLayout) bindings[4];
        this.llytSchoolNotice = (LinearLayout) bindings[3];
        this.vCenterline = (TextView) bindings[5];
        this.vClassDynLine = (TextView) bindings[9];
        this.vClassNoticeLine = (TextView) bindings[7];
        // Stores this binding on the root view so the library can look it up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {

        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Asks the base class to schedule executeBindings; until that runs, hasPendingBindings
        // returns true.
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
     * Reports success for any id and value but stores nothing, since the class has no variable
     * fields to hold them.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and clears the flags under the lock so hasPendingBindings turns false; no view is
     * written, so a rebind changes nothing on screen.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FindFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FindFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil returns whatever binding it makes for this layout id, and the cast
        // throws ClassCastException if that is not this class.
        return (FindFragmentHomeBinding) DataBindingUtil.inflate(inflater, com.lorvavo.education.school.ys.R.layout.find_fragment_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FindFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FindFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, so the root's layout_ attributes get no parent
        // params, then checks and binds through bind.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.find_fragment_home, null, false), bindingComponent);
    }

    @NonNull
    public static FindFragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FindFragmentHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the layout's untouched root carries this tag. A view from another layout, one with
        // no tag, or one already bound by this class fails; a null tag, for example, gives the
        // message view tag isn't correct on view:null.
        if ("layout/find_fragment_home_0".equals(view.getTag())) {
            return new FindFragmentHomeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
