/*
 * Binds the web screen's layout: a root LinearLayout holding an included toolbar and a WebView.
 * The constructor maps these three views in one walk, registers the toolbar binding as a child and
 * marks everything dirty. No variables are bound here, so each rebind pass clears this binding's
 * flags and only runs the toolbar binding's pending work. Access to the dirty flags is
 * synchronized because both invalidateAll and the toolbar's change callback write them.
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
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.lorvavo.education.school.cloud.applicationmodule.R;

public class ActivityWebBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final AppToolBarBinding includeToolbar;
    @NonNull
    public final WebView wvContent;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 1 records a toolbar change and bit 2 a full invalidate. Zero means no pending work here.
     */
    private long mDirtyFlags;

    static {
        // Three slots: root 0, included toolbar 1 and WebView 2, matching the 3 passed to
        // mapBindings.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"app_tool_bar"}, new int[]{1}, new int[]{R.layout.app_tool_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wv_content, 2);
    }

    public ActivityWebBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 counts the single observed local field, the included toolbar at local id 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Populates the three slots in one tree walk, using the include table and the id table.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.includeToolbar = (AppToolBarBinding) bindings[1];
        // Links the toolbar binding to this one as its container, so the toolbar's rebind requests
        // are routed through this binding.
        this.setContainedBinding(this.includeToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, now that the root is bound.
        this.mboundView0.setTag((Object) null);
        this.wvContent = (WebView) bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with the full-invalidate bit, which covers a pending toolbar
            // bit.
            this.mDirtyFlags = 2L;
        }

        // Also invalidates the included toolbar, whose views would otherwise keep their old
        // bindings.
        this.includeToolbar.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Checked only when own flags are zero, so pending toolbar work alone still reports true.
        if (this.includeToolbar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeIncludeToolbar((AppToolBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIncludeToolbar(AppToolBarBinding includeToolbar, int fieldId) {
        // Field id 0 sets bit 1 and returns true so a rebind is requested. Other ids change
        // nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Reading and zeroing under the lock keeps bits set during the pass for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // The toolbar binding's pending bindings are the only work a pass does.
        executeBindingsOn(this.includeToolbar);
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates inflation and optional attaching to DataBindingUtil, then casts the result to
        // this class.
        return (ActivityWebBinding) DataBindingUtil.inflate(inflater, com.lorvavo.education.school.ys.R.layout.activity_web, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent, then validates the root's tag through bind.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.activity_web, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's variant-0 name is accepted. Anything else,
        // including a null tag, throws.
        if (!"layout/activity_web_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityWebBinding(bindingComponent, view);
        }
    }
}
