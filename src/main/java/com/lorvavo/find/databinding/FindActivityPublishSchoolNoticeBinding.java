/*
 * Binds a form layout of 33 views: an included toolbar plus title and content inputs, an image
 * list, school, range, term and week rows with their icons and labels, a second list and a publish
 * text view. The static tables give mapBindings a slot for each view, and the constructor casts
 * every slot into a public final field, makes the toolbar binding its child, tags the root and
 * schedules a first pass. Pending state sits in mDirtyFlags under the instance lock. invalidateAll
 * and toolbar changes set it, executeBindings clears it before running the toolbar's bindings, and
 * hasPendingBindings checks it together with the toolbar. Static inflate and bind methods produce
 * instances, and bind checks the root's layout tag first.
 */
package com.lorvavo.find.databinding;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvavo.find.R;
import com.ys.jsst.pmis.commommodule.view.ContainsEmojiEditText;
import com.ys.jsst.pmis.commommodule.view.MyEditText;

public class FindActivityPublishSchoolNoticeBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 33 slots: 0 is the root LinearLayout, which includes the toolbar layout into slot 1, and
        // slots 2 to 32 are filled from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0,
                new String[] {"find_tool_bar2"},
                new int[] {1},
                new int[] {R.layout.find_tool_bar2});
        // Each entry ties a view id to its slot. mapBindings looks views up by numeric id, so a
        // view whose id has no entry is never bound and its field would be null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_container, 2);
        sViewsWithIds.put(R.id.rl_title, 3);
        sViewsWithIds.put(R.id.iv_title, 4);
        sViewsWithIds.put(R.id.et_title, 5);
        sViewsWithIds.put(R.id.rl_content_title, 6);
        sViewsWithIds.put(R.id.iv_content, 7);
        sViewsWithIds.put(R.id.ll_content, 8);
        sViewsWithIds.put(R.id.et_input, 9);
        sViewsWithIds.put(R.id.imgs, 10);
        sViewsWithIds.put(R.id.rl_school_title, 11);
        sViewsWithIds.put(R.id.iv_school, 12);
        // This id is read from another package's R class. The lookup is by value, so slot 13 is
        // filled only when the inflated view's id equals this constant.
        sViewsWithIds.put(com.lorvavo.people.reading.my.R.id.rl_school, 13);
        sViewsWithIds.put(R.id.select_school, 14);
        sViewsWithIds.put(R.id.tv_range, 15);
        sViewsWithIds.put(R.id.rl_publish_area, 16);
        sViewsWithIds.put(R.id.iv_area, 17);
        // Also taken from another package's R class; slot 18 is set only on an exact id match.
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.rl_range, 18);
        sViewsWithIds.put(R.id.select_school_range, 19);
        sViewsWithIds.put(R.id.tv_school_range, 20);
        sViewsWithIds.put(R.id.school_range_rv, 21);
        sViewsWithIds.put(R.id.rl_term_title, 22);
        sViewsWithIds.put(R.id.iv_term, 23);
        // Slot 24 likewise depends on the value of an id from another package's R class.
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.rl_term, 24);
        sViewsWithIds.put(R.id.select_term, 25);
        sViewsWithIds.put(R.id.tv_school, 26);
        sViewsWithIds.put(R.id.rl_week_title, 27);
        sViewsWithIds.put(R.id.iv_week, 28);
        // Slot 29 uses an id from another package's R class too, matched by value.
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.rl_week, 29);
        sViewsWithIds.put(R.id.select_week, 30);
        sViewsWithIds.put(R.id.tv_week, 31);
        sViewsWithIds.put(R.id.tv_publish, 32);
    }
    // views
    @NonNull
    public final MyEditText etInput;
    @NonNull
    public final ContainsEmojiEditText etTitle;
    @NonNull
    public final RecyclerView imgs;
    @NonNull
    public final ImageView ivArea;
    @NonNull
    public final ImageView ivContent;
    @NonNull
    public final ImageView ivSchool;
    @NonNull
    public final ImageView ivTerm;
    @NonNull
    public final ImageView ivTitle;
    @NonNull
    public final ImageView ivWeek;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final RelativeLayout rlContentTitle;
    @NonNull
    public final RelativeLayout rlPublishArea;
    @NonNull
    public final RelativeLayout rlRange;
    @NonNull
    public final RelativeLayout rlSchool;
    @NonNull
    public final RelativeLayout rlSchoolTitle;
    @NonNull
    public final RelativeLayout rlTerm;
    @NonNull
    public final RelativeLayout rlTermTitle;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final RelativeLayout rlWeek;
    @NonNull
    public final RelativeLayout rlWeekTitle;
    @NonNull
    public final RecyclerView schoolRangeRv;
    @NonNull
    public final ImageView selectSchool;
    @NonNull
    public final ImageView selectSchoolRange;
    @NonNull
    public final ImageView selectTerm;
    @NonNull
    public final ImageView selectWeek;
    @NonNull
    public final TextView tvPublish;
    @NonNull
    public final TextView tvRange;
    @NonNull
    public final TextView tvSchool;
    @NonNull
    public final TextView tvSchoolRange;
    @NonNull
    public final TextView tvWeek;
    @Nullable
    public final FindToolBar2Binding toolBar;

    /**
     * The flags are copied and zeroed inside the lock so that a change arriving mid-pass sets them
     * again and causes another pass. None of the 31 other view fields are written here; the only
     * work is the toolbar's.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBar);
    }
    /**
     * Overwrites the flags with 2 (bit 1), cascades the invalidation into the toolbar binding,
     * then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's flags are nonzero or the toolbar still has work of
     * its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variable fields exist here, so any id is accepted, the value is ignored and true comes
     * back.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Local field 0 is the toolbar, the single observed field declared in the superclass
     * constructor call; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((FindToolBar2Binding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts as a change and sets bit 0. Flags of 2 become 3, and flags of 0
     * become 1.
     */
    private boolean onChangeToolBar(FindToolBar2Binding ToolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The 1 passed to super is the count of observed fields. mapBindings has to fill the 33-slot
     * array before any cast reads it, and each cast assumes the view in that slot has the matching
     * type.
     */
    public FindActivityPublishSchoolNoticeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds);
        this.etInput = (MyEditText) bindings[9];
        this.etTitle = (ContainsEmojiEditText) bindings[5];
        this.imgs = (RecyclerView) bindings[10];
        this.ivArea = (ImageView) bindings[17];
        this.ivContent = (ImageView) bindings[7];
        this.ivSchool = (ImageView) bindings[12];
        this.ivTerm = (ImageView) bindings[23];
        this.ivTitle = (ImageView) bindings[4];
        this.ivWeek = (ImageView) bindings[28];
        this.llContainer = (LinearLayout) bindings[2];
        this.llContent = (LinearLayout) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on the root LinearLayout so it is not mapped again; the outer root
        // gets this binding as its tag through setRootTag.
        this.mboundView0.setTag(null);
        this.rlContentTitle = (RelativeLayout) bindings[6];
        this.rlPublishArea = (RelativeLayout) bindings[16];
        this.rlRange = (RelativeLayout) bindings[18];
        this.rlSchool = (RelativeLayout) bindings[13];
        this.rlSchoolTitle = (RelativeLayout) bindings[11];
        this.rlTerm = (RelativeLayout) bindings[24];
        this.rlTermTitle = (RelativeLayout) bindings[22];
        this.rlTitle = (RelativeLayout) bindings[3];
        this.rlWeek = (RelativeLayout) bindings[29];
        this.rlWeekTitle = (RelativeLayout) bindings[27];
        this.schoolRangeRv = (RecyclerView) bindings[21];
        this.selectSchool = (ImageView) bindings[14];
        this.selectSchoolRange = (ImageView) bindings[19];
        this.selectTerm = (ImageView) bindings[25];
        this.selectWeek = (ImageView) bindings[30];
        this.toolBar = (FindToolBar2Binding) bindings[1];
        // Makes the toolbar binding a child of this one, so its rebinding runs from this binding's
        // executeBindings rather than on its own schedule.
        setContainedBinding(this.toolBar);
        this.tvPublish = (TextView) bindings[32];
        this.tvRange = (TextView) bindings[15];
        this.tvSchool = (TextView) bindings[26];
        this.tvSchoolRange = (TextView) bindings[20];
        this.tvWeek = (TextView) bindings[31];
        setRootTag(root);
        // Schedules the first binding pass right after construction.
        invalidateAll();
    }
    /**
     * -1L means every bit is dirty until the constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public static FindActivityPublishSchoolNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FindActivityPublishSchoolNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a layout id from another package's R class and binds in the same call
        // through DataBindingUtil.
        return DataBindingUtil.<FindActivityPublishSchoolNoticeBinding>inflate(inflater, com.lorvavo.education.school.ys.R.layout.find_activity_publish_school_notice, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FindActivityPublishSchoolNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FindActivityPublishSchoolNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check below still
        // applies.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.find_activity_publish_school_notice, null, false), bindingComponent);
    }
    @NonNull
    public static FindActivityPublishSchoolNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FindActivityPublishSchoolNoticeBinding bind(@NonNull final View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of the expected layout carries this tag; any other tag, or null, ends in a
        // RuntimeException naming the tag found.
        if (!"layout/find_activity_publish_school_notice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FindActivityPublishSchoolNoticeBinding(bindingComponent, view);
    }

}
