/*
 * Gives typed access to the notice item layout: the title, content and name text views and the
 * type icon, held in fields that the constructor fills once. bind, and the inflate overloads
 * without a parent, verify the root's tag and then call the constructor, which spreads the tree
 * into a five-slot array guided by the static id table. With nothing to bind, mDirtyFlags only
 * records whether a rebind is pending, and executeBindings clears it.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvavo.education.school.cloud.voicemodule.R;

public class VoiceItemNoticeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table: title 1, type icon 2, content 3, name 4; slot 0 is kept for the root and
     * needs no entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivType;
    /**
     * Starts at -1 in the constructor, and invalidateAll then sets it to 1; executeBindings
     * returns it to 0.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTitle;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_type, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
    }

    public VoiceItemNoticeBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Five slots cover the root plus the four ids above, so each cast below reads the index
        // that the static block assigned to that id.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivType = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag from the root once it has been matched, so the same view will not
        // pass bind's tag check a second time.
        this.mboundView0.setTag(null);
        this.tvContent = (TextView) bindings[3];
        this.tvName = (TextView) bindings[4];
        this.tvTitle = (TextView) bindings[1];
        // Attaches this binding to the root so DataBindingUtil can look it up later from the view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static VoiceItemNoticeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VoiceItemNoticeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // The layout resource comes from another R class than the ids in sViewsWithIds;
        // DataBindingUtil performs the inflation and binding.
        return DataBindingUtil.<VoiceItemNoticeBinding>inflate(inflater, com.lorvavo.education.school.ys.R.layout.voice_item_notice, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static VoiceItemNoticeBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VoiceItemNoticeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then bind rejects the result unless its root carries
        // the notice layout tag.
        return bind(inflater.inflate(com.lorvavo.education.school.ys.R.layout.voice_item_notice, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static VoiceItemNoticeBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VoiceItemNoticeBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Any other tag, including null, falls through to the exception, which names the tag it
        // found.
        if ("layout/voice_item_notice_0".equals(view.getTag())) {
            return new VoiceItemNoticeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules executeBindings through ViewDataBinding after the flag has been set to 1 under
        // the lock.
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that writes the flag, so a call made while another thread
            // resets it sees either 1 or 0, never a stale mix.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable field is registered, so this reports false for any change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            // Clearing to 0 is all that a rebind does here; afterward hasPendingBindings returns
            // false until invalidateAll runs again.
            this.mDirtyFlags = 0L;
        }
    }
}
