/*
 * Wraps an inflated search-agency row so callers can reach its eleven id-bearing views through
 * typed final fields; the layout has no data variables to bind. The constructor passes the static
 * id-to-slot table to mapBindings, which returns an array with the root layout in slot 0 and the
 * mapped views in slots 1 to 11. Each field is then cast from its slot. An instance comes either
 * from DataBindingUtil.inflate or from bind, which first checks the root view's tag. The
 * dirty-flag methods only track whether a rebind is pending, because executeBindings has no view
 * values to set.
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
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for home_page_item_search_agency: holds its views.
 */
public class HomePageItemSearchAgencyBinding extends ViewDataBinding {
    /**
     * Kept null because the layout includes no other layouts, so mapBindings resolves only plain
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // numbering starts at 1, and the highest slot, 11, is why the constructor asks for an
        // array of 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.title_line, 2);
        sViewsWithIds.put(R.id.search_agency_content, 3);
        sViewsWithIds.put(R.id.head, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_current_time, 6);
        sViewsWithIds.put(R.id.tv_type, 7);
        sViewsWithIds.put(R.id.tv_start_end_time, 8);
        sViewsWithIds.put(R.id.tv_current_type, 9);
        sViewsWithIds.put(R.id.bottom, 10);
        sViewsWithIds.put(R.id.bottom_line, 11);
    }

    @NonNull
    public final TextView bottom;
    @NonNull
    public final TextView bottomLine;
    @NonNull
    public final RoundedImageView head;
    /**
     * Root LinearLayout from slot 0. It is private because callers reach the root through
     * getRoot().
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout searchAgencyContent;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView titleLine;
    @NonNull
    public final TextView tvCurrentTime;
    @NonNull
    public final TextView tvCurrentType;
    @NonNull
    public final TextView tvStartEndTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvType;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true before the
     * constructor's invalidateAll narrows it to 1. executeBindings later clears it to 0.
     */
    private long mDirtyFlags = -1;

    public HomePageItemSearchAgencyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 0 as the count of observable fields, which is why onFieldChange never has
        // anything to react to.
        super(bindingComponent, root, 0);
        // The size 12 has to cover slot 11, the largest index in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.bottom = (TextView) bindings[10];
        this.bottomLine = (TextView) bindings[11];
        this.head = (RoundedImageView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain tag on the root, the same tag that bind compared against this layout's
        // name.
        this.mboundView0.setTag(null);
        this.searchAgencyContent = (LinearLayout) bindings[3];
        this.title = (TextView) bindings[1];
        this.titleLine = (TextView) bindings[2];
        this.tvCurrentTime = (TextView) bindings[6];
        this.tvCurrentType = (TextView) bindings[9];
        this.tvStartEndTime = (TextView) bindings[8];
        this.tvTitle = (TextView) bindings[5];
        this.tvType = (TextView) bindings[7];
        // Stores this binding on the root so DataBindingUtil.getBinding can later return it for
        // the same view.
        setRootTag(root);
        // Marks the binding dirty and schedules a first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static HomePageItemSearchAgencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomePageItemSearchAgencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HomePageItemSearchAgencyBinding>inflate(inflater, R.layout.home_page_item_search_agency, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomePageItemSearchAgencyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomePageItemSearchAgencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.home_page_item_search_agency, null, false), bindingComponent);
    }

    @NonNull
    public static HomePageItemSearchAgencyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomePageItemSearchAgencyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/home_page_item_search_agency_0".equals(view.getTag())) {
            return new HomePageItemSearchAgencyBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
