/*
 * Holds typed references to the views of the fragment_leave_ronggen layout, so callers reach them
 * through fields instead of id lookups. A static table maps view ids to slots 4 to 49 of a 50-slot
 * array. The constructor has mapBindings fill that array from the inflated view tree, casts each
 * slot into a field and marks the binding dirty. Unlike FragmentLeaveDetailsBinding, it has no
 * included layout and so no child binding; with no stored variable and no observed field, a bind
 * pass only clears the dirty flag. The inflate and bind methods are the entry points, and bind
 * rejects any view whose tag does not name this layout.
 */
package com.lorvavo.education.school.cloud.applicationmodule.databinding;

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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.view.LazyScrollView;
import com.ys.jsst.pmis.commommodule.view.ContainsEmojiEditText;

public class FragmentLeaveRonggenBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout detailsOfHandoverOfWork;
    @NonNull
    public final EditText etAlltime;
    @NonNull
    public final ContainsEmojiEditText etLeave;
    @NonNull
    public final ContainsEmojiEditText etMoralEducationWork;
    @NonNull
    public final ContainsEmojiEditText etOther;
    @NonNull
    public final ContainsEmojiEditText etTeachSchool;
    @NonNull
    public final ImageView ivAddImg;
    @NonNull
    public final ImageView ivMoralEducationWork;
    @NonNull
    public final ImageView ivOther;
    @NonNull
    public final ImageView ivTeachSchool;
    @NonNull
    public final ImageView ivVoice;
    @NonNull
    public final RelativeLayout jiaojie;
    @NonNull
    public final ImageView jiaojieRow;
    @NonNull
    public final LinearLayout llAllTime;
    @NonNull
    public final LinearLayout llytMain;
    @NonNull
    private final LinearLayout rowLayout1;
    @NonNull
    private final LinearLayout rowLayout2;
    @NonNull
    public final RecyclerView ngImage;
    @NonNull
    public final RelativeLayout rlEndTime;
    @NonNull
    public final RelativeLayout rlLeaveClass;
    @NonNull
    public final RelativeLayout rlLeaveSubject;
    @NonNull
    public final RelativeLayout rlLeaveType;
    @NonNull
    public final RelativeLayout rlStartTime;
    @NonNull
    public final RecyclerView rvSelect1;
    @NonNull
    public final RecyclerView rvSelect2;
    @NonNull
    public final RecyclerView rvSelect3;
    @NonNull
    public final ImageView selectPeople;
    @NonNull
    public final ImageView selectPeople1;
    @NonNull
    public final ImageView selectPeople2;
    @NonNull
    public final LazyScrollView swipeContent;
    @NonNull
    public final TextView textview1;
    @NonNull
    public final TextView textview2;
    @NonNull
    public final TextView textview3;
    @NonNull
    public final TextView tvAllTime;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvEndTimeLabel;
    @NonNull
    public final TextView tvImg;
    @NonNull
    public final TextView tvLeaveClass;
    @NonNull
    public final TextView tvLeaveClassLabel;
    @NonNull
    public final TextView tvLeaveSubject;
    @NonNull
    public final TextView tvLeaveSubjectLabel;
    @NonNull
    public final TextView tvLeaveType;
    @NonNull
    public final TextView tvLeaveTypeLabel;
    @NonNull
    public final TextView tvReasonForLabel;
    @NonNull
    public final TextView tvShow;
    @NonNull
    public final TextView tvShow1;
    @NonNull
    public final TextView tvShow2;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final TextView tvStartTimeLabel;
    @NonNull
    public final TextView tvWageComplaint;
    /**
     * Nonzero while a bind pass is pending; the methods below read and reset it under this
     * object's lock.
     */
    private long mDirtyFlags;

    static {
        // With no included layouts, mapBindings places no child binding in any slot, and no field
        // here holds a binding.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids here come from three R classes: this module's, com.lorvavo.education.school.ys and
        // com.lorvavo.find. Lookup goes by the id value the inflated view carries. Slot numbers must
        // stay unique and below 50.
        sViewsWithIds.put(R.id.swipe_content, 4);
        sViewsWithIds.put(R.id.rl_leave_class, 5);
        sViewsWithIds.put(R.id.tv_leave_class_label, 6);
        sViewsWithIds.put(R.id.tv_leave_class, 7);
        sViewsWithIds.put(R.id.rl_leave_subject, 8);
        sViewsWithIds.put(R.id.tv_leave_subject_label, 9);
        sViewsWithIds.put(R.id.tv_leave_subject, 10);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.rl_leave_type, 11);
        sViewsWithIds.put(R.id.tv_leave_type_label, 12);
        sViewsWithIds.put(R.id.tv_leave_type, 13);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.rl_start_time, 14);
        sViewsWithIds.put(R.id.tv_start_time_label, 15);
        sViewsWithIds.put(com.lorvavo.find.R.id.tv_start_time, 16);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.rl_end_time, 17);
        sViewsWithIds.put(R.id.tv_end_time_label, 18);
        sViewsWithIds.put(com.lorvavo.find.R.id.tv_end_time, 19);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.ll_all_time, 20);
        sViewsWithIds.put(R.id.et_alltime, 21);
        sViewsWithIds.put(R.id.tv_all_time, 22);
        sViewsWithIds.put(R.id.tv_reason_for_label, 23);
        sViewsWithIds.put(R.id.et_leave, 24);
        sViewsWithIds.put(com.lorvavo.find.R.id.iv_voice, 25);
        sViewsWithIds.put(R.id.tv_img, 26);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.iv_add_img, 27);
        sViewsWithIds.put(R.id.ng_image, 28);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.jiaojie, 29);
        sViewsWithIds.put(R.id.jiaojie_row, 30);
        // Slots 31 to 36, 37 to 42 and 43 to 48 form three groups in the same order: text view,
        // edit text, image view, show text view, select image view, RecyclerView.
        sViewsWithIds.put(R.id.textview1, 31);
        sViewsWithIds.put(R.id.et_moral_education_work, 32);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.iv_moral_education_work, 33);
        sViewsWithIds.put(R.id.tv_show, 34);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.select_people, 35);
        sViewsWithIds.put(R.id.rv_select1, 36);
        sViewsWithIds.put(R.id.textview2, 37);
        sViewsWithIds.put(R.id.et_teach_school, 38);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.iv_teach_school, 39);
        sViewsWithIds.put(R.id.tv_show1, 40);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.select_people1, 41);
        sViewsWithIds.put(R.id.rv_select2, 42);
        sViewsWithIds.put(R.id.textview3, 43);
        sViewsWithIds.put(R.id.et_other, 44);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.iv_other, 45);
        sViewsWithIds.put(R.id.tv_show2, 46);
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.select_people2, 47);
        sViewsWithIds.put(R.id.rv_select3, 48);
        // Slot 49 is the highest one used, which is why the array needs 50 entries.
        sViewsWithIds.put(com.lorvavo.education.school.ys.R.id.tv_wage_complaint, 49);
    }

    public FragmentLeaveRonggenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Starts with every bit set; invalidateAll at the end of the constructor replaces it with
        // 1.
        this.mDirtyFlags = -1L;
        // Slots 0 to 3 are found by tag (the root, the two row layouts and
        // detailsOfHandoverOfWork), and slots 4 to 49 come from sViewsWithIds; a slot whose view
        // is absent stays null.
        Object[] bindings = mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds);
        this.detailsOfHandoverOfWork = (LinearLayout) bindings[3];
        // mapBindings has already used this tag to find the view, and clearing it leaves the
        // view's tag unset; the same holds for the other setTag(null) calls below.
        this.detailsOfHandoverOfWork.setTag(null);
        this.etAlltime = (EditText) bindings[21];
        this.etLeave = (ContainsEmojiEditText) bindings[24];
        this.etMoralEducationWork = (ContainsEmojiEditText) bindings[32];
        this.etOther = (ContainsEmojiEditText) bindings[44];
        this.etTeachSchool = (ContainsEmojiEditText) bindings[38];
        this.ivAddImg = (ImageView) bindings[27];
        this.ivMoralEducationWork = (ImageView) bindings[33];
        this.ivOther = (ImageView) bindings[45];
        this.ivTeachSchool = (ImageView) bindings[39];
        this.ivVoice = (ImageView) bindings[25];
        this.jiaojie = (RelativeLayout) bindings[29];
        this.jiaojieRow = (ImageView) bindings[30];
        this.llAllTime = (LinearLayout) bindings[20];
        // Slot 0 holds the root view itself, the view whose tag bind checked.
        this.llytMain = (LinearLayout) bindings[0];
        this.llytMain.setTag(null);
        this.rowLayout1 = (LinearLayout) bindings[1];
        this.rowLayout1.setTag(null);
        this.rowLayout2 = (LinearLayout) bindings[2];
        this.rowLayout2.setTag(null);
        this.ngImage = (RecyclerView) bindings[28];
        this.rlEndTime = (RelativeLayout) bindings[17];
        this.rlLeaveClass = (RelativeLayout) bindings[5];
        this.rlLeaveSubject = (RelativeLayout) bindings[8];
        this.rlLeaveType = (RelativeLayout) bindings[11];
        this.rlStartTime = (RelativeLayout) bindings[14];
        this.rvSelect1 = (RecyclerView) bindings[36];
        this.rvSelect2 = (RecyclerView) bindings[42];
        this.rvSelect3 = (RecyclerView) bindings[48];
        this.selectPeople = (ImageView) bindings[35];
        this.selectPeople1 = (ImageView) bindings[41];
        this.selectPeople2 = (ImageView) bindings[47];
        this.swipeContent = (LazyScrollView) bindings[4];
        this.textview1 = (TextView) bindings[31];
        this.textview2 = (TextView) bindings[37];
        this.textview3 = (TextView) bindings[43];
        this.tvAllTime = (TextView) bindings[22];
        this.tvEndTime = (TextView) bindings[19];
        this.tvEndTimeLabel = (TextView) bindings[18];
        this.tvImg = (TextView) bindings[26];
        this.tvLeaveClass = (TextView) bindings[7];
        this.tvLeaveClassLabel = (TextView) bindings[6];
        this.tvLeaveSubject = (TextView) bindings[10];
        this.tvLeaveSubjectLabel = (TextView) bindings[9];
        this.tvLeaveType = (TextView) bindings[13];
        this.tvLeaveTypeLabel = (TextView) bindings[12];
        this.tvReasonForLabel = (TextView) bindings[23];
        this.tvShow = (TextView) bindings[34];
        this.tvShow1 = (TextView) bindings[40];
        this.tvShow2 = (TextView) bindings[46];
        this.tvStartTime = (TextView) bindings[16];
        this.tvStartTimeLabel = (TextView) bindings[15];
        this.tvWageComplaint = (TextView) bindings[49];
        // Stores this binding on the root view, where DataBindingUtil.getBinding can later find
        // it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind pass.
        invalidateAll();
    }

    /**
     * Sets the flag under the lock and asks for a bind pass; no child binding exists to
     * invalidate.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Depends only on this binding's own flag, read under the lock.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Stores nothing and returns true for any id and value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Returns false for every change, so no field change asks for a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    /**
     * A pass takes and clears the flags in one locked step and then sets no view, because nothing
     * is bound here.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentLeaveRonggenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component that DataBindingUtil holds for the whole app.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLeaveRonggenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id comes from com.lorvavo.education.school.ys.R. Both inflate paths must name
        // the same layout, or bind rejects the view.
        return (FragmentLeaveRonggenBinding) DataBindingUtil.inflate(inflater, com.lorvavo.education.school.ys.R.layout.fragment_leave_ronggen, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentLeaveRonggenBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default component and inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLeaveRonggenBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, so the root element's layout params are not
        // resolved against a parent; bind then checks the tag.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.fragment_leave_ronggen, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentLeaveRonggenBinding bind(@NonNull View view) {
        // Uses the app-wide default component and then checks the tag.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLeaveRonggenBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must be exactly layout/fragment_leave_ronggen_0. A null or any other tag falls
        // through to the exception, whose message shows the tag that was found.
        if ("layout/fragment_leave_ronggen_0".equals(view.getTag())) {
            return new FragmentLeaveRonggenBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
