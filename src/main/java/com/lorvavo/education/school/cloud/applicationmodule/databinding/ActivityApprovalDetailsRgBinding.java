/*
 * Binds the approval-details screen layout by mapping its 50 tagged or id-bearing views into typed
 * fields and holding 21 nested bindings for the included layouts. The static tables tell
 * mapBindings which slots hold include roots (3 to 23) and which hold views found by id (24 to
 * 49). Slots 0 to 2 are the root and two tagged containers. An included binding reports a change
 * through onFieldChange, which sets that include's own bit in mDirtyFlags, while invalidateAll
 * sets a separate full-rebind bit. executeBindings later takes and clears those bits under the
 * object's lock, then runs each nested binding's pending work. Instances come from the inflate or
 * bind factories, and bind rejects a view whose root tag does not name this layout.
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

/**
 * Fields are filled once in the constructor and never reassigned, so callers can read views and
 * nested bindings directly after inflate or bind returns.
 */
public class ActivityApprovalDetailsRgBinding extends ViewDataBinding {
    /**
     * Describes which binding slots are roots of included layouts, grouped by the slot of the
     * parent view that contains them. mapBindings uses it to create nested bindings at those
     * slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to binding slots 24 to 49, so mapBindings can store plain id-bearing
     * views at fixed indices for the constructor to cast.
     */
    @Nullable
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
     * The include fields hold child bindings rather than views, and each one is registered with
     * setContainedBinding in the constructor so the child's lifecycle follows this binding.
     */
    @Nullable
    public final ItemApprovalDetailsBinding inAccompanySomeone;
    @Nullable
    public final ItemApprovalDetailsBinding inAddress;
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
    public final ImageView ivVoice;
    @NonNull
    public final LinearLayout llAuditOpinion;
    @NonNull
    public final LinearLayout llytMain;
    @NonNull
    public final LinearLayout llytReason;
    @NonNull
    public final LazyScrollView lscContain;
    @NonNull
    public final RecyclerView ngImage;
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
    @Nullable
    public final AppToolBarBinding toolBar;
    @NonNull
    public final TextView tvImg;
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
     * Bits 0 to 20 each mark one included binding as changed, numbered by its local field id in
     * onFieldChange. Bit 21 (2097152) marks a full invalidation. It is read and written only
     * inside synchronized(this).
     */
    private long mDirtyFlags;
    /**
     * The container at slot 1 that holds the 19 item_approval_details includes, per the first
     * setIncludes call. It is kept only so its marker tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * The container at slot 2 is captured only so its marker tag can be cleared; no include or id
     * maps to it.
     */
    @NonNull
    private final LinearLayout mboundView2;

    /**
     * Builds the binding over an already inflated root, taking every view and nested binding from
     * the array that mapBindings fills. The index used for each cast must match the slot assigned
     * in the static tables.
     */
    public ActivityApprovalDetailsRgBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 tells the base class how many local field ids to track, matching cases 0 to 20 in
        // onFieldChange.
        super(bindingComponent, root, 21);
        // Starts with every bit set, so any check made before invalidateAll narrows the flags sees
        // pending work.
        this.mDirtyFlags = -1L;
        // Walks the view tree once and returns 50 entries. Entries 3 to 23 are nested bindings
        // built from sIncludes, entries 24 to 49 are views found through sViewsWithIds, and
        // entries 0 to 2 are the tagged root and containers.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds);
        this.ciImage = (RelativeLayout) bindings[27];
        this.essentialInformation = (TextView) bindings[25];
        this.etExplanation = (ContainsEmojiEditText) bindings[48];
        this.fillInOpinions = (TextView) bindings[47];
        this.handover = (LinearLayout) bindings[37];
        this.inAccompanySomeone = (ItemApprovalDetailsBinding) bindings[7];
        // Registering the child binding lets the base class pass along lifecycle and
        // binding-component settings. Every include below repeats this pair of steps.
        this.setContainedBinding(this.inAccompanySomeone);
        this.inAddress = (ItemApprovalDetailsBinding) bindings[14];
        this.setContainedBinding(this.inAddress);
        this.inButton = (ItemBaseApprovalDetailsBottomBinding) bindings[23];
        this.setContainedBinding(this.inButton);
        this.inCarNum = (ItemApprovalDetailsBinding) bindings[16];
        this.setContainedBinding(this.inCarNum);
        this.inCareMan = (ItemApprovalDetailsBinding) bindings[8];
        this.setContainedBinding(this.inCareMan);
        this.inCarePassenger = (ItemApprovalDetailsBinding) bindings[10];
        this.setContainedBinding(this.inCarePassenger);
        this.inCarer = (ItemApprovalDetailsBinding) bindings[17];
        this.setContainedBinding(this.inCarer);
        this.inEndTime = (ItemApprovalDetailsBinding) bindings[21];
        this.setContainedBinding(this.inEndTime);
        this.inIsCare = (ItemApprovalDetailsBinding) bindings[15];
        this.setContainedBinding(this.inIsCare);
        this.inMeetingPeople = (ItemApprovalDetailsBinding) bindings[6];
        this.setContainedBinding(this.inMeetingPeople);
        this.inNumber = (ItemApprovalDetailsBinding) bindings[11];
        this.setContainedBinding(this.inNumber);
        this.inPhone = (ItemApprovalDetailsBinding) bindings[9];
        this.setContainedBinding(this.inPhone);
        this.inPrintingName = (ItemApprovalDetailsBinding) bindings[12];
        this.setContainedBinding(this.inPrintingName);
        this.inPrintingNumber = (ItemApprovalDetailsBinding) bindings[13];
        this.setContainedBinding(this.inPrintingNumber);
        this.inRecord = (ItemApprovalDetailsBinding) bindings[5];
        this.setContainedBinding(this.inRecord);
        this.inStartTime = (ItemApprovalDetailsBinding) bindings[20];
        this.setContainedBinding(this.inStartTime);
        this.inTotalTime = (ItemApprovalDetailsBinding) bindings[22];
        this.setContainedBinding(this.inTotalTime);
        this.inType = (ItemApprovalDetailsBinding) bindings[4];
        this.setContainedBinding(this.inType);
        this.inXjEndTime = (ItemApprovalDetailsBinding) bindings[19];
        this.setContainedBinding(this.inXjEndTime);
        this.inXjStartTime = (ItemApprovalDetailsBinding) bindings[18];
        this.setContainedBinding(this.inXjStartTime);
        this.ivHeadImage = (ImageView) bindings[28];
        this.ivHeadTitle = (TextView) bindings[29];
        this.ivVoice = (ImageView) bindings[49];
        this.llAuditOpinion = (LinearLayout) bindings[46];
        // The root container is slot 0, which is also why the toolbar and bottom-bar includes are
        // declared under parent index 0.
        this.llytMain = (LinearLayout) bindings[0];
        // The tag only marked this view for mapBindings, so it is cleared once the view is
        // captured.
        this.llytMain.setTag(null);
        this.llytReason = (LinearLayout) bindings[31];
        this.lscContain = (LazyScrollView) bindings[24];
        // Slot 1 is the parent of the 19 item_approval_details includes (slots 4 to 22).
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.ngImage = (RecyclerView) bindings[36];
        this.people1 = (TextView) bindings[39];
        this.people2 = (TextView) bindings[41];
        this.people3 = (TextView) bindings[43];
        this.rvFlow = (RecyclerView) bindings[45];
        this.space = (View) bindings[44];
        this.textview1 = (TextView) bindings[38];
        this.textview2 = (TextView) bindings[40];
        this.textview3 = (TextView) bindings[42];
        // Slot 3 holds the toolbar include, which sits directly under the root.
        this.toolBar = (AppToolBarBinding) bindings[3];
        this.setContainedBinding(this.toolBar);
        this.tvImg = (TextView) bindings[35];
        this.tvMore = (TextView) bindings[34];
        this.tvName = (TextView) bindings[30];
        this.tvNameLabel = (TextView) bindings[26];
        this.tvReason = (TextView) bindings[33];
        this.tvReasonLabel = (TextView) bindings[32];
        // Links the root view to this binding so the binding can later be looked up from that
        // view.
        this.setRootTag(root);
        // Marks everything dirty and asks for a rebind, so the first frame runs executeBindings
        // for all 21 includes.
        this.invalidateAll();
    }

    /**
     * Sets only the full-rebind bit, so earlier per-include bits are dropped, then invalidates
     * each nested binding. requestRebind comes last so the scheduled pass sees all children
     * already dirty.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2097152 is 1 << 21, one bit above the highest per-include bit (1 << 20 = 1048576),
            // so it cannot be confused with a single include's change.
            this.mDirtyFlags = 2097152L;
        }
        this.toolBar.invalidateAll();
        this.inType.invalidateAll();
        this.inRecord.invalidateAll();
        this.inMeetingPeople.invalidateAll();
        this.inAccompanySomeone.invalidateAll();
        this.inCareMan.invalidateAll();
        this.inPhone.invalidateAll();
        this.inCarePassenger.invalidateAll();
        this.inNumber.invalidateAll();
        this.inPrintingName.invalidateAll();
        this.inPrintingNumber.invalidateAll();
        this.inAddress.invalidateAll();
        this.inIsCare.invalidateAll();
        this.inCarNum.invalidateAll();
        this.inCarer.invalidateAll();
        this.inXjStartTime.invalidateAll();
        this.inXjEndTime.invalidateAll();
        this.inStartTime.invalidateAll();
        this.inEndTime.invalidateAll();
        this.inTotalTime.invalidateAll();
        this.inButton.invalidateAll();
        this.requestRebind();
    }

    /**
     * Reports true if this binding or any nested binding still has work, for example if inButton
     * alone has changed since the last pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only the flag read needs the lock. The children are queried after the lock is
            // released, and each child guards its own state.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The || chain stops at the first child reporting pending work, visiting children in the
        // same order executeBindings runs them.
        return this.toolBar.hasPendingBindings() ||
                this.inType.hasPendingBindings() ||
                this.inRecord.hasPendingBindings() ||
                this.inMeetingPeople.hasPendingBindings() ||
                this.inAccompanySomeone.hasPendingBindings() ||
                this.inCareMan.hasPendingBindings() ||
                this.inPhone.hasPendingBindings() ||
                this.inCarePassenger.hasPendingBindings() ||
                this.inNumber.hasPendingBindings() ||
                this.inPrintingName.hasPendingBindings() ||
                this.inPrintingNumber.hasPendingBindings() ||
                this.inAddress.hasPendingBindings() ||
                this.inIsCare.hasPendingBindings() ||
                this.inCarNum.hasPendingBindings() ||
                this.inCarer.hasPendingBindings() ||
                this.inXjStartTime.hasPendingBindings() ||
                this.inXjEndTime.hasPendingBindings() ||
                this.inStartTime.hasPendingBindings() ||
                this.inEndTime.hasPendingBindings() ||
                this.inTotalTime.hasPendingBindings() ||
                this.inButton.hasPendingBindings();

    }

    /**
     * The layout declares no variables of its own, so nothing is stored, and any id returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Routes a change notification from a nested binding to its handler by the local field id
     * assigned at registration. This id is not the mapBindings slot: inXjStartTime is local field
     * 0 but slot 18.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case n calls a handler that sets bit 1 << n of mDirtyFlags when the change is
        // whole-object (field id 0).
        switch (localFieldId) {
            case 0:
                return this.onChangeInXjStartTime((ItemApprovalDetailsBinding) object, fieldId);
            case 1:
                return this.onChangeInMeetingPeople((ItemApprovalDetailsBinding) object, fieldId);
            case 2:
                return this.onChangeToolBar((AppToolBarBinding) object, fieldId);
            case 3:
                return this.onChangeInRecord((ItemApprovalDetailsBinding) object, fieldId);
            case 4:
                return this.onChangeInCareMan((ItemApprovalDetailsBinding) object, fieldId);
            case 5:
                return this.onChangeInCarNum((ItemApprovalDetailsBinding) object, fieldId);
            case 6:
                return this.onChangeInTotalTime((ItemApprovalDetailsBinding) object, fieldId);
            case 7:
                return this.onChangeInType((ItemApprovalDetailsBinding) object, fieldId);
            case 8:
                return this.onChangeInEndTime((ItemApprovalDetailsBinding) object, fieldId);
            case 9:
                return this.onChangeInStartTime((ItemApprovalDetailsBinding) object, fieldId);
            case 10:
                return this.onChangeInXjEndTime((ItemApprovalDetailsBinding) object, fieldId);
            case 11:
                return this.onChangeInCarer((ItemApprovalDetailsBinding) object, fieldId);
            case 12:
                return this.onChangeInButton((ItemBaseApprovalDetailsBottomBinding) object, fieldId);
            case 13:
                return this.onChangeInPrintingName((ItemApprovalDetailsBinding) object, fieldId);
            case 14:
                return this.onChangeInCarePassenger((ItemApprovalDetailsBinding) object, fieldId);
            case 15:
                return this.onChangeInAddress((ItemApprovalDetailsBinding) object, fieldId);
            case 16:
                return this.onChangeInPhone((ItemApprovalDetailsBinding) object, fieldId);
            case 17:
                return this.onChangeInIsCare((ItemApprovalDetailsBinding) object, fieldId);
            case 18:
                return this.onChangeInPrintingNumber((ItemApprovalDetailsBinding) object, fieldId);
            case 19:
                return this.onChangeInAccompanySomeone((ItemApprovalDetailsBinding) object, fieldId);
            case 20:
                return this.onChangeInNumber((ItemApprovalDetailsBinding) object, fieldId);
        }
        // An id outside 0 to 20 is reported as unhandled, so no rebind is scheduled for it.
        return false;
    }

    /**
     * Reacts only to field id 0, data binding's whole-object change id. For inXjStartTime this
     * sets bit 0 (value 1) and returns true, telling the framework to schedule executeBindings.
     * Any other field id returns false and leaves the flags unchanged.
     */
    private boolean onChangeInXjStartTime(ItemApprovalDetailsBinding InXjStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern as above: local field 1 sets bit value 2 when field id 0 is reported.
     */
    private boolean onChangeInMeetingPeople(ItemApprovalDetailsBinding InMeetingPeople, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Toolbar changes are local field 2 and set bit value 4.
     */
    private boolean onChangeToolBar(AppToolBarBinding ToolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInRecord(ItemApprovalDetailsBinding InRecord, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInCareMan(ItemApprovalDetailsBinding InCareMan, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInCarNum(ItemApprovalDetailsBinding InCarNum, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInTotalTime(ItemApprovalDetailsBinding InTotalTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInType(ItemApprovalDetailsBinding InType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInEndTime(ItemApprovalDetailsBinding InEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInStartTime(ItemApprovalDetailsBinding InStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInXjEndTime(ItemApprovalDetailsBinding InXjEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1024L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInCarer(ItemApprovalDetailsBinding InCarer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2048L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bottom-bar include is local field 12, and bit value 4096 is 1 << 12.
     */
    private boolean onChangeInButton(ItemBaseApprovalDetailsBottomBinding InButton, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4096L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInPrintingName(ItemApprovalDetailsBinding InPrintingName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8192L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInCarePassenger(ItemApprovalDetailsBinding InCarePassenger, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16384L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInAddress(ItemApprovalDetailsBinding InAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32768L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInPhone(ItemApprovalDetailsBinding InPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 65536L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInIsCare(ItemApprovalDetailsBinding InIsCare, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 131072L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInPrintingNumber(ItemApprovalDetailsBinding InPrintingNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 262144L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInAccompanySomeone(ItemApprovalDetailsBinding InAccompanySomeone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 524288L;
            }
            return true;
        }
        return false;
    }

    /**
     * The last local field, 20, sets 1048576 (1 << 20), the highest per-include bit and just below
     * the full-rebind bit 2097152.
     */
    private boolean onChangeInNumber(ItemApprovalDetailsBinding InNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1048576L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass by taking the dirty bits and then running executeBindingsOn on all 21
     * included bindings, root toolbar first and bottom bar last.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // The copy and reset happen together under the lock, so a change reported during the pass
        // sets fresh bits for the next pass instead of being erased.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // executeBindingsOn lets each child flush its own pending bindings, so the included rows
        // update within this pass rather than waiting for their own scheduling.
        this.executeBindingsOn(this.toolBar);
        this.executeBindingsOn(this.inType);
        this.executeBindingsOn(this.inRecord);
        this.executeBindingsOn(this.inMeetingPeople);
        this.executeBindingsOn(this.inAccompanySomeone);
        this.executeBindingsOn(this.inCareMan);
        this.executeBindingsOn(this.inPhone);
        this.executeBindingsOn(this.inCarePassenger);
        this.executeBindingsOn(this.inNumber);
        this.executeBindingsOn(this.inPrintingName);
        this.executeBindingsOn(this.inPrintingNumber);
        this.executeBindingsOn(this.inAddress);
        this.executeBindingsOn(this.inIsCare);
        this.executeBindingsOn(this.inCarNum);
        this.executeBindingsOn(this.inCarer);
        this.executeBindingsOn(this.inXjStartTime);
        this.executeBindingsOn(this.inXjEndTime);
        this.executeBindingsOn(this.inStartTime);
        this.executeBindingsOn(this.inEndTime);
        this.executeBindingsOn(this.inTotalTime);
        this.executeBindingsOn(this.inButton);
    }

    /**
     * Uses the app-wide default binding component and delegates to the four-argument overload.
     */
    @NonNull
    public static ActivityApprovalDetailsRgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityApprovalDetailsRgBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout, optionally attaching it to root, and returns this
     * binding type.
     */
    @NonNull
    public static ActivityApprovalDetailsRgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityApprovalDetailsRgBinding>inflate(inflater, com.lorvavo.education.school.ys.R.layout.activity_approval_details_rg, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityApprovalDetailsRgBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, then inflates with no parent through the overload below.
        return ActivityApprovalDetailsRgBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the root's layout params come from no
     * parent, and then binds the detached tree.
     */
    @NonNull
    public static ActivityApprovalDetailsRgBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return ActivityApprovalDetailsRgBinding.bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.activity_approval_details_rg, null, false), bindingComponent);
    }

    /**
     * Wraps an existing view using the default binding component.
     */
    @NonNull
    public static ActivityApprovalDetailsRgBinding bind(@NonNull View view) {
        return ActivityApprovalDetailsRgBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Creates a binding for a view already inflated from this layout, after checking its root tag.
     */
    @NonNull
    public static ActivityApprovalDetailsRgBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag is the marker data binding puts on this layout's root. A view from any
        // other layout, or one whose tag was cleared by an earlier binding, fails here; a null tag
        // shows as "null" in the message.
        if (!"layout/activity_approval_details_rg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityApprovalDetailsRgBinding(bindingComponent, view);
    }

    static {
        // Sized to the same 50 slots that mapBindings is asked to fill in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(50);
        // Parent slot 1 holds 19 includes of the same item layout at slots 4 to 22. The three
        // arrays run in parallel, so names, slots and layout ids must stay the same length and
        // order.
        ActivityApprovalDetailsRgBinding.sIncludes.setIncludes(1, new String[]
                {"item_approval_details", "item_approval_details", "item_approval_details", "item_approval_details",
                        "item_approval_details", "item_approval_details", "item_approval_details", "item_approval_details",
                        "item_approval_details", "item_approval_details", "item_approval_details", "item_approval_details",
                        "item_approval_details", "item_approval_details", "item_approval_details", "item_approval_details",
                        "item_approval_details", "item_approval_details", "item_approval_details"}, new int[]{4, 5, 6, 7, 8,
                        9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22}, new int[]{R.layout.item_approval_details, R.layout.item_approval_details,
                        R.layout.item_approval_details, R.layout.item_approval_details, R.layout.item_approval_details, R.layout.item_approval_details,
                        R.layout.item_approval_details, R.layout.item_approval_details, R.layout.item_approval_details,
                        R.layout.item_approval_details, R.layout.item_approval_details, R.layout.item_approval_details,
                        R.layout.item_approval_details, R.layout.item_approval_details, R.layout.item_approval_details,
                        R.layout.item_approval_details, R.layout.item_approval_details, R.layout.item_approval_details, R.layout.item_approval_details});
        // Parent slot 0, the root, holds the toolbar at slot 3 and the bottom bar at slot 23,
        // placing them around the scrolling content.
        ActivityApprovalDetailsRgBinding.sIncludes.setIncludes(0, new String[]{"app_tool_bar",
                "item_base_approval_details_bottom"}, new int[]{3, 23}, new int[]{R.layout.app_tool_bar,
                R.layout.item_base_approval_details_bottom});
        (sViewsWithIds = new SparseIntArray()).put(R.id.lsc_contain, 24);
        // Slots 24 to 49 are plain views found by id. Each slot here must match the index the
        // constructor casts, for example et_explanation at 48.
        ActivityApprovalDetailsRgBinding.sViewsWithIds.put(R.id.essential_information, 25);
        ActivityApprovalDetailsRgBinding.sViewsWithIds.put(R.id.tv_name_label, 26);
        ActivityApprovalDetailsRgBinding.sViewsWithIds.put(R.id.ci_image, 27);
        ActivityApprovalDetailsRgBinding.sViewsWithIds.put(R.id.iv_head_image, 28);
        ActivityApprovalDetailsRgBinding.sViewsWithIds.put(R.id.iv_head_title, 29);
        // This id, like iv_voice at slot 49, is resolved through a different module's R class than
        // the other entries.
        ActivityApprovalDetailsRgBinding.sViewsWithIds.put(com.lorvavo.find.R.id.tv_name, 30);
        ActivityApprovalDetailsRgBinding.sViewsWithIds.put(R.id.llyt_reason, 31);
        ActivityApprovalDetailsRgBinding.sViewsWithIds.put(R.id.tv_reason_label, 32);
        ActivityApprovalDetailsRgBinding.sViewsWithIds.put(R.id.tv_reason, 33);
        ActivityApprovalDetailsRgBinding.sViewsWithIds.put(R.id.tv_more, 34);
        ActivityApprovalDetailsRgBinding.sViewsWithIds.put(R.id.tv_img, 35);
        ActivityApprovalDetailsRgBinding.sViewsWithIds.put(R.id.ng_image, 36);
        ActivityApprovalDetailsRgBinding.sViewsWithIds.put(R.id.handover, 37);
        ActivityApprovalDetailsRgBinding.sViewsWithIds.put(R.id.textview1, 38);
        ActivityApprovalDetailsRgBinding.sViewsWithIds.put(R.id.people1, 39);
        ActivityApprovalDetailsRgBinding.sViewsWithIds.put(R.id.textview2, 40);
        ActivityApprovalDetailsRgBinding.sViewsWithIds.put(R.id.people2, 41);
        ActivityApprovalDetailsRgBinding.sViewsWithIds.put(R.id.textview3, 42);
        ActivityApprovalDetailsRgBinding.sViewsWithIds.put(R.id.people3, 43);
        ActivityApprovalDetailsRgBinding.sViewsWithIds.put(R.id.space, 44);
        ActivityApprovalDetailsRgBinding.sViewsWithIds.put(R.id.rv_flow, 45);
        ActivityApprovalDetailsRgBinding.sViewsWithIds.put(R.id.ll_audit_opinion, 46);
        ActivityApprovalDetailsRgBinding.sViewsWithIds.put(R.id.fill_in_opinions, 47);
        ActivityApprovalDetailsRgBinding.sViewsWithIds.put(R.id.et_explanation, 48);
        // Slot 49 is the last of the 50 slots, the top of the range that mapBindings fills.
        ActivityApprovalDetailsRgBinding.sViewsWithIds.put(com.lorvavo.find.R.id.iv_voice, 49);
    }
}
