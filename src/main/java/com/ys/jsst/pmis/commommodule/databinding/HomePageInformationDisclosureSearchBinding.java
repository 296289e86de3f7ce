/*
 * Wraps the home_page_information_disclosure_search screen: a LinearLayout root with a
 * ClearEditText search field, a TextView cancel control and a BaseListView for results. Each
 * inflate overload reaches the constructor, either through DataBindingUtil or by inflating and
 * calling bind, and bind insists on this layout's root tag. The constructor fills a four-slot
 * array, casts each slot to its widget type, registers itself on the root and marks itself dirty.
 * The dirty flag is the only state, and a pass merely clears it; the search, cancel and list
 * behaviour is wired elsewhere through the public fields.
 */
package com.ys.jsst.pmis.commommodule.databinding;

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
 * Binds the home_page_information_disclosure_search layout: a search field and cancel over the result list. No variables.
 */
public class HomePageInformationDisclosureSearchBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Worked mapping: et_search goes to slot 1, tv_cancle to slot 2 and blv_list to slot 3,
        // matching the casts in the constructor; slot 0 is the root.
        sViewsWithIds.put(R.id.et_search, 1);
        sViewsWithIds.put(R.id.tv_cancle, 2);
        sViewsWithIds.put(R.id.blv_list, 3);
    }

    /**
     * -1L sets every bit, so the binding is pending until the first executeBindings sets the flag
     * to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.ys.jsst.pmis.commommodule.ui.widget.ClearEditText etSearch;
    @NonNull
    public final android.widget.TextView tvCancle;
    @NonNull
    public final com.ys.jsst.pmis.commommodule.base.BaseListView blvList;

    public HomePageInformationDisclosureSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 4 counts the root plus the three ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag, so a second bind() on this view throws.
        this.mboundView0.setTag(null);
        // These casts name the project's own widget classes, so the layout must declare the same
        // classes or the constructor throws ClassCastException.
        this.etSearch = (com.ys.jsst.pmis.commommodule.ui.widget.ClearEditText) bindings[1];
        this.tvCancle = (android.widget.TextView) bindings[2];
        this.blvList = (com.ys.jsst.pmis.commommodule.base.BaseListView) bindings[3];
        // Registers the binding on the root so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets one dirty bit while holding the lock, then requests the pass without it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while the flag is nonzero, including right after construction.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id; nothing can be bound through variables here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Returns false, because zero observed fields were declared to super.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Has no expressions to evaluate, so it only resets the flag.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static HomePageInformationDisclosureSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates home_page_information_disclosure_search, attaches it to root when
     * asked, and returns the bound object.
     */
    @NonNull
    public static HomePageInformationDisclosureSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HomePageInformationDisclosureSearchBinding>inflate(inflater, R.layout.home_page_information_disclosure_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomePageInformationDisclosureSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the parent's layout parameters are not applied, then runs the
     * tag check in bind.
     */
    @NonNull
    public static HomePageInformationDisclosureSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.home_page_information_disclosure_search, null, false), bindingComponent);
    }

    @NonNull
    public static HomePageInformationDisclosureSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomePageInformationDisclosureSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view that is not this layout's root, including one with a null tag, ends in the
        // exception, whose message includes the tag it found.
        if (!"layout/home_page_information_disclosure_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomePageInformationDisclosureSearchBinding(bindingComponent, view);
    }
}
