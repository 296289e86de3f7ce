/*
 * Gives typed access to the views of a layout: three ImageViews, two LinearLayouts, five TextViews
 * and a private root LinearLayout, eleven slots in all, with no bound data. The static table
 * assigns each view id a slot, mapBindings fills the eleven-slot array, and the constructor casts
 * every slot into its field. The binding sets no text, image or visibility itself; callers work
 * through the fields. Instances come from an inflate overload or from bind, and bind checks the
 * root tag first.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvavo.education.school.cloud.homepage.R;

/**
 * Binding for item_home_page_top: holds its views.
 */
public class ItemHomePageTopBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 hold the ImageViews, 4 to 7 one LinearLayout and three TextViews, and 8 to
        // 10 the other LinearLayout and two TextViews. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_message, 1);
        sViewsWithIds.put(R.id.iv_chat, 2);
        sViewsWithIds.put(R.id.iv_add, 3);
        sViewsWithIds.put(R.id.have_an_agenda, 4);
        sViewsWithIds.put(R.id.home_page_title, 5);
        sViewsWithIds.put(R.id.home_page_time, 6);
        sViewsWithIds.put(R.id.home_page_location, 7);
        sViewsWithIds.put(R.id.no_an_agenda, 8);
        sViewsWithIds.put(R.id.home_page_title1, 9);
        sViewsWithIds.put(R.id.home_page_time1, 10);
    }

    @NonNull
    public final LinearLayout haveAnAgenda;
    @NonNull
    public final TextView homePageLocation;
    @NonNull
    public final TextView homePageTime;
    @NonNull
    public final TextView homePageTime1;
    @NonNull
    public final TextView homePageTitle;
    @NonNull
    public final TextView homePageTitle1;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivChat;
    @NonNull
    public final ImageView ivMessage;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout noAnAgenda;
    /**
     * -1 marks everything dirty until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public ItemHomePageTopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eleven slots hold the root at 0 plus the ten ids numbered 1 to 10 above.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.haveAnAgenda = (LinearLayout) bindings[4];
        this.homePageLocation = (TextView) bindings[7];
        this.homePageTime = (TextView) bindings[6];
        this.homePageTime1 = (TextView) bindings[10];
        this.homePageTitle = (TextView) bindings[5];
        this.homePageTitle1 = (TextView) bindings[9];
        this.ivAdd = (ImageView) bindings[3];
        this.ivChat = (ImageView) bindings[2];
        this.ivMessage = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the plain root tag that bind matched.
        this.mboundView0.setTag(null);
        this.noAnAgenda = (LinearLayout) bindings[8];
        // Stores this binding on the root so DataBindingUtil.getBinding can return it.
        setRootTag(root);
        // Schedules the first pass, which only clears the flags.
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
    public static ItemHomePageTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomePageTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemHomePageTopBinding>inflate(inflater, R.layout.item_home_page_top, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHomePageTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomePageTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_home_page_top, null, false), bindingComponent);
    }

    @NonNull
    public static ItemHomePageTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomePageTopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/item_home_page_top_0".equals(view.getTag())) {
            return new ItemHomePageTopBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
