/*
 * Binds the personal-details screen's layout to typed fields: the avatar, name, sex, birthday,
 * intro and school rows, and an included toolbar binding. A static block at the end of the class
 * maps each view id to one of 20 array slots. The constructor has mapBindings fill those slots
 * from the view tree, then casts slot 0 to the root, slot 1 to the toolbar binding and slots 2 to
 * 19 to the other fields. Dirty flags are shared under the object's lock: invalidateAll and
 * toolbar changes set them, requestRebind schedules executeBindings, and executeBindings clears
 * them and then flushes the toolbar.
 */
package com.lorvavo.people.reading.my.databinding;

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

import com.lorvavo.people.reading.my.R;
import com.ys.jsst.pmis.commommodule.view.AvatarImageView;

public class MyActivityPersonageBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout activityPersonage;
    @NonNull
    public final AvatarImageView aivIcon;
    @NonNull
    public final ImageView ivNext;
    @NonNull
    public final ImageView ivPerIcon;
    @NonNull
    public final TextView myBirthday;
    @NonNull
    public final ImageView myImageView;
    @NonNull
    public final TextView myTextView;
    @NonNull
    public final ImageView nameIn;
    @NonNull
    public final RelativeLayout rlBirthday;
    @NonNull
    public final RelativeLayout rlPerIntro;
    @NonNull
    public final RelativeLayout rlPerName;
    @NonNull
    public final RelativeLayout rlPerSex;
    @NonNull
    public final RelativeLayout rlSchool;
    /**
     * Set from slot 1 of the include table, not from an id lookup, and joined to this binding in
     * the constructor.
     */
    @Nullable
    public final MyToolBarBinding toolBar;
    @NonNull
    public final TextView tvBirthday;
    @NonNull
    public final TextView tvMyName;
    @NonNull
    public final TextView tvPerIntro;
    @NonNull
    public final TextView tvPerName;
    @NonNull
    public final TextView tvPerSex;
    @NonNull
    public final TextView tvSchool;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Value 1 means the toolbar changed and 2 means everything is invalidated; -1 sets every bit,
     * so work is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public MyActivityPersonageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields; field 0 is the toolbar, routed by
        // onFieldChange.
        super(bindingComponent, root, 1);
        // Fills 20 slots: 0 is the tagged root, 1 the toolbar include, and 2 to 19 the views
        // listed in sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.activityPersonage = (LinearLayout) bindings[0];
        // Clears the layout tag on the root once mapping is done; setRootTag later stores this
        // binding on the root under its own key.
        this.activityPersonage.setTag(null);
        this.aivIcon = (AvatarImageView) bindings[2];
        this.ivNext = (ImageView) bindings[14];
        this.ivPerIcon = (ImageView) bindings[3];
        this.myBirthday = (TextView) bindings[13];
        this.myImageView = (ImageView) bindings[10];
        this.myTextView = (TextView) bindings[9];
        this.nameIn = (ImageView) bindings[7];
        this.rlBirthday = (RelativeLayout) bindings[12];
        this.rlPerIntro = (RelativeLayout) bindings[16];
        this.rlPerName = (RelativeLayout) bindings[5];
        this.rlPerSex = (RelativeLayout) bindings[8];
        // Each index must match the static table, e.g. R.id.rl_school is put at 18, so rlSchool
        // reads bindings[18].
        this.rlSchool = (RelativeLayout) bindings[18];
        this.toolBar = (MyToolBarBinding) bindings[1];
        // Registers this binding as the toolbar's container, so the toolbar's rebind requests run
        // through this binding.
        setContainedBinding(this.toolBar);
        this.tvBirthday = (TextView) bindings[15];
        this.tvMyName = (TextView) bindings[4];
        this.tvPerIntro = (TextView) bindings[17];
        this.tvPerName = (TextView) bindings[6];
        this.tvPerSex = (TextView) bindings[11];
        this.tvSchool = (TextView) bindings[19];
        setRootTag(root);
        // Sets the full-invalidation flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flag with 2 instead of ORing it, so a pending toolbar bit 1 is
            // dropped; the value stays nonzero, so a pass still runs.
            this.mDirtyFlags = 2;
        }
        // The toolbar is invalidated too, so its own pass runs when executeBindings flushes it.
        this.toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean binding still reports pending work while the toolbar has some.
        if (this.toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the only observed field; every other id returns false and
                // schedules nothing.
                return onChangeToolBar((MyToolBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolBar(MyToolBarBinding toolBarBinding, int fieldId) {
        // Only field id 0 marks the toolbar dirty; returning true lets the base class request a
        // rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Cleared under the lock, so a change after this point sets a new flag and triggers
            // another pass.
            this.mDirtyFlags = 0;
        }
        // Flushes the toolbar outside the lock; this binding itself sets no view values.
        executeBindingsOn(this.toolBar);
    }

    @NonNull
    public static MyActivityPersonageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyActivityPersonageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which builds the binding for the layout; the cast
        // needs that layout to map to this class.
        return (MyActivityPersonageBinding) DataBindingUtil.inflate(inflater, com.lorvavo.education.school.ys.R.layout.my_activity_personage, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MyActivityPersonageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyActivityPersonageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.my_activity_personage, null, false), bindingComponent);
    }

    @NonNull
    public static MyActivityPersonageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyActivityPersonageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/my_activity_personage_0 is accepted; any other view, including
        // an untagged one, throws with its tag in the message.
        if ("layout/my_activity_personage_0".equals(view.getTag())) {
            return new MyActivityPersonageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // The include table has 20 entries to match the slot count in the constructor.
        IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(20);
        sIncludes = includedLayouts;
        // The my_tool_bar include sits under the view in slot 0, and its binding goes to slot 1.
        includedLayouts.setIncludes(0, new String[]{"my_tool_bar"}, new int[]{1}, new int[]{R.layout.my_tool_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 2 to 19 follow in order; each number here must equal the index the constructor
        // casts for that view.
        sparseIntArray.put(R.id.aiv_icon, 2);
        sViewsWithIds.put(R.id.iv_per_icon, 3);
        sViewsWithIds.put(R.id.tv_my_name, 4);
        sViewsWithIds.put(R.id.rl_per_name, 5);
        sViewsWithIds.put(R.id.tv_per_name, 6);
        sViewsWithIds.put(R.id.name_in, 7);
        sViewsWithIds.put(R.id.rl_per_sex, 8);
        sViewsWithIds.put(R.id.myTextView, 9);
        sViewsWithIds.put(R.id.myImageView, 10);
        sViewsWithIds.put(R.id.tv_per_sex, 11);
        sViewsWithIds.put(R.id.rl_birthday, 12);
        sViewsWithIds.put(R.id.my_birthday, 13);
        sViewsWithIds.put(R.id.iv_next, 14);
        sViewsWithIds.put(R.id.tv_birthday, 15);
        sViewsWithIds.put(R.id.rl_per_intro, 16);
        sViewsWithIds.put(R.id.tv_per_intro, 17);
        sViewsWithIds.put(R.id.rl_school, 18);
        sViewsWithIds.put(R.id.tv_school, 19);
    }
}
