/*
 * Wraps an inflated voice_activity_list tree: a LinearLayout root holding an included
 * voice_tool_bar layout and a BaseListView with id blv. The constructor maps three slots, adopts
 * the tool bar's VoiceToolBarBinding as a child and marks both bindings dirty. invalidateAll,
 * hasPendingBindings and executeBindings each also act on the tool bar, so the page counts as
 * clean only when both dirty flags are 0. No data is bound in this layout itself, so its own pass
 * only clears its flag.
 */
package com.lorvavo.education.school.cloud.voicemodule.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lorvavo.education.school.cloud.voicemodule.R;
import com.ys.jsst.pmis.commommodule.base.BaseListView;

/**
 * Holds typed references for voice_activity_list: the voice search result list.
 */
public class VoiceActivityListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final BaseListView blv;

    @Nullable
    public final VoiceToolBarBinding toolBar;

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Nonzero means this binding's own pass is due; the tool bar's work is tracked by its own
     * binding.
     */
    private long mDirtyFlags;

    static {
        // Three slots: the root at 0, the tool bar include at 1, blv at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The includes sit directly under the root (view 0).
        sIncludes.setIncludes(0, new String[]{"voice_tool_bar"}, new int[]{1}, new int[]{R.layout.voice_tool_bar});
        sViewsWithIds = new SparseIntArray();
        // blv is matched by its id into slot 2 and keeps its own tag.
        sViewsWithIds.put(R.id.blv, 2);
    }

    public VoiceActivityListBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Slot 1 holds the VoiceToolBarBinding already built for the include, not a bare view.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's plain tag means a second bind on this view fails the tag check and
        // throws with a null tag.
        this.mboundView0.setTag(null);
        this.toolBar = (VoiceToolBarBinding) bindings[1];
        // Makes this binding the tool bar's container, so a rebind the tool bar requests goes
        // through this parent.
        setContainedBinding(this.toolBar);
        this.blv = (BaseListView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The tool bar is invalidated before this binding schedules its own pass, so that one pass
        // covers both.
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // With this flag at 0, the page is still pending while the tool bar has work left.
        return toolBar.hasPendingBindings();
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
            this.mDirtyFlags = 0L;
        }
        // Runs the tool bar's pending pass after clearing this flag.
        executeBindingsOn(toolBar);
    }

    @NonNull
    public static VoiceActivityListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VoiceActivityListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<VoiceActivityListBinding>inflate(inflater, R.layout.voice_activity_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static VoiceActivityListBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VoiceActivityListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false leaves the root's layout_ attributes from the XML
        // unapplied.
        return bind(inflater.inflate(R.layout.voice_activity_list, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static VoiceActivityListBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VoiceActivityListBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The root's tag is the only check that the view came from voice_activity_list.
        if ("layout/voice_activity_list_0".equals(view.getTag())) {
            return new VoiceActivityListBinding(bindingComponent, view);
        }
        // Example: the root of voice_tool_bar alone, or a root bound once already and so tagged
        // null, ends here.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
