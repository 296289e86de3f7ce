/*
 * Binds activity_courses_details to typed fields for the course screen: the video player, back
 * button, title, study and satisfaction lines, introduction, teacher picture, name, seniority and
 * introduction, and the tab strip with its pager. All twelve are plain views found by id. The
 * layout has no includes and no variables, so a rebind only clears the dirty flag and sets nothing
 * on the views. Content reaches these views only through code that uses the fields.
 */
package com.lorvavo.education.school.cloud.informationmodule.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvavo.education.school.cloud.informationmodule.R;
import com.lorvavo.education.school.cloud.informationmodule.ui.widget.view.DefinitionIjkVideoView;
import com.ys.jsst.pmis.commommodule.ui.widget.tab.SlidingTabLayout;

/**
 * Holds typed references for activity_courses_details: a course: player, introduction, teacher and the catalogue/question tabs.
 */
public class ActivityCoursesDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivUserHead;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final TextView tvCoursesTitle;

    @NonNull
    public final TextView tvIntroContent;

    @NonNull
    public final TextView tvSatisfaction;

    @NonNull
    public final TextView tvStudyNumHour;

    @NonNull
    public final TextView tvTeacherIntroContent;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvUserSeniority;

    @NonNull
    public final DefinitionIjkVideoView videoPlayer;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * After construction only bit 1 is used: 1 means pending and 0 means current.
     */
    private long mDirtyFlags;

    static {
        // There are no include tags, so mapBindings gets null and fills the slots from ids alone.
        sIncludes = null;
        // Slots 1 to 12 follow the order below. Slot 0 is the root, which is why 13 slots are
        // mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_player, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_courses_title, 3);
        sViewsWithIds.put(R.id.tv_study_num_hour, 4);
        sViewsWithIds.put(R.id.tv_satisfaction, 5);
        sViewsWithIds.put(R.id.tv_intro_content, 6);
        sViewsWithIds.put(R.id.iv_user_head, 7);
        sViewsWithIds.put(R.id.tv_user_name, 8);
        sViewsWithIds.put(R.id.tv_user_seniority, 9);
        sViewsWithIds.put(R.id.tv_teacher_intro_content, 10);
        sViewsWithIds.put(R.id.tab_layout, 11);
        sViewsWithIds.put(R.id.view_pager, 12);
    }

    public ActivityCoursesDetailsBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Zero observable local fields, so nothing in the layout is watched for changes.
        super(bindingComponent, root, 0);
        // Starts with every bit set. The invalidateAll call at the end narrows it to 1 and
        // requests the first pass.
        this.mDirtyFlags = -1L;
        // Returns the views in a 13-entry array indexed by the slot numbers above. Each cast below
        // must match the view type at that id, or it throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's plain tag means the layout tag check in bind passes only once per
        // inflated view.
        this.mboundView0.setTag(null);
        this.videoPlayer = (DefinitionIjkVideoView) bindings[1];
        this.ivBack = (ImageView) bindings[2];
        this.tvCoursesTitle = (TextView) bindings[3];
        this.tvStudyNumHour = (TextView) bindings[4];
        this.tvSatisfaction = (TextView) bindings[5];
        this.tvIntroContent = (TextView) bindings[6];
        this.ivUserHead = (ImageView) bindings[7];
        this.tvUserName = (TextView) bindings[8];
        this.tvUserSeniority = (TextView) bindings[9];
        this.tvTeacherIntroContent = (TextView) bindings[10];
        this.tabLayout = (SlidingTabLayout) bindings[11];
        this.viewPager = (ViewPager) bindings[12];
        // Puts this binding in the root's keyed tag, which is separate from the plain tag just
        // cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Asks the base class to schedule executeBindings. There are no included bindings to
        // invalidate first.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass. Any text or image on these views comes from
            // code that sets them through the fields directly.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityCoursesDetailsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCoursesDetailsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, so the parent's layout params apply and attachToRoot
        // decides whether the root is added to the parent.
        return DataBindingUtil.<ActivityCoursesDetailsBinding>inflate(inflater, R.layout.activity_courses_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCoursesDetailsBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCoursesDetailsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds directly, so no parent supplies layout params for
        // the root.
        return bind(inflater.inflate(R.layout.activity_courses_details, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCoursesDetailsBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCoursesDetailsBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The root's tag is the only check that the view came from activity_courses_details.
        if ("layout/activity_courses_details_0".equals(view.getTag())) {
            // A new binding is built each time the tag matches, and nothing here caches it.
            return new ActivityCoursesDetailsBinding(bindingComponent, view);
        }
        // The message carries the tag that was found, possibly null, to show which layout the view
        // actually came from.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
