/*
 * Binds the search screen's layout views to typed fields: the input box, the cancel text, the type
 * filter row with its seven type options, the list and the no-data container. No layouts are
 * included and no observable fields are watched, so onFieldChange never reports a change and
 * mDirtyFlags only carries the invalidation bit. The constructor fills the fields from the 13
 * slots that mapBindings returns and schedules a first rebind. executeBindings only resets the
 * mask.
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
import com.ys.jsst.pmis.commommodule.base.BaseListView;
import com.ys.jsst.pmis.commommodule.ui.widget.ClearEditText;

public class HomePageActivitySearchBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final BaseListView searchBl;
    @NonNull
    public final TextView searchCancle;
    @NonNull
    public final ClearEditText searchInput;
    @NonNull
    public final LinearLayout searchNoData;
    @NonNull
    public final LinearLayout searchType;
    @NonNull
    public final TextView searchTypeAgency;
    @NonNull
    public final TextView searchTypeApplication;
    @NonNull
    public final TextView searchTypeClassMessage;
    @NonNull
    public final TextView searchTypeMessage;
    @NonNull
    public final TextView searchTypePeople;
    @NonNull
    public final TextView searchTypePeopleMessage;
    @NonNull
    public final TextView searchTypeSchoolMessage;
    /**
     * Starts at -1 so every bit is set. The constructor's invalidateAll then sets it to 1, the
     * only bit this binding uses.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        // No include table; every slot from 1 to 12 is found by view id.
        sIncludes = null;
        // Pairs each view id with its slot in the bindings array; slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_input, 1);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.search_cancle, 2);
        sViewsWithIds.put(R.id.search_type, 3);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.search_type_agency, 4);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.search_type_message, 5);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.search_type_people, 6);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.search_type_people_message, 7);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.search_type_application, 8);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.search_type_class_message, 9);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.search_type_school_message, 10);
        sViewsWithIds.put(R.id.search_bl, 11);
        sViewsWithIds.put(R.id.search_no_data, 12);
    }

    public HomePageActivitySearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local fields are observed, consistent with onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // The 13 slots hold the root at 0 and the twelve id-tagged views at 1 to 12.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, so the tag is empty after binding.
        this.rootLayout.setTag(null);
        this.searchBl = (BaseListView) bindings[11];
        this.searchCancle = (TextView) bindings[2];
        this.searchInput = (ClearEditText) bindings[1];
        this.searchNoData = (LinearLayout) bindings[12];
        this.searchType = (LinearLayout) bindings[3];
        this.searchTypeAgency = (TextView) bindings[4];
        this.searchTypeApplication = (TextView) bindings[8];
        this.searchTypeClassMessage = (TextView) bindings[9];
        this.searchTypeMessage = (TextView) bindings[5];
        this.searchTypePeople = (TextView) bindings[6];
        this.searchTypePeopleMessage = (TextView) bindings[7];
        this.searchTypeSchoolMessage = (TextView) bindings[10];
        setRootTag(root);
        // Sets the invalidation bit and schedules the first rebind once all fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings resets the mask, and again after each
            // invalidateAll.
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observed, so no field report can make this binding dirty.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Read and reset under the lock; an invalidateAll arriving after the reset sets the
            // bit again and is handled on the next pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static HomePageActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomePageActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, attaching to root only when attachToRoot is true.
        return (HomePageActivitySearchBinding) DataBindingUtil.<HomePageActivitySearchBinding>inflate(inflater, com.lorvavo.education.school.ys.R.layout.home_page_activity_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomePageActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomePageActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the view to bind for the tag
        // check.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.home_page_activity_search, null, false), bindingComponent);
    }

    @NonNull
    public static HomePageActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomePageActivitySearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Any other tag, including null, throws
        // with that tag in the message.
        if (!"layout/home_page_activity_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomePageActivitySearchBinding(bindingComponent, view);
    }
}
