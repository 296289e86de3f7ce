/*
 * Gives typed fields for the views of the fragment_my1 layout, so callers can reach them without
 * looking up ids. The static table pairs each view id with a slot in the array that mapBindings
 * fills from the inflated tree. The constructor then casts each slot to its field. The layout
 * binds no variables or observables, so setVariable, onFieldChange and executeBindings do no view
 * work, and the dirty flag only records whether a pass is due. The factories either hand off to
 * DataBindingUtil or inflate without a parent and go through bind, which checks the root tag
 * before building the instance.
 */
package com.lorvavo.education.school.ys.databinding;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvavo.education.school.ys.R;
import com.lorvavo.education.school.ys.ui.view.PersonalListMultiStyleItemView;
import com.ys.jsst.pmis.commommodule.view.AvatarImageView;

public class FragmentMy1Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is the root, so the
        // ids start at 1, and the size 14 passed to mapBindings is the highest slot plus one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_my_data, 1);
        sViewsWithIds.put(R.id.aiv_icon, 2);
        sViewsWithIds.put(R.id.clv_my_icon, 3);
        sViewsWithIds.put(R.id.tv_my_name, 4);
        sViewsWithIds.put(R.id.tv_school_name, 5);
        sViewsWithIds.put(R.id.tv_my_data, 6);
        sViewsWithIds.put(R.id.tv_my_class, 7);
        sViewsWithIds.put(R.id.tv_my_school_timetable, 8);
        sViewsWithIds.put(R.id.rl_binding_phone, 9);
        sViewsWithIds.put(R.id.rl_password, 10);
        sViewsWithIds.put(R.id.tv_switch_role, 11);
        sViewsWithIds.put(R.id.tv_my_opinion, 12);
        sViewsWithIds.put(R.id.tv_my, 13);
    }
    // views
    @NonNull
    public final AvatarImageView aivIcon;
    @NonNull
    public final ImageView clvMyIcon;
    @NonNull
    public final RelativeLayout llMyData;
    /**
     * The root view from slot 0 is private and has no id; it is kept only so its tag can be
     * cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final PersonalListMultiStyleItemView rlBindingPhone;
    @NonNull
    public final PersonalListMultiStyleItemView rlPassword;
    @NonNull
    public final PersonalListMultiStyleItemView tvMy;
    @NonNull
    public final PersonalListMultiStyleItemView tvMyClass;
    @NonNull
    public final PersonalListMultiStyleItemView tvMyData;
    @NonNull
    public final TextView tvMyName;
    @NonNull
    public final PersonalListMultiStyleItemView tvMyOpinion;
    @NonNull
    public final PersonalListMultiStyleItemView tvMySchoolTimetable;
    @NonNull
    public final TextView tvSchoolName;
    @NonNull
    public final PersonalListMultiStyleItemView tvSwitchRole;

    public FragmentMy1Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero is the count of observable local fields this binding watches; there are none here.
        super(bindingComponent, root, 0);
        // The 14 slots are the root at 0 plus the 13 ids from sViewsWithIds at 1 to 13.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.aivIcon = (AvatarImageView) bindings[2];
        this.clvMyIcon = (ImageView) bindings[3];
        this.llMyData = (RelativeLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag string, which was needed only so bind could recognise this layout;
        // setRootTag then ties this binding to the root view.
        this.mboundView0.setTag(null);
        this.rlBindingPhone = (PersonalListMultiStyleItemView) bindings[9];
        this.rlPassword = (PersonalListMultiStyleItemView) bindings[10];
        this.tvMy = (PersonalListMultiStyleItemView) bindings[13];
        this.tvMyClass = (PersonalListMultiStyleItemView) bindings[7];
        this.tvMyData = (PersonalListMultiStyleItemView) bindings[6];
        this.tvMyName = (TextView) bindings[4];
        this.tvMyOpinion = (PersonalListMultiStyleItemView) bindings[12];
        this.tvMySchoolTimetable = (PersonalListMultiStyleItemView) bindings[8];
        this.tvSchoolName = (TextView) bindings[5];
        this.tvSwitchRole = (PersonalListMultiStyleItemView) bindings[11];
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 (0x1) is the only flag and stands for no variable, so it only records
                // that a pass is due. Plain assignment replaces any bits left from the initial
                // all-ones value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that executeBindings uses to clear the flags, so it sees
            // either the state before a pass or the state after it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no layout variables, yet true is returned for any id, so callers are told the
        // value was accepted although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so marks set during a pass trigger
            // another pass. The copy is not read, because no expressions depend on it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @NonNull
    public static FragmentMy1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument overload passes the layout id to
        // DataBindingUtil, which inflates and attaches according to attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMy1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMy1Binding)DataBindingUtil.<FragmentMy1Binding>inflate(inflater, R.layout.fragment_my1,
                root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMy1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMy1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the returned view is the layout's own
        // root and can go straight to the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_my1, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMy1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMy1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of fragment_my1 carries the tag layout/fragment_my1_0. Any other view, or a
        // view with a null tag, throws here instead of having its slots cast to the wrong types.
        // For example, the root of fragment_my is tagged layout/fragment_my_0 and is rejected.
        if (!"layout/fragment_my1_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMy1Binding(bindingComponent, view);
    }
}
