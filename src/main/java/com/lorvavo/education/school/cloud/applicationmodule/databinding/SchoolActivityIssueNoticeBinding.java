/*
 * Holds the views of the school_activity_issue_notice layout: two text inputs, a MyGirdView, an
 * image, a relative layout, three text views and the included tool bar. mapBindings fills ten
 * slots from the static include and id tables, and the constructor casts each slot into a public
 * field. The root is exposed as llytMain. The only state is a dirty-flag long under the instance
 * lock, where bit 0 is a tool bar change and bit 1 a full invalidation. executeBindings clears it
 * and forwards to the tool bar, and bind rejects a view whose tag is not this layout's.
 */
package com.lorvavo.education.school.cloud.applicationmodule.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.ys.jsst.pmis.commommodule.ui.widget.MyGirdView;

/**
 * Binding for school_activity_issue_notice. It declares no variables or expressions; it only maps
 * the layout's views into final fields and binds the included app_tool_bar layout.
 */
public class SchoolActivityIssueNoticeBinding extends ViewDataBinding {
    /**
     * Ten slots: the root, the tool bar include and eight view ids.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The tool bar included under the root is bound into slot 1.
        sIncludes.setIncludes(0,
            new String[] {"app_tool_bar"},
            new int[] {1},
            new int[] {R.layout.app_tool_bar});
        // Eight ids fill slots 2 through 9; the field assignments in the constructor must use the
        // same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_title, 2);
        sViewsWithIds.put(R.id.et_content, 3);
        sViewsWithIds.put(R.id.gv_pohone_work, 4);
        sViewsWithIds.put(R.id.iv_img, 5);
        sViewsWithIds.put(R.id.rl_recipient, 6);
        sViewsWithIds.put(R.id.tv_class, 7);
        sViewsWithIds.put(R.id.tv_hold, 8);
        sViewsWithIds.put(R.id.tv_issue, 9);
    }

    @NonNull
    public final EditText etContent;
    @NonNull
    public final EditText etTitle;
    @NonNull
    public final MyGirdView gvPohoneWork;
    @NonNull
    public final ImageView ivImg;
    /**
     * The root view, kept public; its tag is cleared in the constructor.
     */
    @NonNull
    public final LinearLayout llytMain;
    @NonNull
    public final RelativeLayout rlRecipient;
    @Nullable
    public final AppToolBarBinding toolBar;
    @NonNull
    public final TextView tvClass;
    @NonNull
    public final TextView tvHold;
    @NonNull
    public final TextView tvIssue;
    /**
     * Every bit is set at first, so the binding reports pending work until its first execution.
     */
    private long mDirtyFlags = -1L;

    public SchoolActivityIssueNoticeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, the tool bar binding with id 0.
        super(bindingComponent, root, 1);
        // 10 is the slot count; reading bindings[9] below relies on it.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.etContent = (EditText) bindings[3];
        this.etTitle = (EditText) bindings[2];
        this.gvPohoneWork = (MyGirdView) bindings[4];
        this.ivImg = (ImageView) bindings[5];
        this.llytMain = (LinearLayout) bindings[0];
        // Clearing the root tag drops the layout marker that bind had matched.
        this.llytMain.setTag(null);
        this.rlRecipient = (RelativeLayout) bindings[6];
        this.toolBar = (AppToolBarBinding) bindings[1];
        // Registers this binding as the tool bar's container.
        setContainedBinding(this.toolBar);
        this.tvClass = (TextView) bindings[7];
        this.tvHold = (TextView) bindings[8];
        this.tvIssue = (TextView) bindings[9];
        // Stores this binding on the root view for later lookup.
        setRootTag(root);
        // Leaves the binding pending so that the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone marks a full invalidation; a later onFieldChange can add bit 0 to it, so
            // 2 becomes 3.
            mDirtyFlags = 0x2L;
        }
        // The tool bar is marked dirty too, since executing this binding only runs it.
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released; the tool bar answers from its own flags.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field i is the i-th included binding; a change of the whole binding (field id 0)
        // sets its dirty bit.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
            synchronized (this) {
                // With field 0, 1L << 0 is 1, so bit 0 is set.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting before the tool bar runs means a change made during its run sets a bit
            // again.
            mDirtyFlags = 0;
        }
        // Runs the tool bar's pending bindings, the only work this binding does.
        executeBindingsOn(toolBar);
    }

    @NonNull
    public static SchoolActivityIssueNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SchoolActivityIssueNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates with the parent and attach flag as given and creates the
        // binding.
        return DataBindingUtil.<SchoolActivityIssueNoticeBinding>inflate(inflater, R.layout.school_activity_issue_notice, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SchoolActivityIssueNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SchoolActivityIssueNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent and no attach, the view is built standalone and then validated by bind.
        return bind(inflater.inflate(R.layout.school_activity_issue_notice, null, false), bindingComponent);
    }

    @NonNull
    public static SchoolActivityIssueNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SchoolActivityIssueNoticeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag but this layout marker, null included, makes bind throw instead of mapping the
        // wrong views.
        if (!"layout/school_activity_issue_notice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SchoolActivityIssueNoticeBinding(bindingComponent, view);
    }
}
