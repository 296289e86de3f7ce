/*
 * Wraps the inflated view tree of the home page fragment layout and gives typed, non-null
 * references to its 21 id-tagged views plus the root. The static inflate and bind methods either
 * inflate the layout through DataBindingUtil or check an existing root's tag, and then call the
 * constructor. The constructor resolves each view through mapBindings, using the id-to-slot table
 * built in the static block. No expressions are bound, so the dirty flags only record that a
 * rebind was asked for, and executeBindings clears them without touching any view.
 */
package com.lorvavo.education.school.cloud.homepage.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvavo.find.R;
import com.ys.jsst.pmis.commommodule.base.BaseListView;

public class HomePageFragmentHomePageBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root,
        // so the indices run from 1 to 21, and the array size of 22 in the constructor must be one
        // more than the largest index. Example: R.id.ll maps to 1, so bindings[1] is cast to
        // RelativeLayout for the field ll.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll, 1);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.iv_people, 2);
        sViewsWithIds.put(R.id.add, 3);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.find, 4);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.my_class_schedule, 5);
        sViewsWithIds.put(com.lorvavo.education.school.cloud.homepage.R.id.home_page_title, 6);
        sViewsWithIds.put(com.lorvavo.education.school.cloud.homepage.R.id.home_page_time, 7);
        sViewsWithIds.put(com.lorvavo.education.school.cloud.homepage.R.id.home_page_location, 8);
        sViewsWithIds.put(com.lorvavo.education.school.cloud.homepage.R.id.rl_bicon1, 9);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.bt_scan, 10);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.bt_pay, 11);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.bt_receive, 12);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.bt_wallet, 13);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.rl_icon, 14);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.img_main_scan_icon, 15);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.img_main_pay_icon, 16);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.img_main_wallet_icon, 17);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.img_main_msg_small, 18);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.add1, 19);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.find1, 20);
        sViewsWithIds.put(com.lorvavo.education.school.cloud.homepage.R.id.rc_home, 21);
    }

    @NonNull
    public final ImageView add;
    @NonNull
    public final ImageView add1;
    @NonNull
    public final Button btPay;
    @NonNull
    public final Button btReceive;
    @NonNull
    public final Button btScan;
    @NonNull
    public final Button btWallet;
    @NonNull
    public final ImageView find;
    @NonNull
    public final ImageView find1;
    @NonNull
    public final TextView homePageLocation;
    @NonNull
    public final TextView homePageTime;
    @NonNull
    public final TextView homePageTitle;
    @NonNull
    public final ImageButton imgMainMsgSmall;
    @NonNull
    public final ImageButton imgMainPayIcon;
    @NonNull
    public final ImageButton imgMainScanIcon;
    @NonNull
    public final ImageButton imgMainWalletIcon;
    @NonNull
    public final ImageView ivPeople;
    @NonNull
    public final RelativeLayout ll;
    @NonNull
    public final LinearLayout myClassSchedule;
    @NonNull
    public final BaseListView rcHome;
    @NonNull
    public final LinearLayout rlBicon1;
    @NonNull
    public final RelativeLayout rlIcon;
    /**
     * Starts at -1, with every bit set, so the binding already counts as pending while the
     * constructor runs; invalidateAll then narrows it to the single 0x1 bit.
     */
    private long mDirtyFlags = -1;

    public HomePageFragmentHomePageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the number of observable fields this binding tracks; it is zero
        // here, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // Walks the tree under root once and fills a 22-element array, placing each view found
        // through sViewsWithIds at its mapped index; the casts below depend on each index matching
        // the view type the layout declares.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.add = (ImageView) bindings[3];
        this.add1 = (ImageView) bindings[19];
        this.btPay = (Button) bindings[11];
        this.btReceive = (Button) bindings[12];
        this.btScan = (Button) bindings[10];
        this.btWallet = (Button) bindings[13];
        this.find = (ImageView) bindings[4];
        this.find1 = (ImageView) bindings[20];
        this.homePageLocation = (TextView) bindings[8];
        this.homePageTime = (TextView) bindings[7];
        this.homePageTitle = (TextView) bindings[6];
        this.imgMainMsgSmall = (ImageButton) bindings[18];
        this.imgMainPayIcon = (ImageButton) bindings[16];
        this.imgMainScanIcon = (ImageButton) bindings[15];
        this.imgMainWalletIcon = (ImageButton) bindings[17];
        this.ivPeople = (ImageView) bindings[2];
        this.ll = (RelativeLayout) bindings[1];
        // The root CoordinatorLayout sits in slot 0 and has no entry in sViewsWithIds, so it is
        // kept only in a private field. Its plain tag is cleared because that tag only served to
        // identify the layout in bind.
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myClassSchedule = (LinearLayout) bindings[5];
        this.rcHome = (BaseListView) bindings[21];
        this.rlBicon1 = (LinearLayout) bindings[9];
        this.rlIcon = (RelativeLayout) bindings[14];
        // Stores this binding on the root view so DataBindingUtil can later find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag (see the mapping at the end), so it is assigned rather than
            // ORed in; it stands for "rebind everything".
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction or invalidateAll until executeBindings zeroes the
            // flags.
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
        long dirtyFlags = 0;
        // Reads and clears the flags under one lock, so an invalidateAll that arrives after this
        // point sets the flag again and leads to another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static HomePageFragmentHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomePageFragmentHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, honouring attachToRoot, and returns the
        // binding it creates for the layout's root view.
        return (HomePageFragmentHomePageBinding) DataBindingUtil.<HomePageFragmentHomePageBinding>inflate(inflater, com.lorvavo.education.school.ys.R.layout.home_page_fragment_home_page, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomePageFragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomePageFragmentHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, so no parent layout params are applied. It then
        // goes through bind, so the root tag check still runs.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.home_page_fragment_home_page, null, false), bindingComponent);
    }

    @NonNull
    public static HomePageFragmentHomePageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomePageFragmentHomePageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this exact string is accepted; any other tag, including
        // null, throws a RuntimeException that reports the tag it found.
        if (!"layout/home_page_fragment_home_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomePageFragmentHomePageBinding(bindingComponent, view);
    }
    @NonNull
    private final CoordinatorLayout mboundView0;

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

}
