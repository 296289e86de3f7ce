/*
 * Binds the approval-details screen's views and its included sub-layouts to typed fields. The
 * constructor walks the inflated tree once and fills a 51-slot array from the static include and
 * id tables. Each slot is cast to a public view field or to one of 22 child bindings: a toolbar,
 * twenty item rows and a bottom button bar. Changes reported by a child set one bit per child in
 * mDirtyFlags, and bit 22 means "rebind everything". invalidateAll, hasPendingBindings and
 * executeBindings all pass through to every child, so rebinding this object rebinds every included
 * row. The static inflate and bind methods are the entry points, and bind rejects any root view
 * that lacks this layout's tag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvavo.education.school.cloud.applicationmodule.R;
import com.lorvavo.education.school.cloud.applicationmodule.ui.fragment.ui.view.LazyScrollView;
import com.ys.jsst.pmis.commommodule.view.ContainsEmojiEditText;

public class ActivityApprovalDetailsBinding extends ViewDataBinding {
    /**
     * Which slots of the mapped array are filled by included layouts, grouped by the slot of the
     * view that contains them. The constructor reads it through mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to the slot it fills in the mapped array (25 to 50). Views found this way
     * carry no binding of their own.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout ciImage;
    @NonNull
    public final TextView essentialInformation;
    @NonNull
    public final ContainsEmojiEditText etExplanation;
    @NonNull
    public final TextView fillInOpinions;
    @NonNull
    public final LinearLayout handover;
    /**
     * Each ItemApprovalDetailsBinding field is one include of item_approval_details inside
     * mboundView1, at slots 4 to 23. The rows differ only in which field refers to them.
     */
    @Nullable
    public final ItemApprovalDetailsBinding inAccompanySomeone;
    @Nullable
    public final ItemApprovalDetailsBinding inAddress;
    /**
     * Included bottom bar, a direct child include of the root at slot 24. Unlike the rows, it uses
     * its own binding type.
     */
    @Nullable
    public final ItemBaseApprovalDetailsBottomBinding inButton;
    @Nullable
    public final ItemApprovalDetailsBinding inCarNum;
    @Nullable
    public final ItemApprovalDetailsBinding inCareMan;
    @Nullable
    public final ItemApprovalDetailsBinding inCarePassenger;
    @Nullable
    public final ItemApprovalDetailsBinding inCarer;
    @Nullable
    public final ItemApprovalDetailsBinding inEndTime;
    @Nullable
    public final ItemApprovalDetailsBinding inIsAdjustCourse;
    @Nullable
    public final ItemApprovalDetailsBinding inIsCare;
    @Nullable
    public final ItemApprovalDetailsBinding inMeetingPeople;
    @Nullable
    public final ItemApprovalDetailsBinding inNumber;
    @Nullable
    public final ItemApprovalDetailsBinding inPhone;
    @Nullable
    public final ItemApprovalDetailsBinding inPrintingName;
    @Nullable
    public final ItemApprovalDetailsBinding inPrintingNumber;
    @Nullable
    public final ItemApprovalDetailsBinding inRecord;
    @Nullable
    public final ItemApprovalDetailsBinding inStartTime;
    @Nullable
    public final ItemApprovalDetailsBinding inTotalTime;
    @Nullable
    public final ItemApprovalDetailsBinding inType;
    @Nullable
    public final ItemApprovalDetailsBinding inXjEndTime;
    @Nullable
    public final ItemApprovalDetailsBinding inXjStartTime;
    @NonNull
    public final ImageView ivHeadImage;
    @NonNull
    public final TextView ivHeadTitle;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final ImageView ivVoice;
    @NonNull
    public final LinearLayout llAuditOpinion;
    @NonNull
    public final LinearLayout llytImg;
    @NonNull
    public final LinearLayout llytMain;
    @NonNull
    public final LinearLayout llytReason;
    /**
     * Found by id at slot 25. Its type comes from this module's ui.fragment.ui.view package, not
     * from the platform.
     */
    @NonNull
    public final LazyScrollView lscContain;
    /**
     * Bit n (n = 0..21) marks that the child with local field id n reported a change. Bit 22
     * (0x400000) asks for a full rebind. Every read and write holds the lock on this.
     */
    private long mDirtyFlags;
    /**
     * Layout at slot 1, the parent of the twenty item_approval_details includes. It has no id, so
     * it is reached through its binding tag.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    public final TextView people1;
    @NonNull
    public final TextView people2;
    @NonNull
    public final TextView people3;
    @NonNull
    public final RecyclerView rvFlow;
    @NonNull
    public final View space;
    @NonNull
    public final TextView textview1;
    @NonNull
    public final TextView textview2;
    @NonNull
    public final TextView textview3;
    /**
     * Included app_tool_bar at slot 3, a direct child include of the root. It is the first child
     * in every fan-out loop below.
     */
    @Nullable
    public final AppToolBarBinding toolBar;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNameLabel;
    @NonNull
    public final TextView tvReason;
    @NonNull
    public final TextView tvReasonLabel;

    /**
     * root must be the top view of activity_approval_details. The 22 passed to super is the number
     * of local field ids, one per included binding, which is why onFieldChange handles ids 0 to
     * 21.
     */
    public ActivityApprovalDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 22);
        // -1 sets every bit, so the object reads as dirty from this point on. invalidateAll at the
        // end of the constructor then replaces it with bit 22 alone.
        mDirtyFlags = -1L;
        // The array index is the slot number: 0 is the root, 1 and 2 are tagged layouts, 3 to 24
        // are included bindings and 25 to 50 are views found by id. A view that the tables name
        // but the layout lacks leaves its slot null.
        Object[] bindings = mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds);

        ciImage = (RelativeLayout) bindings[28];
        essentialInformation = (TextView) bindings[26];
        etExplanation = (ContainsEmojiEditText) bindings[49];
        fillInOpinions = (TextView) bindings[48];
        handover = (LinearLayout) bindings[38];
        inAccompanySomeone = (ItemApprovalDetailsBinding) bindings[8];
        // Links the child to this binding, so a rebind that the child requests goes through this
        // one instead of being scheduled on its own. The same call follows every other included
        // binding below.
        setContainedBinding(inAccompanySomeone);
        inAddress = (ItemApprovalDetailsBinding) bindings[15];
        setContainedBinding(inAddress);
        inButton = (ItemBaseApprovalDetailsBottomBinding) bindings[24];
        setContainedBinding(inButton);
        inCarNum = (ItemApprovalDetailsBinding) bindings[17];
        setContainedBinding(inCarNum);
        inCareMan = (ItemApprovalDetailsBinding) bindings[9];
        setContainedBinding(inCareMan);
        inCarePassenger = (ItemApprovalDetailsBinding) bindings[11];
        setContainedBinding(inCarePassenger);
        inCarer = (ItemApprovalDetailsBinding) bindings[18];
        setContainedBinding(inCarer);
        inEndTime = (ItemApprovalDetailsBinding) bindings[22];
        setContainedBinding(inEndTime);
        inIsAdjustCourse = (ItemApprovalDetailsBinding) bindings[5];
        setContainedBinding(inIsAdjustCourse);
        inIsCare = (ItemApprovalDetailsBinding) bindings[16];
        setContainedBinding(inIsCare);
        inMeetingPeople = (ItemApprovalDetailsBinding) bindings[7];
        setContainedBinding(inMeetingPeople);
        inNumber = (ItemApprovalDetailsBinding) bindings[12];
        setContainedBinding(inNumber);
        inPhone = (ItemApprovalDetailsBinding) bindings[10];
        setContainedBinding(inPhone);
        inPrintingName = (ItemApprovalDetailsBinding) bindings[13];
        setContainedBinding(inPrintingName);
        inPrintingNumber = (ItemApprovalDetailsBinding) bindings[14];
        setContainedBinding(inPrintingNumber);
        inRecord = (ItemApprovalDetailsBinding) bindings[6];
        setContainedBinding(inRecord);
        inStartTime = (ItemApprovalDetailsBinding) bindings[21];
        setContainedBinding(inStartTime);
        inTotalTime = (ItemApprovalDetailsBinding) bindings[23];
        setContainedBinding(inTotalTime);
        inType = (ItemApprovalDetailsBinding) bindings[4];
        setContainedBinding(inType);
        inXjEndTime = (ItemApprovalDetailsBinding) bindings[20];
        setContainedBinding(inXjEndTime);
        inXjStartTime = (ItemApprovalDetailsBinding) bindings[19];
        setContainedBinding(inXjStartTime);
        ivHeadImage = (ImageView) bindings[29];
        ivHeadTitle = (TextView) bindings[30];
        ivImg = (ImageView) bindings[37];
        ivVoice = (ImageView) bindings[50];
        llAuditOpinion = (LinearLayout) bindings[47];
        llytImg = (LinearLayout) bindings[36];
        llytMain = (LinearLayout) bindings[0];
        // Clears the tag that was used only to find this view while mapping, leaving the view's
        // tag free for other use. The same is done for mboundView1 and mboundView2.
        llytMain.setTag(null);
        llytReason = (LinearLayout) bindings[32];
        lscContain = (LazyScrollView) bindings[25];
        mboundView1 = (LinearLayout) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (LinearLayout) bindings[2];
        mboundView2.setTag(null);
        people1 = (TextView) bindings[40];
        people2 = (TextView) bindings[42];
        people3 = (TextView) bindings[44];
        rvFlow = (RecyclerView) bindings[46];
        space = (View) bindings[45];
        textview1 = (TextView) bindings[39];
        textview2 = (TextView) bindings[41];
        textview3 = (TextView) bindings[43];
        toolBar = (AppToolBarBinding) bindings[3];
        setContainedBinding(toolBar);
        tvMore = (TextView) bindings[35];
        tvName = (TextView) bindings[31];
        tvNameLabel = (TextView) bindings[27];
        tvReason = (TextView) bindings[34];
        tvReasonLabel = (TextView) bindings[33];
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can later
        // return it.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass. It must come after all
        // fields are assigned, because it calls into every child field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: any per-child bits set earlier are dropped, because a
            // full pass covers them.
            mDirtyFlags = 0x400000L;
        }
        // Children are invalidated in slot order, 3 (toolBar) through 24 (inButton), the same
        // order used by hasPendingBindings and executeBindings.
        toolBar.invalidateAll();
        inType.invalidateAll();
        inIsAdjustCourse.invalidateAll();
        inRecord.invalidateAll();
        inMeetingPeople.invalidateAll();
        inAccompanySomeone.invalidateAll();
        inCareMan.invalidateAll();
        inPhone.invalidateAll();
        inCarePassenger.invalidateAll();
        inNumber.invalidateAll();
        inPrintingName.invalidateAll();
        inPrintingNumber.invalidateAll();
        inAddress.invalidateAll();
        inIsCare.invalidateAll();
        inCarNum.invalidateAll();
        inCarer.invalidateAll();
        inXjStartTime.invalidateAll();
        inXjEndTime.invalidateAll();
        inStartTime.invalidateAll();
        inEndTime.invalidateAll();
        inTotalTime.invalidateAll();
        inButton.invalidateAll();
        // Schedules executeBindings for a later frame instead of running it now. Repeated
        // invalidations before that frame therefore collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked under the lock. The children are then asked outside it,
            // because each child guards its own state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns at the first child with pending work. A true result only says some binding in
        // the tree is dirty, not which one.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        if (inType.hasPendingBindings()) {
            return true;
        }
        if (inIsAdjustCourse.hasPendingBindings()) {
            return true;
        }
        if (inRecord.hasPendingBindings()) {
            return true;
        }
        if (inMeetingPeople.hasPendingBindings()) {
            return true;
        }
        if (inAccompanySomeone.hasPendingBindings()) {
            return true;
        }
        if (inCareMan.hasPendingBindings()) {
            return true;
        }
        if (inPhone.hasPendingBindings()) {
            return true;
        }
        if (inCarePassenger.hasPendingBindings()) {
            return true;
        }
        if (inNumber.hasPendingBindings()) {
            return true;
        }
        if (inPrintingName.hasPendingBindings()) {
            return true;
        }
        if (inPrintingNumber.hasPendingBindings()) {
            return true;
        }
        if (inAddress.hasPendingBindings()) {
            return true;
        }
        if (inIsCare.hasPendingBindings()) {
            return true;
        }
        if (inCarNum.hasPendingBindings()) {
            return true;
        }
        if (inCarer.hasPendingBindings()) {
            return true;
        }
        if (inXjStartTime.hasPendingBindings()) {
            return true;
        }
        if (inXjEndTime.hasPendingBindings()) {
            return true;
        }
        if (inStartTime.hasPendingBindings()) {
            return true;
        }
        if (inEndTime.hasPendingBindings()) {
            return true;
        }
        if (inTotalTime.hasPendingBindings()) {
            return true;
        }
        if (inButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored. The method returns true for every variableId, whatever object is
        // passed.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the child's index as counted by super, and its bit in mDirtyFlags is 1
        // << localFieldId. For example, id 7 goes to onChangeInType, which sets 0x80. These ids do
        // not follow the order in which the fields are declared.
        switch (localFieldId) {
            case 0 :
                return onChangeInXjStartTime((ItemApprovalDetailsBinding) object, fieldId);
            case 1 :
                return onChangeInMeetingPeople((ItemApprovalDetailsBinding) object, fieldId);
            case 2 :
                return onChangeToolBar((AppToolBarBinding) object, fieldId);
            case 3 :
                return onChangeInRecord((ItemApprovalDetailsBinding) object, fieldId);
            case 4 :
                return onChangeInCareMan((ItemApprovalDetailsBinding) object, fieldId);
            case 5 :
                return onChangeInCarNum((ItemApprovalDetailsBinding) object, fieldId);
            case 6 :
                return onChangeInTotalTime((ItemApprovalDetailsBinding) object, fieldId);
            case 7 :
                return onChangeInType((ItemApprovalDetailsBinding) object, fieldId);
            case 8 :
                return onChangeInIsAdjustCourse((ItemApprovalDetailsBinding) object, fieldId);
            case 9 :
                return onChangeInEndTime((ItemApprovalDetailsBinding) object, fieldId);
            case 10 :
                return onChangeInStartTime((ItemApprovalDetailsBinding) object, fieldId);
            case 11 :
                return onChangeInXjEndTime((ItemApprovalDetailsBinding) object, fieldId);
            case 12 :
                return onChangeInCarer((ItemApprovalDetailsBinding) object, fieldId);
            case 13 :
                return onChangeInButton((ItemBaseApprovalDetailsBottomBinding) object, fieldId);
            case 14 :
                return onChangeInPrintingName((ItemApprovalDetailsBinding) object, fieldId);
            case 15 :
                return onChangeInCarePassenger((ItemApprovalDetailsBinding) object, fieldId);
            case 16 :
                return onChangeInAddress((ItemApprovalDetailsBinding) object, fieldId);
            case 17 :
                return onChangeInPhone((ItemApprovalDetailsBinding) object, fieldId);
            case 18 :
                return onChangeInIsCare((ItemApprovalDetailsBinding) object, fieldId);
            case 19 :
                return onChangeInPrintingNumber((ItemApprovalDetailsBinding) object, fieldId);
            case 20 :
                return onChangeInAccompanySomeone((ItemApprovalDetailsBinding) object, fieldId);
            case 21 :
                return onChangeInNumber((ItemApprovalDetailsBinding) object, fieldId);
        }
        // An id outside 0 to 21 is not a child of this binding. Reporting false leaves the flags
        // untouched and triggers no rebind.
        return false;
    }
    /**
     * Only fieldId 0, a change to the child as a whole, marks it dirty. Any other fieldId returns
     * false and sets nothing. Every handler below follows this pattern and differs only in its
     * bit.
     */
    private boolean onChangeInXjStartTime(ItemApprovalDetailsBinding InXjStartTime, int fieldId) {
        if (fieldId == 0) {
            // The lock matters because executeBindings reads and clears mDirtyFlags under the same
            // monitor. An unguarded OR could be overwritten by that clear.
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInMeetingPeople(ItemApprovalDetailsBinding InMeetingPeople, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the row handlers, but for the toolbar at local id 2, which sets bit 0x4. The
     * parameter is unused.
     */
    private boolean onChangeToolBar(AppToolBarBinding ToolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInRecord(ItemApprovalDetailsBinding InRecord, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInCareMan(ItemApprovalDetailsBinding InCareMan, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInCarNum(ItemApprovalDetailsBinding InCarNum, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInTotalTime(ItemApprovalDetailsBinding InTotalTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInType(ItemApprovalDetailsBinding InType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInIsAdjustCourse(ItemApprovalDetailsBinding InIsAdjustCourse, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInEndTime(ItemApprovalDetailsBinding InEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInStartTime(ItemApprovalDetailsBinding InStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInXjEndTime(ItemApprovalDetailsBinding InXjEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInCarer(ItemApprovalDetailsBinding InCarer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The bottom bar at local id 13 sets bit 0x2000. Its cast in onFieldChange is to
     * ItemBaseApprovalDetailsBottomBinding, not the row type.
     */
    private boolean onChangeInButton(ItemBaseApprovalDetailsBottomBinding InButton, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInPrintingName(ItemApprovalDetailsBinding InPrintingName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInCarePassenger(ItemApprovalDetailsBinding InCarePassenger, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInAddress(ItemApprovalDetailsBinding InAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInPhone(ItemApprovalDetailsBinding InPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInIsCare(ItemApprovalDetailsBinding InIsCare, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInPrintingNumber(ItemApprovalDetailsBinding InPrintingNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInAccompanySomeone(ItemApprovalDetailsBinding InAccompanySomeone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 21 sets 0x200000, the highest per-child bit. 0x400000 stays reserved for
     * invalidateAll.
     */
    private boolean onChangeInNumber(ItemApprovalDetailsBinding InNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and the clear happen in one locked block. A change that arrives while the
        // children run sets fresh bits for the next pass instead of being wiped by a late reset.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each included binding runs its own pending pass, in slot order. The snapshot in
        // dirtyFlags is not used to skip any child, so all 22 run on every pass.
        executeBindingsOn(toolBar);
        executeBindingsOn(inType);
        executeBindingsOn(inIsAdjustCourse);
        executeBindingsOn(inRecord);
        executeBindingsOn(inMeetingPeople);
        executeBindingsOn(inAccompanySomeone);
        executeBindingsOn(inCareMan);
        executeBindingsOn(inPhone);
        executeBindingsOn(inCarePassenger);
        executeBindingsOn(inNumber);
        executeBindingsOn(inPrintingName);
        executeBindingsOn(inPrintingNumber);
        executeBindingsOn(inAddress);
        executeBindingsOn(inIsCare);
        executeBindingsOn(inCarNum);
        executeBindingsOn(inCarer);
        executeBindingsOn(inXjStartTime);
        executeBindingsOn(inXjEndTime);
        executeBindingsOn(inStartTime);
        executeBindingsOn(inEndTime);
        executeBindingsOn(inTotalTime);
        executeBindingsOn(inButton);
    }
    /* flag mapping
        flag 0 (0x1L): inXjStartTime
        flag 1 (0x2L): inMeetingPeople
        flag 2 (0x4L): toolBar
        flag 3 (0x8L): inRecord
        flag 4 (0x10L): inCareMan
        flag 5 (0x20L): inCarNum
        flag 6 (0x40L): inTotalTime
        flag 7 (0x80L): inType
        flag 8 (0x100L): inIsAdjustCourse
        flag 9 (0x200L): inEndTime
        flag 10 (0x400L): inStartTime
        flag 11 (0x800L): inXjEndTime
        flag 12 (0x1000L): inCarer
        flag 13 (0x2000L): inButton
        flag 14 (0x4000L): inPrintingName
        flag 15 (0x8000L): inCarePassenger
        flag 16 (0x10000L): inAddress
        flag 17 (0x20000L): inPhone
        flag 18 (0x40000L): inIsCare
        flag 19 (0x80000L): inPrintingNumber
        flag 20 (0x100000L): inAccompanySomeone
        flag 21 (0x200000L): inNumber
        flag 22 (0x400000L): null
    flag mapping end*/
    @NonNull
    public static ActivityApprovalDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent and otherwise behaves like the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityApprovalDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root and attachToRoot have the same meaning as in LayoutInflater.inflate. The layout id
        // comes from the com.lorvavo.education.school.ys R class, not from this module's R.
        return (ActivityApprovalDetailsBinding)DataBindingUtil.<ActivityApprovalDetailsBinding>inflate(inflater, com.lorvavo.education.school.ys.R.layout.activity_approval_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityApprovalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component. The inflated tree is not attached to any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityApprovalDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent means the root's layout parameters are not resolved against
        // any container. bind then checks the tag and builds the binding.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.activity_approval_details, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityApprovalDetailsBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component. The tag check in the
        // overload below still applies.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityApprovalDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag "layout/activity_approval_details_0". A view
        // from another layout, or a view with a null tag, fails the equals check and throws, with
        // the actual tag in the message.
        if (!"layout/activity_approval_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Construction maps the whole tree and schedules the first pass, so each call yields a new
        // binding over the same views.
        return new ActivityApprovalDetailsBinding(bindingComponent, view);
    }
    static {
        // 51 must equal the slot count passed to mapBindings in the constructor, or the slot
        // numbers used in the tables would fall outside the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(51);
        // The includes under slot 1 (mboundView1) are twenty item_approval_details rows at slots 4
        // to 23, in the same order as the invalidateAll cascade: 4 inType, 5 inIsAdjustCourse and
        // so on up to 23 inTotalTime. The three arrays are read in parallel by position.
        sIncludes.setIncludes(1, 
            new String[] {"item_approval_details", "item_approval_details", "item_approval_details", "item_approval_details", "item_approval_details", "item_approval_details", "item_approval_details", "item_approval_details", "item_approval_details", "item_approval_details", "item_approval_details", "item_approval_details", "item_approval_details", "item_approval_details", "item_approval_details", "item_approval_details", "item_approval_details", "item_approval_details", "item_approval_details", "item_approval_details"},
            new int[] {4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23},
            new int[] {com.lorvavo.education.school.cloud.applicationmodule.R.layout.item_approval_details, com.lorvavo.education.school.cloud.applicationmodule.R.layout.item_approval_details, com.lorvavo.education.school.cloud.applicationmodule.R.layout.item_approval_details, com.lorvavo.education.school.cloud.applicationmodule.R.layout.item_approval_details, com.lorvavo.education.school.cloud.applicationmodule.R.layout.item_approval_details, com.lorvavo.education.school.cloud.applicationmodule.R.layout.item_approval_details, com.lorvavo.education.school.cloud.applicationmodule.R.layout.item_approval_details, com.lorvavo.education.school.cloud.applicationmodule.R.layout.item_approval_details, com.lorvavo.education.school.cloud.applicationmodule.R.layout.item_approval_details, com.lorvavo.education.school.cloud.applicationmodule.R.layout.item_approval_details, com.lorvavo.education.school.cloud.applicationmodule.R.layout.item_approval_details, com.lorvavo.education.school.cloud.applicationmodule.R.layout.item_approval_details, com.lorvavo.education.school.cloud.applicationmodule.R.layout.item_approval_details, com.lorvavo.education.school.cloud.applicationmodule.R.layout.item_approval_details, com.lorvavo.education.school.cloud.applicationmodule.R.layout.item_approval_details, com.lorvavo.education.school.cloud.applicationmodule.R.layout.item_approval_details, com.lorvavo.education.school.cloud.applicationmodule.R.layout.item_approval_details, com.lorvavo.education.school.cloud.applicationmodule.R.layout.item_approval_details, com.lorvavo.education.school.cloud.applicationmodule.R.layout.item_approval_details, com.lorvavo.education.school.cloud.applicationmodule.R.layout.item_approval_details});
        // The includes directly under the root, slot 0: app_tool_bar at slot 3 and
        // item_base_approval_details_bottom at slot 24.
        sIncludes.setIncludes(0, 
            new String[] {"app_tool_bar", "item_base_approval_details_bottom"},
            new int[] {3, 24},
            new int[] {com.lorvavo.education.school.cloud.applicationmodule.R.layout.app_tool_bar, com.lorvavo.education.school.cloud.applicationmodule.R.layout.item_base_approval_details_bottom});
        // View ids are mapped to slots 25 to 50. Most ids come from this module's R. tv_name and
        // iv_voice come from com.lorvavo.find.R, and iv_img from com.lorvavo.people.reading.my.R.
        // Each key must equal the id that the inflated view actually has, or its slot stays null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lsc_contain, 25);
        sViewsWithIds.put(R.id.essential_information, 26);
        sViewsWithIds.put(R.id.tv_name_label, 27);
        sViewsWithIds.put(R.id.ci_image, 28);
        sViewsWithIds.put(R.id.iv_head_image, 29);
        sViewsWithIds.put(R.id.iv_head_title, 30);
        // Slot 31, cast to the TextView tvName in the constructor. Its id is read from
        // com.lorvavo.find.R, not from this module's R.
        sViewsWithIds.put(com.lorvavo.find.R.id.tv_name, 31);
        sViewsWithIds.put(R.id.llyt_reason, 32);
        sViewsWithIds.put(R.id.tv_reason_label, 33);
        sViewsWithIds.put(R.id.tv_reason, 34);
        sViewsWithIds.put(R.id.tv_more, 35);
        sViewsWithIds.put(R.id.llyt_img, 36);
        // Slot 37, cast to the ImageView ivImg. Its id is read from
        // com.lorvavo.people.reading.my.R.
        sViewsWithIds.put(com.lorvavo.people.reading.my.R.id.iv_img, 37);
        sViewsWithIds.put(R.id.handover, 38);
        sViewsWithIds.put(R.id.textview1, 39);
        sViewsWithIds.put(R.id.people1, 40);
        sViewsWithIds.put(R.id.textview2, 41);
        sViewsWithIds.put(R.id.people2, 42);
        sViewsWithIds.put(R.id.textview3, 43);
        sViewsWithIds.put(R.id.people3, 44);
        sViewsWithIds.put(R.id.space, 45);
        sViewsWithIds.put(R.id.rv_flow, 46);
        sViewsWithIds.put(R.id.ll_audit_opinion, 47);
        sViewsWithIds.put(R.id.fill_in_opinions, 48);
        sViewsWithIds.put(R.id.et_explanation, 49);
        // Slot 50 is the highest index, one below the array size of 51. It is cast to the
        // ImageView ivVoice, with its id from com.lorvavo.find.R.
        sViewsWithIds.put(com.lorvavo.find.R.id.iv_voice, 50);
    }
}
