/*
 * Inflates or wraps home_page_dialog_home_page_screen, a LinearLayout with four TextViews exposed
 * as agencyTaskAll, agencyTaskLeave, agencyTaskBusinessTravel and agencyTaskCancle. The static
 * table gives them slots 1 through 4, the constructor fills a five-slot array through mapBindings
 * and casts each slot to its field, and slot 0 is the root. The field declaration order differs
 * from the slot order, so each cast depends on its slot number. bind requires the layout's marker
 * tag, and the binding has no variables, so only its dirty flag changes.
 */
package com.lorvavo.education.school.cloud.homepage.databinding;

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

import com.lorvavo.education.school.cloud.homepage.R;

/**
 * Binding for home_page_dialog_home_page_screen: holds its views.
 */
public class HomePageDialogHomePageScreenBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots follow the put order below: all at 1, leave at 2, business travel at 3, cancle at 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.agency_task_all, 1);
        sViewsWithIds.put(R.id.agency_task_leave, 2);
        sViewsWithIds.put(R.id.agency_task_business_travel, 3);
        // Moving a slot number here means changing the matching cast index in the constructor.
        sViewsWithIds.put(R.id.agency_task_cancle, 4);
    }

    @NonNull
    public final TextView agencyTaskAll;
    @NonNull
    public final TextView agencyTaskBusinessTravel;
    @NonNull
    public final TextView agencyTaskCancle;
    @NonNull
    public final TextView agencyTaskLeave;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with all bits set until invalidateAll in the constructor narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

    public HomePageDialogHomePageScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots hold the root and the four TextViews, matching the four entries in
        // sViewsWithIds plus slot 0.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.agencyTaskAll = (TextView) bindings[1];
        // Index 3, not 2: fields are declared alphabetically, but slots follow the table, so
        // business travel reads slot 3.
        this.agencyTaskBusinessTravel = (TextView) bindings[3];
        this.agencyTaskCancle = (TextView) bindings[4];
        // Leave reads slot 2 even though it is declared last among the TextViews.
        this.agencyTaskLeave = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's marker tag after mapping, so calling bind again on this view throws.
        this.mboundView0.setTag(null);
        // Records this binding on the root so the library can find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under this binding's lock, which hasPendingBindings and executeBindings also
            // take.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Pending from construction or invalidateAll until executeBindings sets the flags
                // to 0.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The binding holds no variables, so the id is ignored and true is returned for any value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole binding pass; the four TextViews are not filled from
            // data here.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static HomePageDialogHomePageScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomePageDialogHomePageScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the dialog layout and returns this binding for it.
        return DataBindingUtil.<HomePageDialogHomePageScreenBinding>inflate(inflater, R.layout.home_page_dialog_home_page_screen, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomePageDialogHomePageScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomePageDialogHomePageScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so a caller using it for a dialog gets a detached root with no
        // parent layout params.
        return bind(inflater.inflate(R.layout.home_page_dialog_home_page_screen, null, false), bindingComponent);
    }

    @NonNull
    public static HomePageDialogHomePageScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomePageDialogHomePageScreenBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only the root of this dialog layout, identified by its marker tag.
        if ("layout/home_page_dialog_home_page_screen_0".equals(view.getTag())) {
            return new HomePageDialogHomePageScreenBinding(bindingComponent, view);
        }
        // A null tag also lands here, because equals returns false for null.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
