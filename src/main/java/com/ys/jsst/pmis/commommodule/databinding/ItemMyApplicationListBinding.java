/*
 * Wraps the item_my_application_list row: a LinearLayout root with an AvatarImageView, six
 * TextViews and a plain View used as a line. All entry points reach the constructor; bind first
 * verifies the root tag, and inflate either goes through DataBindingUtil or inflates and then
 * binds. The constructor maps nine slots, root first, casts each slot to its declared type,
 * registers itself on the root and schedules a pass. Since there are no variables, mDirtyFlags is
 * the only state and a pass only clears it, so callers fill the text and avatar through the public
 * fields.
 */
package com.ys.jsst.pmis.commommodule.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ys.jsst.pmis.commommodule.R;

/**
 * Binds the item_my_application_list layout: an application row: head, applicant, state, type, times and a bottom line. No variables.
 */
public class ItemMyApplicationListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Worked mapping: the eight ids take slots 1 to 8 in the order listed, for example
        // tv_apply_state slot 3 and view_line slot 8; slot 0 is the root.
        sViewsWithIds.put(R.id.clv_my_apply, 1);
        sViewsWithIds.put(R.id.tv_apply_name, 2);
        sViewsWithIds.put(R.id.tv_apply_state, 3);
        sViewsWithIds.put(R.id.tv_apply_type, 4);
        sViewsWithIds.put(R.id.tv_start_time, 5);
        sViewsWithIds.put(R.id.tv_end_time, 6);
        sViewsWithIds.put(R.id.tv_create_time, 7);
        sViewsWithIds.put(R.id.view_line, 8);
    }

    /**
     * -1L makes every bit dirty, so hasPendingBindings is true from creation until executeBindings
     * runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.ys.jsst.pmis.commommodule.view.AvatarImageView clvMyApply;
    @NonNull
    public final android.widget.TextView tvApplyName;
    @NonNull
    public final android.widget.TextView tvApplyState;
    @NonNull
    public final android.widget.TextView tvApplyType;
    @NonNull
    public final android.widget.TextView tvStartTime;
    @NonNull
    public final android.widget.TextView tvEndTime;
    @NonNull
    public final android.widget.TextView tvCreateTime;
    @NonNull
    public final android.view.View viewLine;

    public ItemMyApplicationListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 9 is the root plus the eight registered ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag, so a second bind() on this view throws.
        this.mboundView0.setTag(null);
        // AvatarImageView is a project class, so the layout element for clv_my_apply must be of
        // that type or this cast throws ClassCastException.
        this.clvMyApply = (com.ys.jsst.pmis.commommodule.view.AvatarImageView) bindings[1];
        this.tvApplyName = (android.widget.TextView) bindings[2];
        this.tvApplyState = (android.widget.TextView) bindings[3];
        this.tvApplyType = (android.widget.TextView) bindings[4];
        this.tvStartTime = (android.widget.TextView) bindings[5];
        this.tvEndTime = (android.widget.TextView) bindings[6];
        this.tvCreateTime = (android.widget.TextView) bindings[7];
        // view_line is cast only to View, so any widget type in the layout is accepted for it.
        this.viewLine = (android.view.View) bindings[8];
        // Attaches this binding to the root view so it can be retrieved from the view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Updates the flag under the lock, then asks for a pass outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true for any nonzero flag, which covers both -1L and 1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for every id, because the row declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Returns false, because no observed fields were registered with super.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the pending flag; the nine views are left unchanged.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemMyApplicationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates item_my_application_list into root, attaching only when
     * attachToRoot is true, and binds it.
     */
    @NonNull
    public static ItemMyApplicationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMyApplicationListBinding>inflate(inflater, R.layout.item_my_application_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMyApplicationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null parent the root's layout parameters are not generated; the view is then checked
     * and bound by bind.
     */
    @NonNull
    public static ItemMyApplicationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_my_application_list, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMyApplicationListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyApplicationListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only the root of item_my_application_list; for example, binding tvApplyName's
        // view fails here, since its tag does not match.
        if (!"layout/item_my_application_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyApplicationListBinding(bindingComponent, view);
    }
}
