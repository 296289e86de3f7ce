/*
 * Exposes the eight id-bearing views of a class-message row, among them a RecyclerView and a
 * rounded image view, as typed final fields, without any bound data. mapBindings walks the
 * inflated tree using the static id table and returns a nine-slot array. The constructor casts
 * slot 0 to the private root and slots 1 to 8 to the public fields. Callers get an instance
 * through an inflate overload or through bind, and bind refuses any view whose root tag is not
 * this layout's. The dirty flags only signal that an empty rebind pass is due.
 */
package com.lorvavo.education.school.cloud.homepage.databinding;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvavo.education.school.cloud.homepage.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for home_page_item_search_class_message: holds its views.
 */
public class HomePageItemSearchClassMessageBinding extends ViewDataBinding {
    /**
     * Null because no layouts are included, so mapBindings gets no include information.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers are the array indices the constructor reads. The highest is 8, so the
        // array holds 9 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.title_line, 2);
        sViewsWithIds.put(R.id.head, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_desc, 5);
        sViewsWithIds.put(R.id.nine_image, 6);
        sViewsWithIds.put(R.id.bottom, 7);
        sViewsWithIds.put(R.id.bottom_line, 8);
    }

    @NonNull
    public final TextView bottom;
    @NonNull
    public final TextView bottomLine;
    @NonNull
    public final RoundedImageView head;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Exposes the list widget itself. Nothing in this class sets its adapter or layout manager.
     */
    @NonNull
    public final RecyclerView nineImage;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView titleLine;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvTitle;
    /**
     * The initial -1 has all bits set, so hasPendingBindings is true from the start. invalidateAll
     * later sets 1 and executeBindings sets 0.
     */
    private long mDirtyFlags = -1;

    public HomePageItemSearchClassMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // An array of 9 covers the root at slot 0 and the eight mapped views at slots 1 to 8.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.bottom = (TextView) bindings[7];
        this.bottomLine = (TextView) bindings[8];
        this.head = (RoundedImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the plain tag on the root that bind checked. setRootTag below then stores the
        // binding itself on the root.
        this.mboundView0.setTag(null);
        this.nineImage = (RecyclerView) bindings[6];
        this.title = (TextView) bindings[1];
        this.titleLine = (TextView) bindings[2];
        this.tvDesc = (TextView) bindings[5];
        this.tvTitle = (TextView) bindings[4];
        setRootTag(root);
        // Makes sure a first executeBindings pass is scheduled, which here only clears the flags.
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
    public static HomePageItemSearchClassMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomePageItemSearchClassMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HomePageItemSearchClassMessageBinding>inflate(inflater, R.layout.home_page_item_search_class_message, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomePageItemSearchClassMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomePageItemSearchClassMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.home_page_item_search_class_message, null, false), bindingComponent);
    }

    @NonNull
    public static HomePageItemSearchClassMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomePageItemSearchClassMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/home_page_item_search_class_message_0".equals(view.getTag())) {
            return new HomePageItemSearchClassMessageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
